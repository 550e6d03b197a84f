/*
 * Drives the lock type settings, and the pattern and number views on the lock screen, through
 * clicks and touch events. openType builds LockerPasswordActivity once and keeps it in list,
 * clicks a row, takes the activity-for-result request it recorded, and builds
 * LockerPasswordTypeActivity from that intent. returnTo hands the type screen's result back to
 * list, so assertRadio can read the radio images. Patterns are cells of a 3 by 3 grid stored as
 * digit strings, so cells 0, 1, 2, 5 become "0125". The lock type reads 0 with no lock, 1 after a
 * pattern and 2 after a number.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.widget.LockNumberView;
import cn.evneto.kaka.locker.meiwen.widget.LockTypeView;
import cn.evneto.kaka.locker.meiwen.widget.SlidingPaneLayout;

/**
 * The lock types: set, changed and removed in the lock type screen, and the pattern and number
 * views on the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTypeTest {

    /**
     * Tests write a stored lock through it directly to set a starting state, and read it back to
     * check results.
     */
    private AppSettings settings;
    /**
     * Stays null until openType first builds it, so several type screens in one test share one
     * list; removesLock resets it to get a fresh one.
     */
    private LockerPasswordActivity list;
    /**
     * The last request recorded from list; returnTo answers this same request.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void setUp() throws Exception {
        settings = AppSettings.getInstance(TestEnv.setUp());
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    @Test
    public void setsPattern() throws Exception {
        LockerPasswordTypeActivity type = openType(R.id.pandora_lock_type_pattern_layout);
        // Three cells are below the minimum, so the limit prompt shows and nothing is kept.
        draw(type, 0, 1, 2);
        assertPrompt(type, R.id.pandora_lock_pattern_prompt, R.string.lock_pattern_limit_prompt);
        draw(type, 0, 1, 2, 5);
        draw(type, 0, 1, 2, 4);
        // The second drawing differs from the first, so the error prompt shows and the lock type
        // stays 0.
        assertPrompt(type, R.id.pandora_lock_pattern_prompt, R.string.lock_pattern_error);
        assertEquals(0, settings.getLockType());
        // After a mismatch the pattern is drawn twice again.
        draw(type, 0, 1, 2, 5);
        assertFalse(type.isFinishing());
        draw(type, 0, 1, 2, 5);
        // The second matching drawing closes the screen and stores the pattern with type 1.
        assertTrue(type.isFinishing());
        assertEquals(1, settings.getLockType());
        assertEquals("0125", settings.getLockPattern());
        returnTo(type);
        assertRadio(R.id.pandora_lock_type_pattern);
    }

    @Test
    public void changesPatternToNumber() throws Exception {
        settings.setLockPattern("0125");
        settings.setLockType(1);
        LockerPasswordTypeActivity type = openType(R.id.pandora_lock_type_number_layout);
        draw(type, 3, 4, 5, 8);
        // The stored pattern must be verified first; a wrong one keeps the pattern view and shows
        // the verify failure.
        assertPrompt(type, R.id.pandora_lock_pattern_prompt, R.string.lock_pattern_verify_fail);
        assertEquals(View.VISIBLE, type.findViewById(R.id.pandora_lock_pattern_layout).getVisibility());
        draw(type, 0, 1, 2, 5);
        // The right pattern swaps the pattern view for the number view.
        assertEquals(View.VISIBLE, type.findViewById(R.id.pandora_number_lock_layout).getVisibility());
        assertEquals(View.GONE, type.findViewById(R.id.pandora_lock_pattern_layout).getVisibility());
        press(type, "1234");
        press(type, "1235");
        // A confirmation that differs from the first entry keeps the pattern lock, type 1.
        assertPrompt(type, R.id.number_lock_prompt, R.string.number_lock_confirmation_fail_prompt);
        assertEquals(1, settings.getLockType());
        press(type, "1234");
        press(type, "1234");
        assertTrue(type.isFinishing());
        assertEquals(2, settings.getLockType());
        assertEquals("1234", settings.getLockNumber());
        returnTo(type);
        assertRadio(R.id.pandora_lock_type_number);
    }

    @Test
    public void removesLock() throws Exception {
        settings.setLockNumber("1234");
        settings.setLockType(2);
        // A wrong number keeps the lock; back leaves the radio on the stored type.
        LockerPasswordTypeActivity type = openType(R.id.pandora_lock_type_none_layout);
        press(type, "9999");
        assertPrompt(type, R.id.number_lock_prompt, R.string.number_lock_verify_fail);
        // Back without a successful verify; returnTo passes on whatever result was set, and the
        // radio follows the stored type 2.
        type.onBackPressed();
        returnTo(type);
        assertEquals(2, settings.getLockType());
        assertRadio(R.id.pandora_lock_type_number);
        // Reuses the same list screen.
        type = openType(R.id.pandora_lock_type_none_layout);
        press(type, "1234");
        assertEquals(0, settings.getLockType());
        returnTo(type);
        assertRadio(R.id.pandora_lock_type_none);

        // The pattern lock is removed the same way, through its own view.
        settings.setLockPattern("0125");
        settings.setLockType(1);
        // Makes openType build a new list screen for the pattern removal.
        list = null;
        type = openType(R.id.pandora_lock_type_none_layout);
        // Three cells do not match the stored "0125", so the verify failure shows.
        draw(type, 0, 1, 2);
        assertPrompt(type, R.id.pandora_lock_pattern_prompt, R.string.lock_pattern_verify_fail);
        draw(type, 0, 1, 2, 5);
        assertEquals(0, settings.getLockType());
        assertTrue(type.isFinishing());
    }

    @Test
    public void patternUnlocksLockScreen() throws Exception {
        settings.setLockPattern("0125");
        settings.setLockType(1);
        View root = showLock();
        assertTrue(root.findViewWithTag("passwordView") instanceof LockTypeView);
        View grid = root.findViewById(R.id.pandora_lock_pattern);
        // Touches go to the lock window's root view; a wrong pattern leaves the lock showing.
        draw(root, grid, 0, 1, 2);
        settle();
        assertTrue(LockScreenManager.getInstance().isShowing());
        draw(root, grid, 0, 1, 2, 5);
        settle();
        assertFalse(LockScreenManager.getInstance().isShowing());
    }

    @Test
    public void numberUnlocksLockScreen() throws Exception {
        settings.setLockNumber("1234");
        settings.setLockType(2);
        View root = showLock();
        View numberView = root.findViewWithTag("passwordView");
        assertTrue(numberView instanceof LockNumberView);
        // A wrong number shows the failure in the number view's own prompt and keeps the lock.
        press(numberView, "4321");
        settle();
        assertEquals(root.getContext().getString(R.string.number_lock_verify_fail),
                ((TextView) numberView.findViewById(R.id.number_lock_prompt)).getText().toString());
        assertTrue(LockScreenManager.getInstance().isShowing());
        press(numberView, "1234");
        settle();
        assertFalse(LockScreenManager.getInstance().isShowing());
    }

    /**
     * Starts the lock type screen, taps a row and starts the type screen it asks for.
     */
    private LockerPasswordTypeActivity openType(int row) throws Exception {
        if (list == null) {
            // setup runs create, start and resume; this happens only on the first call in a test.
            list = Robolectric.buildActivity(LockerPasswordActivity.class).setup().get();
        }
        list.findViewById(row).performClick();
        // Robolectric records the start instead of launching it, so the type activity is built by
        // hand from the recorded intent.
        request = shadowOf(list).getNextStartedActivityForResult();
        LockerPasswordTypeActivity type = Robolectric.buildActivity(
                LockerPasswordTypeActivity.class, request.intent).setup().get();
        // Runs the work the type screen posted while it was being created, before the test touches
        // it.
        TestEnv.idle();
        return type;
    }

    /** Hands the type screen's result back to the lock type screen. */
    private void returnTo(Activity type) {
        ShadowActivity shadow = shadowOf(type);
        // Delivers the code and data the type screen set to list's onActivityResult, matched to
        // the original request intent.
        shadowOf(list).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    private void assertRadio(int checked) {
        // Exactly the checked radio must come from the checked drawable; each other radio must
        // come from the normal one.
        int[] radios = {R.id.pandora_lock_type_none, R.id.pandora_lock_type_pattern, R.id.pandora_lock_type_number};
        for (int radio : radios) {
            ImageView view = (ImageView) list.findViewById(radio);
            assertEquals(radio == checked ? R.drawable.pandora_lock_password_radio_checked
                    : R.drawable.pandora_lock_password_radio_normal,
                    shadowOf(view.getDrawable()).getCreatedFromResId());
        }
    }

    private void assertPrompt(Activity activity, int prompt, int text) {
        assertEquals(activity.getString(text), ((TextView) activity.findViewById(prompt)).getText().toString());
    }

    /**
     * Starts the settings app and its service, turns the screen off and on, and slides the lock
     * screen's pane open. Returns the lock screen's root view.
     */
    private View showLock() throws Exception {
        settings.setGuideState(1);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainSettingsActivity.class).setup();
        // Robolectric only records the service start, so the service class is read from the
        // intent, built, created and given one start command.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService((Class<? extends Service>) Class.forName(service.getComponent().getClassName()),
                service).create().startCommand(0, 1);
        // Screen off, then on, brings the lock screen up; settle lets it finish appearing.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        settle();
        assertTrue(LockScreenManager.getInstance().isShowing());
        View root = null;
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The lock root is the window view that contains the sliding layout; if several views
        // contain it, the last one wins.
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windows)).getViews()) {
            if (view.findViewById(R.id.sliding_layout) != null) {
                root = view;
            }
        }
        View password = root.findViewWithTag("passwordView");
        assertNotNull(password);
        // The pane covers the password view until it is slid aside.
        int[] at = new int[2];
        View pane = root.findViewById(R.id.sliding_layout);
        pane.getLocationInWindow(at);
        // The swipe runs along the pane's vertical middle, from 20 px inside its left edge, in
        // eight moves of a tenth of its width. On a 480 px pane the moves step 48 px each, and the
        // up lands 20 + 384 = 404 px from the left edge.
        float y = at[1] + pane.getHeight() / 2f;
        // All touches of the gesture share this down time.
        long time = SystemClock.uptimeMillis();
        touch(root, time, MotionEvent.ACTION_DOWN, at[0] + 20, y);
        for (int i = 1; i <= 8; i++) {
            touch(root, time, MotionEvent.ACTION_MOVE, at[0] + 20 + i * pane.getWidth() / 10f, y);
        }
        touch(root, time, MotionEvent.ACTION_UP, at[0] + 20 + 0.8f * pane.getWidth(), y);
        settle();
        assertTrue(((SlidingPaneLayout) pane).isOpen());
        assertTrue(password.isShown());
        return root;
    }

    /** Runs the main thread for a second of its clock, so animations and delayed posts end. */
    private static void settle() throws Exception {
        TestEnv.idle();
        // idleFor moves the main looper's clock one second ahead and runs what falls due; the idle
        // calls on either side run earlier and follow-on work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestEnv.idle();
    }

    private static void draw(LockerPasswordTypeActivity activity, int... cells) {
        LockTypeView lockView = (LockTypeView) ((android.view.ViewGroup)
                activity.findViewById(R.id.pandora_lock_pattern_layout)).getChildAt(0);
        draw(activity.getWindow().getDecorView(), lockView.findViewById(R.id.pandora_lock_pattern), cells);
    }

    /**
     * Draws the cells (0..8 by rows) with a finger on the grid, sending the touches to the
     * window's root view.
     */
    private static void draw(View root, View grid, int... cells) {
        int[] rootAt = new int[2];
        int[] gridAt = new int[2];
        root.getLocationInWindow(rootAt);
        grid.getLocationInWindow(gridAt);
        long time = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            // Cell c lies in column c % 3 and row c / 3, and the finger goes to the cell's centre,
            // offset from the root. For cell 5 on a 300 by 300 grid at the root's origin, x = 2.5
            // * 100 = 250 and y = 1.5 * 100 = 150.
            x = gridAt[0] - rootAt[0] + (cells[i] % 3 + 0.5f) * grid.getWidth() / 3;
            y = gridAt[1] - rootAt[1] + (cells[i] / 3 + 0.5f) * grid.getHeight() / 3;
            // A down on the first cell and a move on each later one make the call a single stroke.
            touch(root, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
        // With no cells, a lone up is sent at 0, 0.
        touch(root, time, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View root, long downTime, int action, float x, float y) {
        // obtain takes the event from a shared pool, so it is recycled right after dispatch.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void press(Activity activity, String digits) {
        View layout = activity.findViewById(R.id.pandora_number_lock_layout);
        // The number layout's first child is the LockNumberView.
        press((LockNumberView) ((android.view.ViewGroup) layout).getChildAt(0), digits);
    }

    /** Presses the number view's keys for the digits. */
    private static void press(View numberView, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            // Keys are found by their digit as a tag, so "1234" clicks the keys tagged "1", "2",
            // "3" and "4".
            numberView.findViewWithTag(String.valueOf(digits.charAt(i))).performClick();
        }
    }
}
