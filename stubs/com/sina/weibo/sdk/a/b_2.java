// Stand-in for the Weibo SDK's renamed access token (com.sina.weibo.sdk.a.b_2): an
// Oauth2AccessToken.
package com.sina.weibo.sdk.a;

import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * An Oauth2AccessToken under its renamed name, read from a sign-in's answer.
 */
public class b_2 extends Oauth2AccessToken {

    /**
     * Reads a token from a sign-in's values: "uid", "access_token" and "expires_in" (seconds,
     * kept as milliseconds).
     */
    public static b_2 a(Bundle values) {
        b_2 token = new b_2();
        token.b(values.getString("uid", ""));
        token.c(values.getString("access_token", ""));
        String expiresIn = values.getString("expires_in");
        token.a(TextUtils.isEmpty(expiresIn) ? 0 : Long.parseLong(expiresIn) * 1000);
        return token;
    }
}
