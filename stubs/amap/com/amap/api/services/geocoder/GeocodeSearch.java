// Stand-in for AMap's search SDK (its web service can't be had): finds the address of a point from the nearest place of the places table.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main looper: the address is the nearest place's, and the places within the
     * query's radius come with it, nearest first.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            LatLonPoint point = query == null ? null : query.getPoint();
            // The query's coordinate type is never read, so a point marked GPS is matched exactly
            // as given; AMap's search service first converts GPS coordinates into its own
            // coordinate system.
            PlaceTable.Place nearest = point == null ? null : PlaceTable.nearest(point.getLatitude(), point.getLongitude());
            if (nearest == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            List<PoiItem> near = new ArrayList<>();
            for (PlaceTable.Place place : PlaceTable.all()) {
                double d = PlaceTable.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lng);
                if (d <= query.getRadius()) {
                    PoiItem item = place.toPoiItem();
                    item.setDistance((int) Math.round(d));
                    near.add(item);
                }
            }
            near.sort(Comparator.comparingInt(PoiItem::getDistance));
            RegeocodeAddress address = new RegeocodeAddress(
                    nearest.province + nearest.city + nearest.district + nearest.address,
                    nearest.province, nearest.city, nearest.district, nearest.adcode, near);
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
