/*
 * Holds one header-visibility flag for a photo gallery screen, starting hidden; callers write
 * isHeaderVisible directly and observe it through the read-only getter.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhotoGalleryViewModel @Inject constructor() : ViewModel() {

    val isHeaderVisible = MutableLiveData(false)

    fun getIsHeaderVisible(): LiveData<Boolean> {
        return isHeaderVisible
    }
}
