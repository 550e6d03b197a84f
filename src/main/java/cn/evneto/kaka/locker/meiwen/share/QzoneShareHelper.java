/*
 * Shares PandoraShareData to Qzone through the Tencent SDK, using a lazily created single
 * instance. Each call maps title, summary and target URL into a Bundle, wraps the one image URL in
 * a list and creates a Tencent instance for the given activity before sending; results reach the
 * caller's IUiListener.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.app.Activity;
import android.os.Bundle;

import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QzoneShareHelper {

    private static final String APP_ID = "QQ_APP_ID";

    private static QzoneShareHelper instance;

    public static QzoneShareHelper getInstance(){
        if(instance == null){
            instance = new QzoneShareHelper();
        }
        return instance;
    }

    public void shareToQzone(Activity activity, PandoraShareData data, IUiListener listener) {
        final Bundle params = new Bundle();
        // image-and-text share type
        params.putInt("req_type", 1);
        params.putString("title", data.title);
        params.putString("summary", data.summary);
        params.putString("targetUrl", data.targetUrl);
        ArrayList<String> imageUrls = new ArrayList<String>();
        // The SDK takes a list of image URLs, but only the single imageUrl is added.
        imageUrls.add(data.imageUrl);
        params.putStringArrayList("imageUrl", imageUrls);
        Tencent tencent = Tencent.createInstance(APP_ID, activity);
        tencent.shareToQzone(activity, params, listener);
    }
}
