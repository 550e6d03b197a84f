/*
 * Drives the wallpaper settings screen, the lock screen's pull-down wallpaper panel and the system
 * wallpaper cache under Robolectric, checking the settings, the files and the colours drawn. Each
 * test starts from a fresh environment with the image loader cache reset and both wallpaper
 * directories deleted. It then seeds local wallpapers as one-colour files whose modification times
 * set their order. The screen is reached as a user reaches it, through the main settings row.
 * Small helpers find the views: grid takes a container's first child, tap clicks a view inside a
 * cell, mark reads a cell's selection marker and background reads the preview's colour.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.settings.CropImageActivity;
import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;
import cn.evneto.kaka.locker.meiwen.settings.WallPaperActivity;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.utils.FileHelper;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;

/** The wallpaper screen, the lock screen's wallpaper panel, the cached system wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    private Application app;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        app = (Application) TestEnv.setUp();
        settings = AppSettings.getInstance(app);
        // Resets the static image loader cache so bitmaps loaded in one test don't show up in the
        // next.
        TestEnv.setStatic(VolleyManager.class, "imageLoaderCache", null);
        // Deleting both directories first makes the counts and files below depend only on what
        // each test saves.
        FileHelper.deleteFile(new File(LocalWallpapers.WALLPAPER_DIR));
        FileHelper.deleteFile(new File(RemoteWallpaperSource.ONLINE_DIR));
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    @Test
    public void listsLocalAndOnlineWallpapers() throws Exception {
        // Times 1000 and 2000 make "new" the newer file, so it takes cell 1 right after the add
        // button.
        saveLocal("old", Color.RED, 1000);
        saveLocal("new", Color.BLUE, 2000);
        settings.setThemeType(ThemeManager.TYPE_LOCAL);
        settings.setSelectedWallpaper("new");
        Activity screen = open();

        // The add button, then the newest; only the selected one is marked.
        assertEquals(3, grid(screen, R.id.parent).getChildCount());
        // Cell 1 is the selected "new" and cell 2 is "old".
        assertEquals(View.VISIBLE, mark(grid(screen, R.id.parent), 1));
        assertEquals(View.INVISIBLE, mark(grid(screen, R.id.parent), 2));
        assertEquals(Color.BLUE, background(screen));
        // The online ones, downloaded with their thumbnails.
        assertEquals(2, grid(screen, R.id.advice_parent).getChildCount());
        // Opening the screen alone downloads the online wallpaper "101" to its file.
        assertTrue(new File(RemoteWallpaperSource.getInstance().getImagePath("101")).exists());
        assertNotNull(((ImageView) grid(screen, R.id.advice_parent).getChildAt(0).findViewById(R.id.pandora_wallpaper_item_iamge)).getDrawable());
    }

    @Test
    public void addPicksCropsSavesSelectsAndShows() throws Exception {
        // A red PNG stands for a picture in the phone's gallery, and its URI is handed back as the
        // picker's result.
        File picked = Device.saveImage(Environment.getExternalStorageDirectory() + "/DCIM/red.png", Color.RED);
        Activity screen = open();
        ShadowActivity shadow = shadowOf(screen);

        // Cell 0 is the add button, and tapping it starts the picker for a result.
        tap(grid(screen, R.id.parent), 0, R.id.pandora_wallpaper_item_iamge);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // Returning the picked file's URI makes the screen start the cropper next.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The cropper is built from the exact intent the screen sent and confirmed, and its result
        // code and intent are passed back to the screen, closing the chain of pick, crop and save.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.pandora_crop_sure).performClick();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Lets the save and the preview update finish before anything is checked.
        Device.settle();

        assertEquals(ThemeManager.TYPE_LOCAL, settings.getThemeType());
        // The test does not fix the saved name, so the file is found through the selection
        // setting.
        assertTrue(new File(LocalWallpapers.getInstance().getWallpaperPath(settings.getSelectedWallpaper())).exists());
        // The add button plus the one new wallpaper.
        assertEquals(2, grid(screen, R.id.parent).getChildCount());
        assertEquals(View.VISIBLE, mark(grid(screen, R.id.parent), 1));
        assertEquals(Color.RED, background(screen));
        // The new choice reaches the lock screen too.
        assertEquals(Color.RED, Device.lockWallpaper(Device.lockScreen(app)));
    }

    @Test
    public void tapSelectsWallpaper() throws Exception {
        saveLocal("red", Color.RED, 1000);
        saveLocal("blue", Color.BLUE, 2000);
        Activity screen = open();

        // Cell 2 is "red", because the newer "blue" (time 2000) sits in cell 1 after the add
        // button.
        tap(grid(screen, R.id.parent), 2, R.id.pandora_wallpaper_item_iamge);
        Device.settle();

        assertEquals("red", settings.getSelectedWallpaper());
        assertEquals(ThemeManager.TYPE_LOCAL, settings.getThemeType());
        assertEquals(View.VISIBLE, mark(grid(screen, R.id.parent), 2));
        assertEquals(View.INVISIBLE, mark(grid(screen, R.id.parent), 1));
        assertEquals(Color.RED, background(screen));
    }

    @Test
    public void deleteRemovesAndFallsBackToDefault() throws Exception {
        // Newest first: cell 1 is "blue" and cell 2 is the selected "red".
        saveLocal("red", Color.RED, 1000);
        saveLocal("blue", Color.BLUE, 2000);
        settings.setThemeType(ThemeManager.TYPE_LOCAL);
        settings.setSelectedWallpaper("red");
        Activity screen = open();

        // Another one goes; the selection stays.
        tap(grid(screen, R.id.parent), 1, R.id.pandora_wallpaper_item_delete);
        // After "blue" goes, "red" moves up to cell 1, so the next tap at the same index deletes
        // the selection.
        Device.settle();
        assertEquals("red", settings.getSelectedWallpaper());

        // The selected one goes: back to the default wallpaper.
        tap(grid(screen, R.id.parent), 1, R.id.pandora_wallpaper_item_delete);
        Device.settle();
        // Only the add button is left.
        assertEquals(1, grid(screen, R.id.parent).getChildCount());
        assertFalse(new File(LocalWallpapers.getInstance().getWallpaperPath("red")).exists());
        assertEquals("", settings.getSelectedWallpaper());
        assertEquals(ThemeManager.TYPE_DEFAULT, settings.getThemeType());
        // The preview falls back to the bundled default wallpaper resource.
        assertEquals(Device.color(app.getResources().getDrawable(ThemeManager.DEFAULT_WALLPAPER_RES)), background(screen));
    }

    @Test
    public void addRefusesWithSixWallpapers() throws Exception {
        // Five wallpapers, with times 1000 to 5000, stay under the limit, so the add button still
        // opens the picker and shows no toast.
        for (int i = 1; i <= 5; i++) {
            saveLocal("w" + i, Color.RED, i * 1000);
        }
        assertTrue(addOpensPicker(open()));
        assertNull(ShadowToast.getTextOfLatestToast());

        // A sixth reaches the limit, and the add button then shows the limit toast instead of the
        // picker.
        saveLocal("w6", Color.RED, 6000);
        assertFalse(addOpensPicker(open()));
        assertEquals("壁纸数目已经到达上限，请删除部分不需要的壁纸!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w600dp")
    public void wideScreenGridHasNoEmptyRows() throws Exception {
        for (int i = 1; i <= 3; i++) {
            saveLocal("w" + i, Color.RED, i * 1000);
        }
        // Five cells fit in a row: the add button and the three wallpapers take one row.
        ViewGroup grid = grid(open(), R.id.parent);
        // Cells 0 and 3 share a top edge, so all four cells lie in one row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
        // The last cell's bottom equals the grid's height, so no empty row is laid out below it.
        assertEquals(grid.getChildAt(3).getBottom(), grid.getHeight());
    }

    @Test
    public void onlineWallpaperIsDownloadedAndApplied() throws Exception {
        Activity screen = open();
        // Cell 1 of the online grid is wallpaper "102", and tapping it downloads and applies it.
        tap(grid(screen, R.id.advice_parent), 1, R.id.pandora_wallpaper_item_iamge);
        Device.settle();

        // The expected colour comes from the downloaded file itself rather than from a fixed
        // value.
        int color = BitmapFactory.decodeFile(RemoteWallpaperSource.getInstance().getImagePath("102")).getPixel(1, 1);
        assertEquals(ThemeManager.TYPE_REMOTE, settings.getThemeType());
        assertEquals("102", settings.getSelectedWallpaper());
        assertEquals(View.VISIBLE, mark(grid(screen, R.id.advice_parent), 1));
        assertEquals(color, background(screen));
        // Read back from the downloaded file, as the lock screen does.
        ThemeManager.clearThemeCache();
        assertEquals(color, Device.color(ThemeManager.getCurrentTheme().getDrawable()));
    }

    @Test
    public void lockScreenPanelShowsDateAndWeatherAndAppliesPick() throws Exception {
        saveLocal("red", Color.RED, 1000);
        ViewGroup root = Device.lockScreen(app);

        // Pulls the panel down by its handle at the top of the screen.
        View handle = root.findViewById(R.id.lock_wallpaper_dragview);
        // The touch starts at the middle of the handle and moves down a tenth of the screen's
        // height ten times, 10 ms apart, before it lifts, so it covers the screen's full height.
        float x = root.getWidth() / 2f;
        float y = handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            y += root.getHeight() / 10f;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y, 0));
        Device.settle();

        View panel = root.findViewById(R.id.lock_wallpaper_dragview_all);
        // A translation of 0 means the panel is fully pulled down, and the 0.5 tolerance allows
        // for float rounding.
        assertEquals(0f, panel.getTranslationY(), 0.5f);
        assertEquals(Device.text(root, R.id.lock_date), Device.text(root, R.id.pandora_online_wallpaper_preview_date));
        assertEquals("晴", Device.text(root, R.id.pandora_online_wallpaper_preview_weather));
        // The local one, then the two online ones.
        ViewGroup grid = (ViewGroup) root.findViewById(R.id.pandora_online_wallpaper_gridview);
        assertEquals(3, grid.getChildCount());
        // Cell 0 is the local "red" wallpaper, ahead of the two online ones.
        tap(grid, 0, R.id.pandora_wallpaper_item_iamge);
        Device.settle();

        assertEquals(Color.RED, Device.lockWallpaper(root));
        assertEquals(ThemeManager.TYPE_LOCAL, settings.getThemeType());
        assertEquals("red", settings.getSelectedWallpaper());
        // Closed again: slid up so only the handle shows. With a 100 px handle on an 800 px screen
        // the translation is -700.
        assertEquals(handle.getHeight() - root.getHeight(), panel.getTranslationY(), 0.5f);
    }

    @Test
    @Config(shadows = SystemWallpaper.class)
    public void cachesSystemWallpaperCroppedToScreen() throws Exception {
        // Half the screen's height, three half-screens wide: red, green, blue.
        int width = ScreenUtils.getScreenWidth(app);
        int height = ScreenUtils.getScreenHeight(app);
        // With width 480 and height 800 this is 720 by 400. width / 2 * 3 divides first, so an odd
        // width loses a pixel.
        SystemWallpaper.bitmap = Bitmap.createBitmap(width / 2 * 3, height / 2, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width / 2 * 3; x++) {
            // Columns below width / 2 are red, columns below width are green and the rest are
            // blue, so green fills the middle third.
            int color = x < width / 2 ? Color.RED : x < width ? Color.GREEN : Color.BLUE;
            for (int y = 0; y < height / 2; y++) {
                SystemWallpaper.bitmap.setPixel(x, y, color);
            }
        }

        // With the shadow, the system wallpaper is the bitmap drawn above.
        WallpaperCache.cacheSystemWallpaper();
        Bitmap cached = WallpaperCache.getCachedDesktopWallpaper();

        // Scaled to the screen's height, the middle band fills the screen.
        assertEquals(width, cached.getWidth());
        assertEquals(height, cached.getHeight());
        // Pixels two in from opposite corners are checked, so a red or blue edge would fail.
        assertGreen(cached.getPixel(2, 2));
        assertGreen(cached.getPixel(width - 3, height - 3));
    }

    /** The phone's wallpaper service, with the bitmap a test sets. */
    @Implements(WallpaperManager.class)
    public static class SystemWallpaper {
        /**
         * Static, so each test sets it before the shadowed manager is asked for the drawable.
         */
        static Bitmap bitmap;

        @Implementation
        protected Drawable getDrawable() {
            // Each call wraps the same bitmap in a new drawable.
            return new BitmapDrawable(bitmap);
        }
    }

    /** JPEG keeps colours only nearly. */
    private static void assertGreen(int color) {
        // Green above 200 with red and blue below 50 leaves room for compression, and the hex
        // colour becomes the failure message.
        assertTrue(Integer.toHexString(color), Color.green(color) > 200 && Color.red(color) < 50 && Color.blue(color) < 50);
    }

    /** The settings screen, then its change-background row. */
    private Activity open() throws Exception {
        // setup runs the main settings activity through its lifecycle before its row is clicked.
        Activity main = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        main.findViewById(R.id.setting_change_background).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Skips any other activities the settings screen started until the wallpaper screen's
        // intent comes up.
        while (!next.getComponent().getClassName().equals(WallPaperActivity.class.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(WallPaperActivity.class, next).setup().get();
        // Lets queued main-thread work run before the caller checks anything.
        TestEnv.idle();
        return screen;
    }

    /** Taps the add button; true when that opens the image picker. */
    private static boolean addOpensPicker(Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        // Empties the queue of started-for-result intents so the check below sees only the add
        // button's.
        while (shadow.getNextStartedActivityForResult() != null) {
            // Drops what was started before.
        }
        tap(grid(screen, R.id.parent), 0, R.id.pandora_wallpaper_item_iamge);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        // A GET_CONTENT action marks the picker, and null means the tap started nothing.
        return next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction());
    }

    private static void tap(ViewGroup grid, int index, int id) {
        grid.getChildAt(index).findViewById(id).performClick();
    }

    private static ViewGroup grid(Activity screen, int parent) {
        // Each container holds its grid as its first child.
        return (ViewGroup) ((ViewGroup) screen.findViewById(parent)).getChildAt(0);
    }

    private static int mark(ViewGroup grid, int index) {
        return grid.getChildAt(index).findViewById(R.id.pandora_wallpaper_item_select).getVisibility();
    }

    private static int background(Activity screen) {
        // The preview's background must be a BitmapDrawable for Device.color to read it.
        return Device.color(screen.findViewById(R.id.pandora_wallpaper).getBackground());
    }

    private static void saveLocal(String id, int color, long time) throws Exception {
        // The modification time sets each wallpaper's place in the grid, with the newest first.
        Device.saveImage(LocalWallpapers.getInstance().getWallpaperPath(id), color).setLastModified(time);
    }
}
