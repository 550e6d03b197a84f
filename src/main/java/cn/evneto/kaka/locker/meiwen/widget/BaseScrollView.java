package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells whether its content is taller than itself.
 */
public class BaseScrollView extends ScrollView {

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when the content does not fit, so there is something to scroll.
     */
    public boolean canScroll() {
        if (getChildCount() == 0) {
            return false;
        }
        return getChildAt(0).getHeight() > getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
