/*
 * Background Runnable that decodes the image at the path, sampled to the thumbnail dimension
 * resources, and then posts a DeliverWallpaperTask with the result.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

class LoadWallpaperTask implements Runnable {

	private final String path;
	private final BitmapCallback callback;
	private final Context context;

	LoadWallpaperTask(Context context, String path, BitmapCallback callback) {
		this.context = context;
		this.path = path;
		this.callback = callback;
	}

	@Override
	public void run() {
		// getDimension returns pixels as a float, and the cast truncates it, so 120.6 becomes 120.
		int width = (int)context.getResources().getDimension(R.dimen.pandora_wallpaper_width);
		int height = (int)context.getResources().getDimension(R.dimen.pandora_wallpaper_height);
		Bitmap bitmap = BitmapSampler.decodeSampled(path, width, height);
		// This is posted even when the decode returned null; DeliverWallpaperTask filters that
		// case out.
		TaskRunner.runOnMainThread(new DeliverWallpaperTask(this, bitmap, callback, path));
	}
}
