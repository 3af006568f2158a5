/*
 * Static helpers that send POST and GET requests through OkGo as RxJava observables, do the
 * network work on the io scheduler and deliver results to a RequestCallBack on the Android main
 * thread. The POST variants add client-type, application and the current UserManager token to the
 * caller's map and refuse to send when AppUtils reports no connection. The uncached POST also
 * sends any body containing token_expire to enterLogin instead of the callback. Each reply body is
 * parsed by JsonUtils.jsonToBean into the requested class, and a null bean or any exception
 * becomes requestError with type -1. Transport failures reach requestError too, and the POST
 * variants may add a toast chosen from the error text.
 */
package com.dorlavan.syas.fcshop.utils;

import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.utils.logutil.HttpLogger;
import com.dorlavan.syas.fcshop.utils.net.JsonUtils;
import com.dorlavan.syas.fcshop.utils.net.ObservableResponse;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpUtils {
    /**
     * Matched as a plain substring of the raw body, not parsed. A body like
     * {"msg":"x","code":-400} matches, and so does a code of -4000, but a body that starts with
     * {"code":-400 does not, because the fragment needs the leading comma.
     */
    public static String token_expire = ",\"code\":-400";
    /**
     * Builds a client that logs through HttpLogger and has a 120-second connect timeout; each call
     * creates a new client and a new interceptor.
     */
    private static OkHttpClient okhttpclient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(logging)
                .build();
        return okHttpClient;
    }

    /**
     * Sends the user back to the login screen after an expired-token reply. The parse, the toast
     * and the RongIM logout share one try whose exceptions are dropped, so a body that isn't valid
     * Basebean JSON still leads to UserManager.logout and the login screen.
     */
    public static void enterLogin(String result){
        try {
            Basebean basebean = JsonUtils.jsonToBean(result, Basebean.class);
            ToastUtils.show(basebean.getMsg());
            RongIM.getInstance().logout();
        }catch (Exception e){

        }
        UserManager.logout();
        Intent intent = new Intent(MyApplication.context, LoginActivity.class);
        // NEW_TASK is required because the intent is started from the application context rather
        // than from an Activity; CLEAR_TOP removes any activities above an existing LoginActivity
        // in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.context.startActivity(intent);
    }

    /**
     * 请求网络  POST
     *
     * @param url   请求地址
     * @param param 请求参数
     * @param clazz 返回格式
     * @param listener  回调
     * @param <T>       泛型
     */
    public static <T> void postHttpMessage(final String url, Map<String, String> param,
                                           final Class<T> clazz, final RequestCallBack<T> listener) {
        // The check comes before the map is touched, so an offline call leaves param unchanged and
        // calls requestError synchronously, on the caller's own thread.
        if (!AppUtils.IsHaveInternet(MyApplication.context)) {
            ToastUtils.show("当前网络不可用,请检查网络连接!");
            listener.requestError("网络不可用", -1);
            return;
        }
        // These puts write into the caller's map, so it must be mutable, and any existing values
        // under these three keys are overwritten.
        param.put("application_client_type","app");
        param.put("application","app");
        param.put("token", UserManager.getToken());
        LogUtils.e("联网请求__postmap____________",url+ "~~~~~"+param.toString());

        // The request is tagged with its own URL; the body is read as a String and wrapped as an
        // Observable of Response.
        Observable<Response<String>> server = OkGo.<String>post(url)
                .tag(url)
                .headers("Content-Type", "application/json")
                .params(param)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>());
        // Subscribing starts the request. Because the callbacks run on the main thread, listener
        // methods may update views directly.
        server.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> result) {
                        LogUtils.e("联网请求__返回成功", url+ "~~~~~"+result.body());
                        String json = result.body();
                        // Checked before parsing, so an expired-token reply never reaches the
                        // listener: it gets neither requestSuccess nor requestError.
                        if (json.contains(token_expire)){
                            enterLogin(json);
                            return;
                        }
                        try {
                            if (listener != null) {
                                // requestSuccess runs inside this try, so an exception thrown by
                                // the listener itself is caught below like a parse failure and
                                // becomes requestError with type -1.
                                T t = JsonUtils.jsonToBean(json, clazz);
                                if (t!=null){
                                    listener.requestSuccess(t);
                                }else {
                                    listener.requestError("请求失败,无数据",-1);
                                }
                            }

                        } catch (java.lang.NullPointerException e)  {
                            // These three exception types are logged and reported to the listener,
                            // but unlike the general catch below they show no toast.
                            LogUtils.e("联网请求__返回失败_异常空指针",url+ "~~~~~"+e.toString());
                            listener.requestError(e.toString(), -1);
                        }catch (java.lang.IllegalStateException e) {
                            LogUtils.e("联网请求__返回失败_返回太快了",url+ "~~~~~"+e.toString());
                            listener.requestError(e.toString(), -1);
                        }catch (java.lang.IllegalArgumentException e)  {
                            LogUtils.e("联网请求__返回失败_返回太快了",url+ "~~~~~"+e.toString());
                            listener.requestError(e.toString(), -1);
                        } catch (Exception e) {
                            LogUtils.e("联网请求__返回失败_异常了",url+ "~~~~~"+e.toString());
                            listener.requestError(e.toString(), -1);
                            // The toast shows the URL with the API base prefix removed, then ___
                            // and the exception. For a call to that prefix plus /order/pay it
                            // shows /order/pay___ followed by the exception text.
                            ToastUtils.show("数据异常,稍后再试!"+url.replace("https://mall.example/api.php?s=", "") + "___" + e.toString());
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        LogUtils.e("联网请求__返回失败", url+ "~~~~~"+e.toString());

                        if (listener != null) {
                            listener.requestError(e.toString(), -1);
                        }

                        // replaceName is the URL minus the API base prefix; a URL that lacks that
                        // prefix is kept whole.
                        String replaceName = url.replace("https://mall.example/api.php?s=", "");

                        //首页订单数量接口不弹出报错提示
                        if (!replaceName.contains("userCenter") || !replaceName.contains("/Runfrontorder/OrderNum")) {
                            // Any error text containing 404 takes this branch, and the toast
                            // always ends in 500 whatever the real status. A 404 on /cart/list,
                            // for example, shows /cart/list___500.
                            if (e.toString().contains("404") || e.toString().contains("404 or 5xx")) {
                                ToastUtils.show("连接服务器失败!" + replaceName + "___" + "500");
                            } else if (e.toString().contains("Software caused connection abort")) {
                                ToastUtils.show("当前网络请求被意外中断,请检查网络连接!");
                            } else if (e.toString().contains("Unable to resolve host")){
                                ToastUtils.show("当前网络请求失败,请检查网络连接后再试!");
                            } else {
                                ToastUtils.show("连接服务器失败!" + replaceName + "___" + e.toString());
                            }
                        }
                        Log.i("404500","连接服务器失败!" + replaceName + "___" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * OkHttp Dns that prefers IPv6. It resolves all addresses for the host, returns only the IPv6
     * ones if there are any, otherwise the rest, and throws when none are found. A host with one
     * IPv6 and two IPv4 addresses resolves to the IPv6 address alone, so OkHttp only tries that
     * one.
     */
    static class IPv6Dns implements Dns {
        @Override
        public List<InetAddress> lookup(String host) throws UnknownHostException {
            // A null host is reported as UnknownHostException, the exception type the Dns
            // interface declares.
            if (host == null) {
                throw new UnknownHostException("hostname == null");
            }
            InetAddress[] allByName = InetAddress.getAllByName(host);
            List<InetAddress> ipv6 = new ArrayList<>();
            List<InetAddress> ipv4 = new ArrayList<>();
            for (InetAddress address : allByName) {
                if (address instanceof Inet6Address) {
                    ipv6.add(address);
                } else {
                    ipv4.add(address);
                }
            }
            if (!ipv6.isEmpty()) {
                return ipv6;
            }
            if (ipv4.isEmpty()) {
                throw new UnknownHostException(host + " has no IP addresses");
            }
            return ipv4;
        }
    }

    /**
     * 请求网络   GET  不用添加公共参数
     *
     * @param url   请求地址
     * @param clazz 返回格式
     * @param listener  回调
     * @param <T>       泛型
     */
    public static <T> void getHttpMessage(final String url, final Class<T> clazz,
                               final RequestCallBack<T> listener) {
        getHttpMessage(url,"application/json",clazz,listener);
    }

    /**
     * 请求网络   GET  不用添加公共参数
     *
     * @param url   请求地址
     * @param header Content-Type 请求头
     * @param bean 返回格式
     * @param listener  回调
     * @param <N>       泛型
     */
    public static <N> void getHttpMessage(final String url, String header,
                                               final Class<N> bean, final RequestCallBack<N> listener) {
        // GET sends the URL as given. It adds no token or common parameters and skips both the
        // connectivity check and the expired-token check, so a -400 body is parsed and handed to
        // the listener like any other.
        LogUtils.e("联网请求__get-------",""+url);
        OkGo.<String>get(url).tag(url).converter(new StringConvert())
                .headers("Content-Type",header)
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> result) {
                        LogUtils.e("联网请求__返回成功参数",url+":"+result.body());
                        String json = result.body();
                        // As in POST, an exception from parsing or from requestSuccess becomes
                        // requestError with the exception text, but here nothing is logged or
                        // toasted.
                        try {
                            if (listener != null) {
                                N t = JsonUtils.jsonToBean(json, bean);
                                if (t != null) {
                                    listener.requestSuccess(t);
                                }else {
                                    listener.requestError("请求失败,无数据",-1);
                                }
                            }
                        }catch (Exception e){
                            listener.requestError(e.toString(), -1);
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        // GET failures are logged and passed to the listener only, with no toast.
                        LogUtils.e("联网请求__返回失败参数",e.toString());
                        if (listener != null) {
                            listener.requestError(e.toString(), -1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 请求网络   POST  带缓存
     *
     * @param url   请求地址
     * @param clazz 返回格式
     * @param listener  回调
     * @param <T>       泛型
     * @param cachekey  缓存key,
     * @param cachemode  缓存格式
     */
    public static <T> void postHttpMessage(String cachekey, CacheMode cachemode, final String url, Map<String, String> param,
                                           final Class<T> clazz, final RequestCallBack<T> listener) {
        // Here the common parameters are added before the connectivity check, so the caller's map
        // gains the three keys even when the call returns early while offline.
        param.put("application_client_type","app");
        param.put("application","app");
        param.put("token", UserManager.getToken());
        LogUtils.e("联网请求__postmap____________缓存",url+ "~~~~~"+param.toString());
        if (!AppUtils.IsHaveInternet(MyApplication.context)) {
            ToastUtils.show("当前网络不可用,请检查网络连接!");
            listener.requestError("网络不可用", -1);
            return;
        }
        // cacheKey and cacheMode go straight to OkGo. Depending on the mode, the body may come
        // from the local cache, which onNext logs through isFromCache.
        OkGo.<String>post(url)
                .tag(url)
                .params(param)
                .cacheKey(cachekey)
                .cacheMode(cachemode)
                .headers("Content-Type", "application/json")
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> result) {
                        LogUtils.e("联网请求__返回成功_是否使用了缓存", url + "-----------" + result.isFromCache() + "~~~~~" + result.body());
                        // Unlike the uncached POST, this path never checks for token_expire, so an
                        // expired-token body is parsed and passed to the listener.
                        String json = result.body();
                        try {
                            if (listener != null) {
                                T t = JsonUtils.jsonToBean(json, clazz);
                                if (t!=null){
                                    listener.requestSuccess(t);
                                }else {
                                    listener.requestError("请求失败,无数据",-1);
                                }
                            }
                        } catch (java.lang.IllegalArgumentException e)  {
                            // IllegalArgumentException reaches the listener without a toast; other
                            // exceptions reach the listener and show a toast.
                            LogUtils.e("联网请求__返回失败_返回太快了",url+ "~~~~~"+e.toString());
                            listener.requestError(e.toString(), -1);
                        } catch (Exception e) {
                            LogUtils.e("联网请求__返回失败_异常了",url+ "~~~~~"+e.toString());
                            listener.requestError(e.toString(), -1);
                            // This toast carries only the stripped path, not the exception text.
                            ToastUtils.show("服务器异常,稍后再试!"+url.replace("https://mall.example/api.php?s=", ""));
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        LogUtils.e("联网请求__返回失败", url+ "~~~~~"+e.toString());

                        if (listener != null) {
                            listener.requestError(e.toString(), -1);
                        }

                        String replaceName = url.replace("https://mall.example/api.php?s=", "");

                        //首页订单数量接口不弹出报错提示
                        if (!replaceName.contains("userCenter") || !replaceName.contains("/Runfrontorder/OrderNum")) {
                            // Only error text containing 404 raises a toast here; other failures,
                            // such as a failed host lookup, are just logged and reported to the
                            // listener.
                            if (e.toString().contains("404") || e.toString().contains("404 or 5xx")) {
                                ToastUtils.show("连接服务器失败!" + replaceName + "___" + "500");
                            }
                        }
                        Log.i("404500","连接服务器失败!" + replaceName + "___" + e.toString());
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

}
