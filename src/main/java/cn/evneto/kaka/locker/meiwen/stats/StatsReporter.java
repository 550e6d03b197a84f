package cn.evneto.kaka.locker.meiwen.stats;

import com.umeng.analytics.MobclickAgent;

import cn.evneto.kaka.locker.meiwen.HDApplication;

/**
 * Reports the card list's events to the analytics agent.
 */
public class StatsReporter {

    public static final String EVENT_REFRESH = "card_refresh";
    public static final String EVENT_FAVORITE = "card_favorite";

    private StatsReporter() {
    }

    /** The card list was refreshed. */
    public static void reportRefresh() {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_REFRESH);
    }

    /** A card was collected as a favorite; the label is its title. */
    public static void reportFavorite(String title) {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_FAVORITE, title);
    }
}
