/*
 * Loads one calendar event's details and exposes them, plus two boolean flags, as LiveData. Each
 * getEventDetails call cancels the previous job, collects the API's result stream in
 * viewModelScope and posts every emission to a private holder read through eventDetailsLiveData.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.networking.api.GetCalenderServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventDetailsActivityViewModel @Inject constructor(private val getCalenderServiceApi: GetCalenderServiceApi) : ViewModel() {
    /**
     * Keeps only the latest request, so a slower stream for an earlier id cannot overwrite newer
     * results.
     */
    private var getCalenderDetailsJob: Job? = null
    fun getEventDetails(id:String){
        getCalenderDetailsJob?.cancel(CancellationException("Cancelled"))
        getCalenderDetailsJob = viewModelScope.launch {
            getCalenderServiceApi.getEventDetails(id).collect {
                // postValue works from any thread; if several emissions arrive before the main
                // thread runs, observers see only the last.
                eventDetails.postValue(it)
            }

        }
    }
    private val eventDetails = MutableLiveData<ApiResult<List<Events>>>()
    val eventDetailsLiveData: LiveData<ApiResult<List<Events>>> get() = eventDetails

    /**
     * Both flags start false and are set only through these public mutable properties.
     */
    var showHeader: MutableLiveData<Boolean> = MutableLiveData(false)
    var isFavoriteChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isShowHeader(): LiveData<Boolean> = showHeader
    fun getIsFavoriteChanged(): LiveData<Boolean> = isFavoriteChanged
}
