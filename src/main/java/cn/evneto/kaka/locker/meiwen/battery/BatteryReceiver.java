/*
 * Keeps the latest battery readings for one BatteryView, filled from ACTION_BATTERY_CHANGED
 * broadcasts. Each update sets the view's accessibility description, posts a redraw and notifies
 * the view's level listener. A test action turns on testMode and starts BatteryTestRunnable. From
 * then on, only broadcasts carrying the testmode extra are accepted, until the runnable turns
 * testMode off again.
 */
package cn.evneto.kaka.locker.meiwen.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import cn.evneto.kaka.locker.meiwen.R;

class BatteryReceiver extends BroadcastReceiver {
    public static final int UNKNOWN_LEVEL = -1;
    final BatteryView view;
    // current battery status
    boolean charging;
    /**
     * Stays UNKNOWN_LEVEL until the first battery broadcast arrives, and BatteryView.draw paints
     * nothing while it holds that value.
     */
    int level = UNKNOWN_LEVEL;
    int plugged;
    int health;
    int status;
    int voltage;
    int temperature;
    String technology;

    boolean testMode = false;
    String lastAction;

    BatteryReceiver(final BatteryView view) {
        super();
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
            // While a test run is active, real battery broadcasts are dropped so they cannot
            // overwrite the faked levels.
            if (testMode && !intent.getBooleanExtra("testmode", false)) return;
            // Scaled to a percentage: a level of 3 with a scale of 4 gives 75. The test intents
            // carry no scale extra, so the default of 100 passes their level through unchanged.
            level = (int) (100f
                    * intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                    / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100));

            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // Any nonzero plug type counts as charging.
            charging = (plugged != 0);
            health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
                    BatteryManager.BATTERY_HEALTH_UNKNOWN);
            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

            view.setContentDescription(
                    context.getString(R.string.accessibility_battery_level, level));
            view.postInvalidate();
            if (null != view.levelListener) {
                view.levelListener.onLevelChanged(level);
            }
        } else if (action.equals(BatteryView.ACTION_TEST_BATTERY_LEVEL) && !testMode) {
            // A test run already active is left to finish; a second one would interleave with it.
            testMode = true;
            view.post(new BatteryTestRunnable(this));
        }
    }
}
