/*
 * Models the JSON body for saving a trip as nested data classes that Gson maps by their
 * @SerializedName keys. The body holds a title, a start date and a list of cities. Each city
 * carries a day count, a nested city id and per-day schedules of path strings. Every property has
 * a default, so a fresh instance starts with empty lists and non-null nested objects.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class SaveTripRequestBody(
    @SerializedName("title") var title: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("data") var data: Data? = Data(),
) {

    override fun toString(): String {
        return "SaveTripRequestBody(title=$title, startDate=$startDate, data=$data)"
    }

    /**
     * Wraps the city list under the "data" key. The list starts empty, so callers can add cities
     * without a null check.
     */
    data class Data(
        @SerializedName("cities") var cities: ArrayList<Cities> = ArrayList()
    ) {

        override fun toString(): String {
            return "Data(cities=$cities)"
        }

        /**
         * numberOfDays is stored independently of days.size, and nothing here keeps the two equal.
         */
        data class Cities(
            @SerializedName("cityId") var cityId: String? = null,
            @SerializedName("numberOfDays") var numberOfDays: Int? = null,
            @SerializedName("city") var city: City? = City(),
            @SerializedName("days") var days: ArrayList<Days> = ArrayList(),
        ) {
            override fun toString(): String {
                return "Cities(cityId=$cityId, " +
                        "numberOfDays=$numberOfDays, " +
                        "city=$city, " +
                        "days=$days)"
            }

            data class City(
                @SerializedName("id") var id: String? = null
            ) {
                override fun toString(): String {
                    return "City(id=$id)"
                }
            }

            /**
             * Each entry is one day, and the position in the list is the only day index the body
             * carries.
             */
            data class Days(
                @SerializedName("schedule") var schedule: ArrayList<Schedule> = ArrayList()
            ) {
                override fun toString(): String {
                    return "Days(schedule=$schedule)"
                }

                /**
                 * Holds one path string per schedule item.
                 */
                data class Schedule(
                    @SerializedName("path") var path: String? = null
                ) {
                    override fun toString(): String {
                        return "Schedule(path=$path)"
                    }
                }
            }
        }
    }
}
