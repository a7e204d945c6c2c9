/*
 * Fetches a ViewModel of the given class from an owner's ViewModelProvider built with the given
 * factory, either as a plain function or as an extension on the owner that delegates to it.
 */
package sa.gov.lanlelin.sauditourism.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <T : ViewModel> obtainViewModel(
    owner: ViewModelStoreOwner,
    viewModelClass: Class<T>,
    viewmodelFactory: ViewModelProvider.Factory
) =
    ViewModelProvider(owner, viewmodelFactory)[viewModelClass]

/**
 * The same, called on the owner: owner.obtainViewModel(viewModelClass, factory).
 */
@JvmName("obtainViewModelOf")
fun <T : ViewModel> ViewModelStoreOwner.obtainViewModel(
    viewModelClass: Class<T>,
    viewmodelFactory: ViewModelProvider.Factory
) = obtainViewModel(this, viewModelClass, viewmodelFactory)
