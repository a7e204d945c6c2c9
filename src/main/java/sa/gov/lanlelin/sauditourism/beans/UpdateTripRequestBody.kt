/*
 * Mirrors MyTripsBean's nesting of cities, days and schedule in a reduced form, so a saved trip
 * can be copied into it level by level. Every level is a mutable var.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The body of a trip update: the trip's id, title and dates, and every city with its days, each
 * day carrying only the paths of its scheduled activities. Every parameter has a default, so an
 * empty body can be built and filled later.
 */
data class UpdateTripRequestBody(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("cities") var cities: List<Cities> = ArrayList()
) {
    data class Cities(
        @SerializedName("city") var city: City? = null,
        @SerializedName("days") var days: List<Days> = ArrayList()
    ) {
        /**
         * cityDays is serialized under the key "numberOfDays", not under its property name.
         */
        data class City(
            @SerializedName("cityId") var cityId: String? = null,
            @SerializedName("numberOfDays") var cityDays: Int? = null
        )

        /**
         * Days carry no id or date here, so only their order in the list tells them apart.
         */
        data class Days(
            @SerializedName("schedule") var schedule: List<Schedule> = ArrayList()
        ) {
            /**
             * Each scheduled activity is sent as its path alone.
             */
            data class Schedule(
                @SerializedName("path") var path: String? = null
            )
        }
    }
}
