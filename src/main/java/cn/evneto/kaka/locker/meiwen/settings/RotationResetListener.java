/*
 * End listener for WallPaperActivity's rotate animator that sets the target's rotation back to 0
 * when the animation finishes. It needs an ObjectAnimator whose target is a View, or the casts
 * fail.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class RotationResetListener extends AnimatorListenerAdapter
{
    final WallPaperActivity activity;

    RotationResetListener(WallPaperActivity activity)
    {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator animator)
    {
        ((View)((ObjectAnimator)animator).getTarget()).setRotation(0.0F);
    }
}
