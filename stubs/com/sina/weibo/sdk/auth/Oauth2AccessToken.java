// Stand-in for the Weibo SDK's access token (com.sina.weibo.sdk.auth.Oauth2AccessToken), with
// its members under their renamed names.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/**
 * A user id, an access token and its lifetime. The app treats the lifetime as milliseconds from
 * the time of sign-in, which it keeps apart.
 */
public class Oauth2AccessToken {

    private String uid = "";
    private String token = "";
    private long expiresIn;

    /** Whether the token can be used: it is not empty and has a lifetime. */
    public boolean a() {
        return !TextUtils.isEmpty(token) && expiresIn > 0;
    }

    /** Sets the user id. */
    public void b(String value) {
        uid = value;
    }

    /** Sets the access token. */
    public void c(String value) {
        token = value;
    }

    /** Sets the lifetime in milliseconds. */
    public void a(long value) {
        expiresIn = value;
    }

    /** Returns the user id. */
    public String c() {
        return uid;
    }

    /** Returns the access token. */
    public String d() {
        return token;
    }

    /** Returns the lifetime in milliseconds. */
    public long f() {
        return expiresIn;
    }
}
