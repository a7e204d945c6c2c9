package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import sa.gov.lanlelin.sauditourism.App

/**
 * Lists load only when the arguments carry API_URL, but the filters below load either way.
 */
fun ViewAllRoadTripsFragment.initRoadTripsCoroutine() {
    // Load the first page of road trips with the default paging values
    requireArguments().getString("API_URL")?.let {

        roadTripsFragmentViewModel.getAllRoadTrips(
                apiUrl = it,
                isLoadMore = false
        )
    }

    // Load the road trip filters for the current language
    roadTripsFragmentViewModel.getRoadTripsFilters(App.preferenceManager.language)

}
