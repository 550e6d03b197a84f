/*
 * Checks card sharing from the lock screen's card detail, and the Weibo editor it leads to. setUp
 * marks the guide as shown, lets the first card update run, then initialises ServiceHelper again
 * and idles. showLock starts the settings screen and the service, and screenOff sends a screen-off
 * and takes the last window view as the lock screen, kept in lock. A share row is pressed and then
 * loses the gesture to a slide, so nothing starts until unlock opens the pane. The result is then
 * read from WXApi log lines or from the recorded start of ShareContentActivity.
 */
package cn.evneto.kaka.locker.meiwen.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;
import cn.evneto.kaka.locker.meiwen.cards.ServiceHelper;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;
import cn.evneto.kaka.locker.meiwen.settings.ShareContentActivity;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.widget.SlidingPaneLayout;

/**
 * Sharing a card from its detail on the lock screen, and the Weibo editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private Application app;
    /**
     * openWeiboEditor checks whether it is null to choose between a first start and a new
     * screen-off.
     */
    private View lock;

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp();
        app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app).setGuideShown();
        // The app's first update of the cards starts before the test points it at the stand-in.
        TestEnv.idle();
        ServiceHelper.getInstance().init();
        TestEnv.idle();
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A package info carrying only its name is enough for that app's share row to show.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Starts the app and its service, lets the screen go off and returns the lock screen. */
    private View showLock() throws Exception {
        Robolectric.buildActivity(MainSettingsActivity.class).setup();
        // Built from the start the settings screen recorded, and created but given no start
        // command.
        Robolectric.buildService(PandoraService.class, shadowOf(app).getNextStartedService()).create();
        return screenOff();
    }

    /** Lets the screen go off and returns the lock screen's window view. */
    private View screenOff() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestEnv.idle();
        List views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // After the screen-off, the most recently added window view is taken as the lock screen.
        return (View) views.get(views.size() - 1);
    }

    /** Clicks the card with the given title to open its detail. */
    private void openCard(String title) throws Exception {
        ViewGroup list = (ViewGroup) lock.findViewById(R.id.cardListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Cards are matched by their large title; every card with that title is clicked, and
            // then pending work runs.
            if (title.contentEquals(((TextView) card.findViewById(R.id.card_item_large_title)).getText())) {
                card.performClick();
            }
        }
        TestEnv.idle();
    }

    /** Opens the card's detail, then its menu and share. */
    private void openShare(String title) throws Exception {
        openCard(title);
        lock.findViewById(R.id.pandora_function_menu).performClick();
        // The share button shows only after the function menu has opened.
        lock.findViewById(R.id.pandora_share).performClick();
    }

    /**
     * Presses a share row and slides on: the row is pressed, then loses the gesture to the slide
     * (a cancel, not an up, which would drop the share).
     */
    private void pressAndSlide(View row) {
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Both events carry time 0 and the same point; no up follows.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
    }

    /** Slides the lock screen open, as a user unlocks it. */
    private void unlock() throws Exception {
        ((SlidingPaneLayout) lock.findViewById(R.id.sliding_layout)).openPane();
        // Moves the clock one second so the pane finishes opening and the held share goes out,
        // then runs what that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestEnv.idle();
    }

    /** The WeChat requests the Tencent stand-in has taken. */
    private String sentToWeChat() {
        String sent = "";
        // Joins the sendReq lines, each ending in a newline; when none was logged, the string
        // stays as set above.
        for (Object item : ShadowLog.getLogsForTag("WXApi")) {
            if (((ShadowLog.LogItem) item).msg.startsWith("sendReq")) {
                sent += ((ShadowLog.LogItem) item).msg + "\n";
            }
        }
        return sent;
    }

    /** The start of the share screen, or null when none was started. */
    private Intent startedShare() {
        Intent intent;
        // Takes recorded starts until a ShareContentActivity is found, so earlier starts are used
        // up; returns null once the record runs out.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (ShareContentActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * The Weibo editor as a user opens it: a news card's share, a press on the Weibo row and the
     * unlock. The first call starts the app, later ones lock the screen again.
     */
    private ShareContentActivity openWeiboEditor() throws Exception {
        install(PandoraShareManager.PACKAGE_WEIBO);
        // On the first call the app and service are started; later calls only send another
        // screen-off.
        lock = lock == null ? showLock() : screenOff();
        openShare("图书馆延长夜间开放时间");
        pressAndSlide(lock.findViewById(R.id.pandora_share_sina));
        // Nothing starts before the unlock; afterwards the start carries TYPE_WEIBO, and the
        // editor is built from it.
        assertNull(startedShare());
        unlock();
        Intent intent = startedShare();
        assertEquals(PandoraShareManager.TYPE_WEIBO, intent.getIntExtra("type", 0));
        return Robolectric.buildActivity(ShareContentActivity.class, intent).setup().get();
    }

    /**
     * Sets only the type, title, image URL and content; the other fields keep their defaults.
     */
    private static ServerImage card(String type, String title, String imageUrl, String content) {
        ServerImage card = new ServerImage();
        card.setDataType(type);
        card.setTitle(title);
        card.setImageUrl(imageUrl);
        card.setContent(content);
        return card;
    }

    @Test
    public void detailMenuShareShowsTheRowsOfInstalledApps() throws Exception {
        install(PandoraShareManager.PACKAGE_WECHAT);
        install(PandoraShareManager.PACKAGE_WEIBO);
        lock = showLock();
        openCard("图书馆延长夜间开放时间");
        View share = lock.findViewById(R.id.pandora_share);
        // The share button stays hidden until the function menu opens.
        assertEquals(View.GONE, share.getVisibility());
        lock.findViewById(R.id.pandora_function_menu).performClick();
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.pandora_share_wechat).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.pandora_share_wechat_circle).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.pandora_share_sina).getVisibility());
        // Rows show only for installed apps: both WeChat rows and Weibo here, but not QQ.
        assertEquals(View.GONE, lock.findViewById(R.id.pandora_share_qq).getVisibility());
    }

    @Test
    public void weChatAndMomentsShareTheCardOnceUnlocked() throws Exception {
        install(PandoraShareManager.PACKAGE_WECHAT);
        String url = AppSettings.getInstance(app).getServerUrl() + "/files/content_news_2.png";
        int[] rows = {R.id.pandora_share_wechat, R.id.pandora_share_wechat_circle};
        lock = showLock();
        // scene runs 1 then 0, using rows[1] first and rows[0] second; the logged request carries
        // the same scene number.
        for (int scene = 1; scene >= 0; scene--) {
            openShare("图书馆延长夜间开放时间");
            pressAndSlide(lock.findViewById(rows[scene]));
            assertEquals("", sentToWeChat());
            unlock();
            assertEquals("sendReq scene=" + scene + " title=图书馆延长夜间开放时间"
                    + " description=市图书馆自下月起每晚开放至十点，方便...", sentToWeChat().split(" url=")[0]);
            // The request must end with the image URL on the configured server and a thumbnail of
            // a positive byte count; (?s) lets . match the newline.
            assertTrue(sentToWeChat(), sentToWeChat().matches("(?s).* url=" + url + " thumb=[1-9][0-9]* bytes\n"));
            // Clears the log and locks the screen again for the next scene.
            ShadowLog.clear();
            lock = screenOff();
        }
    }

    @Test
    public void qqOpensTheQzoneShareOnceUnlocked() throws Exception {
        install(PandoraShareManager.PACKAGE_QQ);
        lock = showLock();
        openShare("四季风光组图");
        assertEquals(View.GONE, lock.findViewById(R.id.pandora_share_wechat).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.pandora_share_sina).getVisibility());
        pressAndSlide(lock.findViewById(R.id.pandora_share_qq));
        assertNull(startedShare());
        unlock();
        Intent intent = startedShare();
        assertEquals(PandoraShareManager.TYPE_QQ, intent.getIntExtra("type", 0));
        // The start carries a PandoraShareData under "shareData", holding the card's title and its
        // page on the configured server.
        PandoraShareManager.PandoraShareData data = intent.getParcelableExtra("shareData");
        assertEquals("四季风光组图", data.title);
        assertEquals(AppSettings.getInstance(app).getServerUrl() + "/files/content_gallery.html", data.targetUrl);
        ShareContentActivity qzone = Robolectric.buildActivity(ShareContentActivity.class, intent).setup().get();
        TestEnv.idle();
        // For the QQ type, ShareContentActivity finishes itself once its pending work runs.
        assertTrue(qzone.isFinishing());
    }

    @Test
    public void weiboEditorCountsTheCharactersLeftAndStopsSendPast80() throws Exception {
        ShareContentActivity editor = openWeiboEditor();
        assertEquals("图书馆延长夜间开放时间", ((TextView) editor.findViewById(R.id.pandora_share_sina_content_title)).getText().toString());
        TextView count = (TextView) editor.findViewById(R.id.pandora_share_sina_edit_text_count);
        TextView edit = (TextView) editor.findViewById(R.id.pandora_share_sina_edit);
        View send = editor.findViewById(R.id.pandora_share_sina_submit);
        // The count is 80 minus the characters entered: 81 characters show -1 and make send
        // unclickable, and 80 show 0 and make it clickable again.
        assertEquals("80", count.getText().toString());
        String text = "";
        for (int i = 0; i < 81; i++) {
            text += "字";
        }
        edit.setText(text);
        assertEquals("-1", count.getText().toString());
        assertFalse(send.isClickable());
        edit.setText(text.substring(1));
        assertEquals("0", count.getText().toString());
        assertTrue(send.isClickable());
    }

    /** Stores a sign-in of one hour that began the given time ago. */
    private void storeToken(long age) {
        Bundle values = new Bundle();
        values.putString("access_token", "token");
        values.putString("expires_in", "3600");
        // expires_in is 3600 seconds. With age 0 the token is fresh; with age 3,600,000 ms its
        // hour is over at once, which the sign-in test treats as unusable.
        WeiboTokenStore.saveToken(app, com.sina.weibo.sdk.a.b_2.a(values), System.currentTimeMillis() - age);
    }

    @Test
    public void weiboSendWithAStoredTokenPostsAndCloses() throws Exception {
        storeToken(0);
        ShareContentActivity editor = openWeiboEditor();
        editor.findViewById(R.id.pandora_share_sina_submit).performClick();
        // The progress bar shows while sending; with a fresh token the send then toasts success
        // and closes the editor.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pandora_share_send_progress).getVisibility());
        TestEnv.idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void weiboSendWithoutAUsableTokenAsksToSignIn() throws Exception {
        // 先无令牌，再是过期的令牌
        for (int i = 0; i < 2; i++) {
            ShareContentActivity editor = openWeiboEditor();
            editor.findViewById(R.id.pandora_share_sina_submit).performClick();
            TestEnv.idle();
            // Without a usable token the send ends with the sign-in failure toast, hides the
            // progress bar and keeps the editor open.
            assertEquals("用户取消授权，授权失败", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, editor.findViewById(R.id.pandora_share_send_progress).getVisibility());
            assertFalse(editor.isFinishing());
            // For the second pass, stores a token whose hour began an hour ago.
            storeToken(3600 * 1000);
        }
    }

    @Test
    public void shareDataTakesTheFieldsOfEachTypeOfCard() {
        // type, content -> title|summary|imageUrl|targetUrl
        String[][] cases = {
            {"html", "", "题|题|/a|/a"}, {"gif", "", "题|题|/a|/a"},
            {"news", "一二三四五六七八九十一二三四五六七八九十", "题|一二三四五六七八九十一二三四五六七八...|/a|/a"},
            {"joke", "短", "题|短...|/a|/a"}, {"singleImg", "", "题|...|/a|/a"},
            {"multiImg", "/b", "题|题|/a|/b"}, {"video", "", "null|null|null|null"},
        };
        // Each case fills a new PandoraShareData from a card titled 题 with image /a. For news,
        // twenty characters of content give a summary of the first eighteen plus "...". joke
        // appends "..." to its content, and singleImg with empty content gives just "...".
        // multiImg takes its target URL from the content, html and gif reuse the title as summary,
        // and video leaves all four fields null.
        for (String[] c : cases) {
            PandoraShareManager.PandoraShareData data = new PandoraShareManager.PandoraShareData();
            data.populate(card(c[0], "题", "/a", c[1]));
            // The card type is the failure message, so a failing case names its type.
            assertEquals(c[0], c[2], data.title + "|" + data.summary + "|" + data.imageUrl + "|" + data.targetUrl);
        }
    }
}
