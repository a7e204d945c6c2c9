/*
 * Gson model of a titled list of recommendations. Each item has text, an icon link and optional
 * links, and each link carries a title, a type and an id.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Title and items are both nullable, so callers must handle either being absent.
 */
class Recommendations(
        @SerializedName("title")
        val title: String?,
        @SerializedName("items")
        val items: List<Item>?) {

    /**
     * iconLink is the only field here typed as non-null.
     */
    class Item(
            @SerializedName("title")
            val title: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("links")
            val links: ArrayList<Link>?,
            @SerializedName("iconLink")
            val iconLink: String
    ) {
        class Link(
                @SerializedName("link")
                val link: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("type")
                val type: String?,
                @SerializedName("id")
                val id: String?
        )
    }
}
