/*
 * Runs one step of a personalization flow in which the user picks a gender. onCreate inflates the
 * binding, then setupUI fills the page indicator and localized labels inside a lifecycle
 * coroutine, and populateGender adds one CustomGenderView per gender the view model emits. Each
 * view's status feeds selectedGender, whose observer unselects every other view, and
 * checkContinueButton derives canContinue from the views' statuses to enable or disable Continue.
 * The companion click handlers open MainActivity on skip, finish on back, or open
 * WhoAreYouTravelingWithActivity on continue.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomGenderView
import sa.gov.lanlelin.sauditourism.databinding.ActivitySetGenderBinding
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.SetGenderViewModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class SetGenderActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupUI and populateGender run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySetGenderBinding
    private val setGenderViewModel: SetGenderViewModel by viewModels()

    private fun setupUI() {
        lifecycleScope.launch {

            val indicator = binding.llHeader.indicator
            indicator.pageCount = 4
            indicator.onPageSelected(1)



            binding.llFooter.continueButton.text = LanguageManager.getLanguageKey("CONTINUE")
            binding.llFooter.backButton.text = LanguageManager.getLanguageKey("BACK")

            binding.llHeader.tvSkip.setOnClickListener { onSkipClick(this@SetGenderActivity, it) }
            binding.llFooter.backButton.setOnClickListener { onBackClick(this@SetGenderActivity, it) }
            binding.llFooter.continueButton.setOnClickListener { onContinueClick(this@SetGenderActivity, it) }
            // These texts wait on the translation store, so they come after the buttons are wired.
            binding.llHeader.tvSkip.text = LanguageManager.getLanguageKey("SKIP")
            binding.genderTitle.text = LanguageManager.getLanguageKey("PERSONALIZATION_AGE_QUESTION_RESPONSE")
            binding.genderDescription.text = LanguageManager.getLanguageKey("PERSONALIZATION_GENDER_QUESTION")
        }
    }

    private fun populateGender() {
        // One LayoutParams object is shared by every gender view: full width, gender_size tall,
        // with gender_margin on all four sides.
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.gender_size)
            )

        val margin = resources.getDimensionPixelSize(R.dimen.gender_margin)
        params.setMargins(margin, margin, margin, margin)
        setGenderViewModel.genders.observe(this) { genders ->

            genders.forEachIndexed { _, gender ->
                val genderView = CustomGenderView(this, null)
                genderView.text = gender.title
                // The view takes the gender's id so initGenderListener can match views to the
                // selected gender by id.
                genderView.id = gender.id
                // A true status publishes this gender as selected; any status change re-evaluates
                // the Continue button.
                genderView.status.observe(this) {
                    if (it) {
                        setGenderViewModel.selectedGender.postValue(gender)
                    }
                    checkContinueButton()
                }
                // postValue delivers the starting state later on the main thread, so a gender
                // already marked selected in the data reaches selectedGender through the observer
                // above.
                genderView.status.postValue(gender.isSelected)
                binding.genderLinear.addView(genderView, params)
            }
            initGenderListener()
        }
    }

    private fun initGenderListener() {
        setGenderViewModel.selectedGender.observe(this) {
            binding.genderLinear.children.forEach { child ->
                if (child !is CustomGenderView) return@forEach
                // Only views with a different id are unselected; the view matching the selection
                // keeps its state, so one gender stays chosen.
                if (child.id != it.id) {
                    child.unSelect()
                }
            }
        }
    }

    fun checkContinueButton() {
        // Stops at the first selected gender view
        for (child in binding.genderLinear.children) {
            if (child !is CustomGenderView) continue
            // The final posted value is true if any view is selected. For example, statuses false,
            // true, false post false, then true, and stop. With no CustomGenderView children,
            // nothing is posted.
            if (child.status.value == true) {
                setGenderViewModel.canContinue.postValue(true)
                break
            } else {
                setGenderViewModel.canContinue.postValue(false)
            }
        }

        // Maps each canContinue value onto the Continue button's enabled state.
        setGenderViewModel.canContinue().observe(this) {
            if (it) binding.llFooter.continueButton.setEnabled()
            else binding.llFooter.continueButton.setDisabled()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivitySetGenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        populateGender()
    }

    companion object {
        @JvmStatic
        fun onSkipClick(activity: SetGenderActivity, view: View?) {
            // This activity is not finished, so Back in MainActivity returns here.
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        @JvmStatic
        fun onBackClick(activity: SetGenderActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun onContinueClick(activity: SetGenderActivity, view: View?) {
            activity.startActivity(Intent(activity, WhoAreYouTravelingWithActivity::class.java))
        }
    }
}
