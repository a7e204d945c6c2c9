/*
 * Describes one banner as a Room row in the essentials_banner table, with Gson names for each
 * field, so the same class can be filled from JSON and stored locally.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * page is the primary key, so two banners with the same page cannot be kept as separate rows. The
 * other fields fall back to an empty string or false when the constructor omits them.
 */
@Entity(tableName = "essentials_banner")
data class EssentialsBannerBean(
    @PrimaryKey
    @SerializedName("page") val page: String,
    @SerializedName("description") val description: String? = "",
    @SerializedName("featured") val featured: Boolean? = false,
    @SerializedName("featuredImage") val featuredImage: String? = "",
    @SerializedName("previewImage") val previewImage: String? = "",
    @SerializedName("publishDate") val publishDate: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") val type: String? = ""
)
