/*
 * Holds road trip filter choices, each as an optional list that defaults to null when not given.
 */
package sa.gov.lanlelin.sauditourism.model

/**
 * Duration is the only list of integers; the distance bounds are kept as strings.
 */
data class RoadTripsRequestBody(
    val start_city: ArrayList<String>? = null,
    val duration: ArrayList<Int>? = null,
    val categories: ArrayList<String>? = null,
    val transport: ArrayList<String>? = null,
    val minDistance: ArrayList<String>? = null,
    val maxDistance: ArrayList<String>? = null,
    val scenario_ids: ArrayList<String>? = null
)
