/*
 * Base class for settings fragments that opens each settings screen as its own activity with a
 * right-to-left slide, exposes one enabled flag kept in AppSettings, and starts an update check
 * whose result goes to UpdateResponseListener. onCreate stores the host activity as context and
 * looks up the AppSettings instance. The flag methods and startUpdateCheck therefore work only
 * after onCreate has run. The six open methods share one pattern: build an explicit intent, start
 * it, then set the slide animation.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

public abstract class BaseSettingsFragment extends Fragment {

    private AppSettings settingsManager;

    /**
     * Package-private rather than private because UpdateResponseListener reads it to build its
     * toasts; it stays null until onCreate.
     */
    Context context;

    /**
     * Makes three calls on the update library's class c, the last one passing a listener bound to
     * this fragment; it uses context, so onCreate must have run first.
     */
    private void initUpdateCheck() {
        com.umeng.update.c.b(context);
        com.umeng.update.c.c(false);
        com.umeng.update.c.a(new UpdateResponseListener(this));
    }

    protected void startUpdateCheck() {
        initUpdateCheck();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        settingsManager = AppSettings.getInstance(context);
    }

    protected void openInitSettings() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), InitSettingActivity.class);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity directly to replace the default
        // switch animation; every open method uses these same two animations.
        getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left);
    }

    protected void openIndividualization() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), IndividualizationActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left);
    }

    protected void openLockerPassword() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LockerPasswordActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left);
    }

    protected void openWallPaper() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WallPaperActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left);
    }

    protected void openAbout() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MAboutActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left);
    }

    protected void openFeedback() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), FeedbackActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left);
    }

    protected void enableSetting() {
        settingsManager.setSettingEnabled(true);
    }

    protected void disableSetting() {
        settingsManager.setSettingEnabled(false);
    }

    protected boolean isSettingEnabled() {
        return settingsManager.isSettingEnabled();
    }

}
