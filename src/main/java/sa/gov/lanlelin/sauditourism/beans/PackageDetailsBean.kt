/*
 * Holds the parsed response for one tour package's details, mapped from JSON by Gson through the
 * SerializedName keys. The outer object wraps a single "data" object that carries every field. No
 * parsing or checking happens here, so dates, coordinates and some capacity values stay as the raw
 * strings the server sends. Callers read the fields directly after deserialization.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Top-level response object; its only content is the "data" member.
 */
class PackageDetailsBean {
    /**
     * Starts as an empty Data instance rather than null, so code that reads it before or without a
     * "data" key gets default values instead of a null reference; Gson replaces it when the key is
     * present.
     */
    @SerializedName("data")
    var data: Data? = Data()

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor, and keys missing from the JSON keep these defaults. Lists start empty, scalars
     * start null, and isDMC alone starts true. Types are mixed: minCapacity is an Int while
     * maxCapacity is a String, and startDate, endDate, ageFrom, ageTo and latlng are unparsed
     * text. Callers must convert these themselves before comparing or computing with them.
     */
    data class Data(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("slug")
        var slug: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("primary_destination")
        var primaryDestination: String? = null,
        @SerializedName("secondary_destinations")
        var secondaryDestinations: ArrayList<String> = ArrayList(),
        @SerializedName("formatted_address")
        var formattedAddress: String? = null,
        @SerializedName("latlng")
        var latlng: String? = null,
        @SerializedName("list_price")
        var listPrice: Double? = null,
        @SerializedName("discounted_price")
        var discountedPrice: Double? = null,
        @SerializedName("price_type")
        var priceType: String? = null,
        @SerializedName("price_type_capacity")
        var priceTypeCapacity: Int? = null,
        @SerializedName("min_capacity")
        var minCapacity: Int? = null,
        @SerializedName("max_capacity")
        var maxCapacity: String? = null,
        @SerializedName("time_slot_mode")
        var timeSlotMode: String? = null,
        @SerializedName("category_id")
        var categoryId: String? = null,
        @SerializedName("category_name")
        var categoryName: String? = null,
        @SerializedName("category_slug")
        var categorySlug: String? = null,
        @SerializedName("sub_category_id")
        var subCategoryId: String? = null,
        @SerializedName("sub_category")
        var subCategory: String? = null,
        @SerializedName("sub_category_slug")
        var subCategorySlug: String? = null,
        @SerializedName("start_date")
        var startDate: String? = null,
        @SerializedName("end_date")
        var endDate: String? = null,
        @SerializedName("travellers_type")
        var travellersType: String? = null,
        @SerializedName("included")
        var included: ArrayList<Description> = ArrayList(),
        @SerializedName("excluded")
        var excluded: ArrayList<Description> = ArrayList(),
        @SerializedName("age_from")
        var ageFrom: String? = null,
        @SerializedName("age_to")
        var ageTo: String? = null,
        @SerializedName("images")
        var images: ArrayList<String> = ArrayList(),
        @SerializedName("book_online")
        var bookOnline: Boolean? = null,
        @SerializedName("accessibility")
        var accessibility: ArrayList<String> = ArrayList(),
        @SerializedName("itinerary")
        var itinerary: String? = null,
        @SerializedName("itinerary_images")
        var itineraryImages: ArrayList<String> = ArrayList(),
        @SerializedName("refund_policy")
        var refundPolicy: String? = null,
        @SerializedName("refund_policy_details")
        var refund_policy_details: Description? = null,
        @SerializedName("duration")
        var duration: Int? = null,
        @SerializedName("duration_unit")
        var durationUnit: String? = null,
        @SerializedName("contact_name")
        var contactName: String? = null,
        @SerializedName("contact_email")
        var contactEmail: String? = null,
        @SerializedName("contact_mobile")
        var contactMobile: String? = null,
        @SerializedName("city_id")
        val cityId: String? = null,
        @SerializedName("package_url")
        val packageURL: String? = null,
        @SerializedName("is_dmc")
        val isDMC: Boolean? = true
    )
}
