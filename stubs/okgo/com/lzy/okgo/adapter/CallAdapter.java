// Stand-in for OkGo 3.x (not served): only the members this app calls, sent through OkHttp 3.
package com.lzy.okgo.adapter;

/**
 * Turns a prepared call into what the caller works with (for example an Observable).
 */
public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
