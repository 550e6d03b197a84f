/*
 * When the animation it listens to ends, scales the held view back to 1 on both axes over 250 ms.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

class ScaleAnimateListener extends AnimatorListenerAdapter {
  final WallPaperActivity activity;
  private final View view;

  ScaleAnimateListener(final WallPaperActivity activity,
                       final View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(final Animator animator) {
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f);
    scaleX.setDuration(250);

    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f);
    scaleY.setDuration(250);

    AnimatorSet set = new AnimatorSet();
    // Playing both animators in one set grows the two axes at the same pace.
    set.playTogether(scaleX, scaleY);
    set.start();
  }
}
