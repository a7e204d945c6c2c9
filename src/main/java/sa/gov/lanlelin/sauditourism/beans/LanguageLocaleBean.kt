/*
 * Describes one selectable language from JSON (code, flag, id and display value), plus an
 * isChecked flag for local selection state.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class LanguageLocaleBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    var isChecked : Boolean = false
)
