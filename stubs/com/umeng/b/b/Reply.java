// Part of the feedback SDK stand-in (com.umeng.b.b): one message of a conversation.
package com.umeng.b.b;

/**
 * One reply: its text, who wrote it and when.
 */
public class Reply {

    /** Type of a reply the user wrote. */
    public static final String TYPE_USER_REPLY = "user_reply";

    /** Type of a reply the developer wrote. */
    public static final String TYPE_DEV_REPLY = "dev_reply";

    public final String content;

    /** TYPE_USER_REPLY or TYPE_DEV_REPLY. */
    public final String type;

    /** When it was written, in milliseconds since the epoch. */
    public final long createdAt;

    public Reply(String content, String type, long createdAt) {
        this.content = content;
        this.type = type;
        this.createdAt = createdAt;
    }
}
