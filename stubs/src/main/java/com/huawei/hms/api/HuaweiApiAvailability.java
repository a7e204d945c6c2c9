/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: HMS Core is a device service that is not on this device, so it always answers
 * SERVICE_MISSING and the app takes its Google path.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
