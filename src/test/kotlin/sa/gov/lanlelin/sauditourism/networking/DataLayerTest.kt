package sa.gov.lanlelin.sauditourism.networking

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.networking.api.GetAppFeaturesServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.DatabaseModule
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.repository.local.FeaturesDao

/** The data layer as the app's Hilt modules build it: Room through DatabaseModule, HTTP through NetworkModule. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var featuresDao: FeaturesDao

    @Before
    fun setUp() {
        TestBackend.reset()
        val databaseModule = DatabaseModule()
        featuresDao = databaseModule.provideAppFeaturesDao(databaseModule.provideAppDatabase(app))
    }

    private fun appFeaturesService(): GetAppFeaturesServiceApi {
        val network = NetworkModule()
        val client = network.provideOkHttpClient(
            network.provideHeaderInterceptor(),
            network.provideNetworkConnectionInterceptor(app),
            network.provideTokenInterceptor(),
            network.provideCache(app)
        )
        return GetAppFeaturesServiceApi(network.provideGetAppFeatures(network.provideRetrofit(client)), featuresDao)
    }

    @Test
    fun roomStoresEntitiesAndReadsThemBackThroughItsDaos() {
        featuresDao.insertAll(listOf(AppFeature("maps_feat"), AppFeature("search_feat"), AppFeature("maps_feat")))
        // the item is the key: the second maps_feat replaces the first
        assertEquals(listOf("maps_feat", "search_feat"), featuresDao.getAllFeatures().map { it.item }.sorted())
        featuresDao.clearAppFeaturesData()
        assertTrue(featuresDao.getAllFeatures().isEmpty())
    }

    @Test
    fun serviceReadsTheBackendThroughTheAppsRetrofitAndCachesTheAnswer() {
        val results = runBlocking { appFeaturesService().getFeaturesApp().toList() }

        assertEquals(listOf(ApiResult.Status.LOADING, ApiResult.Status.SUCCESS), results.map { it.status })
        val served = results.last().data!!.response!!.map { it.item }
        assertTrue(served.containsAll(listOf("maps_feat", "search_feat", "add_to_favorite_feat")))
        assertEquals(served.sorted(), appFeaturesService().fetchAppFeatures().map { it.item }.sorted())
    }

    @Test
    fun aFailedFetchKeepsTheCachedFeatures() {
        featuresDao.insertAll(listOf(AppFeature("cached_feat")))
        TestBackend.fail("app/features")

        val results = runBlocking { appFeaturesService().getFeaturesApp().toList() }

        assertEquals(ApiResult.Status.ERROR, results.last().status)
        assertEquals(listOf("cached_feat"), featuresDao.getAllFeatures().map { it.item })
    }
}
