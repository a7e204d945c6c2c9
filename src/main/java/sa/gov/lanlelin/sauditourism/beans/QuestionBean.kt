/*
 * Gson model pairing a question's code with its label.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class QuestionBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
