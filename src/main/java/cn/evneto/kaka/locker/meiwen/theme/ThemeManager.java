/*
 * Produces the current wallpaper as a ThemeHolder, choosing a local file, a remote image or the
 * bundled default by the theme type stored in AppSettings. Every path reads and writes a single
 * entry, CACHE_KEY, in VolleyManager's bitmap cache, and a cached bitmap is returned before the
 * type is even considered. Code that changes the theme type or the wallpaper must therefore call
 * clearThemeCache or cacheTheme, or the previous image will keep being returned.
 */
package cn.evneto.kaka.locker.meiwen.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.wallpaper.LocalWallpapers;
import cn.evneto.kaka.locker.meiwen.wallpaper.RemoteWallpaperSource;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;

public class ThemeManager {
	
	/**
	 * Only -2 and -1 pick remote and local; TYPE_DEFAULT and every other value pick the bundled
	 * wallpaper.
	 */
	public static final int TYPE_REMOTE = -2;
	public static final int TYPE_LOCAL = -1;
	public static final int TYPE_DEFAULT = 4;
	
	private static final String CACHE_KEY = "curThemeCacheKey";
	
	public static final int DEFAULT_WALLPAPER_RES;
	
	static {
		DEFAULT_WALLPAPER_RES = R.drawable.pandora_locker_default_wallpaper_new;
	}
	
	/**
	 * TYPE_DEFAULT and any other unlisted value fall through to the default wallpaper.
	 */
	public static ThemeHolder getCurrentTheme() {
		int type = AppSettings.getInstance(HDApplication.getAppContext()).getThemeType();
		ThemeHolder theme;
		switch (type) {
		case TYPE_LOCAL:
			theme = loadLocalTheme(HDApplication.getAppContext());
			break;
		case TYPE_REMOTE:
			theme = loadRemoteTheme(HDApplication.getAppContext());
			break;
		default:
			theme = loadDefaultTheme(HDApplication.getAppContext());
		}
		return theme;
	}
	
	public static int getThemeType() {
		return AppSettings.getInstance(HDApplication.getAppContext()).getThemeType();
	}
	
	public static void setThemeType(int type) {
		AppSettings.getInstance(HDApplication.getAppContext()).setThemeType(type);
	}
	
	/**
	 * The entry is removed before the put, so the single cache key always holds the newest bitmap.
	 */
	public static void cacheTheme(Bitmap bitmap) {
		clearThemeCache();
		VolleyManager.getBitmapCache().put(CACHE_KEY, bitmap);
	}
	
	public static void clearThemeCache() {
		VolleyManager.getBitmapCache().remove(CACHE_KEY);
	}
	
	private static ThemeHolder loadLocalTheme(Context ctx) {
		return loadTheme(ctx, TYPE_LOCAL);
	}
	
	private static ThemeHolder loadRemoteTheme(Context ctx) {
		return loadTheme(ctx, TYPE_REMOTE);
	}
	
	/**
	 * On a cache miss, the holder gets the resource drawable itself and a bitmap copy is cached
	 * for later calls. On a hit, the cached bitmap is wrapped in a new drawable.
	 */
	private static ThemeHolder loadDefaultTheme(Context ctx) {
		ThemeHolder h = new ThemeHolder();
		Bitmap bitmap = VolleyManager.getBitmapCache().get(CACHE_KEY);
		if(bitmap == null){
			Drawable d = ctx.getResources().getDrawable(DEFAULT_WALLPAPER_RES);
			cacheTheme(BitmapSampler.drawableToBitmap(d));
			h.setDrawable(d);
		}else{
			h = new ThemeHolder();
			h.setDrawable(BitmapSampler.bitmapToDrawable(ctx, bitmap));
		}
		return h;
	}
	
	/**
	 * On a cache hit, the cached bitmap is used. On a miss, the saved wallpaper id is read; an
	 * empty id, or a file that fails to decode, falls back to loadDefaultTheme, which then fills
	 * the cache with the default.
	 */
	private static ThemeHolder loadTheme(Context ctx, int type) {
		ThemeHolder h;
		Bitmap bitmap = VolleyManager.getBitmapCache().get(CACHE_KEY);
		if (bitmap == null) {
			// The local and remote types both read this same saved value as the id to resolve.
			String path = AppSettings.getInstance(ctx).getLocalWallpaperPath();
			if (TextUtils.isEmpty(path)) {
				h = loadDefaultTheme(ctx);
			} else {
				h = new ThemeHolder();
				int width = ScreenUtils.getScreenWidth(ctx);
				int height = ScreenUtils.getScreenHeight(ctx);
				// This returns a file path, not a bitmap. For example, TYPE_LOCAL with id "abc"
				// resolves to WALLPAPER_DIR + "abc.jpg".
				String realPath = loadBitmapFromSource(type, path);
				// The image is decoded sampled against the screen width and height to limit memory
				// use.
				bitmap = BitmapSampler.decodeSampled(realPath, width, height);
				if (bitmap == null) {
					h = loadDefaultTheme(ctx);
				} else {
					cacheTheme(bitmap);
					h.setDrawable(BitmapSampler.bitmapToDrawable(ctx, bitmap));
				}
			}
		} else {
			h = new ThemeHolder();
			h.setDrawable(BitmapSampler.bitmapToDrawable(ctx, bitmap));
		}
		return h;
	}

	/**
	 * For any type other than local or remote, the result is the empty string.
	 */
	private static String loadBitmapFromSource(int type, String path) {
		String realPath = "";
		switch (type) {
		case TYPE_LOCAL:
			realPath = LocalWallpapers.getInstance().getWallpaperPath(path);
			break;
		case TYPE_REMOTE:
			realPath = RemoteWallpaperSource.getInstance().getImagePath(path);
			break;
		}
		return realPath;
	}
}
