/*
 * Gson reads four nullable strings from the thumbnail, large, medium and small keys, and Parcelize
 * generates the Parcelable code for Bundles.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
        @SerializedName("thumbnail")
        var thumbnail: String? = null,
        @SerializedName("large")
        var large: String? = null,
        @SerializedName("medium")
        var medium: String? = null,
        @SerializedName("small")
        var small: String? = null
) : Parcelable
