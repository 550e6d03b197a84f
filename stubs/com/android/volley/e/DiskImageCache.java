package com.android.volley.e;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

/**
 * Part of the stand-in for the Volley extras' image loader (m). Lets m's ImageLoader read and
 * write its images through a disk cache (l).
 */
class DiskImageCache implements ImageLoader.ImageCache {

    final l diskCache;

    DiskImageCache(l diskCache) {
        this.diskCache = diskCache;
    }

    @Override
    public Bitmap getBitmap(String key) {
        return diskCache.a(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        diskCache.a(key, bitmap);
    }
}
