/*
 * Runs a one-shot AMap location fix and hands the result to a LocationFinishListener.
 * startLocation stores the listener. On first use it builds and configures the client, registering
 * this object as the client's location listener, and then starts it. The SDK then calls
 * onLocationChanged, which forwards the result. If building or starting the client throws, the
 * listener gets null instead. Callers finish with stopLocation, which destroys the client so that
 * the next startLocation builds a new one.
 */
package com.dorlavan.syas.fcshop.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dorlavan.syas.fcshop.MyApplication;

/**
 * 高德单次定位。startLocation 开始定位，结果（成功或失败）交给 LocationFinishListener；
 * 调用方拿到结果后调用 stopLocation 释放定位客户端。
 */
public class GDLocation implements AMapLocationListener {
    private AMapLocationClient mLocationClient;
    private LocationFinishListener mListener;

    /**
     * 定位结束回调，errorCode 为 0 表示定位成功
     */
    public interface LocationFinishListener {
        void finish(AMapLocation aMapLocation);
    }

    public void startLocation(LocationFinishListener listener) {
        // The listener is set before the client starts, so that both a callback and the null sent
        // from the catch block reach this call's listener. A second call replaces the earlier
        // listener.
        this.mListener = listener;
        try {
            // The client is built only when none exists, which means the first time and after
            // stopLocation. Otherwise the same client and options are reused.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(MyApplication.context);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                //单次定位
                option.setOnceLocation(true);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(this);
            }
            mLocationClient.startLocation();
        } catch (Exception e) {
            // 隐私合规未同意等情况下创建客户端会失败，按定位失败回调
            e.printStackTrace();
            if (mListener != null) {
                mListener.finish(null);
            }
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Clearing the field sends the next startLocation through the creation branch again
            // instead of reusing a destroyed client.
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The AMapLocation passed on may still carry a non-zero error code, so listeners must
        // check that as well as null.
        if (mListener != null) {
            mListener.finish(aMapLocation);
        }
    }
}
