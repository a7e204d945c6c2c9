/*
 * Gson-mapped model of a paged outlet response: OutletsBean pairs the list of Outlets entries with
 * a Pagination block, and @SerializedName binds each field to its JSON key.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class OutletsBean(
    @SerializedName("outlets")
    var outlets: ArrayList<Outlets> = ArrayList(),
    @SerializedName("pagination")
    var pagination: Pagination
) {
    /**
     * Carries total, offset and limit as sent by the server, each defaulting to 0 when the class
     * is built in code without arguments.
     */
    data class Pagination(
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("offset")
        val offset: Int = 0,
        @SerializedName("limit")
        val limit: Int = 0
    )

    data class Outlets(
        @SerializedName("outletName")
        var outletName: String? = null,
        @SerializedName("outletID")
        var outletID: Int? = null,
        @SerializedName("outletImage")
        var outletImage: String? = null,
        @SerializedName("outletLocation")
        var outletLocation: String? = null,
        @SerializedName("lat")
        var lat: Double? = null,
        @SerializedName("lng")
        var lng: Double? = null,
        @SerializedName("merchantName")
        var merchantName: String? = null,
        @SerializedName("merchantID")
        var merchantID: Int? = null,
        @SerializedName("productID")
        var productID: Int? = null,
        @SerializedName("productSKU")
        var productSKU: String? = null,
        @SerializedName("category")
        var category: String? = null,
        @SerializedName("offset")
        var offset: Int? = null,
        @SerializedName("limit")
        var limit: Int? = null,
        var cityId: String =""
    )
}
