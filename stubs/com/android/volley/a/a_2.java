package com.android.volley.a;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Stand-in for the Volley extras' memory bitmap cache: an android.util.LruCache of bitmaps by key,
 * sized in KiB as a fraction of the VM's max memory.
 */
public class a_2 extends LruCache<String, Bitmap> {

    private a_2(int maxKiB) {
        super(maxKiB);
    }

    /**
     * Builds a cache of memoryFraction (e.g. 0.15F) of the max memory; owner is not used.
     */
    public static a_2 a(Object owner, float memoryFraction) {
        return new a_2(Math.round(memoryFraction * Runtime.getRuntime().maxMemory() / 1024));
    }

    /**
     * A bitmap's size in KiB.
     */
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

    /**
     * The cached bitmap for the URL, or null (also for a null URL).
     */
    public Bitmap getBitmap(String url) {
        return url == null ? null : get(url);
    }
}
