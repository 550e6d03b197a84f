/*
 * Base screen for the first-run guide. onCreate asks the subclass for its content view and then
 * its next button, rejects a null for either, and relabels the button on a first launch. It then
 * attaches a NextButtonListener, which calls back into markGuideShown and openInitSettings.
 * onResume and onPause report the page to MobclickAgent.
 */
package cn.evneto.kaka.locker.meiwen.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.BaseActivity;
import cn.evneto.kaka.locker.meiwen.settings.InitSettingActivity;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

import com.umeng.analytics.MobclickAgent;

public abstract class GuideBase extends BaseActivity {

    private boolean isFirstRun = false;

    protected abstract Button getNextButton();

    protected abstract View createContentView();

    protected abstract void onGuideFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // This is read once per creation and only affects the button label below.
        isFirstRun = AppInfo.isFirstLaunch(this);
        View contentView = createContentView();
        // This is called after createContentView because subclasses assign their button while
        // inflating the view.
        Button nextButton = getNextButton();

        if (contentView == null || nextButton == null) {
            throw new IllegalStateException("You must implement abstract method getContentView() and getNextButton()");
        }

        if (isFirstRun) {
            // The label is replaced only on a first launch; otherwise the button keeps the text
            // from the layout.
            nextButton.setText(getResources().getString(R.string.pandora_guide_start));
        }
        setContentView(contentView);

        nextButton.setOnClickListener(new NextButtonListener(this));
    }

    /**
     * This is package-private and final so that only NextButtonListener in this package drives it.
     */
    final void markGuideShown() {
        AppSettings.getInstance(this).setGuideShown();
    }

    final void openInitSettings() {
        Intent settingsIntent = new Intent(this, InitSettingActivity.class);
        // first run flag
        settingsIntent.putExtra("isFirst", true);
        startActivity(settingsIntent);
        // The guide finishes itself right after starting the settings screen, and onGuideFinished
        // runs only after finish() has been requested.
        finish();
        onGuideFinished();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GuideActivity");//统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GuideActivity");
        MobclickAgent.onResume(this);
    }
}
