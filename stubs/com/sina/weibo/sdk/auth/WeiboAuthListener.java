// Stand-in for the Weibo SDK's sign-in listener (com.sina.weibo.sdk.auth.WeiboAuthListener),
// with its methods under their renamed names.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.c.c;

/**
 * Told how a sign-in ended, on the main thread.
 */
public interface WeiboAuthListener {

    /** The user cancelled the sign-in. */
    void a();

    /** The sign-in succeeded; values holds the token's values. */
    void a(Bundle values);

    /** The sign-in failed. */
    void a(c error);
}
