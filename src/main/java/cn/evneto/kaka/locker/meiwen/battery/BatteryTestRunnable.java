/*
 * Animates a fake battery by sending ACTION_BATTERY_CHANGED intents that carry the testmode extra,
 * rescheduling itself every 200 ms on the BatteryView's handler. The level climbs from 0 to 100
 * while reported as plugged to AC, then falls back to 0 unplugged. The run after that restores the
 * level and plug state saved in the constructor and clears receiver.testMode, which ends the loop.
 */
package cn.evneto.kaka.locker.meiwen.battery;

import android.content.Intent;
import android.os.BatteryManager;

class BatteryTestRunnable implements Runnable {
    final BatteryReceiver receiver;
    // testing/faking levels
    int currentLevel = 0;
    int initialLevel;
    int plugged;
    int step = 1;
    Intent intent;

    BatteryTestRunnable(BatteryReceiver _receiver) {
        receiver = _receiver;
        currentLevel = 0;
        step = 1;
        initialLevel = receiver.level;
        plugged = receiver.plugged;
        intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    public void run() {
        // Reached once 0 has been sent on the way down and step has taken the count to -1;
        // testMode is cleared first so the receiver accepts this restoring intent.
        if (currentLevel < 0) {
            receiver.testMode = false;
            intent.putExtra(BatteryManager.EXTRA_LEVEL, initialLevel);
            intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
            intent.putExtra("testmode", false);
        } else {
            intent.putExtra(BatteryManager.EXTRA_LEVEL, currentLevel);
            intent.putExtra(BatteryManager.EXTRA_PLUGGED, (step > 0)
                    ? BatteryManager.BATTERY_PLUGGED_AC
                    : 0);
            intent.putExtra("testmode", true);
        }
        receiver.view.getContext().sendBroadcast(intent);

        if (!receiver.testMode) return;

        currentLevel += step;
        // Turning point: after 99 is sent, currentLevel becomes 100 and step becomes -1, so 100
        // itself is sent as unplugged.
        if (currentLevel == 100) {
            step *= -1;
        }
        receiver.view.postDelayed(this, 200);
    }

}
