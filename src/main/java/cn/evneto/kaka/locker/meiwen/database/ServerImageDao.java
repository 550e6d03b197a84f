/*
 * Keeps the server_image table of fetched items (images, "html" and "multiImg" entries among them)
 * through the shared DatabaseHelper. A row carries a download flag in is_image_downloaded (0 or
 * 1), a read state in the setp column as the text "read" or "unread", and a favorited flag.
 * saveImages writes batches with REPLACE; getPendingImages lists unread non-html rows still to
 * download and markDownloaded flips their flag. The selection queries then draw from downloaded
 * rows, and setReadStatus, popUnfavoritedUrls and cleanupOldReadImages age rows out. close drops
 * the helper and the singleton, so the next getInstance builds a new DAO.
 */
package cn.evneto.kaka.locker.meiwen.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ServerImageDao {
	private static ServerImageDao instance = null;
	private DatabaseHelper helper = DatabaseHelper.getInstance(
			HDApplication.getAppContext(), "PandoraLocker.db", null);

	private ServerImageDao() {
		super();
	}

	/**
	 * These strings are the only values the code writes to setp.
	 */
	public static final String READ_STATUS = "read";
	public static final String UNREAD_STATUS = "unread";
	/**
	 * The same 0 and 1 also serve as the favorited values in getFavorites, popUnfavoritedUrls and
	 * cleanupOldReadImages.
	 */
	public static final int NOT_DOWNLOADED = 0;
	public static final int DOWNLOADED = 1;

	public static synchronized ServerImageDao getInstance() {
		if (ServerImageDao.instance == null) {
			ServerImageDao.instance = new ServerImageDao();
		}

		return ServerImageDao.instance;
	}

	/**
	 * Formats today's date as text and parses it back, giving local midnight. Calendar.MONTH
	 * counts from 0, hence the +1; month index 2 becomes "3". The parser takes the unpadded
	 * number. A ParseException leaves 0.
	 */
	private long getTodayStartMillis() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH) + 1;
		int date = c.get(Calendar.DATE);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		long millis = 0;
		try {
			millis = sdf.parse(year + "-" + month + "-" + date).getTime();
		} catch (ParseException e) {
		}
		return millis;
	}

	public synchronized int countUnreadImages(String imgType) {
		SQLiteDatabase db = this.helper.getReadableDatabase();

		String selection = null;
		String[] selectionArgs = null;

		// With a type, only rows of exactly that type count. With null or "" every type but html
		// counts. Either way the row must be downloaded and unread.
		if (!TextUtils.isEmpty(imgType)) {
			selection = "data_type=?" + " and " + "is_image_downloaded=?"
					+ " and " + "setp=?";
			selectionArgs = new String[] { imgType,
					String.valueOf(ServerImageDao.DOWNLOADED),
					ServerImageDao.UNREAD_STATUS };
		} else {
			selection = "data_type" + "!=?" + " and "
					+ "is_image_downloaded=?" + " and " + "setp=?";
			selectionArgs = new String[] { "html",
					String.valueOf(ServerImageDao.DOWNLOADED),
					ServerImageDao.UNREAD_STATUS };
		}

		Cursor cursor = db.query("server_image", new String[] { "_id" },
				selection, selectionArgs, null, null, null, null);
		int count = 0;
		try {
			// Only _id is fetched, so the row count of the cursor is the answer.
			count = cursor.getCount();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}
		return count;
	}

	public List getImages(int count, boolean forHome, boolean read,
			boolean random) {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		List<ServerImage> images = new ArrayList<ServerImage>();
		String selection;
		String[] selectionArgs;
		// forHome allows every data type; otherwise html and multiImg rows are left out. read
		// picks read rather than unread rows.
		if (forHome) {
			selection = "is_image_downloaded=?" + " and " + "setp=?";
			selectionArgs = new String[] {
					String.valueOf(ServerImageDao.DOWNLOADED),
					read ? ServerImageDao.READ_STATUS
							: ServerImageDao.UNREAD_STATUS, };
		} else {
			selection = "is_image_downloaded=?" + " and " + "data_type!=?"
					+ " and " + "setp=?" + " and " + "data_type!=?";
			selectionArgs = new String[] {
					String.valueOf(ServerImageDao.DOWNLOADED), "html",
					read ? ServerImageDao.READ_STATUS
							: ServerImageDao.UNREAD_STATUS, "multiImg" };
		}

		// random gives a fresh shuffle per call; otherwise the newest collect_time comes first.
		String orderBy = random ? "RANDOM()" : "collect_time" + " DESC";
		Cursor cursor = db
				.query("server_image", new String[] { "_id", "url", "image_url",
						"title", "data_type", "collect_website", "collect_time", "cloud_id",
						"content", "release_time" },
						selection, selectionArgs, null, null, orderBy,String.valueOf(count));
		try {
			while (cursor.moveToNext()) {
				ServerImage img = new ServerImage();
				img.setId(cursor.getInt(0));
				img.setUrl(cursor.getString(1));
				img.setImageUrl(cursor.getString(2));
				img.setTitle(cursor.getString(3));
				img.setDataType(cursor.getString(4));
				img.setCollectWebsite(cursor.getString(5));
				img.setCollectTime(cursor.getString(6));
				img.setCloudId(cursor.getString(7));
				img.setContent(cursor.getString(8));
				img.setReleaseTime(cursor.getString(9));
				images.add(img);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}

		return images;
	}

	/**
	 * Any caller still holding the old instance must call getInstance again, because this one's
	 * helper is now null.
	 */
	public synchronized void close() {
		this.helper.close();
		this.helper = null;
		ServerImageDao.instance = null;
	}

	public synchronized void saveImages(List images) {
		SQLiteDatabase db = this.helper.getWritableDatabase();
		try {
			// All rows go in one transaction, so a failure on any row rolls back the whole batch.
			db.beginTransaction();

			SQLiteStatement executor = db
					.compileStatement("replace INTO server_image VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
			for (ServerImage image : (List<ServerImage>) images) {
				// Position 1 is never bound, so it stays NULL after clearBindings.
				executor.clearBindings();
				// A null field is stored as NULL; bindString would throw on it and roll back the
				// whole batch.
				DatabaseUtils.bindObjectToProgram(executor, 2, image.getCloudId());
				DatabaseUtils.bindObjectToProgram(executor, 3, image.getTitle());
				DatabaseUtils.bindObjectToProgram(executor, 4, image.getImageUrl());
				DatabaseUtils.bindObjectToProgram(executor, 5, image.getUrl());
				DatabaseUtils.bindObjectToProgram(executor, 6, image.getDataType());
				DatabaseUtils.bindObjectToProgram(executor, 7, image.getContent());
				DatabaseUtils.bindObjectToProgram(executor, 8, image.getReleaseTime());
				DatabaseUtils.bindObjectToProgram(executor, 9, image.getCollectTime());
				DatabaseUtils.bindObjectToProgram(executor, 10, image.getReadState());
				DatabaseUtils.bindObjectToProgram(executor, 11, image.getCollectWebsite());

				// An html row has nothing to download, so it is stored as downloaded at once;
				// other types keep the item's own state.
				if ("html".equals(image.getDataType())) {
					executor.bindLong(
							13,
							ServerImageDao.DOWNLOADED);
				} else {
					executor.bindLong(13, image.getDownloadState());
				}
				// Position 12 is always 0 here, so a replaced row restarts with 0 in that column.
				executor.bindLong(12, ServerImageDao.NOT_DOWNLOADED);
				executor.executeInsert();
			}
			executor.close();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	public synchronized boolean markDownloaded(int id) {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("is_image_downloaded", Integer.valueOf(DOWNLOADED));

		// True when at least one row had that id.
		return db.update("server_image", values, "_id=?",
				new String[] { String.valueOf(id) }) != 0;
	}

	public synchronized boolean setFavorited(int imgId, boolean favorited) {
		SQLiteDatabase db = this.helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// Stored as 1 or 0; isFavorited and getFavorites test for the 1.
		int i = favorited ? 1 : 0;
		values.put("favorited", Integer.valueOf(i));
		return db.update("server_image", values, "_id=?",
				new String[] { String.valueOf(imgId) }) != 0;
	}

	/**
	 * An id with no row (deleted meanwhile) is no favorite.
	 */
	public synchronized boolean isFavorited(int imgId) {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		Cursor cursor = db.query("server_image",
				new String[] { "_id", "favorited" }, "_id=?",
				new String[] { String.valueOf(imgId) }, null, null, null);
		// Only a stored 1 counts as a favorite.
		int res = cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex("favorited")) : 0;
		cursor.close();
		return res == 1;
	}

	public synchronized boolean setReadStatus(int imgId, boolean read) {
		SQLiteDatabase db = this.helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("setp", read ? READ_STATUS : UNREAD_STATUS);
		return db.update("server_image", values, "_id=?",
				new String[] { String.valueOf(imgId) }) != 0;
	}

	public synchronized int countAll() {
		SQLiteDatabase db = this.helper.getReadableDatabase();

		// count(*) always returns one row, so the loop reads the total once.
		Cursor cursor = db.rawQuery("select count(*) from server_image", null);

		int count = 0;
		try {
			while (cursor.moveToNext())
				count = cursor.getInt(0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}
		return count;
	}

	public synchronized boolean deleteById(int id) {
		SQLiteDatabase db = this.helper.getWritableDatabase();
		return db.delete("server_image", "_id=?",
				new String[] { String.valueOf(id) }) != 0;
	}

	public List getPendingImages(int count) {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		List<ServerImage> images = new ArrayList<ServerImage>();
		// Rows to fetch: not html, not yet downloaded, still unread, at most count of them, in no
		// set order.
		Cursor cursor = db.query("server_image", new String[] { "_id",
				"image_url", "title", "url", "collect_website" }, "data_type"
				+ "!=?" + " and " + "is_image_downloaded=?" + " and "
				+ "setp=?", new String[] {
				"html", String.valueOf(NOT_DOWNLOADED),
				String.valueOf((UNREAD_STATUS)) }, null,
				null, null,String.valueOf(count));
		try {
			while (cursor.moveToNext()) {
				ServerImage img = new ServerImage();
				img.setId(cursor.getInt(0));
				img.setImageUrl(cursor.getString(1));
				img.setTitle(cursor.getString(2));
				img.setUrl(cursor.getString(3));
				img.setCollectWebsite(cursor.getString(4));
				images.add(img);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}

		return images;
	}

	/**
	 * Puts every non-html row back to not downloaded, so it reappears in getPendingImages. html
	 * rows keep their flag, in line with saveImages.
	 */
	public void resetDownloaded() {
		SQLiteDatabase db = this.helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("is_image_downloaded", Integer.valueOf(NOT_DOWNLOADED));
		db.update("server_image", values, "data_type!=?",
				new String[] { "html" });
	}

	/**
	 * Returns an open cursor of rows whose favorited is 1 (the value of DOWNLOADED); the caller
	 * must close it.
	 */
	public Cursor getFavorites() {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		return db.query("server_image", new String[] { "_id", "image_url",
				"title", "url", "collect_time", "collect_website",
				"release_time", "cloud_id", "data_type", "content" }, "favorited=?",
				new String[] { String.valueOf(DOWNLOADED) }, null, null, null);
	}

	/**
	 * Each row read overwrites res, so with count above 1 only the last random row is returned.
	 * null when none match. Unlike getRandomUnreadNonHtml, html rows qualify.
	 */
	public ServerImage getRandomUnread(int count) {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		Cursor cursor = db.query("server_image", new String[] { "_id", "url",
				"image_url", "title", "data_type", "collect_website" },
				"is_image_downloaded=?" + " and " + "setp=?", new String[] {
						String.valueOf(DOWNLOADED), UNREAD_STATUS }, null,
				null, "RANDOM()",String.valueOf(count));
		ServerImage res = null;
		try {
			while (cursor.moveToNext()) {
				res = new ServerImage();
				res.setId(cursor.getInt(0));
				res.setUrl(cursor.getString(1));
				res.setImageUrl(cursor.getString(2));
				res.setTitle(cursor.getString(3));
				res.setDataType(cursor.getString(4));
				res.setCollectWebsite(cursor.getString(5));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}

		return res;
	}

	public ServerImage getById(int id) {
		SQLiteDatabase db = this.helper.getReadableDatabase();

		Cursor cursor = db.query("server_image", new String[] { "_id", "url",
				"image_url", "title", "data_type", "collect_website",
				"cloud_id" }, "_id=?", new String[] { String.valueOf(id) },
				null, null, null, null);
		// Stays null when no row has this id.
		ServerImage img = null;
		try {
			while (cursor.moveToNext()) {
				img = new ServerImage();
				img.setId(cursor.getInt(0));
				img.setUrl(cursor.getString(1));
				img.setImageUrl(cursor.getString(2));
				img.setTitle(cursor.getString(3));
				img.setDataType(cursor.getString(4));
				img.setCollectWebsite(cursor.getString(5));
				img.setCloudId(cursor.getString(6));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}

		return img;
	}

	public void clearAll() {
		SQLiteDatabase wdb = this.helper.getWritableDatabase();
		// Every row goes, favorites included.
		wdb.delete("server_image", null, null);
	}

	public ServerImage getRandomUnreadNonHtml() {
		SQLiteDatabase db = this.helper.getReadableDatabase();

		Cursor cursor = db.query("server_image", new String[] { "_id", "url",
				"image_url", "title", "data_type", "collect_website" },
				"is_image_downloaded=?" + " and " + "data_type" + "!=?"
						+ " and " + "setp=?", new String[] {
						String.valueOf(DOWNLOADED), "html", UNREAD_STATUS },
				null, null, "RANDOM()", "1");
		ServerImage img = null;
		try {
			while (cursor.moveToNext()) {
				img = new ServerImage();
				img.setId(cursor.getInt(0));
				img.setUrl(cursor.getString(1));
				img.setImageUrl(cursor.getString(2));
				img.setTitle(cursor.getString(3));
				img.setDataType(cursor.getString(4));
				img.setCollectWebsite(cursor.getString(5));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}

		return img;
	}

	/**
	 * The highest cloud_id held, as a number; 0 for an empty table (MAX gives NULL).
	 */
	public long getLatestCloudId() {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		// The cast compares ids as numbers: with "9" and "10" stored the result is 10, where text
		// order would give 9. Errors here are not caught and reach the caller.
		Cursor cursor = db.rawQuery(
				"select MAX(CAST(cloud_id AS INTEGER)) from server_image", null);
		long maxId = 0;
		try {
			while (cursor.moveToNext()) {
				maxId = cursor.getLong(0);
			}
		} finally {
			cursor.close();
		}
		return maxId;
	}

	public long getLatestCollectTime() {
		SQLiteDatabase db = this.helper.getReadableDatabase();
		// Unlike getLatestCloudId there is no cast, and any error is swallowed, leaving 0.
		Cursor cursor = db.query("server_image",
				new String[] { "MAX(collect_time)" }, null, null, null, null,
				null);

		long maxtime = 0;
		try {
			while (cursor.moveToNext()) {
				maxtime = cursor.getLong(0);
			}
		} catch (Exception e) {
		} finally {
			cursor.close();
		}
		return maxtime;
	}

	public List popUnfavoritedUrls() {
		SQLiteDatabase wdb = this.helper.getWritableDatabase();
		List<String> deletedUrls = new ArrayList();
		// Rows whose favorited is NULL match neither this query nor the delete, so they are
		// neither listed nor removed.
		Cursor cursor = wdb.query("server_image", new String[] { "url" },
				"favorited=?", new String[] { String.valueOf(NOT_DOWNLOADED) },
				null, null, null);
		while (cursor.moveToNext()) {
			deletedUrls.add(cursor.getString(0));
		}
		cursor.close();

		wdb.delete("server_image", "favorited=?",
				new String[] { String.valueOf(NOT_DOWNLOADED) });
		return deletedUrls;
	}

	public List cleanupOldReadImages() {
		// Two days in milliseconds: 2 × 24 × 3600 × 1000 = 172800000.
		long twoDaysMillis = 172800000;
		long deadline = System.currentTimeMillis() - twoDaysMillis;
		SQLiteDatabase wdb = this.helper.getReadableDatabase();
		List<String> deletedUrls = new ArrayList();
		List<String> deletedIds = new ArrayList();
		// Selects rows that are read, not favorited and collected before the deadline, which is
		// passed as its decimal string.
		Cursor cursor = wdb.query("server_image",
				new String[] { "url", "_id" },
				"favorited=?" + " and " + "collect_time" + "<?" + " and "
						+ "setp=?",
				new String[] { String.valueOf(NOT_DOWNLOADED),
						String.valueOf(deadline), ServerImageDao.READ_STATUS },
				null, null, null);
		while (cursor.moveToNext()) {
			deletedUrls.add(cursor.getString(0));
			deletedIds.add(cursor.getString(1));
		}
		cursor.close();
		// Each row is removed through deleteById, one statement per row; ids arrive as text and
		// are parsed back to int.
		for (String id : deletedIds) {
			deleteById(Integer.parseInt(id));
		}
		// The URLs of the removed rows, in query order.
		return deletedUrls;
	}
}
