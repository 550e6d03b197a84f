package cn.evneto.kaka.locker.meiwen.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 锁屏服务：监听亮屏、灭屏、闹铃和来电，由 MainSettingsActivity 启动。
 */
public class PandoraService extends Service {

    /**
     * True while a call rings or is off the hook; the lock is not shown then.
     */
    static boolean isInCall = false;

    /**
     * Set when a call rings; with wasLockShowing it brings the lock back on hang-up.
     */
    static boolean hasIncomingCall = false;

    /**
     * Whether the lock screen was showing when the call rang. Cleared when the call is answered.
     */
    boolean wasLockShowing = false;

    private ScreenStateReceiver screenReceiver;
    private PhoneCallListener callListener;

    /**
     * No lock while a call is on.
     */
    public static boolean isLockSuppressed() {
        return isInCall;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen on and off, and the alarm actions ScreenStateReceiver matches.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("com.android.deskclock.ALARM_ALERT");
        filter.addAction("com.zdworks.android.zdclock.ACTION_ALARM_ALERT");
        screenReceiver = new ScreenStateReceiver(this);
        registerReceiver(screenReceiver, filter);

        callListener = new PhoneCallListener(this);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Restarted by the system if it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called after the lock is shown for a screen off. Outside a call, an earlier ring is
     * forgotten, so only a ring after this can bring the lock back on hang-up.
     */
    void handleScreenOff() {
        if (!isInCall) {
            hasIncomingCall = false;
            wasLockShowing = false;
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(callListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }
}
