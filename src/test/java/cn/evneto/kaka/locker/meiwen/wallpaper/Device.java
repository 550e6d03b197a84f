package cn.evneto.kaka.locker.meiwen.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;

/** What the wallpaper and weather tests do on the phone: its lock screen and image files. */
public final class Device {

    private Device() {
    }

    /** The settings app starts the lock service; screen off, then on; the first-use guide tapped away. */
    public static ViewGroup lockScreen(Application app) throws Exception {
        Robolectric.buildActivity(MainSettingsActivity.class).setup();
        Robolectric.buildService(PandoraService.class, shadowOf(app).getNextStartedService()).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestEnv.idle();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        TestEnv.idle();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List views = windows.getViews();
        ViewGroup root = (ViewGroup) views.get(views.size() - 1);
        root.getChildAt(1).performClick();
        return root;
    }

    /** The colour of the wallpaper the lock screen draws. */
    public static int lockWallpaper(View root) throws Exception {
        View panel = root.findViewById(R.id.locker_view);
        Field field = panel.getClass().getDeclaredField("foreground");
        field.setAccessible(true);
        return color((Drawable) field.get(panel));
    }

    /** The colour of a wallpaper drawable. */
    public static int color(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets background work and animations run to their end. */
    public static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestEnv.idle();
    }

    /** A one-colour image file. */
    public static File saveImage(String path, int color) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
