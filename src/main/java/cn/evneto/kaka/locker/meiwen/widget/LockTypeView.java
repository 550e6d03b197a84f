package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

/**
 * The pattern lock: a prompt over a LockPatternView (layout pandora_lock_pattern). Modes:
 * 119 checks the stored pattern and calls PrimaryActionListener.onAction on a match;
 * 120 takes a new pattern of at least 4 dots twice, stores it with lock type 1 and calls
 * PrimarySelectListener.onSelected(1, true); 110 checks the stored pattern, sets lock type 0 and
 * calls PrimarySelectListener.onSelected(0, false). A wrong pattern only changes the prompt.
 */
public class LockTypeView extends LinearLayout {

    private static final int MODE_SET = 120;
    private static final int MODE_REMOVE = 110;

    private static final int MIN_CELLS = 4;

    private final int mode;
    private PrimaryActionListener actionListener;
    private PrimarySelectListener selectListener;
    private TextView promptText;
    private LockPatternView patternView;
    /** In MODE_SET, the pattern drawn first, waiting to be drawn again. */
    private String firstPattern;

    public LockTypeView(Context context, int mode, PrimaryActionListener listener) {
        super(context);
        this.mode = mode;
        this.actionListener = listener;
        init();
    }

    public LockTypeView(Context context, int mode, PrimarySelectListener listener) {
        super(context);
        this.mode = mode;
        this.selectListener = listener;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.pandora_lock_pattern, this, true);
        promptText = (TextView) findViewById(R.id.pandora_lock_pattern_prompt);
        patternView = (LockPatternView) findViewById(R.id.pandora_lock_pattern);
        patternView.setOwner(this);
        if (mode == MODE_SET) {
            promptText.setText(R.string.lock_pattern_new_pattern);
        } else if (mode == MODE_REMOVE) {
            promptText.setText(R.string.lock_pattern_confirmation_prompt);
        } else {
            promptText.setText(R.string.lock_pattern_prompt);
        }
    }

    private void fail(int promptId) {
        promptText.setText(promptId);
        patternView.showResult(false);
    }

    /**
     * Called by the grid with the cells drawn, e.g. "0125".
     */
    void onPatternDetected(String pattern) {
        AppSettings settings = AppSettings.getInstance(getContext());
        if (mode == MODE_SET) {
            if (firstPattern == null) {
                if (pattern.length() < MIN_CELLS) {
                    fail(R.string.lock_pattern_limit_prompt);
                    return;
                }
                firstPattern = pattern;
                promptText.setText(R.string.lock_pattern_save_prompt);
                patternView.clearPattern();
            } else if (!firstPattern.equals(pattern)) {
                // Start again from the first drawing.
                firstPattern = null;
                fail(R.string.lock_pattern_error);
            } else {
                settings.setLockPattern(pattern);
                settings.setLockType(1);
                promptText.setText(R.string.lock_pattern_complete);
                patternView.showResult(true);
                selectListener.onSelected(1, true);
            }
            return;
        }
        if (!pattern.equals(settings.getLockPattern())) {
            fail(R.string.lock_pattern_verify_fail);
            return;
        }
        patternView.showResult(true);
        if (mode == MODE_REMOVE) {
            settings.setLockType(0);
            selectListener.onSelected(0, false);
        } else {
            actionListener.onAction();
        }
    }
}
