package cn.evneto.kaka.locker.meiwen.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the tables of "PandoraLocker.db". DatabaseHelper runs both methods on a fresh install
 * and createUpgradeTables alone on an upgrade from version 1 or 2.
 */
public class TableCreator {

    /**
     * server_image: the content items. ServerImageDao.saveImages binds by position, so the column
     * order is fixed: 1 _id (never bound, so numbered by SQLite), 2 cloud_id, 3 title,
     * 4 image_url, 5 url, 6 data_type, 7 content, 8 release_time, 9 collect_time, 10 setp,
     * 11 collect_website, 12 favorited, 13 is_image_downloaded. A version-1 table lacks favorited;
     * DatabaseHelper.onUpgrade adds it.
     */
    public static void createBaseTables(SQLiteDatabase db) {
        db.execSQL("create table if not exists server_image ("
            + "_id integer primary key autoincrement, "
            + "cloud_id text, "
            + "title text, "
            + "image_url text, "
            + "url text, "
            + "data_type text, "
            + "content text, "
            + "release_time text, "
            + "collect_time integer, "
            + "setp text, "
            + "collect_website text, "
            + "favorited integer, "
            + "is_image_downloaded integer)");
    }

    /**
     * cusnoti: the notifications from the server, one row per cloudId (see NotificationDao).
     * Times are milliseconds.
     */
    public static void createUpgradeTables(SQLiteDatabase db) {
        db.execSQL("create table if not exists cusnoti ("
            + "_id integer primary key autoincrement, "
            + "cloudId integer, "
            + "title text, "
            + "content text, "
            + "icon text, "
            + "type integer, "
            + "level integer, "
            + "times integer, "
            + "startTime integer, "
            + "endTime integer, "
            + "targetApp text, "
            + "targetUrl text, "
            + "extra text)");
    }
}
