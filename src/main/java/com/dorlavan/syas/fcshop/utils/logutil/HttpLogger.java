package com.dorlavan.syas.fcshop.utils.logutil;

import com.dorlavan.syas.fcshop.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp 日志拦截器的输出，交给 LogUtils
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtils.i("HttpLogInfo", message);
    }
}
