/*
 * Shows an about screen with the app version name from AppInfo. It reports page start and end,
 * plus resume and pause, to the MobclickAgent analytics library.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.widget.TypefaceTextView;

import com.umeng.analytics.MobclickAgent;

public class MAboutActivity extends Activity {

    private TypefaceTextView versionText;

    /**
     * Runs after setContentView in onCreate, since the text view comes from that layout.
     */
    private void loadVersion() {
        versionText = (TypefaceTextView) findViewById(R.id.setting_about_version);
        String appVersion = AppInfo.getVersionName(this);
        versionText.setText(appVersion);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Slide-out pair that mirrors the one used when settings screens open.
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_about_us);
        loadVersion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume.
        MobclickAgent.onPageEnd("MAboutActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MAboutActivity");
        MobclickAgent.onResume(this);
    }
}
