// Stand-in for AMap's location SDK (a device, not served): reports the position set in the system property amap.location ("lat,lng[,city[,address]]") to its listener.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.amap.api.services.core.PlaceTable;

/**
 * Unlike the real client, which works out fixes from the device's satellite, network and cell
 * readings, this one never senses anything: each fix is rebuilt from the system property, and a
 * malformed value gives error code 1 with no position.
 */
public class AMapLocationClient {

    /** System property holding the device's position: "lat,lng[,city[,address]]". */
    public static final String LOCATION_SETTING = "amap.location";
    /** Used when the property is not set: the middle of the city the places table covers. */
    public static final String DEFAULT_LOCATION = "46.643070,131.157883,双鸭山市";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** The first fix comes on the main looper; more follow every interval unless once-only. */
    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            location.setLocationDetail("没有定位权限，请在设置中打开定位权限");
            return location;
        }
        String[] parts = System.getProperty(LOCATION_SETTING, DEFAULT_LOCATION).split(",", 4);
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
            location.setErrorInfo("定位失败");
            location.setLocationDetail(LOCATION_SETTING + " 不是 \"纬度,经度[,城市[,地址]]\"");
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Accuracy is a fixed 30 metres on every fix here, where a real fix reports the accuracy
        // it measured.
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());

        // Region, address and place name come from the nearest known place, as a device's
        // location service looks them up; the setting's own city and address win.
        PlaceTable.Place near = PlaceTable.nearest(lat, lng);
        // The real client fills region and address by looking the fix up with the provider's
        // service; here they come only from a known place within 2000 metres, so a position
        // farther from every place keeps them empty unless the setting gives a city or address.
        if (near != null && PlaceTable.distance(lat, lng, near.lat, near.lng) <= 2000) {
            location.setProvince(near.province);
            location.setCity(near.city);
            location.setDistrict(near.district);
            location.setAdCode(near.adcode);
            location.setAddress(near.province + near.city + near.district + near.address);
            location.setPoiName(near.name);
        }
        if (parts.length > 2 && !TextUtils.isEmpty(parts[2].trim())) {
            location.setCity(parts[2].trim());
        }
        if (parts.length > 3 && !TextUtils.isEmpty(parts[3].trim())) {
            location.setAddress(parts[3].trim());
            if (TextUtils.isEmpty(location.getPoiName())) {
                location.setPoiName(parts[3].trim());
            }
        }
        return location;
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
