// Stand-in for AMap's 3D map SDK (a renderer, not served): a marker the map keeps; nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public final class Marker {

    private final AMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean flat;
    private boolean removed;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        apply(options);
    }

    /** Takes position, icon and flags from the options, as if the marker were made anew. */
    public void setMarkerOptions(MarkerOptions options) {
        apply(options);
    }

    private void apply(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        draggable = options.isDraggable();
        flat = options.isFlat();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** Puts the marker at the place under that screen pixel of the map. */
    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new Point(x, y));
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Takes the marker off its map. */
    public void remove() {
        if (!removed) {
            removed = true;
            map.removeMarker(this);
        }
    }

    public void destroy() {
        remove();
    }
}
