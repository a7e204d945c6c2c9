/*
 * Fetches three calendar data sets (sections, featured events and quick filters) from the injected
 * service and exposes each through read-only LiveData. Each fetch method launches a coroutine in
 * viewModelScope that collects the service's flow. It posts every emitted ApiResult to that data
 * set's private MutableLiveData, so the three streams are independent and can be requested in any
 * order or repeatedly.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.networking.api.GetCalenderServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderModel
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalenderViewModel @Inject constructor(private val getCalenderServiceApi: GetCalenderServiceApi) : ViewModel() {
    /**
     * Each call to a fetch method replaces the stored handle with its new Job, and all launched
     * coroutines end when viewModelScope is cancelled as the ViewModel is cleared.
     */
    private var getCalenderHeaderJob: Job? = null
    private var getCalenderJob: Job? = null
    private var getCalenderQuickFiltersJob: Job? = null
    private val calenderHeader = MutableLiveData<ApiResult<List<Events>>>()
    private val calender = MutableLiveData<ApiResult<List<CalenderModel>>>()
    private val calenderQuickFilters = MutableLiveData<ApiResult<List<CalenderQuickFilter>>>()

    /**
     * Observers get the LiveData type, so only this class can post values.
     */
    val calenderHeaderLiveData: LiveData<ApiResult<List<Events>>>
        get() = calenderHeader
    val calenderLiveData: LiveData<ApiResult<List<CalenderModel>>>
        get() = calender
    val calenderQuickFiltersLiveData: LiveData<ApiResult<List<CalenderQuickFilter>>>
        get() = calenderQuickFilters

    fun getCalenderSections() {
        getCalenderJob = viewModelScope.launch {
            getCalenderServiceApi.getCalenderSections().collect {
                // postValue hands the value to the main thread, so it can be called from the
                // coroutine's dispatcher; if several emissions arrive before the main thread runs,
                // observers may see only the latest.
                calender.postValue(it)
            }
        }
    }

    fun getFeaturedEvents() {
        getCalenderHeaderJob = viewModelScope.launch {
            getCalenderServiceApi.getFeaturedEvents().collect {
                calenderHeader.postValue(it)

            }
        }
    }

    fun getQuickFilters() {
        getCalenderQuickFiltersJob = viewModelScope.launch {
            getCalenderServiceApi.getQuickFilters().collect {
                calenderQuickFilters.postValue(it)

            }
        }
    }
}
