// Stand-in for AMap's search SDK (its web service can't be had): finds places of the places table by keyword and city, or around a point.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: a keyword found in a place's name or address, a type, and a city. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        /** The type is not used: the places table has none. */
        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1; 0 is taken as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        /** True keeps only the city's places; false (the default) lists them first. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }
    }

    /** A circle to search in: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    /** Searches and answers the listener later on the main looper, with 1000 on success. */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (q == null || (TextUtils.isEmpty(q.getQueryString().trim()) && b == null)) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            listener.onPoiSearched(search(q, b), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static PoiResult search(Query q, SearchBound b) {
        String keyword = q.getQueryString().trim();
        String city = q.getCity().trim();
        List<PoiItem> inCity = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        for (PlaceTable.Place place : PlaceTable.all()) {
            // A place matches only when the trimmed keyword is a literal substring of its name or
            // address. AMap's keyword search matches more loosely than this.
            if (!keyword.isEmpty() && !place.name.contains(keyword) && !place.address.contains(keyword)) {
                continue;
            }
            PoiItem item = place.toPoiItem();
            if (b != null) {
                double d = PlaceTable.distance(b.getCenter().getLatitude(), b.getCenter().getLongitude(),
                        place.lat, place.lng);
                if (d > b.getRange()) {
                    continue;
                }
                item.setDistance((int) Math.round(d));
            }
            if (city.isEmpty() || inCity(place, city)) {
                inCity.add(item);
            } else if (!q.getCityLimit()) {
                elsewhere.add(item);
            }
        }
        if (b != null && b.isDistanceSort()) {
            Comparator<PoiItem> byDistance = Comparator.comparingInt(PoiItem::getDistance);
            inCity.sort(byDistance);
            elsewhere.sort(byDistance);
        }
        List<PoiItem> found = new ArrayList<>(inCity);
        found.addAll(elsewhere);

        int size = Math.max(1, q.getPageSize());
        int page = Math.max(1, q.getPageNum());
        int from = Math.min(found.size(), (page - 1) * size);
        int to = Math.min(found.size(), from + size);
        int pageCount = (found.size() + size - 1) / size;
        return new PoiResult(q, b, new ArrayList<>(found.subList(from, to)), pageCount);
    }

    /** A city given by name (with or without its suffix), by district, or by area code. */
    private static boolean inCity(PlaceTable.Place place, String city) {
        return place.city.contains(city) || city.contains(place.city) || place.district.equals(city)
                || place.adcode.equals(city);
    }
}
