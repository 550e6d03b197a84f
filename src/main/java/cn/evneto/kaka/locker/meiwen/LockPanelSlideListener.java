/*
 * Reacts to the lock panel's slide events for the LockScreenManager it holds. Slide progress fades
 * the top and bottom overlays, and a fast enough fling expands the panel. Expansion is reported as
 * a panel-opened event, and a panel reset tells the manager's animation listeners to update. The
 * other callbacks do nothing.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.config.LockConfig;
import cn.evneto.kaka.locker.meiwen.stats.EventReporter;
import cn.evneto.kaka.locker.meiwen.widget.SimpleLockPanelListener;

class LockPanelSlideListener extends SimpleLockPanelListener {

    /**
     * Shared manager whose overlays and lockerPanel are read on each callback; they stay null
     * until the manager has built its lock view.
     */
    final LockScreenManager owner;

    LockPanelSlideListener(LockScreenManager owner) {
        this.owner = owner;
    }

    /**
     * apply alpha to the top and bottom overlays
     */
    private void applyAlpha(float slideOffset) {
        // Maps offset 0..1 to alpha 0.6..0; for example, offset 0.5 gives (1 - 0.5) * 0.6 = 0.3.
        // The overlays are only touched when both exist.
        float inversedAlpha = (1 - slideOffset) * 0.6f;
        if (owner.topOverlay != null && owner.bottomOverlay != null) {
            owner.topOverlay.setAlpha(inversedAlpha);
            owner.bottomOverlay.setAlpha(inversedAlpha);
        }
    }

    @Override
    public void onSlideStart() {
    }

    @Override
    public void onPanelExpanded(View panel) {
        EventReporter.onPanelOpened();
    }

    @Override
    public boolean onFling(float velocity) {
        // Only a velocity strictly above LockConfig.FLING_VELOCITY expands the panel and returns
        // true; an equal or lower velocity returns false and leaves the panel as it is.
        boolean handled = velocity > LockConfig.FLING_VELOCITY;
        if (handled) {
            owner.lockerPanel.expandPanel();
        }
        return handled;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        this.applyAlpha(slideOffset);
    }

    @Override
    public void onSlideEnd() {
    }

    @Override
    public void onPanelCollapsed(View panel) {
    }

    @Override
    public void onPanelAnchored(View panel) {
    }

    @Override
    public void onPanelHidden(View panel) {
    }

    @Override
    public void onPanelReset(View panel) {
        owner.notifyAnimationListeners();
    }
}
