package cn.evneto.kaka.locker.meiwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import cn.evneto.kaka.locker.meiwen.database.NotificationDao;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.sound.SoundPlayer;

/**
 * The lock screen as the service shows it on screen off, and how it goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private static Application app;
    private MainSettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp();
        app = RuntimeEnvironment.getApplication();
        // A battery at 45 of 50, as the system's sticky broadcast reports it.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 45);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 50);
        app.sendStickyBroadcast(battery);
        settings = startApp();
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    /** Starts the settings screen as the launcher does, and the service it starts. */
    public static MainSettingsActivity startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MainSettingsActivity activity =
            Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PandoraService.class, service).create().startCommand(0, 1);
        TestEnv.idle();
        return activity;
    }

    public static void broadcast(String action) throws Exception {
        app.sendBroadcast(new Intent(action));
        TestEnv.idle();
    }

    /** The FakeActivity the lock screen started last, created; null if none was started. */
    public static FakeActivity fakeActivity() {
        FakeActivity activity = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                && intent.getComponent().getClassName().equals(FakeActivity.class.getName())) {
                activity = Robolectric.buildActivity(FakeActivity.class, intent).setup().get();
            }
        }
        return activity;
    }

    /**
     * Screen off, then on: the lock shows and its FakeActivity is created. The guide laid over
     * the first lock is tapped away.
     */
    public static FakeActivity lock() throws Exception {
        broadcast(Intent.ACTION_SCREEN_OFF);
        FakeActivity activity = fakeActivity();
        broadcast(Intent.ACTION_SCREEN_ON);
        ViewGroup root = LockScreenManager.getInstance().rootView;
        if (root != null && root.getChildCount() > 1) {
            root.getChildAt(1).performClick();
        }
        return activity;
    }

    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger drags from x to the right across the lock screen, at the height of y. */
    private static void slide(float x, float y) throws Exception {
        ViewGroup root = LockScreenManager.getInstance().rootView;
        touch(root, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) {
            touch(root, MotionEvent.ACTION_MOVE, x + step * root.getWidth() / 12f, y);
        }
        touch(root, MotionEvent.ACTION_UP, x + root.getWidth() * 10 / 12f, y);
        run(500);
        TestEnv.idle();
    }

    public static void slideToUnlock() throws Exception {
        slide(10, LockScreenManager.getInstance().rootView.getHeight() / 2f);
    }

    private static View find(int id) {
        return LockScreenManager.getInstance().rootView.findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private static boolean shows(int id, String format, long time) {
        return text(id).startsWith(new SimpleDateFormat(format).format(new Date(time)));
    }

    private static ShadowSoundPool soundPool() throws Exception {
        Field field = SoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(null));
    }

    @Test
    public void screenOffShowsLockScreen() throws Exception {
        FakeActivity activity = lock();
        LockScreenManager lock = LockScreenManager.getInstance();
        assertTrue(lock.isShowing());
        assertNotNull(activity);
        assertTrue(lock.rootView.isAttachedToWindow());
        // The time and date now, or a minute ago if the minute turned since they were set.
        long now = System.currentTimeMillis();
        assertTrue(shows(R.id.digitalClock, "HH:mm", now)
            || shows(R.id.digitalClock, "HH:mm", now - 60000));
        assertTrue(shows(R.id.lock_date, "M月d日 ", now)
            || shows(R.id.lock_date, "M月d日 ", now - 60000));
        assertEquals(" 23ºC", text(R.id.lock_temperature));
        assertEquals("晴", text(R.id.weather_summary));
        assertEquals(View.VISIBLE, find(R.id.weather_summary).getVisibility());
        assertEquals("90%", text(R.id.battery_info));
        assertEquals(app.getString(R.string.accessibility_battery_level, 90),
            find(R.id.batteryView).getContentDescription());
        // The content fetched while the lock showed is shown as cards the next time.
        slideToUnlock();
        lock();
        ListView cards = (ListView) find(R.id.cardListView);
        assertEquals(5, cards.getAdapter().getCount());
        assertEquals("读书的意义", text(R.id.card_item_large_title));
    }

    @Test
    public void slidingThePaneUnlocks() throws Exception {
        FakeActivity activity = lock();
        View root = LockScreenManager.getInstance().rootView;
        slideToUnlock();
        assertFalse(LockScreenManager.getInstance().isShowing());
        assertFalse(root.isAttachedToWindow());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noLockWhenSwitchedOffInSettings() throws Exception {
        settings.findViewById(R.id.setting_pandoralocker_switch_button).performClick();
        assertFalse(AppSettings.getInstance(app).isLockEnabled());
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertFalse(LockScreenManager.getInstance().isShowing());
        assertNull(fakeActivity());
    }

    @Test
    public void showReturnsEarlyWhenShownOrInCall() throws Exception {
        // A second screen off keeps the lock that is shown, and starts no second FakeActivity.
        lock();
        View root = LockScreenManager.getInstance().rootView;
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertSame(root, LockScreenManager.getInstance().rootView);
        assertNull(fakeActivity());
        // While a call is on, screen off shows nothing.
        slideToUnlock();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertFalse(LockScreenManager.getInstance().isShowing());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertTrue(LockScreenManager.getInstance().isShowing());
    }

    @Test
    public void alarmHidesLock() throws Exception {
        FakeActivity activity = lock();
        broadcast("com.android.deskclock.ALARM_ALERT");
        assertFalse(LockScreenManager.getInstance().isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraButtonBounces() throws Exception {
        lock();
        View camera = find(R.id.camera_outline);
        // Frames come as the clock is moved on, so the animation can be seen midway.
        ShadowChoreographer.setPaused(true);
        camera.performClick();
        run(250);
        assertTrue(camera.getTranslationX() > 0);
        // The animator's frames are messages on the main looper: they run as the clock is moved
        // on a step at a time.
        for (int step = 0; step < 10; step++) {
            run(100);
        }
        assertEquals(0f, camera.getTranslationX(), 0.01f);
    }

    @Test
    public void pressOnCameraHeldIntoUnlockStartsCamera() throws Exception {
        // Pressed and let go: the unlock opens no camera.
        lock();
        View camera = find(R.id.camera_outline);
        touch(camera, MotionEvent.ACTION_DOWN, 5, 5);
        touch(camera, MotionEvent.ACTION_UP, 5, 5);
        slideToUnlock();
        assertFalse(LockScreenManager.getInstance().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Held from the camera button into the slide: the camera starts after the unlock.
        lock();
        camera = find(R.id.camera_outline);
        int[] at = new int[2];
        camera.getLocationInWindow(at);
        slide(at[0] + camera.getWidth() / 2f, at[1] + camera.getHeight() / 2f);
        assertFalse(LockScreenManager.getInstance().isShowing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, started.getAction());
    }

    @Test
    public void lockAndUnlockSoundsPlayWhenSoundIsOn() throws Exception {
        lock();
        ShadowSoundPool sounds = soundPool();
        sounds.clearPlayed();
        slideToUnlock();
        assertTrue(sounds.wasResourcePlayed(R.raw.unlock));
        assertFalse(sounds.wasResourcePlayed(R.raw.lock));
        lock();
        assertTrue(sounds.wasResourcePlayed(R.raw.lock));
        // With sound off in settings, neither plays.
        slideToUnlock();
        AppSettings.getInstance(app).setSoundEnabled(false);
        sounds.clearPlayed();
        lock();
        slideToUnlock();
        assertFalse(sounds.wasResourcePlayed(R.raw.lock));
        assertFalse(sounds.wasResourcePlayed(R.raw.unlock));
    }

    @Test
    public void batteryTestRunsFakeChargeCycle() throws Exception {
        lock();
        broadcast("com.android.systemui.BATTERY_LEVEL_TEST");
        run(10000);
        assertEquals("50%", text(R.id.battery_info));
        // A real battery broadcast is ignored while the test runs.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 30);
        app.sendBroadcast(battery);
        TestEnv.idle();
        assertEquals("50%", text(R.id.battery_info));
        run(10000);
        assertEquals("100%", text(R.id.battery_info));
        run(21000);
        // The cycle ends on the level it started from, and real broadcasts count again.
        assertEquals("90%", text(R.id.battery_info));
        app.sendBroadcast(battery);
        TestEnv.idle();
        assertEquals("30%", text(R.id.battery_info));
    }

    @Test
    public void activeNotificationsPostedAndExpiredRemoved() throws Exception {
        lock();
        assertEquals(2, postedTitles().size());
        assertTrue(postedTitles().contains("欢迎使用锁屏"));
        assertTrue(postedTitles().contains("新壁纸上线"));
        // The fetch stored the expired one too; with the server down, the next lock's reset
        // removes it and the stored active ones are posted again.
        assertNotNull(NotificationDao.getInstance().findByCloudId(103));
        slideToUnlock();
        TestEnv.contentServer.stop();
        lock();
        assertNull(NotificationDao.getInstance().findByCloudId(103));
        assertEquals(2, postedTitles().size());
    }

    private static Set postedTitles() {
        NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Set titles = new HashSet();
        for (Object notification : shadowOf(manager).getAllNotifications()) {
            titles.add(((Notification) notification).extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }
}
