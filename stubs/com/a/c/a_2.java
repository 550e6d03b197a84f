// Stand-in for the animation library's view helper (renamed com.a.c.a_2). It hands on to
// android.view.View.
package com.a.c;

import android.view.View;

/**
 * Static helpers that set animated view properties.
 */
public class a_2 {

    /** Sets the view's alpha (0 transparent, 1 opaque). */
    public static void a(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
