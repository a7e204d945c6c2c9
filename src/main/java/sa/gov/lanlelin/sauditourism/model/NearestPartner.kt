/*
 * Holds a name and a location as two changeable strings, not as a Location.
 */
package sa.gov.lanlelin.sauditourism.model

data class NearestPartner(
    var nearestName : String,
    var nearestLocation : String
)
