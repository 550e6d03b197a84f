package com.alexvasilkov.foldablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Part of the stand-in for the foldable layout's UnfoldableView. Passes one fold or unfold move
 * of an UnfoldableView on to it: each frame's progress, and the end unless the move was cancelled.
 */
class FoldAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    final UnfoldableView view;
    final boolean unfolding;
    boolean cancelled = false;

    FoldAnimationListener(UnfoldableView view, boolean unfolding) {
        this.view = view;
        this.unfolding = unfolding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!cancelled) {
            view.setProgress(((Float) animation.getAnimatedValue()).floatValue());
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            view.onMoveEnd(unfolding);
        }
    }
}
