/*
 * When the animation it listens to ends, sets the held drawable as the wallpaper view's background
 * and fades that drawable in.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

class BackgroundFadeInListener extends AnimatorListenerAdapter {
  final WallPaperActivity activity;
  private final Drawable drawable;

  BackgroundFadeInListener(final WallPaperActivity activity,
                           final Drawable drawable) {
    this.activity = activity;
    this.drawable = drawable;
  }

  @Override
  public void onAnimationEnd(final Animator animator) {
    // In the final state - set a new background and fade it in.
    activity.wallpaperView.setBackgroundDrawable(drawable);
    // The alpha runs from 100 up to the full 255 over 250 ms, so the new background starts at
    // about 40% opacity rather than fully hidden.
    ObjectAnimator inAnim = ObjectAnimator.ofInt(drawable,
                                                 "alpha",
                                                 100,
                                                 255);
    inAnim.setDuration(250);
    inAnim.start();
  }
}
