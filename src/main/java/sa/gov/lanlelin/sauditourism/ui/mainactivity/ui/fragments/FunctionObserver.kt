/*
 * Wraps a one-argument function as a LiveData observer that passes each changed value straight to
 * that function.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
):Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionObserver &&
                    function == other.function

    override fun hashCode() = function.hashCode()
}
