/*
 * Groups times under one day, each Time pairing a time string with a Description; fields map to
 * JSON by their own names.
 */
package sa.gov.lanlelin.sauditourism.beans

data class ItineraryModel (
    var day: String? = null,
    var time: ArrayList<Time>? = null
    ) {
        data class Time (
            var time: String? = null,
            var description: Description? = null
        )
    }
