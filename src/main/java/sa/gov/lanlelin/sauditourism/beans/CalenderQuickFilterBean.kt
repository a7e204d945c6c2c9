/*
 * Gson maps each of eight JSON keys to a mutable list of id and value pairs, giving the choices
 * for one quick filter per key.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON keeps its empty list.
 */
data class CalenderQuickFilterBean(
    @SerializedName("city")
    var city: ArrayList<Value> = arrayListOf(),
    @SerializedName("region")
    var region: ArrayList<Value> = arrayListOf(),
    @SerializedName("category")
    var category: ArrayList<Value> = arrayListOf(),
    @SerializedName("target")
    var target: ArrayList<Value> = arrayListOf(),
    @SerializedName("freePaid")
    var freePaid: ArrayList<Value> = arrayListOf(),
    @SerializedName("season")
    var season: ArrayList<Value> = arrayListOf(),
    @SerializedName("date")
    var date: ArrayList<Value> = arrayListOf(),
    @SerializedName("sortBy")
    var sortBy: ArrayList<Value> = arrayListOf()
) {
    /**
     * Both fields are nullable, so an entry lacking id or value parses with null there.
     */
    data class Value(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("value")
        var value: String? = null
    )
}
