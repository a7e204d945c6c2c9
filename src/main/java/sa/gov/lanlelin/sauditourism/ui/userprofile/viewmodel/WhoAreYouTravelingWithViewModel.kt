/*
 * Supplies the companion picker with a fixed list of four traveling options and holds the option
 * the user picks. The init block builds the options in viewModelScope, taking each label from
 * LanguageManager by key, and posts the list to travelOptionsData, which observers read through
 * travelingOptions. The chosen option is shared through one MutableLiveData that the screen writes
 * directly. canContinue is exposed read-only, and its backing data is only ever changed inside
 * this class.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.model.TravelingOption
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import javax.inject.Inject

@HiltViewModel
class WhoAreYouTravelingWithViewModel @Inject constructor(): ViewModel() {

    private val travelOptionsData = MutableLiveData<List<TravelingOption>>()
    private val canContinueData = MutableLiveData<Boolean>()
    private val selectedTravelingOptionData = MutableLiveData<TravelingOption>()

    val canContinue: LiveData<Boolean> = canContinueData

    val travelingOptions: LiveData<List<TravelingOption>> = travelOptionsData

    /**
     * Exposed as MutableLiveData rather than LiveData, so the screen can set the chosen option
     * here itself.
     */
    val selectedTravelingOption: MutableLiveData<TravelingOption> = selectedTravelingOptionData

    init {
        viewModelScope.launch {
            populateTravelingOption()
        }
    }

    /**
     * Ids run 1 to 4 in display order, and every option shares the same image URL and starts with
     * false as its last argument.
     */
    private suspend fun populateTravelingOption() {
        val own = TravelingOption(1, LanguageManager.getLanguageKey("PERSONALIZATION_TRAVELLING_WITH_OPTION_OWN_LABEL"), "https://source.unsplash.com/user/sample_user", false)
        val partner = TravelingOption(2, LanguageManager.getLanguageKey("PERSONALIZATION_TRAVELLING_WITH_OPTION_PARTNER_LABEL"), "https://source.unsplash.com/user/sample_user", false)
        val friends = TravelingOption(3, LanguageManager.getLanguageKey("PERSONALIZATION_TRAVELLING_WITH_OPTION_FRIENDS_LABEL"), "https://source.unsplash.com/user/sample_user", false)
        val family = TravelingOption(4, LanguageManager.getLanguageKey("PERSONALIZATION_TRAVELLING_WITH_OPTION_FAMILY_LABEL") , "https://source.unsplash.com/user/sample_user", false)

        // postValue delivers the list on the main thread, so observers always see the order own,
        // partner, friends, family.
        travelOptionsData.postValue(arrayOf(own, partner, friends, family).toList())
    }

}
