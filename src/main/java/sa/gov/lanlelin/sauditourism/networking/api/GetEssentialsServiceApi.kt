/*
 * Supplies essentials banners and essentials pages as flows of ApiResult, with the request work
 * running on the IO dispatcher. The banner flow first emits what the DAO has cached, or loading
 * when the table is empty. It then fetches remotely: on success it replaces the table and emits
 * the remote list, and on error it falls back to the cache. The page flow emits loading and then
 * the remote result unchanged, with no caching. Both URLs are built from the BASE_URL environment
 * variable.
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
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetEssentialsHeaderAPI
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsDao
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class GetEssentialsServiceApi @Inject constructor(private val getEssentialsHeaderAPI: GetEssentialsHeaderAPI,
                              private val essentialsDao: EssentialsDao) {


    suspend fun getEssentials(locale: String): Flow<ApiResult<List<EssentialsBannerBean>>> = flow {
        try {
            // Serve cached banners first, then refresh from the network
            if (checkIfEssentialsExists()) emit(ApiResult.success(fetchEssentialsList()))
            else emit(ApiResult.loading())
            // Only SUCCESS and ERROR are handled, so any other status emits nothing more and the
            // earlier cached or loading value stays last.
            val mResponse = getRemoteEssentials(locale)
            if (mResponse.status == ApiResult.Status.SUCCESS) {
                // A null body or null list skips the cache replacement, but SUCCESS is still
                // emitted with null data.
                mResponse.data?.response?.let { essentialBannerList ->
                    clearDB()
                    essentialsDao.insertAll(essentialBannerList.toList())
                }
                emit(ApiResult(ApiResult.Status.SUCCESS, mResponse.code, mResponse.data?.response, null, null))
            } else if (mResponse.status == ApiResult.Status.ERROR) {
                // When cached rows exist they win over the error, so a collector can receive the
                // same cached list twice.
                if (checkIfEssentialsExists()) emit(ApiResult.success(fetchEssentialsList()))
                else emit(ApiResult.error("UnKnown", mResponse.error, mResponse.code))
            }
        } catch (e: Exception) {

            // Exceptions from this block end here with an error tagged "ex", so the outer catch
            // sees only what escapes the try.
            Logger.forest.trees(e)
            emit(ApiResult.error("ex", e))
        }
    }.flowOn(Dispatchers.IO)
        .catch { e ->
            Logger.forest.info(e.message.toString())

            emit(ApiResult.error(e.message.toString(), e))
        }

    suspend fun getEssentialsPage(page: String): Flow<ApiResult<CommonResponse<EssentialsPageBean>>> = flow {
        emit(ApiResult.loading())
        val mResponse = getRemoteEssentialPage(page)
        emit(mResponse)
    }.flowOn(Dispatchers.IO)
        .catch { e ->
            Logger.forest.info(e.message.toString())

            // Unlike the banner flow, this error result carries no throwable.
            emit(ApiResult.error(e.message.toString(), null))
        }


    /**
     * An empty table counts as no cache, so the first emission is loading.
     */
    private fun checkIfEssentialsExists() = essentialsDao.getBannersCount() > 0

    private fun clearDB() {
        essentialsDao.clearDB()
    }

    private fun fetchEssentialsList() = essentialsDao.getAllEssentialsBanner()

    private suspend fun getRemoteEssentialPage(page: String): ApiResult<CommonResponse<EssentialsPageBean>> {
        return NetworkModule().getResponse {
            getEssentialsHeaderAPI.getEssentialsPage(
                App.instance.environmentManager
                    .getVariable(EnvironmentKeys.BASE_URL) + "app/page." + page
            )
        }
    }

    private suspend fun getRemoteEssentials(locale: String): ApiResult<CommonResponse<ArrayList<EssentialsBannerBean>>> {
        return NetworkModule().getResponse {
            getEssentialsHeaderAPI.getEssentialsHeader(
                App.instance.environmentManager
                    .getVariable(EnvironmentKeys.BASE_URL) + "app/pages./$locale"
            )
        }
    }
}
