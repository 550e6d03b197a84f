package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.graphics.Bitmap;

/**
 * A <code>Runnable</code> to deliver wallpaper bitmap to the callback on the main thread.
 */
class DeliverCroppedTask implements Runnable {

	final CropWallpaperTask cropTask;
	private final BitmapCallback callback;
	private final Bitmap bitmap;
	private final String path;

	/**
	 * Creates a new <code>DeliverCroppedTask</code> instance.
	 * 
	 * @param cropTask the crop task
	 * @param bitmap the bitmap to deliver to the callback
	 * @param callback the bitmap callback
	 * @param path the path the bitmap was loaded from
	 */
	DeliverCroppedTask(CropWallpaperTask cropTask, Bitmap bitmap, BitmapCallback callback, String path) {
		this.cropTask = cropTask;
		this.bitmap = bitmap;
		this.callback = callback;
		this.path = path;
	}

	/** {@inheritDoc} */
	@Override
	public void run() {
		// The callback is only ever called with a non-null bitmap.
		if (bitmap != null) {
			callback.onBitmapReady(bitmap, path);
		}
	}
}
