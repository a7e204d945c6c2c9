package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The sign-in server's user info. Only the session id (sid) is used.
 */
data class UserInfo(
    @SerializedName("sid")
    val sid: String?
)
