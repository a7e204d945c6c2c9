package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

/**
 * Offset is advanced by 10 per non-empty page in RoadTripsResultHandler, so the limit here stays
 * 10.
 */
fun ViewAllRoadTripsFragment.fetchRoadTrips() {
    // Load the next page of road trips from the current offset
    requireArguments().getString("API_URL")?.let {
        roadTripsFragmentViewModel.getAllRoadTrips(
                apiUrl = it,
                offset = offset,
                limit = 10,
                isLoadMore = false
        )
    }
}
