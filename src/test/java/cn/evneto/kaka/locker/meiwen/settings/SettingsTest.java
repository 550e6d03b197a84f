/*
 * Drives the settings app from MainSettingsActivity. startMain builds it and idles. next takes the
 * last recorded activity start, checks its class and builds that screen from the intent. openRow
 * marks the guide as shown, starts the main screen and clicks one row. Robolectric records starts
 * rather than running them, so each screen is built by hand, and a test expecting no start checks
 * that nothing was recorded.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.guide.GuideActivity;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

/**
 * The settings app, driven from its launcher screen as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Started activities and services are read from this application's shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    /** Starts the launcher screen. */
    private MainSettingsActivity startMain() throws Exception {
        MainSettingsActivity main = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        TestEnv.idle();
        return main;
    }

    /** Builds the screen that was started last, which must be of the given class. */
    private Activity next(Class expected) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A wrong screen fails here; if nothing was started, intent is null and this throws a
        // NullPointerException.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = (Activity) Robolectric.buildActivity(expected, intent).setup().get();
        TestEnv.idle();
        return activity;
    }

    /** Clicks a row of the main screen and builds the screen it opens. */
    private Activity openRow(int row, Class expected) throws Exception {
        // Marked before the main screen starts, so no guide opens and the next recorded start is
        // the row's screen.
        AppSettings.getInstance(app).setGuideShown();
        MainSettingsActivity main = startMain();
        main.findViewById(row).performClick();
        return next(expected);
    }

    @Test
    public void firstStartShowsGuideThenInitialSettingsAndLaterStartsDoNot() throws Exception {
        // With the guide not yet shown, the first start of the main screen starts the guide.
        startMain();
        GuideActivity guide = (GuideActivity) next(GuideActivity.class);
        TextView go = (TextView) guide.findViewById(R.id.go_setting);
        assertEquals(app.getString(R.string.pandora_guide_start), go.getText().toString());
        // Back does not close the guide; only the go button does.
        guide.onBackPressed();
        assertFalse(guide.isFinishing());
        go.performClick();
        assertTrue(guide.isFinishing());
        InitSettingActivity init = (InitSettingActivity) next(InitSettingActivity.class);
        View complete = init.findViewById(R.id.init_setting_miui_complete);
        // Reached from the guide, the complete button shows; opened from a row it stays hidden, as
        // the next test checks.
        assertEquals(View.VISIBLE, complete.getVisibility());
        complete.performClick();
        assertTrue(init.isFinishing());

        startMain();
        // Once the guide and initial settings have run, a later start of the main screen opens
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void initialSettingsStepsShowTheirPromptAndOpenTheirSystemSettings() throws Exception {
        Activity init = openRow(R.id.setting_init, InitSettingActivity.class);
        assertEquals(View.GONE, init.findViewById(R.id.init_setting_miui_complete).getVisibility());
        int[] buttons = {R.id.init_setting_close_systemlocker_to_set, R.id.init_setting_MIUI_trust_to_set,
                R.id.init_setting_MIUI_allow_floating_window_to_set, R.id.init_setting_read_notification_bar_to_set};
        String[] actions = {Settings.ACTION_SECURITY_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS};
        ViewGroup root = (ViewGroup) init.findViewById(R.id.init_setting_background);
        // buttons and actions pair by index, so each button must start the system settings screen
        // with the matching action.
        for (int i = 0; i < 4; i++) {
            init.findViewById(buttons[i]).performClick();
            TestEnv.idle();
            assertEquals(actions[i], shadowOf(app).getNextStartedActivity().getAction());
        }
        // The prompt is the background layout's last child after all four clicks.
        TextView prompt = (TextView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(app.getString(R.string.init_setting_read_notification_prompt), prompt.getText().toString());
    }

    @Test
    public void eachRowOpensItsScreenAndBackReturns() throws Exception {
        AppSettings.getInstance(app).setGuideShown();
        MainSettingsActivity main = startMain();
        int[] rows = {R.id.setting_init, R.id.pandora_favorite, R.id.setting_individualization,
                R.id.setting_lock_type_prompt, R.id.setting_change_background, R.id.setting_feedback_prompt,
                R.id.setting_concern_team};
        Class[] screens = {InitSettingActivity.class, FavoritesActivity.class, IndividualizationActivity.class,
                LockerPasswordActivity.class, WallPaperActivity.class, FeedbackActivity.class, MAboutActivity.class};
        // rows and screens pair by index; next takes each start in turn, so a row that opened
        // another screen fails at once.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Activity screen = next(screens[i]);
            screen.onBackPressed();
            assertTrue(screens[i].getName(), screen.isFinishing());
        }
        // Back closes only the row's screen; the main screen stays.
        assertFalse(main.isFinishing());
    }

    @Test
    public void switchTurnsTheLockerOffAndOn() throws Exception {
        AppSettings.getInstance(app).setGuideShown();
        MainSettingsActivity main = startMain();
        // Builds and creates the service from the start the main screen recorded, so it can react
        // to the screen-off broadcasts below.
        Robolectric.buildService(PandoraService.class, shadowOf(app).getNextStartedService()).create();
        CompoundButton locker = (CompoundButton) main.findViewById(R.id.setting_pandoralocker_switch_button);
        assertTrue(locker.isChecked());

        // The first click turns the locker off, so a screen-off shows no lock; the second click
        // turns it back on, and the next screen-off shows the lock.
        locker.performClick();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestEnv.idle();
        assertFalse(LockScreenManager.getInstance().isShowing());

        locker.performClick();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestEnv.idle();
        assertTrue(LockScreenManager.getInstance().isShowing());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity about = openRow(R.id.setting_concern_team, MAboutActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.setting_about_version)).getText().toString());
    }

    @Test
    public void updateCheckShowsTheAnswer() throws Exception {
        AppSettings.getInstance(app).setGuideShown();
        MainSettingsActivity main = startMain();
        main.findViewById(R.id.setting_checkout_new_version_prompt).performClick();
        // The answer arrives as a toast only after pending work runs.
        TestEnv.idle();
        assertEquals(app.getString(R.string.update_prompt_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackSendsAndListsTextSkipsEmptyAndSyncsOnPull() throws Exception {
        Activity feedback = openRow(R.id.setting_feedback_prompt, FeedbackActivity.class);
        TextView input = (TextView) feedback.findViewById(R.id.fb_send_content);
        View send = feedback.findViewById(R.id.fb_send_btn);
        ListView list = (ListView) feedback.findViewById(R.id.fb_reply_list);

        // An empty input sends nothing, so the list stays empty.
        send.performClick();
        TestEnv.idle();
        assertEquals(0, list.getCount());

        input.setText("解锁后声音太大");
        send.performClick();
        TestEnv.idle();
        // A sent text clears the input and becomes the list's first row.
        assertEquals("", input.getText().toString());
        assertEquals(1, list.getCount());
        TextView reply = (TextView) list.getChildAt(0).findViewById(R.id.fb_reply_content);
        assertEquals("解锁后声音太大", reply.getText().toString());

        // 下拉：转圈出现，同步答复后消失
        ViewGroup refresh = (ViewGroup) feedback.findViewById(R.id.fb_reply_refresh);
        View spinner = refresh.getChildAt(0);
        // The pull is a down at y 10, moves to 150 and 400, and an up at 400, all at x 100 in the
        // refresh layout's coordinates, every event at time 0.
        int[][] pull = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 150},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] step : pull) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        // The refresh layout's first child is the spinner: visible after release, gone once the
        // sync work has run.
        assertTrue(spinner instanceof ProgressBar);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        TestEnv.idle();
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void individualizationTurnsTheLockSoundsOffAndOn() throws Exception {
        Activity screen = openRow(R.id.setting_individualization, IndividualizationActivity.class);
        CompoundButton sound = (CompoundButton) screen.findViewById(
                R.id.individualization_open_lockscreen_voice_switch_button);
        // Starts checked; each click flips isSoundEnabled.
        assertTrue(sound.isChecked());
        sound.performClick();
        assertFalse(AppSettings.getInstance(app).isSoundEnabled());
        sound.performClick();
        assertTrue(AppSettings.getInstance(app).isSoundEnabled());
    }

    @Test
    public void wallpaperSaveArrivingAfterTheScreenIsGoneIsDropped() throws Exception {
        WallPaperActivity screen = (WallPaperActivity) openRow(R.id.setting_change_background, WallPaperActivity.class);
        // What the collector does once the closed screen is no longer held.
        screen.handler.activityRef.clear();
        // A what-12 message carrying "red" is sent to a handler with no screen; the stored
        // wallpaper must not change to it.
        screen.handler.sendMessage(Message.obtain(screen.handler, 12, "red"));
        TestEnv.idle();
        assertEquals("", AppSettings.getInstance(app).getSelectedWallpaper());
    }
}
