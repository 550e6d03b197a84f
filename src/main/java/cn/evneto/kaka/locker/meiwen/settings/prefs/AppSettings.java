package cn.evneto.kaka.locker.meiwen.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;

/**
 * The app's settings, kept in one SharedPreferences file. Values that several screens read under
 * different names are stored under one key.
 */
public class AppSettings {

    private static final String PREFS_NAME = "locker_settings";

    private static final String KEY_LOCK_ENABLED = "lock_enabled";
    private static final String KEY_LOCK_TYPE = "lock_type";
    private static final String KEY_LOCK_PATTERN = "lock_pattern";
    private static final String KEY_LOCK_NUMBER = "lock_number";
    private static final String KEY_WALLPAPER = "selected_wallpaper";
    private static final String KEY_THEME_TYPE = "theme_type";
    private static final String KEY_ALERT_WINDOW = "alert_window_mode";
    private static final String KEY_WEATHER_CACHE = "weather_cache";
    private static final String KEY_WEATHER_TIME = "weather_time";
    private static final String KEY_LAST_VERSION = "last_version";
    private static final String KEY_GUIDE_STATE = "guide_state";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    private static final String KEY_CARD_GUIDE_SHOWN = "card_guide_shown";
    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_SOUND = "sound_enabled";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_WEATHER_URL = "weather_url";

    /** Default base URL of the content server. */
    public static final String DEFAULT_SERVER_URL = "http://localhost:8017";
    /** Default base URL of the weather server. */
    public static final String DEFAULT_WEATHER_URL = "http://localhost:8018";

    private static AppSettings instance;

    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the one instance, created on first use with the application context.
     */
    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    // 锁屏开关：设置页写 settingEnabled，LockScreenManager 读 lockEnabled，同一个值，默认开启
    public boolean isSettingEnabled() {
        return prefs.getBoolean(KEY_LOCK_ENABLED, true);
    }

    public void setSettingEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply();
    }

    public boolean isLockEnabled() {
        return isSettingEnabled();
    }

    // 锁屏类型：0 无，1 图案，2 数字
    public int getLockType() {
        return prefs.getInt(KEY_LOCK_TYPE, 0);
    }

    public void setLockType(int type) {
        prefs.edit().putInt(KEY_LOCK_TYPE, type).apply();
    }

    public int getLockViewType() {
        return getLockType();
    }

    /** The saved pattern, or null when none is saved. */
    public String getLockPattern() {
        return prefs.getString(KEY_LOCK_PATTERN, null);
    }

    public void setLockPattern(String pattern) {
        prefs.edit().putString(KEY_LOCK_PATTERN, pattern).apply();
    }

    /** The saved number password, or null when none is saved. */
    public String getLockNumber() {
        return prefs.getString(KEY_LOCK_NUMBER, null);
    }

    public void setLockNumber(String number) {
        prefs.edit().putString(KEY_LOCK_NUMBER, number).apply();
    }

    // 选中的本地壁纸名：WallPaperActivity 写，ThemeManager 和 LocalWallpapers 作为 localWallpaperPath 读
    public String getSelectedWallpaper() {
        return prefs.getString(KEY_WALLPAPER, "");
    }

    public void setSelectedWallpaper(String name) {
        prefs.edit().putString(KEY_WALLPAPER, name).apply();
    }

    public String getLocalWallpaperPath() {
        return getSelectedWallpaper();
    }

    // 主题类型：WallPaperActivity 的 setThemeId 与 ThemeManager 的 setThemeType 是同一个值，默认 4（默认壁纸）
    public int getThemeType() {
        return prefs.getInt(KEY_THEME_TYPE, ThemeManager.TYPE_DEFAULT);
    }

    public void setThemeType(int type) {
        prefs.edit().putInt(KEY_THEME_TYPE, type).apply();
    }

    public void setThemeId(int id) {
        setThemeType(id);
    }

    /** True when the lock window is laid as a system alert window. */
    public boolean isAlertWindowMode(Context context) {
        return prefs.getBoolean(KEY_ALERT_WINDOW, false);
    }

    // 天气缓存，格式为 "温度#描述"
    public String getWeatherCache() {
        return prefs.getString(KEY_WEATHER_CACHE, "");
    }

    public void setWeatherCache(String cache) {
        prefs.edit().putString(KEY_WEATHER_CACHE, cache).apply();
    }

    /** Time in ms of the last weather fetch; 0 when none. */
    public long getWeatherTime() {
        return prefs.getLong(KEY_WEATHER_TIME, 0L);
    }

    public void setWeatherTime(long time) {
        prefs.edit().putLong(KEY_WEATHER_TIME, time).apply();
    }

    /** The version name stored at the last update check; "" when none. */
    public String getLastVersion() {
        return prefs.getString(KEY_LAST_VERSION, "");
    }

    public void setLastVersion(String version) {
        prefs.edit().putString(KEY_LAST_VERSION, version).apply();
    }

    /** State of the lock screen guide; 1 once it has been shown. */
    public int getGuideState() {
        return prefs.getInt(KEY_GUIDE_STATE, 0);
    }

    public void setGuideState(int state) {
        prefs.edit().putInt(KEY_GUIDE_STATE, state).apply();
    }

    /** True once the first-run guide of the settings app has been shown. */
    public boolean isGuideShown() {
        return prefs.getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public void setGuideShown() {
        prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
    }

    /** True once the card list guide has been shown. */
    public boolean isCardGuideShown() {
        return prefs.getBoolean(KEY_CARD_GUIDE_SHOWN, false);
    }

    public void setCardGuideShown() {
        prefs.edit().putBoolean(KEY_CARD_GUIDE_SHOWN, true).apply();
    }

    /** Marks the initial settings as gone through. */
    public void setInitialized(boolean initialized) {
        prefs.edit().putBoolean(KEY_INITIALIZED, initialized).apply();
    }

    // 解锁音效，默认开启
    public boolean isSoundEnabled() {
        return prefs.getBoolean(KEY_SOUND, true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_SOUND, enabled).apply();
    }

    /** Base URL of the content server (content, notifications, online wallpapers, files). */
    public String getServerUrl() {
        return prefs.getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }

    public void setServerUrl(String url) {
        prefs.edit().putString(KEY_SERVER_URL, url).apply();
    }

    /** Base URL of the weather server. */
    public String getWeatherUrl() {
        return prefs.getString(KEY_WEATHER_URL, DEFAULT_WEATHER_URL);
    }

    public void setWeatherUrl(String url) {
        prefs.edit().putString(KEY_WEATHER_URL, url).apply();
    }
}
