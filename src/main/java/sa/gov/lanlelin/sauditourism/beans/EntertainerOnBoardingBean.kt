/*
 * Parsed by Gson, and a missing key leaves onboardingCarouselList null rather than empty.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The Entertainer onboarding carousel.
 */
data class EntertainerOnBoardingBean(
    @SerializedName("onboardingCarouselList")
    val onboardingCarouselList: List<CarouselList>?
) {
    /**
     * One carousel page, any of whose texts or image may be absent.
     */
    data class CarouselList(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?
    )
}
