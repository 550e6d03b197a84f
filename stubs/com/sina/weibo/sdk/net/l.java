// Stand-in for the Weibo SDK's renamed request listener (com.sina.weibo.sdk.net.l): a
// RequestListener.
package com.sina.weibo.sdk.net;

/**
 * A RequestListener under its renamed name.
 */
public interface l extends RequestListener {
}
