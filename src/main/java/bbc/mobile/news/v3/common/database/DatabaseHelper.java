package bbc.mobile.news.v3.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import bbc.mobile.news.v3.common.util.BBCLog;

import java.util.ArrayList;

/**
 * Manages opening, closing and creating the application's database.
 * <p>
 * Includes logic to keep it's on-device version synchronised with changes to the local persistence schema.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Log Tag
     */
    private static final String TAG = DatabaseHelper.class.getSimpleName();
    /**
     * Current database version
     */
    private static final int DATABASE_VERSION = 31;
    /**
     * Database name
     */
    private static final String DATABASE_NAME = "database2.db";

    /**
     * Constructor for the database helper
     *
     * @param context Application context
     */
    public DatabaseHelper(Context context) {
        // Raising DATABASE_VERSION makes onUpgrade run on existing installs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // Available from Jelly Bean and above
            setWriteAheadLoggingEnabled(true);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        BBCLog.i(TAG, "onCreate()");

        //execute string array for new database
        ArrayList<String> deltaScripts = new ArrayList<String>();

        //Following
        deltaScripts.add(
                "CREATE TABLE IF NOT EXISTS following(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "content_id BLOB, " +
                        "position INTEGER, " +
                        "name TEXT )");

        deltaScripts.add(
                "CREATE TABLE IF NOT EXISTS location(" +
                        "_id INTEGER PRIMARY KEY," +
                        "id TEXT," +
                        "name TEXT," +
                        "fetched INTEGER," +
                        "lat INTEGER," +
                        "long INTEGER" +
                        ")");

        deltaScripts.add("CREATE TABLE IF NOT EXISTS video_history(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "vpid TEXT NOT NULL," +
                "watched_duration INTEGER NOT NULL," +
                "total_duration INTEGER NOT NULL," +
                "date DATETIME DEFAULT CURRENT_TIMESTAMP)");

        //loop through delta scripts and execute
        for (String newDeltaScript : deltaScripts) {
            BBCLog.d(TAG, "Executing: " + newDeltaScript);
            db.execSQL(newDeltaScript);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        BBCLog.i(TAG, "onUpgrade() from " + oldVersion + " to " + newVersion);

        // These checks are cumulative, so an older install runs every later step in order. For
        // example, a database at version 28 runs migrateFollowingTable and then dropMetricsTable.
        // A new step needs its own check against the new version.
        if (oldVersion < 27) {
            dropLegacyMetricsTable(db);
        }
        if (oldVersion < 28) {
            dropNotificationsTable(db);
        }
        if (oldVersion < 30) {
            migrateFollowingTable(db);
        }
        if (oldVersion < 31) {
            dropMetricsTable(db);
        }

        // Recreates any table the steps above dropped or never had. IF NOT EXISTS leaves existing
        // tables and their rows alone.
        onCreate(db);
    }

    /**
     * Returns a truth-y or false-y value of whether a given table exists
     */
    private boolean tableExists(SQLiteDatabase db, String table) {
        // A null table name, a null database or a closed database all count as "no table".
        if (table == null || db == null || !db.isOpen())
            return false;

        // Counts only rows of type "table" in sqlite_master, so an index or view with the same
        // name does not count.
        String sql = "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{"table", table});
        if (!cursor.moveToFirst())
            return false;

        int count = cursor.getInt(0);
        cursor.close();
        return count > 0;
    }

    /**
     * SQLiteOpenHelper already runs onUpgrade inside a transaction, so this one is nested. If any
     * statement throws, the outer upgrade is rolled back too.
     */
    private void migrateFollowingTable(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            // add a new table following2, then copy content_id, position and name from the following table
            // drop the "following" table, rename the following 2 table to following
            if (tableExists(db, "following")) {
                // Only content_id, position and name are copied. _id values are assigned afresh,
                // while position keeps the saved order.
                db.execSQL(
                        "CREATE TABLE following2(_id INTEGER PRIMARY KEY AUTOINCREMENT,content_id BLOB,position INTEGER, name TEXT )");
                db.execSQL(
                        "INSERT INTO following2(content_id,position,name)" +
                                "SELECT content_id,position,name FROM following;");
                // The old table must be dropped before the rename, or the new name would clash.
                db.execSQL("DROP TABLE following");
                db.execSQL("ALTER TABLE following2 RENAME TO following;");
            }
            db.execSQL("DROP TABLE IF EXISTS following_remote");
            db.execSQL("DROP TABLE IF EXISTS requests");
            db.execSQL("DROP TABLE IF EXISTS content");
            db.execSQL("DROP TABLE IF EXISTS relations");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the table {@code metrics}.
     */
    private void dropMetricsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS metrics");
    }

    /**
     * Removes the obsolete table {@code metrics} on upgrades from versions before 27.
     */
    private void dropLegacyMetricsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS metrics");
    }

    private void dropNotificationsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS notifications");
    }
}
