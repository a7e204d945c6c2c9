package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The answer to an offer redemption: the id of the redeem transaction.
 */
data class RedeemBean(
    @SerializedName("transactionID")
    val transactionID: String?
)
