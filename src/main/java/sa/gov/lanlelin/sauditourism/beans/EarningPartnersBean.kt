/*
 * Gson-mapped model of an earning-partners response: a list of partner entries, a filter block and
 * pagination values. Each entry in data carries image paths, credit and spend amounts, flags,
 * rules, locations, and city and category tags. Fields with a SerializedName annotation are read
 * from that JSON key; fields without one are matched by their own property name.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import sa.gov.lanlelin.sauditourism.maps.models.CityCoordinates

/**
 * The data list defaults to an empty list, and filters and pagination default to fresh instances,
 * so a response that omits these keys still yields usable objects.
 */
data class EarningPartnersBean(@SerializedName("data") var data: ArrayList<Data> = ArrayList(),
                               @SerializedName("filters") var filters: EarningPartnersFilter? = EarningPartnersFilter(),
                               @SerializedName("pagination") var pagination: Pagination? = Pagination()) {

    /**
     * The amounts creditsToEarn and amountToSpend are kept as strings, not numbers. isNew and
     * isPopular are nullable Booleans, so an absent flag stays null rather than reading as false.
     */
    data class Data(@SerializedName("title") var title: String? = null,
                    @SerializedName("thumbnailImage") var thumbnailImage: String? = null,
                    @SerializedName("cardImage") var cardImage: String? = null,
                    @SerializedName("cardImageMobile") var cardImageMobile: String? = null,
                    @SerializedName("featuredImage") var featuredImage: String? = null,
                    @SerializedName("s7featuredImage") var s7featuredImage: String? = null,
                    @SerializedName("featuredBrandImage") var featuredBrandImage: String? = null,
                    @SerializedName("creditsToEarn") var creditsToEarn: String? = null,
                    @SerializedName("amountToSpend") var amountToSpend: String? = null,
                    @SerializedName("currency") var currency: String? = null,
                    @SerializedName("howToCollectCredits") var howToCollectCredits: String? = null,
                    @SerializedName("partnerInfo") var partnerInfo: String? = null,
                    @SerializedName("partnerWebsiteLink") var partnerWebsiteLink: String? = null,
                    @SerializedName("isNew") var isNew: Boolean? = null,
                    @SerializedName("isPopular") var isPopular: Boolean? = null,
                    @SerializedName("path") var path: String? = null,
                    @SerializedName("shortDescription") var shortDescription: String? = null,
                    @SerializedName("copy") var copy: String? = null,
                    @SerializedName("id") var id: String? = null,
                    @SerializedName("rulesAndRegulations") var rulesAndRegulations: ArrayList<String> = ArrayList(),
                    @SerializedName("locations") var locations: ArrayList<Locations>? = ArrayList(),
                    @SerializedName("brandCity") var brandCity: ArrayList<EarningPartnersBrandValues> = ArrayList(),
                    @SerializedName("brandCategory") var brandCategory: ArrayList<EarningPartnersBrandValues> = ArrayList(),
                    var nearestLocation: String? = null,
                    var currentLocationName: String? = null)

    /**
     * distanceAway has no annotation and defaults to 0.0.
     */
    data class Locations(@SerializedName("locationName") var locationName: String,
                         @SerializedName("coordinates") var coordinates: CityCoordinates? = null,
                         var distanceAway: Double? = 0.0)

    /**
     * Each paging value is nullable and stays null when its key is absent from the response.
     */
    data class Pagination(@SerializedName("total") var total: Int? = null,
                          @SerializedName("offset") var offset: Int? = null,
                          @SerializedName("limit") var limit: Int? = null)
}
