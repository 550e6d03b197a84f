/*
 * Shows the lock screen sound switch, loading its state from AppSettings and writing each change
 * straight back, so the screen has no separate save step.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.widget.SwitchButton;

/**
 * Individualization: the switch of the lock screen sounds, which ActivityCallbacks reads with
 * isSoundEnabled.
 */
public class IndividualizationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private SwitchButton soundSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pandora_individualization);
        // The background and the status bar padding are set only after setContentView, because the
        // views exist only from then on.
        applyWallpaperBackground(findViewById(R.id.individualization_background));
        setStatusBarPadding(findViewById(R.id.pandora_individualization_title));

        soundSwitch = (SwitchButton) findViewById(R.id.individualization_open_lockscreen_voice_switch_button);
        // The state is set before the listener, so showing it saves nothing.
        soundSwitch.setChecked(AppSettings.getInstance(this).isSoundEnabled());
        soundSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.getInstance(this).setSoundEnabled(isChecked);
    }

    @Override
    public void onBackPressed() {
        // The animation is overridden right after finish, so the slide replaces the default exit
        // transition.
        finish();
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }
}
