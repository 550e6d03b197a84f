package cn.evneto.kaka.locker.meiwen.cache;

import java.io.File;

/**
 * An entry that a DiskCache holds. Its files lie in the cache's folder as "key.index", the names
 * DiskLruCache gives them.
 */
public class DiskCacheEntry {
	private final File directory;
	private final String key;

	DiskCacheEntry(File directory, String key) {
		this.directory = directory;
		this.key = key;
	}

	/**
	 * The entry's file number index.
	 */
	public File getFile(int index) {
		return new File(directory, key + "." + index);
	}
}
