// Stand-in for the cloud-storage SDK's string helper (not served): the blank check the app calls.
package com.qiniu.android.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, the empty string, or a string of whitespace only. */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
