/*
 * Loads the home carousel list from the injected service and exposes it, with a loading flag, as
 * read-only LiveData.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarouselFragmentViewModel @Inject constructor(private var serviceApi: GetHomePageServiceApi) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var carouselList: MutableLiveData<List<Carousel>> =
        MutableLiveData()

    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun getCarouselList(): LiveData<List<Carousel>> = carouselList

    // fetches the home carousel list from the DB
    fun getCarouselFromDB(){
        // The list is fetched synchronously on the calling thread; postValue delivers it on the
        // main thread, so this may run off it.
        val list = serviceApi.fetchCarouselList()
        carouselList.postValue(list)
    }

}
