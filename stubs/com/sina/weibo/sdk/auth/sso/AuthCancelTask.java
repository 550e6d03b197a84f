// Part of the Weibo SDK stand-in (com.sina.weibo.sdk.auth.sso): the answer of a sign-in.
package com.sina.weibo.sdk.auth.sso;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * Tells the listener that the user cancelled the sign-in.
 */
class AuthCancelTask implements Runnable {

    final WeiboAuthListener listener;

    AuthCancelTask(WeiboAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
