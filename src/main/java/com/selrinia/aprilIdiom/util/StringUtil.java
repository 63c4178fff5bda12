/*
 * Null-tolerant string checks and conversions: null counts as both empty and blank, and two nulls
 * count as equal.
 */
package com.selrinia.aprilIdiom.util;

import org.json.JSONObject;

import java.util.Map;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        // trim removes every character up to and including the space, so a string of only tabs and
        // newlines is also blank.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 0 when the text is not a number.
     */
    public static int toInt(String s) {
        // Also returns 0 for null, for overflow such as "3000000000" and for "12a"; a leading "+"
        // or "-" is accepted.
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String toJson(Map<?, ?> map) {
        return new JSONObject(map).toString();
    }
}
