/*
 * Checks how the lock screen reacts to phone call states. setUp starts the app and gets the
 * TelephonyManager. call sets a state on its Robolectric shadow and idles, so the service's
 * listener has reacted before any assertion runs. Each test locks first, then walks through
 * ringing, off-hook and idle, checking whether the lock shows and whether its activity was
 * finished or started again.
 */
package cn.evneto.kaka.locker.meiwen.service;

import static cn.evneto.kaka.locker.meiwen.LockScreenTest.fakeActivity;
import static cn.evneto.kaka.locker.meiwen.LockScreenTest.lock;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evneto.kaka.locker.meiwen.FakeActivity;
import cn.evneto.kaka.locker.meiwen.LockScreenManager;
import cn.evneto.kaka.locker.meiwen.LockScreenTest;
import cn.evneto.kaka.locker.meiwen.TestEnv;

/**
 * Calls, as the TelephonyManager tells the listener the service registered.
 */
@RunWith(RobolectricTestRunner.class)
public class CallStateTest {

    private TelephonyManager phone;

    @Before
    public void setUp() throws Exception {
        Context context = TestEnv.setUp();
        LockScreenTest.startApp();
        phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    private void call(int state) throws Exception {
        // Setting the state on the shadow notifies the registered listener; idle then runs the
        // work that listener posted.
        shadowOf(phone).setCallState(state);
        TestEnv.idle();
    }

    private static boolean showing() {
        return LockScreenManager.getInstance().isShowing();
    }

    @Test
    public void ringingCallHidesLockAndHangingUpBringsItBack() throws Exception {
        FakeActivity activity = lock();
        call(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(showing());
        // Ringing both hides the lock window and finishes the lock activity that lock() returned.
        assertTrue(activity.isFinishing());
        call(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(showing());
        // Ringing followed straight by idle, with no off-hook in between, starts a fresh lock
        // activity.
        assertNotNull(fakeActivity());
    }

    @Test
    public void answeredCallDoesNotBringLockBack() throws Exception {
        lock();
        call(TelephonyManager.CALL_STATE_RINGING);
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        // An off-hook between ringing and idle means the call was answered, so the lock stays
        // hidden.
        call(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(showing());
    }

    @Test
    public void callsWhileUnlockedBringNoLock() throws Exception {
        // A call rings while the phone is unlocked, and is hung up.
        lock();
        LockScreenTest.slideToUnlock();
        call(TelephonyManager.CALL_STATE_RINGING);
        call(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(showing());
        // An outgoing call.
        call(TelephonyManager.CALL_STATE_OFFHOOK);
        call(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(showing());
    }
}
