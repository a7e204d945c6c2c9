/*
 * Maps the JSON key "status" to a nullable string, defaulting to null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class AccountStatusBean(@SerializedName("status") var status: String? = null)
