/*
 * Invokes the wrapped producer and casts its result; any result that is not a ViewModelStoreOwner
 * throws ClassCastException.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner>{

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
