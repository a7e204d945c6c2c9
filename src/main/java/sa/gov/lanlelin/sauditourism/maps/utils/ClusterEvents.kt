package sa.gov.lanlelin.sauditourism.maps.utils

/**
 *  re cluster the events
 */
fun MapsUtils.clusterEvents() {
    // Does nothing when no event cluster or cluster manager is found.
    findEventCluster()?.clusterManager?.cluster()
}
