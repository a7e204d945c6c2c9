/*
 * Loads a user's profile with its preferences, loads a QR code and sends profile updates through
 * GetProfileServiceApi, posting every flow emission into LiveData that the UI observes. Each
 * request runs in viewModelScope, and starting a request cancels the earlier job of the same kind,
 * so only the newest collection keeps posting. Callers fill body before calling updateUserProfile.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.model.NewUserProfileData
import sa.gov.lanlelin.sauditourism.networking.api.GetProfileServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(private val getProfileServiceApi: GetProfileServiceApi) : ViewModel() {
    /**
     * Passed unchanged to updateProfile, so its fields must be set before updateUserProfile runs.
     */
    var body = NewUserProfileData()
    var infoUpdated = MutableLiveData(false)

    // Read-only view of infoUpdated
    fun getInfoUpdated(): LiveData<Boolean> = infoUpdated

    private var getProfileJob: Job? = null
    private var updateUserProfileJob: Job? = null
    private var generateQrCode: Job? = null

    /**
     * The first part of the pair holds the profile result and the second holds the preferences
     * result.
     */
    private var userProfile = MutableLiveData<Pair<ApiResult<CommonResponse<User.Profile>>, ApiResult<ProfileUserPreferencesBean>>>()
    private var updateUserProfileResult = MutableLiveData<ApiResult<CommonResponse<User.Profile>>>()
    private val qrCode = MutableLiveData<ApiResult<QrCodeBean>>()

    fun getQrCodeLiveData(): LiveData<ApiResult<QrCodeBean>> = qrCode

    fun getsUserProfileResult(): LiveData<Pair<ApiResult<CommonResponse<User.Profile>>, ApiResult<ProfileUserPreferencesBean>>> = userProfile

    fun updateUserProfileResultLiveData(): LiveData<ApiResult<CommonResponse<User.Profile>>> = updateUserProfileResult

    fun getQRCode() {
        // Cancelling first stops an older collection from overwriting the newer result.
        generateQrCode?.cancel()
        generateQrCode = viewModelScope.launch {
            getProfileServiceApi.getQrCode().collect{
                // postValue lets the flow emit on any thread, but values posted close together may
                // reach observers only as the last one.
                qrCode.postValue(it)
            }
        }
    }

    fun getUserProfile() {
        getProfileJob?.cancel("Cancelled")
        getProfileJob = viewModelScope.launch {
            val userDataFlow = getProfileServiceApi.getUserProfile()
            val userPreferencesDataFlow = getProfileServiceApi.getUserPreferences()
            // Nothing is posted until both flows have emitted once. After that, every emission of
            // either flow pairs with the latest value of the other.
            userDataFlow.combine(userPreferencesDataFlow){
                userData, userPreferencesData -> userData to userPreferencesData
            }.collect{ combineResult ->
                userProfile.postValue(combineResult)
            }
        }
    }

    fun updateUserProfile() {
        updateUserProfileJob?.cancel("Cancelled")
        updateUserProfileJob = viewModelScope.launch {
            getProfileServiceApi.updateProfile(body).collect {
                updateUserProfileResult.postValue(it)
            }
        }
    }
}
