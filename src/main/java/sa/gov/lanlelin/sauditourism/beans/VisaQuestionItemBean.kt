package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A group of eligibility questions asked to travellers whose country is not eligible.
 */
data class VisaQuestionItemBean(
    @SerializedName("questions")
    val questions: ArrayList<QuestionBean>?
)
