/*
 * Runnable that posts its data to the WeChat timeline by calling WeChatShare with toTimeLine true,
 * which selects the timeline scene.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;

import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

class WeChatTimelineTask implements Runnable {
    private final PandoraShareData shareData;
    private final Context context;

    WeChatTimelineTask(Context context, PandoraShareData shareData) {
        this.context = context;
        this.shareData = shareData;
    }

    @Override
    public void run() {
        WeChatShare.getInstance().shareToWeChat(context, true,
                shareData);
    }
}
