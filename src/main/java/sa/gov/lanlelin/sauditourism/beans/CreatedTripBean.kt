/*
 * Gson-mapped trip entry carrying start and end dates both as raw and as displayed strings, plus a
 * day count and its cities typed as MyTripsBean.Cities.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class CreatedTripBean(

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("displayedStartDate")
    val displayedStartDate: String,

    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("displayedEndDate")
    val displayedEndDate: String,

    @SerializedName("daysCount")
    val daysCount: Int,

    @SerializedName("cities")
    val cities: List<MyTripsBean.Cities>

)
