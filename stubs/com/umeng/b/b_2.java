// Stand-in for the feedback SDK's renamed agent (com.umeng.b.b_2). It talks to no server.
package com.umeng.b;

import android.content.Context;

/**
 * Gives access to the app's feedback conversation.
 */
public class b_2 {

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** Returns the default conversation, with the replies kept on the device. */
    public com.umeng.b.b.b_2 b() {
        return new com.umeng.b.b.b_2(context);
    }
}
