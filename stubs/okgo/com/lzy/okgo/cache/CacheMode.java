// Stand-in for OkGo 3.x (not served): only the members this app calls, sent through OkHttp 3.
package com.lzy.okgo.cache;

/**
 * How a request uses the bodies kept under its cache key.
 */
public enum CacheMode {
    /** No cache: only the network answer. */
    NO_CACHE,
    /** The kept body first (when there is one), then the network answer, which is kept. */
    FIRST_CACHE_THEN_REQUEST
}
