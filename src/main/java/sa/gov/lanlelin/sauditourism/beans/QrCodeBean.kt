/*
 * Gson model of a one-time QR code string paired with its expiry value.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class QrCodeBean(
    @SerializedName("expiry")
    val expiry: Long,
    @SerializedName("oneTimeQR")
    val oneTimeQR: String
)
