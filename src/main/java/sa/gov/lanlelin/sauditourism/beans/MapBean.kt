/*
 * Gson holder for a single optional url, null when the key is absent.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class MapBean(
    @SerializedName("url")
    var url: String? = null
)
