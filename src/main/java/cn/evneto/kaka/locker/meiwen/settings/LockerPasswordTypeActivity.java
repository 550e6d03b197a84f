/*
 * Shows the view that carries out a lock-type change, chosen from the saved current type and the
 * requested target type. onCreate reads the "targetType" extra (default 0) and the current type
 * from AppSettings, then initViews builds either a LockTypeView or a LockNumberView. Each view is
 * built with a mode number and a callback holding this activity. The new view goes into its
 * container, and the other container is hidden. finishWithResult always reports RESULT_OK, and
 * back press goes through it.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.lockview.LockViewFactory;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.widget.LockNumberView;
import cn.evneto.kaka.locker.meiwen.widget.LockTypeView;

public class LockerPasswordTypeActivity extends Activity {

    /**
     * Saved lock type, read once in onCreate before initViews.
     */
    private int currentType;
    /**
     * Requested type from the launching intent.
     */
    private int targetType;

    private LinearLayout patternLayout;
    private LinearLayout numberLayout;

    private LockTypeView patternView;
    private LockNumberView numberView;

    // lock types: 0 = none, 1 = pattern, 2 = number; the other numbers are view modes
    private void initViews() {
        this.patternLayout = (LinearLayout) findViewById(R.id.pandora_lock_pattern_layout);
        this.numberLayout = (LinearLayout) findViewById(R.id.pandora_number_lock_layout);

        // The view follows the current type, not the target. From none, a new pattern (mode 120)
        // or number view (mode 99) is built. From pattern, the pattern view is built, with mode
        // 110 for none or the confirm variant for number. From number, the number view is built,
        // with mode 98 for none or the timeout variant for pattern. For example, current pattern
        // with target number calls showPatternViewForResult(true). If current equals target or no
        // case matches, no view is added.
        switch (currentType) {
            case LockViewFactory.VIEW_NONE: {
                if (targetType == LockViewFactory.VIEW_PRIMARY) {
                    showPatternView(120);
                } else if (targetType == LockViewFactory.VIEW_SECONDARY) {
                    showNumberView(99);
                }
            } break;
            case LockViewFactory.VIEW_PRIMARY: {
                if (targetType == LockViewFactory.VIEW_NONE) {
                    showPatternView(110);
                } else if (targetType == LockViewFactory.VIEW_SECONDARY) {
                    showPatternViewForResult(true);
                }
            } break;
            case LockViewFactory.VIEW_SECONDARY: {
                if (targetType == LockViewFactory.VIEW_NONE) {
                    showNumberView(98);
                } else if (targetType == LockViewFactory.VIEW_PRIMARY) {
                    showNumberViewForResult(true);
                }
            } break;
        }
    }

    /**
     * Builds a fresh view on each call and clears any earlier child, so the container holds one
     * view at most; uses the select callback.
     */
    void showPatternView(int mode) {
        this.patternView = new LockTypeView(this, mode, new PasswordTypeSelectCallback(LockerPasswordTypeActivity.this));
        this.patternView.setGravity(Gravity.CENTER);

        if (this.patternLayout.getChildCount() != 0) {
            this.patternLayout.removeAllViews();
        }
        this.patternLayout.addView(this.patternView);

        showPatternLayout();
    }

    /**
     * Same as showPatternView but with fixed mode 119 and a confirm callback carrying isSet.
     */
    private void showPatternViewForResult(boolean isSet) {
        this.patternView = new LockTypeView(this, 119, new PasswordTypeConfirmCallback(LockerPasswordTypeActivity.this, isSet));
        this.patternView.setGravity(Gravity.CENTER);

        if (this.patternLayout.getChildCount() != 0) {
            this.patternLayout.removeAllViews();
        }
        this.patternLayout.addView(this.patternView);

        showPatternLayout();
    }

    /**
     * Only one container is visible at a time.
     */
    private void showPatternLayout() {
        this.patternLayout.setVisibility(View.VISIBLE);
        this.numberLayout.setVisibility(View.GONE);
    }

    /**
     * Number counterpart of showPatternView, with the result callback.
     */
    void showNumberView(int mode) {
        this.numberView = new LockNumberView(this, mode, new PasswordTypeResultCallback(LockerPasswordTypeActivity.this));
        this.numberView.setGravity(Gravity.CENTER);

        if (this.numberLayout.getChildCount() != 0) {
            this.numberLayout.removeAllViews();
        }
        this.numberLayout.addView(this.numberView);

        showNumberLayout();
    }

    /**
     * Number counterpart of showPatternViewForResult, with fixed mode 97 and a timeout callback
     * carrying isSet.
     */
    private void showNumberViewForResult(boolean isSet) {
        this.numberView = new LockNumberView(this, 97, new PasswordTypeTimeoutCallback(LockerPasswordTypeActivity.this, isSet));
        this.numberView.setGravity(Gravity.CENTER);

        if (this.numberLayout.getChildCount() != 0) {
            this.numberLayout.removeAllViews();
        }
        this.numberLayout.addView(this.numberView);

        showNumberLayout();
    }

    private void showNumberLayout() {
        this.patternLayout.setVisibility(View.GONE);
        this.numberLayout.setVisibility(View.VISIBLE);
    }

    final void finishWithResult() {
        // RESULT_OK is set on every exit, so the caller rereads settings instead of trusting the
        // outcome.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }

    @Override
    public void onBackPressed() {
        // Back is treated like completion; the caller's refresh shows whatever type is now saved.
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pandora_locker_password_type);
        // Forces the window to full screen size whatever the theme gives it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // A missing extra gives 0.
        this.targetType = getIntent().getIntExtra("targetType", 0);
        this.currentType = AppSettings.getInstance(this).getLockType();

        initViews();
    }
}
