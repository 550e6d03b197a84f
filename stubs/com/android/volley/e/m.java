package com.android.volley.e;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Stand-in for the Volley extras' image loader: Volley's ImageLoader over the given request queue,
 * whose image cache is the given disk cache (l).
 */
public class m extends ImageLoader {

    public m(RequestQueue queue, l diskCache) {
        super(queue, new DiskImageCache(diskCache));
    }
}
