/*
 * Holds fixed timing, attempt-count and fling constants. Each one is a compile-time value except
 * SCALED_DEFAULT_HEIGHT, which is computed once when the class is first initialized.
 */
package cn.evneto.kaka.locker.meiwen.config;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;

public class LockConfig {

    public static final int TIMEOUT_MIN_SEC = 10;
    // 1分钟的时间，单位毫秒
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;
    // 1分钟的时间，单位毫秒
    public static final int ONE_MINUTE_MS = 60 * 1000;
    // 15分钟的时间，单位毫秒
    public static final long FIFTEEN_MINUTES_MILLIS = 15 * ONE_MINUTE_MILLIS;
    // 3小时的时间，单位毫秒
    public static final long THREE_HOURS_MILLIS = 3 * 60 * ONE_MINUTE_MILLIS;
    public static final int TIMEOUT_SHORT_SEC = 15;
    public static final int TIMEOUT_MEDIUM_SEC = 40;
    public static final int MAX_WRONG_ATTEMPTS = 5;
    // 展开卡片面板所需的最小滑动速度，单位像素/秒
    public static final float FLING_VELOCITY = 1000f;

    /**
     * This is evaluated once at class load and needs HDApplication.getAppContext() to be ready by
     * then. It is 1500 times the value ScreenUtils.getDensity returns, so 3000f when that value is
     * 2.
     */
    public static final float SCALED_DEFAULT_HEIGHT = 1500f * ScreenUtils.getDensity(HDApplication.getAppContext());
}
