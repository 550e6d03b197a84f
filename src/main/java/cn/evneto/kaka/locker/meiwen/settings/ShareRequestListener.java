/*
 * Handles the result of the Weibo share request: the error callback and the string-response
 * callback each show a long toast, hide the send progress and finish ShareContentActivity, so the
 * screen closes either way.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.view.View;
import android.widget.Toast;

class ShareRequestListener implements com.sina.weibo.sdk.net.l {
  final ShareContentActivity activity;

  ShareRequestListener(final ShareContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(final com.sina.weibo.sdk.c.c error) {
    Toast.makeText(activity, "分享失败，请重试", Toast.LENGTH_LONG).show();
    activity.sendProgress.setVisibility(View.GONE);
    activity.finish();
  }

  @Override
  public void a(final String response) {
    Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
    activity.sendProgress.setVisibility(View.GONE);
    activity.finish();
  }
}
