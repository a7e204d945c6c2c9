/*
 * Describes an attraction's detail record as Gson parses it from JSON: each @SerializedName string
 * must match its key in the payload, and the nested classes mirror the nested JSON objects. The
 * top-level bean holds the attraction's text, coordinates and media. From there it links down to
 * its city, content components, locations with grouped recommendation links, and related page
 * paths. Every class here implements Serializable, so the whole tree can be written out as one
 * object.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization walks the whole object graph, so any new property type added here must also
 * be Serializable, or writing the bean fails with NotSerializableException.
 */
data class AttractionDetailsBean(
    @SerializedName("articleDetail")
    val articleDetail: Boolean,
    @SerializedName("category")
    val category: List<String>?,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("cityObj")
    val cityObj: CityObj,
    @SerializedName("components")
    val components: List<Component>,
    @SerializedName("description")
    val description: String?="",
    @SerializedName("favId")
    val favId: String,
    @SerializedName("featured")
    val featured: Boolean,
    @SerializedName("featuredImage")
    val featuredImage: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("link")
    val link: String,
    @SerializedName("locations")
    val locations: List<Location>,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("related")
    val related: Related,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
) : Serializable {
    data class CityObj(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    ) : Serializable

    /**
     * The pages related to this one, by path.
     */
    data class Related(
        @SerializedName("pages")
        val pages: List<Page>
    ) : Serializable {
        data class Page(
            @SerializedName("path")
            val path: String
        ) : Serializable
    }

    data class Component(
        @SerializedName("image")
        val image: String,
        @SerializedName("size")
        val size: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: String
    ) : Serializable

    /**
     * The nullable and defaulted properties here are optional only when a Location is built from
     * Kotlin; Gson fills fields by reflection and does not run the defaults for description and
     * id.
     */
    data class Location(
        @SerializedName("description")
        val description: String?=null,
        @SerializedName("details")
        val details: Details?,
        @SerializedName("id")
        val id: String="",
        @SerializedName("image")
        val image: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("recommendations")
        val recommendations: Recommendations?,
        @SerializedName("title")
        val title: String?
    ) : Serializable {
        data class Recommendations(
            @SerializedName("items")
            val items: List<Item>,
            @SerializedName("title")
            val title: String
        ) : Serializable {
            /**
             * Each item groups its own list of links under a title inside one recommendations
             * block.
             */
            data class Item(
                @SerializedName("links")
                val links: List<Link>,
                @SerializedName("title")
                val title: String
            ) : Serializable {
                /**
                 * A link pairs a link string with the title shown for it.
                 */
                data class Link(
                    @SerializedName("link")
                    val link: String,
                    @SerializedName("title")
                    val title: String
                ) : Serializable
            }
        }
    }
}
