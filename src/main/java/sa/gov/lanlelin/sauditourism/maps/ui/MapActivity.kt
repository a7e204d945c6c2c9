/*
 * Shows a single map screen by adding one MapsFragment, created with the activity, into the
 * nav_host_fragment container, handing it the city coordinates from the launching intent. The same
 * fragment instance later receives the location check after an activity result and decides back
 * handling through its map visibility. The base context is rebuilt with the stored app language
 * before anything is inflated, and map analytics are sent on every onCreate.
 */
package sa.gov.lanlelin.sauditourism.maps.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityMapBinding
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class MapActivity : BaseActivity() {

    private lateinit var binding: ActivityMapBinding

    private val mapsFragment = MapsFragment()


    /**
     * When newBase is null, null is passed straight to super; otherwise the context is replaced by
     * one set to the saved language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.let {
                GlobalFunctions.setAppLocale(
                    it,
                    App.preferenceManager.getLanguage()
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.instance.activity = this
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        val bundle = Bundle()
        // Both extras must be present; if either is missing the fragment gets no arguments at all.
        // Values are copied as strings under the same keys.
        if (intent.hasExtra("CITY_LAN") && intent.hasExtra("CITY_LON")) {
            bundle.putString("CITY_LAN",intent.getStringExtra("CITY_LAN"));
            bundle.putString("CITY_LON",intent.getStringExtra("CITY_LON"));
            mapsFragment.arguments = bundle
        }

        // Uses add with the tag "maps"; commit runs the transaction asynchronously, so the
        // fragment's views are not ready right after this line.
        fragmentTransaction.add(
            R.id.nav_host_fragment, mapsFragment, "maps"
        ).commit()

        // Three events fire on each onCreate, so a recreated activity reports the map opening
        // again.
        AnalyticsManager.apply {
            trackAdobeEvent(Enums.AnalyticsEvents.mapOpened, hashMapOf(Enums.AdobeAnalyticsContextKeys.mapOpen.value to "1"))
            trackFirebaseEvent(Enums.FirebaseAnalyticsEvents.VIEW_MAP, Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapActivity.value))
            trackFirebaseEvent(Enums.FirebaseAnalyticsEvents.MAP_CLICK, Enums.analyticsScreens(
                Enums.AdobeAnalyticsScreens.MapActivity.value))
        }


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super has written discards the saved fragment and view state, so a
        // recreated activity starts with an empty bundle and adds a fresh fragment.
        outState.clear()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK reruns the fragment's location check; every other
        // result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK)
            mapsFragment.permissionManager.checkLocation()
    }


    override fun onBackPressed(){
        back()
    }

    // While the map is hidden (search shown), back returns to the map instead of leaving
    private fun back() {
        // With the map visible, back goes to the dispatcher's normal handling.
        if (mapsFragment.binding.map.visibility == View.VISIBLE)
            onBackPressedDispatcher.onBackPressed()
        else mapsFragment.hideSearchShowMap()
    }


}
