package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel
import sa.gov.lanlelin.sauditourism.repository.entity.Partner
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential

/**
 * Java serialization of this bean works only if every nested element type and each list instance
 * is Serializable too; otherwise writing it throws NotSerializableException.
 */
data class HomePageBean(

    @SerializedName("carousel") val carousel: List<Carousel>,
    @SerializedName("travelEssentials") val travelEssentials: List<TravelEssential>,
    @SerializedName("partners") val partners: List<Partner>,
    @SerializedName("exploreDeals") val exploreDeals: List<ExploreDealsModel>,
    @SerializedName("homepageOrder")
    val homepageOrder: List<HomepageOrder>

) : Serializable
