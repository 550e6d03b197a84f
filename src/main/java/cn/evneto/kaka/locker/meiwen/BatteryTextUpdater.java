/*
 * Turns a battery level callback into the host's battery text by appending a percent sign, so a
 * level of 57 is shown as "57%".
 */
package cn.evneto.kaka.locker.meiwen;

import cn.evneto.kaka.locker.meiwen.battery.BatteryLevelListener;

class BatteryTextUpdater implements BatteryLevelListener {
    final LockScreenManager host;
    
    BatteryTextUpdater(LockScreenManager host)
    {
        this.host = host;
    }

    @Override
    public void onLevelChanged(int level) {
        host.batteryText.setText(new StringBuilder(String.valueOf(level)).append("%").toString());
    }
}
