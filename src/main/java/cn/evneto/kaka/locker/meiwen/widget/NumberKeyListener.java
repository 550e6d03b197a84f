package cn.evneto.kaka.locker.meiwen.widget;

import android.view.View;

/**
 * Hands the tag of a tapped key to its LockNumberView.
 */
class NumberKeyListener implements View.OnClickListener {

    final LockNumberView owner;

    NumberKeyListener(LockNumberView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onKey((String) view.getTag());
    }
}
