/*
 * Supplies the CreationExtras used to build a ViewModel. It prefers the producer the caller gave,
 * then the owner's default extras, and finally CreationExtras.Empty.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when no explicit producer was given, or when that
        // producer returns null.
        return extrasProducer?.invoke() ?: ownerDelegate.value?.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras}
            ?:CreationExtras.Empty
    }
}
