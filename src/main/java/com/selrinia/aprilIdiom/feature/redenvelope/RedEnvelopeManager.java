/*
 * Lazily created singleton; showList forwards the user id to the red-envelope call and lets
 * GameBridge.forward pass the response to the game.
 */
package com.selrinia.aprilIdiom.feature.redenvelope;

import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;

/**
 * Fetches the red-envelope list and hands it to the game as "showRedEnvelopeList".
 */
public class RedEnvelopeManager {
    private static RedEnvelopeManager instance;

    /**
     * The class lock keeps two threads that call first from each creating an instance.
     */
    public static RedEnvelopeManager getInstance() {
        synchronized (RedEnvelopeManager.class) {
            if (instance == null) {
                instance = new RedEnvelopeManager();
            }
            return instance;
        }
    }

    public void showList(int userId) {
        IdiomCommonApi.redEnvelopeList(userId, GameBridge.forward("showRedEnvelopeList"));
    }
}
