/*
 * Wraps one one-time-pass string; @Keep preserves its name through code shrinking.
 */
package sa.gov.lanlelin.sauditourism.model

import androidx.annotation.Keep

@Keep
data class VerifyMobileRequestBody(
    val oneTimePass: String
)
