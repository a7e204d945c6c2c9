/*
 * Gson-mapped reply holding a message, an integer code and a list of CreatedTripBean entries.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class CreateTripResponse(

    @SerializedName("message")
    val message: String,

    @SerializedName("code")
    val code: Int,

    @SerializedName("response")
    val response: List<CreatedTripBean>

)
