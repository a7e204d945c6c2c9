/*
 * Base fragment that reports its screen to analytics on creation, except for a fixed set of
 * screens, and registers itself with App as the current fragment.
 */
package sa.gov.lanlelin.sauditourism

import android.os.Bundle
import androidx.fragment.app.Fragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

abstract class BaseFragment : Fragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var currentFragment = this.javaClass.simpleName
        // These screens are not tracked here
        if (!(currentFragment == Enums.AdobeAnalyticsScreens.CityDetailsTabAboutFragment.value ||
                currentFragment == Enums.AdobeAnalyticsScreens.ViewAllPackagesFragment.value ||
                currentFragment == Enums.AdobeAnalyticsScreens.AttractionDetailsFragment.value ||
                currentFragment == Enums.AdobeAnalyticsScreens.EventDetailsActivity.value)
            && currentFragment != Enums.AdobeAnalyticsScreens.GlobalSearchActivity.value
        ) {
            AnalyticsManager.trackScreen(
                Enums.analyticsScreens(
                    this.javaClass.simpleName
                )
            )
        }
        // Runs for every fragment, including those excluded from tracking.
        App.getInstance().setFragment(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Log reset runs on each fragment destroy as well as each BaseActivity destroy.
        GlobalFunctions.resetLogs()
    }
}
