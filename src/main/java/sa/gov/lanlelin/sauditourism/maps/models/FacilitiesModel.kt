/*
 * Gson fills the nullable id, label and link from matching keys, and Parcelize lets instances
 * travel in a Bundle.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilitiesModel(

        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("label")
        var label: String? = null,
        @SerializedName("link")
        var link: String? = null
) : Parcelable
