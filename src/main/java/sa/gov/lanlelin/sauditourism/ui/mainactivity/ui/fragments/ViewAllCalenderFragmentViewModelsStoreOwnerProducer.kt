package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner returned by the given producer.
 */
internal fun viewModelsStoreOwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner = {
    ownerProducer()
}
