/*
 * Holds map search state as LiveData: the selected event, POI or package, each null when nothing
 * is selected, a result count starting at 0 and the latest search text. Writers set the public
 * mutable fields directly, while each getter returns the same object typed as read-only LiveData
 * for observers.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.models.PackageModel

class MapSearchViewModel : ViewModel(){

    var isEventSelected: MutableLiveData<EventBean?> = MutableLiveData(null)
    fun getIsEventSelected(): LiveData<EventBean?> = isEventSelected

    var isPOISelected: MutableLiveData<POIModel?> = MutableLiveData(null)
    fun getIsPOISelected(): LiveData<POIModel?> = isPOISelected

    var isPackageSelected: MutableLiveData<PackageModel?> = MutableLiveData(null)
    fun getIsPackageSelected(): LiveData<PackageModel?> = isPackageSelected

    var searchCount: MutableLiveData<Int> = MutableLiveData(0)
    fun getSearchCount(): LiveData<Int> = searchCount

    var searchTextChange: MutableLiveData<String?> = MutableLiveData(null)
    fun getSearchTextChange(): LiveData<String?> = searchTextChange

}
