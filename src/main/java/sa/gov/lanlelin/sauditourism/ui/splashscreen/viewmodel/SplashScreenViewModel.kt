/*
 * Drives the splash screen's startup requests and publishes their outcomes as LiveData for the
 * screen to observe. getLanguages loads translations for the saved language and, on success,
 * starts checkVersionApp; getAppFeatures runs separately and goes either to Firebase Remote Config
 * or to the features API. Each request keeps its own Job, which is cancelled before a new launch
 * so only one collection per request runs. Errors store their message on App.instance and show a
 * dialog whose retry option depends on whether cached features exist.
 */
package sa.gov.lanlelin.sauditourism.ui.splashscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AppVersionBean
import sa.gov.lanlelin.sauditourism.networking.api.CheckVersionServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetAppFeaturesServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetTranslationServiceApi
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.services.FirebaseRemoteConfigService
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.EnvironmentManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import javax.inject.Inject

@HiltViewModel
class SplashScreenViewModel @Inject constructor(private val checkVersionServiceApi: CheckVersionServiceApi
                            , private var languageServiceApi: GetTranslationServiceApi
                            , internal var getAppFeaturesServiceApi: GetAppFeaturesServiceApi) : ViewModel() {

    /**
     * Loading flag, set true on each LOADING result of the version or features request and set
     * false only on a version-check error; read through isLoading.
     */
    internal val status = MutableLiveData<Boolean>()
    private var getLanguagesJob: Job? = null
    private var getAppFeaturesJob: Job? = null
    private var getVersionAppJob: Job? = null
    /**
     * Version-check response list; a success result without data posts null.
     */
    val versionApp = MutableLiveData<ArrayList<AppVersionBean>>()
    /**
     * Remote config outcome, filled only on the Firebase branch of getAppFeatures through the
     * callback assigned there.
     */
    private val mutableRemoteConfigResult = MutableLiveData<Boolean>()
    /**
     * Feature list from the API, the cached copy or an empty list, depending on which path
     * finished; observed through getAppFeaturesList.
     */
    internal val mutableAppFeaturesList = MutableLiveData<ArrayList<AppFeature>>()

    fun getAppFeaturesList(): LiveData<ArrayList<AppFeature>> {
        return mutableAppFeaturesList
    }

    fun getRemoteConfigResult(): LiveData<Boolean> {
        return mutableRemoteConfigResult
    }

    val isLoading: LiveData<Boolean>
        get() = status

    fun checkVersionApp() {
        // Cancelling the previous job stops its collection, so a retry started from the dialog
        // replaces the failed run instead of running beside it. The dialog coroutine was launched
        // separately in viewModelScope, so this cancel does not stop it.
        if (getVersionAppJob != null) getVersionAppJob?.cancel("Cancelled")
        getVersionAppJob = viewModelScope.launch {
            checkVersionServiceApi.checkVersion().collect { result ->
                when (result.status) {
                    ApiResult.Status.SUCCESS -> {
                        versionApp.postValue(result.data?.response)
                    }
                    ApiResult.Status.LOADING -> {
                        status.postValue(true)
                    }
                    ApiResult.Status.ERROR -> {
                        App.instance.currentErrorMessage = result.error?.message.toString()
                        status.postValue(false)
                        viewModelScope.launch(Dispatchers.Main) {
                            // Retry is offered only when cached features are non-empty and the
                            // failure is a NoInternetException; for example, three cached features
                            // with any other error give false.
                            var isRetry: Boolean = getAppFeaturesServiceApi.fetchAppFeatures()?.isNotEmpty() == true
                            if (isRetry) isRetry = result.error is NoInternetException
                            AlertManager.showErrorDialog(App.instance.activity, result.error
                                    ?: Throwable(), isRetry) {
                                // A retry calls checkVersionApp again; otherwise the cached
                                // features are copied into an ArrayList and posted, or null is
                                // posted when fetchAppFeatures returns null.
                                if (it) checkVersionApp()
                                else  viewModelScope.launch(Dispatchers.Main) {
                                    mutableAppFeaturesList.postValue(getAppFeaturesServiceApi.fetchAppFeatures()?.let { ArrayList(it) })}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns whatever fetchAppFeatures gives, the same source the error paths use to decide on
     * retry.
     */
    fun appFeaturesList(): List<AppFeature>? {
        return getAppFeaturesServiceApi.fetchAppFeatures()
    }

    fun getAppFeatures() {
        // Remote config is used only when the language is not "zh", Google Play services are
        // available and the environment is not ENV_PRODCH; if any check fails, the request goes to
        // the features API instead.
        if (App.preferenceManager.language != "zh"&&GlobalFunctions.isGooglePlayServiceAvailable(App.instance.applicationContext)&&
                App.instance.environmentManager.currentEnv!=EnvironmentManager.ENV_PRODCH) {
            // The callback is assigned before fetchRemoteConfig so a result from that fetch
            // reaches mutableRemoteConfigResult; it replaces any callback set earlier.
            FirebaseRemoteConfigService.fetchRemoteConfigResult = { value -> mutableRemoteConfigResult.postValue(value) }
            FirebaseRemoteConfigService.fetchRemoteConfig()
        } else {

            if (getAppFeaturesJob != null) getAppFeaturesJob?.cancel("Cancelled")
            getAppFeaturesJob = viewModelScope.launch {
                getAppFeaturesServiceApi.getFeaturesApp().collect { result ->
                    when (result.status) {
                        ApiResult.Status.SUCCESS -> {
                            mutableAppFeaturesList.postValue(result.data?.response)
                        }
                        ApiResult.Status.LOADING -> {
                            status.postValue(true)
                        }
                        ApiResult.Status.ERROR -> {
                            App.instance.currentErrorMessage = result.error?.message.toString()
                            viewModelScope.launch(Dispatchers.Main) {
                                var isRetry: Boolean = getAppFeaturesServiceApi.fetchAppFeatures()?.isNotEmpty() == true
                                // Same retry rule as the version check: non-empty cached features
                                // and a NoInternetException.
                                if (isRetry) isRetry = result.error is NoInternetException
                                AlertManager.showErrorDialog(App.instance.activity, result.error
                                        ?: Throwable(), isRetry) {
                                    // Declining posts an empty list rather than the cache, so
                                    // observers still receive a non-null list.
                                    if (it) getAppFeatures()
                                    else mutableAppFeaturesList.postValue(ArrayList())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getLanguages() {
        if (getLanguagesJob != null) getLanguagesJob?.cancel("Cancelled")
        getLanguagesJob = viewModelScope.launch {
            // The language is read inside the coroutine on each call, so a retry uses whatever
            // language is saved at that moment.
            val lang = App.preferenceManager.language

            languageServiceApi.getTranslations(lang).collect { result->
                when (result?.status) {
                    // LOADING is ignored here, so isLoading does not track the translation
                    // request.
                    ApiResult.Status.LOADING -> {
                    }
                    ApiResult.Status.ERROR -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            var isRetry: Boolean = getAppFeaturesServiceApi.fetchAppFeatures()?.isNotEmpty() == true
                             // The dialog appears only when the cache is null or empty, and it is
                             // passed isRetry as false; with a non-empty cache the error is
                             // dropped and checkVersionApp is not reached.
                             if(!isRetry)
                                AlertManager.showErrorDialog(App.instance.activity, result.error
                                        ?: Throwable(), isRetry) {
                                    // The callback still re-runs getLanguages if the dialog
                                    // reports true.
                                    if (it)getLanguages()
                                }
                        }
                    }
                    ApiResult.Status.SUCCESS -> {
                        // Only a successful translation result starts the version check, so the
                        // two requests always run in this order.
                        checkVersionApp()
                    }
                    else -> {
                    }
                }
            }

        }

    }
}
