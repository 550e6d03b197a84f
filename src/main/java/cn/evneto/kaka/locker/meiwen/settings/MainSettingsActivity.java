/*
 * Main settings entry screen: it starts PandoraService, checks whether the guide has been shown,
 * and hosts a SettingsFragment. When the guide is still needed, a MSG_SHOW_GUIDE message is queued
 * on MainSettingsHandler; startGuideActivity is what opens GuideActivity.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.guide.GuideActivity;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

import com.umeng.analytics.MobclickAgent;

public class MainSettingsActivity extends FragmentActivity {

    /**
     * Message id queued by checkGuideNeeded.
     */
    static final int MSG_SHOW_GUIDE = 1001;

    private Intent serviceIntent = null;

    /**
     * Created in the constructor so it already exists when onCreate calls checkGuideNeeded before
     * super.onCreate.
     */
    private MainSettingsHandler guideHandler;
    boolean guideNeeded;

    public MainSettingsActivity() {
        guideNeeded = false;
        guideHandler = new MainSettingsHandler(this);
    }

    private void checkGuideNeeded() {
        // The flag is the inverse of the saved guide-shown setting; the message is only queued
        // here, and handling it is left to MainSettingsHandler.
        guideNeeded = !AppSettings.getInstance(this).isGuideShown();
        if (guideNeeded) {
            guideHandler.sendEmptyMessage(MSG_SHOW_GUIDE);
        }
    }

    final void startGuideActivity() {
        startActivity(new Intent(this, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        serviceIntent = new Intent(getApplicationContext(), PandoraService.class);
        // The service is started on every creation of this activity.
        startService(serviceIntent);

        // 判断新手引导页是否需要
        checkGuideNeeded();

        super.onCreate(savedInstanceState);

        // Turns off the library's automatic activity tracking, so pages are recorded by the manual
        // onPageStart and onPageEnd calls.
        MobclickAgent.openActivityDurationTrack(false);
        setContentView(R.layout.main_setting_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // The settings UI lives in the fragment placed in the content container.
        getSupportFragmentManager().beginTransaction().add(R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainSettingsActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainSettingsActivity");
        MobclickAgent.onResume(this);
    }
}
