/*
 * Models a titled list of items that Gson reads from the JSON keys shown; the title may be null or
 * blank, and the item list may be null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Details(

    @field:SerializedName("title")
    val title: String? = "",

    @field:SerializedName("items")
    val items: List<Item>?

) : Serializable {
    override fun toString(): String {
        return "Details(title=$title, items=$items)"
    }

    /**
     * Item is Serializable as well, because serializing a Details also writes each Item in its
     * list.
     */
    data class Item(

        @field:SerializedName("title")
        val title: String,

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("image")
        val image: String

    ) : Serializable {
        override fun toString(): String {
            return "Item(title=$title, description=$description, image=$image)"
        }

    }
}
