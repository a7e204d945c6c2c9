/*
 * Holds a tag's copy text and id as read by Gson.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("copy") val copy: String,
    @SerializedName("id") val id: String
)
