package cn.evneto.kaka.locker.meiwen.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.wallpaper.BitmapCallback;

/**
 * Finishes a wallpaper pick once the cropped bitmap is loaded. It sets theme type -1 for a new
 * wallpaper and -2 otherwise.
 */
class WallPaperLoadCallback implements BitmapCallback
{
    final WallPaperActivity activity;
    private final boolean isNewWallpaper;
    private final String wallpaperName;

    WallPaperLoadCallback(WallPaperActivity wallpaperactivity, boolean flag, String s)
    {
        activity = wallpaperactivity;
        isNewWallpaper = flag;
        wallpaperName = s;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, String s)
    {
        if(isNewWallpaper) {
            activity.setWallpaperMode(-1);
        }
        else {
            activity.setWallpaperMode(-2);
        }
        // The bitmap is cached and the name saved before the drawable is shown.
        ThemeManager.cacheTheme(bitmap);
        activity.saveSelectedWallpaper(wallpaperName);
        WallPaperActivity.applyWallpaper(activity, new BitmapDrawable(activity.getResources(), bitmap));
    }
}
