/* Stand-in for AMap's Projection: the camera's target is the view's centre. */
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final View view;

    Projection(View view) {
        this.view = view;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }
}
