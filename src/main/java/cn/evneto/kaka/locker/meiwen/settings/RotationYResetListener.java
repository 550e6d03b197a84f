/*
 * End listener for WallPaperActivity's flipYAnimator, which turns rotationY from 90 to 0. It sets
 * rotationY to 0 when done and needs an ObjectAnimator targeting a View.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class RotationYResetListener extends AnimatorListenerAdapter
{
    final WallPaperActivity activity;

    RotationYResetListener(WallPaperActivity activity)
    {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator animator)
    {
        ((View)((ObjectAnimator)animator).getTarget()).setRotationY(0.0F);
    }
}
