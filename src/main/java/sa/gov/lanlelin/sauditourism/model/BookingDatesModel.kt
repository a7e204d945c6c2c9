/*
 * Mutable string month and year fields plus booking time slots, all defaulting to empty.
 */
package sa.gov.lanlelin.sauditourism.model

data class BookingDatesModel(
    var monthName : String = "",
    var monthNumber : String = "",
    var yearNumber : String = "",
    var timeSlots : ArrayList<BookingObject.BookingTimeSlot> = ArrayList()
)
