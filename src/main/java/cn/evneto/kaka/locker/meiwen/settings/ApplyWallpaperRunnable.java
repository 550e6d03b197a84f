/*
 * Saves the current theme's drawable as a bitmap file at the wallpaper path for the given name,
 * first making sure the wallpaper directory exists. Once the file is written it tells
 * WallPaperActivity by sending message 13, with the path, through the activity's handler.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.os.Message;

import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.wallpaper.LocalWallpapers;

class ApplyWallpaperRunnable implements Runnable {
  final WallPaperActivity activity;
  private final String path;

  ApplyWallpaperRunnable(final WallPaperActivity activity, final String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public void run() {
    LocalWallpapers.getInstance().ensureDirectory();
    BitmapSampler.saveBitmap(BitmapSampler.drawableToBitmap(ThemeManager.getCurrentTheme().getDrawable()),
                               LocalWallpapers.getInstance().getWallpaperPath(path));
    // Any queued message 13 is dropped first, so only this latest path is left to be handled.
    if (activity.handler.hasMessages(13)) {
      activity.handler.removeMessages(13);
    }
    Message msg = Message.obtain();
    msg.what = 13;
    msg.obj = path;
    activity.handler.sendMessage(msg);
  }
}
