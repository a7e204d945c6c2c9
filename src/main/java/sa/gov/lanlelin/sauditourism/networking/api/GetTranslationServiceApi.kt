/*
 * Fetches a locale's translation map from the remote language API, saves it to the local
 * translation table as JSON, and reports progress as a flow of results. The flow emits loading
 * first, then either success with the saved row or an error.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetLanguageByLocalApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.Translation
import sa.gov.lanlelin.sauditourism.repository.local.TranslationDao
import sa.gov.lanlelin.sauditourism.utils.Converters

class GetTranslationServiceApi @Inject constructor(
    private val getLanguageByLocalApi: GetLanguageByLocalApi,
    private val translationDao: TranslationDao
) {

    suspend fun getTranslations(locale: String): Flow<ApiResult<Translation>?>
    {
        // The whole block runs on the IO dispatcher because of the flowOn call below.
        return flow<ApiResult<Translation>?> {
            emit(ApiResult.loading())

            val remoteResult = getRemoteTranslations(locale)

            when (remoteResult.status) {
                ApiResult.Status.SUCCESS -> {
                    // If a success has null data or a null response, nothing more is emitted, so
                    // the last value the collector sees stays loading.
                    remoteResult.data?.response?.let {
                        // The row is keyed by the language stored in preferences, not by the
                        // locale argument.
                        val translation = Translation(App.preferenceManager.language, Converters.setTranslationsToJson(it))
                        translationDao.insertAll(translation)
                        emit(ApiResult.success(translation))
                    }
                }
                // Any other status falls through without emitting.
                ApiResult.Status.ERROR -> emit(ApiResult.error("", remoteResult.error))
                else -> {}
            }

        }.flowOn(Dispatchers.IO)
            .catch {
                // This catch sits after flowOn, so an exception from the IO block, such as one
                // from the insert, becomes an error result with an empty message.
                emit(ApiResult.error("", it))
            }
    }

    private fun fetchLocalTranslations(locale: String): ApiResult<Translation>?{
        val translation = translationDao.getAllLanguages(locale)
        return if(translation != null)
            ApiResult.success(translation)
        else null
    }

    private suspend fun getRemoteTranslations(locale: String): ApiResult<CommonResponse<HashMap<String, String>>> {
        return NetworkModule().getResponse {
            getLanguageByLocalApi.getLanguage(locale = locale)
        }
    }
}
