/*
 * Holds one attraction record whose fields Gson maps from same-named JSON keys; every field except
 * id and featured may be null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The isFavorite flag has no serialized name and is mutable, defaulting to false when the
 * constructor is called without it.
 */
data class Attraction(
        @SerializedName("id")
        val id: String,
        @SerializedName("path")
        val path: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("cityId")
        val cityId: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("tags")
        val tags: List<String>?,
        @SerializedName("featured")
        val featured: Boolean,
        @SerializedName("image")
        val image: String?,
        @SerializedName("category")
        val category: List<String>?,
        @SerializedName("favId")
        val favId: String?,
        @SerializedName("regionId")
        val regionId: String?,
        @SerializedName("region")
        val region: String?,
        var isFavorite: Boolean = false
)
