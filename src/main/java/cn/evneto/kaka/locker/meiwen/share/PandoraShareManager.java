/*
 * Turns a ServerImage into share data and schedules a per-channel Runnable that shares it to
 * WeChat, Weibo or QQ. share() fills a PandoraShareData, wraps it in the task for the channel
 * constant and hands the task to LockScreenManager as its dismiss action, so nothing is sent
 * during that call. PandoraShareData is Parcelable so the Weibo and QQ tasks can pass it as an
 * Intent extra. ShareDataCreator rebuilds it through the package-private Parcel constructor.
 * isAppInstalled checks a package name, such as one of the PACKAGE_ constants, against the
 * installed packages.
 */
package cn.evneto.kaka.locker.meiwen.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;

import java.util.ArrayList;
import java.util.List;

public class PandoraShareManager {

    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_WEIBO = "com.sina.weibo";
	public static final String PACKAGE_QQ = "com.tencent.mobileqq";

    /**
     * Channel codes accepted by share(); the Weibo and QQ codes also travel as the "type" Intent
     * extra.
     */
    public static final int TYPE_WECHAT_SESSION = 0;
    public static final int TYPE_WECHAT_TIMELINE = 1;
    public static final int TYPE_WEIBO = 2;
	public static final int TYPE_QQ = 3;

    public static void share(Context context, ServerImage serverImage, int channel) {
        final PandoraShareData shareData = new PandoraShareData();
        shareData.populate(serverImage);
        // The share data is built before the channel is checked; an unknown channel leaves the
        // dismiss action unchanged and the data is dropped.
        switch (channel) {
            case TYPE_WECHAT_SESSION:
                LockScreenManager.getInstance().setDismissAction(new WeChatSessionTask(context, shareData));
                break;
            case TYPE_WECHAT_TIMELINE:
                LockScreenManager.getInstance().setDismissAction(new WeChatTimelineTask(context, shareData));
                break;
            case TYPE_WEIBO:
                LockScreenManager.getInstance().setDismissAction(new WeiboShareTask(shareData, context));
                break;
            case TYPE_QQ:
                LockScreenManager.getInstance().setDismissAction(new QqShareTask(shareData, context));
                break;
            default:
                break;
        }
    }

    public static boolean isAppInstalled(Context context, String pkName) {
        PackageManager pManager = context.getPackageManager();
        // Flag 0 asks for basic PackageInfo only. The names are matched with equals, so the check
        // is exact and case-sensitive, and a null package list yields false.
        List<PackageInfo> packageInfos = pManager
                .getInstalledPackages(0);
        List<String> appNameList = new ArrayList<String>();
        if (packageInfos != null) {
            int len = packageInfos.size();
            for (int i = 0; i < len; i++) {
                appNameList.add(packageInfos.get(i).packageName);
            }
        }
        return appNameList.contains(pkName);
    }

    public static final class PandoraShareData implements Parcelable {

        public String title;
        public String summary;
        public String imageUrl;
        public String targetUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in the same order the Parcel constructor reads them; changing one
         * order without the other swaps field values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(summary);
            dest.writeString(imageUrl);
            dest.writeString(targetUrl);
        }

        public static final Parcelable.Creator CREATOR
                = new ShareDataCreator();

        PandoraShareData(Parcel source) {
            title = source.readString();
            summary = source.readString();
            imageUrl = source.readString();
            targetUrl = source.readString();
        }

        public PandoraShareData() {
        }

        public void populate(ServerImage serverImage){
            String category = serverImage.getType();
            // equals is called on getType(), so the type must be non-null. A type matching none of
            // the branches leaves every field null.
            if(category.equals("html")){
                this.title = serverImage.getText();
                this.summary = serverImage.getText();
                this.imageUrl = serverImage.getImageUrl();
                this.targetUrl = serverImage.getImageUrl();
            }else if(category.equals("gif")){
                this.title = serverImage.getText();
                this.summary = serverImage.getText();
                this.imageUrl = serverImage.getImageUrl();
                this.targetUrl = serverImage.getImageUrl();
            }else if(category.equals("news") || category.equals("joke") || category.equals("singleImg")){
                this.title = serverImage.getText();
                String content = serverImage.getContent();
                // The summary is at most 18 characters of content plus "...": 30 characters of
                // content give a 21-character summary, and 5 characters give all 5 plus "...".
                // Content must be non-null.
                this.summary = content.substring(0, Math.min(18, content.length()))+"...";
                this.imageUrl = serverImage.getImageUrl();
                this.targetUrl = serverImage.getImageUrl();
            }else if(category.equals("multiImg")){
                this.title = serverImage.getText();
                this.summary = serverImage.getText();
                this.imageUrl = serverImage.getImageUrl();
                // Only multiImg links to the content string instead of the image URL.
                this.targetUrl = serverImage.getContent();
            }
        }
    }
}
