package com.dorlavan.syas.fcshop.utils.net;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * 把 OkGo 请求转成 RxJava 的 Observable。
 * Each subscription sends the request once, on the subscribing thread: a cached body (when the
 * cache mode reads the cache first) and then the network answer go to onNext, followed by
 * onComplete. Any failure, an HTTP 4xx/5xx status included, goes to onError. Disposing cancels
 * the request.
 */
public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(final Call<T> call) {
        return Observable.create(new ObservableOnSubscribe<Response<T>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<T>> emitter) {
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                Response<T> cached = call.cachedResponse();
                if (cached != null && !emitter.isDisposed()) {
                    emitter.onNext(cached);
                }
                Response<T> response;
                try {
                    response = call.execute();
                } catch (Throwable e) {
                    emitter.tryOnError(e);
                    return;
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(response);
                    emitter.onComplete();
                }
            }
        });
    }
}
