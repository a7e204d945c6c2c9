/*
 * Holds a single id string, bound by Gson to the JSON key id.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class SearchDetailsBean(
    @SerializedName("id")
    val id: String
)
