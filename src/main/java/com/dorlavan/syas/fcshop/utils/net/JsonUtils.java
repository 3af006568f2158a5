package com.dorlavan.syas.fcshop.utils.net;

import com.google.gson.Gson;

/**
 * JSON 与对象互转（Gson）
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * JSON 字符串转成 clazz 对象，空字符串得到 null；格式不对时抛出 JsonSyntaxException
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
