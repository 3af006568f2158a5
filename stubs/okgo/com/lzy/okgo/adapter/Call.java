// Stand-in for OkGo 3.x (not served): only the members this app calls, sent through OkHttp 3.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One prepared request. execute() sends it (again on each call) through OkGo's client, fails on a
 * non-2xx status and converts the body; bodies of requests with a cache key are kept in memory
 * for this process.
 */
public class Call<T> {

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private final Request<T, ?> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public Call(Request<T, ?> request) {
        this.request = request;
    }

    /** The body kept under the cache key, when the cache mode reads the cache first. */
    @SuppressWarnings("unchecked")
    public Response<T> cachedResponse() {
        String key = request.getCacheKey();
        if (request.getCacheMode() != CacheMode.FIRST_CACHE_THEN_REQUEST || key == null) {
            return null;
        }
        Object body = CACHE.get(key);
        return body == null ? null : new Response<T>((T) body, null, true);
    }

    public Response<T> execute() throws Exception {
        okhttp3.Call call = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
        rawCall = call;
        if (canceled) {
            call.cancel();
        }
        okhttp3.Response raw = call.execute();
        try {
            if (!raw.isSuccessful()) {
                throw new HttpException(raw.code(), raw.message());
            }
            if (request.getConverter() == null) {
                throw new IllegalStateException("no converter set for " + request.getUrl());
            }
            T body = request.getConverter().convertResponse(raw);
            String key = request.getCacheKey();
            if (key != null && body != null && request.getCacheMode() != CacheMode.NO_CACHE) {
                CACHE.put(key, body);
            }
            return new Response<>(body, raw, false);
        } finally {
            raw.close();
        }
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }
}
