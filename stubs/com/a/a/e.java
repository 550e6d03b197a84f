// Stand-in for the animation library's animator set (renamed com.a.a.e). It hands on to
// android.animation.AnimatorSet.
package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.animation.Interpolator;

/**
 * A group of animators played together or one after another, like AnimatorSet.
 */
public class e {

    /** The platform set that does the work; an enclosing set plays it. */
    final AnimatorSet animator = new AnimatorSet();

    /** Plays the given animators together. */
    public void a(v... animators) {
        Animator[] items = new Animator[animators.length];
        for (int i = 0; i < animators.length; i++) {
            items[i] = animators[i].animator;
        }
        animator.playTogether(items);
    }

    /** Plays the given sets together. */
    public void a(e... sets) {
        Animator[] items = new Animator[sets.length];
        for (int i = 0; i < sets.length; i++) {
            items[i] = sets[i].animator;
        }
        animator.playTogether(items);
    }

    /** Plays the given animators one after another, in the given order. */
    public void b(v... animators) {
        Animator[] items = new Animator[animators.length];
        for (int i = 0; i < animators.length; i++) {
            items[i] = animators[i].animator;
        }
        animator.playSequentially(items);
    }

    /** Sets the delay in milliseconds before the set starts. */
    public void a(long delay) {
        animator.setStartDelay(delay);
    }

    /** Sets the duration in milliseconds of every animator in the set. */
    public void c(long duration) {
        animator.setDuration(duration);
    }

    /** Sets the interpolator of every animator in the set. */
    public void a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /** Starts the set. */
    public void a() {
        animator.start();
    }

    /** Cancels the set where it stands. */
    public void b() {
        animator.cancel();
    }

    /** Ends the set: its animators jump to their end values. */
    public void c() {
        animator.end();
    }
}
