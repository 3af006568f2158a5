// Stand-in for OkGo 3.x (not served): only the members this app calls, sent through OkHttp 3.
package com.lzy.okgo.convert;

/**
 * Turns a successful OkHttp response into the request's result type.
 */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Exception;
}
