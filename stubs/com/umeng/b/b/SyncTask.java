// Part of the feedback SDK stand-in (com.umeng.b.b): the answer of a conversation sync.
package com.umeng.b.b;

import com.umeng.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the listener that no developer reply came and that the user's replies were sent.
 */
class SyncTask implements Runnable {

    final f_2 listener;
    private final List userReplies;

    SyncTask(f_2 listener, List userReplies) {
        this.listener = listener;
        this.userReplies = userReplies;
    }

    @Override
    public void run() {
        listener.a(new ArrayList());
        listener.b(userReplies);
    }
}
