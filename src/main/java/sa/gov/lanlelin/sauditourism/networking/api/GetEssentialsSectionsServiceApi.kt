/*
 * Serves the essentials sections content as a cache-then-network flow, and answers continent and
 * embassy lookups from the rows that refresh stores. getEssentialsSections first emits the cached
 * JSON from the local sections table, or a loading state when there is none, and then calls the
 * remote service. On success it clears both local tables, stores the new JSON and one continent
 * row per embassy, and emits the fresh response. On error it falls back to the cached copy if one
 * exists. The remaining public methods only read the continent table, wrapping DAO lists into
 * ArrayLists.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import app.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetEssentialsSectionsAPI
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.Continent
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsSections
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsContinentsDao
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsSectionsDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class GetEssentialsSectionsServiceApi @Inject constructor(
    private val getEssentialsSectionsAPI: GetEssentialsSectionsAPI,
    private val essentialsSectionsDao: EssentialsSectionsDao,
    private val continentsDao: EssentialsContinentsDao
) {
    /**
     * The flow is cold, so nothing runs until it is collected. flowOn moves the DAO reads, the
     * writes and the network call onto the IO dispatcher.
     */
    suspend fun getEssentialsSections(): Flow<ApiResult<EssentialsSectionsBean>> {
        return flow {
            try {
                //check from local db first
                if (fetchEssentialsSections() != null) {
                    // The cached string is read a second time here and decoded into a bean; the
                    // first read only chose the branch.
                    val data = fetchEssentialsSections()?.let {
                        (Converters.getEssentialsSectionsBeanFromJson(it))
                    }
                    emit(
                        ApiResult.success(
                            data
                        )
                    )
                } else {
                    emit(ApiResult.loading())
                }

                // The remote call runs even after cached data was emitted, so a collector can
                // receive two successes: the cached one, then the fresh one.
                val result = getRemoteEssentialsSections()
                if (result.status == ApiResult.Status.SUCCESS) {
                    // Both tables are cleared before inserting, so no stale rows survive a
                    // refresh. If the response body is null, nothing is cleared and the old cache
                    // stays, yet success is still emitted with null data.
                    result.data?.response?.let { section ->
                        clearDB()
                        continentsDao.clearDB()
                        //insert sections into local db
                        essentialsSectionsDao.insertEssentialSection(
                            EssentialsSections(
                                1,
                                section.let {
                                    (Converters.setEssentialsSectionsBeanToJson(it))
                                }
                            )
                        )
                        // Each embassy becomes its own Continent row, so a continent name is
                        // repeated once for every embassy under it.
                        section.embassy?.embassies?.forEach {
                            continentsDao.insertContinent(
                                Continent(
                                    name = it.continent, embassyName = it.name, embassyPhone = it.phone
                                )
                            )
                        }
                    }
                    emit(ApiResult(ApiResult.Status.SUCCESS, result.code, result.data?.response, null, null))
                } else if (result.status == ApiResult.Status.ERROR) {
                    //if there is an error, check local db if there is an old data
                    if (fetchEssentialsSections() != null) {
                        val data = fetchEssentialsSections()?.let {
                            (Converters.getEssentialsSectionsBeanFromJson(it))
                        }
                        emit(
                            ApiResult.success(
                                data
                            )
                        )
                    } else {
                        // This is reached only when the request failed and there is no cached copy
                        // to fall back on.
                        emit(ApiResult.error("UnKnown", result.error, result.code))
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown inside the block, including DAO or JSON conversion
                // failures, ends the flow with an error emission instead of propagating.
                Logger.trees(e)
                emit(ApiResult.error("UnKnown", e))
            }
        }.flowOn(Dispatchers.IO)
            .catch { exception: Throwable ->
                Logger.debug(exception.message.toString())
                // This handles only throwables the inner try lets through, since that try catches
                // Exception and nothing wider; the message text becomes the error text.
                emit(ApiResult.error(exception.message.toString(), exception))
            }
    }

    private fun clearDB() {
        essentialsSectionsDao.clearDB()
    }

    private fun fetchEssentialsSections(): String? {
        return essentialsSectionsDao.getEssentialsSection()
    }

    private suspend fun getRemoteEssentialsSections(): ApiResult<CommonResponse<EssentialsSectionsBean>> {
        // The request URL is the BASE_URL environment variable, then a fixed content path, with
        // the current preference language appended last.
        return NetworkModule().getResponse {
            getEssentialsSectionsAPI.getEssentialsSections(App.instance.environmentManager.getVariable(
                EnvironmentKeys.BASE_URL)+"app/contact./content/sauditourism/app1/" + App.preferenceManager.language)
        }
    }

    fun fetchAllContinents(): ArrayList<String>? {
        // This returns null when the DAO yields null; otherwise it returns a new mutable copy of
        // the names.
        return continentsDao.getAllContinents()?.let { ArrayList(it) }
    }

    fun getContinentsByEmbassyName(
        embassyName: String,
        continentName: String
    ): ArrayList<String>? {
        // "ALL_CONTINENTS" works as a sentinel that selects the DAO query with no continent
        // filter.
        if (continentName == "ALL_CONTINENTS") {
            val list = continentsDao.getContinentsHasEmbassyName(embassyName)?.let { ArrayList(it) }
            return list
        }
        return continentsDao.getContinentsHasEmbassyName(embassyName, continentName)
            ?.let { ArrayList(it) }
    }

    /**
     * This returns every stored embassy row whose continent matches, or null when the DAO returns
     * null.
     */
    fun searchEmbassiesByContinent(continentName: String): ArrayList<Continent>? {
        return continentsDao.getAllEmbassiesByContinent(continentName)?.let { ArrayList(it) }
    }
}
