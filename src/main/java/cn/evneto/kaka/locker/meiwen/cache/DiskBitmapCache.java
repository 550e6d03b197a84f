/*
 * Disk-backed bitmap store addressed by URL, with each URL mapped to a key through KeyUtils.toKey.
 * a(url, bitmap) compresses into entry slot 0, a(url) decodes that slot back, a() closes the cache
 * and b(url) does nothing. Lookups and stores first check diskCache, which stays null when opening
 * fails, so they then miss or do nothing.
 */
package cn.evneto.kaka.locker.meiwen.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.evneto.kaka.locker.meiwen.utils.KeyUtils;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;

import com.android.volley.e.l;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class DiskBitmapCache implements l {
	private DiskCache diskCache;
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	/**
	 * Quality runs 0–100 for Bitmap.compress; JPEG keeps no alpha, so transparent pixels do not
	 * survive a round trip.
	 */
	private int quality = 80;
	private static int bufferSize = 8 * 1024;

	public DiskBitmapCache(Context context, String uniqueName, long maxByteCount) {
		// getExternalCacheDir returns null when external storage is unavailable, and the internal
		// cache directory is then used.
		File path = context.getExternalCacheDir();
		if (path == null) {
			path = context.getCacheDir();
		}

		File totalDirectory = new File(path.getPath() + File.separator
				+ uniqueName);
		if (!totalDirectory.exists())
			totalDirectory.mkdirs();

		try {
			// One value per entry is requested, which is why reads and writes use index 0.
			diskCache = DiskCache.open(totalDirectory,
					ScreenUtils.getAppVersion(context), 1, maxByteCount);
		} catch (IOException e) {
			// If opening fails, diskCache stays null: lookups then miss and stores do nothing.
			diskCache = null;
		}
	}

	public DiskBitmapCache(File directory, int appVersion, int valueCount,
			long maxByteCount) {
		try {
			diskCache = DiskCache.open(directory,
					appVersion, valueCount, maxByteCount);
		} catch (IOException e) {
			diskCache = null;
		}
	}

	private boolean writeBitmap(Bitmap bitmap, DiskCacheEditor editor)
			throws IOException {
		OutputStream os = null;
		try {
			os = new BufferedOutputStream(editor.newOutputStream(0),
					bufferSize);
			// The compress result decides whether the caller commits or aborts; the finally block
			// closes the stream even when compress throws.
			return bitmap.compress(compressFormat, quality, os);
		} finally {
			if (os != null)
				os.close();
		}
	}

	private String toCacheKey(String url) {
		return KeyUtils.toKey(url);
	}

	/**
	 * The cache that holds the files, keyed by KeyUtils.toKey(url); null when opening it failed.
	 * BitmapLoader reads the files and ServiceHelper writes downloaded images through it.
	 */
	public DiskCache getDiskCache() {
		return diskCache;
	}

	@Override
	public Bitmap a(String url) {
		Bitmap bitmap = null;
		DiskCacheEntry snapshot = null;
		if (diskCache == null) return null;
		try {
			snapshot = diskCache.get(toCacheKey(url));
			if (snapshot != null) {
				File file = snapshot.getFile(0);
				if (file != null && file.exists()) {
					try {
						// An OutOfMemoryError while decoding is caught, so an image too large to
						// decode becomes a miss.
						bitmap = BitmapFactory.decodeFile(file
								.getAbsolutePath());
					} catch (OutOfMemoryError e) {
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	@Override
	public void a() {
		if (diskCache != null) {
			try {
				diskCache.close();
			} catch (IOException e) {
			}
		}
	}

	@Override
	public void a(String url, Bitmap bitmap) {
		DiskCacheEditor editor = null;
		if (diskCache == null) return;
		try {
			editor = diskCache.edit(toCacheKey(url));
			if (editor != null) {
				// A successful compress flushes the cache and commits; a false result aborts the
				// edit instead.
				if (writeBitmap(bitmap, editor)) {
					diskCache.flush();
					editor.commit();
				} else {
					editor.abort();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (editor != null) {
				try {
					editor.abort();
				} catch (IOException e1) {
				}
			}
		}
	}

	@Override
	public void b(String url) {
	}

}
