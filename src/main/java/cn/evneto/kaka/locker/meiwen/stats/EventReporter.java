package cn.evneto.kaka.locker.meiwen.stats;

import com.umeng.analytics.MobclickAgent;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

/**
 * Reports the lock screen's and the settings' events to the analytics agent.
 */
public class EventReporter {

    public static final String EVENT_LOCK_SHOWN = "lock_shown";
    public static final String EVENT_PANEL_OPENED = "panel_opened";
    public static final String EVENT_CAMERA_LAUNCHED = "camera_launched";
    public static final String EVENT_LOCKER_ENABLED = "locker_enabled";
    public static final String EVENT_LOCKER_DISABLED = "locker_disabled";
    public static final String EVENT_WALLPAPER_ADDED = "wallpaper_added";
    public static final String EVENT_WALLPAPER_CROPPED = "wallpaper_cropped";

    private EventReporter() {
    }

    /** The lock screen was shown; the label is the version name and the lock type, e.g. "1.0#2". */
    public static void onLockShown(AppSettings settings, String versionName) {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_LOCK_SHOWN,
            versionName + "#" + settings.getLockType());
    }

    /** The card panel was opened. */
    public static void onPanelOpened() {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_PANEL_OPENED);
    }

    /** The camera was started from the lock screen. */
    public static void onCameraLaunched() {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_CAMERA_LAUNCHED);
    }

    /** The locker was switched on in the settings. */
    public static void onLockerEnabled() {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_LOCKER_ENABLED);
    }

    /** The locker was switched off in the settings. */
    public static void onLockerDisabled() {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_LOCKER_DISABLED);
    }

    /** A wallpaper was added; the label is its name. */
    public static void reportWallpaperAdded(String wallpaperName) {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_WALLPAPER_ADDED, wallpaperName);
    }

    /** A picture was cropped into a wallpaper. */
    public static void reportWallpaperCropped() {
        MobclickAgent.onEvent(HDApplication.getAppContext(), EVENT_WALLPAPER_CROPPED);
    }
}
