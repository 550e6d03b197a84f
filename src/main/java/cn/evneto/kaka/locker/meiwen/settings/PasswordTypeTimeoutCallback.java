package cn.evneto.kaka.locker.meiwen.settings;

import cn.evneto.kaka.locker.meiwen.widget.SecondaryActionListener;

/**
 * During setup, confirming opens the pattern view with 120; otherwise the activity finishes with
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
  public void onAction() {
    if (fromSetup) {
      activity.showPatternView(120);
    } else {
      activity.finishWithResult();
    }
  }
}
