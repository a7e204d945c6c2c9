/*
 * Loads a legal or FAQ content page in the user's current language as a flow of ApiResult states.
 * getPageSettings first emits loading and then emits the result of getRemoteSettingsPage. That
 * method builds a page path from the page type and hands the call to NetworkModule().getResponse.
 * Any exception thrown while producing either emission becomes a single error emission.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.model.SettingsPageBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetSettingPageApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.Constants

class GetPageSettingServiceAPi @Inject constructor(val getSettingPageApi: GetSettingPageApi) {
    /**
     * flowOn comes before catch, so both emits run on Dispatchers.IO and catch, sitting
     * downstream, still sees their exceptions; throwable.message.toString() gives the string
     * "null" when the throwable has no message.
     */
    suspend fun getPageSettings(type: Constants.PageType):
            Flow<ApiResult<CommonResponse<SettingsPageBean>>> = flow {
        emit(ApiResult.loading())
        emit(getRemoteSettingsPage(type))
    }.flowOn(Dispatchers.IO).catch { throwable ->
        emit(ApiResult.error(throwable.message.toString(), throwable))
    }

    private suspend fun getRemoteSettingsPage(type: Constants.PageType): ApiResult<CommonResponse<SettingsPageBean>> =
        NetworkModule().getResponse {
            // The language is read at call time and placed between the fixed prefix and the page
            // slug, so language "en" with FAQ yields .../app1/en/loyalty-faqs; any page type not
            // matched here falls back to the privacy-policy path.
            return@getResponse when (type) {
                Constants.PageType.PRIVACY_POLICY -> getSettingPageApi.getSettingPage(
                    "app/legal./content/sauditourism/app1/" + App.preferenceManager.language + "/privacy-policy"
                )
                Constants.PageType.TERMS_CONDITIONS -> getSettingPageApi.getSettingPage(
                    "app/legal./content/sauditourism/app1/" + App.preferenceManager.language + "/terms-and-conditions"
                )
                Constants.PageType.FAQ -> getSettingPageApi.getSettingPage(
                    "app/legal./content/sauditourism/app1/" + App.preferenceManager.language + "/loyalty-faqs"
                )
                else -> getSettingPageApi.getSettingPage(
                    "app/legal./content/sauditourism/app1/" + App.preferenceManager.language + "/privacy-policy"
                )
            }
        }
}
