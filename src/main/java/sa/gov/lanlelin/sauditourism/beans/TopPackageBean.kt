/*
 * Describes the JSON shape of one page of tour packages, which Gson fills using the keys in each
 * SerializedName annotation rather than the Kotlin property names. The outer bean holds the paging
 * figures next to the list of entries. Each nested entry describes one package: pricing, capacity,
 * duration, category, contact and location.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A single page of results: data holds the package entries, and perPage, curr_page and total keep
 * the paging numbers as they arrive in the JSON.
 */
data class TopPackageBean(
    @SerializedName("data")
    val data: List<Package>,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("curr_page")
    val curr_page: Int,
    @SerializedName("total")
    val total: Int
) {
    /**
     * The list price and the discounted price are kept as two separate Doubles. Only cityId,
     * packageURL, latitude and longitude are nullable, so an entry can still be modelled without a
     * city id, link or coordinates.
     */
    data class Package(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("primary_destination")
        val primaryDestination: String,
        @SerializedName("secondary_destinations")
        val secondaryDestinations: List<String>,
        @SerializedName("list_price")
        val listPrice: Double,
        @SerializedName("discounted_price")
        val discountedPrice: Double,
        @SerializedName("background_image")
        val backgroundImage: String,
        @SerializedName("book_online")
        val bookOnline: Boolean,
        @SerializedName("min_capacity")
        val minCapacity: Int = 0,
        @SerializedName("max_capacity")
        val maxCapacity: Int = 0,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("duration_unit")
        val durationUnit: String,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("category_slug")
        val categorySlug: String,
        @SerializedName("contact_name")
        val contactName: String,
        @SerializedName("price_type")
        val priceType: String,
        @SerializedName("price_type_capacity")
        val priceTypeCapacity: Int,
        @SerializedName("city_id")
        val cityId: String? = null,
        @SerializedName("package_url")
        val packageURL: String? = null,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("longitude")
        val longitude: Double? = null
    )
}
