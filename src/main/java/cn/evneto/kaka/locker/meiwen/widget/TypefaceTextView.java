package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * A TextView in the app's font: the family named by font_fontFamily_medium for bold text,
 * font_fontFamily_regular otherwise.
 */
public class TypefaceTextView extends TextView {

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean bold = getTypeface() != null && getTypeface().isBold();
        String family = getResources().getString(bold ? R.string.font_fontFamily_medium : R.string.font_fontFamily_regular);
        setTypeface(Typeface.create(family, Typeface.NORMAL));
    }
}
