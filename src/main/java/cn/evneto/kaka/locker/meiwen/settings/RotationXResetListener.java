/*
 * End listener for WallPaperActivity's flipXAnimator, which turns rotationX from 0 to 90. It
 * resets rotationX to 0 when done and needs an ObjectAnimator targeting a View.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class RotationXResetListener extends AnimatorListenerAdapter
{
    final WallPaperActivity activity;

    RotationXResetListener(WallPaperActivity activity)
    {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator animator)
    {
        ((View)((ObjectAnimator)animator).getTarget()).setRotationX(0.0F);
    }
}
