package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.widget.PrimaryActionListener;

/**
 * During setup, confirming opens the template picker with 99; otherwise the activity finishes with
 * its result.
 */
class PasswordTypeConfirmCallback implements PrimaryActionListener {
  final LockerPasswordTypeActivity activity;
  private final boolean fromSetup;

  PasswordTypeConfirmCallback(final LockerPasswordTypeActivity activity,
                              final boolean fromSetup) {
    this.activity = activity;
    this.fromSetup = fromSetup;
  }

  @Override
  public void onConfirm() {
    if (fromSetup) {
      activity.startTemplatePicker(99);
    } else {
      activity.finishWithResult();
    }
  }
}
