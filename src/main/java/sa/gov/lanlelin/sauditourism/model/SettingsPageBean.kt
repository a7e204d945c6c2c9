/*
 * Maps a settings page from JSON through Gson: a title, an image and a list of text items.
 */
package sa.gov.lanlelin.sauditourism.model

import com.google.gson.annotations.SerializedName

data class SettingsPageBean(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("texts")
    val texts: List<SettingPageItem>
) {
    /**
     * Each item carries its own title and text; the id is 0 when the constructor is called without
     * it.
     */
    data class SettingPageItem(
        @SerializedName("id")
        val id: Int=0,
        @SerializedName("text")
        val text: String,
        @SerializedName("title")
        val title: String
    )
}
