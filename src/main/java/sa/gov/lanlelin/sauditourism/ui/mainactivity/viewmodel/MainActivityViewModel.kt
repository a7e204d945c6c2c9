/*
 * Holds the main activity's shared screen state and runs its account and content requests. Each
 * request method cancels its own previous job, launches a coroutine in viewModelScope that
 * collects a service flow, and posts the results to a MutableLiveData that the UI observes through
 * the read-only accessors at the end of the class. Success paths also write to
 * App.preferenceManager, so the stored token, user, sid and login flag change as a side effect.
 * getUserInfo and doRefreshToken can chain into getProfile, and navigateTo posts the target
 * fragment and, for view-all screens, a matching header state.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.adobe.marketing.mobile.Target
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.beans.RegionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.SearchDetailsBean
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.model.FragmentDestination
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.api.DeleteUserServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetAccessTokenService
import sa.gov.lanlelin.sauditourism.networking.api.GetDiscoverDestinationsServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetHallaYallaServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetProfileServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetSearchConfigServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetUserInfoServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.LogoutServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.RefreshTokenServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDManager
import sa.gov.lanlelin.sauditourism.utils.TripsManger
import javax.inject.Inject

/**
 * Hilt supplies the nine service APIs; getProfileServiceApi backs both getProfile and getQRCode,
 * and each other API backs one request method.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val accessTokenService: GetAccessTokenService,
    private val getUserInfoServiceApi: GetUserInfoServiceApi,
    private val getProfileServiceApi: GetProfileServiceApi,
    private val logoutServiceApi: LogoutServiceApi,
    private val refreshTokenServiceApi: RefreshTokenServiceApi,
    private val getHallaYallaServiceApi: GetHallaYallaServiceApi,
    private val deleteUserServiceApi: DeleteUserServiceApi,
    private val getDiscoverDestinationsServiceApi: GetDiscoverDestinationsServiceApi,
    private val globalSearchConfigServiceApi: GetSearchConfigServiceApi,
) : ViewModel() {
    /**
     * sectionScroll and sections are plain holders for callers; nothing in this class reads or
     * writes them.
     */
    var sectionScroll : Int= 0
    private var getAccessTokenJob: Job? = null
    var sections = ArrayList<Section>()
    /**
     * Posted true only after a successful logout has finished clearing local state; this class
     * never posts false.
     */
    val onLogout: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the instance is
     * registered in App before the properties declared below this block are initialized.
     */
    init {
        App.instance.mainViewModel = this
    }

    /**
     * Receives only emissions that carry non-null data, so errors and loading states from the
     * token request never reach its observers.
     */
    internal var accessTokenModel: MutableLiveData<TokenModel> = MutableLiveData()
    internal var refreshToken: MutableLiveData<TokenModel> = MutableLiveData()
    private var getUserInfoJob: Job? = null
    private var logoutJob: Job? = null
    private var regionDetailsJob: Job? = null
    /**
     * Despite its name, this holds the job of the QR code request, not the code itself.
     */
    private var generateQrCode: Job? = null

    private var generateHYUserIDJob: Job? = null
    private var getGlobalSearchDetailsJob: Job? = null
    private var deleteUserJob: Job? = null
    var currentFragment: MutableLiveData<FragmentDestination> = MutableLiveData()
    /**
     * Starts false and is never changed in this class; observers read it through popUpBack.
     */
    var popped: MutableLiveData<Boolean> = MutableLiveData(false)
    var isPopulated: MutableLiveData<Boolean> = MutableLiveData(false)
    var header: MutableLiveData<HeaderStateModel> = MutableLiveData()
    private var getProfileJob: Job? = null
    var profile: MutableLiveData<ApiResult<CommonResponse<User>>> = MutableLiveData()
    internal var hyUserId: MutableLiveData<ApiResult<ResponseBody>> = MutableLiveData()
    /**
     * Starts null and takes three values: true after a successful delete, false after an error,
     * and null for any other emission, such as one with another status or a null one.
     */
    var deleteUser: MutableLiveData<Boolean> = MutableLiveData(null)
    internal var regionDetails: MutableLiveData<ApiResult<CommonResponse<ArrayList<RegionDetailsBean>>>> =
        MutableLiveData()
    var scrollUp: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val cityDetails: MutableLiveData<ApiResult<SearchDetailsBean>> = MutableLiveData()
    internal val qrCode: MutableLiveData<ApiResult<QrCodeBean>> = MutableLiveData()


    /**
     * Cancelling first means only the latest delete request keeps posting to deleteUser.
     */
    fun doDeleteUser() {
        deleteUserJob?.cancel(message = "Cancelled")
        deleteUserJob = viewModelScope.launch {
            deleteUserServiceApi.doDeleteUser().collect {
                if (it?.status == ApiResult.Status.SUCCESS) {
                    // The active itinerary is cleared before observers learn of the success, so
                    // anything they reload no longer sees it.
                    App.preferenceManager.setActiveItinerary(null)
                    deleteUser.postValue(true)
                } else if (it?.status == ApiResult.Status.ERROR) {
                    // The message is stored on App; a null error gives the text "null" because
                    // toString is called on a nullable value.
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())
                    deleteUser.postValue(false)
                } else {
                    deleteUser.postValue(null)
                }
            }
        }
    }

    fun doLogout() {
        // Starting a new logout stops collecting an earlier one, so the cleanup below runs at most
        // once per call.
        logoutJob?.cancel(message = "Cancelled")

        logoutJob = viewModelScope.launch {
            logoutServiceApi.doLogout().collect {
                if (it?.status == ApiResult.Status.SUCCESS) {
                    // On success the local cleanup runs in this order: preferences, login flag and
                    // user, then local and remote favorites, the analytics event and trips, and
                    // only then the LoginRefresh notification and onLogout.
                    Target.c()
                    App.preferenceManager.logout()
                    App.preferenceManager.setLoggedIn(false)
                    App.preferenceManager.setUser(null)
                    FavoriteManager.clearLocalFavorites()
                    FavoriteManager.clearRemoteFavorites()
                    AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.logoutSuccess)
                    TripsManger.deleteTrips()
                    NotificationCenter.postNotification(
                        App.instance.applicationContext,
                        "LoginRefresh",
                        null
                    )
                    onLogout.postValue(true)
                } else if (it?.status == ApiResult.Status.ERROR) {
                    // On error the user stays marked as logged in; emissions with any other status
                    // change nothing.
                    App.preferenceManager.setLoggedIn(true)
                }

            }
        }
    }

    fun doRefreshToken(isFromProfile: Boolean = false) {
        // This method shares logoutJob with doLogout, so starting either one cancels a request of
        // the other still being collected.
        logoutJob?.cancel(message = "Cancelled")

        logoutJob = viewModelScope.launch {
            refreshTokenServiceApi.doRefreshToken().collect {
                if (it?.status == ApiResult.Status.SUCCESS) {
                    // The new token is saved before it is posted, so observers of refreshToken and
                    // the getProfile call below both run after preferences hold it.
                    saveToken(it.data)
                    refreshToken.postValue(it.data)
                    // Only callers that pass true chain a profile reload; the default false just
                    // refreshes the token.
                    if (isFromProfile)
                        getProfile()

                } else if (it?.status == ApiResult.Status.ERROR) {
                    // On error the user sees a cancelable session-expired dialog whose button
                    // starts an SSIDManager logout built on this view model.
                    val msg = LanguageManager.getLanguageKey("SESSION_EXPIRED_MESSAGE")
                    val btn = LanguageManager.getLanguageKey("OK")

                    val model =
                        DialogModel(R.drawable.attention, msg, "", isWarning = false, primaryButtonText = btn, isCancelable = true, primaryRunnable = {
                            SSIDManager(this@MainActivityViewModel).logout()

                        })
                    AlertManager.showDialog(App.instance.activity, model)

                }
            }
        }
    }

    /**
     * Every emission is posted unfiltered, including loading and error results, so observers must
     * check the status themselves.
     */
    fun generateHYUserId() {
        generateHYUserIDJob?.cancel(message = "Cancelled")
        generateHYUserIDJob = viewModelScope.launch {
            getHallaYallaServiceApi.generateHalaYalaUserId().collect {
                hyUserId.postValue(it)
            }
        }
    }

    /**
     * path is passed through unchanged; a new call stops collecting the previous path's flow, so
     * later emissions come only from the newest path.
     */
    fun getCityDetails(path: String) {
        getGlobalSearchDetailsJob?.cancel(message = "Cancelled")
        getGlobalSearchDetailsJob = viewModelScope.launch {
            globalSearchConfigServiceApi.getGlobalSearchDetails(path).collect {
                cityDetails.postValue(it)
            }
        }
    }

    fun getProfile() {
        getProfileJob?.cancel(message = "Cancelled")
        getProfileJob = viewModelScope.launch {
            getProfileServiceApi.getProfile().collect {
                // Every emission is posted before the success check, so observers see loading and
                // error results too.
                profile.postValue(it)
                if (it?.status == ApiResult.Status.SUCCESS) {
                    val user = it.data
                    // The stored user is replaced by the response, which may be null if the
                    // success result carries no data.
                    App.preferenceManager.setUser(user?.response)

                    // The HALA_YALLA_ID notification is posted only when the profile has a
                    // non-empty id; a null profile, null id or empty string skips it.
                    if (user?.response?.profile?.halaYallaUserId?.isNotEmpty() == true) {
                        NotificationCenter.postNotification(
                            App.instance.applicationContext, "HALA_YALLA_ID", null)

                    }
                }
            }
        }
    }

    fun getQRCode() {
        // Cancelled without a message, unlike the other jobs; the coroutine is still cancelled the
        // same way.
        generateQrCode?.cancel()
        generateQrCode = viewModelScope.launch {
            getProfileServiceApi.getQrCode().collect {
                qrCode.postValue(it)
            }
        }
    }

    /**
     * Results for the last requested regionId replace earlier ones in regionDetails because the
     * previous collection is cancelled.
     */
    fun getRegionDetails(regionId: String) {
        regionDetailsJob?.cancel("Cancelled")
        regionDetailsJob = viewModelScope.launch {
            getDiscoverDestinationsServiceApi.getRegionDetails(regionId).collect {
                regionDetails.postValue(it)
            }
        }
    }

    fun getRemoteAccessToken(authCode: String, codeVerify: String) {
        getAccessTokenJob?.cancel(message = "Cancelled")
        getAccessTokenJob = viewModelScope.launch {
            accessTokenService.getAccessToken(authCode, codeVerify).collect {
                // Only emissions with data are saved and posted; the status is not checked, so any
                // emission carrying data counts.
                if (it?.data != null) {
                    saveToken(it.data)
                    accessTokenModel.postValue(it.data)
                }
            }
        }
    }

    /**
     * On success with a user, the sid is stored when present and getProfile is then started, so
     * user info always comes before the profile in this chain.
     */
    fun getUserInfo() {
        getUserInfoJob?.cancel(message = "Cancelled")
        getUserInfoJob = viewModelScope.launch {
            getUserInfoServiceApi.getUserInfo().collect {
                if (it?.status == ApiResult.Status.SUCCESS) {
                    val user = it.data
                    if (user != null) {
                        if (user.sid != null) {
                            App.preferenceManager.setSid(user.sid)
                        }
                        getProfile()
                    }

                } else if (it?.status == ApiResult.Status.ERROR) {
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())
                    // An error marks the user logged out without clearing the stored token or
                    // user.
                    App.preferenceManager.setLoggedIn(false)

                }
            }
        }
    }

    /**
     * A null model is ignored, so a failed or empty response never overwrites a stored token.
     */
    internal fun saveToken(model: TokenModel?) {
        if (model != null) {
            App.preferenceManager.setToken(model)
        }
    }

    fun navigateTo(destination: Int, bundle: Map<String, Any?>? = null) {
        // The bundle is copied into a new HashMap so later changes to the caller's map do not
        // reach the posted destination; a null bundle stays null.
        currentFragment.postValue(FragmentDestination(destination, bundle?.let { HashMap(it) }))

        // Only the five view-all destinations below post a header; any other destination leaves
        // the last header state in place. For example, navigateTo(R.id.nav_view_all_hotels) posts
        // the destination and then an INNER header.
        when (destination) {

            R.id.nav_view_all_calender -> {
                header.postValue(
                    HeaderStateModel(
                        headerState = Enums.HeaderState.INNER
                    )
                )
            }

            R.id.nav_view_all_road_trips -> {
                header.postValue(
                    HeaderStateModel(
                        headerState = Enums.HeaderState.INNER
                    )
                )
            }

            R.id.nav_view_all_packages -> {
                header.postValue(
                    HeaderStateModel(
                        headerState = Enums.HeaderState.INNER
                    )
                )
            }

            R.id.nav_view_all_hotels -> {
                header.postValue(
                    HeaderStateModel(
                        headerState = Enums.HeaderState.INNER
                    )
                )
            }

            // Destinations is the only view-all screen without the header's action icon.
            R.id.nav_view_all_destinations -> {
                header.postValue(
                    HeaderStateModel(
                        hasAction = false,
                        headerState = Enums.HeaderState.INNER
                    )
                )
            }
        }
    }

    /**
     * Returns the same object as popped, typed as read-only LiveData.
     */
    fun popUpBack(): LiveData<Boolean> {
        return popped
    }

    // Other names callers use for the header and scroll-up LiveData above.
    val mutableHeader: MutableLiveData<HeaderStateModel> get() = header
    val header_2: MutableLiveData<HeaderStateModel> get() = header
    val headerLiveData: MutableLiveData<HeaderStateModel> get() = header
    val _header: MutableLiveData<HeaderStateModel> get() = header
    val mutableScrollUp: MutableLiveData<Boolean> get() = scrollUp
    val _scrollUp: MutableLiveData<Boolean> get() = scrollUp

    /**
     * This and the accessors below return the same LiveData objects the request methods post to,
     * so observers see exactly those values.
     */
    fun regionDetailsLiveData(): LiveData<ApiResult<CommonResponse<ArrayList<RegionDetailsBean>>>> {
        return regionDetails
    }

    fun getRefreshToken(): LiveData<TokenModel> {
        return refreshToken
    }

    /**
     * Observers get only the non-null tokens posted by getRemoteAccessToken.
     */
    val accessToken: LiveData<TokenModel>
        get() = accessTokenModel

    // The JVM names of these three keep them apart from the getters of the properties of the same
    // name.
    @JvmName("currentFragmentLiveData")
    fun getCurrentFragment(): LiveData<FragmentDestination> {
        return currentFragment
    }

    fun isPopulatedResult(): LiveData<Boolean> {
        return isPopulated
    }

    @JvmName("headerStateLiveData")
    fun getHeader(): LiveData<HeaderStateModel> {
        return header
    }

    /**
     * Carries every profile emission, including loading and error results.
     */
    val profileResult: LiveData<ApiResult<CommonResponse<User>>>
        get() = profile

    val hyUserIdResult: LiveData<ApiResult<ResponseBody>>
        get() = hyUserId

    /**
     * Observers must handle the null that deleteUser starts with and posts for emissions that are
     * neither success nor error.
     */
    val deleteUserLiveData: LiveData<Boolean>
        get() = deleteUser

    @JvmName("scrollUpLiveData")
    fun getScrollUp(): LiveData<Boolean> {
        return scrollUp
    }

    val cityDetailsLiveData: LiveData<ApiResult<SearchDetailsBean>>
        get() = cityDetails

    /**
     * Carries every QR code emission unfiltered, as posted by getQRCode.
     */
    fun getQrCodeLiveData(): LiveData<ApiResult<QrCodeBean>> {
        return qrCode
    }
}
