/*
 * Click handler for the guide's next button. It records the guide as shown, hands off to the init
 * settings screen, and finally stores the initialized flag in AppSettings.
 */
package cn.evneto.kaka.locker.meiwen.guide;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

class NextButtonListener implements View.OnClickListener {

    final GuideBase owner;

    NextButtonListener(GuideBase owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.markGuideShown();
        owner.openInitSettings();
        owner.finish();
        owner.onGuideFinished();
        // The initialized flag is written last, after the guide has been asked to finish.
        AppSettings.getInstance(owner).setInitialized(true);
    }
}
