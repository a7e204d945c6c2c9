/*
 * Holds the parsed reply of a booking-options request, which Gson fills by matching each JSON key
 * in the SerializedName annotations to a property. The top level carries a status string and a
 * Data block, and Data carries one Experience plus its bookable Options, each with its own time
 * slots. All properties are vars, so code that reads the reply can also change it in place.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must check data before reaching the experience or its
 * options.
 */
data class BookingOptionsBean(
    @SerializedName("status")
    var status: String?,
    @SerializedName("data")
    var data: Data?
) {
    /**
     * The Kotlin defaults, such as the empty options list, only take effect when this constructor
     * runs. A missing JSON key does not fall back to them unless Gson builds the object through
     * the constructor.
     */
    data class Data(
        @SerializedName("experience")
        var experience: Experience,
        @SerializedName("options")
        var options: ArrayList<Options> = ArrayList(),
        @SerializedName("vat_percentage")
        var vatPercentage: Int?,
        @SerializedName("refund_policy")
        var refundPolicy: String?,
        @SerializedName("refund_policy_details")
        var refundPolicyDetails: Description?
    ) {
        /**
         * Both a single and a list form exist for secondary destinations and for background
         * images, and each is mapped from its own key. Capacity, duration and price fields are
         * nullable numbers with no checks on their ranges.
         */
        data class Experience(
            @SerializedName("id")
            var id: String?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("slug")
            var slug: String?,
            @SerializedName("city")
            var city: String?,
            @SerializedName("primary_destination")
            var primaryDestination: String?,
            @SerializedName("secondary_destination")
            var secondaryDestination: String?,
            @SerializedName("secondary_destinations")
            var secondaryDestinations: ArrayList<String> = ArrayList(),
            @SerializedName("list_price")
            var listPrice: Double?,
            @SerializedName("discounted_price")
            var discountedPrice: Double?,
            @SerializedName("background_image")
            var backgroundImage: String?,
            @SerializedName("background_images")
            var backgroundImages: ArrayList<String> = ArrayList(),
            @SerializedName("book_online")
            var bookOnline: Boolean?,
            @SerializedName("min_capacity")
            var minCapacity: Int?,
            @SerializedName("max_capacity")
            var maxCapacity: Int?,
            @SerializedName("duration")
            var duration: Int?,
            @SerializedName("duration_unit")
            var durationUnit: String?,
            @SerializedName("category_name")
            var categoryName: String?,
            @SerializedName("category_slug")
            var categorySlug: String?,
            @SerializedName("contact_name")
            var contactName: String?,
            @SerializedName("price_type")
            var priceType: String?,
            @SerializedName("price_type_capacity")
            var priceTypeCapacity: Int?,
        )

        /**
         * timeSlots maps a string key to a list of slots and may be null as a whole. isSelected
         * has no annotation, so Gson matches it by its own field name. It defaults to false when
         * the object is built through the constructor.
         */
        data class Options(
            @SerializedName("id")
            var id: String?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("description")
            var description: String?,
            @SerializedName("list_price_per_slot")
            var listPricePerSlot: Double?,
            @SerializedName("price_per_slot")
            var pricePerSlot: Double?,
            @SerializedName("vat_per_slot")
            var vatPerSlot: Double?,
            @SerializedName("net_price_per_slot")
            var netPricePerSlot: Double?,
            @SerializedName("time_slots")
            var timeSlots: HashMap<String, ArrayList<TimeSlot>>?,
            @SerializedName("book_per_person")
            var bookPerPerson: String?,
            @SerializedName("is_addon")
            var isAddon: Boolean?,
            @SerializedName("price_type")
            var priceType: String?,
            @SerializedName("price_type_capacity")
            var priceTypeCapacity: Int?,
            var isSelected: Boolean = false
        ) {
            // startTs and endTs default to 1 rather than 0. That default only applies when the
            // constructor runs; otherwise the values come from the start_ts and end_ts keys.
            data class TimeSlot(

                @SerializedName("id")
                var id: String?,
                @SerializedName("date")
                var date: String?,
                @SerializedName("start_time")
                var startTime: String?,
                @SerializedName("end_time")
                var endTime: String?,
                @SerializedName("start_ts")
                var startTs: Long = 1,
                @SerializedName("end_ts")
                var endTs: Long = 1,
                @SerializedName("status")
                var status: String?,
                @SerializedName("price")
                var price: Double?
            )
        }
    }
}
