package cn.evneto.kaka.locker.meiwen.battery;

/**
 * Raw battery extras as BatteryStatusReceiver copies them; -1 when an extra was absent.
 */
public class BatteryStatus {

    /**
     * 电池状态
     */
    public int status;

    /**
     * 满电量
     */
    public int scale;

    /**
     * 当前电量
     */
    public int level;
}
