/*
 * Fetches the app feature list from the remote API and mirrors it into the local features table.
 * getFeaturesApp requests the list through NetworkModule().getResponse, and on success it deletes
 * the stored rows before inserting the new response, so the table holds only the latest list.
 * fetchAppFeatures reads that table back directly.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetAppFeaturesApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.repository.local.FeaturesDao

class GetAppFeaturesServiceApi @Inject constructor(private val getAppFeaturesApi: GetAppFeaturesApi, private val featuresDao: FeaturesDao) {

    /**
     * The body, including the DAO calls, runs on Dispatchers.IO because of flowOn. Collectors always get
     * loading first, then exactly one result.
     */
    suspend fun getFeaturesApp(): Flow<ApiResult<CommonResponse<ArrayList<AppFeature>>>> = flow {
        emit(ApiResult.loading())
        val result = getRemoteAppFeatures()
        if (result.status == ApiResult.Status.SUCCESS) {
            // The table is cleared on any success, even when the response list is null, so a
            // successful reply with no list leaves the table empty.
            clearAppFeatures()
            result.data?.response?.let { insertAppFeatures(it) }
        }
        // The result is emitted only after the DAO writes, so a collector that sees success can
        // read the new rows with fetchAppFeatures. On failure the stored rows are left untouched.
        emit(result)
    }.flowOn(Dispatchers.IO)

    private fun clearAppFeatures() {
        featuresDao.clearAppFeaturesData()
    }

    private suspend fun getRemoteAppFeatures(): ApiResult<CommonResponse<ArrayList<AppFeature>>> {
        return NetworkModule().getResponse {
            getAppFeaturesApi.getAppFeatures()
        }
    }

    private fun insertAppFeatures(appFeatures: List<AppFeature>) {
        featuresDao.insertAll(appFeatures)
    }

    fun fetchAppFeatures(): List<AppFeature> = featuresDao.getAllFeatures()
}
