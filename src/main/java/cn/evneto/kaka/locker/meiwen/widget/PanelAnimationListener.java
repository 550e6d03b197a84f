package cn.evneto.kaka.locker.meiwen.widget;

import android.animation.ValueAnimator;

/**
 * Moves a VerticalPanelLayout along its settle animation and tells it when the end is reached.
 */
class PanelAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final VerticalPanelLayout owner;

    PanelAnimationListener(VerticalPanelLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.applyOffset((Float) animation.getAnimatedValue());
        if (animation.getAnimatedFraction() >= 1f) {
            owner.onSettled();
        }
    }
}
