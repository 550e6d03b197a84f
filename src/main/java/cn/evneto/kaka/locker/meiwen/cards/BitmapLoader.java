package cn.evneto.kaka.locker.meiwen.cards;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.cache.DiskCache;
import cn.evneto.kaka.locker.meiwen.cache.DiskCacheEntry;
import cn.evneto.kaka.locker.meiwen.utils.KeyUtils;

import java.io.File;
import java.io.IOException;

/**
 * Reads the item images that ServiceHelper downloaded into the app's image disk cache
 * (VolleyManager.getImageDiskCache), keyed by KeyUtils.toKey(url). Nothing is fetched here.
 */
public class BitmapLoader
{
	private BitmapLoader()
	{
	}

	private static DiskCache getDiskCache()
	{
		return VolleyManager.getImageDiskCache(HDApplication.getAppContext()).getDiskCache();
	}

	/**
	 * The cached file of url, or null when the cache does not hold it or could not be opened.
	 */
	public static File getCachedFile(String url)
	{
		try {
			DiskCache cache = getDiskCache();
			DiskCacheEntry entry = cache == null ? null : cache.get(KeyUtils.toKey(url));
			return entry == null ? null : entry.getFile(0);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The file the cache keeps url in, whether or not it is there yet; never null.
	 */
	public static File resolveFile(String url)
	{
		return new File(getDiskCache().getDirectory(), KeyUtils.toKey(url) + ".0");
	}

	/**
	 * Decodes the cached image of url with options (null for the defaults). Returns null when
	 * the image is not cached or cannot be decoded.
	 */
	public static Bitmap loadBitmap(String url, BitmapFactory.Options options)
	{
		File file = getCachedFile(url);
		if (file == null) {
			return null;
		}
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}
}
