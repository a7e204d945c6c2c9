/*
 * Data model that Gson fills from a JSON response holding a page of calendar events, the paging
 * values and optional quick filters. Each @SerializedName ties a Kotlin property to a JSON key, so
 * renaming a property keeps the mapping, but changing the string changes which key is read.
 * TopCalenderBean holds the list of Event entries plus a pagination value whose type is taken from
 * RoadTripsBean. The filters property stays null unless the response supplies it.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson builds it without running the Kotlin
 * constructor. If the "data" or "pagination" key is missing, the non-null property then holds
 * null, and the failure shows only when that property is read.
 */
data class TopCalenderBean(
    @SerializedName("data")
    val data: List<Event>,
    @SerializedName("pagination")
    val pagination: RoadTripsBean.Pagination,
    @SerializedName("filters")
    var filters: CalenderQuickFilterBean? = null) {
    /**
     * Dates, times, coordinates and zoom all arrive as strings and are kept as strings, so callers
     * must convert them. Defaults such as empty strings and empty lists apply only when code calls
     * the constructor. Gson bypasses the constructor, so a missing key still leaves those fields
     * null. The nullable title, id and internalBooking fields mark values that may be absent.
     */
    data class Event(
        @SerializedName("title")
        var title: String?,
        @SerializedName("startDate")
        var startDate: String,
        @SerializedName("endDate")
        var endDate: String,
        @SerializedName("freePaid")
        var freePaid: String,
        @SerializedName("season")
        var season: String,
        @SerializedName("copy")
        var copy: String? = "",
        @SerializedName("city")
        var city: String,
        @SerializedName("cityId")
        var cityId: String,
        @SerializedName("featured")
        var featured: Boolean,
        @SerializedName("targetGroup")
        var targetGroup: ArrayList<String> = arrayListOf(),
        @SerializedName("targetTitles")
        var targetTitles: ArrayList<String> = arrayListOf(),
        @SerializedName("locationIcon")
        var locationIcon: String,
        @SerializedName("cardImage")
        var cardImage: String,
        @SerializedName("cardImageMobile")
        var cardImageMobile: String,
        @SerializedName("featureEventImage")
        var featureEventImage: String,
        @SerializedName("s7featureEventImage")
        var s7featureEventImage: String? = "",
        @SerializedName("featureEventMobileImage")
        var featureEventMobileImage: String,
        @SerializedName("sliderImage")
        var sliderImage: String,
        @SerializedName("calendarEndDate")
        var calendarEndDate: String,
        @SerializedName("calendarStartDate")
        var calendarStartDate: String,
        @SerializedName("startTime")
        var startTime: String,
        @SerializedName("endTime")
        var endTime: String,
        @SerializedName("latitude")
        var latitude: String,
        @SerializedName("longitude")
        var longitude: String,
        @SerializedName("zoom")
        var zoom: String,
        @SerializedName("shortDescription")
        var shortDescription: String? = "",
        @SerializedName("startDateMonth")
        var startDateMonth: String,
        @SerializedName("endDateMonth")
        var endDateMonth: String,
        @SerializedName("id")
        var id: String?,
        @SerializedName("appId")
        var appId: String,
        @SerializedName("year")
        var year: String,
        @SerializedName("startDateDay")
        var startDateDay: String,
        @SerializedName("endDateDay")
        var endDateDay: String,
        @SerializedName("displayedStartDate")
        var displayedStartDate: String,
        @SerializedName("displayedEndDate")
        var displayedEndDate: String,
        @SerializedName("path")
        var path: String,
        @SerializedName("seasonId")
        var seasonId: String,
        @SerializedName("freePaidId")
        var freePaidId: String,
        @SerializedName("eventLinkCopy")
        var eventLinkCopy: String? = "",
        @SerializedName("eventLinkUrl")
        var eventLinkUrl: String,
        @SerializedName("targetInNewWindow")
        var targetInNewWindow: Boolean,
        @SerializedName("favId")
        var favId: String,
        @SerializedName("link")
        var link: String,
        @SerializedName("urlSlingExporter")
        var urlSlingExporter: String,
        @SerializedName("tripPlan")
        var tripPlan: Boolean,
        @SerializedName("internalBooking")
        var internalBooking: Boolean?
    )
    /**
     * These are integer paging counters. Int properties are primitives and cannot be null, so Gson
     * leaves total, offset or limit at 0 when its key is missing.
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
