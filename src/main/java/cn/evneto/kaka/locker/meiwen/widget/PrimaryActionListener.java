package cn.evneto.kaka.locker.meiwen.widget;

/**
 * Told by LockTypeView when the drawn pattern matches the stored one (mode 119).
 */
public interface PrimaryActionListener {

    public void onAction();
}
