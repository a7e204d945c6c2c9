/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the success listener of an HMS task. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
