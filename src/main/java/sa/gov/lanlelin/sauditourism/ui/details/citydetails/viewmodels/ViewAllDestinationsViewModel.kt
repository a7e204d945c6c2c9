/*
 * Holds a header-visibility flag, starting hidden, and a subtitle count, starting at zero; callers
 * write both directly and observe them through read-only getters.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewAllDestinationsViewModel @Inject constructor() : ViewModel() {

    val isHeaderVisible = MutableLiveData(false)
    val subTitleCount = MutableLiveData(0)

    fun getIsHeaderVisible(): LiveData<Boolean> {
        return isHeaderVisible
    }

    /**
     * The JvmName avoids a JVM signature clash with the getSubTitleCount getter that Kotlin
     * generates for the subTitleCount property.
     */
    @JvmName("getSubTitleCountLiveData")
    fun getSubTitleCount(): LiveData<Int> {
        return subTitleCount
    }
}
