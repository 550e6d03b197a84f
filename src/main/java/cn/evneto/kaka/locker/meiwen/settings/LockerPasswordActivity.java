/*
 * Lets the user pick a lock type (none, pattern or number) from three radio-style rows, and hands
 * the actual change to LockerPasswordTypeActivity. A row click reads the saved type from
 * AppSettings. If it differs from the row, the click starts the type activity for result with the
 * row's type as "targetType", then marks that row at once. When RESULT_OK comes back,
 * refreshLockType rereads the saved type and redraws the radios. The radios are also drawn from
 * settings once in onCreate.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.lockview.LockViewFactory;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

public class LockerPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the type activity; onActivityResult here checks only the result code, not
     * this value.
     */
    public static final int REQUEST_CODE_LOCK_TYPE = 999;

    private LinearLayout noneLayout;
    private LinearLayout patternLayout;
    private LinearLayout numberLayout;

    private ImageView noneRadio;
    private ImageView patternRadio;
    private ImageView numberRadio;

    private View backgroundView;

    /**
     * Must run after setContentView, since every lookup searches the inflated layout. Only the
     * three row layouts get this as click listener; the ImageViews are just redrawn by
     * updateRadioState.
     */
    private void initViews() {
        backgroundView = findViewById(R.id.pandora_lock_password_background);

        LinearLayout title = (LinearLayout) backgroundView.findViewById(R.id.pandora_lock_password_title);
        applyWallpaperBackground(backgroundView);

        setStatusBarPadding(title);

        this.noneLayout = (LinearLayout) findViewById(R.id.pandora_lock_type_none_layout);
        this.noneRadio = (ImageView) findViewById(R.id.pandora_lock_type_none);
        this.noneLayout.setOnClickListener(this);

        this.patternLayout = (LinearLayout) findViewById(R.id.pandora_lock_type_pattern_layout);
        this.patternRadio = (ImageView) findViewById(R.id.pandora_lock_type_pattern);
        this.patternLayout.setOnClickListener(this);

        this.numberLayout = (LinearLayout) findViewById(R.id.pandora_lock_type_number_layout);
        this.numberRadio = (ImageView) findViewById(R.id.pandora_lock_type_number);
        this.numberLayout.setOnClickListener(this);
    }

    // lock types: 0 = none, 1 = pattern, 2 = number
    private void updateRadioState(int lockType) {
        // Marks exactly one radio as checked and the other two as normal; a value other than 0, 1
        // or 2 leaves all three images as they were. For example, 2 checks only the number radio.
        switch (lockType) {
            case 0: {
                this.noneRadio.setImageResource(R.drawable.pandora_lock_password_radio_checked);
                this.patternRadio.setImageResource(R.drawable.pandora_lock_password_radio_normal);
                this.numberRadio.setImageResource(R.drawable.pandora_lock_password_radio_normal);
            } break;
            case 1: {
                this.noneRadio.setImageResource(R.drawable.pandora_lock_password_radio_normal);
                this.patternRadio.setImageResource(R.drawable.pandora_lock_password_radio_checked);
                this.numberRadio.setImageResource(R.drawable.pandora_lock_password_radio_normal);
            } break;
            case 2: {
                this.noneRadio.setImageResource(R.drawable.pandora_lock_password_radio_normal);
                this.patternRadio.setImageResource(R.drawable.pandora_lock_password_radio_normal);
                this.numberRadio.setImageResource(R.drawable.pandora_lock_password_radio_checked);
            } break;
        }
    }

    private void refreshLockType() {
        // Reads the persisted type, so the radios follow what was actually saved rather than the
        // last click.
        updateRadioState(AppSettings.getInstance(this).getLockType());
    }

    /**
     * The target rides in the "targetType" extra, which LockerPasswordTypeActivity reads with 0 as
     * its default.
     */
    private void openTypeActivity(int targetType) {
        Intent intent = new Intent();
        intent.setClass(this, LockerPasswordTypeActivity.class);
        intent.putExtra("targetType", targetType);

        startActivityForResult(intent, REQUEST_CODE_LOCK_TYPE);

        // Slide-in pair; onBackPressed plays the mirrored pair when leaving.
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
    }

    private void openPatternType() {
        AppSettings settings = AppSettings.getInstance(LockerPasswordActivity.this);
        // Clicking the row of the type already saved launches nothing; the same guard is used in
        // openNumberType and openNoneType.
        if (settings.getLockType() == LockViewFactory.VIEW_PRIMARY) {
            return;
        }

        openTypeActivity(LockViewFactory.VIEW_PRIMARY);
    }

    private void openNumberType() {
        AppSettings settings = AppSettings.getInstance(LockerPasswordActivity.this);
        if (settings.getLockType() == LockViewFactory.VIEW_SECONDARY) {
            return;
        }

        openTypeActivity(LockViewFactory.VIEW_SECONDARY);
    }

    private void openNoneType() {
        AppSettings settings = AppSettings.getInstance(LockerPasswordActivity.this);
        if (settings.getLockType() == LockViewFactory.VIEW_NONE) {
            return;
        }

        openTypeActivity(LockViewFactory.VIEW_NONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // LockerPasswordTypeActivity reports RESULT_OK from finishWithResult, which back press
        // also uses. Any other result leaves the radios as onClick set them.
        if (RESULT_OK == resultCode) {
            refreshLockType();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the layouts stored in initViews. The radio is updated right
        // after the launch call, before any result arrives.
        if (v == this.noneLayout) {
            openNoneType();
            updateRadioState(0);
        } else if (v == this.patternLayout) {
            openPatternType();
            updateRadioState(1);
        } else if (v == this.numberLayout) {
            openNumberType();
            updateRadioState(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pandora_lock_password);
        initViews();

        // Draws the initial radio state from the saved type.
        refreshLockType();
    }
}
