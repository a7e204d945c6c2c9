/*
 * Holds a mobile number and its country code; @Keep preserves both names through shrinking.
 */
package sa.gov.lanlelin.sauditourism.model

import androidx.annotation.Keep

@Keep
data class UpdateMobileRequestBody(
    val mobileNumber: String,
    val countryCode: String
)
