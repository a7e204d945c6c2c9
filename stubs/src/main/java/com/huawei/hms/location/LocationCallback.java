/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the receiver of location updates. */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
