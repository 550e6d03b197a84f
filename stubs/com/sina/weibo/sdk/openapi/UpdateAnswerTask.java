// Part of the Weibo SDK stand-in (com.sina.weibo.sdk.openapi): the answer of a post.
package com.sina.weibo.sdk.openapi;

import com.sina.weibo.sdk.c.c;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONObject;

/**
 * Tells the listener that the text was posted, or that the token was not usable.
 */
class UpdateAnswerTask implements Runnable {

    final RequestListener listener;
    private final String text;
    private final boolean sent;

    UpdateAnswerTask(RequestListener listener, String text, boolean sent) {
        this.listener = listener;
        this.text = text;
        this.sent = sent;
    }

    @Override
    public void run() {
        if (sent) {
            listener.a("{\"text\":" + JSONObject.quote(text) + "}");
        } else {
            listener.a(new c("invalid access token"));
        }
    }
}
