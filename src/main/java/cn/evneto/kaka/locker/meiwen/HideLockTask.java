/*
 * Runnable that, when run, tells the callback's host LockScreenManager to hide the lock.
 */
package cn.evneto.kaka.locker.meiwen;

class HideLockTask implements Runnable {
    
    final UnlockActionCallback callback;
    
    HideLockTask(UnlockActionCallback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        callback.host.hideLock();
    }
}
