/*
 * Stores and reads barcode rows, each an id with an optional image blob, in the barcodes table
 * through Room. The constructor builds one insert adapter and one shared delete statement on the
 * given database. insertAll and deleteAll then run as suspending writes inside a transaction, and
 * find runs as a suspending read. find turns every row of the table into a new BarCodeEntity and
 * keeps a NULL image as null.
 */
package com.cylalin.ep_consumer_app.storage.barcode;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarCodeDao_Impl implements BarCodeDao {
  // Database that the adapter, the delete statement and each query run on.
  private final RoomDatabase db;

  // Built once and reused by every insertAll call; it holds the insert SQL and binds each entity's
  // fields.
  private final EntityInsertionAdapter<BarCodeEntity> __insertionAdapterOfBarCodeEntity;

  // One compiled DELETE shared across calls, so each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BarCodeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBarCodeEntity = new EntityInsertionAdapter<BarCodeEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is sent as NULL so the table picks the key, and other ids are stored as
        // given. A row whose id already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `barcodes` (`id`,`image`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BarCodeEntity value) {
        // The id goes to the first placeholder, where nullif turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // A null image becomes SQL NULL, so bindBlob is only ever given a real array.
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getImage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM barcodes";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<BarCodeEntity> barCodeEntity,
      final Continuation<? super Unit> $completion) {
    // Passing true marks the work as transactional, so Room runs it on its transaction executor
    // unless a transaction is already open. The result then resumes $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call. An empty list commits without writing anything.
        db.beginTransaction();
        try {
          __insertionAdapterOfBarCodeEntity.insert(barCodeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the statement even when the delete or the transaction throws,
        // so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object find(final Continuation<? super List<BarCodeEntity>> $completion) {
    final String _sql = "SELECT * FROM barcodes";
    // The query takes zero bind arguments. The pooled query object goes back to the pool through
    // release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine also cancels the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a read outside any transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<BarCodeEntity>>() {
      @Override
      public List<BarCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, so a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<BarCodeEntity> _result = new ArrayList<BarCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BarCodeEntity _item;
            _item = new BarCodeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final byte[] _tmpImage;
            // isNull is checked first, so a NULL image maps to null instead of going through a
            // blob read.
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since id and image map directly to SQL types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
