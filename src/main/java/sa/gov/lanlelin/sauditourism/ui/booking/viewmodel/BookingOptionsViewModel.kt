/*
 * Fetches the booking options for one experience and holds the time slot the user picks.
 * getBookingOptions cancels any earlier fetch, then collects the API flow in viewModelScope and
 * posts each ApiResult to bookingOptions, which screens read through bookingOptionsData.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean
import sa.gov.lanlelin.sauditourism.model.BookingObject
import sa.gov.lanlelin.sauditourism.networking.api.BookingExperienceOptionsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import javax.inject.Inject

@HiltViewModel
class BookingOptionsViewModel @Inject constructor(private val bookingExperienceOptionsServiceApi: BookingExperienceOptionsServiceApi) :
    ViewModel() {

    //getBooking Options
    private val bookingOptions = MutableLiveData<ApiResult<BookingOptionsBean?>>()
    val bookingOptionsData: LiveData<ApiResult<BookingOptionsBean?>>
        get() = bookingOptions
    /**
     * Holds the running fetch, so a new call can cancel the old one and only results for the
     * latest experienceId are posted.
     */
    private var optionsJob: Job? = null

    var selectedTimeSlot = MutableLiveData<BookingObject.BookingTimeSlot>()

    // Read-only view of selectedTimeSlot
    val selectedTimeSlotLiveData: LiveData<BookingObject.BookingTimeSlot>
        get() = selectedTimeSlot

    fun getBookingOptions(experienceId: String) {
        optionsJob?.cancel("Cancelled")
        optionsJob = viewModelScope.launch {
            bookingExperienceOptionsServiceApi.getBookingOptions(experienceId)
                .collect {
                    // postValue hands each value to the main thread, so rapid emissions may merge
                    // and leave only the last one delivered.
                    bookingOptions.postValue(it)
                }
        }
    }
}
