/*
 * Gson maps the JSON key appPages to a read-only list of page entries whose fields are all
 * strings.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class CarouselObj(
    @SerializedName("appPages") val appPages: List<AppPage> // List of AppPage
) {
    /**
     * The JSON keys come from the annotations, so a property can be renamed without changing which
     * key it reads.
     */
    data class AppPage(
        @SerializedName("url") val url: String,
        @SerializedName("path") val path: String,
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String,
        @SerializedName("title") val title: String,
        @SerializedName("shortDescription") val shortDescription: String,
        @SerializedName("featuredImage") val featuredImage: String,
        @SerializedName("ctaTitle") val ctaTitle: String
    )
}
