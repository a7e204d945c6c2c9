/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: one batch of locations. */
package com.huawei.hms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations == null ? Collections.<Location>emptyList() : locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
