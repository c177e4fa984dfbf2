package bbc.mobile.news.v3.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Manages concurrent access to a database.
 * <p>
 * This is implemented using a {@link ReentrantReadWriteLock}: reads may run alongside each other, while a write
 * runs alone.
 */
final class DatabaseLockManager {

    /**
     * Helper that opens the database
     */
    private final DatabaseHelper databaseHelper;

    /**
     * Read/write lock guarding access to the database
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Read and write locks come from one ReentrantReadWriteLock. A thread holding the read lock
     * cannot take the write lock, so a read task must never call executeWrite or it blocks
     * forever.
     */
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    /**
     * Creates a new {@link DatabaseLockManager}
     */
    public DatabaseLockManager(Context context) {
        // The application context is kept so the singleton never holds on to an Activity.
        databaseHelper = new DatabaseHelper(context.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Available from Jelly Bean and above
            databaseHelper.setWriteAheadLoggingEnabled(true);
        }
    }

    /**
     * Executes the specified task while holding a read-lock, as soon as that lock becomes available.
     */
    final public <T> T executeRead(ReadLockedTask<T> task) throws DatabaseManager.DatabaseException {
        T ret;
        // The read lock is shared, so several reads can run at once. Write-ahead logging lets them
        // proceed alongside SQLite's own writer.
        readLock.lock();
        try {
            ret = task.execute(openReadableDatabase());
        } finally {
            readLock.unlock();
        }
        return ret;
    }

    /**
     * Executes the specified task while holding a write-lock for it, as soon as that becomes available.
     */
    final public void executeWrite(WriteLockedTask task) throws DatabaseManager.DatabaseException {
        // The write lock waits for all readers and other writers to finish, so writes run one at a
        // time.
        writeLock.lock();
        try {
            task.execute(openWritableDatabase());
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Opens the database with write access.
     *
     * @return Writable database.
     */
    private SQLiteDatabase openWritableDatabase() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Write-ahead logging is switched on here as well as in the helper's constructor, so every
        // handle returned has it on.
        db.enableWriteAheadLogging();
        return db;
    }

    /**
     * Opens the database for reading.
     *
     * @return Readable database.
     */
    private SQLiteDatabase openReadableDatabase() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        db.enableWriteAheadLogging();
        return db;
    }

    /**
     * Superclass for a read operation run while holding the read lock.
     */
    public static abstract class ReadLockedTask<T> {

        protected abstract T execute(SQLiteDatabase db) throws DatabaseManager.DatabaseException;
    }

    /**
     * Superclass for a simple write operation locked by the lock manager.
     */
    public static abstract class WriteLockedTask {
        protected abstract void execute(SQLiteDatabase db) throws DatabaseManager.DatabaseException;
    }
}
