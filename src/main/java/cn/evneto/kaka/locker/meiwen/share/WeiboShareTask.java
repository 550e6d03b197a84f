/*
 * Runnable that opens ShareContentActivity with the Weibo type code and the Parcelable share data
 * as Intent extras. FLAG_ACTIVITY_NEW_TASK is set so the activity can be started from a context
 * that is not an Activity.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;
import android.content.Intent;

import cn.evneto.kaka.locker.meiwen.settings.ShareContentActivity;
import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

class WeiboShareTask implements Runnable {
    private final PandoraShareData shareData;
    private final Context context;

    WeiboShareTask(PandoraShareData shareData, Context context) {
        this.shareData = shareData;
        this.context=context;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("type", PandoraShareManager.TYPE_WEIBO);
        intent.putExtra("shareData",shareData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, ShareContentActivity.class);
        context.startActivity(intent);
    }
}
