package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Shares this flow as a StateFlow in scope, collected eagerly and starting at initialValue, as the
 * other home sections do for the window layout (TopEssentialsFragment).
 */
internal fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)
