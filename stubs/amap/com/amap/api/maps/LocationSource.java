// Stand-in for AMap's 3D map SDK (a renderer, not served): what feeds the map's own-location layer.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    /** The map starts the source and hands it the listener to report fixes to. */
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
