// Stand-in for the QQ SDK's entry point (com.tencent.tauth.Tencent). It opens no QQ app: a
// share is taken and answered as sent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * QQ requests of one app.
 */
public class Tencent {

    private Tencent() {
    }

    /** Returns an instance for the app with the given id. */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Shares to Qzone (params: "req_type", "title", "summary", "targetUrl", "imageUrl"). On the
     * main thread the listener's onComplete gets the params as sent.
     */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new ShareAnswerTask(listener, params));
    }
}
