/*
 * getToken is synchronized, so two threads asking for the same new scene at once still get one
 * shared token.
 */
package com.selrinia.aprilIdiom.util.token;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One random token per scene, kept for the life of the process.
 */
public class TokenManager {
    private static final TokenManager instance = new TokenManager();
    private final Map<String, String> tokens = new HashMap<>();

    public static TokenManager getInstance() {
        return instance;
    }

    public synchronized String getToken(String scene) {
        String token = tokens.get(scene);
        if (token == null) {
            // A UUID's 36 characters minus its 4 dashes leave 32 hex characters; a null scene is a
            // valid HashMap key and gets its own token.
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(scene, token);
        }
        return token;
    }
}
