/*
 * Loads a package's details and the packages related to its city through the injected API, and
 * keeps each latest result in private LiveData. Screens read that data only through the getter
 * methods. Each fetch collects a flow of ApiResult values inside viewModelScope, so collection
 * stops when the ViewModel is cleared. Calling a fetch again cancels the previous one, so only the
 * newest request can post results. Two boolean flags, both starting false, carry header visibility
 * and favorite-change state to observers.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetPackagesServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage

@HiltViewModel
class PackageDetailsActivityViewModel @Inject constructor(
    private val getPackagesDetailsServiceApi: GetPackagesServiceApi
) : ViewModel() {


    /**
     * These jobs are kept so a repeated call can cancel the collection still in progress.
     */
    private var getPackageDetailsJob: Job? = null
    private var getRelatedPackagesJob: Job? = null

    private val packageDetails = MutableLiveData<ApiResult<PackageDetailsBean.Data>>()
    private val relatedPackages = MutableLiveData<ApiResult<ArrayList<TopPackage>>>()

    /**
     * Callers set this directly, and observers read it through isShowHeader.
     */
    var showHeader = MutableLiveData(false)

    var mutableFavoriteChanged = MutableLiveData(false)



    fun getPackageDetails(id:String){
        // Without this, a slower response for an earlier id could overwrite the newer package's
        // data.
        getPackageDetailsJob?.cancel("Cancelled")
        getPackageDetailsJob = viewModelScope.launch {
            getPackagesDetailsServiceApi.gePackageDetails(id).collect {
                // postValue hands each emitted result to the main thread, and rapid emissions may
                // merge into the last one.
                packageDetails.postValue(it)
            }
        }
    }

    fun getRelatedPackages(cityId: String){
        // Cancels the earlier city's collection so its results cannot replace the newer list.
        getRelatedPackagesJob?.cancel("Cancelled")

        getRelatedPackagesJob = viewModelScope.launch {
            getPackagesDetailsServiceApi.getRelatedPackages(cityId).collect {
                relatedPackages.postValue(it)
            }
        }
    }

    fun getPackageDetailsLiveData() : LiveData<ApiResult<PackageDetailsBean.Data>>{
        return packageDetails
    }

    fun getRelatedPackagesLiveData() : LiveData<ApiResult<ArrayList<TopPackage>>>{
        return relatedPackages
    }

    fun isShowHeader() : LiveData<Boolean> {
        return showHeader
    }

    fun isFavoriteChanged() : LiveData<Boolean>{
        return mutableFavoriteChanged
    }

}
