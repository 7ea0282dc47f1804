/*
 * Stand-in for AMap's AMapLocationClient, a device's location: startLocation() reports the
 * position the setting gives (com.amap.api.stub.Places), with the nearest known place's address,
 * or error 12 when there is no fix.
 */
package com.amap.api.location;

import android.content.Context;

import com.amap.api.stub.Places;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        Places.post(() -> {
            if (!started || listener == null) return;
            listener.onLocationChanged(currentFix());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    static AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("lbs");
        double[] position = Places.devicePosition();
        if (position == null) {
            fix.setErrorCode(12);
            fix.setErrorInfo("缺少定位权限");
            return fix;
        }
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        Places.Place place = Places.nearest(position[0], position[1]);
        fix.setProvince(place.province);
        fix.setCity(place.city);
        fix.setDistrict(place.district);
        fix.setAdCode(place.adcode);
        fix.setCityCode(place.citycode);
        fix.setAddress(place.province + place.city + place.district + place.address);
        fix.setAoiName(place.name);
        fix.setPoiName(place.name);
        return fix;
    }

    /** The device's current fix, for the map's my-location layer. */
    public static AMapLocation lastKnown() {
        return currentFix();
    }
}
