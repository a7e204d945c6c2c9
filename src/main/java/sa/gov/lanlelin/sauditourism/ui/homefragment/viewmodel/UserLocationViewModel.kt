package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares no members, so it holds no state beyond the ViewModel base.
 */
class UserLocationViewModel : ViewModel() {

}
