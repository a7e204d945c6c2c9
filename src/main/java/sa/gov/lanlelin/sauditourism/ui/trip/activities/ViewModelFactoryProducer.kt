/*
 * Lazily yields the activity's default view model factory, reading it each time the lambda runs.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun ViewModelFactoryProducer(activity: ComponentActivity): () -> ViewModelProvider.Factory = { activity.defaultViewModelProviderFactory }
