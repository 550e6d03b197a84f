package cn.evneto.kaka.locker.meiwen.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A layout of two full-size children: the content (first) and the panel (second), which is
 * dragged vertically over the content. Offset 0 is collapsed, 1 expanded; panelHeight pixels of
 * the panel stay on screen at the far end. With slideDown the collapsed panel hangs above the top
 * and expanding pulls it down; otherwise the collapsed panel covers the layout and expanding
 * pushes it up. A drag starts only on the panel's visible part, or on the drag view when one is
 * set.
 */
abstract class VerticalPanelLayout extends FrameLayout {

    private final boolean slideDown;
    private final int touchSlop;
    int panelHeight;
    int minFlingVelocity;
    int dragViewId;
    float slideOffset;
    SlideState slideState = SlideState.COLLAPSED;

    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean canDrag;
    private boolean dragging;

    VerticalPanelLayout(Context context, AttributeSet attrs, boolean slideDown) {
        super(context, attrs);
        this.slideDown = slideDown;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Sets the first state; a value other than EXPANDED starts collapsed.
     */
    void setInitialState(int ordinal) {
        if (ordinal == SlideState.EXPANDED.ordinal()) {
            slideState = SlideState.EXPANDED;
            slideOffset = 1;
        }
    }

    /** Told on every change of the offset. */
    abstract void dispatchSlide(View panel, float offset);

    /** Told when the panel comes to rest at one end. */
    abstract void dispatchSettled(View panel, boolean expanded);

    void dispatchDragStart() {
    }

    void dispatchDragEnd() {
    }

    /**
     * Velocity is positive towards expanded; true means the fling is handled elsewhere.
     */
    boolean dispatchFling(float velocity) {
        return false;
    }

    final View getPanel() {
        return getChildAt(1);
    }

    private int getRange() {
        return Math.max(getHeight() - panelHeight, 0);
    }

    private void applyTranslation() {
        View panel = getPanel();
        if (panel != null) {
            float travel = slideDown ? -(1 - slideOffset) : -slideOffset;
            panel.setTranslationY(travel * getRange());
        }
    }

    final void applyOffset(float offset) {
        slideOffset = offset;
        applyTranslation();
        dispatchSlide(getPanel(), offset);
        invalidate();
    }

    /**
     * Called by the settle animation when it reaches its end.
     */
    final void onSettled() {
        boolean expanded = slideOffset >= 1;
        slideState = expanded ? SlideState.EXPANDED : SlideState.COLLAPSED;
        dispatchSettled(getPanel(), expanded);
    }

    final void smoothSlideTo(float target) {
        cancelAnimation();
        slideState = SlideState.DRAGGING;
        animator = ValueAnimator.ofFloat(slideOffset, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new PanelAnimationListener(this));
        animator.start();
    }

    final void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Taps on the panel stop there, and do not reach the content it covers.
        if (getPanel() != null) {
            getPanel().setClickable(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The travel depends on the height, so the panel is placed again after each layout.
        applyTranslation();
    }

    /**
     * True when (x, y) lies on the drag view, or on the panel when there is none, as it is drawn
     * now (translations included).
     */
    private boolean isOnDragArea(float x, float y) {
        View target = getPanel();
        if (target == null) {
            return false;
        }
        if (dragViewId != 0 && target.findViewById(dragViewId) != null) {
            target = target.findViewById(dragViewId);
        }
        float left = 0;
        float top = 0;
        View view = target;
        while (view != this) {
            left += view.getLeft() + view.getTranslationX();
            top += view.getTop() + view.getTranslationY();
            view = (View) view.getParent();
        }
        return x >= left && x < left + target.getWidth() && y >= top && y < top + target.getHeight();
    }

    /**
     * The offset a vertical move of dy from the touch start gives, kept in 0..1.
     */
    private float offsetFor(float dy) {
        float range = getRange();
        float change = range == 0 ? 0 : (slideDown ? dy : -dy) / range;
        return Math.max(0, Math.min(1, downOffset + change));
    }

    /**
     * Starts dragging once a mainly vertical move past the touch slop would change the offset.
     */
    private boolean startDragIfMoved(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (canDrag && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                && offsetFor(dy) != downOffset) {
            cancelAnimation();
            dragging = true;
            slideState = SlideState.DRAGGING;
            downY = event.getY();
            downOffset = slideOffset;
            getParent().requestDisallowInterceptTouchEvent(true);
            dispatchDragStart();
        }
        return dragging;
    }

    private void onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downOffset = slideOffset;
        dragging = false;
        canDrag = isEnabled() && getChildCount() > 1 && isOnDragArea(downX, downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        trackVelocity(event);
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
        trackVelocity(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(event);
            return canDrag;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfMoved(event)) {
                    applyOffset(offsetFor(event.getY() - downY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    endDrag();
                }
                break;
        }
        return true;
    }

    /**
     * A new touch starts a new velocity track.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * After a drag: a fling settles in its direction unless the subclass handles it; a slow
     * release settles at the nearer end.
     */
    private void endDrag() {
        dispatchDragEnd();
        velocityTracker.computeCurrentVelocity(1000);
        float velocity = slideDown ? velocityTracker.getYVelocity() : -velocityTracker.getYVelocity();
        if (dispatchFling(velocity)) {
            return;
        }
        float target;
        if (Math.abs(velocity) > minFlingVelocity) {
            target = velocity > 0 ? 1 : 0;
        } else {
            target = slideOffset > 0.5f ? 1 : 0;
        }
        smoothSlideTo(target);
    }
}
