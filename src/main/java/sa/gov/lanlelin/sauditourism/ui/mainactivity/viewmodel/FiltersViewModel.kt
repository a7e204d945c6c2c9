/*
 * Keeps the filters chosen on a view-all screen in one DynamicFilterModel and tells observers
 * whether any filter is still selected. Each add or remove call first changes
 * viewAllFilters.selectedFilterList and then posts whether the list is non-empty. Observers of
 * listenToViewAllFilterSize therefore see the change only once the main thread applies that posted
 * value. The remove methods match entries in different ways: by equality, by key and id, or by
 * type with an optional key.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import sa.gov.lanlelin.sauditourism.model.DynamicFilterModel
import javax.inject.Inject

@HiltViewModel
class FiltersViewModel @Inject constructor() : ViewModel() {
    private val isLoading = MutableLiveData<Boolean>(false)
    private val viewAllFiltersSize = MutableLiveData<Boolean>(false)
    var viewAllFilters: DynamicFilterModel = DynamicFilterModel("package", arrayListOf())

    var filterClick = MutableLiveData(false)


    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun listenToViewAllFilterSize(): LiveData<Boolean> {
        return viewAllFiltersSize
    }

    /**
     * This reads the value already applied, so right after a mutation it can still return the old
     * answer until the posted update runs on the main thread.
     */
    fun hasFilter() = viewAllFiltersSize.value == true


    fun addFilter(
        type: String, key: String, name: String, id: String, value: String, date: String = "",
        swipable: Boolean = false, isFromRadioButton: Boolean = false, fromFilterIcon: Boolean = false
    ) {
        // For radio choices, drops any earlier entry with the same key and id, so the new entry
        // replaces it.
        if (isFromRadioButton) {
            viewAllFilters.selectedFilterList.removeAll { key == it.key && id == it.id }

        }


        viewAllFilters.selectedFilterList.add(
            DynamicFilterModel.SelectedFilters(type, key, name, id, value, date, swipable, fromFilterIcon)
        )

        //sort filters
        //date is at the end with From first
        viewAllFilters.selectedFilterList =
            ArrayList(viewAllFilters.selectedFilterList.sortedWith(
                compareBy(
                    { it.key == "endDate" },
                    { it.key == "startDate" }
                )
            ))


        viewAllFiltersSize.postValue(!viewAllFilters.selectedFilterList.isNullOrEmpty())
    }

    fun removeSelectedFilter(
        type: String, key: String, name: String, id: String, value: String, date: String = "",
        swipable: Boolean = false, fromFilterIcon: Boolean = false
    ) {


        if (type == "range") {
            //in Range remove both
            viewAllFilters.selectedFilterList.removeAll { key == it.key && id == it.id }
        } else {
            // Removes only the first entry equal to a SelectedFilters built from all the
            // arguments, so every field must match.
            viewAllFilters.selectedFilterList.remove(
                DynamicFilterModel.SelectedFilters(
                    type,
                    key,
                    name,
                    id,
                    value,
                    date,
                    swipable,
                    fromFilterIcon
                )
            )
        }


        viewAllFiltersSize.postValue(!viewAllFilters.selectedFilterList.isNullOrEmpty())

    }

    fun clearViewAllFilters() {
        viewAllFilters.selectedFilterList.clear()
        viewAllFiltersSize.postValue(false)
    }

    fun removeAllRadioFilter(type: String) {
        viewAllFilters.selectedFilterList.removeAll { type == it.type }
        viewAllFiltersSize.postValue(!viewAllFilters.selectedFilterList.isNullOrEmpty())
    }

    fun removeAllRadioFilter(type: String, key: String) {
        viewAllFilters.selectedFilterList.removeAll { key == it.key && type == it.type }
        viewAllFiltersSize.postValue(!viewAllFilters.selectedFilterList.isNullOrEmpty())
    }

    fun removeAllRangeFilter(type: String, key: String) {
        viewAllFilters.selectedFilterList.removeAll { it.key == key && it.type == type }
        viewAllFiltersSize.postValue(!viewAllFilters.selectedFilterList.isNullOrEmpty())
    }

    fun removeAllFilters() {
        // Swaps in a new list instead of clearing the old one, so any holder of the old list
        // reference keeps its entries.
        viewAllFilters.selectedFilterList = ArrayList()
        viewAllFiltersSize.postValue(!viewAllFilters.selectedFilterList.isNullOrEmpty())
    }

    fun getFilterButtonClick(): LiveData<Boolean> {
        return filterClick

    }
}
