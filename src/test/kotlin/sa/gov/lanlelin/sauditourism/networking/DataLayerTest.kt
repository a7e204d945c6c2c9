/*
 * Tests the data layer, built with the app's own DatabaseModule and NetworkModule providers called
 * directly. setUp resets TestBackend and opens the app database, so each test gets the features
 * DAO over it. appFeaturesService wires the client's interceptors and cache into Retrofit and
 * pairs the API with that same DAO. The tests cover the DAO's replace-by-key insert, the service's
 * LOADING then SUCCESS flow, a failed fetch leaving stored features alone, and a database left by
 * a version-2 install opening with its favourites intact.
 */
package sa.gov.lanlelin.sauditourism.networking

import android.database.sqlite.SQLiteDatabase
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerLocalModel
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
        // The service built later writes through this same DAO, so the tests can read back what it
        // stores.
        featuresDao = databaseModule.provideAppFeaturesDao(databaseModule.provideAppDatabase(app))
    }

    private fun appFeaturesService(): GetAppFeaturesServiceApi {
        val network = NetworkModule()
        // The client gets the same header, connection and token interceptors and cache as the
        // app's.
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
        // runBlocking collects the whole flow, so every status it emits is in the list.
        val results = runBlocking { appFeaturesService().getFeaturesApp().toList() }

        assertEquals(listOf(ApiResult.Status.LOADING, ApiResult.Status.SUCCESS), results.map { it.status })
        val served = results.last().data!!.response!!.map { it.item }
        assertTrue(served.containsAll(listOf("maps_feat", "search_feat", "add_to_favorite_feat")))
        // A fresh service over the same DAO gives the same items. Both lists are sorted because
        // order is not asserted.
        assertEquals(served.sorted(), appFeaturesService().fetchAppFeatures().map { it.item }.sorted())
    }

    @Test
    fun aFailedFetchKeepsTheCachedFeatures() {
        featuresDao.insertAll(listOf(AppFeature("cached_feat")))
        // Only the features path fails, and one feature is already stored.
        TestBackend.fail("app/features")

        val results = runBlocking { appFeaturesService().getFeaturesApp().toList() }

        assertEquals(ApiResult.Status.ERROR, results.last().status)
        // The error leaves the stored list exactly as it was.
        assertEquals(listOf("cached_feat"), featuresDao.getAllFeatures().map { it.item })
    }

    @Test
    fun anUpdateFromAVersion2InstallKeepsTheLocalFavourites() {
        // the database file as a version-2 install left it, built from the exported version-2 schema
        val schema = JSONObject(File("../src/main/schemas/sa.gov.lanlelin.sauditourism.repository.AppDatabase/2.json").readText())
            .getJSONObject("database")
        val file = app.getDatabasePath("VisitSaudiAppDatabase").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            val entities = schema.getJSONArray("entities")
            for (i in 0 until entities.length()) {
                val entity = entities.getJSONObject(i)
                // Room's exported createSql holds a table-name placeholder, which is replaced here
                // with each entity's tableName.
                old.execSQL(entity.getString("createSql").replace("\${TABLE_NAME}", entity.getString("tableName")))
            }
            old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            // The master row carries version 2's identity hash from the export, so Room sees the
            // file as that schema.
            old.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)", arrayOf(schema.getString("identityHash")))
            // One favourite stored the old way, to be looked for after the update.
            old.execSQL("INSERT INTO favorites_manager_local (favId, type) VALUES (?, ?)", arrayOf("event-77", "event"))
            // SQLite's user version is what Room reads as the schema version. Opening through
            // DatabaseModule therefore starts from 2.
            old.version = 2
        }

        val databaseModule = DatabaseModule()
        val favorites = databaseModule.provideFavoritesManagerLocalDao(databaseModule.provideAppDatabase(app))

        assertEquals(listOf(FavoriteManagerLocalModel("event-77", "event")), favorites.getAll())
    }
}
