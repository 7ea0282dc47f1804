/*
 * Stand-in for AMap's PoiSearch, which asks AMap's servers: searches the stand-in's places (see
 * com.amap.api.stub.Places) by keyword, city and distance from a centre, nearest first, one page at
 * a time, and answers on the main thread with code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.stub.Places;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20, pageNum = 1;
        private boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            // The type is only stored: search() never filters by it, while AMap limits results to
            // that category.
            this.type = type;
            this.city = city == null ? "" : city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public boolean getCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> page = search();
        Places.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page), 1000);
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        for (Places.Place p : Places.all()) {
            if (!query.keyword.isEmpty() && !p.name.contains(query.keyword) && !p.address.contains(query.keyword)) continue;
            // A city always limits the results here, whatever cityLimit says, while AMap keeps
            // results to the city only when cityLimit is true.
            if (!query.city.isEmpty() && !p.city.startsWith(query.city) && !query.city.equals(p.citycode) && !query.city.equals(p.adcode)) continue;
            // Ids here are the adcode plus the name, so same-named places in one district share
            // one, unlike AMap's ids.
            PoiItem item = new PoiItem(p.adcode + "-" + p.name, new LatLonPoint(p.lat, p.lon), p.name, p.address);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            item.setAdCode(p.adcode);
            item.setCityCode(p.citycode);
            if (bound != null) {
                int d = Places.distance(bound.center.getLatitude(), bound.center.getLongitude(), p.lat, p.lon);
                if (d > bound.radius) continue;
                item.setDistance(d);
            }
            found.add(item);
        }
        if (bound != null) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }
}
