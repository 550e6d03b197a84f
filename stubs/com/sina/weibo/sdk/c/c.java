// Stand-in for the Weibo SDK's renamed exception (com.sina.weibo.sdk.c.c).
package com.sina.weibo.sdk.c;

/**
 * An error of a Weibo sign-in or request.
 */
public class c extends RuntimeException {

    public c(String message) {
        super(message);
    }
}
