/*
 * Fetches the language locales and the content of a settings page, and exposes each result to
 * observers as read-only LiveData. getLocales and getSettingPage follow the same pattern. Each one
 * cancels its previous job. It then collects the API flow in viewModelScope and posts every
 * emitted ApiResult into its private MutableLiveData. Observers subscribe through
 * localesApiLiveData and settingPageLiveData. They then receive whatever the latest request emits,
 * and the request stops when the view model is cleared.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.model.SettingsPageBean
import sa.gov.lanlelin.sauditourism.networking.api.GetLocalesServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetPageSettingServiceAPi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getPageSettingServiceAPi: GetPageSettingServiceAPi,
    private val getLocalesServiceApi: GetLocalesServiceApi
) : ViewModel() {


    /**
     * Only getLocales writes this, via postValue, so it can be updated off the main thread;
     * emissions posted faster than the main thread runs are merged into the last one.
     */
    private val localesApi: MutableLiveData<ApiResult<CommonResponse<ArrayList<LanguageLocaleBean>?>>> =
        MutableLiveData<ApiResult<CommonResponse<ArrayList<LanguageLocaleBean>?>>>()

    private val settingPageItems: MutableLiveData<ApiResult<CommonResponse<SettingsPageBean>>> =
        MutableLiveData<ApiResult<CommonResponse<SettingsPageBean>>>()

    private var getLocalesServiceJob: Job? = null
    fun getLocales() {
        // Null on the first call; cancelling stops an earlier collection from posting results
        // alongside the new request's.
        getLocalesServiceJob?.cancel()
        getLocalesServiceJob = viewModelScope.launch {
            getLocalesServiceApi.getLocales().collect {
                localesApi.postValue(it)
            }
        }
    }

    /**
     * Read-only view so that only this view model changes the value.
     */
    val localesApiLiveData: LiveData<ApiResult<CommonResponse<ArrayList<LanguageLocaleBean>?>>>
        get() = localesApi


    private var getSettingsPageJob: Job? = null
    /**
     * The type selects which page is fetched; the older job is cancelled so a slow earlier type
     * cannot post after a newer one.
     */
    fun getSettingPage(type : Constants.PageType) {
        getSettingsPageJob?.cancel()
        getSettingsPageJob = viewModelScope.launch {
            getPageSettingServiceAPi.getPageSettings(type).collect {
                settingPageItems.postValue(it)
            }
        }
    }
    val settingPageLiveData: LiveData<ApiResult<CommonResponse<SettingsPageBean>>>
        get() = settingPageItems


}
