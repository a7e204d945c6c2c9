/*
 * Exposes five loyalty calls of the injected GetLoyaltyAPi as cold flows that first emit a loading
 * result and then the call's result. Each public method pairs with a private helper that builds a
 * NetworkModule and hands the API call to getResponse, which wraps the reply in an ApiResult. The
 * details, status and balance flows run upstream on Dispatchers.IO and turn thrown exceptions into
 * an error result. The create-account and onboarding flows add neither, so they run on the
 * collector's dispatcher and their exceptions reach the collector.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AccountStatusBean
import sa.gov.lanlelin.sauditourism.beans.CreateLoyaltyAccountBean
import sa.gov.lanlelin.sauditourism.beans.LoyaltyBalance
import sa.gov.lanlelin.sauditourism.beans.LoyaltyDetails
import sa.gov.lanlelin.sauditourism.beans.OnBoardingBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetLoyaltyAPi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

class GetLoyaltyServiceApi @Inject constructor(private val getLoyaltyAPi: GetLoyaltyAPi) {

    /**
     * The catch is placed after flowOn, so it sees failures thrown on the IO dispatcher and emits
     * the error in the collector's context. An exception with no message becomes the text "null"
     * through toString.
     */
    suspend fun checkAccountDetails(): Flow<ApiResult<LoyaltyDetails>> =
        flow {
            // Nothing runs until collection starts, and loading always comes before the request
            // result.
            emit(ApiResult.loading())
            emit(getAccountDetailsRemote())
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error(e.message.toString(), e))
        }

    suspend fun checkLoyalty(): Flow<ApiResult<CommonResponse<AccountStatusBean>>> =
        flow {
            emit(ApiResult.loading())
            emit(checkRemoteLoyalty())
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error(e.message.toString(), e))
        }

    suspend fun getAccountBalance(): Flow<ApiResult<LoyaltyBalance>> =
        flow {
            emit(ApiResult.loading())
            emit(getAccountBalanceRemote())
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error(e.message.toString(), e))
        }

    suspend fun getCreateLoyaltyAccount(): Flow<ApiResult<CreateLoyaltyAccountBean>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteCreateLoyaltyAccount())
        }

    suspend fun getOnBoarding(): Flow<ApiResult<CommonResponse<OnBoardingBean>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteOnBoarding())
        }

    private suspend fun checkRemoteLoyalty(): ApiResult<CommonResponse<AccountStatusBean>> {
        // A new NetworkModule is built on every call rather than held as a field.
        return NetworkModule().getResponse { getLoyaltyAPi.checkLoyalty() }
    }

    private suspend fun getAccountBalanceRemote(): ApiResult<LoyaltyBalance> {
        return NetworkModule().getResponse { getLoyaltyAPi.getAccountBalance() }
    }

    private suspend fun getAccountDetailsRemote(): ApiResult<LoyaltyDetails> {
        return NetworkModule().getResponse { getLoyaltyAPi.checkAccountDetails() }
    }
    private suspend fun getRemoteCreateLoyaltyAccount(): ApiResult<CreateLoyaltyAccountBean> {
        return NetworkModule().getResponse {
            // With no stored token an empty access token is sent, and the session id is passed as
            // stored, even if null.
            getLoyaltyAPi.createLoyaltyAccount(
                App.preferenceManager.token?.accessToken ?: "", App.preferenceManager.sid
            )
        }
    }

    private suspend fun getRemoteOnBoarding(): ApiResult<CommonResponse<OnBoardingBean>> {
        return NetworkModule().getResponse {
            getLoyaltyAPi.getLoyaltyOnBoarding()
        }
    }
}
