package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
internal fun Fragment.viewModelsOwnerProducer(): () -> Fragment = {
    this
}
