package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.widget.SecondaryActionListener;

/**
 * During setup, confirming opens the timeout screen with 120; otherwise the activity finishes with
 * its result.
 */
class PasswordTypeTimeoutCallback implements SecondaryActionListener {
  final LockerPasswordTypeActivity activity;
  private final boolean fromSetup;

  PasswordTypeTimeoutCallback(final LockerPasswordTypeActivity activity,
                              final boolean fromSetup) {
    this.activity = activity;
    this.fromSetup = fromSetup;
  }

  @Override
  public void onConfirm() {
    if (fromSetup) {
      activity.startTimeoutActivity(120);
    } else {
      activity.finishWithResult();
    }
  }
}
