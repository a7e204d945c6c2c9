package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The visa rules for a visa group: the visa types that apply, the apps to apply with, and the
 * eligibility questions. The request can ask for the details or the questions only, so any part
 * may be null.
 */
data class VisaDetailsResponseBean(
    @SerializedName("visaTypes")
    val visaTypes: List<VisaType>?,
    @SerializedName("downloadApps")
    val downloadApps: DownloadAppsBean?,
    @SerializedName("visaQuestions")
    val visaQuestions: List<VisaQuestionItemBean?>?
) {
    /**
     * One visa type: its icon, its requirements (HTML) and its sections.
     */
    data class VisaType(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("requirementsAndDocumentation")
        val requirementsAndDocumentation: String?,
        @SerializedName("sections")
        val sections: List<VisaDetailSectionBean> = ArrayList()
    )
}
