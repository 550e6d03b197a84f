package cn.evneto.kaka.locker.meiwen.settings;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Only MSG_SHOW_GUIDE has an effect, starting the guide; every code still reaches the base Handler.
 */
class MainSettingsHandler extends Handler {

  /**
   * Weak so pending messages do not keep the activity from being collected.
   */
  WeakReference activityRef;

  public MainSettingsHandler(MainSettingsActivity activity) {
    activityRef = new WeakReference(activity);
  }

  @Override
  public void handleMessage(Message msg) {
    MainSettingsActivity activity = (MainSettingsActivity) activityRef.get();
    switch (msg.what) {
      case MainSettingsActivity.MSG_SHOW_GUIDE:
        activity.startGuideActivity();
        break;

      default:

    }
    super.handleMessage(msg);
  }
}
