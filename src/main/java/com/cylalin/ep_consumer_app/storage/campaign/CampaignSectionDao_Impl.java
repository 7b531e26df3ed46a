/*
 * Keeps campaign sections, each an id and a section name, in the campaign_sections table through
 * Room. The constructor builds an insert adapter and a shared delete statement on the given
 * database. insertAll and deleteAll run as suspending transactional writes, and find returns every
 * stored row as a CampaignSectionEntity. The name is bound and read with no null branch in either
 * direction.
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
public final class CampaignSectionDao_Impl implements CampaignSectionDao {
  // Database that the adapter, the delete statement and the query all run on.
  private final RoomDatabase db;

  // Reused across calls; it binds the id and then the name to the two placeholders.
  private final EntityInsertionAdapter<CampaignSectionEntity> __insertionAdapterOfCampaignSectionEntity;

  // Shared compiled DELETE, so each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CampaignSectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCampaignSectionEntity = new EntityInsertionAdapter<CampaignSectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Ids are stored as given, 0 included. A row that breaks a constraint replaces the
        // stored section.
        return "INSERT OR REPLACE INTO `campaign_sections` (`id`,`section_name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CampaignSectionEntity value) {
        stmt.bindLong(1, value.getId());
        // The name is bound with no null check, so each entity passed in must carry a non-null
        // name.
        stmt.bindString(2, value.getSectionName());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM campaign_sections";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CampaignSectionEntity> campaignSectionEntity,
      final Continuation<? super Unit> $completion) {
    // Passing true marks the work as transactional, so Room runs it on its transaction executor
    // unless a transaction is already open.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is inserted in one transaction. If any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back all rows of this call.
        db.beginTransaction();
        try {
          __insertionAdapterOfCampaignSectionEntity.insert(campaignSectionEntity);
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
        // The outer finally releases the statement even if the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // Clears the whole table; the returned row count is ignored.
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
  public Object find(final Continuation<? super List<CampaignSectionEntity>> $completion) {
    final String _sql = "SELECT * FROM campaign_sections";
    // Pooled query with no arguments, released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a read outside any transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CampaignSectionEntity>>() {
      @Override
      public List<CampaignSectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved once by name, so a missing column throws before mapping starts.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          // An empty table gives an empty list.
          final List<CampaignSectionEntity> _result = new ArrayList<CampaignSectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignSectionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSectionName;
            // The name is read without an isNull test, matching the non-null binding on insert.
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            // The entity is built through the constructor with the id, then the name.
            _item = new CampaignSectionEntity(_tmpId,_tmpSectionName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No converters are needed for a long and a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
