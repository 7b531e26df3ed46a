/*
 * Implements UserDao against the Room database for the counter table. Writes go through two INSERT
 * OR REPLACE adapters and a shared DELETE statement, and reads map each cursor row back into a
 * CounterEntity. Each dao method wraps its work in a Callable, hands it to CoroutinesRoom.execute
 * and returns the result through the Continuation, so callers see suspend functions. Write paths
 * open a transaction, mark it successful only after the statement runs and end it in finally, so
 * an exception rolls the change back. The adapters and the statement are all bound to the single
 * RoomDatabase given to the constructor.
 */
package com.cylalin.ep_consumer_app.storage.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDao_Impl implements UserDao {
  /**
   * Every query, transaction and statement in this class runs on this database; it is set once in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertCounter, where insertAndReturnId yields the rowid of the written row.
   */
  private final EntityInsertionAdapter<CounterEntity> __insertionAdapterOfCounterEntity;

  private final EntityInsertionAdapter<CounterEntity> __insertionAdapterOfCounterEntity_1;

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the compiled
   * statement can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCounter;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound by position in the same order as the column list in createQuery, so
    // changing one requires changing the other.
    this.__insertionAdapterOfCounterEntity = new EntityInsertionAdapter<CounterEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `counter` (`id`,`counter_name`,`details_table`,`current_count`,`total_counter`,`reward_limit`,`sort_order`,`uniqueID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CounterEntity entity) {
        // Each field is checked for null before binding because the getters return boxed values,
        // and unboxing a null for bindLong would throw; a null field is stored as SQL NULL
        // instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCounterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCounterName());
        }
        if (entity.getDetailsTable() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDetailsTable());
        }
        if (entity.getCurrentCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCurrentCount());
        }
        // getTotalCount binds to the column total_counter, so the property name and the column
        // name differ here.
        if (entity.getTotalCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalCount());
        }
        if (entity.getRewardLimit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRewardLimit());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSortOrder());
        }
        if (entity.getUniqueID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUniqueID());
        }
      }
    };
    // Used by insertAllCounter. With OR REPLACE, as for insertCounter, a conflicting row is
    // replaced by the new one.
    this.__insertionAdapterOfCounterEntity_1 = new EntityInsertionAdapter<CounterEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `counter` (`id`,`counter_name`,`details_table`,`current_count`,`total_counter`,`reward_limit`,`sort_order`,`uniqueID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CounterEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCounterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCounterName());
        }
        if (entity.getDetailsTable() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDetailsTable());
        }
        if (entity.getCurrentCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCurrentCount());
        }
        if (entity.getTotalCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalCount());
        }
        if (entity.getRewardLimit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRewardLimit());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSortOrder());
        }
        if (entity.getUniqueID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUniqueID());
        }
      }
    };
    // The DELETE is compiled once and reused across deleteAllCounter calls through acquire and
    // release.
    this.__preparedStmtOfDeleteAllCounter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM counter";
        return _query;
      }
    };
  }

  @Override
  public Object insertCounter(final CounterEntity counterEntity,
      final Continuation<? super Long> $completion) {
    // The second argument tells Room that the callable runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The rowid returned here is the Long the caller receives through the Continuation.
          final Long _result = __insertionAdapterOfCounterEntity.insertAndReturnId(counterEntity);
          // Without this mark, endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllCounter(final List<CounterEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. A conflicting row is replaced, and any
          // other failure rolls back every row. An empty list commits nothing.
          __insertionAdapterOfCounterEntity_1.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCounter(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one while it is in use
        // elsewhere; the outer finally returns it with release even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCounter.acquire();
        try {
          // The transaction opens only after acquire, so release still runs when beginTransaction
          // throws.
          __db.beginTransaction();
          try {
            // Removes every row in counter; the count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCounter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findCounters(final Continuation<? super List<CounterEntity>> $completion) {
    // There is no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns,
    // and an empty table yields an empty list.
    final String _sql = "SELECT * FROM counter";
    // The query takes zero bind arguments; the pooled query object is handed back with release in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false and a cancellation signal lets a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CounterEntity>>() {
      @Override
      public List<CounterEntity> call() throws Exception {
        // With false as the third argument, the cursor is not copied into memory before it is
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCounterName = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_name");
          final int _cursorIndexOfDetailsTable = CursorUtil.getColumnIndexOrThrow(_cursor, "details_table");
          final int _cursorIndexOfCurrentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_count");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_counter");
          final int _cursorIndexOfRewardLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_limit");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
          // Sized from the row count so the list does not grow while filling; for example, 3 rows
          // give an initial capacity of 3.
          final List<CounterEntity> _result = new ArrayList<CounterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CounterEntity _item;
            final Long _tmpId;
            // Each column is checked with isNull first because getLong and getInt may return 0 for
            // NULL, which would turn a missing value into a real zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCounterName;
            if (_cursor.isNull(_cursorIndexOfCounterName)) {
              _tmpCounterName = null;
            } else {
              _tmpCounterName = _cursor.getString(_cursorIndexOfCounterName);
            }
            final String _tmpDetailsTable;
            if (_cursor.isNull(_cursorIndexOfDetailsTable)) {
              _tmpDetailsTable = null;
            } else {
              _tmpDetailsTable = _cursor.getString(_cursorIndexOfDetailsTable);
            }
            // The four counter columns are read as Integer, while id is read as Long.
            final Integer _tmpCurrentCount;
            if (_cursor.isNull(_cursorIndexOfCurrentCount)) {
              _tmpCurrentCount = null;
            } else {
              _tmpCurrentCount = _cursor.getInt(_cursorIndexOfCurrentCount);
            }
            final Integer _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            }
            final Integer _tmpRewardLimit;
            if (_cursor.isNull(_cursorIndexOfRewardLimit)) {
              _tmpRewardLimit = null;
            } else {
              _tmpRewardLimit = _cursor.getInt(_cursorIndexOfRewardLimit);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpUniqueID;
            if (_cursor.isNull(_cursorIndexOfUniqueID)) {
              _tmpUniqueID = null;
            } else {
              _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
            }
            // The arguments follow the entity constructor's order: id, name, details table, the
            // four counts, then uniqueID.
            _item = new CounterEntity(_tmpId,_tmpCounterName,_tmpDetailsTable,_tmpCurrentCount,_tmpTotalCount,_tmpRewardLimit,_tmpSortOrder,_tmpUniqueID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because this dao needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
