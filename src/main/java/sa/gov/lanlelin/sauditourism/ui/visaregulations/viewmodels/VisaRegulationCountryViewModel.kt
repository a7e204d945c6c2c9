/*
 * Loads a country list and a banner through the injected service and posts every result the
 * service emits into one LiveData per request. The two loads are independent and need no call
 * order. Each fetch method starts its own coroutine on the IO dispatcher, and observers read the
 * results from the public fields.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.BannerBean
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.networking.api.VisaRegulationsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VisaRegulationCountryViewModel @Inject constructor(private val visaRegulationsServiceApi: VisaRegulationsServiceApi) :
    ViewModel() {

    /**
     * Stays empty until getCountries is first called, since it is created without an initial
     * value.
     */
    val countries = MutableLiveData<ApiResult<CommonResponse<List<CountryBean?>?>>>()

    fun getCountries() {
        // The work runs off the main thread, so results must go through postValue, not setValue.
        // Calling again starts a second collector that writes to the same field.
        viewModelScope.launch(Dispatchers.IO) {
            visaRegulationsServiceApi.getCountries().collect {
                countries.postValue(it)
            }
        }
    }
    val banner = MutableLiveData<ApiResult<CommonResponse<BannerBean?>>>()

    fun getVisaBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            visaRegulationsServiceApi.getVisaBanner().collect {
                banner.postValue(it)
            }
        }
    }
}
