/*
 * Lazily yields the activity's view model store, reading it when the lambda runs.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun ViewModelStoreProducer(activity: ComponentActivity): () -> ViewModelStore = { activity.viewModelStore }
