/*
 * Reads and writes topic_metrics rows as MetricsDatabaseModel objects through the RoomDatabase
 * given to the constructor. The model's key, value, timestamp, count and size map to the name,
 * cps_id, last_visited, visit_count and score columns, in that order, both when insert binds
 * values and when the queries read cursors. insert runs the prepared insertion adapter inside a
 * transaction. getAll and findByKey each take a pooled query, find columns by name, and close the
 * cursor and release the query in finally.
 */
package bbc.mobile.news.v3.common.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MetricsDao_Impl implements MetricsDao {
  private final RoomDatabase database;

  /**
   * Holds the compiled INSERT for MetricsDatabaseModel, built once per DAO and reused by every
   * insert call.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public MetricsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MetricsDatabaseModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 into NULL, so a new model with id 0 gets a fresh
        // AUTOINCREMENT id; OR REPLACE also removes any row with the same cps_id. Example: if row
        // 7 holds cps_id "x", inserting id 0 with cps_id "x" deletes row 7 and adds a row with a
        // new id.
        return "INSERT OR REPLACE INTO `topic_metrics`(`id`,`name`,`cps_id`,`last_visited`,`visit_count`,`score`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricsDatabaseModel value) {
        // Bind positions 1 to 6 follow the column order in createQuery.
        stmt.bindLong(1, value.getId());
        // A null string is bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getCount());
        stmt.bindLong(6, value.getSize());
      }
    };
  }

  @Override
  public void insert(MetricsDatabaseModel topic) {
    // endTransaction sits in finally, so it runs whether or not the insert throws;
    // setTransactionSuccessful is reached only when the insert succeeds.
    database.beginTransaction();
    try {
      insertionAdapter.insert(topic);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<MetricsDatabaseModel> getAll() {
    // Only rows with a score above 5 are returned, highest first; for scores 3, 9 and 6 the list
    // is 9 then 6, and rows with equal scores come in no fixed order.
    final String _sql = "SELECT * FROM topic_metrics WHERE score > 5  ORDER BY score DESC";
    // No bind arguments are needed; the pooled statement goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a column that is
      // missing throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("cps_id");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("last_visited");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("visit_count");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("score");
      // getCount only sets the list's starting capacity; the loop below fills it.
      final List<MetricsDatabaseModel> _result = new ArrayList<MetricsDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MetricsDatabaseModel _item = new MetricsDatabaseModel();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setValue(_cursor.getString(_cursorIndexOfValue));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setSize(_cursor.getInt(_cursorIndexOfSize));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MetricsDatabaseModel findByKey(String key) {
    // In SQL, cps_id = NULL never matches, so a null key always returns null.
    final String _sql = "SELECT * FROM topic_metrics WHERE cps_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("cps_id");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("last_visited");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("visit_count");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("score");
      final MetricsDatabaseModel _result;
      // Because cps_id is unique, a non-null key matches at most one row; when no row matches, the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MetricsDatabaseModel();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setKey(_cursor.getString(_cursorIndexOfKey));
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setSize(_cursor.getInt(_cursorIndexOfSize));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
