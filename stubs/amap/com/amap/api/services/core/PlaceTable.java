// Stand-in for AMap's search web service (can't be had): the places it searches, read from /amap-places.tsv on the class path.
package com.amap.api.services.core;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {

    public static final String RESOURCE = "/amap-places.tsv";

    /** One row of the table. */
    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final double lat;
        public final double lng;
        public final String province;
        public final String city;
        public final String district;
        public final String adcode;

        Place(String[] f) {
            id = f[0];
            name = f[1];
            address = f[2];
            lat = Double.parseDouble(f[3]);
            lng = Double.parseDouble(f[4]);
            province = f[5];
            city = f[6];
            district = f[7];
            adcode = f[8];
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            item.setAdCode(adcode);
            return item;
        }
    }

    private static List<Place> places;

    private PlaceTable() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    /** The place nearest to the point, or null when the table is empty. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : all()) {
            double d = distance(lat, lng, place.lat, place.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        InputStream in = PlaceTable.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            Log.e("PlaceTable", RESOURCE + " is not on the class path; searches find nothing");
            return list;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            boolean header = true;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (header) {
                    header = false;
                    continue;
                }
                String[] fields = line.split("\t", -1);
                if (fields.length >= 9) {
                    list.add(new Place(fields));
                }
            }
        } catch (IOException | NumberFormatException e) {
            Log.e("PlaceTable", "cannot read " + RESOURCE, e);
        }
        return list;
    }
}
