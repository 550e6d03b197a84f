// Part of the update SDK stand-in (com.umeng.update): the answer of a check.
package com.umeng.update;

/**
 * Tells the current listener, if any, that there is no update.
 */
class UpdateAnswerTask implements Runnable {

    @Override
    public void run() {
        if (c.listener != null) {
            c.listener.a(1, null);
        }
    }
}
