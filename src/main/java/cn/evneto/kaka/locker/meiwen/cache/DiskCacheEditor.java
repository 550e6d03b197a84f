package cn.evneto.kaka.locker.meiwen.cache;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An open edit of one entry of a DiskCache. What is written shows in the cache only after
 * commit; abort drops it.
 */
public class DiskCacheEditor {
	private final DiskLruCache.Editor editor;

	DiskCacheEditor(DiskLruCache.Editor editor) {
		this.editor = editor;
	}

	/**
	 * A stream that writes the entry's file number index.
	 */
	public OutputStream newOutputStream(int index) throws IOException {
		return editor.newOutputStream(index);
	}

	public void commit() throws IOException {
		editor.commit();
	}

	public void abort() throws IOException {
		editor.abort();
	}
}
