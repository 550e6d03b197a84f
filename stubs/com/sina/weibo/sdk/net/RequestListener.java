// Stand-in for the Weibo SDK's request listener (com.sina.weibo.sdk.net.RequestListener), with
// its methods under their renamed names.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.c.c;

/**
 * Told how a request ended, on the main thread.
 */
public interface RequestListener {

    /** The request succeeded; response is the server's JSON answer. */
    void a(String response);

    /** The request failed. */
    void a(c error);
}
