package cn.evneto.kaka.locker.meiwen.widget;

import android.view.View;

/**
 * Events of SlidingPaneLayout. The offset runs from 0 (closed) to 1 (open).
 */
public interface SlidingPaneListener {

    public void onPanelOpened(View panel);

    public void onPanelSlide(View panel, float slideOffset);

    public void onPanelClosed(View panel);
}
