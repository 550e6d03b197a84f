/*
 * Opens and versions the app's SQLite database through SQLiteOpenHelper, with one helper shared
 * process-wide via getInstance. A new database gets both table sets from TableCreator. An existing
 * one is migrated from its stored version by falling through the version steps in onUpgrade.
 */
package cn.evneto.kaka.locker.meiwen.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int TYPE_1 = 0x1;
    		public static final int TYPE_2 = 0x2;
    public static final int TYPE_3 = 0x3;
    
    public static final int TYPE_4 = 0x4;
    public static final int TYPE_5 = 0x5;
    public static final int TYPE_6 = 0x6;
    public static final int TYPE_7 = 0x7;
    
    public static final int TYPE_8 = 0x8;
    public static final int TYPE_9 = 0x9;
    public static final int TYPE_10 = 0xa;
    public static final int TYPE_11 = 0xb;
    public static final int TYPE_12 = 0xc;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the version stored in the file as
     * oldVersion.
     */
    private static final int DATABASE_VERSION = 3;
    private static DatabaseHelper instance = null;

    public DatabaseHelper(final Context context, final String name, final CursorFactory factory) {
        super(context, name, factory, DatabaseHelper.DATABASE_VERSION);
    }

    /**
     * Only the first call's context, name and factory take effect; later calls get that same
     * helper whatever they pass. The lock keeps two threads from each building one.
     */
    public static synchronized DatabaseHelper getInstance(final Context context, final String name, final CursorFactory factory) {
        if (DatabaseHelper.instance == null) {
            DatabaseHelper.instance = new DatabaseHelper(context, name, factory);
        }
        return DatabaseHelper.instance;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // A fresh file runs both creators, so it also gets the tables an upgrade from version 2
        // would add.
        TableCreator.createBaseTables(db);
        TableCreator.createUpgradeTables(db);
    }

    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion , int newVersion) {
		// From version 1 the favorited column is added and control falls into case 2; from 2 only
		// the upgrade tables are created. Any other old version changes nothing.
		switch (oldVersion) {
		case 1:
			db.execSQL("alter table server_image add column favorited integer");
			// falls through
		case 2:
			TableCreator.createUpgradeTables(db);
			break;
		default:
			break;
		}
	}
}
