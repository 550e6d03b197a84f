/*
 * Handles a wallpaper chosen in the weather view. It loads the image into the lock panel and, when
 * a password view exists, redraws the blurred background from it. The wallpaper panel is closed in
 * every case.
 */
package cn.evneto.kaka.locker.meiwen;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.evneto.kaka.locker.meiwen.wallpaper.WallpaperListener;

class WallpaperLoadListener implements WallpaperListener {

    final WallpaperSlideListener outer;

    WallpaperLoadListener(WallpaperSlideListener outer) {
        this.outer = outer;

    }

    @Override
    public void onWallpaperSelected(String bitmapPath) {
        // A null or empty path, or a missing panel, skips the loading but still closes the panel.
        if (outer.owner.lockerPanel != null
            && !TextUtils.isEmpty(bitmapPath)) {
            final Drawable wallpaper =
                outer.owner.lockerPanel.loadForeground(bitmapPath);
            if (outer.owner.hasPasswordView && wallpaper != null) {
                outer.owner.setBlurBackground(wallpaper);
            }
        }
        outer.owner.wallpaperLayout.closePanel();
    }

}
