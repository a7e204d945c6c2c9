/*
 * Holds one text in English and Arabic, which Gson maps from the JSON keys "en" and "ar"; either
 * one may stay null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class Description(

    /*
     * English Definition
     * */
    @SerializedName("en")
    var en: String? = null,

    /*
     * Arabic Definition
     * */
    @SerializedName("ar")
    var ar: String? = null

) {
    override fun toString(): String {
        return "Description(en=$en, ar=$ar)"
    }
}
