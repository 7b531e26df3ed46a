/*
 * Persists campaigns in the campaigns table through Room; each campaign is an id with a name, a
 * type, and from and to dates held as text. The constructor prepares an insert adapter and a
 * shared delete statement on the given database. insertAll and deleteAll run as suspending writes
 * in a transaction, and find reads all rows back as CampaignEntity objects built through the
 * constructor. Each text column may be NULL and travels as a null string in both directions, and
 * no date format is checked here.
 */
package com.cylalin.ep_consumer_app.storage.campaign;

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
public final class CampaignDao_Impl implements CampaignDao {
  // Database that the adapter, the delete statement and each query run on.
  private final RoomDatabase db;

  // Built once and reused; it binds five columns in the order of the INSERT column list.
  private final EntityInsertionAdapter<CampaignEntity> __insertionAdapterOfCampaignEntity;

  // One compiled DELETE shared across calls, so each use must acquire and release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CampaignDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCampaignEntity = new EntityInsertionAdapter<CampaignEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound as given, so an id of 0 is stored as 0. A row that breaks a constraint
        // replaces the stored campaign, so inserting updates an existing row.
        return "INSERT OR REPLACE INTO `campaigns` (`id`,`campaign_name`,`campaign_type`,`from_date`,`to_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CampaignEntity value) {
        // Placeholders are numbered from 1 and follow the column list: id, name, type, from date,
        // to date.
        stmt.bindLong(1, value.getId());
        // Each string field has its own null check, so bindString is only given a non-null value
        // and a null field becomes SQL NULL.
        if (value.getCampaignName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCampaignName());
        }
        if (value.getCampaignType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCampaignType());
        }
        // Dates are bound as plain strings, so they are stored exactly as the entity holds them.
        if (value.getFromDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM campaigns";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CampaignEntity> campaignEntities,
      final Continuation<? super Unit> $completion) {
    // Passing true marks the work as transactional, so Room uses its transaction executor unless a
    // transaction is already open. The result resumes $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back every campaign inserted by this call.
        db.beginTransaction();
        try {
          __insertionAdapterOfCampaignEntity.insert(campaignEntities);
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
        // The statement is released in the outer finally, even when the delete throws, so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // Removes every row; the returned row count is not used.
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
  public Object find(final Continuation<? super List<CampaignEntity>> $completion) {
    final String _sql = "SELECT * FROM campaigns";
    // The query has no placeholders. The query object comes from a pool and goes back to it in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Ties the query to coroutine cancellation, so cancelling the caller stops the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a read outside any transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CampaignEntity>>() {
      @Override
      public List<CampaignEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // All five indexes are resolved by column name before the loop, so a missing column
          // throws before any entity is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignName = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_name");
          final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_type");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          // An empty table gives an empty list.
          final List<CampaignEntity> _result = new ArrayList<CampaignEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCampaignName;
            // Each text column is tested with isNull first, so a NULL column maps to null.
            if (_cursor.isNull(_cursorIndexOfCampaignName)) {
              _tmpCampaignName = null;
            } else {
              _tmpCampaignName = _cursor.getString(_cursorIndexOfCampaignName);
            }
            final String _tmpCampaignType;
            if (_cursor.isNull(_cursorIndexOfCampaignType)) {
              _tmpCampaignType = null;
            } else {
              _tmpCampaignType = _cursor.getString(_cursorIndexOfCampaignType);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            // The entity is built in one step from the five values read, in constructor order: id,
            // name, type, from date, to date.
            _item = new CampaignEntity(_tmpId,_tmpCampaignName,_tmpCampaignType,_tmpFromDate,_tmpToDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No converters are needed, since every field is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
