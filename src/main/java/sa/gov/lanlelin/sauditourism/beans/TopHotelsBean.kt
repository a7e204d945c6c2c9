/*
 * Models one hotel-listing response as Gson-mapped data classes: a list of hotels, a filter
 * object, paging counters and a flag for hiding filters. Each property reads the JSON key named in
 * its @SerializedName annotation, and the nested types describe a hotel, its area entries, its
 * special offers and the paging block.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The outer class holds the whole response, and its four properties have no Kotlin defaults.
 */
data class TopHotelsBean(
    @SerializedName("data")
    val data: List<HotelsBean>,
    @SerializedName("filters")
    val filters: HotelsFilterBean,
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("hideFilters")
    val hideFilters: Boolean,
) {
    /**
     * Most properties are var, so a hotel can be changed after it is built; hotelCity and
     * hotelCities are separate JSON keys, each a list of strings.
     */
    data class HotelsBean(
        @SerializedName("hotelName")
        var hotelName: String,

        @SerializedName("hotelCity")
        var hotelCity: ArrayList<String>,

        @SerializedName("hotelCities")
        var hotelCities: ArrayList<String>,

        @SerializedName("ctaKey")
        val ctaKey: String = "",

        @SerializedName("hotelChains")
        var hotelChains: ArrayList<String>,

        @SerializedName("area")
        var area: ArrayList<HotelArea>,

        @SerializedName("hotelImage")
        var hotelImage: String,

        @SerializedName("hotelImageAltText")
        var hotelImageAltText: String,

        @SerializedName("ctaText")
        var ctaText: String,

        @SerializedName("ctaUrl")
        var ctaUrl: String,

        @SerializedName("specialOffers")
        var specialOffers: SpecialOffers = SpecialOffers(),

        @SerializedName("id")
        var id: String,

        @SerializedName("path")
        var path: String,

        @SerializedName("relatedPackagesPaths")
        var relatedPackagesPaths: ArrayList<String>,
    )

    /**
     * Pairs an id with a value, and both default to an empty string when built in Kotlin without
     * them.
     */
    data class HotelArea(
        @SerializedName("id")
        val id: String = "",

        @SerializedName("value")
        val value: String = "",
    )

    /**
     * HotelsBean uses SpecialOffers() as its constructor default, which gives an empty details
     * list and empty strings.
     */
    data class SpecialOffers(
        @SerializedName("details")
        val details: List<String> = listOf(),

        @SerializedName("ctaText")
        val ctaText: String = "",

        @SerializedName("offerCtaKey")
        val offerCtaKey: String = "",
    )

    /**
     * Holds the three paging integers, with no defaults.
     */
    data class Pagination(
        @SerializedName("total")
        val total: Int,

        @SerializedName("offset")
        val offset: Int,

        @SerializedName("limit")
        val limit: Int,
    )
}
