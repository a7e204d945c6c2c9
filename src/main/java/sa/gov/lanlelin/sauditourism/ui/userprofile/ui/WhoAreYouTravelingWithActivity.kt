/*
 * Runs one step of a multi-step profile flow where the user picks who they travel with. onCreate
 * inflates the binding, then setupUI fills the header indicator, translated texts and button
 * handlers inside a lifecycle coroutine, and populateTravelingOption binds a vertical list to the
 * view model's options. The three buttons route through companion functions: skip opens
 * MainActivity, back closes this screen, and continue opens InterestedInActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.TravelingOptionsAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityWhoAreYouTravelingWithBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.WhoAreYouTravelingWithViewModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class WhoAreYouTravelingWithActivity : BaseActivity() {
    /**
     * viewModels() scopes this view model to the activity, so it survives configuration changes,
     * and the adapter below gets this same instance.
     */
    private val whoAreYouTravelingWithViewModel: WhoAreYouTravelingWithViewModel by viewModels()
    /**
     * Assigned in onCreate before setupUI and populateTravelingOption run; reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWhoAreYouTravelingWithBinding
    fun initTravelingOptionSelected() {
        whoAreYouTravelingWithViewModel.selectedTravelingOption.observe(this) {
        }
    }
    private fun populateTravelingOption(){
        // A single adapter is created per call, and every list the options LiveData emits is
        // handed to its addData.
        val adapter: TravelingOptionsAdapter =
            TravelingOptionsAdapter(whoAreYouTravelingWithViewModel)
        binding.travelingOptionsRecyclerView.vertical()
        binding.travelingOptionsRecyclerView.adapter = adapter
        whoAreYouTravelingWithViewModel.travelingOptions.observe(this) {
            adapter.addData(it)
            initTravelingOptionSelected()
        }
    }

    private fun setupUI(){
        // Work launched in lifecycleScope is cancelled when the activity is destroyed, so the
        // handlers and texts are set only while the screen is alive.
        lifecycleScope.launch {
            // four steps in the header indicator, this screen is the third
            binding.llHeader.indicator.pageCount = 4
            binding.llHeader.indicator.onPageSelected(2)
            binding.llFooter.continueButton.text =
                LanguageManager.getLanguageKey("CONTINUE")
            binding.llFooter.continueButton.setEnabled()

            binding.llFooter.backButton.text =
                LanguageManager.getLanguageKey("BACK")

            binding.travelingTitle.text = LanguageManager.getLanguageKey("")
            binding.travelingDescription.text = LanguageManager.getLanguageKey("")

            // Each handler passes this activity explicitly to a static companion function rather
            // than capturing it in the function body.
            binding.llHeader.tvSkip.setOnClickListener {
                onSkipClicked(this@WhoAreYouTravelingWithActivity, it)
            }
            binding.llFooter.backButton.setOnClickListener {
                onBackClicked(this@WhoAreYouTravelingWithActivity, it)
            }
            binding.llFooter.continueButton.setOnClickListener {
                onContinueClicked(this@WhoAreYouTravelingWithActivity, it)
            }
            // These texts wait on the translation store, so they come after the buttons are wired.
            binding.llHeader.tvSkip.text = LanguageManager.getLanguageKey("SKIP")
        }
    }

    /**
     * The binding must be inflated and set as content before setupUI and populateTravelingOption,
     * because both read its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhoAreYouTravelingWithBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        populateTravelingOption()
    }

    companion object {
        @JvmStatic
        fun onSkipClicked(activity: WhoAreYouTravelingWithActivity, view: View?) {
            //skip
            //move to main activity
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        @JvmStatic
        fun onBackClicked(activity: WhoAreYouTravelingWithActivity, view: View?) {
            // Closes only this activity, returning to whichever screen started it.
            activity.finish()
        }

        @JvmStatic
        fun onContinueClicked(activity: WhoAreYouTravelingWithActivity, view: View?) {
            // Opens the next step while keeping this screen on the stack, so back from there
            // returns here.
            activity.startActivity(Intent(activity, InterestedInActivity::class.java))
        }
    }
}
