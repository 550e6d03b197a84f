package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

/**
 * A <code>Runnable</code> that loads the wallpaper at the path, scales and crops it to the
 * screen size and delivers it on the main thread.
 */
class CropWallpaperTask implements Runnable {

	private final String path;
	private final BitmapCallback callback;
	private final Context context;

	CropWallpaperTask(Context context, String path, BitmapCallback callback) {
		this.context = context;
		this.path = path;
		this.callback = callback;
	}

	/** {@inheritDoc} */
	@Override
	public void run() {
		int width = ScreenUtils.getScreenWidth(context);
		int height = ScreenUtils.getScreenHeight(context);
		// Sampling keeps the decode near screen size before the exact scale, which limits peak
		// memory.
		Bitmap sampledBitmap = BitmapSampler.decodeSampled(path, width, height);
		if (sampledBitmap != null) {
			Bitmap readyBitmap = BitmapSampler.scaleBitmap(sampledBitmap, width, height);
			int x = readyBitmap.getWidth() - width;
			x = Math.max(0, x);
			TaskRunner.runOnMainThread(new DeliverCroppedTask(this, Bitmap.createBitmap(readyBitmap, x, 0, width, height),
						callback, path));
		}
	}
}
