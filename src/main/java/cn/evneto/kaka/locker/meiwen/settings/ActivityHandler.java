/*
 * Moves the guide of InitSettingActivity forward one step per message: message codes 0 to 3 each
 * call playStep on the shared static sStepView and sStepContainer with step numbers 1 to 4. The
 * handler holds its activity only weakly and casts it to InitSettingActivity, so it must be built
 * with that activity.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ActivityHandler extends Handler {

  /**
   * A weak reference does not keep the activity alive while messages wait in the queue.
   */
  WeakReference activityRef;

  public ActivityHandler (Activity activity) {
    activityRef = new WeakReference(activity);
  }

  @Override
  public void handleMessage (Message msg) {
	Activity activity = (Activity) activityRef.get();
    // Each code maps to the step one higher, e.g. what 2 plays step 3; other codes play nothing
    // but still reach the base Handler.
    switch (msg.what) {
      case 0:
        ((InitSettingActivity) activity).playStep(InitSettingActivity.sStepView,
                          InitSettingActivity.sStepContainer,
                          1);
        break;
      case 1:
    	((InitSettingActivity) activity).playStep(InitSettingActivity.sStepView,
                          InitSettingActivity.sStepContainer,
                          2);
        break;
      case 2:
    	((InitSettingActivity) activity).playStep(InitSettingActivity.sStepView,
                          InitSettingActivity.sStepContainer,
                          3);
    	break;
      case 3:
    	((InitSettingActivity) activity).playStep(InitSettingActivity.sStepView,
                          InitSettingActivity.sStepContainer,
                          4);
    	break;
    }
    super.handleMessage(msg);
  }
}
