/*
 * Wraps a nullable LanguagesBean under the JSON key "map", which is null when that key is absent
 * or null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class LanguageMap(
    @SerializedName("map")
    val map: LanguagesBean?
)
