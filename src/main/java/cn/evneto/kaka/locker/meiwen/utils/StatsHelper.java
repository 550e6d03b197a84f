package cn.evneto.kaka.locker.meiwen.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Starts the analytics agent.
 */
public class StatsHelper {

    private StatsHelper() {
    }

    /** Hands the context and channel (null for the default) to the analytics agent. */
    public static void init(Context context, String channel) {
        MobclickAgent.init(context, channel);
    }
}
