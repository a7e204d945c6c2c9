/* Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: whether locations can be had. */
package com.huawei.hms.location;

public class LocationAvailability {
}
