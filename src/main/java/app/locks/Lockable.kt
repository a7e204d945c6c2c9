/*
 * Callers take and release a lock through this, not a concrete implementation.
 */
package app.locks

/**
 * A lock that can be taken and released; LockWrapper backs it with a java.util.concurrent Lock.
 */
interface Lockable {
    fun lock()
    fun unlock()
}
