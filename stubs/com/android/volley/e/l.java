package com.android.volley.e;

import android.graphics.Bitmap;

/**
 * Stand-in for the Volley extras' disk bitmap cache interface, keyed by the image's cache key
 * (its URL or the key m's loader makes from it).
 */
public interface l {

    /**
     * The stored bitmap for the key, or null.
     */
    Bitmap a(String key);

    /**
     * Stores the bitmap under the key.
     */
    void a(String key, Bitmap bitmap);

    /**
     * Closes the cache.
     */
    void a();

    /**
     * Drops the entry for the key.
     */
    void b(String key);
}
