package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly so queued messages do not keep it alive; a message that arrives after
 * the activity is gone is dropped. Cases 12 and 13 must match the message codes in
 * WallPaperActivity.
 */
class WallPaperHandler extends Handler {
    WeakReference activityRef;

    public WallPaperHandler(Activity activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message message){
        Activity activity = (Activity)activityRef.get();
        if (activity == null) return;
        switch (message.what) {
            case 12:
                ((WallPaperActivity)activity).saveSelectedWallpaper((String)message.obj);
                break;
            // The tile is added before selection so updateSelection can find the new item.
            case 13:
                ((WallPaperActivity)activity).onWallpaperAdded((String)message.obj);
                ((WallPaperActivity)activity).updateSelection((String)message.obj);
                break;
        }
        super.handleMessage(message);
    }
}
