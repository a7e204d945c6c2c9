/*
 * Requests an announcement from a caller-given URL and publishes it through LiveData that the
 * screen reads via getter methods. Each result either posts the announcement and clears the hide
 * flag, or sets the hide flag. Calling checkAnnouncement again replaces any request still running.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.AnnouncementBean
import sa.gov.lanlelin.sauditourism.networking.api.GetAnnouncementServiceApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementFragmentViewModel @Inject constructor(private var getAnnouncementServiceApi: GetAnnouncementServiceApi) :
    ViewModel() {

    private var getAnnouncementJob: Job? = null
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val announcement = MutableLiveData<AnnouncementBean?>(null)
    private val hideAnnouncement = MutableLiveData<Boolean>()

    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun getAnnouncement(): LiveData<AnnouncementBean?> = announcement

    fun getHideAnnouncement(): LiveData<Boolean> = hideAnnouncement

    fun checkAnnouncement(apiUrl: String) {
        // Cancelling the earlier job first means only results for the newest URL can reach the
        // LiveData.
        getAnnouncementJob?.cancel("Cancelled")
        getAnnouncementJob = viewModelScope.launch{
            getAnnouncementServiceApi.getAnnouncement(
                apiUrl
            ).collect {
                if (it?.data != null){
                    // If data exists but its response is null, neither LiveData changes, so the
                    // screen keeps its previous state.
                    it.data?.response?.let { res ->
                        announcement.postValue(res)
                        hideAnnouncement.postValue(false)
                    }
                }
                else {
                    // A null emission, or one without data, hides the announcement; the last
                    // posted announcement stays stored.
                    hideAnnouncement.postValue(true)
                }

            }
        }

    }
}
