package cn.evneto.kaka.locker.meiwen.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

import cn.evneto.kaka.locker.meiwen.HDApplication;

/**
 * Screen sizes, density and the app's version.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Pixels for dip density-independent pixels, rounded. Example: 100 dip at density 2.0 is 200. */
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * getDensity(context) + 0.5f);
    }

    /** The display density (1.0 for mdpi). */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The full height of the display in pixels, status bar included. */
    public static int getScreenHeight(Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size.y;
    }

    /** Screen height in pixels as a decimal string. */
    public static String getScreenHeightString(Context context) {
        return String.valueOf(getScreenHeight(context));
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo(HDApplication.getAppContext());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's version code, or 1 when it cannot be read. */
    public static int getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 1 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
