/*
 * Callback for the Weibo SDK's authorisation step of ShareContentActivity. When a bundle arrives
 * and the token built from it passes its a() check, the token is saved with the current time, the
 * activity is marked as holding a token, and the activity's share data and edited text are sent
 * through ShareDispatcher with the activity's network listener. The no-argument callback, the
 * error callback and a token that fails the check each show a long toast, clear hasCachedToken and
 * hide the send progress.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.evneto.kaka.locker.meiwen.share.ShareDispatcher;
import cn.evneto.kaka.locker.meiwen.share.WeiboTokenStore;

class ShareAuthListener implements com.sina.weibo.sdk.a.c {
  final ShareContentActivity activity;

  ShareAuthListener(final ShareContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    Toast.makeText(activity, "用户取消授权，授权失败", Toast.LENGTH_LONG).show();
    activity.hasCachedToken = false;
    activity.sendProgress.setVisibility(View.GONE);
  }

  @Override
  public void a(final Bundle bundle) {
    com.sina.weibo.sdk.a.b_2 token = com.sina.weibo.sdk.a.b_2.a(bundle);
    // The token is saved and the share sent only when this check passes; otherwise the else branch
    // hides progress so the user can try again.
    if (token.a()) {
      WeiboTokenStore.saveToken(activity,
                                token,
                                System.currentTimeMillis());
      activity.hasCachedToken = true;
      ShareDispatcher.getInstance().share(activity,
                                                     activity.shareData,
                                                     activity.contentEdit.getEditableText().toString(),
                                                     activity.netListener);
    } else {
      Toast.makeText(activity, "授权失败，请重试", Toast.LENGTH_LONG).show();
      activity.hasCachedToken = false;
      activity.sendProgress.setVisibility(View.GONE);
    }
  }

  @Override
  public void a(final com.sina.weibo.sdk.c.c error) {
    Toast.makeText(activity, "授权失败，请重试", Toast.LENGTH_LONG).show();
    activity.hasCachedToken = false;
    activity.sendProgress.setVisibility(View.GONE);
  }
}
