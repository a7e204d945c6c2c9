/*
 * Gson model of a link: its display copy, a new-window flag and three URL forms, each bound to its
 * own JSON key.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class EventLink(
    @SerializedName("copy")
    val copy: String,

    @SerializedName("targetInNewWindow")
    val targetInNewWindow: Boolean,

    @SerializedName("url")
    val url: String,

    @SerializedName("urlSlingExporter")
    val urlSlingExporter: String,

    @SerializedName("urlWithExtension")
    val urlWithExtension: String
)
