/*
 * Callback that receives the percentage BatteryReceiver computes on each battery update it
 * accepts.
 */
package cn.evneto.kaka.locker.meiwen.battery;

public interface BatteryLevelListener {
    void onLevelChanged(int level);
}
