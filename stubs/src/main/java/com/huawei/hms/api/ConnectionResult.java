/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the availability results. */
package com.huawei.hms.api;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
