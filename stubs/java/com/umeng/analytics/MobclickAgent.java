// Stand-in for the Umeng analytics service: events are recorded in memory, nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private static final List<String> events = new CopyOnWriteArrayList<>();
    private static volatile PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        events.add(eventId);
    }

    public static List<String> getEvents() {
        return events;
    }
}
