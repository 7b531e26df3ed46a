/*
 * Stores store rows and their dated deviation rows in a Room-managed SQLite database, and reads
 * each store back together with its deviations. Inserts and deletes each run one statement inside
 * a transaction through CoroutinesRoom, so each public method is a suspending call that returns
 * through its Continuation. The two find methods walk the store cursor twice: the first pass
 * gathers store ids into a LongSparseArray of empty lists, the relation helper fills those lists
 * with one IN query on deviation.store_id, and the second pass builds each StoreEntity and pairs
 * it with its list. Both passes and the relation query share one transaction, so they see the same
 * data.
 */
package com.cylalin.ep_consumer_app.storage.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements StoreDao on top of one RoomDatabase. The insertion adapters and shared delete
 * statements are built once in the constructor and reused on every call, so calls on one instance
 * share them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // Database used for every transaction, query and statement in this class; the adapters and
  // shared statements below are bound to this same instance.
  private final RoomDatabase __db;

  // Writes StoreEntity rows into `stores`; its SQL and its bind positions must stay in step,
  // column for column.
  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  // Writes DeviationEntity rows into `deviation`, with the same SQL-to-bind coupling as the store
  // adapter.
  private final EntityInsertionAdapter<DeviationEntity> __insertionAdapterOfDeviationEntity;

  // Reusable compiled DELETE for the stores table, taken with acquire and handed back with release
  // in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled DELETE for the deviation table, used only by deleteAllDeviation.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeviation;

  // Builds the adapters and statements against the given database. Their SQL text is supplied
  // through createQuery, which the Room base classes call when a statement is needed.
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip any row that hits a constraint conflict, such as a duplicate
        // key, instead of failing the batch, so re-inserting a known store leaves the old row as
        // it was. The 37 columns and 37 placeholders are in the same order that bind uses.
        return "INSERT OR IGNORE INTO `stores` (`id`,`city`,`latitude`,`longitude`,`store_name`,`store_phone`,`store_region_id`,`zip_code`,`opening_hours`,`open_mon`,`open_tue`,`open_wed`,`open_tur`,`open_fri`,`open_sat`,`open_sun`,`open_monday`,`open_tuseday`,`open_wednesday`,`open_thursday`,`open_friday`,`open_saturday`,`open_sunday`,`close_monday`,`close_tuseday`,`close_wednesday`,`close_thursday`,`close_friday`,`close_saturday`,`close_sunday`,`storenumber`,`manager`,`store_email`,`open_mon_fri`,`store_address`,`open_comment`,`store_info_3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        // Each placeholder is filled by its 1-based position, so position N must match the Nth
        // column in the INSERT list. A null boxed value becomes SQL NULL, because calling bindLong
        // or bindString on null would fail.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The null check above makes it safe to unbox the Long for bindLong.
          stmt.bindLong(1, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          // Latitude and longitude are boxed Doubles bound as REAL, and find reads them back with
          // getDouble, so a stored NULL stays null rather than becoming 0.0.
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreName());
        }
        if (value.getStorePhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStorePhone());
        }
        if (value.getStoreRegionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStoreRegionId());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipCode());
        }
        if (value.getOpeningHours() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpeningHours());
        }
        // Positions 10 to 16 hold the short per-day open values, 17 to 23 the long-named open
        // values and 24 to 30 the close values; each is bound as text exactly as given.
        if (value.getOpenMon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOpenMon());
        }
        if (value.getOpenTue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpenTue());
        }
        if (value.getOpenWed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOpenWed());
        }
        if (value.getOpenTur() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenTur());
        }
        if (value.getOpenFri() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpenFri());
        }
        if (value.getOpenSat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpenSat());
        }
        if (value.getOpenSun() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenSun());
        }
        if (value.getOpenMonday() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOpenMonday());
        }
        if (value.getOpenTuseday() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOpenTuseday());
        }
        if (value.getOpenWednesday() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOpenWednesday());
        }
        if (value.getOpenThursday() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOpenThursday());
        }
        if (value.getOpenFriday() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOpenFriday());
        }
        if (value.getOpenSaturday() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOpenSaturday());
        }
        if (value.getOpenSunday() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOpenSunday());
        }
        if (value.getCloseMonday() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCloseMonday());
        }
        if (value.getCloseTuseday() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCloseTuseday());
        }
        if (value.getCloseWednesday() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCloseWednesday());
        }
        if (value.getCloseThursday() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCloseThursday());
        }
        if (value.getCloseFriday() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCloseFriday());
        }
        if (value.getCloseSaturday() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCloseSaturday());
        }
        if (value.getCloseSunday() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCloseSunday());
        }
        // storenumber is bound as text; find(String) matches on this column with plain equality,
        // so the value must be stored in the same form that callers look it up with.
        if (value.getStorenumber() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getStorenumber());
        }
        if (value.getManager() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getManager());
        }
        if (value.getStoreEmail() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStoreEmail());
        }
        if (value.getOpenMonFri() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOpenMonFri());
        }
        if (value.getStoreAddress() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStoreAddress());
        }
        if (value.getOpenComment() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOpenComment());
        }
        // Position 37 is the last placeholder. Adding a column means extending the INSERT list,
        // the placeholders, this bind sequence and the StoreEntity constructor call in both find
        // methods.
        if (value.getStoreInfo3() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStoreInfo3());
        }
      }
    };
    this.__insertionAdapterOfDeviationEntity = new EntityInsertionAdapter<DeviationEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE again skips a conflicting deviation row silently. The seven columns follow the
        // same order as the relation query's SELECT list, which the relation helper relies on when
        // it reads them by fixed index.
        return "INSERT OR IGNORE INTO `deviation` (`id`,`store_id`,`deviation_date`,`closed_all_day`,`open`,`close`,`deviation_comment`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // store_id is the link the relation helper matches against stores.id; a deviation whose
        // store_id is null is never attached to any store.
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getDeviationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviationDate());
        }
        // closed_all_day is an Integer widened to long for bindLong; the relation helper reads it
        // back with getInt into an Integer, so null stays null.
        if (value.getClosedAllDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getClosedAllDay());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOpen());
        }
        if (value.getClose() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClose());
        }
        if (value.getDeviationComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviationComment());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Names only the stores table; deviation rows are cleared through deleteAllDeviation.
        final String _query = "DELETE FROM stores";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDeviation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every deviation row, whatever its store_id.
        final String _query = "DELETE FROM deviation";
        return _query;
      }
    };
  }

  // Inserts the whole list as one transaction: either every row that does not conflict is written,
  // or, if an exception escapes, none are. The boolean argument to CoroutinesRoom.execute marks
  // the block as transactional.
  @Override
  public Object insertAll(final List<StoreEntity> stores,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opens the transaction that the finally block always ends, whether the insert succeeds or
        // throws.
        __db.beginTransaction();
        try {
          // Runs the adapter's statement once per element. Conflicting rows are dropped by OR
          // IGNORE, not reported, so the call gives no count of what was written.
          __insertionAdapterOfStoreEntity.insert(stores);
          // Only this marks the transaction for commit; if insert throws first, endTransaction
          // rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional batch insert as insertAll but for deviations. A deviation whose store_id
  // matches no store is still stored, yet find never attaches it because it only looks up ids of
  // stores it has read.
  @Override
  public Object insertAllDeviation(final List<DeviationEntity> deviations,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Conflicting deviation rows are skipped by OR IGNORE, as with stores.
          __insertionAdapterOfDeviationEntity.insert(deviations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes all stores inside a transaction, reusing the shared compiled statement rather than
  // compiling a new one on each call.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared statement; the outer finally returns it even when the
        // transaction throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, but the method ignores it
            // and returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release comes after endTransaction, in the outer finally, so the statement is returned
          // on both success and failure.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every deviation row in the same acquire, transaction and release pattern as deleteAll.
  @Override
  public Object deleteAllDeviation(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeviation.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDeviation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every store with its deviations as a list, empty when the table has no rows. Stores
  // with a null id get an empty deviation list.
  @Override
  public Object find(final Continuation<? super List<StoreWithDeviation>> $completion) {
    final String _sql = "SELECT * FROM stores";
    // A pooled query with zero bind arguments; it is released in the callable's finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<StoreWithDeviation>>() {
      @Override
      public List<StoreWithDeviation> call() throws Exception {
        // The store read and the deviation read share this transaction, so a concurrent write
        // cannot slip between them and leave a store paired with deviations from a different
        // state.
        __db.beginTransaction();
        try {
          // The cursor must support being rewound, since it is read once to collect ids and again
          // to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name because the query is SELECT *; getColumnIndexOrThrow fails
            // at once if the table lacks a column this code expects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
            final int _cursorIndexOfStoreRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_region_id");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours");
            final int _cursorIndexOfOpenMon = CursorUtil.getColumnIndexOrThrow(_cursor, "open_mon");
            final int _cursorIndexOfOpenTue = CursorUtil.getColumnIndexOrThrow(_cursor, "open_tue");
            final int _cursorIndexOfOpenWed = CursorUtil.getColumnIndexOrThrow(_cursor, "open_wed");
            final int _cursorIndexOfOpenTur = CursorUtil.getColumnIndexOrThrow(_cursor, "open_tur");
            final int _cursorIndexOfOpenFri = CursorUtil.getColumnIndexOrThrow(_cursor, "open_fri");
            final int _cursorIndexOfOpenSat = CursorUtil.getColumnIndexOrThrow(_cursor, "open_sat");
            final int _cursorIndexOfOpenSun = CursorUtil.getColumnIndexOrThrow(_cursor, "open_sun");
            final int _cursorIndexOfOpenMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_monday");
            final int _cursorIndexOfOpenTuseday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_tuseday");
            final int _cursorIndexOfOpenWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_wednesday");
            final int _cursorIndexOfOpenThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_thursday");
            final int _cursorIndexOfOpenFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_friday");
            final int _cursorIndexOfOpenSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_saturday");
            final int _cursorIndexOfOpenSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_sunday");
            final int _cursorIndexOfCloseMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_monday");
            final int _cursorIndexOfCloseTuseday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_tuseday");
            final int _cursorIndexOfCloseWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_wednesday");
            final int _cursorIndexOfCloseThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_thursday");
            final int _cursorIndexOfCloseFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_friday");
            final int _cursorIndexOfCloseSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_saturday");
            final int _cursorIndexOfCloseSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_sunday");
            final int _cursorIndexOfStorenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storenumber");
            final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
            final int _cursorIndexOfStoreEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "store_email");
            final int _cursorIndexOfOpenMonFri = CursorUtil.getColumnIndexOrThrow(_cursor, "open_mon_fri");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
            final int _cursorIndexOfOpenComment = CursorUtil.getColumnIndexOrThrow(_cursor, "open_comment");
            final int _cursorIndexOfStoreInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_info_3");
            // Maps store id to the list that will hold its deviations; the relation helper fills
            // these lists in place, and the second pass takes them back out by id.
            final LongSparseArray<ArrayList<DeviationEntity>> _collectionDeviation = new LongSparseArray<ArrayList<DeviationEntity>>();
            // First pass: only the id column is read, to create one empty list for each distinct
            // non-null store id.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              // A null id cannot be bound as a relation key, so such a store gets no entry and
              // later receives a fresh empty list.
              if (_tmpKey != null) {
                // containsKey prevents a second row with the same id from replacing a list. For
                // ids 5, 7 and 5 the map ends with two keys, and both rows with id 5 get the same
                // list object.
                if (!_collectionDeviation.containsKey(_tmpKey)) {
                  _collectionDeviation.put(_tmpKey, new ArrayList<DeviationEntity>());
                }
              }
            }
            // Position -1 puts the cursor before the first row, so the moveToNext loop below
            // starts again from row one.
            _cursor.moveToPosition(-1);
            // Runs the deviation query for all collected ids at once, adding each matching
            // deviation to its store's list before any StoreWithDeviation is built.
            __fetchRelationshipdeviationAscomCylalinEpConsumerAppStorageStoreDeviationEntity(_collectionDeviation);
            // Sizing to the row count avoids growth copies, since exactly one result is added per
            // row.
            final List<StoreWithDeviation> _result = new ArrayList<StoreWithDeviation>(_cursor.getCount());
            // Second pass: each row becomes one StoreEntity, read column by column with a null
            // check so nullable values stay null instead of turning into 0 or an empty string.
            while(_cursor.moveToNext()) {
              final StoreEntity _item;
              final Long _tmpId;
              // The id is read again here, as each field is read from the current row; the first
              // pass kept only map keys.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              // isNull is checked first because getDouble on a NULL column gives 0.0, which would
              // put a store at a real coordinate.
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final String _tmpStoreName;
              if (_cursor.isNull(_cursorIndexOfStoreName)) {
                _tmpStoreName = null;
              } else {
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
              }
              final String _tmpStorePhone;
              if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                _tmpStorePhone = null;
              } else {
                _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
              }
              final String _tmpStoreRegionId;
              if (_cursor.isNull(_cursorIndexOfStoreRegionId)) {
                _tmpStoreRegionId = null;
              } else {
                _tmpStoreRegionId = _cursor.getString(_cursorIndexOfStoreRegionId);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpOpeningHours;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmpOpeningHours = null;
              } else {
                _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              final String _tmpOpenMon;
              if (_cursor.isNull(_cursorIndexOfOpenMon)) {
                _tmpOpenMon = null;
              } else {
                _tmpOpenMon = _cursor.getString(_cursorIndexOfOpenMon);
              }
              final String _tmpOpenTue;
              if (_cursor.isNull(_cursorIndexOfOpenTue)) {
                _tmpOpenTue = null;
              } else {
                _tmpOpenTue = _cursor.getString(_cursorIndexOfOpenTue);
              }
              final String _tmpOpenWed;
              if (_cursor.isNull(_cursorIndexOfOpenWed)) {
                _tmpOpenWed = null;
              } else {
                _tmpOpenWed = _cursor.getString(_cursorIndexOfOpenWed);
              }
              final String _tmpOpenTur;
              if (_cursor.isNull(_cursorIndexOfOpenTur)) {
                _tmpOpenTur = null;
              } else {
                _tmpOpenTur = _cursor.getString(_cursorIndexOfOpenTur);
              }
              final String _tmpOpenFri;
              if (_cursor.isNull(_cursorIndexOfOpenFri)) {
                _tmpOpenFri = null;
              } else {
                _tmpOpenFri = _cursor.getString(_cursorIndexOfOpenFri);
              }
              final String _tmpOpenSat;
              if (_cursor.isNull(_cursorIndexOfOpenSat)) {
                _tmpOpenSat = null;
              } else {
                _tmpOpenSat = _cursor.getString(_cursorIndexOfOpenSat);
              }
              final String _tmpOpenSun;
              if (_cursor.isNull(_cursorIndexOfOpenSun)) {
                _tmpOpenSun = null;
              } else {
                _tmpOpenSun = _cursor.getString(_cursorIndexOfOpenSun);
              }
              final String _tmpOpenMonday;
              if (_cursor.isNull(_cursorIndexOfOpenMonday)) {
                _tmpOpenMonday = null;
              } else {
                _tmpOpenMonday = _cursor.getString(_cursorIndexOfOpenMonday);
              }
              final String _tmpOpenTuseday;
              if (_cursor.isNull(_cursorIndexOfOpenTuseday)) {
                _tmpOpenTuseday = null;
              } else {
                _tmpOpenTuseday = _cursor.getString(_cursorIndexOfOpenTuseday);
              }
              final String _tmpOpenWednesday;
              if (_cursor.isNull(_cursorIndexOfOpenWednesday)) {
                _tmpOpenWednesday = null;
              } else {
                _tmpOpenWednesday = _cursor.getString(_cursorIndexOfOpenWednesday);
              }
              final String _tmpOpenThursday;
              if (_cursor.isNull(_cursorIndexOfOpenThursday)) {
                _tmpOpenThursday = null;
              } else {
                _tmpOpenThursday = _cursor.getString(_cursorIndexOfOpenThursday);
              }
              final String _tmpOpenFriday;
              if (_cursor.isNull(_cursorIndexOfOpenFriday)) {
                _tmpOpenFriday = null;
              } else {
                _tmpOpenFriday = _cursor.getString(_cursorIndexOfOpenFriday);
              }
              final String _tmpOpenSaturday;
              if (_cursor.isNull(_cursorIndexOfOpenSaturday)) {
                _tmpOpenSaturday = null;
              } else {
                _tmpOpenSaturday = _cursor.getString(_cursorIndexOfOpenSaturday);
              }
              final String _tmpOpenSunday;
              if (_cursor.isNull(_cursorIndexOfOpenSunday)) {
                _tmpOpenSunday = null;
              } else {
                _tmpOpenSunday = _cursor.getString(_cursorIndexOfOpenSunday);
              }
              final String _tmpCloseMonday;
              if (_cursor.isNull(_cursorIndexOfCloseMonday)) {
                _tmpCloseMonday = null;
              } else {
                _tmpCloseMonday = _cursor.getString(_cursorIndexOfCloseMonday);
              }
              final String _tmpCloseTuseday;
              if (_cursor.isNull(_cursorIndexOfCloseTuseday)) {
                _tmpCloseTuseday = null;
              } else {
                _tmpCloseTuseday = _cursor.getString(_cursorIndexOfCloseTuseday);
              }
              final String _tmpCloseWednesday;
              if (_cursor.isNull(_cursorIndexOfCloseWednesday)) {
                _tmpCloseWednesday = null;
              } else {
                _tmpCloseWednesday = _cursor.getString(_cursorIndexOfCloseWednesday);
              }
              final String _tmpCloseThursday;
              if (_cursor.isNull(_cursorIndexOfCloseThursday)) {
                _tmpCloseThursday = null;
              } else {
                _tmpCloseThursday = _cursor.getString(_cursorIndexOfCloseThursday);
              }
              final String _tmpCloseFriday;
              if (_cursor.isNull(_cursorIndexOfCloseFriday)) {
                _tmpCloseFriday = null;
              } else {
                _tmpCloseFriday = _cursor.getString(_cursorIndexOfCloseFriday);
              }
              final String _tmpCloseSaturday;
              if (_cursor.isNull(_cursorIndexOfCloseSaturday)) {
                _tmpCloseSaturday = null;
              } else {
                _tmpCloseSaturday = _cursor.getString(_cursorIndexOfCloseSaturday);
              }
              final String _tmpCloseSunday;
              if (_cursor.isNull(_cursorIndexOfCloseSunday)) {
                _tmpCloseSunday = null;
              } else {
                _tmpCloseSunday = _cursor.getString(_cursorIndexOfCloseSunday);
              }
              final String _tmpStorenumber;
              if (_cursor.isNull(_cursorIndexOfStorenumber)) {
                _tmpStorenumber = null;
              } else {
                _tmpStorenumber = _cursor.getString(_cursorIndexOfStorenumber);
              }
              final String _tmpManager;
              if (_cursor.isNull(_cursorIndexOfManager)) {
                _tmpManager = null;
              } else {
                _tmpManager = _cursor.getString(_cursorIndexOfManager);
              }
              final String _tmpStoreEmail;
              if (_cursor.isNull(_cursorIndexOfStoreEmail)) {
                _tmpStoreEmail = null;
              } else {
                _tmpStoreEmail = _cursor.getString(_cursorIndexOfStoreEmail);
              }
              final String _tmpOpenMonFri;
              if (_cursor.isNull(_cursorIndexOfOpenMonFri)) {
                _tmpOpenMonFri = null;
              } else {
                _tmpOpenMonFri = _cursor.getString(_cursorIndexOfOpenMonFri);
              }
              final String _tmpStoreAddress;
              if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                _tmpStoreAddress = null;
              } else {
                _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
              }
              final String _tmpOpenComment;
              if (_cursor.isNull(_cursorIndexOfOpenComment)) {
                _tmpOpenComment = null;
              } else {
                _tmpOpenComment = _cursor.getString(_cursorIndexOfOpenComment);
              }
              final String _tmpStoreInfo3;
              if (_cursor.isNull(_cursorIndexOfStoreInfo3)) {
                _tmpStoreInfo3 = null;
              } else {
                _tmpStoreInfo3 = _cursor.getString(_cursorIndexOfStoreInfo3);
              }
              // Arguments follow the StoreEntity constructor's parameter order, not the column
              // order of the cursor; changing either order requires updating this call.
              _item = new StoreEntity(_tmpId,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpStoreName,_tmpStorePhone,_tmpStoreRegionId,_tmpZipCode,_tmpOpeningHours,_tmpOpenMon,_tmpOpenTue,_tmpOpenWed,_tmpOpenTur,_tmpOpenFri,_tmpOpenSat,_tmpOpenSun,_tmpOpenMonday,_tmpOpenTuseday,_tmpOpenWednesday,_tmpOpenThursday,_tmpOpenFriday,_tmpOpenSaturday,_tmpOpenSunday,_tmpCloseMonday,_tmpCloseTuseday,_tmpCloseWednesday,_tmpCloseThursday,_tmpCloseFriday,_tmpCloseSaturday,_tmpCloseSunday,_tmpStorenumber,_tmpManager,_tmpStoreEmail,_tmpOpenMonFri,_tmpStoreAddress,_tmpOpenComment,_tmpStoreInfo3);
              final ArrayList<DeviationEntity> _tmpDeviationCollection;
              final Long _tmpKey_1;
              // The id is read once more to find this row's deviation list in the map.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              // For a non-null id the list is always present, because the first pass added a list
              // for every non-null id, so get never returns null here.
              if (_tmpKey_1 != null) {
                _tmpDeviationCollection = _collectionDeviation.get(_tmpKey_1);
              } else {
                // A store with a null id had no key in the map, so it is given its own empty list.
                _tmpDeviationCollection = new ArrayList<DeviationEntity>();
              }
              // Each result holds the list object from the map, so stores that share an id share
              // the same list.
              _result.add(new StoreWithDeviation(_item,_tmpDeviationCollection));
            }
            // Nothing was written, so committing only ends the read transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the pooled query is released, and both happen even if
            // building an entity throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first store whose storenumber equals the argument, with its deviations, or null
  // when no store matches.
  @Override
  public Object find(final String storenumber,
      Continuation<? super StoreWithDeviation> $completion) {
    // Plain equality, so the match is exact and case-sensitive for text; more than one row can
    // match if storenumber is not unique.
    final String _sql = "SELECT * FROM stores where storenumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The storenumber is bound as a parameter, never spliced into the SQL text.
    _statement.bindString(_argIndex, storenumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<StoreWithDeviation>() {
      @Override
      public StoreWithDeviation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
            final int _cursorIndexOfStoreRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_region_id");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours");
            final int _cursorIndexOfOpenMon = CursorUtil.getColumnIndexOrThrow(_cursor, "open_mon");
            final int _cursorIndexOfOpenTue = CursorUtil.getColumnIndexOrThrow(_cursor, "open_tue");
            final int _cursorIndexOfOpenWed = CursorUtil.getColumnIndexOrThrow(_cursor, "open_wed");
            final int _cursorIndexOfOpenTur = CursorUtil.getColumnIndexOrThrow(_cursor, "open_tur");
            final int _cursorIndexOfOpenFri = CursorUtil.getColumnIndexOrThrow(_cursor, "open_fri");
            final int _cursorIndexOfOpenSat = CursorUtil.getColumnIndexOrThrow(_cursor, "open_sat");
            final int _cursorIndexOfOpenSun = CursorUtil.getColumnIndexOrThrow(_cursor, "open_sun");
            final int _cursorIndexOfOpenMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_monday");
            final int _cursorIndexOfOpenTuseday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_tuseday");
            final int _cursorIndexOfOpenWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_wednesday");
            final int _cursorIndexOfOpenThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_thursday");
            final int _cursorIndexOfOpenFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_friday");
            final int _cursorIndexOfOpenSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_saturday");
            final int _cursorIndexOfOpenSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "open_sunday");
            final int _cursorIndexOfCloseMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_monday");
            final int _cursorIndexOfCloseTuseday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_tuseday");
            final int _cursorIndexOfCloseWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_wednesday");
            final int _cursorIndexOfCloseThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_thursday");
            final int _cursorIndexOfCloseFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_friday");
            final int _cursorIndexOfCloseSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_saturday");
            final int _cursorIndexOfCloseSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "close_sunday");
            final int _cursorIndexOfStorenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storenumber");
            final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
            final int _cursorIndexOfStoreEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "store_email");
            final int _cursorIndexOfOpenMonFri = CursorUtil.getColumnIndexOrThrow(_cursor, "open_mon_fri");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
            final int _cursorIndexOfOpenComment = CursorUtil.getColumnIndexOrThrow(_cursor, "open_comment");
            final int _cursorIndexOfStoreInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_info_3");
            final LongSparseArray<ArrayList<DeviationEntity>> _collectionDeviation = new LongSparseArray<ArrayList<DeviationEntity>>();
            // The first pass collects ids from every matching row, so deviations are fetched for
            // all matches even though only the first row is returned.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDeviation.containsKey(_tmpKey)) {
                  _collectionDeviation.put(_tmpKey, new ArrayList<DeviationEntity>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdeviationAscomCylalinEpConsumerAppStorageStoreDeviationEntity(_collectionDeviation);
            final StoreWithDeviation _result;
            // Only the first row is turned into a result. If two stores share storenumber "12",
            // the one SQLite returns first wins and the other is read for its id only.
            if(_cursor.moveToFirst()) {
              final StoreEntity _item;
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final String _tmpStoreName;
              if (_cursor.isNull(_cursorIndexOfStoreName)) {
                _tmpStoreName = null;
              } else {
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
              }
              final String _tmpStorePhone;
              if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                _tmpStorePhone = null;
              } else {
                _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
              }
              final String _tmpStoreRegionId;
              if (_cursor.isNull(_cursorIndexOfStoreRegionId)) {
                _tmpStoreRegionId = null;
              } else {
                _tmpStoreRegionId = _cursor.getString(_cursorIndexOfStoreRegionId);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpOpeningHours;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmpOpeningHours = null;
              } else {
                _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              final String _tmpOpenMon;
              if (_cursor.isNull(_cursorIndexOfOpenMon)) {
                _tmpOpenMon = null;
              } else {
                _tmpOpenMon = _cursor.getString(_cursorIndexOfOpenMon);
              }
              final String _tmpOpenTue;
              if (_cursor.isNull(_cursorIndexOfOpenTue)) {
                _tmpOpenTue = null;
              } else {
                _tmpOpenTue = _cursor.getString(_cursorIndexOfOpenTue);
              }
              final String _tmpOpenWed;
              if (_cursor.isNull(_cursorIndexOfOpenWed)) {
                _tmpOpenWed = null;
              } else {
                _tmpOpenWed = _cursor.getString(_cursorIndexOfOpenWed);
              }
              final String _tmpOpenTur;
              if (_cursor.isNull(_cursorIndexOfOpenTur)) {
                _tmpOpenTur = null;
              } else {
                _tmpOpenTur = _cursor.getString(_cursorIndexOfOpenTur);
              }
              final String _tmpOpenFri;
              if (_cursor.isNull(_cursorIndexOfOpenFri)) {
                _tmpOpenFri = null;
              } else {
                _tmpOpenFri = _cursor.getString(_cursorIndexOfOpenFri);
              }
              final String _tmpOpenSat;
              if (_cursor.isNull(_cursorIndexOfOpenSat)) {
                _tmpOpenSat = null;
              } else {
                _tmpOpenSat = _cursor.getString(_cursorIndexOfOpenSat);
              }
              final String _tmpOpenSun;
              if (_cursor.isNull(_cursorIndexOfOpenSun)) {
                _tmpOpenSun = null;
              } else {
                _tmpOpenSun = _cursor.getString(_cursorIndexOfOpenSun);
              }
              final String _tmpOpenMonday;
              if (_cursor.isNull(_cursorIndexOfOpenMonday)) {
                _tmpOpenMonday = null;
              } else {
                _tmpOpenMonday = _cursor.getString(_cursorIndexOfOpenMonday);
              }
              final String _tmpOpenTuseday;
              if (_cursor.isNull(_cursorIndexOfOpenTuseday)) {
                _tmpOpenTuseday = null;
              } else {
                _tmpOpenTuseday = _cursor.getString(_cursorIndexOfOpenTuseday);
              }
              final String _tmpOpenWednesday;
              if (_cursor.isNull(_cursorIndexOfOpenWednesday)) {
                _tmpOpenWednesday = null;
              } else {
                _tmpOpenWednesday = _cursor.getString(_cursorIndexOfOpenWednesday);
              }
              final String _tmpOpenThursday;
              if (_cursor.isNull(_cursorIndexOfOpenThursday)) {
                _tmpOpenThursday = null;
              } else {
                _tmpOpenThursday = _cursor.getString(_cursorIndexOfOpenThursday);
              }
              final String _tmpOpenFriday;
              if (_cursor.isNull(_cursorIndexOfOpenFriday)) {
                _tmpOpenFriday = null;
              } else {
                _tmpOpenFriday = _cursor.getString(_cursorIndexOfOpenFriday);
              }
              final String _tmpOpenSaturday;
              if (_cursor.isNull(_cursorIndexOfOpenSaturday)) {
                _tmpOpenSaturday = null;
              } else {
                _tmpOpenSaturday = _cursor.getString(_cursorIndexOfOpenSaturday);
              }
              final String _tmpOpenSunday;
              if (_cursor.isNull(_cursorIndexOfOpenSunday)) {
                _tmpOpenSunday = null;
              } else {
                _tmpOpenSunday = _cursor.getString(_cursorIndexOfOpenSunday);
              }
              final String _tmpCloseMonday;
              if (_cursor.isNull(_cursorIndexOfCloseMonday)) {
                _tmpCloseMonday = null;
              } else {
                _tmpCloseMonday = _cursor.getString(_cursorIndexOfCloseMonday);
              }
              final String _tmpCloseTuseday;
              if (_cursor.isNull(_cursorIndexOfCloseTuseday)) {
                _tmpCloseTuseday = null;
              } else {
                _tmpCloseTuseday = _cursor.getString(_cursorIndexOfCloseTuseday);
              }
              final String _tmpCloseWednesday;
              if (_cursor.isNull(_cursorIndexOfCloseWednesday)) {
                _tmpCloseWednesday = null;
              } else {
                _tmpCloseWednesday = _cursor.getString(_cursorIndexOfCloseWednesday);
              }
              final String _tmpCloseThursday;
              if (_cursor.isNull(_cursorIndexOfCloseThursday)) {
                _tmpCloseThursday = null;
              } else {
                _tmpCloseThursday = _cursor.getString(_cursorIndexOfCloseThursday);
              }
              final String _tmpCloseFriday;
              if (_cursor.isNull(_cursorIndexOfCloseFriday)) {
                _tmpCloseFriday = null;
              } else {
                _tmpCloseFriday = _cursor.getString(_cursorIndexOfCloseFriday);
              }
              final String _tmpCloseSaturday;
              if (_cursor.isNull(_cursorIndexOfCloseSaturday)) {
                _tmpCloseSaturday = null;
              } else {
                _tmpCloseSaturday = _cursor.getString(_cursorIndexOfCloseSaturday);
              }
              final String _tmpCloseSunday;
              if (_cursor.isNull(_cursorIndexOfCloseSunday)) {
                _tmpCloseSunday = null;
              } else {
                _tmpCloseSunday = _cursor.getString(_cursorIndexOfCloseSunday);
              }
              final String _tmpStorenumber;
              if (_cursor.isNull(_cursorIndexOfStorenumber)) {
                _tmpStorenumber = null;
              } else {
                _tmpStorenumber = _cursor.getString(_cursorIndexOfStorenumber);
              }
              final String _tmpManager;
              if (_cursor.isNull(_cursorIndexOfManager)) {
                _tmpManager = null;
              } else {
                _tmpManager = _cursor.getString(_cursorIndexOfManager);
              }
              final String _tmpStoreEmail;
              if (_cursor.isNull(_cursorIndexOfStoreEmail)) {
                _tmpStoreEmail = null;
              } else {
                _tmpStoreEmail = _cursor.getString(_cursorIndexOfStoreEmail);
              }
              final String _tmpOpenMonFri;
              if (_cursor.isNull(_cursorIndexOfOpenMonFri)) {
                _tmpOpenMonFri = null;
              } else {
                _tmpOpenMonFri = _cursor.getString(_cursorIndexOfOpenMonFri);
              }
              final String _tmpStoreAddress;
              if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                _tmpStoreAddress = null;
              } else {
                _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
              }
              final String _tmpOpenComment;
              if (_cursor.isNull(_cursorIndexOfOpenComment)) {
                _tmpOpenComment = null;
              } else {
                _tmpOpenComment = _cursor.getString(_cursorIndexOfOpenComment);
              }
              final String _tmpStoreInfo3;
              if (_cursor.isNull(_cursorIndexOfStoreInfo3)) {
                _tmpStoreInfo3 = null;
              } else {
                _tmpStoreInfo3 = _cursor.getString(_cursorIndexOfStoreInfo3);
              }
              _item = new StoreEntity(_tmpId,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpStoreName,_tmpStorePhone,_tmpStoreRegionId,_tmpZipCode,_tmpOpeningHours,_tmpOpenMon,_tmpOpenTue,_tmpOpenWed,_tmpOpenTur,_tmpOpenFri,_tmpOpenSat,_tmpOpenSun,_tmpOpenMonday,_tmpOpenTuseday,_tmpOpenWednesday,_tmpOpenThursday,_tmpOpenFriday,_tmpOpenSaturday,_tmpOpenSunday,_tmpCloseMonday,_tmpCloseTuseday,_tmpCloseWednesday,_tmpCloseThursday,_tmpCloseFriday,_tmpCloseSaturday,_tmpCloseSunday,_tmpStorenumber,_tmpManager,_tmpStoreEmail,_tmpOpenMonFri,_tmpStoreAddress,_tmpOpenComment,_tmpStoreInfo3);
              final ArrayList<DeviationEntity> _tmpDeviationCollection;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpDeviationCollection = _collectionDeviation.get(_tmpKey_1);
              } else {
                _tmpDeviationCollection = new ArrayList<DeviationEntity>();
              }
              // The deviation list comes from the map filled by the relation helper, as in find().
              _result = new StoreWithDeviation(_item,_tmpDeviationCollection);
            } else {
              // No matching row gives null, not an empty StoreWithDeviation, so callers must check
              // for null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows in stores as a Long.
  @Override
  public Object count(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT count(*) FROM stores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed, because this is a single read-only statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The false argument here differs from the true used in find, which matches the single
        // forward read this query needs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) returns one row with the total in column 0.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            // Falls back to 0 if the cursor has no first row.
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every field maps directly onto a column type, so no type converters are
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the deviations whose store_id equals that list's key. It returns
  // nothing and changes only the lists in the map passed in.
  private void __fetchRelationshipdeviationAscomCylalinEpConsumerAppStorageStoreDeviationEntity(
      final LongSparseArray<ArrayList<DeviationEntity>> _map) {
    // With no keys there is nothing to look up, and an empty IN list would be invalid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters. When there are more keys than
    // MAX_BIND_PARAMETER_CNT (999), RelationUtil splits the map into chunks no larger than that
    // and calls this method again for each chunk; for 2500 keys that gives chunks of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipdeviationAscomCylalinEpConsumerAppStorageStoreDeviationEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the deviation columns explicitly, in the order the fixed indexes below assume, so
    // the SELECT list and those indexes must change together.
    _stringBuilder.append("SELECT `id`,`store_id`,`deviation_date`,`closed_all_day`,`open`,`close`,`deviation_comment` FROM `deviation` WHERE `store_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key; for three keys the query ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in the sparse array's ascending key order, and each key fills the next
    // placeholder from 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false argument asks for no cursor copy, since this cursor is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The store_id column is found by name; if it is missing, the method returns and leaves
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "store_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are used because the SELECT list above names the columns in this exact
      // order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStoreId = 1;
      final int _cursorIndexOfDeviationDate = 2;
      final int _cursorIndexOfClosedAllDay = 3;
      final int _cursorIndexOfOpen = 4;
      final int _cursorIndexOfClose = 5;
      final int _cursorIndexOfDeviationComment = 6;
      // Each deviation row is added to the list of the store whose id equals its store_id.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // A row with a null store_id matches no key and is skipped.
        if (_tmpKey != null) {
          final ArrayList<DeviationEntity> _tmpRelation = _map.get(_tmpKey);
          // A null here means the row's store_id is not among this chunk's keys, and the row is
          // skipped.
          if (_tmpRelation != null) {
            final DeviationEntity _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            }
            final String _tmpDeviationDate;
            if (_cursor.isNull(_cursorIndexOfDeviationDate)) {
              _tmpDeviationDate = null;
            } else {
              _tmpDeviationDate = _cursor.getString(_cursorIndexOfDeviationDate);
            }
            // closed_all_day is read as an Integer, the type it was written from, with NULL kept
            // as null.
            final Integer _tmpClosedAllDay;
            if (_cursor.isNull(_cursorIndexOfClosedAllDay)) {
              _tmpClosedAllDay = null;
            } else {
              _tmpClosedAllDay = _cursor.getInt(_cursorIndexOfClosedAllDay);
            }
            final String _tmpOpen;
            if (_cursor.isNull(_cursorIndexOfOpen)) {
              _tmpOpen = null;
            } else {
              _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            }
            final String _tmpClose;
            if (_cursor.isNull(_cursorIndexOfClose)) {
              _tmpClose = null;
            } else {
              _tmpClose = _cursor.getString(_cursorIndexOfClose);
            }
            final String _tmpDeviationComment;
            if (_cursor.isNull(_cursorIndexOfDeviationComment)) {
              _tmpDeviationComment = null;
            } else {
              _tmpDeviationComment = _cursor.getString(_cursorIndexOfDeviationComment);
            }
            // Arguments follow the DeviationEntity constructor's order, which the bind method of
            // the deviation adapter also follows.
            _item_1 = new DeviationEntity(_tmpId,_tmpStoreId,_tmpDeviationDate,_tmpClosedAllDay,_tmpOpen,_tmpClose,_tmpDeviationComment);
            // The list is the same object the caller's map holds, so this add is how results reach
            // the find methods.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if reading a row throws, so it does not stay open.
      _cursor.close();
    }
  }
}
