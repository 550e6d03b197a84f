package cn.evneto.kaka.locker.meiwen;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.lockview.ActionCallback;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

class WeatherCallback2 implements ActionCallback {
    final LockScreenManager host;
    
    WeatherCallback2(LockScreenManager host)
    {
        this.host = host;
    }
    
    @Override
    public void onAction() {
        // This schedules hiding the lock, not a weather update; the 3 is passed to TaskRunner
        // unchanged.
        TaskRunner.execute(new DelayedRefreshTask(this), 3);
    }

    @Override
    public void onViewAction(View view) {}
}
