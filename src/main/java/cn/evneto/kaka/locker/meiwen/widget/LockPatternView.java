/*
 * Turns touch events into an ordered list of joined grid cells and draws them. onTouchEvent passes
 * every sampled point to addCellAt, and both onDraw and the finger-lift handler read the shared
 * cells list. pathColor keeps the last result's colour until the next touch down or clearPattern
 * brings back the regular colour. setOwner must be called before any finger lift that has joined a
 * cell, because that lift reports to the owner.
 */
package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * The 3x3 dot grid of the pattern lock. Cells are numbered 0..8 by rows; a touch within 0.35 of a
 * cell's size from its centre joins that cell. When the finger lifts, the joined cells go to the
 * LockTypeView as a string such as "0125".
 */
public class LockPatternView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Joined cells (Integer), in drawing order. */
    private final List cells = new ArrayList();
    private final int regularColor;
    private final int successColor;
    private final int errorColor;
    private int pathColor;
    /**
     * True from touch down until lift or cancel; only then does onDraw trail a line to the finger.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;
    private LockTypeView owner;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        regularColor = getResources().getColor(R.color.lock_pattern_view_regular_color);
        successColor = getResources().getColor(R.color.lock_pattern_view_success_color);
        errorColor = getResources().getColor(R.color.lock_pattern_view_error_color);
        pathColor = regularColor;
    }

    void setOwner(LockTypeView owner) {
        this.owner = owner;
    }

    /**
     * Empties the grid.
     */
    void clearPattern() {
        cells.clear();
        pathColor = regularColor;
        invalidate();
    }

    /**
     * Keeps the pattern on screen in the success or error colour.
     */
    void showResult(boolean success) {
        pathColor = success ? successColor : errorColor;
        invalidate();
    }

    private float centerX(int cell) {
        // Example: width 300, cell 5 is column 2, so (2 + 0.5) * 300 / 3 = 250.
        return (cell % 3 + 0.5f) * getWidth() / 3;
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * getHeight() / 3;
    }

    /**
     * Joins the cell under (x, y), if any and not joined yet.
     */
    private void addCellAt(float x, float y) {
        // Truncation runs toward zero, so x = -50 on width 300 still gives column 0; the sign
        // checks below reject it.
        int column = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        if (x < 0 || y < 0 || column > 2 || row > 2) {
            return;
        }
        Integer cell = Integer.valueOf(row * 3 + column);
        // Uses the shorter side so the radius fits both ways: 300x360 gives 300 / 3 * 0.35 = 35
        // px.
        float reach = Math.min(getWidth(), getHeight()) / 3 * 0.35f;
        // A cell joins at most once, so the pattern has no repeated digits; passing between dots
        // joins nothing.
        if (!cells.contains(cell) && Math.hypot(x - centerX(cell), y - centerY(cell)) <= reach) {
            cells.add(cell);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pane around must not take the drawing for a sideways slide.
                getParent().requestDisallowInterceptTouchEvent(true);
                clearPattern();
                drawing = true;
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Fast swipes batch several samples per move event; checking each one keeps a
                // quickly crossed cell from being missed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                addCellAt(touchX, touchY);
                // A touch that joined no cell reports nothing.
                if (!cells.isEmpty()) {
                    StringBuilder pattern = new StringBuilder();
                    for (int i = 0; i < cells.size(); i++) {
                        // Cells 0..8 give one digit each, so the string's length equals the number
                        // of cells, which LockTypeView's minimum relies on.
                        pattern.append(cells.get(i));
                    }
                    owner.onPatternDetected(pattern.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                break;
        }
        invalidate();
        // Consuming the down event is what keeps the later move and up events coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: side 300 gives a 12 px dot radius, 6 px lines and 18 px joined dots.
        float dot = Math.min(getWidth(), getHeight()) / 3 * 0.12f;
        paint.setStrokeWidth(dot / 2);
        paint.setColor(pathColor);
        for (int i = 1; i < cells.size(); i++) {
            int from = ((Integer) cells.get(i - 1)).intValue();
            int to = ((Integer) cells.get(i)).intValue();
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (drawing && !cells.isEmpty()) {
            int last = ((Integer) cells.get(cells.size() - 1)).intValue();
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        // Dots are drawn after the lines so they cover the line ends.
        for (int cell = 0; cell < 9; cell++) {
            boolean joined = cells.contains(Integer.valueOf(cell));
            paint.setColor(joined ? pathColor : regularColor);
            canvas.drawCircle(centerX(cell), centerY(cell), joined ? dot * 1.5f : dot, paint);
        }
    }
}
