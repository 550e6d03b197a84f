package cn.evneto.kaka.locker.meiwen;

class DelayedRefreshTask implements Runnable {
    
    final WeatherCallback2 parent;
    
    DelayedRefreshTask(WeatherCallback2 parent)
    {
        this.parent = parent;
    }
    
    @Override
    public void run() {
        // Only hides the lock through the host; it refreshes nothing itself.
        parent.host.hideLock();
    }
}
