package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * One section of a visa type: a title, a text and an optional call to action (label and link).
 */
data class VisaDetailSectionBean(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ctaLabel")
    val ctaLabel: String?,
    @SerializedName("ctaLink")
    val ctaLink: String?
)
