/*
 * Reads travel essentials from the home-page service and publishes them through LiveData. The
 * fetch runs synchronously on whichever thread calls getTravelEssentialsFromDB, and the result
 * reaches observers through postValue.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EssentialsFragmentViewModel @Inject constructor(private val serviceApi: GetHomePageServiceApi) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var essentialsList: MutableLiveData<MutableList<TravelEssential>?> =
        MutableLiveData<MutableList<TravelEssential>?>()

    fun getEssentialsList(): LiveData<MutableList<TravelEssential>?> {
        return essentialsList
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    /** Fetch essentials list form DB */
    fun getTravelEssentialsFromDB() {
        // A null result from the service is posted as null rather than as an empty list, so
        // observers must handle null.
        essentialsList.postValue(serviceApi.fetchTravelEssentialsList()?.toMutableList())
    }
}
