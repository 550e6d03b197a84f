// Stand-in for the Weibo SDK's sign-in handler (com.sina.weibo.sdk.auth.sso.SsoHandler). It opens
// no Weibo app or page: every sign-in answers as cancelled by the user.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * Signs the user in to Weibo for an activity.
 */
public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /** Starts a sign-in; on the main thread the listener is told the user cancelled it. */
    public void authorize(WeiboAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new AuthCancelTask(listener));
    }

    /**
     * Takes the result of the activity a sign-in started. The stand-in starts none, so there is
     * nothing to take.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
