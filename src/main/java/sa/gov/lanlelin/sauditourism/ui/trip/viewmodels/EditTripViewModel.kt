/*
 * Deletes a trip either through the API, whose flow of results is posted to one LiveData, or from
 * the local DAO, which posts a plain success on the same LiveData. It also tracks whether the
 * edited trip differs from the original. Callers set oldTripModel and tripModel, then call
 * checkEqual to refresh isEqual.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import sa.gov.lanlelin.sauditourism.beans.DeleteByIdRequestBody
import sa.gov.lanlelin.sauditourism.networking.api.EditMyTripApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.repository.local.MyTripsDao
import javax.inject.Inject

@HiltViewModel
class EditTripViewModel @Inject constructor(
    private val editMyTripApi: EditMyTripApi,
    private val tripsDao: MyTripsDao
) : ViewModel() {

    /**
     * Holds the running remote delete so that a new request can cancel the old one.
     */
    private var deleteTripJob: Job? = null
    private val deleteTrip = MutableLiveData<ApiResult<ResponseBody>>()
    val deleteTripLiveData: LiveData<ApiResult<ResponseBody>>
        get() = deleteTrip

    val tripModel: MutableLiveData<MyTripsModel> = MutableLiveData()
    val tripModelLiveData: LiveData<MyTripsModel>
        get() = tripModel
    var oldTripModel: MyTripsModel? = null

    /**
     * Starts true, so the trip counts as unchanged until checkEqual first runs.
     */
    private val isEqualData: MutableLiveData<Boolean> = MutableLiveData(true)

    val isEqual: LiveData<Boolean>
        get() = isEqualData


    fun deleteUserTrip(body: DeleteByIdRequestBody) {
        // Cancelling first means only the latest request's results are posted.
        deleteTripJob?.cancel("Cancelled")
        deleteTripJob = viewModelScope.launch {
            editMyTripApi.deleteTrip(body).collect {
                deleteTrip.postValue(it)
            }
        }
    }

    // A trip without cities counts as unchanged; otherwise compare with the original model.
    fun checkEqual() {
        val value: Boolean = if (tripModelLiveData.value?.cities.isNullOrEmpty()) {
            true
        } else {
            // The strings "" and "[]" also count as no cities; otherwise the result comes from
            // MyTripsModel's equals.
            tripModelLiveData.value?.cities == "" ||
                    tripModelLiveData.value?.cities == "[]" ||
                    tripModelLiveData.value == oldTripModel
        }
        isEqualData.postValue(value)
    }

    fun deleteLocaleUserTrip(id: String) {
        viewModelScope.launch {
            tripsDao.deleteTrip(id)
            // Observers of deleteTripLiveData cannot tell this local success from a remote one.
            deleteTrip.postValue(ApiResult(ApiResult.Status.SUCCESS, null, null, null, null))

        }

    }


}
