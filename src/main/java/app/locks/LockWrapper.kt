/*
 * Wraps a Lock, by default a ReentrantLock, to implement Lockable; lock may be overridden but
 * unlock cannot.
 */
package app.locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock = ReentrantLock()) : Lockable {

    override fun lock() = lock.lock()
    final override fun unlock() = lock.unlock()
}
