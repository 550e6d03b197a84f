// Stand-in for the WeChat SDK's factory (com.tencent.mm.sdk.openapi.WXAPIFactory).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Makes IWXAPI instances.
 */
public class WXAPIFactory {

    /** Returns an API for the app with the given id. */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiImpl();
    }
}
