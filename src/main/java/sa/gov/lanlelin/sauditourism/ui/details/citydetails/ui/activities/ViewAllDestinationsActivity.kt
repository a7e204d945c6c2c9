/*
 * Places ViewAllDestinationsFragment in the container and draws the header around it. The activity
 * reads two values from a ViewAllDestinationsViewModel obtained for itself. isHeaderVisible shows
 * or hides the title row, and subTitleCount writes the destination count. The map button appears
 * only when Google Play services are available; it logs an analytics event and then opens
 * MapActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityViewAllDestinationsBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.ViewAllDestinationsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllDestinationsFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * All destinations, opened from a city's page. The list is ViewAllDestinationsFragment; this
 * activity owns the header, whose title row shows once the fragment reports its own title
 * scrolled away, with the destination count and a map button.
 */
class ViewAllDestinationsActivity : BaseActivity() {

    private lateinit var binding: ActivityViewAllDestinationsBinding
    /**
     * Created on first use in init, with this activity as owner, so it lives as long as the
     * activity.
     */
    private val viewAllDestinationsViewModel: ViewAllDestinationsViewModel by lazy {
        obtainViewModel(
            this,
            ViewAllDestinationsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    companion object {
        /**
         * The header's map button: opens the map of the kingdom.
         */
        @JvmStatic
        fun onButtonClick(activity: ViewAllDestinationsActivity, view: View) {
            AnalyticsManager.trackFirebaseEvent(
                Enums.FirebaseAnalyticsEvents.VIEW_ON_MAP,
                Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.ViewAllDestinationsFragment.value)
            )
            activity.startActivity(Intent(activity, MapActivity::class.java))
        }

        @JvmStatic
        fun onBackArrowClick(activity: ViewAllDestinationsActivity, view: View) {
            activity.finish()
        }
    }

    private fun init() {
        val title = intent.getStringExtra("FRAGMENT_TITLE")
        val fragment = ViewAllDestinationsFragment.newInstance()
        // requireArguments throws if newInstance set no bundle. The title and the FROM_ACTIVITY
        // flag are added to the existing bundle before the fragment is committed.
        fragment.requireArguments().putString("FRAGMENT_TITLE", title)
        fragment.requireArguments().putBoolean("FROM_ACTIVITY", true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.viewAllDestinationsFragment, fragment, "ViewAllDestinationsFragment")
            .commit()

        GlobalFunctions.addUIPadding(binding.headerContainer)
        // The same fallback as the fragment's: no title, or one stringified from null, shows the
        // localized "all destinations".
        lifecycleScope.launch {
            binding.titleTV.text = if (title.isNullOrEmpty() || title == "null")
                LanguageManager.getLanguageKey("ALL_DESTINATIONS")
            else title
        }

        // Without Play services the button is gone. Its click listener is still set, but a gone
        // view cannot be tapped.
        binding.mapImage.visibility =
            if (GlobalFunctions.isGooglePlayServiceAvailable(this)) View.VISIBLE else View.GONE
        binding.mapImage.setOnClickListener { onButtonClick(this, it) }
        binding.backArrow.setOnClickListener { onBackArrowClick(this, it) }

        // Both observers are tied to this activity, and each emission updates the header at once.
        viewAllDestinationsViewModel.isHeaderVisible.observe(this) {
            binding.headerTitleLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewAllDestinationsViewModel.subTitleCount.observe(this) {
            // The count is passed together with both the singular and plural keys.
            binding.subTitleTV.translateWithNumber("DESTINATION", "DESTINATIONS", it, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllDestinationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
