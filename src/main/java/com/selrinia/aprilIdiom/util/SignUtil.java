/*
 * Produces the request signature: the lowercase hex MD5 of the fixed user id followed directly by
 * the current Unix time in seconds. getSignedParams uses one timestamp for both its timestamp
 * entry and its sign, so the two always agree. Its LinkedHashMap keeps the entries in the order
 * userId, timestamp, sign.
 */
package com.selrinia.aprilIdiom.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignUtil {
    /** The user id the game's "login" hands out. */
    private static final String USER_ID = "49633";

    public static String getUserId() {
        return USER_ID;
    }

    public static String getSign() {
        // Signs a fresh timestamp that it does not return, so a time the caller reads separately
        // may differ from it by a second.
        return sign(System.currentTimeMillis() / 1000);
    }

    /**
     * userId, timestamp (seconds) and the sign over both.
     */
    public static Map<String, String> getSignedParams() {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", USER_ID);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", sign(timestamp));
        return params;
    }

    /** MD5 hex of userId + timestamp. */
    private static String sign(long timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((USER_ID + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as its unsigned value, so -1 becomes ff and 10 becomes 0a,
                // giving 32 characters for the 16-byte digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
