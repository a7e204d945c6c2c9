/*
 * Loads the loyalty earning partners through the injected service and publishes each result as
 * LiveData, while also holding the city and category filter lists that the screen edits. A fetch
 * takes offset, limit and a filter list from the caller, cancels any fetch still running, and
 * posts every emitted result to one LiveData. Each add or remove on either filter list posts a
 * separate Boolean telling whether any filter is now set.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.model.FilterModel
import sa.gov.lanlelin.sauditourism.networking.api.GetLoyaltyEarningPartnersServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import javax.inject.Inject

@HiltViewModel
class EarningPartnersViewModel @Inject constructor
    (private val getLoyaltyEarningPartnersServiceApi: GetLoyaltyEarningPartnersServiceApi) :
    ViewModel() {

    // Kept so the next fetch can cancel this one before starting.
    private var getEarningPartnersJob: Job? = null
    private val earningPartners = MutableLiveData<ApiResult<CommonResponse<EarningPartnersBean>>>()

    // Both filter lists start empty. Their sizes drive hasFilterList and the Boolean posted after
    // each edit.
    var cityFilter: FilterModel = FilterModel(
        "brandCity",
        ArrayList()
    )
    var categoryFilter: FilterModel = FilterModel(
        "brandCategory",
        ArrayList()
    )

    // Starts false, which matches the two empty filter lists.
    private val categoryFilterSize: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getEarningPartnersLiveData(): LiveData<ApiResult<CommonResponse<EarningPartnersBean>>> {
        return earningPartners
    }

    fun hasFilterList(): Boolean {
        // True when either list holds an entry. For example, one city and zero categories gives
        // true.
        return cityFilter.queries.size > 0 || categoryFilter.queries.size > 0
    }

    fun getEarningPartners(
        offset: Int,
        limit: Int,
        filters: ArrayList<FilterModel> = ArrayList()
    ) {
        // Cancelling first stops an older, slower request from posting over the newer one's
        // results.
        getEarningPartnersJob?.cancel()
        getEarningPartnersJob = viewModelScope.launch {
            // postValue may be called from any thread, but several quick posts can reach observers
            // as only the last one.
            getLoyaltyEarningPartnersServiceApi.getEarningPartners(offset, limit, filters)
                .collect{earningPartners.postValue(it)}
        }
    }

    fun listenToCategoryFilerSize(): LiveData<Boolean> {
        return categoryFilterSize
    }

    private fun pingCategoriesFilterSize() {
        // Checks both lists, not only categories, so it repeats the hasFilterList test.
        categoryFilterSize.postValue(cityFilter.queries.size > 0 || categoryFilter.queries.size > 0)
    }

    fun addToCategoryFilter(filter: FilterHotel) {
        // No check for an existing id is made here. Removal by id drops every entry with that id.
        categoryFilter.queries.add(filter)
        pingCategoriesFilterSize()
    }

    fun addToCityFilter(filter: FilterHotel) {
        cityFilter.queries.add(filter)
        pingCategoriesFilterSize()
    }


    fun removeFromCategoryFilter(filter: FilterHotel) {
        categoryFilter.queries.removeAll { it.id == filter.id }
        pingCategoriesFilterSize()
    }

    fun removeFromCityFilter(filter: FilterHotel) {
        cityFilter.queries.removeAll { it.id == filter.id }
        pingCategoriesFilterSize()
    }

    // Only clears each entry's selection flag. Entries stay in the lists and no Boolean is posted,
    // so hasFilterList keeps its previous answer.
    fun clearFilters() {
        cityFilter.queries.forEach {
            it.isSelected = false
        }
        categoryFilter.queries.forEach {
            it.isSelected = false
        }
    }
}
