/*
 * Describes a city by id, location id and name; equals and hashCode replace the data-class
 * defaults, so hash sets and maps collapse entries sharing a location id even when id or name
 * differ.
 */
package sa.gov.lanlelin.sauditourism.model

data class EntertainerCityMinified(var id: String, var locationId: String, var name: String){
    override fun toString(): String {
        return "EntertainerCityMinified(id=$id, locationId=$locationId, name=$name)"
    }

    // Two cities are the same when they share a location id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class is not exactly this one.
        if (other?.javaClass != javaClass) return false

        other as EntertainerCityMinified

        if (locationId != other.locationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only locationId so the hash stays consistent with equals.
        return locationId.hashCode()
    }
}
