package cn.evneto.kaka.locker.meiwen.lock;

/**
 * Where FakeActivity, which holds the lock screen's task, reports its create and destroy. Nothing
 * in the app reads them yet, so they are kept nowhere.
 */
public class LockService {

    /**
     * Created on first use by getInstance, which does no locking.
     */
    private static LockService instance = null;

    private LockService() {
    }

    public static LockService getInstance() {
        if (instance == null) {
            instance = new LockService();
        }
        return instance;
    }

    public void onFakeActivityCreated() {
    }

    public void onFakeActivityDestroyed() {
    }
}
