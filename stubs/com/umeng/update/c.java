// Stand-in for the update SDK's renamed agent (com.umeng.update.c). It asks no server: every
// check answers "no update" (status 1) on the main thread.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Update checks and their settings.
 */
public class c {

    static final String TAG = "UmengUpdate";

    /** The style an update is offered in (e.g. 1 as a notification). */
    static int style = 0;

    /** Whether an update is offered without asking the listener. */
    static boolean autoPopup = true;

    /** Told the result of each check; may be null. */
    static l listener;

    /** Sets the style an update is offered in. */
    public static void a(int updateStyle) {
        style = updateStyle;
    }

    /** Sets whether an update is offered on its own, without the listener. */
    public static void c(boolean popup) {
        autoPopup = popup;
    }

    /** Sets the listener that each check answers. */
    public static void a(l updateListener) {
        listener = updateListener;
    }

    /** A check the user asked for. */
    public static void b(Context context) {
        check();
    }

    /** An automatic check. */
    public static void c(Context context) {
        check();
    }

    /** Offers the given update; the stand-in has none to offer, so it only logs. */
    public static void a(Context context, p updateInfo) {
        Log.d(TAG, "update offered: " + updateInfo);
    }

    /**
     * Answers with status 1 (no update), on the main thread, the listener set when the answer
     * runs (the settings screen sets it just after starting the check).
     */
    private static void check() {
        Log.d(TAG, "check: style=" + style + " autoPopup=" + autoPopup + ", no update");
        new Handler(Looper.getMainLooper()).post(new UpdateAnswerTask());
    }
}
