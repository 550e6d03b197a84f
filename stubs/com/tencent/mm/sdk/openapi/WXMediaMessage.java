// Stand-in for the WeChat SDK's message (com.tencent.mm.sdk.openapi.WXMediaMessage).
package com.tencent.mm.sdk.openapi;

/**
 * A message to share: a web page with a title, a description and a thumbnail (PNG bytes).
 */
public class WXMediaMessage {

    public final WXWebpageObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
