/*
 * Robolectric tests for the lock screen's content cards and the favorites screen, driven from the
 * app's start. Each test launches the settings activity, builds the service it started, and sends
 * a screen-off broadcast; it then takes the lock screen as the newest view in the window manager.
 * relock dismisses and shows the lock again, so cards fetched during the first lock are listed.
 * The pull, open and back helpers feed touches and clicks, move the main looper's clock, and wait
 * on the background pool through TestEnv.idle. TestEnv supplies the local servers and resets the
 * app's singletons before every test.
 */
package cn.evneto.kaka.locker.meiwen.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.cache.DiskBitmapCache;
import cn.evneto.kaka.locker.meiwen.cards.item.ImageItemView;
import cn.evneto.kaka.locker.meiwen.cards.item.ItemData;
import cn.evneto.kaka.locker.meiwen.database.ServerImageDao;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.FavoritesActivity;
import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;
import cn.evneto.kaka.locker.meiwen.widget.PandoraPanelLayout;

/**
 * The content cards on the lock screen and the favorites screen, from the app's start, fed by the
 * content server stand-in (stubs/stubserver/data/content.json: ids 1..8, newest last).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CardsTest {

    /**
     * Held between helpers; settings is kept so the favorites test can click a row on the same
     * settings screen that started the service.
     */
    private Application app;
    private Activity settings;

    /**
     * The idle runs before TestEnv.setUp resets the singletons and points the server settings at
     * the local servers, so startup work cannot land on the fresh instances.
     */
    @Before
    public void setUp() throws Exception {
        // The start's own feed update (HDApplication) ends before the stand-ins are pointed at.
        TestEnv.idle();
        TestEnv.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Stops both local servers and clears the animation library's per-thread animators, so the
     * next test's animations get frames.
     */
    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    /** The launcher screen starts the service; the screen goes off and the lock screen shows. */
    private View startAndLock() throws Exception {
        // setup() takes the activity through create, start and resume; the service it starts is
        // read from the application's started-service queue.
        settings = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        // Only onCreate runs here, since no start command is delivered to the service.
        Robolectric.buildService(PandoraService.class, shadowOf(app).getNextStartedService()).create();
        return screenOff();
    }

    private View screenOff() throws Exception {
        // The idle lets the receiver show the lock and lets its background fetches finish before
        // the window list is read.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestEnv.idle();
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The lock screen is taken as the last view added to the window manager; if no view was
        // added, get(-1) throws IndexOutOfBoundsException.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        return views.get(views.size() - 1);
    }

    /** Unlocks, and locks again: the cards fetched while the lock showed are there now. */
    private View relock() throws Exception {
        // Dismisses directly rather than by a slide; the idle lets content fetched during the
        // first lock be stored before the next screen off reads it.
        LockScreenManager.getInstance().dismiss(false, true);
        TestEnv.idle();
        return screenOff();
    }

    /** Lets the animations and delayed work run for ms. */
    private static void run(long ms) throws Exception {
        // idleFor moves the looper clock so delayed messages and animation frames run;
        // TestEnv.idle then waits for any background work those messages started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        TestEnv.idle();
    }

    /**
     * Reads adapter items rather than child views, so rows not laid out still count; an item that
     * is not a ContentCard throws ClassCastException.
     */
    private static List titles(View page) {
        ListView list = (ListView) page.findViewById(R.id.cardListView);
        List titles = new ArrayList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((ContentCard) list.getAdapter().getItem(i)).getData().getTitle());
        }
        return titles;
    }

    /** A finger drags the card list down by 300 px and lifts. */
    private static void pull(View page) throws Exception {
        // One move jumps from y 20 to y 320 with x fixed at 100; run(2000) lets the refresh
        // animation and the fetch it triggers complete.
        View layout = page.findViewById(R.id.swipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 320, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 320, 0));
        run(2000);
    }

    /** Taps the card at position; the detail unfolds. */
    private static ServerImage open(View page, int position) throws Exception {
        // getChildAt takes an index among laid-out rows, which equals the adapter position only
        // while the list is unscrolled at its top.
        ListView list = (ListView) page.findViewById(R.id.cardListView);
        list.getChildAt(position).performClick();
        run(500);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cardDetailLayout).getVisibility());
        return ((ContentCard) list.getAdapter().getItem(position)).getData();
    }

    private static void back(View page) throws Exception {
        // The toolbar's back button folds the detail; run(500) lets the fold animation end before
        // visibility is checked.
        page.findViewById(R.id.toolbar_imgButtonBack).performClick();
        run(500);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.cardDetailLayout).getVisibility());
    }

    @Test
    public void lockScreenShowsNewestCards() throws Exception {
        // The first lock triggers the fetch; only the relock lists the fetched cards.
        startAndLock();
        View lock = relock();
        assertEquals(Arrays.asList("读书的意义", "图书馆延长夜间开放时间", "四季风光组图", "小猫伸懒腰", "雪后的山谷"),
                titles(lock));
        // A later update fetches only what is newer than the items held.
        assertEquals(8, ServerImageDao.getInstance().countAll());
        // A drawable on the second row's image shows the cover was downloaded and set on the view.
        ImageView image = (ImageView) ((ListView) lock.findViewById(R.id.cardListView)).getChildAt(1)
                .findViewById(R.id.card_item_large_imageview);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void pullMarksShownCardsReadAndShowsNewOnes() throws Exception {
        startAndLock();
        View lock = relock();
        // Eight items stored and five shown: the pull marks those five read and leaves three
        // unread, which become the new list.
        pull(lock);
        assertEquals(Arrays.asList("今日笑话", "城市公园新添百年古树", "春天的第一场雨"), titles(lock));
        List read = ServerImageDao.getInstance().getImages(10, true, true, false);
        assertEquals(5, read.size());
        // The first read item is the first card that had been shown.
        assertEquals("读书的意义", ((ServerImage) read.get(0)).getTitle());
        // With every item read, a pull lays the no-data view over the cards.
        pull(lock);
        assertNotNull(lock.findViewById(R.id.pandora_box_nodata_show));
    }

    @Test
    public void tapOpensDetailOfEachTypeAndBackFoldsIt() throws Exception {
        startAndLock();
        View lock = relock();
        // Each of the five cards is opened in turn; folding back between them starts every open
        // from a closed detail.
        for (int i = 0; i < 5; i++) {
            ServerImage item = open(lock, i);
            View detail = ((ViewGroup) lock.findViewById(R.id.cardDetailContainer)).getChildAt(0);
            String type = item.getDataType();
            if (type.equals("html") || type.equals("multiImg")) {
                WebView web = (WebView) detail.findViewById(R.id.pandora_box_html_context_show);
                // An html item loads its url, while a multiImg item loads its content field.
                String page = type.equals("html") ? item.getUrl() : item.getContent();
                assertEquals(page, shadowOf(web).getLastLoadedUrl());
            } else if (type.equals("gif")) {
                assertEquals(item.getTitle(), ((TextView) detail.findViewById(R.id.gif_desc)).getText());
                assertNotNull(((ImageView) detail.findViewById(R.id.gif_image)).getDrawable());
            } else {
                assertEquals(item.getTitle(), ((TextView) detail.findViewById(R.id.desc)).getText());
                assertNotNull(((ImageView) detail.findViewById(R.id.single_img)).getDrawable());
            }
            back(lock);
        }
        // After the pull the first card is a joke, whose text shows in the detail.
        pull(lock);
        ServerImage joke = open(lock, 0);
        assertEquals("joke", joke.getDataType());
        View detail = ((ViewGroup) lock.findViewById(R.id.cardDetailContainer)).getChildAt(0);
        assertEquals(joke.getContent(), ((TextView) detail.findViewById(R.id.image_news_content)).getText());
        back(lock);
    }

    @Test
    public void gifWithoutTitlePlaysAndATapClosesIt() throws Exception {
        startAndLock();
        View lock = relock();
        ListView list = (ListView) lock.findViewById(R.id.cardListView);
        // The title is cleared on the held data object before the detail is built, so the built
        // view sees it empty.
        ServerImage gif = ((ContentCard) list.getAdapter().getItem(3)).getData();
        assertEquals("gif", gif.getDataType());
        gif.setTitle("");
        open(lock, 3);
        View detail = ((ViewGroup) lock.findViewById(R.id.cardDetailContainer)).getChildAt(0);
        assertEquals(View.GONE, detail.findViewById(R.id.gif_desc).getVisibility());
        // Tapping the playing gif closes the detail, just as the back button does.
        detail.findViewById(R.id.gif_image).performClick();
        run(500);
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.cardDetailLayout).getVisibility());
    }

    @Test
    public void imageDetailIsBuiltOnce() {
        // A 36 by 20 bitmap gives the view an image to build its content from.
        ItemData data = new ItemData();
        data.setImage(Bitmap.createBitmap(36, 20, Bitmap.Config.ARGB_8888));
        ImageItemView view = new ImageItemView(app, null, data);
        // Two calls returning the same object show the content view is built once and then reused.
        assertSame(view.getContentView(), view.getContentView());
    }

    @Test
    public void imageCacheThatCannotOpenMissesAndLeavesCardsWithoutImages() throws Exception {
        // A file where the cache's folder should be: opening the cache fails.
        File blocked = new File(app.getCacheDir(), "blocked");
        // The cache is given a plain file where it expects a folder.
        blocked.createNewFile();
        DiskBitmapCache cache = new DiskBitmapCache(blocked, 1, 1, 1024);
        assertNull(cache.getDiskCache());
        // After a is called with a url and a bitmap, a with that url alone still returns null.
        cache.a("http://127.0.0.1/a.png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertNull(cache.a("http://127.0.0.1/a.png"));

        // TestEnv.setUp nulls this static field before each test, so the injected cache lasts for
        // this test only.
        TestEnv.setStatic(VolleyManager.class, "imageDiskCache", cache);
        startAndLock();
        View lock = relock();
        // Only the html items, stored as downloaded, show; their covers are missing.
        assertEquals(Arrays.asList("读书的意义", "春天的第一场雨"), titles(lock));
        // The first card's cover has no drawable because every image lookup misses.
        ImageView cover = (ImageView) ((ListView) lock.findViewById(R.id.cardListView)).getChildAt(0)
                .findViewById(R.id.card_item_large_imageview);
        assertNull(cover.getDrawable());
    }

    @Test
    public void detailToolbarLiesBelowTheStripOfTheExpandedPanel() throws Exception {
        startAndLock();
        View lock = relock();
        ((PandoraPanelLayout) lock.findViewById(R.id.locker_view)).expandPanel();
        run(500);
        open(lock, 0);
        int[] strip = new int[2];
        int[] back = new int[2];
        lock.findViewById(R.id.lock_bottom).getLocationInWindow(strip);
        lock.findViewById(R.id.toolbar_imgButtonBack).getLocationInWindow(back);
        int stripBottom = strip[1] + lock.findViewById(R.id.lock_bottom).getHeight();
        // The failure message gives both y values; the button's top may equal the strip's bottom
        // but not lie above it.
        assertTrue(back[1] + " < " + stripBottom, back[1] >= stripBottom);
    }

    @Test
    public void collectMarksAndUnmarksFavorite() throws Exception {
        startAndLock();
        View lock = relock();
        ServerImage item = open(lock, 1);
        // The function menu reveals the collect button, which is checked as visible before it is
        // used.
        lock.findViewById(R.id.pandora_function_menu).performClick();
        View collect = lock.findViewById(R.id.toolbar_imgButtonCollect);
        assertEquals(View.VISIBLE, collect.getVisibility());
        collect.performClick();
        assertTrue(ServerImageDao.getInstance().isFavorited(item.getId()));
        // The first click stores the favorite and swaps the background to the collected icon; the
        // second click removes it and restores the selector.
        assertEquals(R.drawable.pandora_share_icon_collected, shadowOf(collect.getBackground()).getCreatedFromResId());
        collect.performClick();
        assertFalse(ServerImageDao.getInstance().isFavorited(item.getId()));
        assertEquals(R.drawable.pandora_card_collect_button_selector,
                shadowOf(collect.getBackground()).getCreatedFromResId());
    }

    @Test
    public void favoritesScreenListsFavoritesAndOpensTheirDetail() throws Exception {
        startAndLock();
        View lock = relock();
        ServerImage item = open(lock, 4);
        lock.findViewById(R.id.pandora_function_menu).performClick();
        lock.findViewById(R.id.toolbar_imgButtonCollect).performClick();
        back(lock);
        // The settings screen's favorites row opens the favorites screen.
        shadowOf(settings).clearNextStartedActivities();
        settings.findViewById(R.id.pandora_favorite).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The favorites activity is built from that intent; the idle lets it load its list from
        // the database.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, next).setup().get();
        TestEnv.idle();
        View page = favorites.findViewById(R.id.llPandoraPageCards);
        assertEquals(Arrays.asList(item.getTitle()), titles(page));
        open(page, 0);
        View detail = ((ViewGroup) page.findViewById(R.id.cardDetailContainer)).getChildAt(0);
        assertEquals(item.getTitle(), ((TextView) detail.findViewById(R.id.desc)).getText());
        // The first back folds the open detail and keeps the screen; only the second back finishes
        // it.
        favorites.onBackPressed();
        run(500);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.cardDetailLayout).getVisibility());
        assertFalse(favorites.isFinishing());
        favorites.onBackPressed();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void noItemsShowNoDataViewWithPromptWhenOffline() throws Exception {
        // No server answers, so no item ever arrives.
        TestEnv.contentServer.stop();
        View lock = startAndLock();
        assertNotNull(lock.findViewById(R.id.pandora_box_nodata_show));
        // The no-network prompt stays invisible while a network is reported.
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.pandora_box_no_net_prompt).getVisibility());
        // Without a network the prompt shows.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reporting no active network makes the next lock show the prompt with its tip text.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        lock = relock();
        TextView prompt = (TextView) lock.findViewById(R.id.pandora_box_no_net_prompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(app.getString(R.string.pandora_box_no_net_tip), prompt.getText().toString());
    }
}
