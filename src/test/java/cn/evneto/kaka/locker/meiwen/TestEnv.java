package cn.evneto.kaka.locker.meiwen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.nineoldandroids.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;
import stubserver.ContentServer;
import stubserver.WeatherServer;

/**
 * What every test shares: the server stand-ins on loopback, with the app's server settings
 * pointed at them, and a fresh set of the app's singletons for each test.
 */
public final class TestEnv {

    /** The singletons a test could otherwise inherit from the one before it in the same JVM. */
    private static final String[] SINGLETONS = {
        "LockScreenManager", "database.DatabaseHelper", "database.ServerImageDao",
        "database.NotificationDao", "lock.LockService", "notification.NotificationController",
        "share.WeChatShare", "share.QzoneShareHelper", "share.ShareDispatcher",
        "cards.FavoritesManager", "cards.ServiceHelper", "settings.prefs.AppSettings",
        "weather.WeatherManager", "wallpaper.LocalWallpapers", "wallpaper.RemoteWallpaperSource",
    };

    public static ContentServer contentServer;
    public static WeatherServer weatherServer;

    private TestEnv() {
    }

    /** Call first in each test (from @Before). */
    public static Context setUp() throws Exception {
        // The application's own start fetches content before the settings point at the servers:
        // let that finish first.
        idle();
        for (String name : SINGLETONS) {
            setStatic(Class.forName("cn.evneto.kaka.locker.meiwen." + name), "instance", null);
        }
        setStatic(VolleyManager.class, "imageDiskCache", null);
        if (contentServer == null) {
            contentServer = new ContentServer();
            weatherServer = new WeatherServer();
        }
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance(context);
        settings.setServerUrl(contentServer.start());
        settings.setWeatherUrl(weatherServer.start());
        return context;
    }

    /** Call last in each test (from @After). */
    public static void tearDown() {
        contentServer.stop();
        weatherServer.stop();
        // The animation library keeps its running animators per thread, while Robolectric empties
        // the main looper between tests: forget them, so the next test's animators get frames.
        ValueAnimator.clearAllAnimations();
    }

    /**
     * Runs the main looper and waits for the background pool until both are quiet, so the
     * answers of background work have arrived.
     */
    public static void idle() throws Exception {
        ThreadPoolExecutor pool = null;
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Field field = TaskRunner.class.getDeclaredField("executor");
            field.setAccessible(true);
            pool = (ThreadPoolExecutor) field.get(null);
            boolean busy = pool != null && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    public static void setStatic(Class type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
