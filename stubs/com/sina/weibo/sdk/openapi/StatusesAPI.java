// Stand-in for the Weibo SDK's status API (com.sina.weibo.sdk.openapi.StatusesAPI). It reaches
// no server: a post with a usable token answers as sent.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Posts statuses for the signed-in user.
 */
public class StatusesAPI {

    private final Oauth2AccessToken token;

    public StatusesAPI(Context context, String appKey, Oauth2AccessToken token) {
        this.token = token;
    }

    /**
     * Posts text (lat and lon may be null). On the main thread the listener gets {"text": ...}
     * when the token is usable, else an error.
     */
    public void update(String text, String lat, String lon, RequestListener listener) {
        boolean sent = token != null && token.a();
        new Handler(Looper.getMainLooper()).post(new UpdateAnswerTask(listener, text, sent));
    }
}
