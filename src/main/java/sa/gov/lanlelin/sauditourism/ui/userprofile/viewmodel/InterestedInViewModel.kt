/*
 * Supplies an interest-selection screen with a fixed list of eleven categories and a separate
 * data-changed flag. When the ViewModel is created, the init block starts a coroutine that builds
 * the list with localized labels. The list is posted to a private MutableLiveData, and observers
 * read it through the read-only interestedInList. The flag starts with no value; outside code sets
 * it through mutableDataChanged and clears it with resetDataChanged.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.model.InterestedIn
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import javax.inject.Inject

@HiltViewModel
class InterestedInViewModel @Inject constructor() : ViewModel() {

    /**
     * Only populateTravelingOption writes to this. It holds null until the init coroutine's post
     * reaches the main thread, so observers get their first list some time after creation.
     */
    private val _interestedInList: MutableLiveData<List<InterestedIn>> = MutableLiveData()
    val interestedInList: LiveData<List<InterestedIn>>
        get() = _interestedInList

    /**
     * JvmName makes the generated setter setDataChanged for Java callers. Because this is a var,
     * the whole MutableLiveData can be replaced, and dataChanged always returns whichever instance
     * is current. Observers already attached to the old instance do not see the new one.
     */
    @set:JvmName("setDataChanged")
    var mutableDataChanged: MutableLiveData<Boolean> = MutableLiveData()
    val dataChanged: LiveData<Boolean>
        get() = mutableDataChanged

    /**
     * This runs once per ViewModel instance, so the list is built once and survives configuration
     * changes. viewModelScope cancels the work if the ViewModel is cleared before it finishes.
     */
    init {
        viewModelScope.launch {
            populateTravelingOption()
        }
    }



    /**
     * Each entry gets a sequential id from 1 to 11, a label looked up from LanguageManager by key,
     * the same image URL, and false as its last argument. The list order matches the ids, so
     * position 0 holds id 1 and position 10 holds id 11.
     */
    private suspend fun populateTravelingOption() {
        val adventure =
            InterestedIn(
                1,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_ADVENTURE_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val nature =
            InterestedIn(2,  LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_NATURE_LABEL"), "https://source.unsplash.com/user/sample_photographer", false)
        val sightseeing =
            InterestedIn(
                3,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_SIGHTSEEING_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val themed =
            InterestedIn(
                4,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_THEMED_ATTRACTIONS_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val culture =
            InterestedIn(
                5,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_CULTURE_ARTS_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val shows =
            InterestedIn(
                6,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_SHOWS_PERFORMING_ARTS_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val conventions =
            InterestedIn(
                7,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_CONVENTIONS_EXHIBITIONS_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val sport =
            InterestedIn(
                8,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_SPORT_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val shopping =
            InterestedIn(
                9,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_SHOPPING_RETAIL_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val dining =
            InterestedIn(
                10,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_DINING_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val digital =
            InterestedIn(
                11,
                LanguageManager.getLanguageKey("PERSONALIZATION_CATEGORY_OPTION_DIGITAL_LABEL"), "https://source.unsplash.com/user/sample_photographer", false
            )
        val list =
            listOf(
                adventure,
                nature,
                sightseeing,
                themed,
                culture,
                shows,
                conventions,
                sport,
                shopping,
                dining,
                digital
            )
        // postValue hands the list to the main thread, so this works from any dispatcher the
        // coroutine runs on. If several posts happen before the main thread runs, observers only
        // receive the last one.
        _interestedInList.postValue(list)
    }
    /**
     * The false is applied asynchronously, so reading dataChanged.value right after this call may
     * still return the old value.
     */
    fun resetDataChanged(){
        mutableDataChanged.postValue(false)

    }

}
