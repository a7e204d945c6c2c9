/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the result of an HMS call. Without HMS Core every call fails, so a task here holds only its
 * failure and success listeners are never called.
 */
package com.huawei.hmf.tasks;

public class Task<T> {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        return this;
    }
}
