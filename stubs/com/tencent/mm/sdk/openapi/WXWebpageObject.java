// Stand-in for the WeChat SDK's web page object (com.tencent.mm.sdk.openapi.WXWebpageObject).
package com.tencent.mm.sdk.openapi;

/**
 * A web page to share: its address.
 */
public class WXWebpageObject {

    public String webpageUrl;
}
