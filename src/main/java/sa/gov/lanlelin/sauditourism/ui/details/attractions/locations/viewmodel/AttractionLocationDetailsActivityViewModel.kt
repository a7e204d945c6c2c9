/*
 * Keeps one Boolean for the location details screen in a ViewModel, so it survives configuration
 * changes. Writers set the mutable showHeader, and readers observe isShowHeader, which is the same
 * object exposed read-only.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the header state of the location details screen: the scroll listener posts showHeader,
 * the header observes isShowHeader. It starts hidden.
 */
@HiltViewModel
class AttractionLocationDetailsActivityViewModel @Inject constructor() : ViewModel() {

    /**
     * Public and mutable so the scroll listener can set it; it starts at false.
     */
    val showHeader = MutableLiveData(false)

    val isShowHeader: LiveData<Boolean>
        get() = showHeader
}
