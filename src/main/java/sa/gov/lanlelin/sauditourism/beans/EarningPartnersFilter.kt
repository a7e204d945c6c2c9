/*
 * Groups the city options and category options, each an id-value pair, into two lists that start
 * out empty rather than null when built in code.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class EarningPartnersFilter(

    @SerializedName("brandCity")
    var brandCity: ArrayList<EarningPartnersBrandValues> = ArrayList(),

    @SerializedName("brandCategory")
    var brandCategory: ArrayList<EarningPartnersBrandValues> = ArrayList()

) {
    override fun toString(): String {
        return "EarningPartnersFilter(brandCity=$brandCity, brandCategory=$brandCategory)"
    }
}
