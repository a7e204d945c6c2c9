/*
 * Wraps a lambda so it can be used as a LiveData observer.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.lifecycle.Observer

private class TripDetailsLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same lambda count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is TripDetailsLiveDataObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
