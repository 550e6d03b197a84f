package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * Initial settings: four steps (close the system lock, trust the app, allow the floating window,
 * read notifications). A step's button sends message 0 to 3 to ActivityHandler, which plays step
 * 1 to 4: the prompt tells what to switch and the system setting of that step opens.
 */
public class InitSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The prompt (init_prompt_activity) and the view it is shown in. Static because
     * ActivityHandler reads them from the class.
     */
    static View sStepView;
    static ViewGroup sStepContainer;

    /** Prompt text of steps 1 to 4. */
    private static final int[] STEP_PROMPTS = {
            R.string.init_setting_close_systemlocker_prompt,
            R.string.init_setting_MIUI_trust_prompt_one,
            R.string.init_setting_MIUI_allow_floating_window_prompt,
            R.string.init_setting_read_notification_prompt
    };

    private ActivityHandler stepHandler;
    private View closeSystemLockButton;
    private View trustButton;
    private View floatingWindowButton;
    private View readNotificationButton;
    private View completeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init_setting_fragment);
        stepHandler = new ActivityHandler(this);

        ViewGroup root = (ViewGroup) findViewById(R.id.init_setting_background);
        applyWallpaperBackground(root);
        setStatusBarPadding(findViewById(R.id.init_setting_title));

        sStepContainer = root;
        sStepView = LayoutInflater.from(this).inflate(R.layout.init_prompt_activity, root, false);

        closeSystemLockButton = bindButton(R.id.init_setting_close_systemlocker_to_set);
        trustButton = bindButton(R.id.init_setting_MIUI_trust_to_set);
        floatingWindowButton = bindButton(R.id.init_setting_MIUI_allow_floating_window_to_set);
        readNotificationButton = bindButton(R.id.init_setting_read_notification_bar_to_set);
        completeButton = bindButton(R.id.init_setting_miui_complete);

        // 从引导页进入（首次启动）时才显示“完成”按钮
        boolean isFirst = getIntent().getBooleanExtra("isFirst", false);
        completeButton.setVisibility(isFirst ? View.VISIBLE : View.GONE);
    }

    private View bindButton(int id) {
        View button = findViewById(id);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        if (v == closeSystemLockButton) {
            stepHandler.sendEmptyMessage(0);
        } else if (v == trustButton) {
            stepHandler.sendEmptyMessage(1);
        } else if (v == floatingWindowButton) {
            stepHandler.sendEmptyMessage(2);
        } else if (v == readNotificationButton) {
            stepHandler.sendEmptyMessage(3);
        } else if (v == completeButton) {
            finish();
        }
    }

    /**
     * Shows the prompt of the step (1 to 4) in the container, then opens the system setting that
     * the step names.
     */
    void playStep(View stepView, ViewGroup container, int step) {
        ((TextView) stepView).setText(STEP_PROMPTS[step - 1]);
        if (stepView.getParent() == null) {
            container.addView(stepView);
        }
        startActivity(createStepIntent(step));
    }

    private Intent createStepIntent(int step) {
        Uri packageUri = Uri.fromParts("package", getPackageName(), null);
        switch (step) {
            case 1:
                // 关闭系统锁屏
                return new Intent(Settings.ACTION_SECURITY_SETTINGS);
            case 2:
                // 信任本应用
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
            case 3:
                // 允许悬浮窗
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            default:
                // 读取通知
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views must not keep this activity after it is gone.
        sStepView = null;
        sStepContainer = null;
    }
}
