/*
 * Keeps a local database copy of the home page in step with the server and reports the outcome as
 * a flow of ApiResult. getHomePageList fetches the remote page, replaces every cached home page
 * table, stores the new content and emits the ordered sections. The fetch methods below read only
 * from the DAO, so they return whatever the last successful refresh stored.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.HomePageBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetHomePageApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential
import sa.gov.lanlelin.sauditourism.repository.local.HomePageDao

class GetHomePageServiceApi @Inject constructor(
    private val getHomePageApi: GetHomePageApi,
    private val homePageDao: HomePageDao
) {
    /**
     * Runs on Dispatchers.IO. Loading is emitted only when the cache is empty, so a screen that
     * already has stored sections can keep showing them during the refresh. A status other than
     * SUCCESS or ERROR ends the flow without emitting anything.
     */
    suspend fun getHomePageList(): Flow<ApiResult<List<Section>>> = flow {
        if (checkIfDataExists().not()) {
            emit(ApiResult.loading())
        }
        val res = getRemoteHomePage()
        val data = mutableListOf<Section>()
        when (res.status) {
            ApiResult.Status.SUCCESS -> {
                // Clearing comes first so rows dropped from the new response do not stay beside
                // the fresh ones. It also runs when the response body is null, which leaves the
                // tables empty and emits an empty list.
                clearHomePageDB() // clear data from db
                res.data?.let {
                    it.response?.carousel?.let {
                        it.size.let { it1 ->
                            for (i in 0 until it1) {
                                // Carousels without an id get one built from their index, so each
                                // inserted row has an id; for example, a missing id at index 2
                                // becomes "2 visitsaudi".
                                if (it[i].id.isNullOrEmpty())
                                    it[i].id = "$i visitsaudi"
                            }
                        }

                        homePageDao.insertCarouselList(it)
                    }
                    if (!it.response?.exploreDeals.isNullOrEmpty()) {
                        homePageDao.insertExploreDealsList(it.response?.exploreDeals.orEmpty())
                    }
                    // Only sections that lack a key advance this counter: keys null, "a", null
                    // become "1", "a", "2".
                    var position = 1
                    it.response?.homepageOrder?.let {
                        for (item in it) {
                            if (item.section.sectionKey.isNullOrEmpty()) {
                                item.section.sectionKey = "$position"
                                position++
                            }
                            // The emitted list keeps the server's homepageOrder order.
                            data.add(item.section)
                            homePageDao.insertHomePageOrder(item.section)
                        }
                    }
                    homePageDao.insertPartners(it.response?.partners.orEmpty())
                    homePageDao.insertTravelEssentialsList(it.response?.travelEssentials.orEmpty())
                }
                emit(ApiResult.success(data))
            }

            ApiResult.Status.ERROR -> {
                // Passes on the remote error and code under a fixed message.
                emit(ApiResult.error("UnKnown", res.error, res.code))
            }

            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    private fun clearHomePageDB() {
        homePageDao.clearCarousels()
        homePageDao.clearHomePageOrder()
        homePageDao.clearPartners()
        homePageDao.clearTravelEssentials()
        homePageDao.clearExploreDeals()
    }

    private suspend fun getRemoteHomePage(): ApiResult<CommonResponse<HomePageBean>> {
        return NetworkModule().getResponse {
            getHomePageApi.getBanners(
                locale = App.preferenceManager.language
            )
        }
    }

    /**
     * True when either sections or carousels are stored. It is queried inside the flow, so it runs
     * on the IO dispatcher.
     */
    fun checkIfDataExists(): Boolean = homePageDao.getSectionCount() > 0 || homePageDao.getCarouselsCount() > 0


    fun fetchAllHomePageOrder(): ApiResult<List<Section>> =
        ApiResult.success(homePageDao.getHomePageOrder())

    fun fetchApiUrlBySection(sectionID: String): String? =
        homePageDao.getApiUrlBySection(sectionID)

    /**
     * Reads the cache only; the let and elvis return the DAO's value unchanged, null included.
     */
    fun fetchCarouselList(): List<Carousel>? =
        homePageDao.getCarouselList()?.let { it } ?: null

    fun fetchExploreDealsList(): List<ExploreDealsModel>? =
        homePageDao.getExploreDealsList()?.let { it } ?: null

    fun fetchTravelEssentialsList(): List<TravelEssential>? =
        homePageDao.getTravelEssentialList()?.let { it } ?: null
}
