/*
 * Holds a merchant's details as parsed from JSON by Gson: each @SerializedName field takes the
 * matching key, and the bean nests the current outlet with its offers plus a list of other
 * outlets. The var fields locationId, merchantDecryptedPin, currentOffer and cityId are mutable,
 * so callers can set them after parsing.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * locationId has no default, so this class has no no-argument constructor. Gson then creates
 * instances without running a constructor, which means the defaults of the other var fields are
 * not applied and non-null types may hold null.
 */
data class MerchantDetailsBean(
    @SerializedName("merchantID")
    val merchantID: Int?,
    @SerializedName("merchantLogo")
    val merchantLogo: String?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("merchantOfferImage")
    val merchantOfferImage: String?,
    @SerializedName("merchantPin")
    val merchantPin: String?,
    @SerializedName("otherOutlets")
    val otherOutlets: List<OtherOutlet>?,
    @SerializedName("outlet")
    val outlet: Outlet?,
    var locationId:String,
    var merchantDecryptedPin:String = "",
    var currentOffer:Outlet.Offer? = null,
    var cityId:String = ""
) {
    /**
     * Every field here is non-null, so a key missing from the JSON is not caught at parse time.
     */
    data class OtherOutlet(
        @SerializedName("merchantOfferImage")
        val merchantOfferImage: String,
        @SerializedName("outletID")
        val outletID: Int,
        @SerializedName("outletLocation")
        val outletLocation: String,
        @SerializedName("outletName")
        val outletName: String
    )

    /**
     * lat and lng are nullable, so callers must check them before use. outletId is a String, while
     * OtherOutlet.outletID is an Int.
     */
    data class Outlet(
        @SerializedName("lat")
        val lat: Double?,
        @SerializedName("lng")
        val lng: Double?,
        @SerializedName("offers")
        val offers: List<Offer>?,
        @SerializedName("outletLocation")
        val outletLocation: String?,
        @SerializedName("outletName")
        val outletName: String?,
        var outletId:String = ""
    ) {
        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson uses
         * it for absent keys.
         */
        data class Offer(
            @SerializedName("category")
            val category: String? = null,
            @SerializedName("offerID")
            val offerID: Int? = null,
            @SerializedName("offerMessage")
            val offerMessage: String? = null,
            @SerializedName("offerName")
            val offerName: String? = null,
            @SerializedName("productID")
            val productID: Int? = null,
            @SerializedName("redeemability")
            val redeemability: Int? = null,
            @SerializedName("voucherImage")
            val voucherImage: String? = null,
            @SerializedName("voucherRestriction")
            val voucherRestriction: Int? = null,
            @SerializedName("voucherType")
            val voucherType: Int? = null
        )
    }

}
