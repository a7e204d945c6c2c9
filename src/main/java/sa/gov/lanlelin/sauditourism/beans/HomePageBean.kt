package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel
import sa.gov.lanlelin.sauditourism.repository.entity.Partner
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential

/**
 * Its element types are Serializable too, so Java serialization of this bean works as long as each
 * list instance is (Gson's lists are).
 */
data class HomePageBean(

    @SerializedName("carousel") val carousel: List<Carousel>,
    @SerializedName("travelEssentials") val travelEssentials: List<TravelEssential>,
    @SerializedName("partners") val partners: List<Partner>,
    @SerializedName("exploreDeals") val exploreDeals: List<ExploreDealsModel>,
    @SerializedName("homepageOrder")
    val homepageOrder: List<HomepageOrder>

) : Serializable
