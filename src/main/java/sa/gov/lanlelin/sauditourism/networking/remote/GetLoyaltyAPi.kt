/*
 * Groups the loyalty programme calls: account status and balance reads, the onboarding carousel,
 * paged earning partners and account creation. The account reads take their userId and token
 * headers and their URL from App's stored user, token and environment. Kotlin evaluates these
 * default arguments on every call, so a new sign-in or environment switch is picked up without
 * rebuilding the client. Every method returns a Retrofit Response, so HTTP error statuses reach
 * the caller to check rather than being thrown.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AccountStatusBean
import sa.gov.lanlelin.sauditourism.beans.CreateLoyaltyAccountBean
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.beans.LoyaltyBalance
import sa.gov.lanlelin.sauditourism.beans.LoyaltyDetails
import sa.gov.lanlelin.sauditourism.beans.OnBoardingBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetLoyaltyAPi {

    @GET
    suspend fun checkLoyalty(
        @Header("userId") userId: String = App.preferenceManager.user?.profile?.smartPassId ?: "",
        @Header("token") token: String = App.preferenceManager.token?.accessToken ?: "",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "loyalty/loyalty/v2/account"
    ): Response<CommonResponse<AccountStatusBean>>

    /**
     * Unlike checkLoyalty, this call and getAccountBalance deserialize their bean directly from
     * the body, without the CommonResponse wrapper.
     */
    @GET
    suspend fun checkAccountDetails(
        @Header("userId") userId: String = App.preferenceManager.user?.profile?.smartPassId ?: "",
        @Header("token") token: String = App.preferenceManager.token?.accessToken ?: "",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "loyalty/loyalty/accountDetails"
    ): Response<LoyaltyDetails>

    @GET
    suspend fun getAccountBalance(
        @Header("userId") userId: String = App.preferenceManager.user?.profile?.smartPassId ?: "",
        @Header("token") token: String = App.preferenceManager.token?.accessToken ?: "",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "loyalty/loyalty/getAccountBalance"
    ): Response<LoyaltyBalance>

    /**
     * Locale defaults to the stored app language, read at call time.
     */
    @GET
    suspend fun getLoyaltyOnBoarding(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/loyalty-carousel",
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<OnBoardingBean>>

    /**
     * There is no default URL, so the caller must pass the full endpoint. Paging uses limit and
     * offset. With the defaults, the request sends new=false, popular=true and close=false.
     */
    @GET
    suspend fun getEarningPartners(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("new") isNew: Boolean = false,
        @Query("popular") popular: Boolean = true,
        @Query("close") close: Boolean = false
    ): Response<CommonResponse<EarningPartnersBean>>

    /**
     * Unlike the account reads, token and userId have no defaults, and token comes first.
     * Positional callers must pass them in that order. The POST carries no body.
     */
    @POST
    suspend fun createLoyaltyAccount(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "loyalty/loyalty/account",
    ): Response<CreateLoyaltyAccountBean>

}
