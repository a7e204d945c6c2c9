/*
 * Gson models for a filter list, each filter holding a name, key, type and id/value options; every
 * property is a var, so selection state changes in place.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class FiltersBean(

    @SerializedName("filters") var filters: ArrayList<Filters> = ArrayList()

) {
    data class Filters(

        @SerializedName("name") var name: String,
        @SerializedName("key") var key: String,
        @SerializedName("type") var type: String,
        @SerializedName("data") var data: ArrayList<Data> = ArrayList(),
        var isSelected: Boolean = false

    ) {
        data class Data(

            @SerializedName("id") var id: String,
            @SerializedName("value") var value: String,
            var isSelected: Boolean = false,
            var date: String = "",
            var isStart: Boolean = false,

            )
    }
}
