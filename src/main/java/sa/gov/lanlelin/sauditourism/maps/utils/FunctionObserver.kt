/*
 * Wraps a plain function as a LiveData observer that passes each changed value to it.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *  observer that forwards every change to the given function
 */
class FunctionObserver<T>(private val function: (T) -> Unit):Observer<T>, FunctionAdapter{
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equality and hashing follow the wrapped function, so two wrappers around the same lambda
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()
}
