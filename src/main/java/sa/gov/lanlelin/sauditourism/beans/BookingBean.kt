/*
 * Gson models for a paged list of tickets. BookingBean holds the ticket items and an optional
 * Pagination block. Each Item carries one ticket's event, venue, issuer, price, validity and
 * status, with ar-prefixed counterparts for several text fields.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class BookingBean(
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("pagination")
    val pagination: Pagination?
) {
    /**
     * ticketId is the only non-nullable string field. Dates, times and price stay as raw strings,
     * so any parsing or formatting happens elsewhere. isFavorite has no SerializedName, so Gson
     * maps it by its field name. It is the only var, so it can change after parsing, and as a
     * data-class property it takes part in equals and hashCode.
     */
    data class Item(
        @SerializedName("arCity")
        val arCity: String?,
        @SerializedName("arEventDescription")
        val arEventDescription: String?,
        @SerializedName("arEventName")
        val arEventName: String?,
        @SerializedName("arIssuer")
        val arIssuer: String?,
        @SerializedName("arTicketType")
        val arTicketType: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("eventDescription")
        val eventDescription: String?,
        @SerializedName("eventID")
        val eventID: String?,
        @SerializedName("eventName")
        val eventName: String?,
        @SerializedName("issueDate")
        val issueDate: String?,
        @SerializedName("issuer")
        val issuer: String?,
        @SerializedName("picture")
        val picture: String?,
        @SerializedName("referenceNumber")
        val referenceNumber: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("ticketCodeType")
        val ticketCodeType: String?,
        @SerializedName("ticketId")
        val ticketId: String,
        @SerializedName("ticketPrice")
        val ticketPrice: String?,
        @SerializedName("ticketPriceCurrency")
        val ticketPriceCurrency: String?,
        @SerializedName("ticketQuantity")
        val ticketQuantity: Int?,
        @SerializedName("ticketSerialNumber")
        val ticketSerialNumber: String?,
        @SerializedName("ticketStatus")
        val ticketStatus: String?,
        @SerializedName("ticketType")
        val ticketType: String?,
        @SerializedName("validEndDate")
        val validEndDate: String?,
        @SerializedName("validEndTime")
        val validEndTime: String?,
        @SerializedName("validStartDate")
        val validStartDate: String?,
        @SerializedName("validStartTime")
        val validStartTime: String?,
        @SerializedName("venue")
        val venue: String?,
        var isFavorite: Boolean
    )

    /**
     * All three values are nullable, so any paging arithmetic must handle a missing limit, offset
     * or total.
     */
    data class Pagination(
        @SerializedName("limit")
        val limit: Int?,
        @SerializedName("offset")
        val offset: Int?,
        @SerializedName("total")
        val total: Int?
    )
}
