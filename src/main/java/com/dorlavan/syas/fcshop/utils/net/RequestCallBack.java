package com.dorlavan.syas.fcshop.utils.net;

/**
 * 网络请求回调，在主线程调用
 *
 * @param <T> 返回数据解析成的类型
 */
public interface RequestCallBack<T> {

    /**
     * 请求成功并解析出数据
     */
    void requestSuccess(T json);

    /**
     * 请求失败
     *
     * @param errorMsg  错误信息
     * @param errorType 错误类型，目前都是 -1
     */
    void requestError(String errorMsg, int errorType);
}
