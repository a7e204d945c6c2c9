/*
 * Carries one banner's text, image and link fields, each nullable and mapped by Gson from the
 * matching JSON key.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class BannerBean(
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("linkType")
    val linkType: String?,
    @SerializedName("title")
    val title: String?)
