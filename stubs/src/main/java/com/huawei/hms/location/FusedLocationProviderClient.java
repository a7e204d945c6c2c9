/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the fused location client. HMS Core is not on this device, so each call returns a failed
 * task and location callbacks are never called.
 */
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    private static Exception unavailable() {
        return new IllegalStateException("HMS Core is not available");
    }

    public Task<Location> getLastLocation() {
        return new Task<>(unavailable());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return new Task<>(unavailable());
    }
}
