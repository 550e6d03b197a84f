package cn.evneto.kaka.locker.meiwen.widget;

/**
 * Told by LockNumberView when the typed number matches the stored one (mode 97).
 */
public interface SecondaryActionListener {

    public void onAction();
}
