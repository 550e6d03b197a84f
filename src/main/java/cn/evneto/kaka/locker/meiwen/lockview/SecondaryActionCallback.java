/*
 * Adapter that turns each SecondaryActionListener event into a call to the caller's
 * ActionCallback.onAction.
 */
package cn.evneto.kaka.locker.meiwen.lockview;

import cn.evneto.kaka.locker.meiwen.widget.SecondaryActionListener;

class SecondaryActionCallback implements SecondaryActionListener {

    private final ActionCallback callback;
    final LockViewFactory owner;

    SecondaryActionCallback(LockViewFactory owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAction() {
        // The callback must not be null, or this throws a NullPointerException on the first event.
        callback.onAction();
    }
}
