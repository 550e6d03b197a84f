// Stand-in for the WeChat SDK's API (com.tencent.mm.sdk.openapi.IWXAPI).
package com.tencent.mm.sdk.openapi;

/**
 * Requests to WeChat for one app.
 */
public interface IWXAPI {

    /** Registers the app with WeChat; true when done. */
    boolean registerApp(String appId);

    /** Sends a request to WeChat; true when it was taken. */
    boolean sendReq(SendMessageToWX.Req req);
}
