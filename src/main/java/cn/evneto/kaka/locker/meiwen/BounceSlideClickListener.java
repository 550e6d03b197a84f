/*
 * Click handler that nudges a target view sideways and lets it bounce home: a 300 ms slide to the
 * given offset, then a 700 ms return to 0 with a bounce interpolator.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;
import android.view.animation.BounceInterpolator;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

class BounceSlideClickListener implements View.OnClickListener {
    final LockScreenManager host;
    private final View target;
    private final int offset;
    
    BounceSlideClickListener(LockScreenManager host, View target, int offset)
    {
        this.host = host;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void onClick(View v) {
        // With one value given, the animator runs from the view's current translationX to offset.
        ObjectAnimator s = ObjectAnimator.ofFloat(target, "translationX", offset);
        s.setDuration(300L);
        ObjectAnimator s2 = ObjectAnimator.ofFloat(target, "translationX", 0);
        s2.setInterpolator(new BounceInterpolator());
        s2.setDuration(700L);
        AnimatorSet set = new AnimatorSet();
        // The two animators run one after the other, so the whole motion takes 1000 ms.
        set.playSequentially(s, s2);
        set.start();
    }
}
