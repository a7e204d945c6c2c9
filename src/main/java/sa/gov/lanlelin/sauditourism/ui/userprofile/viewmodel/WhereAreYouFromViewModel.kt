/*
 * Supplies the country picker with countries read from the bundled CountryCodes.json asset and
 * holds the country the user picks. The init block parses the asset and posts the resulting list
 * to countriesList, which observers read through countries. The selection lives in one LiveData,
 * shared for reading and writing.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.model.Country
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import javax.inject.Inject

@HiltViewModel
class WhereAreYouFromViewModel @Inject constructor(): ViewModel() {

    private val countriesList: MutableLiveData<List<Country>> = MutableLiveData()
    private val selectedCountryData = MutableLiveData<Country>()

    val countries: LiveData<List<Country>> = countriesList

    val selectedCountry: LiveData<Country> = selectedCountryData

    /**
     * Same object as selectedCountry, so a value the screen sets here reaches every observer of
     * selectedCountry.
     */
    val mutableSelectedCountry: MutableLiveData<Country> = selectedCountryData

    init {
        viewModelScope.launch {
            populateCountryList()
        }
    }
    private fun populateCountryList() {
        val jsonString = GlobalFunctions.loadJSONFromAssets("CountryCodes.json")
        // The TypeToken keeps the generic ArrayList<Country> type at runtime, so Gson builds
        // Country elements instead of untyped maps.
        val countryModelType = object : TypeToken<ArrayList<Country>>() {}.type
        val fetchedCountriesList: ArrayList<Country> = Gson().fromJson(jsonString, countryModelType)
        countriesList.postValue(fetchedCountriesList)

    }



}
