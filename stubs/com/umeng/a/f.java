// Stand-in for the analytics SDK's renamed agent (com.umeng.a.f). Each call hands on to the
// MobclickAgent stand-in.
package com.umeng.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Page and session calls under their renamed names.
 */
public class f {

    /** A page comes into view (onPageStart). */
    public static void a(String page) {
        MobclickAgent.onPageStart(page);
    }

    /** A page leaves the view (onPageEnd). */
    public static void b(String page) {
        MobclickAgent.onPageEnd(page);
    }

    /** An activity pauses (onPause). */
    public static void a(Context context) {
        MobclickAgent.onPause(context);
    }

    /** An activity resumes (onResume). */
    public static void b(Context context) {
        MobclickAgent.onResume(context);
    }

    /** Turns the automatic page tracking of activities on or off (openActivityDurationTrack). */
    public static void d(boolean enabled) {
        MobclickAgent.openActivityDurationTrack(enabled);
    }
}
