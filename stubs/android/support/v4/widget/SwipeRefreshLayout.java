package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the support library's SwipeRefreshLayout: a FrameLayout around its content.
 * Pulling down by PULL_DISTANCE_DP while the content is scrolled to its top shows the spinner
 * (a ProgressBar child) and calls the refresh listener; setRefreshing(false) hides the spinner.
 * Nothing happens while the layout is disabled or already refreshing.
 */
public class SwipeRefreshLayout extends FrameLayout {

    /**
     * Called when a pull asks for a refresh.
     */
    public interface OnRefreshListener {

        void onRefresh();
    }

    private static final int PULL_DISTANCE_DP = 64;

    private final ProgressBar spinner;
    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener listener;
    private boolean refreshing = false;
    private boolean pulling = false;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        addView(spinner, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the spinner above the content, or hides it.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            spinner.setVisibility(View.VISIBLE);
            spinner.bringToFront();
        } else {
            spinner.setVisibility(View.GONE);
        }
    }

    /**
     * True while the content (every child but the spinner) or a view inside it can still scroll up.
     */
    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && canScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canPull() {
        return isEnabled() && !refreshing && !contentCanScrollUp();
    }

    /**
     * Takes the touch stream from the content once a downward move passes the touch slop.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    /**
     * Follows the pull; lifting the finger after PULL_DISTANCE_DP starts a refresh.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling && canPull() && ev.getY() - downY >= pullDistance) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                pulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                return true;
            default:
                return true;
        }
    }
}
