// Stand-in for AMap's shared core utilities (not served): the data-collection switch; nothing is kept.
package com.amap.apis.utils.core.api;

public final class AMapUtilCoreApi {

    private AMapUtilCoreApi() {
    }

    public static void setCollectInfoEnable(boolean enable) {
    }
}
