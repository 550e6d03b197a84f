package com.alexvasilkov.foldablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alexvasilkov.foldablelayout.a.b_2;

/**
 * Stand-in for the foldable layout's UnfoldableView: a FrameLayout that unfolds a details view
 * out of a cover view and folds it back, as a short ValueAnimator that scales the details view
 * vertically about the cover's middle. The folding listener is told each step (see j).
 */
public class UnfoldableView extends FrameLayout {

    private static final long DURATION_MS = 300;

    private j listener;
    private b_2 shading;
    private View detailsView;
    private ValueAnimator animator;
    private FoldAnimationListener animationListener;
    private float progress = 0f;
    private boolean unfolded = false;

    public UnfoldableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFoldingListener(j listener) {
        this.listener = listener;
    }

    public void setFoldShading(b_2 shading) {
        this.shading = shading;
    }

    /**
     * This stand-in has no fold gestures; the call changes nothing.
     */
    public void setGesturesEnabled(boolean enabled) {
    }

    /**
     * Unfolds detailsView out of coverView. Does nothing while already unfolded.
     */
    public void a(View coverView, View detailsView) {
        if (unfolded) {
            return;
        }
        unfolded = true;
        this.detailsView = detailsView;
        int[] cover = new int[2];
        int[] details = new int[2];
        coverView.getLocationInWindow(cover);
        detailsView.getLocationInWindow(details);
        detailsView.setPivotY(cover[1] + coverView.getHeight() / 2f - details[1]);
        listener.a(this);
        animateTo(1f);
    }

    /**
     * Folds the details view back. Does nothing while not unfolded.
     */
    public void d() {
        if (!unfolded) {
            return;
        }
        unfolded = false;
        listener.c(this);
        animateTo(0f);
    }

    /**
     * True from the start of unfolding until folding back starts.
     */
    public boolean g() {
        return unfolded;
    }

    /**
     * Stops a running move (its end is not reported) and moves from the current progress to target.
     */
    private void animateTo(float target) {
        if (animator != null) {
            animationListener.cancelled = true;
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(DURATION_MS);
        animationListener = new FoldAnimationListener(this, target == 1f);
        animator.addUpdateListener(animationListener);
        animator.addListener(animationListener);
        animator.start();
    }

    /**
     * One step of the move: scales the details view and tells the listener.
     */
    final void setProgress(float progress) {
        this.progress = progress;
        detailsView.setScaleY(progress);
        invalidate();
        listener.a(this, progress);
    }

    /**
     * The move ended: b() after unfolding, d() after folding back.
     */
    final void onMoveEnd(boolean unfolding) {
        animator = null;
        animationListener = null;
        if (unfolding) {
            listener.b(this);
        } else {
            listener.d(this);
        }
    }

    /**
     * Paints the shading over the children while a move runs.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shading != null && animator != null) {
            shading.draw(canvas, getWidth(), getHeight(), progress);
        }
    }
}
