/*
 * Holds one event record as decoded from JSON by Gson, with each property bound to a key of the
 * same name through @SerializedName. Only the annotation strings tie it to the payload, so a
 * Kotlin property can be renamed without changing the JSON key. Dates and times come in parallel
 * forms: display strings such as displayedStartDate, and Long values such as startDateCal and
 * endTimeCal. Latitude, longitude and zoom stay as strings, so any numeric use must parse them and
 * handle bad text. Nested objects use CityObj, EventLink, Image and Tag, while venue and
 * venueTitles are untyped lists.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean.CityObj

/**
 * As a data class it gets generated equals, hashCode, toString and copy(), with all of these
 * properties compared in equals. The property named copy is separate from the generated copy()
 * function. When Gson builds the object reflectively instead of through this constructor, a
 * missing key leaves a non-null field null, so a later read can throw. In that case the "" default
 * of s7featureEventImage is not applied either. Untyped lists such as venue receive Gson's default
 * types, such as maps for objects and doubles for numbers, so elements must be cast with care.
 */
data class Event(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("averageTime")
    val averageTime: Int,
    @SerializedName("calendarEndDate")
    val calendarEndDate: String,
    @SerializedName("calendarStartDate")
    val calendarStartDate: String,
    @SerializedName("cardImage")
    val cardImage: String,
    @SerializedName("cardImageMobile")
    val cardImageMobile: String,
    @SerializedName("category")
    val category: List<String>,
    @SerializedName("categoryTags")
    val categoryTags: List<String>,
    @SerializedName("categoryTitles")
    val categoryTitles: List<String>,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("cityObj")
    val cityObj: CityObj ,
    @SerializedName("copy")
    val copy: String,
    @SerializedName("displayedEndDate")
    val displayedEndDate: String,
    @SerializedName("displayedStartDate")
    val displayedStartDate: String,
    @SerializedName("endDate")
    val endDate: String ,
    @SerializedName("endDateCal")
    val endDateCal: Long ,
    @SerializedName("endDateDay")
    val endDateDay: String,
    @SerializedName("endDateMonth")
    val endDateMonth: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("endTimeCal")
    val endTimeCal: Long ,
    @SerializedName("eventLink")
    val eventLink: EventLink ,
    @SerializedName("eventLinkCopy")
    val eventLinkCopy: String,
    @SerializedName("eventLinkUrl")
    val eventLinkUrl: String,
    @SerializedName("favId")
    val favId: String ,
    @SerializedName("featureEventImage")
    val featureEventImage: String,
    @SerializedName("featureEventMobileImage")
    val featureEventMobileImage: String,
    @SerializedName("featured")
    val featured: Boolean ,
    @SerializedName("freePaid")
    val freePaid: String,
    @SerializedName("freePaidId")
    val freePaidId: String,
    @SerializedName("id")
    val id: String ,
    @SerializedName("image")
    val image: Image ,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("locationIcon")
    val locationIcon: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("roundTheClock")
    val roundTheClock: Boolean ,

        @SerializedName("s7featureEventImage")
    val s7featureEventImage: String? = "",

    @SerializedName("season")
    val season: String,
    @SerializedName("seasonId")
    val seasonId: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("showEndDate")
    val showEndDate: Boolean ,
    @SerializedName("showOnMap")
    val showOnMap: Boolean ,
    @SerializedName("sliderImage")
    val sliderImage: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("startDateCal")
    val startDateCal: Long ,
    @SerializedName("startDateDay")
    val startDateDay: String,
    @SerializedName("startDateMonth")
    val startDateMonth: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("startTimeCal")
    val startTimeCal: Long ,
    @SerializedName("tags")
    val tags: List<Tag>,
    @SerializedName("targetGroup")
    val targetGroup: List<String>,
    @SerializedName("targetGroupTags")
    val targetGroupTags: List<String>,
    @SerializedName("targetInNewWindow")
    val targetInNewWindow: Boolean ,
    @SerializedName("targetTitles")
    val targetTitles: List<String>,
    @SerializedName("title")
    val title: String? ,
    @SerializedName("tripPlan")
    val tripPlan: Boolean ,
    @SerializedName("urlSlingExporter")
    val urlSlingExporter: String,
    @SerializedName("venue")
    val venue: List<Any>,
    @SerializedName("venueTitles")
    val venueTitles: List<Any>,
    @SerializedName("year")
    val year: String,
    @SerializedName("zoom")
    val zoom: String,
)
