/*
 * Maps a paged road trip listing from JSON with Gson: a list of trips plus paging counters, where
 * each trip holds optional image and category lists. Each SerializedName value is the JSON key the
 * property is read from, so changing it breaks mapping while renaming the property does not.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Both properties are non-nullable, but Gson sets fields by reflection, so a missing key can still
 * leave them null at runtime.
 */
data class RoadTripsBean(
        @SerializedName("trips")
        val trips: List<Trips>,
        @SerializedName("pagination")
        val pagination: Pagination
) {
    /**
     * Both fields are nullable, so an image entry may lack its id or day.
     */
    data class Images(
            @SerializedName("id")
            var id: String?,
            @SerializedName("day")
            var day: String?
    )

    /**
     * The null default on startCity applies only when the object is built from Kotlin code.
     */
    data class Trips(
            @SerializedName("id")
            var id: String,
            @SerializedName("scenario_id")
            var scenarioId: String,
            @SerializedName("transport")
            var transport: String,
            @SerializedName("guidance")
            var guidance: String,
            @SerializedName("author")
            var author: String,
            @SerializedName("name")
            var name: String,
            @SerializedName("start_city_name")
            var startCityName: String,
            @SerializedName("start_city")
            var startCity: String?=null,
            @SerializedName("duration")
            var duration: Int,
            @SerializedName("distance")
            var distance: String,
            @SerializedName("images")
            var images: ArrayList<Images>?,
            @SerializedName("categories")
            var categories: ArrayList<String>?,
            @SerializedName("categoriesI18n")
            var categoriesI18n: ArrayList<String>
    )

    /**
     * Holds the total count and the offset and limit exactly as sent in the JSON.
     */
    data class Pagination(
            @SerializedName("total")
            val total: Int,
            @SerializedName("offset")
            val offset: Int,
            @SerializedName("limit")
            val limit: Int
    )
}
