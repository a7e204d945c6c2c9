package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The user's redeemed Entertainer offers.
 */
data class EntertainerHistoryBean(
    @SerializedName("redeem")
    val redeem: ArrayList<EntertainerHistory>?
) {
    /**
     * One redemption. transactionDate is in epoch milliseconds.
     */
    data class EntertainerHistory(
        @SerializedName("merchantName")
        val merchantName: String?,
        @SerializedName("merchantOfferImage")
        val merchantOfferImage: String?,
        @SerializedName("offerName")
        val offerName: String?,
        @SerializedName("offerMessage")
        val offerMessage: String?,
        @SerializedName("outletLocation")
        val outletLocation: String?,
        @SerializedName("transactionDate")
        val transactionDate: Long?
    )
}
