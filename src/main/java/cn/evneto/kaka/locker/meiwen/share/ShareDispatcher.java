package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;

import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.StatusesAPI;

/**
 * Posts to Weibo for the Weibo editor. Lazily created single instance.
 */
public class ShareDispatcher {

    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";

    private static ShareDispatcher instance;

    public static ShareDispatcher getInstance() {
        if (instance == null) {
            instance = new ShareDispatcher();
        }
        return instance;
    }

    /**
     * Posts text followed by the card's link with the stored token; the result goes to listener.
     */
    public void share(Context context, PandoraShareData data, String text, RequestListener listener) {
        StatusesAPI api = new StatusesAPI(context, APP_KEY, WeiboTokenStore.loadToken(context));
        api.update(text + " " + data.targetUrl, null, null, listener);
    }

    /**
     * Starts the Weibo sign-in; its result goes to listener.
     */
    public void authorize(SsoHandler handler, WeiboAuthListener listener) {
        handler.authorize(listener);
    }
}
