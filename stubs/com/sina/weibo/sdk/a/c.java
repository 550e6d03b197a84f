// Stand-in for the Weibo SDK's renamed sign-in listener (com.sina.weibo.sdk.a.c): a
// WeiboAuthListener.
package com.sina.weibo.sdk.a;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * A WeiboAuthListener under its renamed name.
 */
public interface c extends WeiboAuthListener {
}
