package cn.evneto.kaka.locker.meiwen.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * The lock screen's sideways pane. First child: the layout behind; second child: the front pane.
 * A horizontal drag to the right on the front pane moves it aside; released past half it opens
 * (onPanelOpened), otherwise it slides back (onPanelClosed). Open, the front pane is gone, or
 * keeps the overhang on screen when the overhang is set visible.
 */
public class SlidingPaneLayout extends FrameLayout {

    private static final int OVERHANG_DP = 32;

    private final int touchSlop;
    private final int overhangSize;
    private final Paint fadePaint = new Paint();
    private SlidingPaneListener listener;
    private int fadeColor;
    private boolean overhangVisible;
    private Drawable shadowLeft;
    private float slideOffset;
    private boolean open;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean canDrag;
    private boolean dragging;

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        overhangSize = (int) (OVERHANG_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setPanelSlideListener(SlidingPaneListener listener) {
        this.listener = listener;
    }

    /**
     * Colour laid over the front pane as it opens, in proportion to the offset.
     */
    public void setSliderFadeColor(int color) {
        fadeColor = color;
    }

    public void setOverhangVisible(boolean visible) {
        overhangVisible = visible;
    }

    /**
     * Shadow drawn along the left edge of the front pane, its intrinsic width wide.
     */
    public void setShadowDrawableLeft(Drawable drawable) {
        shadowLeft = drawable;
        invalidate();
    }

    /**
     * Width in pixels of the front pane's edge that stays visible when open with the overhang.
     */
    public int getOverhangSize() {
        return overhangSize;
    }

    public boolean isOpen() {
        return open;
    }

    public void openPane() {
        smoothSlideTo(1);
    }

    private View getFront() {
        return getChildAt(1);
    }

    private int getRange() {
        return getWidth() - (overhangVisible ? overhangSize : 0);
    }

    private void applyTranslation() {
        View front = getFront();
        if (front != null) {
            front.setTranslationX(slideOffset * getRange());
        }
    }

    final void applyOffset(float offset) {
        slideOffset = offset;
        applyTranslation();
        listener.onPanelSlide(getFront(), offset);
        invalidate();
    }

    /**
     * Called by the settle animation at its end: open tells onPanelOpened, closed onPanelClosed.
     */
    final void onSettled() {
        open = slideOffset >= 1;
        if (open) {
            listener.onPanelOpened(getFront());
        } else {
            listener.onPanelClosed(getFront());
        }
    }

    private void smoothSlideTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(slideOffset, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new PaneAnimationListener(this));
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTranslation();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == getFront() && slideOffset > 0) {
            int left = (int) (child.getLeft() + child.getTranslationX());
            if (shadowLeft != null) {
                shadowLeft.setBounds(left - shadowLeft.getIntrinsicWidth(), child.getTop(), left, child.getBottom());
                shadowLeft.draw(canvas);
            }
            if (fadeColor != 0) {
                fadePaint.setColor(fadeColor);
                fadePaint.setAlpha((int) (Color.alpha(fadeColor) * slideOffset));
                canvas.drawRect(left, child.getTop(), left + child.getWidth(), child.getBottom(), fadePaint);
            }
        }
        return result;
    }

    private void onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downOffset = slideOffset;
        dragging = false;
        View front = getFront();
        // Only a touch on the part of the front pane still on screen can move it.
        canDrag = front != null && downX >= front.getLeft() + front.getTranslationX();
    }

    /**
     * Starts dragging once a mainly horizontal move passes the touch slop.
     */
    private boolean startDragIfMoved(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (canDrag && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            if (animator != null) {
                animator.cancel();
            }
            dragging = true;
            downX = event.getX();
            downOffset = slideOffset;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfMoved(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return canDrag;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfMoved(event)) {
                    float offset = downOffset + (event.getX() - downX) / getRange();
                    applyOffset(Math.max(0, Math.min(1, offset)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    smoothSlideTo(slideOffset > 0.5f ? 1 : 0);
                }
                break;
        }
        return true;
    }
}
