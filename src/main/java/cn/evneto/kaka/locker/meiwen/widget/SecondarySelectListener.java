package cn.evneto.kaka.locker.meiwen.widget;

/**
 * Told by LockNumberView once a new number is stored (mode 99: 2, true) or the lock is removed
 * after a matching number (mode 98: 0, false). The first argument is the lock type now stored.
 */
public interface SecondarySelectListener {

    public void onSelected(int timeout, boolean useTimeout);
}
