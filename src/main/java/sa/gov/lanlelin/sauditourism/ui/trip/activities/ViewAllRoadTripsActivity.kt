/*
 * Hosts a ViewAllRoadTripsFragment that gets the launching intent's API_URL extra, with a toolbar
 * driven by RoadTripsFragmentViewModel LiveData. onCreate inflates the binding before calling
 * init, because init reads binding views. Header visibility and subtitle count observers update
 * the toolbar. The filter icon posts a flag through the view model, and the back arrow finishes
 * the activity.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.os.Bundle
import android.view.View
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityViewAllRoadTripsBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllRoadTripsFragment
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class ViewAllRoadTripsActivity : BaseActivity() {

    private lateinit var binding: ActivityViewAllRoadTripsBinding
    /**
     * Created lazily on first access, which happens in init.
     */
    private val roadTripsFragmentViewModel by lazy {
        obtainViewModel(RoadTripsFragmentViewModel::class.java, defaultViewModelProviderFactory)
    }

    private fun init() {
        val fragment =  ViewAllRoadTripsFragment()
        val bundle = Bundle()
        // If the intent has no API_URL extra, null is stored under the key.
        bundle.putString("API_URL", intent.getStringExtra("API_URL"))
        fragment.arguments = bundle
        // Runs on every onCreate, including recreation, so the container's fragment is replaced
        // each time.
        supportFragmentManager.beginTransaction().replace(R.id.viewAllRoadTripsFragment,
            fragment,
            "ViewAllRoadTripsFragment"
        ).commit()
        GlobalFunctions.addUIPadding(binding.toolbarContainer)
        GlobalFunctions.addBottomMargin(binding.viewAllRoadTripsFragment)
        binding.titleTV.translate("DISCOVER_ROAD_TRIP")
        roadTripsFragmentViewModel.isHeaderVisible.observe(this){
            // INVISIBLE keeps the header's layout space while hidden.
            binding.headerTitleLayout.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        roadTripsFragmentViewModel.subTitleCount.observe(this){
            binding.subTitleTV.translateWithNumber(
                "DESTINATION",
                "DESTINATIONS",
                it
            )
        }
        binding.filterIcon.setOnClickListener { onFilterClick(this, it) }
        binding.backArrow.setOnClickListener { onBackClick(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllRoadTripsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    companion object {
        @JvmStatic
        fun onFilterClick(activity: ViewAllRoadTripsActivity, view: View?) {
            // postValue queues true for main-thread delivery rather than setting it at once.
            activity.roadTripsFragmentViewModel.isFilterClickFromActivity.postValue(true)
        }

        @JvmStatic
        fun onBackClick(activity: ViewAllRoadTripsActivity, view: View?) {
            activity.finish()
        }
    }
}
