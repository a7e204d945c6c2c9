/*
 * Loads explore deals from the home-page service into LiveData, raising the loading flag before
 * the synchronous fetch and then posting its result.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeDealsFragmentViewModel @Inject constructor(private val serviceApi: GetHomePageServiceApi) : ViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var exploreDealsModelList: MutableLiveData<MutableList<ExploreDealsModel>?> =
        MutableLiveData<MutableList<ExploreDealsModel>?>()

    fun getExploreDealsModelList(): LiveData<MutableList<ExploreDealsModel>?> {
        return exploreDealsModelList
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun getExploreDealsFromDB(){
        // The flag is posted before the list, so isLoading observers are told loading has started
        // before the deals arrive.
        isLoading.postValue(true)
        // A null result is posted as null. A non-null result is posted as a fresh mutable copy.
        exploreDealsModelList.postValue(serviceApi.fetchExploreDealsList()?.toMutableList())
    }
}
