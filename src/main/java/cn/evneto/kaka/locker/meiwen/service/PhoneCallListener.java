/*
 * Tracks phone call state for the lock screen service. When a call rings, it records whether the
 * lock screen was showing, marks an incoming call and dismisses the lock. When the call ends, it
 * shows the lock again only if it had been showing at ring time. The call flags are static fields
 * on PandoraService, while wasLockShowing is kept on the service instance passed in.
 */
package cn.evneto.kaka.locker.meiwen.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;

class PhoneCallListener extends PhoneStateListener {

    private PandoraService service;

    PhoneCallListener(PandoraService service) {
        this.service = service;
    }

    // 电话监听
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        try {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING: // 来电响铃，记下锁屏是否显示并关闭锁屏
                    PandoraService.isInCall = true;
                    service.wasLockShowing = LockScreenManager.getInstance().isShowing();
                    PandoraService.hasIncomingCall = true;
                    LockScreenManager.getInstance().dismiss(true, true);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: // 接听电话
                    PandoraService.isInCall = true;
                    // Answering clears wasLockShowing, so a call that is picked up does not bring
                    // the lock back when the line goes idle.
                    service.wasLockShowing = false;
                    break;
                case TelephonyManager.CALL_STATE_IDLE: // 挂断电话，如果之前锁屏锁着就重新显示
                    PandoraService.isInCall = false;
                    if (PandoraService.hasIncomingCall && service.wasLockShowing) {
                        LockScreenManager.getInstance().show();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so it is reached even when the lock screen calls throw.
        super.onCallStateChanged(state, incomingNumber);
    }
}
