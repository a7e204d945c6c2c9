/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the entry to the location kit. */
package com.huawei.hms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }
}
