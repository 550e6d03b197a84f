package cn.evneto.kaka.locker.meiwen.widget;

/**
 * Told by LockTypeView once a new pattern is stored (mode 120: type 1, true) or the lock is
 * removed after a matching pattern (mode 110: type 0, false).
 */
public interface PrimarySelectListener {

    public void onSelected(int type, boolean isEncrypt);
}
