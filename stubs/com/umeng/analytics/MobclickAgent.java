package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics service's agent: the served analytics jars lack b(Context, String) and
 * send to the vendor. Each event is written to android.util.Log under the tag "MobclickAgent",
 * where a run or a test reads it.
 */
public class MobclickAgent {

    public static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.i(TAG, "onEvent " + eventId + " " + params);
    }

    /**
     * The page end.
     */
    public static void b(Context context, String pageName) {
        Log.i(TAG, "onPageEnd " + pageName);
    }
}
