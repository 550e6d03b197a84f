/*
 * Draws a vertical battery icon whose body fills from the bottom in proportion to the level held
 * by its BatteryReceiver. Attaching to a window registers that receiver and feeds it the sticky
 * battery intent at once; detaching unregisters it, and every accepted update posts a redraw.
 * onSizeChanged must run before drawing, because draw reads the stored width and height. While
 * charging, a bolt built from normalized resource points is painted over the fill. When not
 * charging and the level is critical, a warning symbol is drawn instead.
 */
package cn.evneto.kaka.locker.meiwen.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import cn.evneto.kaka.locker.meiwen.R;

public class BatteryView extends View {
    public static final String TAG = BatteryView.class.getSimpleName();
    public static final boolean DEBUG_MODE = false;
    /**
     * At or above this level, the body and the cap are drawn completely full.
     */
    public static final int FULL_LEVEL_THRESHOLD = 96;
    /**
     * At or below this level, the fill switches to the low color.
     */
    public static final int LOW_LEVEL_THRESHOLD = 20;
    /**
     * At or below this level, the body is drawn empty and, when not charging, the low symbol
     * appears.
     */
    public static final int CRITICAL_LEVEL_THRESHOLD = 4;

    public static final boolean ENABLE_DEBUG_OVERLAY = DEBUG_MODE & true;
    public static final String ACTION_TEST_BATTERY_LEVEL = "com.android.systemui.BATTERY_LEVEL_TEST";
    public static final boolean ALLOW_TEST_MODE = true;

    /**
     * Pixels shaved off the edges of the frame and cap rectangles on each draw.
     */
    public static final float INSET = 0.4F;
    private int chargeColor;
    /**
     * Full view height from onSizeChanged, padding included; draw subtracts the padding into a
     * local of the same name.
     */
    private int height;


    BatteryReceiver batteryReceiver = new BatteryReceiver(this);

    BatteryLevelListener levelListener;

    Paint framePaint;
    Paint chargeTextPaint;
    int capHeight;
    private float chargeTextAscent;
    // Scratch
    private final RectF frameRect = new RectF();
    private final RectF fillRect = new RectF();
    private final RectF clipRect = new RectF();
    private final Rect boltBounds = new Rect();
    private int width;
    Paint fillPaint;
    Paint levelTextPaint;
    Paint boltPaint;
    private float levelTextAscent;
    /**
     * Bolt outline as x,y pairs scaled to 0..1, mapped onto boltBounds whenever the path is
     * rebuilt.
     */
    private final float[] boltPoints;
    private final Path boltPath = new Path();
    /**
     * Pairs of [level threshold, color] read from resources; only the first color is used, for the
     * low-symbol text.
     */
    int[] levelColors;

    private String lowSymbol;

    /**
     * The level number is drawn only while this is true, and the constructor sets it to false.
     */
    boolean showLevelText = true;

    public BatteryView(Context context) {
        this(context, null, 0);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BatteryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Resources res = context.getResources();

        // The two arrays are read in step, so the color array needs at least as many entries as
        // the levels array. It also needs at least one entry, because levelColors[1] is read
        // below.
        TypedArray levels = res.obtainTypedArray(R.array.batterymeter_color_levels);
        TypedArray colors = res.obtainTypedArray(R.array.batterymeter_color_values);

        final int N = levels.length();
        levelColors = new int[2 * N];
        for (int i = 0; i < N; i++) {
            levelColors[2 * i] = levels.getInt(i, 0);
            levelColors[2 * i + 1] = colors.getColor(i, 0);
        }
        levels.recycle();
        colors.recycle();

        showLevelText = false;
        lowSymbol = context.getString(R.string.battery_meter_very_low_overlay_symbol);


        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(res.getColor(R.color.batterymeter_frame_color));
        framePaint.setDither(true);
        framePaint.setStrokeWidth(0);
        framePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        framePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setStrokeWidth(0);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        levelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelTextPaint.setColor(0xFFFFFFFF);
        Typeface font = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        levelTextPaint.setTypeface(font);
        levelTextPaint.setTextAlign(Paint.Align.CENTER);

        chargeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chargeTextPaint.setColor(levelColors[1]);
        font = Typeface.create("sans-serif", Typeface.BOLD);
        chargeTextPaint.setTypeface(font);
        chargeTextPaint.setTextAlign(Paint.Align.CENTER);


        boltPaint = new Paint();
        boltPaint.setAntiAlias(true);
        boltPaint.setColor(res.getColor(R.color.batterymeter_bolt_color));

        boltPoints = BatteryView.parseBoltPoints(res);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Divides each x by the largest x and each y by the largest y, so (0,0), (5,10), (10,5)
     * becomes (0,0), (0.5,1), (1,0.5). The array must hold whole x,y pairs.
     */
    private static float[] parseBoltPoints(Resources res) {
        int[] pts = res.getIntArray(R.array.batterymeter_bolt_points);
        int maxX = 0, maxY = 0;
        for (int i = 0; i < pts.length; i += 2) {
            maxX = Math.max(maxX, pts[i]);
            maxY = Math.max(maxY, pts[i + 1]);
        }
        final float[] ptsF = new float[pts.length];
        for (int i = 0; i < pts.length; i += 2) {
            ptsF[i] = (float) pts[i] / maxX;
            ptsF[i + 1] = (float) pts[i + 1] / maxY;
        }
        return ptsF;
    }


    /**
     * Used while charging: the low color at 20 or below, the high color above. The result is also
     * kept in chargeColor.
     */
    private int getChargeColorLow(int level) {
        if (level <= LOW_LEVEL_THRESHOLD) {
            chargeColor = getResources().getColor(R.color.batterymeter_charge_color_low);
        } else {
            chargeColor = getResources().getColor(R.color.batterymeter_charge_color_high);
        }
        return chargeColor;
    }

    /**
     * Used when not charging: the same split at 20, with the regular color above it.
     */
    private int getChargeColorRegular(int level) {
        if (level <= LOW_LEVEL_THRESHOLD) {
            chargeColor = getResources().getColor(R.color.batterymeter_charge_color_low);
        } else {
            chargeColor = getResources().getColor(R.color.batterymeter_regular_color);
        }
        return chargeColor;
    }


    /**
     * Paints the frame, then the cap, then a fill clipped to the level from the bottom, then at
     * most one overlay: the bolt, the low symbol or the number.
     */
    @Override
    public void draw(Canvas canvas) {
        BatteryReceiver receiver = batteryReceiver;
        int level = receiver.level;

        if (level == BatteryReceiver.UNKNOWN_LEVEL) return;

        float drawFrac = (float) level / 100f;
        final int padLeft = getPaddingLeft();
        final int padRight = getPaddingRight();
        final int padTop = getPaddingTop();
        final int padBottom = getPaddingBottom();

        // These locals exclude padding, while the fields keep the full size used to center the
        // text across the whole view.
        final int height = (this.height - padTop - padBottom);
        final int width = (this.width - padLeft - padRight);

        // The top 12% of the content height is the cap; a content height of 100 px gives a 12 px
        // cap.
        capHeight = (int) (height * 0.12f);


        frameRect.set(0, 0, width, height);
        frameRect.offset(padLeft, padTop);

        // The cap spans the middle half of the width and reaches 5 px below capHeight, overlapping
        // the top of the body.
        fillRect.set(frameRect.left + width * 0.25f, frameRect.top,
                frameRect.right - width * 0.25f, frameRect.top + capHeight + 5);

        fillRect.top += INSET;
        fillRect.left += INSET;
        fillRect.right -= INSET;


        frameRect.top += (float) capHeight;
        frameRect.left += INSET;
        frameRect.top += INSET;
        frameRect.right -= INSET;
        frameRect.bottom -= INSET;


        canvas.drawRect(frameRect, framePaint);

        fillPaint.setColor((receiver.charging ? getChargeColorLow(level)
                : getChargeColorRegular(level)));
        // Levels of 96 and up draw as full, and levels of 4 and below draw as empty.
        if (level >= FULL_LEVEL_THRESHOLD) {
            drawFrac = 1f;
        } else if (level <= CRITICAL_LEVEL_THRESHOLD) {
            drawFrac = 0f;
        }
        // The cap takes the fill color only when full; otherwise it is painted with the frame
        // paint.
        canvas.drawRect(fillRect, drawFrac == 1f ? fillPaint : framePaint);
        clipRect.set(frameRect);
        // The clip top drops by the empty share: at level 50 with an 80 px body, it moves down 40
        // px, so only the lower half is filled.
        clipRect.top += (frameRect.height() * (1f - drawFrac));
        canvas.save(Canvas.CLIP_SAVE_FLAG);
        canvas.clipRect(clipRect);
        canvas.drawRect(frameRect, fillPaint);
        canvas.restore();
        if (receiver.charging) {
            // draw the bolt
            final int bl = (int) (frameRect.left + frameRect.width() / 4.5f);
            final int bt = (int) (frameRect.top + frameRect.height() / 6f);
            final int br = (int) (frameRect.right - frameRect.width() / 7f);
            final int bb = (int) (frameRect.bottom - frameRect.height() / 10f);

            // The path is rebuilt only when the box moves or changes size, so repeated frames of
            // the same size reuse it.
            if (boltBounds.left != bl || boltBounds.top != bt
                    || boltBounds.right != br || boltBounds.bottom != bb) {
                boltBounds.set(bl, bt, br, bb);
                boltPath.reset();
                boltPath.moveTo(boltBounds.left + boltPoints[0] * boltBounds.width(),
                        boltBounds.top + boltPoints[1] * boltBounds.height());
                for (int i = 2; i < boltPoints.length; i += 2) {
                    boltPath.lineTo(boltBounds.left + boltPoints[i] * boltBounds.width(),
                            boltBounds.top + boltPoints[i + 1] * boltBounds.height());
                }
                // Returning to the first point closes the outline.
                boltPath.lineTo(boltBounds.left + boltPoints[0] * boltBounds.width(),
                        boltBounds.top + boltPoints[1] * boltBounds.height());
            }
            canvas.drawPath(boltPath, boltPaint);
        } else if (level <= CRITICAL_LEVEL_THRESHOLD) {
            final float x = this.width * 0.5f;
            // Uses the ascent measured in onSizeChanged to put the baseline just below the
            // vertical middle of the view.
            final float y = (this.height + chargeTextAscent) * 0.48f;
            canvas.drawText(lowSymbol, x, y, chargeTextPaint);
        } else if (showLevelText && receiver.level != 100) // write the text number
        {
            levelTextPaint.setTextSize(height *
                    (receiver.level == 100
                            ? 0.38f
                            : 0.5f));
            // Font ascent is negative, so it is negated to get a positive height.
            levelTextAscent = -levelTextPaint.getFontMetrics().ascent;
            canvas.drawText(String.valueOf(level),
                    this.width * 0.5f,
                    (this.height + levelTextAscent) * 0.47f,
                    levelTextPaint);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        if (ALLOW_TEST_MODE) {
            filter.addAction(ACTION_TEST_BATTERY_LEVEL);
        }
        // For ACTION_BATTERY_CHANGED, registerReceiver returns the last sticky battery intent, so
        // the icon shows a level without waiting for the next change.
        Intent sticky = getContext().registerReceiver(batteryReceiver, filter);
        if (sticky != null) {
            // preload the battery level
            batteryReceiver.onReceive(getContext(), sticky);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, which runs once per attach.
        getContext().unregisterReceiver(batteryReceiver);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.height = h;
        this.width = w;
        // The low symbol's text size is 75% of the full view height, and its ascent is cached for
        // draw.
        chargeTextPaint.setTextSize(h * 0.75f);
        chargeTextAscent = -chargeTextPaint.getFontMetrics().ascent;
    }

    /**
     * The receiver reads this on every battery update; null means no callback.
     */
    public void setLevelListener(BatteryLevelListener listener) {
        this.levelListener = listener;
    }

}
