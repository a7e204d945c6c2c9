/*
 * Holds an image source string, read by Gson from the JSON key "src".
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("src")
    val src: String
)
