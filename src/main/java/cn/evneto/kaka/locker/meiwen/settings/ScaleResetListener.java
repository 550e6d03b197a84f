/*
 * When the animation it listens to ends, sets its target view's scale straight back to 1 on both
 * axes.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class ScaleResetListener extends AnimatorListenerAdapter {
  final WallPaperActivity activity;

  ScaleResetListener(final WallPaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    // The listener must be attached to an ObjectAnimator whose target is a View, or the casts
    // fail.
    View v = (View) ((ObjectAnimator) animation).getTarget();
    v.setScaleX(1.0f);
    v.setScaleY(1.0f);
  }
}
