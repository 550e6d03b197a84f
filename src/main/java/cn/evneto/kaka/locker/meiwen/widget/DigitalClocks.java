package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.config.LockConfig;

/**
 * The lock screen clock: shows the time in its format attribute (default "HH:mm") and updates at
 * the start of each minute while attached and not stopped.
 */
public class DigitalClocks extends TextView {

    private final Runnable ticker = new ClockTicker(this);
    private String format;
    private boolean stopped;

    public DigitalClocks(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DigialClocks);
        format = a.getString(R.styleable.DigialClocks_format);
        a.recycle();
        if (format == null) {
            format = "HH:mm";
        }
        tick();
    }

    /**
     * Shows the time now and plans the next update for the next minute.
     */
    final void tick() {
        long now = System.currentTimeMillis();
        setText(DateFormat.format(format, now));
        removeCallbacks(ticker);
        if (!stopped && isAttachedToWindow()) {
            postDelayed(ticker, LockConfig.ONE_MINUTE_MS - now % LockConfig.ONE_MINUTE_MS);
        }
    }

    /**
     * true stops the updates (the screen is paused); false shows the time and restarts them.
     */
    public void setTickerStopped(boolean stop) {
        stopped = stop;
        tick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
