/*
 * Loads the weather for a location and exposes the result as LiveData. getWeatherFromApi collects
 * the flow from GetWeatherServiceApi inside viewModelScope and posts only results that carry data.
 * A new call cancels the request still in flight, so results from an older location cannot arrive
 * after a newer one. galleryItem starts as false.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.WeatherBeans
import sa.gov.lanlelin.sauditourism.model.Location
import sa.gov.lanlelin.sauditourism.networking.api.GetWeatherServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

@HiltViewModel
class CityDetailsBannerViewModel @Inject constructor(private val weatherServiceApi: GetWeatherServiceApi) :
    ViewModel() {
    /**
     * Holds the running request so that the next call can cancel it. viewModelScope also ends the
     * request when the ViewModel is cleared.
     */
    private var getWeatherJob: Job? = null
    private val _weather: MutableLiveData<ApiResult<WeatherBeans>> = MutableLiveData()
    val weather: LiveData<ApiResult<WeatherBeans>>
        get() = _weather

    private val _galleryItem: MutableLiveData<Boolean> = MutableLiveData(false)
    val galleryItem: LiveData<Boolean>
        get() = _galleryItem

    fun getWeatherFromApi(location: Location) {
        // Drop any request still running before starting a new one
        getWeatherJob?.cancel("Cancelled")
        getWeatherJob = viewModelScope.launch {
            weatherServiceApi.getWeather(
                location
            ).collect {
                // Results with null data, or null results, are skipped, so weather keeps the last
                // value that had data. postValue can be called from any thread.
                if (it?.data != null)
                    _weather.postValue(it)
            }
        }
    }
}
