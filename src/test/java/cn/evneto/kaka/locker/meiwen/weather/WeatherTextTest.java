package cn.evneto.kaka.locker.meiwen.weather;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.wallpaper.Device;

/** The lock screen's weather line, read again each time the screen comes on. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTextTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = (Application) TestEnv.setUp();
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    @Test
    public void showsServerOrCachedWeatherOrTimeOfDayText() throws Exception {
        AppSettings settings = AppSettings.getInstance(app);
        View root = Device.lockScreen(app);
        assertEquals("晴", Device.text(root, R.id.weather_summary));
        assertTrue(Device.text(root, R.id.lock_temperature).endsWith(" 23ºC"));

        // Within a minute of a reading, the cached one is shown.
        settings.setWeatherCache("18#多云");
        screenOn();
        assertEquals("多云", Device.text(root, R.id.weather_summary));

        // Later the server is asked; when it fails, a text for the time of day (two each).
        settings.setWeatherTime(System.currentTimeMillis() - 61 * 1000);
        TestEnv.weatherServer.stop();
        screenOn();
        Set texts = new HashSet();
        for (int i = 0; i < 40; i++) {
            texts.add(AppInfo.getTextForHour(app, Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        }
        assertTrue(texts.contains(Device.text(root, R.id.weather_summary)));
    }

    private void screenOn() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        TestEnv.idle();
    }
}
