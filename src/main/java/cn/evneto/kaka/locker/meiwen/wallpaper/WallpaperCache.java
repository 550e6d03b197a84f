/*
 * Saves the system wallpaper as a screen-sized crop in the app cache directory and reads it back.
 * It also starts the background tasks that load thumbnails or screen-sized crops and deliver them
 * to a BitmapCallback.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

import java.io.File;

public class WallpaperCache {
	private static final String DESKTOP_DIR = "/desktop";

	public static void cacheSystemWallpaper(){
		String desktopCachePath = getDesktopCachePath();
		if(TextUtils.isEmpty(desktopCachePath)){
			return;
		}
		// The system wallpaper is converted to a bitmap, scaled toward the screen size, then
		// cropped to exactly the screen size.
		Drawable systemWallpaperDrawable = WallpaperManager.getInstance(HDApplication.getAppContext()).getDrawable();
		Bitmap systemWallpaperBitmap = BitmapSampler.drawableToBitmap(systemWallpaperDrawable);
		
		int width = ScreenUtils.getScreenWidth(HDApplication.getAppContext());
		int height = ScreenUtils.getScreenHeight(HDApplication.getAppContext());
		
		Bitmap readyBitmap = BitmapSampler.scaleBitmap(systemWallpaperBitmap, width, height);
		int x = 0;
		// A scaled image wider than the screen is cropped around its centre: a width of 1440 on a
		// 1080 screen gives x = 180.
		if (readyBitmap.getWidth() > width) {
			x = (readyBitmap.getWidth() - width) / 2;
		}
		try {
			// createBitmap throws when the scaled bitmap is shorter than the screen. Because it
			// sits inside the try, that failure, like a save failure, is only logged and no file
			// is written.
			BitmapSampler.saveBitmap(Bitmap.createBitmap(readyBitmap, x, 0, width, height), desktopCachePath);
		} catch (Exception  e) {
			e.printStackTrace();
		}
	}
	
	public static void loadWallpaperAsync(Context context, String path, 
			BitmapCallback callback) {
		TaskRunner.runInBackground(new LoadWallpaperTask(context, path, callback));
	}

	public static Bitmap getCachedDesktopWallpaper() {
		String desktopCachePath = getDesktopCachePath();
		if(TextUtils.isEmpty(desktopCachePath)){
			return null;
		}
		// BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
		return BitmapFactory.decodeFile(desktopCachePath, null);
	}
	
	public static void loadCroppedWallpaperAsync(Context context, String path, 
			BitmapCallback callback) {
		TaskRunner.runInBackground(new CropWallpaperTask(context, path, callback));
	}
	
	private static String getDesktopCachePath() {
		File root = HDApplication.getAppContext().getCacheDir();
		// DESKTOP_DIR already starts with a slash, and File collapses the doubled separator.
		File imageFile = new File(root.getPath() + File.separator + DESKTOP_DIR);
		if(!imageFile.exists()){
			imageFile.mkdirs();
		}
		// The result is the file <cache>/desktop/desktop, in a folder created above if it is
		// missing.
		String desktopCachePath = imageFile.getAbsolutePath() + DESKTOP_DIR;
		return desktopCachePath;
	}
}
