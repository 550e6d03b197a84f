package cn.evneto.kaka.locker.meiwen.cache;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * A disk cache of files by key, bounded in bytes, that hands its work on to DiskLruCache. Keys are
 * 1 to 64 of [a-z0-9_-] (KeyUtils.toKey gives such keys); each entry holds valueCount files.
 */
public class DiskCache {
	private final DiskLruCache cache;

	private DiskCache(DiskLruCache cache) {
		this.cache = cache;
	}

	/**
	 * Opens the cache in directory, creating it when missing. A different appVersion drops what
	 * the directory held.
	 */
	public static DiskCache open(File directory, int appVersion, int valueCount,
			long maxByteCount) throws IOException {
		return new DiskCache(DiskLruCache.open(directory, appVersion, valueCount,
				maxByteCount));
	}

	/**
	 * The entry for key, or null when the cache holds none.
	 */
	public DiskCacheEntry get(String key) throws IOException {
		DiskLruCache.Snapshot snapshot = cache.get(key);
		if (snapshot == null) {
			return null;
		}
		// The entry reads its files by name, so the snapshot's open streams are not needed.
		snapshot.close();
		return new DiskCacheEntry(cache.getDirectory(), key);
	}

	/**
	 * An editor for key, or null while another edit of key is open.
	 */
	public DiskCacheEditor edit(String key) throws IOException {
		DiskLruCache.Editor editor = cache.edit(key);
		return editor == null ? null : new DiskCacheEditor(editor);
	}

	/**
	 * The folder that holds the cache's files.
	 */
	public File getDirectory() {
		return cache.getDirectory();
	}

	public void flush() throws IOException {
		cache.flush();
	}

	public void close() throws IOException {
		cache.close();
	}
}
