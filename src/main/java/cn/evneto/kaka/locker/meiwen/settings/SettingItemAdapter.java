package cn.evneto.kaka.locker.meiwen.settings;

/**
 * The owner that SettingItemHolder names. Nothing else is asked of it.
 */
/* package-private */class SettingItemAdapter {
}
