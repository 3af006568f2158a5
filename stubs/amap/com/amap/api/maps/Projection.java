// Stand-in for AMap's 3D map SDK (a renderer, not served): screen pixels to places and back, on a Web Mercator plane.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;
    private static final double TILE = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Tilt and bearing are ignored in both directions here, unlike the real map, whose projection
     * follows a rotated or tilted camera.
     */
    public Point toScreenLocation(LatLng point) {
        double scale = Math.pow(2, camera.zoom);
        double dx = (worldX(point.longitude) - worldX(camera.target.longitude)) * scale;
        double dy = (worldY(point.latitude) - worldY(camera.target.latitude)) * scale;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double y = worldY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        double lng = x / TILE * 360 - 180;
        double n = Math.PI * (1 - 2 * y / TILE);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360 * TILE;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
