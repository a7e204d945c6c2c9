package sa.gov.lanlelin.sauditourism.maps.models

import com.google.gson.annotations.SerializedName

/**
 * Class for cities object.
 */
data class CitiesBean(
    @SerializedName("cities")
    var cities: ArrayList<City> = ArrayList()
)
