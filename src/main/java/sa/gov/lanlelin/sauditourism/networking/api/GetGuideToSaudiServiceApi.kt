/*
 * Emits a guide list as ApiResult values on the IO dispatcher, combining a local DAO cache with a
 * remote call. The first value is whatever the cache holds, then a loading state, then the network
 * outcome. On success the remote list is written to the DAO before it is emitted. On error the
 * cache is read again and emitted as success, or an error is emitted if the cache has nothing.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetGuideToSaudiApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.GuideToSaudi
import sa.gov.lanlelin.sauditourism.repository.local.GuideToSaudiDao

class GetGuideToSaudiServiceApi @Inject constructor(
    private val getGuideToSaudiApi: GetGuideToSaudiApi,
    private val guideToSaudiDao: GuideToSaudiDao
) {
    suspend fun getGuideToSaudiList(
    ): Flow<ApiResult<List<GuideToSaudi>>?> =
        flow {
            // This can emit null when the DAO returns null, so collectors see null before the
            // loading state.
            val result = fetchGuideList()
            emit(result)

            emit(ApiResult.loading())
            val remoteResult = getRemoteBanners()


            // If error and cache null
            if (remoteResult.status == ApiResult.Status.SUCCESS) {
                remoteResult.data?.let {
                    // Writing before emitting means any later cache read, including the error
                    // fallback on a subsequent collection, sees the fresh list.
                    guideToSaudiDao.insertAll(it)
                }
                emit(remoteResult)
            } else if (remoteResult.status == ApiResult.Status.ERROR) {
                val databaseResult = fetchGuideList()
                // Statuses other than SUCCESS and ERROR fall through both branches, and the flow
                // ends with no final value.
                if (databaseResult?.data.isNullOrEmpty()) {
                    emit(ApiResult.error("Error", remoteResult.error, remoteResult.code))
                } else {
                    emit(ApiResult.success(databaseResult?.data))
                }
            }

        }.flowOn(Dispatchers.IO)


    private fun fetchGuideList(): ApiResult<List<GuideToSaudi>>? {
        val result = guideToSaudiDao.getGuideToSaudiList()
        // Only a null from the DAO becomes null here; an empty list is still wrapped as success.
        return if (result != null) {
            ApiResult.success(data = result)
        } else null
    }

    private suspend fun getRemoteBanners(): ApiResult<List<GuideToSaudi>> {
        return NetworkModule()
            .getResponse { getGuideToSaudiApi.getGuideToSaudiList() }
    }

}
