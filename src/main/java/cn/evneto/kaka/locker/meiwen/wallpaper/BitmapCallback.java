/*
 * Receives a decoded bitmap together with the path it was read from; the tasks in this package
 * post it through TaskRunner.runOnMainThread.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.graphics.Bitmap;

public interface BitmapCallback {

	public void onBitmapReady(Bitmap bitmap, String path);
}
