package bbc.mobile.news.v3.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import androidx.annotation.WorkerThread;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.executors.ExecutorManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.LocationUtils;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.LocalNewsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Central class for all interactions with the database.
 * <p>
 * Access goes through a {@link DatabaseLockManager}, which holds a read or write lock for each operation.
 * Calling this class from worker threads is <b>strongly</b> recommended, since it involves disk access.
 */
public class DatabaseManager {
    /**
     * Log Tag
     */
    private static final String TAG = "DatabaseManager";
    /**
     * Manages thread-safe access of the database (get read/write-lock before
     * db access)
     */
    private final DatabaseLockManager lockManager;
    /**
     * The instance of the database manager that can be accessed using the #getInstance() method
     */
    private static DatabaseManager instance;

    /**
     * Object used to lock while the instance is being created
     */
    private static final Object LOCK = new Object();

    /**
     * Constructor to create a Database manager with a context
     *
     * @param context Application Context
     */
    private DatabaseManager(Context context) {
        lockManager = new DatabaseLockManager(context);
    }

    /**
     * Gets instance of database manager
     *
     * @param context Context
     * @return Instance of database manager.
     */
    public static DatabaseManager getInstance(Context context) {
        // The whole check-and-create runs under LOCK, so concurrent callers share one instance.
        synchronized (LOCK) {
            // If construction throws a locked error, the error is logged and construction is
            // tried again. A cannot-open error is logged and rethrown to the caller.
            while (instance == null) {
                try {
                    instance = new DatabaseManager(context);
                } catch (SQLiteDatabaseLockedException e) {
                    BBCLog.e(TAG, "Error while cleaning database", e);
                } catch (SQLiteCantOpenDatabaseException e) {
                    BBCLog.e(TAG, "Error while cleaning database", e);
                    throw e;
                }
            }
        }
        return instance;
    }

    /**
     * Gets instance of database manager
     *
     * @return Instance of database manager.
     */
    public static DatabaseManager getInstance() {
        // Uses the context held by ContextManager, so it works without a caller context.
        return getInstance(ContextManager.getContext());
    }

    private void endTransaction(SQLiteDatabase db) {
        db.endTransaction();
    }

    /**
     * Confirms that a transaction executed successfully
     */
    private void setTransactionSuccessful(SQLiteDatabase db) {
        db.setTransactionSuccessful();
    }

    /**
     * Begins a non-exclusive transaction while we do a database operation
     */
    private void beginTransaction(SQLiteDatabase db) {
        try {
            // A non-exclusive transaction still lets readers work alongside it under write-ahead
            // logging. A lock failure is rethrown as CannotAcquireDatabaseLockException. Since
            // this method declares nothing, that exception must be unchecked.
            db.beginTransactionNonExclusive();
        } catch (SQLiteDatabaseLockedException ignore) {
            throw new ExecutorManager.CannotAcquireDatabaseLockException();
        }
    }

    /**
     * Iterate over the cursor for the returned query, deserializing the columns and returning them in a List.
     *
     * @return The list of data, or an empty list when there was nothing returned by the queried
     */
    @WorkerThread
    public List<FollowModel> getFollowedTopics() {
        // On a read failure the error is logged and an empty list comes back, never null.
        List<FollowModel> model = new ArrayList<>();
        try {
            model.addAll(lockManager.executeRead(new DatabaseLockManager.ReadLockedTask<List<FollowModel>>() {

                @Override
                protected List<FollowModel> execute(SQLiteDatabase db) throws DatabaseException {
                    Cursor cur = null;
                    List<FollowModel> followedTopics = new ArrayList<>();
                    try {
                        // Ordering by position returns topics in the order setFollowedTopics saved
                        // them. content_id is read back as a string.
                        cur = db.query("following", new String[]{"content_id", "name"}, null,
                                null, null, null, "position");
                        if (cur.moveToFirst()) {
                            do {
                                String contentId = cur.getString(0);
                                String title = cur.getString(1);
                                followedTopics.add(new FollowModel(title, contentId));
                            } while (cur.moveToNext());
                        }
                    } finally {
                        if (cur != null)
                            cur.close();
                    }
                    return followedTopics;
                }
            }));
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Followed topics read failed", e);
        }

        return model;
    }

    /**
     * Updates the persisted state of followed topics.
     * <p>
     * The underlying implementation wraps everything into a transaction so that it has no effects on the database
     * when an error occurs.
     *
     * @param followedTopics The new topics - all additions, deletions and changes of the user's
     *                       followed topics must be reflected here. Any topics that are still in the database and
     *                       not in the input will be permanently deleted.
     */
    @WorkerThread
    public void setFollowedTopics(final List<FollowModel> followedTopics) {
        try {
            lockManager.executeWrite(new DatabaseLockManager.WriteLockedTask() {
                @Override
                protected void execute(SQLiteDatabase db) throws DatabaseException {
                    // The delete and all inserts share one transaction. If anything throws before
                    // setTransactionSuccessful, the old rows stay.
                    beginTransaction(db);
                    try {
                        db.delete("following", null, null);
                        // Positions are renumbered from 0 on every save. For example, three topics
                        // get positions 0, 1 and 2 in list order.
                        int position = 0;
                        for (FollowModel followedTopic : followedTopics) {
                            ContentValues vals = new ContentValues();
                            vals.put("content_id", followedTopic.getUri());
                            vals.put("name", followedTopic.getName());
                            vals.put("position", position++);
                            db.insert("following", null, vals);
                        }
                        setTransactionSuccessful(db);
                    } finally {
                        endTransaction(db);
                    }
                }
            });
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Unable to set followed topics", e);
        }
    }

    static public class DatabaseException extends Exception {
        private static final long serialVersionUID = 1L;

        DatabaseException(String message) {
            super(message);
        }

        DatabaseException(Throwable throwable) {
            super(throwable);
        }
    }

    //LocationDatabase specific methods

    /**
     * Returns the cached locations within the given distance of the co-ordinates given that were fetched
     * within the given time, or null when there are none.
     * <p>
     * This method should be called off the UI thread, since it accesses the database.
     */
    public List<LocalNewsModel> getLocalNews(final int distanceKm, final double centreLat, final double centreLong, final long fetchedWithin) {
        try {
            return lockManager.executeRead(new DatabaseLockManager.ReadLockedTask<List<LocalNewsModel>>() {
                @Override
                protected List<LocalNewsModel> execute(SQLiteDatabase db) throws DatabaseException {
                    Cursor cur = null;
                    try {

                        // fetchedWithin is in milliseconds, matching "fetched". For example,
                        // 3,600,000 keeps only entries fetched in the last hour.
                        long newerThan = new Date().getTime() - fetchedWithin;
                        BBCLog.i("LocationManager", "Looking for entries before " + newerThan);

                        cur = db.query("location",
                                new String[]{"name", "id", "lat", "long"},
                                "fetched > ?",
                                new String[]{String.valueOf(newerThan)},
                                null, null, null, null);

                        if (cur == null || !cur.moveToFirst()) {
                            BBCLog.i("LocationManager", "Could not fetch any results from database");
                            // No matching row yields null rather than an empty list. Callers must
                            // check for null.
                            return null;
                        }
                        List<LocalNewsModel> all = new ArrayList<>(cur.getCount());

                        do {
                            all.add(new LocalNewsModel(cur.getString(0), cur.getString(1), cur.getDouble(2), cur.getDouble(3)));
                        } while (cur.moveToNext());

                        BBCLog.i("LocationManager", "Filtering " + all.size() + " items");

                        // The HashSet drops entries that compare equal and loses the database
                        // order.
                        HashSet<LocalNewsModel> nearest = new HashSet<>();
                        for (LocalNewsModel model : all) {
                            double distance = LocationUtils.distanceMeters(model.lat, model.longi, centreLat, centreLong);
                            //Distance km to metres
                            if (distance < distanceKm * 1000) {
                                BBCLog.i("LocationManager", String.format("Found item %s", model.toString()));
                                nearest.add(model);
                            }
                        }
                        if (nearest.size() > 0) {
                            return new ArrayList<>(nearest);
                        }
                        // Rows exist but none is close enough, so this also returns null.
                        return null;
                    } catch (SQLException e) {
                        throw new DatabaseException(e);
                    } finally {
                        if (cur != null) {
                            cur.close();
                        }
                    }
                }
            });
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Cached local news model read failed", e);
            return null;
        }
    }

    /**
     * Caches a local news entry in the database.
     * <p>
     * This should be called from a background thread, since it accesses the database.
     *
     * @param localNews The item that was fetched to be cached.
     */
    @WorkerThread
    public void addLocalNews(final LocalNewsModel localNews) {
        try {
            lockManager.executeWrite(new DatabaseLockManager.WriteLockedTask() {

                @Override
                protected void execute(SQLiteDatabase db) throws DatabaseException {
                    beginTransaction(db);
                    try {
                        // insert returns -1 on failure. Throwing here skips
                        // setTransactionSuccessful, so the transaction rolls back.
                        if (db.insert("location", null, DatabaseContract.Location.toContentValues(localNews)) < 1) {
                            throw new DatabaseException("Could not add to database");
                        }
                        setTransactionSuccessful(db);
                    } catch (Exception e) {
                        BBCLog.e(TAG, "add", e);
                    } finally {
                        endTransaction(db);
                    }
                }
            });
        } catch (DatabaseManager.DatabaseException e) {
            BBCLog.e(TAG, "Adding local news model failed", e);
        }
    }

    //VideoHistory specific methods

    /**
     * Gets the freshest entry of all vpids that matches the given vpids
     *
     * @param ids The vpids to match against
     * @return HashMap with key = vpid and value = Video History
     */
    @WorkerThread
    public HashMap<String, VideoHistory> getVideoHistory(final String... ids) throws DatabaseException {
        return lockManager.executeRead(new DatabaseLockManager.ReadLockedTask<HashMap<String, VideoHistory>>() {
            @Override
            protected HashMap<String, VideoHistory> execute(SQLiteDatabase db) throws DatabaseException {
                Cursor cur = null;
                try {
                    // build the selection with one placeholder per vpid
                    String questionMarks = "";
                    // Builds one LIKE clause per vpid joined by OR. For example, two ids give
                    // "vpid LIKE ? OR vpid LIKE ?", bound to ids in order.
                    for (int i = 0; i < ids.length; i++) {
                        questionMarks += "vpid" + " LIKE ?";
                        if (i != ids.length - 1) {
                            questionMarks += " OR ";
                        }
                    }
                    // Columns come back in DatabaseQueries.VideoHistory.columns order, which the
                    // index reads below depend on. Rows come in the order they were saved, so the
                    // freshest row per vpid is read last.
                    cur = db.query(false, "video_history", DatabaseQueries.VideoHistory.columns, questionMarks, ids, null, null, "_id" + " ASC", null);
                    if (cur == null)
                        return null;
                    HashMap<String, VideoHistory> models = new HashMap<>(cur.getCount());
                    VideoHistory model;
                    while (cur.moveToNext()) {
                        String id = cur.getString(0);
                        long watchedDuration = cur.getLong(1);
                        long totalDuration = cur.getLong(2);
                        model = new VideoHistory(watchedDuration, totalDuration);
                        // The map is keyed by vpid. A repeated vpid keeps the last row read.
                        models.put(id, model);
                    }
                    return models;
                } catch (SQLException e) {
                    throw new DatabaseException(e);
                } finally {
                    if (cur != null)
                        cur.close();
                }
            }
        });
    }

    @WorkerThread
    public void saveVideoHistory(final Map<String, VideoHistory> videoHistories) throws DatabaseException {
        lockManager.executeWrite(new DatabaseLockManager.WriteLockedTask() {
            @Override
            protected void execute(SQLiteDatabase db) throws DatabaseException {
                try {
                    // There is no surrounding transaction. Each entry inserts a new row, and older
                    // rows for the same vpid are kept.
                    for (Map.Entry<String, VideoHistory> entry : videoHistories.entrySet()) {
                        VideoHistory history = entry.getValue();
                        ContentValues vals = new ContentValues();
                        vals.put("vpid", entry.getKey());
                        vals.put("watched_duration", history.getPosition());
                        vals.put("total_duration", history.getDuration());
                        db.insert("video_history", null, vals);
                    }
                } catch (SQLException e) {
                    throw new DatabaseException(e);
                }
            }
        });
    }
}
