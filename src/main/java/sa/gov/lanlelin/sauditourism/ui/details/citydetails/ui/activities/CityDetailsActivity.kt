/*
 * Hosts CityDetailsFragment as its only content. onCreate inflates the layout, and init builds the
 * fragment's arguments from the intent extras and places the fragment in the cityDetailsFragment
 * container. The fragment also receives FROM_ACTIVITY set to true.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities

import android.os.Bundle
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityCityDetailsBinding
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsFragment

/**
 * Shows one city's page outside the main activity. The city comes in the "CITY_ID" extra;
 * "FRAGMENT_TITLE" and "NAME" are passed on when present.
 */
class CityDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityCityDetailsBinding

    private fun init() {
        val fragment = CityDetailsFragment()
        val bundle = Bundle()
        // A missing extra is passed on as null.
        bundle.putString("CITY_ID", intent.getStringExtra("CITY_ID"))
        bundle.putString("FRAGMENT_TITLE", intent.getStringExtra("FRAGMENT_TITLE"))
        bundle.putString("NAME", intent.getStringExtra("NAME"))
        // Set to true on every launch through this activity.
        bundle.putBoolean("FROM_ACTIVITY", true)
        fragment.arguments = bundle
        // replace drops a fragment restored into the container after recreation, so one page is
        // shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.cityDetailsFragment, fragment, "CityDetailsFragment")
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After setContentView, so the cityDetailsFragment container exists.
        init()
    }
}
