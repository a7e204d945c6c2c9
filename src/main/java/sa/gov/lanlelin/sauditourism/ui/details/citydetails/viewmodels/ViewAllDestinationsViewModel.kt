package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The header starts hidden and the count starts at zero. Both are exposed read-only through the
 * getters.
 */
class ViewAllDestinationsViewModel : ViewModel() {

    val isHeaderVisible = MutableLiveData(false)
    val subTitleCount = MutableLiveData(0)

    fun getIsHeaderVisible(): LiveData<Boolean> {
        return isHeaderVisible
    }

    fun getSubTitleCount(): LiveData<Int> {
        return subTitleCount
    }
}
