/*
 * Places its children in a grid of fixed cell size, filling left to right and wrapping into new
 * rows. onMeasure measures each child at no more than one cell and sizes the grid from the child
 * count (at least three) and the cells that fit. onLayout then centres each child in its cell.
 * cellWidth and cellHeight must be set through the setters, which ask for a fresh layout.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CellGridLayout extends ViewGroup {

  int cellWidth;
  int cellHeight;

  public CellGridLayout(final Context context) {
    super(context);
  }

  @Override
  protected void onLayout(final boolean changed,
                          final int l,
                          final int t,
                          final int r,
                          final int b) {

    final int cw = cellWidth;
    final int ch = cellHeight;

    int width = r - l;
    // Columns are whole cells that fit in the width, e.g. width 250 with cells of 100 gives 2.
    int cols = width / cw;
    if (cols < 0) {
      cols = 1;
    }

    final int count = getChildCount();
    int x = 0;
    int y = 0;
    int c = 0;

    for (int i = 0; i < count; i++) {
      View v = getChildAt(i);
      int aw = v.getMeasuredWidth();
      int ah = v.getMeasuredHeight();

      // Centres the child in its cell: a 60-wide child in a 100-wide cell is offset by 20.
      int offsetX = x + (cw - aw) / 2;
      int offsetY = y + (ch - ah) / 2;

      v.layout(offsetX,
               offsetY,
               offsetX + aw,
               offsetY + ah);

      // After the last column the next child starts a new row; with 3 columns, children 0 to 2 sit
      // at x 0, 100 and 200 and child 3 moves down to y = cellHeight.
      if (c >= cols - 1) {
        c = 0;
        x = 0;
        y += ch;
      } else {
        c++;
        x += cw;
      }
    }
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec,
                           final int heightMeasureSpec) {
    // AT_MOST lets each child be smaller than a cell but never larger.
    int cws = MeasureSpec.makeMeasureSpec(cellWidth,
                                          MeasureSpec.AT_MOST);
    int chs = MeasureSpec.makeMeasureSpec(cellHeight,
                                          MeasureSpec.AT_MOST);
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View v = getChildAt(i);
      v.measure(cws, chs);
    }

    // At least three cells.
    count = count > 3 ? count : 3;

    // E.g. 7 children with cell 100 ask for 700 wide; resolveSize then bounds this by the parent's
    // spec, and the rows are those of the columns that fit there, as onLayout fills them.
    int childWidth = count * cellWidth;
    int w = resolveSize(childWidth, widthMeasureSpec);
    int cols = Math.max(w / cellWidth, 1);
    // For example 7 children in a 300-wide grid with cells of 100 give 3 columns and ceil(7 / 3) =
    // 3 rows, so 300 high before the parent's bound.
    int rows = (int) Math.ceil(count / (float) cols);
    int childHeight = rows * cellHeight;

    int h = resolveSize(childHeight, heightMeasureSpec);
    setMeasuredDimension(w, h);
  }

  /**
   * requestLayout makes both measure and layout run again with the new cell size.
   */
  public void setCellHeight(final int cellHeight) {
    this.cellHeight = cellHeight;
    requestLayout();
  }

  public void setCellWidth(final int cellWidth) {
    this.cellWidth = cellWidth;
    requestLayout();
  }
}
