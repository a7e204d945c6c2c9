/*
 * Describes the JSON of an essentials page for Gson: each property reads the key named in its
 * SerializedName, and the nested classes mirror nested objects, so a page holds content
 * components, related page paths and optional tabs that each list external pages.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson fills these fields by reflection without running the
 * constructor; the defaults for tabs and title then apply only to pages built in Kotlin code, and
 * an absent key leaves a field null whatever its declared type.
 */
data class EssentialsPageBean(
    @SerializedName("components")
    val components: List<Component>,
    @SerializedName("description")
    val description: String,
    @SerializedName("featured")
    val featured: Boolean,
    @SerializedName("featuredImage")
    val featuredImage: String,
    @SerializedName("previewImage")
    val previewImage: String,
    @SerializedName("related")
    val related : Related,
    @SerializedName("tabs")
    val tabs: List<Tab>? = null,
    @SerializedName("title")
    val title: String = "",
) {
    data class Component(
        @SerializedName("image")
        val image: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: String
    )

    data class Related(
        @SerializedName("pages")
        val pages: List<Page>
    ) {
        data class Page(
            @SerializedName("path")
            val path: String
        )
    }

    /**
     * tabDescription and tabTitle have no default, so Kotlin callers must pass them, even if only
     * as null.
     */
    data class Tab(
        @SerializedName("externalPages")
        val externalPages: List<ExternalPage>? = null,
        @SerializedName("tabDescription")
        val tabDescription: String?,
        @SerializedName("tabImage")
        val tabImage: String? = null,
        @SerializedName("tabTitle")
        val tabTitle: String?,
        @SerializedName("tabCategory")
        val tabCategory: String? = null
    ){
        /**
         * text is the only parameter with a default, so Kotlin code building a link must supply
         * the flag and all four other strings.
         */
        data class ExternalPage(
            @SerializedName("targetInNewWindow")
            val targetInNewWindow: Boolean,
            @SerializedName("text")
            val text: String ? = null,
            @SerializedName("url")
            val url: String,
            @SerializedName("urlSlingExporter")
            val urlSlingExporter: String,
            @SerializedName("urlWithExtension")
            val urlWithExtension: String,
            @SerializedName("appType")
            val appType: String

        )
    }


}
