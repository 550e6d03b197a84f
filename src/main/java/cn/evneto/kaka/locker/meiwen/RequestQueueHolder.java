/*
 * Keeps one static Volley RequestQueue for the process. initialize must run before
 * getRequestQueue, which throws IllegalStateException until then, and each later initialize call
 * replaces the stored queue.
 */
package cn.evneto.kaka.locker.meiwen;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueHolder {
    private static RequestQueue requestQueue;

    private RequestQueueHolder() {
    }
    
    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            throw new IllegalStateException("Not initialized");
        }
        return requestQueue;
    }
    
    public static void initialize(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }
}
