/*
 * Stand-in for AMap's location, map and search SDKs (com.amap.api), which need AMap's servers, a
 * native map engine and a device: the places they answer with come from a small data file,
 * stubs/amap/places.json (or -Damap.places), and the device's position is a setting,
 * -Damap.position=<lat>,<lon> (default: the file's "device"; "none" means no fix).
 */
package com.amap.api.stub;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    public static final class Place {
        public String name, address, province, city, district, adcode, citycode;
        public double lat, lon;
    }

    private static List<Place> places;
    private static double[] device;

    private Places() {
    }

    private static synchronized void load() {
        if (places != null) return;
        places = new ArrayList<>();
        String file = System.getProperty("amap.places", "stubs/amap/places.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("places")) {
                JsonObject o = e.getAsJsonObject();
                Place p = new Place();
                p.name = o.get("name").getAsString();
                p.address = o.get("address").getAsString();
                p.province = o.get("province").getAsString();
                p.city = o.get("city").getAsString();
                p.district = o.get("district").getAsString();
                p.adcode = o.get("adcode").getAsString();
                p.citycode = o.get("citycode").getAsString();
                p.lat = o.get("lat").getAsDouble();
                p.lon = o.get("lon").getAsDouble();
                places.add(p);
            }
            JsonObject d = root.getAsJsonObject("device");
            device = new double[]{d.get("lat").getAsDouble(), d.get("lon").getAsDouble()};
        } catch (Exception e) {
            throw new IllegalStateException("the map stand-in's places cannot be read from " + file, e);
        }
    }

    public static List<Place> all() {
        load();
        return places;
    }

    /** The device's position, or null when the setting says there is no fix. */
    public static double[] devicePosition() {
        load();
        String setting = System.getProperty("amap.position");
        if (setting == null) return device;
        if (setting.equals("none")) return null;
        String[] parts = setting.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    public static Place nearest(double lat, double lon) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || distance(lat, lon, p.lat, p.lon) < distance(lat, lon, best.lat, best.lon)) best = p;
        }
        return best;
    }

    /** Metres between two points (haversine). */
    public static int distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(a)));
    }

    /** The SDKs answer on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
