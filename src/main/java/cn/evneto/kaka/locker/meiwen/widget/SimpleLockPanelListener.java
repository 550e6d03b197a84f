/*
 * Gives every LockPanelListener callback an empty body, so a subclass overrides only the events it
 * needs; the class keeps no state and acts on nothing it receives.
 */
package cn.evneto.kaka.locker.meiwen.widget;

import android.view.View;

/**
 * LockPanelListener that does nothing; subclasses override what they need.
 */
public class SimpleLockPanelListener implements LockPanelListener {

    @Override
    public void onSlideStart() {
    }

    @Override
    public void onSlideEnd() {
    }

    @Override
    public boolean onFling(float velocity) {
        // False for any velocity, zero or negative included, unless a subclass overrides onFling.
        return false;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelExpanded(View panel) {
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
    }
}
