/*
 * Stand-in for AMap's GeocodeSearch, which asks AMap's servers: a point is described by the
 * nearest of the stand-in's places within the query's radius (see com.amap.api.stub.Places);
 * code 1000 when one is found, 1800 otherwise. Answers on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.stub.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        double lat = query.getPoint().getLatitude(), lon = query.getPoint().getLongitude();
        Places.Place p = Places.nearest(lat, lon);
        boolean found = p != null && Places.distance(lat, lon, p.lat, p.lon) <= query.getRadius();
        RegeocodeAddress address = found
                ? new RegeocodeAddress(p.province + p.city + p.district + p.address, p.province, p.city, p.district, p.adcode, p.citycode)
                : null;
        Places.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), found ? 1000 : 1800);
        });
    }
}
