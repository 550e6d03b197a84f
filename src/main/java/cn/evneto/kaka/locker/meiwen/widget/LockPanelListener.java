package cn.evneto.kaka.locker.meiwen.widget;

import android.view.View;

/**
 * Events of PandoraPanelLayout. The offset runs from 0 (collapsed) to 1 (expanded).
 */
public interface LockPanelListener {

    /**
     * A drag of the panel begins.
     */
    public void onSlideStart();

    /**
     * The drag is released, before the panel settles.
     */
    public void onSlideEnd();

    /**
     * The drag is released with this speed in pixels per second, positive towards expanded.
     * Returning true means the listener has handled it; otherwise the panel settles itself.
     */
    public boolean onFling(float velocity);

    public void onPanelSlide(View panel, float slideOffset);

    public void onPanelExpanded(View panel);

    public void onPanelCollapsed(View panel);

    public void onPanelAnchored(View panel);

    public void onPanelHidden(View panel);

    /**
     * The panel is back in its first (collapsed) place.
     */
    public void onPanelReset(View panel);
}
