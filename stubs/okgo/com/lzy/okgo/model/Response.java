// Stand-in for OkGo 3.x (not served): only the members this app calls, sent through OkHttp 3.
package com.lzy.okgo.model;

/**
 * The result of one request: the converted body, the raw response it came from (none when the
 * body was read from the cache) and whether it came from the cache.
 */
public final class Response<T> {

    private final T body;
    private final okhttp3.Response rawResponse;
    private final boolean fromCache;

    public Response(T body, okhttp3.Response rawResponse, boolean fromCache) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.fromCache = fromCache;
    }

    public T body() {
        return body;
    }

    /** The HTTP status code, or -1 for a cached body. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
