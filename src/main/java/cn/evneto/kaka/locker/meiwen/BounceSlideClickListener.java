package cn.evneto.kaka.locker.meiwen;

import android.view.View;
import android.view.animation.BounceInterpolator;

import com.a.a.e;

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
        // Both animations drive translationX in pixels: the first toward offset, the second back
        // to 0 with a bounce interpolator.
        com.a.a.v s = com.a.a.v.a(target, "translationX", new float[] {offset});
        s.a_(300L);
        com.a.a.v s2 = com.a.a.v.a(target, "translationX", new float[] {0});
        s2.a(new BounceInterpolator());
        s2.a_(700L);
        e set = new e();
        set.b(s, s2);
        set.a();
    }
}
