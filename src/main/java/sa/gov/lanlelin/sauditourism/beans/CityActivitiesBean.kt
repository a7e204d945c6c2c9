/*
 * Gson fills cityActivitiesList from the "data" key. CityActivity has parameters without defaults,
 * so Gson creates it without running its constructor. An absent score is therefore null rather
 * than 0.0, and isSelected, which has no serialized name, starts false.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The activities a trip city offers. isSelected and score are local state: isSelected marks an
 * activity already planned for the selected day, and score orders the list (Target ranks copy
 * their score onto the matching activities).
 */
data class CityActivitiesBean(
    @SerializedName("data")
    val cityActivitiesList: ArrayList<CityActivity> = ArrayList()
) {
    /**
     * id and favId are non-null types, but Gson does not enforce that, so an absent key leaves
     * them null.
     */
    data class CityActivity(
        @SerializedName("id")
        val id: String,
        @SerializedName("appId")
        val appId: String?,
        @SerializedName("favId")
        val favId: String,
        @SerializedName("path")
        val path: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: Image?,
        @SerializedName("score")
        var score: Double? = 0.0,
        var isSelected: Boolean = false
    ) {
        /**
         * Four optional references to the activity's picture, each of which may be absent on its
         * own.
         */
        data class Image(
            @SerializedName("fileReference")
            val fileReference: String?,
            @SerializedName("s7fileReference")
            val s7fileReference: String?,
            @SerializedName("s7mobileImageReference")
            val s7mobileImageReference: String?,
            @SerializedName("mobileImage")
            val mobileImage: String?
        )
    }
}
