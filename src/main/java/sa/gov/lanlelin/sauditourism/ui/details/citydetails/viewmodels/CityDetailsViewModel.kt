/*
 * Holds one city's details for a details screen, filled from either of two sources: the network
 * flow from getCityDetails, or the stored regions, whose cities are searched by id. Both paths
 * post into the same cityItem, exposed as currentCity, so whichever posts last is what observers
 * see. Only the network path updates isLoading and errorExist. Each network call cancels the
 * previous job, so at most one collection runs at a time.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.beans.CityItem
import sa.gov.lanlelin.sauditourism.networking.api.GetDiscoverDestinationsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.utils.Converters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CityDetailsViewModel @Inject constructor(private var getDiscoverDestinationsServiceApi: GetDiscoverDestinationsServiceApi) : ViewModel() {

    private val cityItem = MutableLiveData<CityDetails>()
    /**
     * Kept so the next getCitiesDetails call can cancel this collection; otherwise a slower, older
     * request could overwrite the newer city.
     */
    private var getCityDetailsJob: Job? = null
    /**
     * Starts true, so observers show loading before the flow emits anything.
     */
    val isLoading = MutableLiveData(true)
    private val errorExist = MutableLiveData(false)

    private var allRegions = MutableLiveData<List<Region>>()

    suspend fun getCitiesDetails(cityId: String) {
        getCityDetailsJob?.cancel("Cancelled")
        getCityDetailsJob = viewModelScope.launch {
            getDiscoverDestinationsServiceApi
                .getCityDetails(cityId)
                .collect { networkRepoResult ->
                    when (networkRepoResult.status) {
                        ApiResult.Status.LOADING -> {
                            isLoading.postValue(true)
                        }
                        ApiResult.Status.ERROR -> {
                            // A null error or message still becomes the text "null" here, because
                            // toString is called on the nullable value.
                            App.getInstance().setCurrentErrorMessage(networkRepoResult?.error?.message.toString())

                            isLoading.postValue(false)
                            errorExist.postValue(true)
                        }
                        ApiResult.Status.SUCCESS -> {
                            // A success without a response leaves the earlier city in place but
                            // still clears the loading flag.
                            networkRepoResult?.data?.response?.let {
                                cityItem.postValue(it)
                            }
                            isLoading.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Scans every region's cities for cityId and posts each match as a CityDetails, with subTitle
     * taken from the item's details title. If no region holds the id, nothing is posted. If
     * several do, LiveData delivers only the latest value still pending when the main thread runs.
     */
    suspend fun getCitiesFromDB(cityId: String) {
        val myList = getDiscoverDestinationsServiceApi.fetchAllRegions()

        myList?.forEach {
            var citiesObjectFromJson:ArrayList<CityItem>? = null
            // Regions without cities are skipped rather than passed to the converter.
            if (it.cities != null) {
                citiesObjectFromJson = Converters.getCitiesObjectFromJson(it.cities)
            }

            citiesObjectFromJson?.forEach { item ->
                if (item.id == cityId) {
                    cityItem.postValue(
                        CityDetails(
                            id = cityId,
                            title = item.title,
                            subTitle = item.details?.title,
                            description = item.description,
                            image = item.image,
                            latitude = item.latitude,
                            longitude = item.longitude,
                            details = item.details,
                            recommendations = item.recommendations,
                            related = item.related,
                            null,
                            packages = item.packages,
                            previewImage = item.previewImage
                        )
                    )
                }
            }
        }
    }

    val currentCity: LiveData<CityDetails>
        get() = cityItem

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun hasError(): LiveData<Boolean> {
        return errorExist
    }

    fun getAllRegions(): LiveData<List<Region>> {
        return allRegions
    }
}
