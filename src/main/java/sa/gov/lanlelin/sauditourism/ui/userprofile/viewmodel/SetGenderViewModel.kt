/*
 * Holds the gender choices and selection state for a profile step. When the ViewModel is created,
 * the init coroutine builds three localized options and posts them. The screen observes that list
 * and also tracks the chosen gender and whether it may continue.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.model.Gender
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import javax.inject.Inject

@HiltViewModel
class SetGenderViewModel @Inject constructor() : ViewModel() {
    private val _genders: MutableLiveData<List<Gender>> = MutableLiveData()
    val genders: LiveData<List<Gender>>
        get() = _genders
    /**
     * This returns the same object as genders, so values set through it reach genders observers
     * too.
     */
    val mutableGenders: MutableLiveData<List<Gender>>
        get() = _genders

    private val _canContinue: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This function and the property below both return the one _canContinue LiveData.
     */
    fun canContinue(): LiveData<Boolean> = _canContinue
    val canContinue: MutableLiveData<Boolean>
        get() = _canContinue


    /**
     * This starts with a null value and is not assigned anywhere in this class.
     */
    var selectedGender: MutableLiveData<Gender> = MutableLiveData()

    init {
        viewModelScope.launch {
            populateGender()
        }
    }

    /**
     * Ids run from 1 to 3 in list order. Each label comes from LanguageManager, and every option
     * gets false as its last argument.
     */
    private suspend fun populateGender() {
        val male =
            Gender(1, LanguageManager.getLanguageKey("PERSONALIZATION_GENDER_OPTION_MALE_LABEL"), false)
        val female =
            Gender(2, LanguageManager.getLanguageKey("PERSONALIZATION_GENDER_OPTION_FEMALE_LABEL"), false)
        val notSay =
            Gender(3, LanguageManager.getLanguageKey("PERSONALIZATION_GENDER_OPTION_NOT_SAY_LABEL"), false)
        val list = listOf(male, female, notSay)
        _genders.postValue(list)
    }


}
