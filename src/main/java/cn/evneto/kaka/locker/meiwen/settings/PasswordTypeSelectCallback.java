/*
 * Finishes the activity with its result whenever a primary choice is made, ignoring the type and
 * isEncrypt values passed in.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.widget.PrimarySelectListener;

class PasswordTypeSelectCallback implements PrimarySelectListener {
  final LockerPasswordTypeActivity activity;

  PasswordTypeSelectCallback(final LockerPasswordTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(final int type,
                         final boolean isEncrypt) {
    activity.finishWithResult();
  }
}
