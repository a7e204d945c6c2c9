/*
 * Maps a reply's "status" and "message" JSON keys; only message is reassignable.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class AddToWalletResponse(@SerializedName("status")val status:String,
                               @SerializedName("message") var message:String)
