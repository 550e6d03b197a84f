package cn.evneto.kaka.locker.meiwen.settings.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.CropImageActivity;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;

/**
 * Helpers about the app and the device: version, status bar, texts for the time and date, image
 * picking and cropping, and the cropped image kept for the empty card.
 */
public class AppInfo {

    /** Request code of the crop screen; WallPaperActivity.onActivityResult reads 0 as the crop. */
    public static final int REQUEST_CROP = 0;

    /** The image last saved by the crop screen outside wallpaper mode, or null. */
    public static Bitmap croppedImage;

    /** The empty-card image made from croppedImage, kept until a screen clears it. */
    public static BitmapDrawable sCached;

    private static final Random random = new Random();

    // 一天中各时段的问候语，每段两句：6-10, 10-12, 12-13, 13-15, 15-17, 17-19, 19-23, 23-1, 1-6 点
    private static final int[][] HOUR_TEXTS = {
        {R.string.warm_prompt_1_6_1, R.string.warm_prompt_1_6_2},
        {R.string.warm_prompt_6_10_1, R.string.warm_prompt_6_10_2},
        {R.string.warm_prompt_10_12_1, R.string.warm_prompt_10_12_2},
        {R.string.warm_prompt_12_13_1, R.string.warm_prompt_12_13_2},
        {R.string.warm_prompt_13_15_1, R.string.warm_prompt_13_15_2},
        {R.string.warm_prompt_15_17_1, R.string.warm_prompt_15_17_2},
        {R.string.warm_prompt_17_19_1, R.string.warm_prompt_17_19_2},
        {R.string.warm_prompt_19_23_1, R.string.warm_prompt_19_23_2},
        {R.string.warm_prompt_23_1_1, R.string.warm_prompt_23_1_2},
    };

    // 锁屏日期用的星期名，按 Calendar.SUNDAY(1) .. Calendar.SATURDAY(7) 排列
    private static final int[] WEEK_TEXTS = {
        R.string.lock_week_sunday, R.string.lock_week_monday, R.string.lock_week_tuesday,
        R.string.lock_week_wednesday, R.string.lock_week_thursday, R.string.lock_week_friday,
        R.string.lock_week_saturday,
    };

    private AppInfo() {
    }

    /**
     * A greeting for the hour of day (0..23), one of the two texts of its period picked at random.
     * Example: 7 gives a morning text, 12 a noon text, 0 a late-night text.
     */
    public static String getTextForHour(Context context, int hour) {
        int period;
        if (hour >= 1 && hour < 6) {
            period = 0;
        } else if (hour >= 6 && hour < 10) {
            period = 1;
        } else if (hour >= 10 && hour < 12) {
            period = 2;
        } else if (hour >= 12 && hour < 13) {
            period = 3;
        } else if (hour >= 13 && hour < 15) {
            period = 4;
        } else if (hour >= 15 && hour < 17) {
            period = 5;
        } else if (hour >= 17 && hour < 19) {
            period = 6;
        } else if (hour >= 19 && hour < 23) {
            period = 7;
        } else {
            period = 8;
        }
        return context.getString(HOUR_TEXTS[period][random.nextInt(2)]);
    }

    /** The same text as getTextForHour. */
    public static String getTimeOfDayText(Context context, int hour) {
        return getTextForHour(context, hour);
    }

    /** The weekday name for a Calendar.DAY_OF_WEEK value (1 Sunday .. 7 Saturday). */
    public static String getWeekdayName(Context context, int dayOfWeek) {
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            return "";
        }
        return context.getString(WEEK_TEXTS[dayOfWeek - Calendar.SUNDAY]);
    }

    /**
     * A blurred copy of the bitmap, sized to the view (or to the bitmap while the view has no
     * size yet), made by shrinking it eight times and scaling it back up with filtering. The
     * pane's overhang is added to the width, so the blur still covers the screen when the pane
     * is slid by its overhang. Null for a null bitmap.
     */
    public static Bitmap createBlurBitmap(Context context, int overhang, Bitmap bitmap, View view) {
        if (bitmap == null) {
            return null;
        }
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
        width += Math.max(overhang, 0);
        int smallWidth = Math.max(1, bitmap.getWidth() / 8);
        int smallHeight = Math.max(1, bitmap.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, smallWidth, smallHeight, true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    /** Height of the system status bar in pixels; 0 when the system does not name one. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Top padding of a title bar: the status bar height where the status bar is translucent
     * (KitKat and later), otherwise 0.
     */
    public static int getTitlePaddingTop(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getStatusBarHeight(context);
        }
        return 0;
    }

    /** The app's version name, or "" when it cannot be read (the same as ScreenUtils'). */
    public static String getVersionName(Context context) {
        return ScreenUtils.getVersionName();
    }

    /** True until the first-run guide has been shown. */
    public static boolean isFirstLaunch(Context context) {
        return !AppSettings.getInstance(context).isGuideShown();
    }

    /** True when path names an existing directory. */
    public static boolean isDirectoryPresent(String path) {
        return new File(path).isDirectory();
    }

    /**
     * The image the user set for the empty card (croppedImage), or null when none is set. The
     * drawable is kept in sCached.
     */
    public static BitmapDrawable getNoDataImage(Context context) {
        if (sCached == null && croppedImage != null) {
            sCached = new BitmapDrawable(context.getResources(), croppedImage);
        }
        return sCached;
    }

    /**
     * Opens the system image picker; its result comes back to the activity with requestCode.
     */
    public static void startImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the crop screen for uri with the given aspect ratio; its result comes back with
     * REQUEST_CROP. In wallpaper mode the crop becomes the theme, otherwise croppedImage.
     */
    public static void cropImage(Activity activity, Uri uri, int aspectX, int aspectY,
            boolean wallpaperMode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setData(uri);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("isWallpaperMode", wallpaperMode);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** A new wallpaper id for a cropped wallpaper, made from the current time. */
    public static String getCroppedWallpaperName() {
        return "crop_" + System.currentTimeMillis();
    }
}
