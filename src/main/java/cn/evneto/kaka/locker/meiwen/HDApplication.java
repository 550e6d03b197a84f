/*
 * An Application subclass that stores the application Context in a static field and starts
 * StatsHelper, RequestQueueHolder, an ApplicationStartupTask through TaskRunner, and
 * ServiceHelper, all before calling super.onCreate().
 */
package cn.evneto.kaka.locker.meiwen;

import android.app.Application;
import android.content.Context;

import cn.evneto.kaka.locker.meiwen.cards.ServiceHelper;
import cn.evneto.kaka.locker.meiwen.utils.StatsHelper;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

public class HDApplication extends Application {

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        StatsHelper.init(getApplicationContext(), null);
        RequestQueueHolder.initialize(this);
        {
            ApplicationStartupTask task = new ApplicationStartupTask(this);
            TaskRunner.execute(task);
        }

        ServiceHelper.getInstance().init();
        super.onCreate();
    }
    
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Stays null until onCreate runs, so getAppContext() returns null before then.
     */
    static Context appContext = null;
}
