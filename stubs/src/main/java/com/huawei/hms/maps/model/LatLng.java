/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: the map kit's coordinate pair. */
package com.huawei.hms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
