// Stand-in for the feedback SDK's renamed sync listener (com.umeng.b.f_2).
package com.umeng.b;

import java.util.List;

/**
 * Told the result of a conversation sync, on the main thread. Lists hold Reply objects.
 */
public interface f_2 {

    /** Replies received from the developer in this sync. */
    void a(List devReplies);

    /** The user's replies that this sync sent. */
    void b(List userReplies);
}
