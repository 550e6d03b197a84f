package cn.evneto.kaka.locker.meiwen;

import android.content.Context;
import android.widget.Toast;

import cn.evneto.kaka.locker.meiwen.cache.DiskBitmapCache;

import com.android.volley.a.a_2;
import com.android.volley.e.m;

/**
 * 管理着Volley的request queue和缓存
 */

public class VolleyManager {

    private static m imageLoader;

    public static DiskBitmapCache imageDiskCache;			//本地图片缓存
    public static a_2 imageLoaderCache = null;

    /**
     * Volley请求队列
     */
    public static m getImageLoader() {
        // Throws until initImageLoader has finished without failure, so callers must initialize
        // first.
        if (imageLoader != null)
            return imageLoader;
        else
            throw new IllegalStateException("Not initialized");
    }

    public static void initImageLoader(final Context context) {
        try {
            DiskBitmapCache onlineCache = new DiskBitmapCache(context, "onlineCache", 30L * 1024 * 1024);
            imageLoader = new m(RequestQueueHolder.getRequestQueue(), onlineCache);
        } catch (Exception e) {
            // Any failure while building the disk cache or the queue only shows a toast and leaves
            // the loader null, so getImageLoader will throw.
            Toast.makeText(context, context.getResources().getString(R.string.sdcard_error), Toast.LENGTH_LONG).show();
        }
    }

    public static synchronized DiskBitmapCache getImageDiskCache(Context context) {
        if (imageDiskCache == null) {
            // Created on first call with a 50 MB limit (50 * 1024 * 1024 bytes), separate from the
            // 30 MB "onlineCache" used by the image loader. Synchronized, so the feed update's
            // background thread and the main thread never open the folder twice.
            imageDiskCache = new DiskBitmapCache(context, "onlineImageCache", 50L * 1024 * 1024);
        }
        return imageDiskCache;
    }

    public static a_2 getBitmapCache() {
        if (imageLoaderCache == null) {
            imageLoaderCache = a_2.a(null, 0.15F);
        }
        return imageLoaderCache;
    }
}
