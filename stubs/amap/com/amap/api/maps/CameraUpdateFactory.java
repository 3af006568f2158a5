// Stand-in for AMap's 3D map SDK (a renderer, not served): makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Makes only three kinds of camera change, while AMap's factory also has zoomTo, zoomIn, zoomOut
 * and newCameraPosition, none of which exist here.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((from, width, height) -> {
            if (target == null) {
                throw new NullPointerException("target");
            }
            return new CameraPosition(target, Projection.clampZoom(zoom), from.tilt, from.bearing);
        });
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate((from, width, height) -> {
            if (target == null) {
                throw new NullPointerException("target");
            }
            return new CameraPosition(target, from.zoom, from.tilt, from.bearing);
        });
    }

    /** Centres on the box at the nearest zoom that shows all of it inside the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((from, width, height) -> {
            LatLng center = bounds.getCenter();
            float zoom = from.zoom;
            int usableWidth = width - 2 * padding;
            int usableHeight = height - 2 * padding;
            if (usableWidth > 0 && usableHeight > 0) {
                double spanX = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
                double spanY = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
                // Spans are in world units at zoom 0; each zoom step doubles them.
                double zoomX = spanX <= 0 ? Projection.MAX_ZOOM : log2(usableWidth / spanX);
                double zoomY = spanY <= 0 ? Projection.MAX_ZOOM : log2(usableHeight / spanY);
                zoom = Projection.clampZoom((float) Math.min(zoomX, zoomY));
            }
            return new CameraPosition(center, zoom, from.tilt, from.bearing);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
