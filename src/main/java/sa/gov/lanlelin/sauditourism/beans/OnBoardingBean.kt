/*
 * Gson-mapped onboarding response: a list of carousel slides (image, title, description) plus a
 * terms link and a nullable flag.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so an absent loyaltyCarouselList key leaves an empty list rather
 * than null.
 */
data class OnBoardingBean(
    @SerializedName("loyaltyCarouselList")
    var loyaltyCarouselList: ArrayList<LoyaltyCarouselList> = arrayListOf(),
    @SerializedName("termsLink")
    var termsLink: String? = null,
    @SerializedName("flag")
    var flag: Boolean? = null
) {
    data class LoyaltyCarouselList(
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null
    )
}
