/*
 * Builds the SQLite open helper for a Room database that holds one table, topic_metrics, with a
 * unique index on cps_id. The open helper creates the table on first use, checks the live schema
 * after migrations and passes create and open events on to any registered callbacks. onOpen stores
 * the database handle and starts the invalidation tracker, which watches only topic_metrics.
 * clearAllTables deletes every row in a transaction, then checkpoints the write-ahead log and
 * vacuums the file. metricsDao builds a single MetricsDao_Impl on first call and hands that same
 * instance to every later caller.
 */
package bbc.mobile.news.v3.common.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database with one table, topic_metrics. The CREATE statement, the expected schema in validateMigration and
 * the columns read by MetricsDao_Impl must stay in step.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written only under the lock in metricsDao; volatile so a thread that reads it without the lock
   * sees either null or a fully built DAO.
   */
  private volatile MetricsDao _metricsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, and the first hash string given here is the same one that
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `cps_id` TEXT, `last_visited` INTEGER NOT NULL, `visit_count` INTEGER NOT NULL, `score` INTEGER NOT NULL)");
        // Two rows cannot share a non-null cps_id, so the INSERT OR REPLACE in MetricsDao_Impl
        // replaces the old row for that cps_id instead of adding a second one.
        _db.execSQL("CREATE UNIQUE INDEX `index_topic_metrics_cps_id` ON `topic_metrics` (`cps_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42, so OR REPLACE overwrites the one existing row rather than
        // adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2af90d2ee4bbe0652cfb8ba86a377c1f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `topic_metrics`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null; otherwise each callback's onCreate gets the newly created database.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is assigned before the invalidation tracker starts and before any callback sees the opened
        // database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the primary-key position, 1 for id and 0 for the rest; the
        // notNull flags match the NOT NULL columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTopicMetrics = new HashMap<String, TableInfo.Column>(6);
        _columnsTopicMetrics.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopicMetrics.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTopicMetrics.put("cps_id", new TableInfo.Column("cps_id", "TEXT", false, 0));
        _columnsTopicMetrics.put("last_visited", new TableInfo.Column("last_visited", "INTEGER", true, 0));
        _columnsTopicMetrics.put("visit_count", new TableInfo.Column("visit_count", "INTEGER", true, 0));
        _columnsTopicMetrics.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicMetrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicMetrics = new HashSet<TableInfo.Index>(1);
        _indicesTopicMetrics.add(new TableInfo.Index("index_topic_metrics_cps_id", true, Arrays.asList("cps_id")));
        final TableInfo _infoTopicMetrics = new TableInfo("topic_metrics", _columnsTopicMetrics, _foreignKeysTopicMetrics, _indicesTopicMetrics);
        // Any difference in column types, nullability, primary key or index between this expected
        // table and the one read from disk makes equals false, and the throw stops the database
        // from opening.
        final TableInfo _existingTopicMetrics = TableInfo.read(_db, "topic_metrics");
        if (! _infoTopicMetrics.equals(_existingTopicMetrics)) {
          throw new IllegalStateException("Migration didn't properly handle topic_metrics(bbc.mobile.news.v3.common.database.room.MetricsDatabaseModel).\n"
                  + " Expected:\n" + _infoTopicMetrics + "\n"
                  + " Found:\n" + _existingTopicMetrics);
        }
      }
    }, "2af90d2ee4bbe0652cfb8ba86a377c1f", "6ac2948a190109069c00cfb2a2c5909f");
    // The callback above drives table creation, opening and migration checks for the file named in
    // the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for writes to topic_metrics, the one table registered here.
    return new InvalidationTracker(this, "topic_metrics");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and vacuum below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `topic_metrics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even when the delete fails; it moves the
      // write-ahead log back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MetricsDao metricsDao() {
    // The common path reads the volatile field without taking the lock.
    if (_metricsDao != null) {
      return _metricsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads which both saw null still build only
        // one DAO.
        if(_metricsDao == null) {
          _metricsDao = new MetricsDao_Impl(this);
        }
        return _metricsDao;
      }
    }
  }
}
