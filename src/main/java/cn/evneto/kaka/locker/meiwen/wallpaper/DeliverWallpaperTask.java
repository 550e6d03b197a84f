/*
 * Runnable that LoadWallpaperTask posts to hand the decoded thumbnail and its path to the
 * callback.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.graphics.Bitmap;

class DeliverWallpaperTask implements Runnable {

	final LoadWallpaperTask loadTask;
	private final BitmapCallback callback;
	private final Bitmap bitmap;
	private final String path;

	DeliverWallpaperTask(LoadWallpaperTask loadTask, Bitmap bitmap, BitmapCallback callback, String path) {
		this.loadTask = loadTask;
		this.bitmap = bitmap;
		this.callback = callback;
		this.path = path;
	}

	@Override
	public void run() {
		// A failed decode arrives as null and is dropped here, so the callback never receives a
		// null bitmap.
		if (bitmap != null) {
			callback.onBitmapReady(bitmap, path);
		}
	}
}
