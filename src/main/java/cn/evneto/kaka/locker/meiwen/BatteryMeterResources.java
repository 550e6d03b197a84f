/*
 * Holds three int constants with batterymeter names; being static final ints, their values compile
 * directly into any caller.
 */
package cn.evneto.kaka.locker.meiwen;

public final class BatteryMeterResources {

    public static final int batterymeter_bolt_points = 0x7f0c0002;
    public static final int batterymeter_color_levels = 0x7f0c0000;
    public static final int batterymeter_color_values = 0x7f0c0001;

    public BatteryMeterResources() {
    }
}
