/*
 * Finishes the activity with its result whenever a secondary choice is made, ignoring the timeout
 * and useTimeout values passed in.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.widget.SecondarySelectListener;

class PasswordTypeResultCallback implements SecondarySelectListener {
  final LockerPasswordTypeActivity activity;

  PasswordTypeResultCallback(final LockerPasswordTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(final int timeout,
                         final boolean useTimeout) {
    activity.finishWithResult();
  }
}
