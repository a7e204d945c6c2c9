/*
 * Runs an onboarding step where the user picks interests from a vertical list, and keeps the
 * footer continue button enabled only while at least one item is selected. onCreate inflates the
 * binding, then setupUI sets the localized texts, the step indicator and the click handlers, then
 * populateInterestedInOption attaches the adapter. Each list emission from the view model is added
 * to the adapter. The view model's dataChanged flag then triggers a new check of the button state.
 * Skip and continue both start MainActivity, and back finishes this screen.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.InterestedInAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityInterestedInBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.InterestedInViewModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class InterestedInActivity : BaseActivity() {

    private val interestedInViewModel: InterestedInViewModel by viewModels()
    lateinit var binding: ActivityInterestedInBinding

    private fun dataSelectionChangedListener(adapter: InterestedInAdapter) {
        // Only a true flag triggers a check. The check is then acknowledged through
        // resetDataChanged.
        interestedInViewModel.dataChanged.observe(this) { isChanged ->
            if (!isChanged) return@observe
            // Each unselected item disables the button until the first selected item enables it
            // and stops the loop, so [unselected, selected] ends enabled. An empty list leaves the
            // button as it was, and a null list throws.
            for (item in adapter.getData()!!) {
                if (!item.isSelected) {
                    binding.llFooter.continueButton.setDisabled()
                } else {
                    binding.llFooter.continueButton.setEnabled()
                    break
                }
            }
            interestedInViewModel.resetDataChanged()
        }
    }

    private fun populateInterestedInOption() {
        // The adapter gets the view model, so selection changes can flow back through it to
        // dataChanged.
        val adapter = InterestedInAdapter(interestedInViewModel)
        binding.interestedInRecyclerView.vertical()
        binding.interestedInRecyclerView.adapter = adapter
        interestedInViewModel.interestedInList.observe(this) {
            adapter.addData(it)
            dataSelectionChangedListener(adapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterestedInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        populateInterestedInOption()
    }

    private fun setupUI() {
        lifecycleScope.launch {
            with(binding) {
                // set up the step indicator
                llHeader.indicator.pageCount = 4
                // Highlights index 3 of the four pages set just above.
                llHeader.indicator.onPageSelected(3)
                llHeader.tvSkip.text = LanguageManager.getLanguageKey("SKIP")
                llFooter.continueButton.text = LanguageManager.getLanguageKey("CONTINUE")
                llFooter.backButton.text = LanguageManager.getLanguageKey("BACK")
                interestedInTitle.text =
                    LanguageManager.getLanguageKey("PERSONALIZATION_TRAVELLING_WITH_QUESTION_RESPONSE")
                interestedInDescription.text = LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_QUESTION")
                llHeader.tvSkip.setOnClickListener { openMainFromSkip(this@InterestedInActivity, it) }
                llFooter.backButton.setOnClickListener { finishOnBack(this@InterestedInActivity, it) }
                llFooter.continueButton.setOnClickListener { openMainFromContinue(this@InterestedInActivity, it) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun openMainFromSkip(activity: InterestedInActivity, view: View) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        @JvmStatic
        fun finishOnBack(activity: InterestedInActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun openMainFromContinue(activity: InterestedInActivity, view: View) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
