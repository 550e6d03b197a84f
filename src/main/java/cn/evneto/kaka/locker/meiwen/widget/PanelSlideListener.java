package cn.evneto.kaka.locker.meiwen.widget;

import android.view.View;

/**
 * Events of WallpaperPanelLayout. The offset runs from 0 (collapsed) to 1 (expanded).
 */
public interface PanelSlideListener {

    public void onPanelAnchored(View panel);

    public void onPanelSlide(View panel, float slideOffset);

    public void onPanelExpanded(View panel);

    public void onPanelCollapsed(View panel);

    public void onPanelHidden(View panel);
}
