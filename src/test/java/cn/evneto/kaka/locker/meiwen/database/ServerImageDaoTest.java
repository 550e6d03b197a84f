/*
 * Exercises ServerImageDao against the test database and checks that it stores, counts, filters,
 * cleans up and deletes rows correctly. Each test inserts rows through save, which fills every
 * field and predicts the row id from the current row count. The tests then check unread counts,
 * filtered reads, the cleanup of old read rows, deletion and the favorite flag. The last test
 * drops the notification table and checks that NotificationDao answers null.
 */
package cn.evneto.kaka.locker.meiwen.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.TestEnv;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;

/**
 * The queries the cards rest on: which items count as unread, which the card pages load, and
 * which the feed update drops; and the notification queries when their table is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerImageDaoTest {

    private static final long MINUTE = 60 * 1000L;
    /**
     * 24 * 60 * 60,000 ms, so DAY is 86,400,000 ms.
     */
    private static final long DAY = 24 * 60 * MINUTE;

    private ServerImageDao dao;

    @Before
    public void setUp() throws Exception {
        // The start's own feed update (HDApplication) ends before the test's rows go in.
        TestEnv.idle();
        TestEnv.setUp();
        dao = ServerImageDao.getInstance();
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    /** Stores an item fetched age ms ago, as the feed stores it; returns its row id. */
    private int save(String type, long age, boolean read, boolean downloaded) {
        // Stores empty content; the five-argument form lets a test pass null instead.
        return save(type, age, read, downloaded, "");
    }

    private int save(String type, long age, boolean read, boolean downloaded, String content) {
        // The id is predicted as countAll() + 1. This holds only while rows are added one at a
        // time, none are deleted in between and ids start at 1; for example, after two saves the
        // third row gets id 3. The cloudId, title and both URLs carry the same number, which is
        // how the URL returned by cleanup is matched to a row later.
        int id = dao.countAll() + 1;
        ServerImage image = new ServerImage();
        image.setCloudId(String.valueOf(id));
        image.setTitle("title " + id);
        image.setImageUrl("http://127.0.0.1/files/" + id + ".png");
        image.setUrl("http://127.0.0.1/page/" + id);
        image.setDataType(type);
        image.setContent(content);
        image.setReleaseTime("2024-03-01");
        // Stored as epoch milliseconds in string form, age ms before now; age 3 * DAY puts the row
        // three days back, which is what cleanup keys on.
        image.setCollectTime(String.valueOf(System.currentTimeMillis() - age));
        image.setReadState(read ? ServerImageDao.READ_STATUS : ServerImageDao.UNREAD_STATUS);
        image.setCollectWebsite("site");
        image.setDownloadState(downloaded ? ServerImageDao.DOWNLOADED : ServerImageDao.NOT_DOWNLOADED);
        dao.saveImages(Arrays.asList(image));
        return id;
    }

    /**
     * Keeps the list's order, so the assertions compare order as well as membership.
     */
    private static List ids(List images) {
        List ids = new ArrayList();
        for (int i = 0; i < images.size(); i++) {
            ids.add(((ServerImage) images.get(i)).getId());
        }
        return ids;
    }

    @Test
    public void unreadCountAndReadFilters() {
        // Five types, each collected a minute before the next; only joke is read, and html and gif
        // are saved as not downloaded.
        int html = save("html", 0, false, false);
        int news = save("news", MINUTE, false, true);
        save("gif", 2 * MINUTE, false, false);
        int multi = save("multiImg", 3 * MINUTE, false, true);
        int joke = save("joke", 4 * MINUTE, true, true);

        // Only downloaded unread items count; html ones are always downloaded, and counted only
        // when asked for by type.
        assertEquals(2, dao.countUnreadImages(null));
        // By type, html counts its one row even though it was saved as not downloaded.
        assertEquals(1, dao.countUnreadImages("html"));

        // The result is html (0 min), news (1 min) and multi (3 min): newest first, with gif left
        // out although it is unread.
        assertEquals(Arrays.asList(html, news, multi), ids(dao.getImages(10, true, false, false)));
        // A limit of 2 keeps the first two of that order.
        assertEquals(Arrays.asList(html, news), ids(dao.getImages(2, true, false, false)));
        // With false as the second argument, both html and multiImg drop out, leaving only news.
        assertEquals(Arrays.asList(news), ids(dao.getImages(10, false, false, false)));
        // With true as the third argument, only the read joke row comes back.
        assertEquals(Arrays.asList(joke), ids(dao.getImages(10, true, true, false)));
    }

    @Test
    public void cleanupDropsOnlyOldReadItemsThatAreNoFavorites() {
        // Three rows are three days old and one is a day old; two of the old rows are read, and
        // one of those is a favorite.
        int old = save("news", 3 * DAY, true, true);
        int favorite = save("news", 3 * DAY, true, true);
        dao.setFavorited(favorite, true);
        save("news", 3 * DAY, false, true);
        save("news", DAY, true, true);

        // Only the old, read, non-favorite row goes; cleanup returns its page URL, and three rows
        // remain.
        assertEquals(Arrays.asList("http://127.0.0.1/page/" + old), dao.cleanupOldReadImages());
        assertNull(dao.getById(old));
        assertEquals(3, dao.countAll());
    }

    @Test
    public void itemWithoutContentIsSavedAndADeletedItemIsNoFavorite() {
        int news = save("news", 0, false, true, null);
        assertEquals(1, dao.countAll());
        assertEquals(news, dao.getById(news).getId());
        dao.deleteById(news);
        assertFalse(dao.isFavorited(news));
    }

    @Test
    public void notificationQueriesAnswerNullWhenTheirTableIsMissing() {
        // Drops the table through a helper opened on the same database name, so the queries below
        // run without it.
        DatabaseHelper.getInstance(HDApplication.getAppContext(), "PandoraLocker.db", null)
                .getWritableDatabase().execSQL("drop table cusnoti");
        assertNull(NotificationDao.getInstance().getActiveNotifications());
        assertNull(NotificationDao.getInstance().findByCloudId(1));
    }
}
