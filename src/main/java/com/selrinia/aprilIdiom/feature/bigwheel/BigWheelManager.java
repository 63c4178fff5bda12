/*
 * Lazily created singleton whose show() passes the user id to the big-wheel call and leaves the
 * result to GameBridge.forward.
 */
package com.selrinia.aprilIdiom.feature.bigwheel;

import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;

/**
 * Fetches the big-wheel data and hands it to the game as "showBigWheel".
 */
public class BigWheelManager {
    private static BigWheelManager instance;

    /**
     * Locking the class makes the null check and creation one step, so concurrent first calls
     * still share a single instance.
     */
    public static BigWheelManager getInstance() {
        synchronized (BigWheelManager.class) {
            if (instance == null) {
                instance = new BigWheelManager();
            }
            return instance;
        }
    }

    public void show(int userId) {
        IdiomCommonApi.bigWheel(userId, GameBridge.forward("showBigWheel"));
    }
}
