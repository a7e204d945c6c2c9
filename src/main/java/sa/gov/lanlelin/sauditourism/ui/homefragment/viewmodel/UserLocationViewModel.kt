/*
 * Declares a Hilt-injectable ViewModel with no constructor dependencies, state or methods.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserLocationViewModel @Inject constructor() : ViewModel() {

}
