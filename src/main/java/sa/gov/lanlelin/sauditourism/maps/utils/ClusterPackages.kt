/*
 * Reclusters packages through the package cluster's manager, and does nothing when either is
 * missing.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

/**
 *  recluster the packages
 */
fun MapsUtils.clusterPackages() {
    findPackageCluster()?.clusterManager?.cluster()
}
