// Stand-in for the analytics SDK's agent (com.umeng.analytics.MobclickAgent). It sends nothing:
// it logs what it is told.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records pages, sessions and events as lines of text in the log.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static void record(String line) {
        Log.d(TAG, line);
    }

    /** Starts the agent for the app with the given channel (may be null). */
    public static void init(Context context, String channel) {
        record("init " + context.getPackageName() + " channel=" + channel);
    }

    /** Turns the automatic page tracking of activities on or off. */
    public static void openActivityDurationTrack(boolean enabled) {
        record("openActivityDurationTrack " + enabled);
    }

    /** A page (activity or fragment) comes into view. */
    public static void onPageStart(String page) {
        record("onPageStart " + page);
    }

    /** A page leaves the view. */
    public static void onPageEnd(String page) {
        record("onPageEnd " + page);
    }

    /** An activity resumes: a session goes on. */
    public static void onResume(Context context) {
        record("onResume " + context.getClass().getName());
    }

    /** An activity pauses. */
    public static void onPause(Context context) {
        record("onPause " + context.getClass().getName());
    }

    /** Counts one event. */
    public static void onEvent(Context context, String eventId) {
        record("onEvent " + eventId);
    }

    /** Counts one event with a label. */
    public static void onEvent(Context context, String eventId, String label) {
        record("onEvent " + eventId + " " + label);
    }
}
