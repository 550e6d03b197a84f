/*
 * Reacts to screen and alarm broadcasts for the lock screen. Alarm alerts from the two listed
 * clock actions dismiss the lock and end handling. Screen-off shows and pauses the lock before
 * handing control to the service, and screen-on resumes it.
 */
package cn.evneto.kaka.locker.meiwen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;

class ScreenStateReceiver extends BroadcastReceiver {

    private PandoraService service;

    ScreenStateReceiver(PandoraService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();
        // Uses contains rather than equals, so any action string that embeds one of these alarm
        // actions also matches.
        if (action.contains("com.android.deskclock.ALARM_ALERT")
                || action.contains("com.zdworks.android.zdclock.ACTION_ALARM_ALERT")) { // 闹铃动作来源
            LockScreenManager.getInstance().dismiss(true, true);
            return;
        }

        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            LockScreenManager.getInstance().show();
            LockScreenManager.getInstance().onPause();

            service.handleScreenOff();

        } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            LockScreenManager.getInstance().onResume();
        }

    }

}
