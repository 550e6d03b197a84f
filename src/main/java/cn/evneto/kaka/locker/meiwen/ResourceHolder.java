package cn.evneto.kaka.locker.meiwen;

/**
 * Only StringIds, StyleIds and StyleableIds are shown holding nothing but static constants, so
 * those three instances carry no state. All instances are created when ResourceHolder is first
 * initialized.
 */
public final class ResourceHolder {
    public final static AnimResources animResources = new AnimResources();
    public final static BatteryMeterResources batteryMeterResources = new BatteryMeterResources();
    public final static StyleableResources styleableResources = new StyleableResources();
    public final static ColorIds colorIds = new ColorIds();
    public final static DimenIds dimenIds = new DimenIds();
    public final static DrawableResources drawableResources = new DrawableResources();
    public final static IdResources idResources = new IdResources();
    public final static LayoutResources layoutResources = new LayoutResources();
    public final static RawResources rawResources = new RawResources();
    public final static StringIds stringIds = new StringIds();
    public final static StyleIds styleIds = new StyleIds();
    public final static StyleableIds styleableIds = new StyleableIds();
}
