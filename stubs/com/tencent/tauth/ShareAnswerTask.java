// Part of the QQ SDK stand-in (com.tencent.tauth): the answer of a share.
package com.tencent.tauth;

import android.os.Bundle;

/**
 * Tells the listener that the share was sent, handing back what was sent.
 */
class ShareAnswerTask implements Runnable {

    final IUiListener listener;
    private final Bundle params;

    ShareAnswerTask(IUiListener listener, Bundle params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onComplete(params);
    }
}
