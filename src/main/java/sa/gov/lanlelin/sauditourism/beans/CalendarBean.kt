/*
 * Models a calendar JSON payload as nested Gson-mapped classes. A CalendarBean holds sections, and
 * each section holds event entries plus filter strings. Every property has a default, so each
 * class can be built with no arguments.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor, and Gson can use it so
 * that section stays an empty list when that key is missing.
 */
data class CalendarBean(
        @SerializedName("section")
        var section: ArrayList<Section> = arrayListOf()
) {
    /**
     * Groups event entries under a name and subtitle. The filter values and filterPath are stored
     * as given, with no parsing in this class.
     */
    data class Section(
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("data")
            var data: ArrayList<Data> = arrayListOf(),
            @SerializedName("subtitle")
            var subtitle: String? = null,
            @SerializedName("filterPath")
            var filterPath: String? = null,
            @SerializedName("filter")
            var filter: ArrayList<String> = arrayListOf()
    ) {
        /**
         * One calendar event. The id is the only non-nullable field, and every other property,
         * featured included, stays null when its key is absent.
         */
        data class Data(
                @SerializedName("startDate")
                var startDate: String? = null,
                @SerializedName("endDate")
                var endDate: String? = null,
                @SerializedName("title")
                var title: String? = null,
                @SerializedName("s7featureEventImage")
                var s7featureEventImage: String? = null,
                @SerializedName("featureEventImage")
                var featureEventImage: String? = null,
                @SerializedName("city")
                var city: String? = null,
                @SerializedName("favId")
                var favId: String? = null,
                @SerializedName("link")
                var link: String? = null,
                @SerializedName("id")
                var id: String = "",
                @SerializedName("appId")
                var appId: String? = null,
                @SerializedName("featured")
                var featured: Boolean? = null
        )
    }
}
