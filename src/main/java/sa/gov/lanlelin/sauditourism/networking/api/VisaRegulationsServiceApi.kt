/*
 * Wraps the remote visa-regulation calls in flows that callers collect. Each public method first
 * emits a loading result, then emits the result of a NetworkModule().getResponse call that runs on
 * the IO dispatcher. Any exception thrown upstream becomes an error result carrying the retry
 * message. The countries and details requests build their URL from the environment's server URL
 * each time they are called; the banner request passes no URL.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BannerBean
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.beans.VisaDetailsResponseBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.VisaRegulationsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class VisaRegulationsServiceApi @Inject constructor(
    private val visaRegulationsApi: VisaRegulationsApi
) {
    suspend fun getCountries(): Flow<ApiResult<CommonResponse<List<CountryBean>>>> = flow {
        emit(ApiResult.loading())
        val response = getRemoteCountries()
        emit(response)
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error("Should Retry", it))
    }

    suspend fun getVisaBanner(): Flow<ApiResult<CommonResponse<BannerBean>>> =
        flow {
            emit(ApiResult.loading())
            val response = getRemoteVisaBanner()
            emit(response)
        }.flowOn(Dispatchers.IO).catch {
            emit(ApiResult.error("Should Retry", it))
        }

    suspend fun getVisaRegulationDetails(
        visaGroup: String?,
        responseCode: String? = null,
        visaDetailsOnly: Boolean? = false,
        questionsOnly: Boolean? = false
    ): Flow<ApiResult<CommonResponse<VisaDetailsResponseBean>>> = flow {
        emit(ApiResult.loading())
        // The flags go to the request exactly as given, nulls included; the defaults false are
        // used only when the caller omits them.
        val response = getRemoteVisaRegulationDetails(visaGroup, responseCode, visaDetailsOnly, questionsOnly)
        emit(response)
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error("Should Retry", it))
    }

    private suspend fun getRemoteCountries() =
        NetworkModule().getResponse {
            visaRegulationsApi.getCountries(
                App.instance.environmentManager.getVariable(EnvironmentKeys.SERVER_URL) + "bin/api/v1/geo/countries?locale=" + App.preferenceManager.language
            )
        }


    private suspend fun getRemoteVisaBanner() = NetworkModule().getResponse {
        visaRegulationsApi.getVisaBanner()
    }

    private suspend fun getRemoteVisaRegulationDetails(
        visaGroup: String?,
        responseCode: String? = null,
        visaDetailsOnly: Boolean? = false,
        questionsOnly: Boolean? = false
    ) =
        NetworkModule().getResponse {
            visaRegulationsApi.getVisaRegulationDetails(
                App.instance.environmentManager.getVariable(EnvironmentKeys.SERVER_URL) + "bin/api/v1/evisa/config",
                visaGroup,
                responseCode,
                visaDetailsOnly,
                questionsOnly
            )
        }

}
