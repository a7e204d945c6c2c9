package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
internal fun viewModelsStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    ownerDelegate.value.viewModelStore
}
