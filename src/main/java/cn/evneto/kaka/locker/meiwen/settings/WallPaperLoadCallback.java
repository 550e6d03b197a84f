/*
 * WallPaperActivity.onWallpaperSelected creates this callback for
 * WallpaperCache.loadCroppedWallpaperAsync. When the bitmap arrives it sets the theme type, caches
 * the bitmap, saves the wallpaper name, and shows the bitmap as the screen's background.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.wallpaper.BitmapCallback;

/**
 * Finishes a wallpaper pick once the cropped bitmap is loaded. It sets theme type TYPE_LOCAL for a
 * local wallpaper and TYPE_REMOTE otherwise.
 */
class WallPaperLoadCallback implements BitmapCallback
{
    final WallPaperActivity activity;
    private final boolean isLocal;
    private final String wallpaperName;

    WallPaperLoadCallback(WallPaperActivity activity, boolean isLocal, String wallpaperName)
    {
        this.activity = activity;
        this.isLocal = isLocal;
        this.wallpaperName = wallpaperName;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, String path)
    {
        if(isLocal) {
            activity.setWallpaperMode(ThemeManager.TYPE_LOCAL);
        }
        else {
            activity.setWallpaperMode(ThemeManager.TYPE_REMOTE);
        }
        ThemeManager.cacheTheme(bitmap);
        activity.saveSelectedWallpaper(wallpaperName);
        // The bitmap is wrapped with the activity's resources, so the drawable takes the screen's
        // density.
        WallPaperActivity.applyWallpaper(activity, new BitmapDrawable(activity.getResources(), bitmap));
    }
}
