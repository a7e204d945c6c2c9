/*
 * Gson-mapped model of one booking record: each @SerializedName key in the JSON fills the matching
 * Kotlin property, and the nested classes mirror nested JSON objects and arrays for the chosen
 * option, the list of options with their time ranges, and the booked experience. No logic runs
 * here, so data flows straight from the parsed JSON into these values. Gson fills fields without
 * calling the Kotlin constructor, so a key missing from the JSON leaves its property null despite
 * the non-null type. isFavorite is the only var and has no annotation, so Gson matches it by its
 * Kotlin name.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Money fields mix types: amount and actualAmount are integers while vat and netPrice are doubles.
 * coupon is typed Any, so Gson stores whatever JSON shape arrives: a string, a number as Double,
 * an object as a map, or null.
 */
data class Booking(
        @SerializedName("id")
        val id: String,
        @SerializedName("booked_at")
        val bookedAt: String,
        @SerializedName("transaction_id")
        val transactionId: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("actual_amount")
        val actualAmount: Int,
        @SerializedName("vat")
        val vat: Double,
        @SerializedName("net_price")
        val netPrice: Double,
        @SerializedName("coupon")
        val coupon: Any,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("customer_name")
        val customerName: String,
        @SerializedName("customer_email")
        val customerEmail: String,
        @SerializedName("customer_cell_number")
        val customerCellNumber: String,
        @SerializedName("booking_option")
        val bookingOption: BookingOption,
        @SerializedName("booking_options")
        val bookingOptions: List<BookingOptions>,
        @SerializedName("number_of_people")
        val numberOfPeople: Int,
        @SerializedName("status")
        val status: String,
        @SerializedName("experience")
        val experience: Experience,
        var isFavorite: Boolean
) {
    /**
     * Element of the single "booking_option" object. It shares the price fields of BookingOptions
     * below but adds priceType and priceTypeCapacity, and it lacks id, num_of_people and time.
     */
    data class BookingOption(
            @SerializedName("name")
            val name: String,
            @SerializedName("price_per_slot")
            val pricePerSlot: Int,
            @SerializedName("vat_per_slot")
            val vatPerSlot: Double,
            @SerializedName("net_price_per_slot")
            val netPricePerSlot: Double,
            @SerializedName("list_price_per_slot")
            val listPricePerSlot: Int,
            @SerializedName("price_type")
            val priceType: String,
            @SerializedName("price_type_capacity")
            val priceTypeCapacity: Int,
            @SerializedName("booking_date")
            val bookingDate: String,
            @SerializedName("timeslots")
            val timeslots: List<Timeslot>
    ) {
        /**
         * Each entry of this option's timeslots array becomes one from/to pair. It is a separate
         * type from BookingOptions.Timeslot despite the identical shape, so values of one can't be
         * passed where the other is expected.
         */
        data class Timeslot(
                @SerializedName("from")
                val from: Int,
                @SerializedName("to")
                val to: Int
        )
    }

    /**
     * Element type of the "booking_options" array. Unlike BookingOption, each entry carries its
     * own id and num_of_people, plus both one time range and a list of timeslots.
     */
    data class BookingOptions(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("price_per_slot")
            val pricePerSlot: Int,
            @SerializedName("vat_per_slot")
            val vatPerSlot: Double,
            @SerializedName("net_price_per_slot")
            val netPricePerSlot: Double,
            @SerializedName("list_price_per_slot")
            val listPricePerSlot: Int,
            @SerializedName("booking_date")
            val bookingDate: String,
            @SerializedName("num_of_people")
            val numOfPeople: Int,
            @SerializedName("time")
            val time: Time,
            @SerializedName("timeslots")
            val timeslots: List<Timeslot>
    ) {
        /**
         * Holds the one "time" object of an option, with the same from/to shape as the entries in
         * timeslots but as its own type.
         */
        data class Time(
                @SerializedName("from")
                val from: Int,
                @SerializedName("to")
                val to: Int
        )

        /**
         * Same shape as BookingOption.Timeslot but scoped to BookingOptions, so each list keeps
         * its own element type.
         */
        data class Timeslot(
                @SerializedName("from")
                val from: Int,
                @SerializedName("to")
                val to: Int
        )
    }

    /**
     * latlng stays a single string rather than split into numbers. contactEmail is typed Any like
     * coupon, so its runtime type depends on the JSON value received.
     */
    data class Experience(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("formatted_address")
            val formattedAddress: String,
            @SerializedName("city")
            val city: String,
            @SerializedName("latlng")
            val latlng: String,
            @SerializedName("category_slug")
            val categorySlug: String,
            @SerializedName("sub_category_slug")
            val subCategorySlug: String,
            @SerializedName("background_image")
            val backgroundImage: String,
            @SerializedName("contact_name")
            val contactName: String,
            @SerializedName("contact_email")
            val contactEmail: Any,
            @SerializedName("contact_mobile")
            val contactMobile: String,
            @SerializedName("vat_number")
            val vatNumber: String
    )
}
