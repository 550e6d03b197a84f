/*
 * Drives the unlock gesture of the sliding pane for LockScreenManager. Opening the pane starts the
 * unlock and asks the manager to dismiss. Sliding either fades the content or moves the password
 * view in. Closing the pane cancels the unlock and drops any pending dismiss action.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.widget.SlidingPaneListener;

class LockSlidingListener implements
SlidingPaneListener {

    final LockScreenManager owner;

    LockSlidingListener(LockScreenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPanelOpened(View panel) {
        owner.notifyUnlockStart();
        owner.dismiss(true, false);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Without a password view, offset 0.5 gives the behind layout alpha 0.5 and the sliding
        // layout 0.85. With one, translationX is (1 - offset) * width, so the view is a full width
        // off at 0 and in place at 1.
        if (!owner.hasPasswordView) {
            owner.behindLayout.setAlpha(1 - slideOffset);
            owner.slidingLayout.setAlpha(1 - slideOffset * 0.3f);
        } else {
            final View passwordView =
                    owner.behindLayout.findViewWithTag("passwordView");
            if (passwordView != null) {
                passwordView.setTranslationX((1 - slideOffset)
                    * passwordView.getMeasuredWidth());
            }
        }
    }

    @Override
    public void onPanelClosed(View panel) {
        owner.notifyUnlockCancel();
        // Clearing the action keeps a later removal from running it.
        owner.setDismissAction(null);
    }
}
