package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * The lock screen's panel. First child: the content (the cards); second child: the panel (clock,
 * date, bottom bar), drawn over the wallpaper, the foreground drawable, which moves with it.
 * Collapsed, the panel covers the cards; dragging it up (or expandPanel) slides it up and leaves
 * panelHeight pixels of its bottom at the top of the screen.
 */
public class PandoraPanelLayout extends VerticalPanelLayout {

    private LockPanelListener listener;
    private Drawable foreground;

    public PandoraPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PandoraPanelLayout);
        panelHeight = a.getDimensionPixelSize(R.styleable.PandoraPanelLayout_panelHeight, 0);
        minFlingVelocity = a.getInt(R.styleable.PandoraPanelLayout_flingVelocity, minFlingVelocity);
        dragViewId = a.getResourceId(R.styleable.PandoraPanelLayout_dragView, 0);
        foreground = a.getDrawable(R.styleable.PandoraPanelLayout_foregroundDrawable);
        setInitialState(a.getInt(R.styleable.PandoraPanelLayout_initialState, 1));
        a.recycle();
    }

    public void setPanelSlideListener(LockPanelListener listener) {
        this.listener = listener;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /**
     * The wallpaper drawn under the panel; null draws none.
     */
    public void setForegroundDrawable(Drawable drawable) {
        foreground = drawable;
        invalidate();
    }

    /**
     * Decodes the image file at path and shows it as the wallpaper. Returns the new drawable, or
     * null (wallpaper unchanged) when the file cannot be decoded.
     */
    public Drawable loadForeground(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        setForegroundDrawable(drawable);
        return drawable;
    }

    public void expandPanel() {
        smoothSlideTo(1);
    }

    public void collapsePanel() {
        smoothSlideTo(0);
    }

    public boolean isPanelCollapsed() {
        return slideState == SlideState.COLLAPSED;
    }

    public SlideState getSlideState() {
        return slideState;
    }

    /**
     * Width to height of the content left uncovered when expanded; 0 before the first layout.
     */
    public float getContentViewWidthHeightRate() {
        int height = getHeight() - panelHeight;
        return height > 0 ? (float) getWidth() / height : 0;
    }

    /**
     * Stops any movement and lets go of the wallpaper; the view is not used again.
     */
    public void release() {
        cancelAnimation();
        foreground = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content fills what the expanded panel leaves uncovered, below its strip.
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(getMeasuredHeight() - panelHeight, 0), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getChildAt(0);
        content.layout(content.getLeft(), panelHeight, content.getRight(), panelHeight + content.getMeasuredHeight());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The wallpaper goes right under the panel, where the panel is drawn now.
        if (child == getPanel() && foreground != null) {
            int top = (int) (child.getTop() + child.getTranslationY());
            foreground.setBounds(child.getLeft(), top, child.getRight(), top + child.getHeight());
            foreground.draw(canvas);
        }
        return super.drawChild(canvas, child, drawingTime);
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
            listener.onPanelReset(panel);
        }
    }

    @Override
    void dispatchDragStart() {
        listener.onSlideStart();
    }

    @Override
    void dispatchDragEnd() {
        listener.onSlideEnd();
    }

    @Override
    boolean dispatchFling(float velocity) {
        return listener.onFling(velocity);
    }
}
