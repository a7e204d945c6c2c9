/*
 * Wraps a function as a lifecycle Observer. Equality and hash come from the wrapped function, so
 * any FunctionAdapter observer around the same function counts as equal.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
