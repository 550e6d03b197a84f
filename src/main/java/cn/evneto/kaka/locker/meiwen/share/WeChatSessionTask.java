/*
 * Runnable that shares its data to a WeChat chat by calling WeChatShare with toTimeLine false,
 * which selects the session scene.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;

import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

class WeChatSessionTask implements Runnable {
    private final PandoraShareData shareData;
    private final Context context;

    WeChatSessionTask(Context context, PandoraShareData shareData) {
        this.context = context;
        this.shareData = shareData;
    }

    @Override
    public void run() {
        WeChatShare.getInstance().shareToWeChat(context, false,
                shareData);
    }
}
