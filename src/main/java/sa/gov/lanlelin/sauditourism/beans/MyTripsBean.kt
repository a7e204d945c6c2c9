package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A saved trip as the server returns it: its dates, each shown twice (plain and displayed), and
 * its cities with their days and scheduled activities. Every field is nullable because Gson leaves
 * absent keys null.
 */
data class MyTripsBean(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("mobileImage")
    val mobileImage: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("displayedStartDate")
    val displayedStartDate: String?,
    @SerializedName("displayedEndDate")
    val displayedEndDate: String?,
    @SerializedName("daysCount")
    val daysCount: Int?,
    @SerializedName("cities")
    val cities: List<Cities>?
) : Serializable {

    /**
     * One city of the trip. daysCount is edited in place when the user adds or removes days.
     */
    data class Cities(
        @SerializedName("cityId")
        var cityId: String?,
        @SerializedName("city")
        var city: TripCity?,
        @SerializedName("days")
        var days: ArrayList<Days> = ArrayList(),
        @SerializedName("daysCount")
        var daysCount: Int?
    ) : Serializable {

        /**
         * One day of a city. date and zonedDate hold the same day; displayedDate is the text shown
         * to the user.
         */
        data class Days(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("date")
            var date: String? = null,
            @SerializedName("zonedDate")
            var zonedDate: String? = null,
            @SerializedName("displayedDate")
            var displayedDate: String? = null,
            @SerializedName("schedule")
            var schedule: ArrayList<Schedule> = ArrayList()
        ) : Serializable {

            /**
             * One planned activity. An entry with no appId is a placeholder for an empty day.
             */
            data class Schedule(
                @SerializedName("appId")
                var appId: String? = null,
                @SerializedName("path")
                var path: String? = null,
                @SerializedName("actualDatetime")
                var actualDatetime: String? = null,
                @SerializedName("id")
                var id: String? = null,
                @SerializedName("description")
                var description: String? = null,
                @SerializedName("fileReference")
                var fileReference: String? = null,
                @SerializedName("title")
                var title: String? = null,
                @SerializedName("imageSource")
                var imageSource: String? = null
            ) : Serializable
        }
    }
}
