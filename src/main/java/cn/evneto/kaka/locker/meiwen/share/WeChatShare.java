/*
 * Sends PandoraShareData to WeChat as a webpage message through the WeChat SDK. shareToWeChat
 * registers the app and fills the message from the share data. It builds a thumbnail for imageUrl
 * with decodeThumbnail, then PNG-encodes and recycles it with compressToPng. Finally it sends the
 * request to the session or timeline scene. getInstance creates the single instance lazily.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.cards.BitmapLoader;
import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager.PandoraShareData;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class WeChatShare {
    private static final String WECHAT_APP_ID = "WECHAT_APP_ID";
    private static WeChatShare instance;

    private Bitmap decodeThumbnail(String url) {
        // The file BitmapLoader resolves for the URL is first decoded for bounds only, so the
        // sample size for the 80x120 target is chosen without allocating pixels.
        final String file = BitmapLoader.resolveFile(url).getAbsolutePath();
        BitmapFactory.Options optionsT = new BitmapFactory.Options();
        optionsT.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, optionsT);
        final int TARGET_WIDTH = 80;
        final int TARGET_HEIGHT = 120;
        int sampleSize = BitmapSampler.calculateInSampleSize(optionsT, TARGET_WIDTH, TARGET_HEIGHT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // The second pass decodes subsampled pixels in RGB_565, two bytes per pixel instead of
        // four for ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap bitmap = BitmapLoader.loadBitmap(url, options);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        // A bitmap still too large is scaled down whole to fit 80x120. For example, 160x200
        // becomes 80x100. The source is recycled, so only the returned bitmap may be used.
        if (imageWidth > TARGET_WIDTH || imageHeight > TARGET_HEIGHT) {
            float scale = Math.min((float) TARGET_WIDTH / imageWidth, (float) TARGET_HEIGHT / imageHeight);
            int w = Math.round(imageWidth * scale);
            int h = Math.round(imageHeight * scale);
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
            bitmap.recycle();
            bitmap = bitmapScaled;
        }
        return bitmap;
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            instance = new WeChatShare();
        }
        return instance;
    }

    /**
     * Encodes bm as PNG, where the quality value has no effect. With recycle true, bm is recycled and
     * must not be used afterwards.
     */
    public static byte[] compressToPng(Bitmap bm, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);//压缩位图
        if (recycle) {
            bm.recycle();//自由选择是否进行回收
        }
        byte[] result = baos.toByteArray();//转换成功了
        // Closing a ByteArrayOutputStream has no effect, and the bytes are already copied into
        // result.
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void shareToWeChat(Context context, boolean toTimeLine, PandoraShareData shareData) {
        IWXAPI api =WXAPIFactory.createWXAPI(context, WECHAT_APP_ID,false);
        api.registerApp(WECHAT_APP_ID);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareData.targetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareData.title;
        msg.description = shareData.summary;
        Bitmap thumb = decodeThumbnail(shareData.imageUrl);
        // compressToPng recycles thumb, so it must not be used after this line.
        msg.thumbData = compressToPng(thumb,true);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two requests in the
        // same millisecond share one id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = toTimeLine?SendMessageToWX.Req.WXSceneTimeline: SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
