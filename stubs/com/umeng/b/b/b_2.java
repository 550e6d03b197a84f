// Stand-in for the feedback SDK's renamed conversation (com.umeng.b.b.b_2). The user's replies
// are kept in SharedPreferences, so they survive a restart; no developer ever replies.
package com.umeng.b.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback conversation: the replies, oldest first.
 */
public class b_2 {

    private static final String PREFS_NAME = "umeng_feedback";
    private static final String KEY_COUNT = "count";
    private static final String KEY_CONTENT = "content_";
    private static final String KEY_TIME = "time_";

    private final SharedPreferences preferences;
    private final List replies = new ArrayList();

    /** Loads the replies stored on the device. */
    public b_2(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int count = preferences.getInt(KEY_COUNT, 0);
        for (int i = 0; i < count; i++) {
            replies.add(new Reply(preferences.getString(KEY_CONTENT + i, ""),
                    Reply.TYPE_USER_REPLY, preferences.getLong(KEY_TIME + i, 0)));
        }
    }

    /** Returns the replies, oldest first; the list is live, so a new reply shows in it. */
    public List getReplyList() {
        return replies;
    }

    /** Adds a reply of the user with the current time and stores it on the device. */
    public void a(String content) {
        int index = replies.size();
        long now = System.currentTimeMillis();
        replies.add(new Reply(content, Reply.TYPE_USER_REPLY, now));
        preferences.edit()
                .putString(KEY_CONTENT + index, content)
                .putLong(KEY_TIME + index, now)
                .putInt(KEY_COUNT, index + 1)
                .commit();
    }

    /**
     * Syncs the conversation: on the main thread, the listener gets no developer reply and the
     * user's replies back as sent.
     */
    public void a(f_2 listener) {
        new Handler(Looper.getMainLooper()).post(new SyncTask(listener, new ArrayList(replies)));
    }
}
