package cn.evneto.kaka.locker.meiwen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import stubserver.ContentServer;
import stubserver.WeatherServer;

/**
 * The app's start, run apart from the tests (README): Robolectric loads the manifest's
 * Application, the launcher activity and the service it starts, then the screen goes off so that
 * the lock screen shows. The server stand-ins run on loopback, and the app's server settings point
 * at them. Each screen reached is written as a PNG to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance(app);
        settings.setServerUrl(new ContentServer().start());
        settings.setWeatherUrl(new WeatherServer().start());
        screens.mkdirs();
        // Android keeps the battery's state as a sticky broadcast.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));

        // The launcher activity, as the manifest names it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        settle();
        save("settings", main.getWindow().getDecorView());

        // The service that the launcher starts.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(Class.forName(serviceIntent.getComponent().getClassName())
                .asSubclass(Service.class), serviceIntent).create().startCommand(0, 1);

        // A first start posts the guide.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            Activity guide = Robolectric.buildActivity(activityClass(next), next).setup().get();
            settle();
            save("guide", guide.getWindow().getDecorView());
        }

        // The screen goes off: the lock screen shows (the first time with its guide), and comes
        // back to life with the screen on. The cards fetched meanwhile show from the next lock on.
        LockScreenManager manager = LockScreenManager.getInstance();
        lock(app, manager, "lockscreen_first");
        if (manager.isShowing()) {
            // The slide that unlocks.
            manager.slidingLayout.openPane();
            settle();
            lock(app, manager, "lockscreen");
            // The panel slides up and shows the cards beneath the wallpaper.
            manager.lockerPanel.expandPanel();
            settle();
            save("lockscreen_cards", manager.rootView);
            // A tap takes the cards' guide away; the first card opens its detail, its toolbar
            // below the panel's strip.
            manager.rootView.findViewById(R.id.card_item_layout_guide_finger).performClick();
            ((ViewGroup) manager.rootView.findViewById(R.id.cardListView)).getChildAt(0).performClick();
            settle();
            save("lockscreen_detail", manager.rootView);
        }
    }

    private void lock(Application app, LockScreenManager manager, String name) throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        settle();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        settle();
        if (manager.isShowing()) {
            save(name, manager.rootView);
        } else {
            System.out.println("The lock screen did not show.");
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Lets the main thread and the background work run for a while. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private void save(String name, View view) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Reached the " + name + " screen: " + file.getPath()
                + " (" + view.getWidth() + "x" + view.getHeight() + ")");
    }
}
