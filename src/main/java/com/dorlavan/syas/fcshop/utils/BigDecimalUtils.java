/*
 * Turns each string into a BigDecimal through toDecimal, calculates exactly, then rounds half up
 * to two places and prints without an exponent, so "1.005" plus "0" gives "1.01".
 */
package com.dorlavan.syas.fcshop.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用 BigDecimal 精确计算十进制字符串，结果保留两位小数。
 * 空字符串或 null 按 0 计算。
 */
public class BigDecimalUtils {

    private static BigDecimal toDecimal(String value) {
        if (value == null || TextUtils.isEmpty(value.trim())) {
            return BigDecimal.ZERO;
        }
        // Text that is not a plain number, such as "abc" or "1,000", makes the constructor throw
        // NumberFormatException.
        return new BigDecimal(value.trim());
    }

    /**
     * 加法，例如 "0.00" + "29.70" = "29.70"
     */
    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘法，例如 "9.90" × "3" = "29.70"
     */
    public static String cheng(String v1, String v2) {
        return toDecimal(v1).multiply(toDecimal(v2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 比较大小：v1 小于、等于、大于 v2 时分别返回 -1、0、1，例如 "2" 与 "2.00" 返回 0
     */
    public static int compare(String v1, String v2) {
        // compare applies no rounding, so "1.004" and "1.00" are not equal and the result is 1.
        return toDecimal(v1).compareTo(toDecimal(v2));
    }
}
