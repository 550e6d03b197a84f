/*
 * Reacts to show, hide and dismiss events for a FakeActivity. Showing plays the lock sound, hiding
 * finishes the activity with no transition and plays the unlock sound, and dismissing opens the
 * settings screen in a fresh task before finishing. Sound is gated by one AppSettings instance
 * fetched at construction.
 */
package cn.evneto.kaka.locker.meiwen;

import android.content.Intent;

import cn.evneto.kaka.locker.meiwen.sound.SoundPlayer;
import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

class ActivityCallbacks implements Lifecycle {

    final FakeActivity activity;
    AppSettings settings;

    ActivityCallbacks(FakeActivity activity) {
        this.activity = activity;
        settings = AppSettings.getInstance(activity.getApplicationContext());
    }

    @Override
    public void onShow() {
        if (settings.isSoundEnabled()) {
            SoundPlayer.play(SoundPlayer.lockSoundId);
        }
    }

    @Override
    public void onHide() {
        activity.finish();
        // Passing zero for both animations suppresses the transition of the finish requested just
        // above.
        activity.overridePendingTransition(0, 0);
        if (settings.isSoundEnabled()) {
            SoundPlayer.play(SoundPlayer.unlockSoundId);
        }
    }

    @Override
    public void onDismiss() {
        Intent intent = new Intent();
        intent.setClass(activity, MainSettingsActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the settings screen in a task emptied of
        // earlier activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
        activity.finish();
    }
}
