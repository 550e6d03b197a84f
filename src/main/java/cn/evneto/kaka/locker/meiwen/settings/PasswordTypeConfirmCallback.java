package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.widget.PrimaryActionListener;

/**
 * During setup, confirming opens the number view with 99; otherwise the activity finishes with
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
  public void onAction() {
    if (fromSetup) {
      activity.showNumberView(99);
    } else {
      activity.finishWithResult();
    }
  }
}
