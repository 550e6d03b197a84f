/*
 * Main settings screen. onCreateView inflates the layout, finds each row, registers this fragment
 * as the listener for the rows and the switch, sets the title padding and matches the switch to
 * the stored setting. Row clicks go to the open and update-check methods, and the switch runs
 * enableSetting or disableSetting and reports an event. On each resume the switch state and theme
 * background are applied again and an analytics page starts; on pause it ends. Every view field is
 * set in onCreateView, so the other callbacks rely on it having run first.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.stats.EventReporter;
import cn.evneto.kaka.locker.meiwen.theme.ThemeHolder;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.widget.SwitchButton;

import com.umeng.analytics.MobclickAgent;

public class SettingsFragment extends BaseSettingsFragment implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int REQUEST_CODE_PICK_IMAGE = 37;
    public static final int REQUEST_CODE_CROP_IMAGE = 38;
    private View rootView;
    private LinearLayout concernTeamLayout;
    private LinearLayout changeBackgroundLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout checkVersionLayout;
    private LinearLayout initLayout;
    private LinearLayout individualizationLayout;
    private LinearLayout lockTypeLayout;
    private LinearLayout favoritesLayout;
    private SwitchButton pandoraSwitch;
    private View backgroundView;

    /**
     * Every lookup goes through rootView, so this must run after the layout is inflated.
     * backgroundView is only found here, ready for applyBackground.
     */
    private void initUpdateCheck() {
        initLayout = (LinearLayout) rootView.findViewById(R.id.setting_init);
        initLayout.setOnClickListener(this);
        // The init row is made visible here, whatever the layout declares.
        initLayout.setVisibility(View.VISIBLE);

        favoritesLayout = (LinearLayout) rootView.findViewById(R.id.pandora_favorite);
        favoritesLayout.setOnClickListener(this);

        backgroundView = rootView.findViewById(R.id.setting_background);

        individualizationLayout = (LinearLayout) rootView.findViewById(R.id.setting_individualization);
        individualizationLayout.setOnClickListener(this);

        pandoraSwitch = (SwitchButton) rootView.findViewById(R.id.setting_pandoralocker_switch_button);
        pandoraSwitch.setOnCheckedChangeListener(this);

        lockTypeLayout = (LinearLayout) rootView.findViewById(R.id.setting_lock_type_prompt);
        lockTypeLayout.setOnClickListener(this);

        feedbackLayout = (LinearLayout) rootView.findViewById(R.id.setting_feedback_prompt);
        feedbackLayout.setOnClickListener(this);

        checkVersionLayout = (LinearLayout) rootView.findViewById(R.id.setting_checkout_new_version_prompt);
        checkVersionLayout.setOnClickListener(this);

        concernTeamLayout = (LinearLayout) rootView.findViewById(R.id.setting_concern_team);
        concernTeamLayout.setOnClickListener(this);

        changeBackgroundLayout = (LinearLayout) rootView.findViewById(R.id.setting_change_background);
        changeBackgroundLayout.setOnClickListener(this);
    }

    private void applyTitlePadding() {
        // Only the top padding comes from AppInfo; the other three sides are set to zero.
        int top = AppInfo.getTitlePaddingTop(getActivity());
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.pandora_setting_title);
        layout.setPadding(0, top, 0, 0);
    }

    private void applyBackground() {
        // The drawable is read from the current theme on every call, so calling it again on resume
        // picks up a theme chosen since the last call.
        ThemeHolder theme = ThemeManager.getCurrentTheme();
        backgroundView.setBackgroundDrawable(theme.getDrawable());
    }

    private void syncSwitchState() {
        pandoraSwitch.setChecked(isSettingEnabled());
    }

    @Override
    public void onResume() {
        // The switch is matched to isSettingEnabled on every resume, not only when the view is
        // created.
        pandoraSwitch.setChecked(isSettingEnabled());
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause so analytics pairs the
        // two calls.
        MobclickAgent.onPageStart("MainSettingsFragment");
        applyBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainSettingsFragment");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                              @Nullable final ViewGroup container,
                              @Nullable final Bundle savedInstanceState) {
        // With attachToRoot false the container only supplies layout parameters; the view is
        // returned for the fragment to attach.
        rootView = inflater.inflate(R.layout.pandora_setting, container, false);
        initUpdateCheck();

        applyTitlePadding();

        // Runs after initUpdateCheck, since pandoraSwitch is only found there.
        syncSwitchState();

        return rootView;
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    public void onDestroy() {
        // Clears the static AppInfo.sCached reference when the fragment is destroyed.
        AppInfo.sCached = null;
        super.onDestroy();
    }

    /**
     * Turning the switch on runs enableSetting, turning it off runs disableSetting. Each
     * direction reports its own event.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the main switch is handled; checked changes from any other button are ignored.
        if (buttonView == pandoraSwitch) {
            if (isChecked) {
                enableSetting();
                EventReporter.onLockerEnabled();
            } else {
                disableSetting();
                EventReporter.onLockerDisabled();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by identity against the stored fields; a view matching none of them
        // does nothing.
        if (v == feedbackLayout) {
            openFeedback();
        } else if (v == concernTeamLayout) {
            openAbout();
        } else if (v == checkVersionLayout) {
            startUpdateCheck();
        } else if (v == changeBackgroundLayout) {
            openWallPaper();
        } else if(v == initLayout){
            openInitSettings();
        } else if(v == individualizationLayout){
        	openIndividualization();
        } else if(v == lockTypeLayout){
            openLockerPassword();
        } else if (v == favoritesLayout) {
            startActivity(new Intent(getActivity(), FavoritesActivity.class));
            // The transition is set straight after startActivity so it applies to this launch.
            getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
        }
    }
}
