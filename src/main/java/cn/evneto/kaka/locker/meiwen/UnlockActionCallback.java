/*
 * ActionCallback of the lock view that hides the lock: onAction queues a HideLockTask on
 * TaskRunner, whose run calls host.hideLock(), and onViewAction ignores every view.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.lockview.ActionCallback;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

class UnlockActionCallback implements ActionCallback {
    final LockScreenManager host;
    
    UnlockActionCallback(LockScreenManager host)
    {
        this.host = host;
    }
    
    @Override
    public void onAction() {
        // Hides the lock; the 3 is passed to TaskRunner unchanged.
        TaskRunner.execute(new HideLockTask(this), 3);
    }

    @Override
    public void onViewAction(View view) {}
}
