/*
 * Models an announcement decoded from JSON, with each property bound to its SerializedName key and
 * left null when that key is absent; nested types hold the caption object and the texts array
 * entries.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Making a clean use of Kotlin data class concept to represent Announcement Bean object
 */
data class AnnouncementBean(
        @SerializedName("description")val description :String?,
        @SerializedName("favId")val favId: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("imageCaption") val imageCaption: ImageCaption?,
        @SerializedName("search") val search: String?,
        @SerializedName("texts") val texts : List<Text>?,
        @SerializedName("title")val title : String?
){
        /**
         * Caption of the image, with copy text, a link and its linkType as strings.
         */
        data class ImageCaption(
                @SerializedName("copy") val copy: String?,
                @SerializedName("link") val link: String?,
                @SerializedName("linkType")val linkType: String?
        )
        /**
         * One entry of the texts array, pairing a title with its text.
         */
        data class Text(
                @SerializedName("text") val text: String?,
                @SerializedName("title")val title : String?
         )

}
