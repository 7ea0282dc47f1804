/* Stand-in for AMap's BitmapDescriptor: a marker picture by resource id. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
