package com.alexvasilkov.foldablelayout.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for the foldable layout's fold shading: a glance bitmap that UnfoldableView draws over
 * itself while it folds, strongest when folded and gone when unfolded.
 */
public class b_2 {

    private final BitmapDrawable glance;

    public b_2(Context context, Bitmap glance) {
        this.glance = new BitmapDrawable(context.getResources(), glance);
    }

    /**
     * Draws the glance stretched over width x height, with an alpha of (1 - progress).
     */
    public void draw(Canvas canvas, int width, int height, float progress) {
        glance.setBounds(0, 0, width, height);
        glance.setAlpha((int) (255 * (1 - progress)));
        glance.draw(canvas);
    }
}
