// Stand-in for AMap's 3D map SDK (a renderer, not served): a plain-coloured View that keeps its map's camera and markers through the lifecycle.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends View {

    private static final String STATE_KEY = "com.amap.api.maps.MapView.camera";
    private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.909187, 116.397451), 10, 0, 0);

    private final AMap map;

    public MapView(Context context) {
        this(context, (AMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this, DEFAULT_CAMERA);
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE0));
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new AMap(this, DEFAULT_CAMERA);
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE0));
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
        CameraPosition camera = options != null && options.getCamera() != null ? options.getCamera() : DEFAULT_CAMERA;
        map = new AMap(this, camera);
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE0));
    }

    public AMap getMap() {
        return map;
    }

    /** Brings back the camera saved by onSaveInstanceState, if the bundle holds one. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        double[] saved = savedInstanceState.getDoubleArray(STATE_KEY);
        if (saved != null && saved.length == 5) {
            map.restoreCamera(new CameraPosition(new LatLng(saved[0], saved[1]),
                    (float) saved[2], (float) saved[3], (float) saved[4]));
        }
    }

    /**
     * Empty in this stub; the real MapView resumes its map drawing here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub; the real MapView pauses its map drawing here.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_KEY, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    /** Stops the own-location source and drops the markers. */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event);
    }
}
