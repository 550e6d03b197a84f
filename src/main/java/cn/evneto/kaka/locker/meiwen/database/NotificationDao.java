/*
 * Stores and reads notifications in the cusnoti table through the shared DatabaseHelper. A single
 * process-wide instance serves all callers, and every method except deleteExpired is synchronized
 * on it. saveNotification acts as an upsert keyed by cloudId: it asks findByCloudId whether a row
 * exists, then updates or inserts, and saveAll sums those results. The read methods map each row
 * column by column, by index, into Notification objects.
 */
package cn.evneto.kaka.locker.meiwen.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.notification.Notification;
import cn.evneto.kaka.locker.meiwen.notification.NotificationEvent;

import java.util.ArrayList;
import java.util.List;

public class NotificationDao {
    private static NotificationDao instance = null;
    /**
     * The file name only matters if this is the first DatabaseHelper.getInstance call in the
     * process; otherwise the existing helper comes back.
     */
    private DatabaseHelper helper =
		    DatabaseHelper.getInstance(HDApplication.getAppContext(), "PandoraLocker.db", null);


    private NotificationDao() {
        super();
    }

    public static synchronized NotificationDao getInstance() {
        if (NotificationDao.instance == null) {
            NotificationDao.instance = new NotificationDao();
        }

        return NotificationDao.instance;
    }

    public synchronized int deleteByCloudId(final int cloudId) {
        final SQLiteDatabase db = this.helper.getWritableDatabase();
        // Returns the number of rows removed, 0 when no row has that cloudId.
        return db.delete("cusnoti", "cloudId=?", new String[] {String.valueOf(cloudId)});
    }

    /**
     * Returns the rows written. An update returns how many rows carry this cloudId, normally 1. An
     * insert gives 1, or 0 when insert reports -1 for a failure.
     */
    public synchronized int saveNotification(final Notification notification) {
        int ret = 0;
        final SQLiteDatabase db = this.helper.getWritableDatabase();
        // findByCloudId also returns null when its query throws, which sends the record down the
        // insert path. Since this DAO's lock is held, no other save through it can run between
        // this lookup and the write.
        if (this.findByCloudId(notification.getCloudId()) != null) {
            final ContentValues values = new ContentValues();
            values.put("cloudId", notification.getCloudId());
            values.put("content", notification.getContent());
            values.put("endTime", notification.getEndTime());
            values.put("extra", notification.getExtra());
            values.put("icon", notification.getIcon());
            values.put("level", notification.getLevel());
            values.put("startTime", notification.getStartTime());
            values.put("targetApp", notification.getTargetApp());
            values.put("targetUrl", notification.getTargetUrl());
            values.put("times", notification.getTimes());
            values.put("title", notification.getTitle());
            values.put("type", notification.getType());
            ret = db.update("cusnoti", values, "cloudId=?", new String[] {String.valueOf(notification.getCloudId())});
        } else {
            final ContentValues values = new ContentValues();
            values.put("cloudId", notification.getCloudId());
            values.put("content", notification.getContent());
            values.put("endTime", notification.getEndTime());
            values.put("extra", notification.getExtra());
            values.put("icon", notification.getIcon());
            values.put("level", notification.getLevel());
            values.put("startTime", notification.getStartTime());
            values.put("targetApp", notification.getTargetApp());
            values.put("targetUrl", notification.getTargetUrl());
            values.put("times", notification.getTimes());
            values.put("title", notification.getTitle());
            values.put("type", notification.getType());
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
            final long rowId = db.insert("cusnoti", null, values);
            if (rowId == -1L) {
                ret = 0;
            } else {
                ret = 1;
            }
        }

        return ret;
    }

    public synchronized int saveEvent(final NotificationEvent event) {
        return 0;
    }

    /**
     * The raw list is cast per element, so a non-Notification element throws mid-loop. Rows saved
     * before it stay, as there is no transaction. Example: three items where the third insert
     * fails return 2.
     */
    public synchronized int saveAll(final List notifications) {
        int ret = 0;

        for (final Notification notification : (List<Notification>) notifications) {
            ret += this.saveNotification(notification);
        }

        return ret;
    }

    /**
     * Keys on the local _id column, not on cloudId as deleteByCloudId does.
     */
    public synchronized int deleteById(final int id) {
        final SQLiteDatabase db = this.helper.getWritableDatabase();
        return db.delete("cusnoti", "_id=?", new String[] {String.valueOf(id)});
    }

    public synchronized List getActiveNotifications() {
        final List<Notification> result = new ArrayList<Notification>();
        final SQLiteDatabase db = this.helper.getReadableDatabase();
        final String[] fields =
                new String[] {"_id", "content", "endTime", "extra", "icon", "cloudId", "level", "startTime", "targetApp",
                        "targetUrl", "times", "title", "type",};
        Cursor cursor = null;
        try {
            // The current time is written straight into the SQL, and both bounds are strict. With
            // startTime 1000 and endTime 2000, a time of 2000 is already excluded.
            final long time = System.currentTimeMillis();
            cursor =
                    db.query("cusnoti", fields, time + ">" + "startTime" + " and " + time + "<" + "endTime", new String[0],
                            null, null, null);
            while (cursor.moveToNext()) {
                final Notification no = new Notification();
                // The indexes follow the order of the fields array; change both together.
                no.setId(cursor.getInt(0));
                no.setContent(cursor.getString(1));
                no.setEndTime(cursor.getLong(2));
                no.setExtra(cursor.getString(3));
                no.setIcon(cursor.getString(4));
                no.setCloudId(cursor.getInt(5));
                no.setLevel(cursor.getInt(6));
                no.setStartTime(cursor.getLong(7));
                no.setTargetApp(cursor.getString(8));
                no.setTargetUrl(cursor.getString(9));
                no.setTimes(cursor.getInt(10));
                no.setTitle(cursor.getString(11));
                no.setType(cursor.getInt(12));
                result.add(no);
            }
        } catch (final Exception e) {
            // Any failure yields null rather than a partial list, so callers must treat null apart
            // from an empty list.
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }

        return result;
    }

    /**
     * Removes rows with endTime strictly before now. A row whose endTime equals now survives here,
     * yet getActiveNotifications already leaves it out.
     */
    public int deleteExpired() {
        final SQLiteDatabase db = this.helper.getWritableDatabase();
        final long time = System.currentTimeMillis();
        return db.delete("cusnoti", time + ">" + "endTime", null);
    }

    public synchronized Notification findByCloudId(final int cloudId) {
        Notification no = null;

        final SQLiteDatabase db = this.helper.getReadableDatabase();
        final String[] fileds =
                new String[] {"_id", "content", "endTime", "extra", "icon", "cloudId", "level", "startTime", "targetApp",
                        "targetUrl", "times", "title", "type",};
        Cursor cursor = null;
        try {
            cursor =
                    db.query("cusnoti", fileds, "cloudId=?", new String[] {String.valueOf(cloudId)}, null, null, null);
            // Should several rows share a cloudId, each pass overwrites the result, so the last
            // row read is returned.
            while (cursor.moveToNext()) {
                no = new Notification();
                no.setId(cursor.getInt(0));
                no.setContent(cursor.getString(1));
                no.setEndTime(cursor.getLong(2));
                no.setExtra(cursor.getString(3));
                no.setIcon(cursor.getString(4));
                no.setCloudId(cursor.getInt(5));
                no.setLevel(cursor.getInt(6));
                no.setStartTime(cursor.getLong(7));
                no.setTargetApp(cursor.getString(8));
                no.setTargetUrl(cursor.getString(9));
                no.setTimes(cursor.getInt(10));
                no.setTitle(cursor.getString(11));
                no.setType(cursor.getInt(12));
            }
         } catch (final Exception e) {
            // A failed query returns null, the same as no match.
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }

        return no;
        }
    }
