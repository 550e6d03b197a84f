// Stand-in for the WeChat SDK's send-message request holder
// (com.tencent.mm.sdk.openapi.SendMessageToWX).
package com.tencent.mm.sdk.openapi;

/**
 * Holds the request that sends a message to WeChat.
 */
public class SendMessageToWX {

    private SendMessageToWX() {
    }

    /**
     * A request to send a message to a chat or to the moments timeline.
     */
    public static class Req {

        /** Scene: a chat. */
        public static final int WXSceneSession = 0;

        /** Scene: the moments timeline. */
        public static final int WXSceneTimeline = 1;

        /** Tells requests apart. */
        public String transaction;
        public WXMediaMessage message;

        /** WXSceneSession or WXSceneTimeline. */
        public int scene;
    }
}
