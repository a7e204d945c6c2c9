/*
 * Holds one booking as three nullable parts (experience, chosen option, time slot) plus a subtotal
 * that starts at 0.0; every class here is mutable and Java-serializable.
 */
package sa.gov.lanlelin.sauditourism.model

import java.io.Serializable

/**
 * Nested types also implement Serializable because writing a BookingObject fails with
 * NotSerializableException if any non-null field's type does not.
 */
data class BookingObject(
        var experience: BookingExperience?,
        var option: BookingOption?,
        var timeSlot: BookingTimeSlot?,
        var subTotal: Double = 0.0
) : Serializable {
    data class BookingExperience(
            var id: String?,
            var name: String?,
            var city: String?,
            var slug: String?,
            var image: String?,
            var vatPrecent: Int?,
            var durationUnit: String?
    ) : Serializable

    data class BookingOption(
            var id: String?,
            var name: String?,
            var oldPrice: Double?,
            var newPrice: Double?,
            var numberOfPeople: Int?
    ) : Serializable

    /**
     * Dates come both as strings and as Long timestamps; selected defaults to false and slotLength
     * to 1.
     */
    data class BookingTimeSlot(
            var startDate: String?,
            var endDate: String?,
            var price: Double?,
            var selected: Boolean = false,
            var id: String?,
            var slotLength: Int = 1,
            var start_ts: Long?,
            var end_ts: Long?
    ) : Serializable
}
