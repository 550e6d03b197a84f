/*
 * Button subclass offering only the layout-inflation constructor and adding no behaviour.
 */
package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's plain button.
 */
public class BaseButton extends Button {

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
