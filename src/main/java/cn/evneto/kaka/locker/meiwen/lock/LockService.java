package cn.evneto.kaka.locker.meiwen.lock;

/**
 * Keeps whether the FakeActivity that holds the lock screen's task is alive. FakeActivity reports
 * its create and destroy here.
 */
public class LockService {

    /**
     * Created on first use by getInstance, which does no locking.
     */
    private static LockService instance = null;

    private boolean fakeActivityAlive = false;

    private LockService() {
    }

    public static LockService getInstance() {
        if (instance == null) {
            instance = new LockService();
        }
        return instance;
    }

    public void onFakeActivityCreated() {
        fakeActivityAlive = true;
    }

    public void onFakeActivityDestroyed() {
        fakeActivityAlive = false;
    }

    /**
     * True between the fake activity's create and destroy.
     */
    public boolean isFakeActivityAlive() {
        return fakeActivityAlive;
    }
}
