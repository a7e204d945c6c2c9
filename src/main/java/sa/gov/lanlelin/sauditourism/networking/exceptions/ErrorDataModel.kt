/*
 * Gson maps a server error body onto nullable strings, with JSON statusCode stored as errorCode.
 */
package sa.gov.lanlelin.sauditourism.networking.exceptions

import com.google.gson.annotations.SerializedName

data class ErrorDataModel(

    @SerializedName("status")
    val status:String?,

    @SerializedName("message")
    val message:String?,

    @SerializedName("statusCode")
    val errorCode:String?){}
