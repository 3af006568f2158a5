// Stand-in for OkGo 3.x (not served): only the members this app calls, sent through OkHttp 3.
package com.lzy.okgo.exception;

/**
 * An answer whose HTTP status is not 2xx. Its message names the status; for 404 and 5xx it also
 * says "404 or 5xx".
 */
public class HttpException extends Exception {

    public HttpException(int code, String message) {
        super("HTTP " + code + (message == null || message.isEmpty() ? "" : " " + message)
                + (code == 404 || code >= 500 ? ", server answered 404 or 5xx" : ""));
    }
}
