// Stand-in for the animation library's object animator (renamed com.a.a.v). It hands on to
// android.animation.ObjectAnimator.
package com.a.a;

import android.animation.ObjectAnimator;
import android.view.animation.Interpolator;

/**
 * Animates one float property of a target, like ObjectAnimator.ofFloat.
 */
public class v {

    /** The platform animator that does the work; AnimatorSet stand-in e plays it. */
    final ObjectAnimator animator;

    private v(ObjectAnimator animator) {
        this.animator = animator;
    }

    /**
     * Creates an animator of the named float property (e.g. "alpha", "translationX") of target
     * through the given values.
     */
    public static v a(Object target, String property, float[] values) {
        return new v(ObjectAnimator.ofFloat(target, property, values));
    }

    /** Sets the interpolator. */
    public void a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /** Sets the duration in milliseconds. */
    public void a_(long duration) {
        animator.setDuration(duration);
    }

    /** Starts the animation. */
    public void a() {
        animator.start();
    }

    /** Cancels the animation where it stands. */
    public void b() {
        animator.cancel();
    }
}
