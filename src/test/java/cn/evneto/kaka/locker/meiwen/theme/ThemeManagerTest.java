/*
 * Checks which wallpaper the current theme resolves to for each saved theme type, comparing one
 * pixel of its drawable. Setup saves a red local wallpaper "red" and a blue remote one "101", and
 * records the colour of the bundled default wallpaper as the fallback. Each case writes the type
 * and the selection into the settings, clears the theme cache and then reads the pixel. Type 0,
 * TYPE_DEFAULT or an empty selection yields the fallback.
 */
package cn.evneto.kaka.locker.meiwen.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.wallpaper.Device;
import cn.evneto.kaka.locker.meiwen.wallpaper.LocalWallpapers;
import cn.evneto.kaka.locker.meiwen.wallpaper.RemoteWallpaperSource;

/** The wallpaper each saved theme type resolves to. */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    private Context app;
    private AppSettings settings;
    private int fallback;

    @Before
    public void setUp() throws Exception {
        app = TestEnv.setUp();
        settings = AppSettings.getInstance(app);
        // Resets VolleyManager's static image loader cache to null, so images cached in an earlier
        // test are not reused here.
        TestEnv.setStatic(VolleyManager.class, "imageLoaderCache", null);
        fallback = Device.color(app.getResources().getDrawable(ThemeManager.DEFAULT_WALLPAPER_RES));
        Device.saveImage(LocalWallpapers.getInstance().getWallpaperPath("red"), Color.RED);
        Device.saveImage(RemoteWallpaperSource.getInstance().getImagePath("101"), Color.BLUE);
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    @Test
    public void themeTypeBranches() throws Exception {
        assertEquals(fallback, current(ThemeManager.TYPE_DEFAULT, "red"));
        assertEquals(fallback, current(0, "red"));
        assertEquals(Color.RED, current(ThemeManager.TYPE_LOCAL, "red"));
        assertEquals(Color.BLUE, current(ThemeManager.TYPE_REMOTE, "101"));
        // Nothing selected: the default one.
        assertEquals(fallback, current(ThemeManager.TYPE_LOCAL, ""));
        assertEquals(fallback, current(ThemeManager.TYPE_REMOTE, ""));
    }

    /** The current theme's colour for the type and selection, read afresh. */
    private int current(int type, String selected) {
        settings.setThemeType(type);
        settings.setSelectedWallpaper(selected);
        // Cleared only after both settings are written, so the theme built next sees this case's
        // type and selection.
        ThemeManager.clearThemeCache();
        return pixel();
    }

    private static int pixel() {
        // Device.color reads the pixel at (1, 1) of a BitmapDrawable, so the theme's drawable has
        // to be one.
        return Device.color(ThemeManager.getCurrentTheme().getDrawable());
    }
}
