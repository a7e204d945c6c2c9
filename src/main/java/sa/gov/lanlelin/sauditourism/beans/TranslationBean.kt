/*
 * Wraps a string-to-string map read from the JSON key "map".
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class TranslationBean(
    @SerializedName("map")
    var translationMap : HashMap<String,String>
)
