package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * The lock screen's wallpaper panel. First child: the lock screen; second child: the wallpaper
 * panel, which hangs above the top with PanelHeight pixels of its bottom (the handle, DragView)
 * showing, and is pulled down over the lock screen.
 */
public class WallpaperPanelLayout extends VerticalPanelLayout {

    private PanelSlideListener listener;

    public WallpaperPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WallpaperPanelLayout);
        panelHeight = a.getDimensionPixelSize(R.styleable.WallpaperPanelLayout_PanelHeight, 0);
        minFlingVelocity = a.getInt(R.styleable.WallpaperPanelLayout_FlingVelocity, minFlingVelocity);
        dragViewId = a.getResourceId(R.styleable.WallpaperPanelLayout_DragView, 0);
        setInitialState(a.getInt(R.styleable.WallpaperPanelLayout_InitialState, 1));
        a.recycle();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Slides the wallpaper panel back up.
     */
    public void closePanel() {
        smoothSlideTo(0);
    }

    @Override
    void dispatchSlide(View panel, float offset) {
        listener.onPanelSlide(panel, offset);
    }

    @Override
    void dispatchSettled(View panel, boolean expanded) {
        if (expanded) {
            listener.onPanelExpanded(panel);
        } else {
            listener.onPanelCollapsed(panel);
        }
    }
}
