/*
 * Stand-in for AMap's map controller (the map itself is a native renderer): keeps the camera, tells
 * the listeners when it moves, places markers on the view, and reports the device's position
 * (com.amap.api.location.AMapLocationClient) to the my-location listeners.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.stub.Places;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMyLocationChangeListener> locationListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10);
    private OnCameraChangeListener cameraListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    AMap(ViewGroup view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /**
     * The returned projection puts every LatLng at the view's centre, where the SDK's projection
     * maps it by the camera and zoom.
     */
    public Projection getProjection() { return new Projection(view); }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) return;
        // Sends one fix each time the layer is turned on, and none when the fix carries an error;
        // the SDK keeps reporting the location for as long as the layer is on.
        Places.post(() -> {
            AMapLocation fix = AMapLocationClient.lastKnown();
            if (fix.getErrorCode() != 0) return;
            for (OnMyLocationChangeListener l : new ArrayList<>(locationListeners)) l.onMyLocationChange(fix);
        });
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListeners.add(listener);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (cameraListener != null) {
            cameraListener.onCameraChange(cameraPosition);
            cameraListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(view, options);
    }
}
