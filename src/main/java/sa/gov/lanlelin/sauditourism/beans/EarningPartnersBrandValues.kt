/*
 * Pairs an id with a value as one option, which Gson reads from the keys "id" and "value".
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class EarningPartnersBrandValues(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("value")
    var value: String? = null

) {
    override fun toString(): String {
        return "EarningPartnersBrandValues(id=$id, value=$value)"
    }
}
