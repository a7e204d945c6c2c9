/*
 * Each observer is wrapped so that it fires only while a shared pending flag is set, and it clears
 * the flag on the first delivery. setValue raises the flag before handing the value on.
 */
package i

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-time event (redirect, finish, error, message): each value set is delivered to the
 * observers once, and not again when an observer comes back after a configuration change.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * All observers share this one flag, so when several observers are registered only the first
     * one notified receives each value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
