// Stand-in for the Weibo SDK's app description (com.sina.weibo.sdk.auth.AuthInfo). The sign-in
// stand-in asks nobody, so the values are not kept.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * The app's key, redirect address and scope that a sign-in asks for.
 */
public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
