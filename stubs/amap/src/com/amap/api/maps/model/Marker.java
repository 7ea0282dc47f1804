/* Stand-in for AMap's Marker: a picture pinned on the map view at a screen position. */
package com.amap.api.maps.model;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class Marker {
    private final ImageView view;
    private final MarkerOptions options;

    public Marker(ViewGroup map, MarkerOptions options) {
        this.options = options;
        view = new ImageView(map.getContext());
        if (options.icon != null) view.setImageResource(options.icon.resourceId);
        map.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPositionByPixels(int x, int y) {
        view.post(() -> {
            view.setX(x - view.getWidth() * options.anchorU);
            view.setY(y - view.getHeight() * options.anchorV);
        });
    }

    public void setZIndex(float zIndex) {
        view.setZ(zIndex);
    }
}
