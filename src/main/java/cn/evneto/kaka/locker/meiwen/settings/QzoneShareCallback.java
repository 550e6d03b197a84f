package cn.evneto.kaka.locker.meiwen.settings;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Result of the Qzone share: whatever the outcome, the activity, which shows nothing of its own,
 * is closed.
 */
class QzoneShareCallback implements IUiListener {
  final ShareContentActivity activity;

  QzoneShareCallback(final ShareContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(final Object response) {
    activity.finish();
  }

  @Override
  public void onError(final UiError error) {
    activity.finish();
  }

  @Override
  public void onCancel() {
    activity.finish();
  }
}
