// Part of the WeChat SDK stand-in (com.tencent.mm.sdk.openapi): the IWXAPI that WXAPIFactory
// makes. It opens no WeChat app: every request is taken and answered as sent.
package com.tencent.mm.sdk.openapi;

import android.util.Log;

/**
 * Takes every registration and request.
 */
class WXApiImpl implements IWXAPI {

    private static final String TAG = "WXApi";

    @Override
    public boolean registerApp(String appId) {
        Log.d(TAG, "registerApp " + appId);
        return true;
    }

    @Override
    public boolean sendReq(SendMessageToWX.Req req) {
        Log.d(TAG, "sendReq scene=" + req.scene + " title=" + req.message.title + " description="
                + req.message.description + " url=" + req.message.mediaObject.webpageUrl
                + " thumb=" + req.message.thumbData.length + " bytes");
        return true;
    }
}
