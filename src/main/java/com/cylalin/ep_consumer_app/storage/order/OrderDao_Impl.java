/*
 * Stores and reads orders and their order lines in a Room SQLite database, with each operation
 * exposed as a suspending call run through CoroutinesRoom. Two insertion adapters write rows into
 * the orders and order_lines tables with INSERT OR IGNORE, and two shared statements empty those
 * tables; each write runs inside its own transaction. Reading goes through find, which loads every
 * order row, collects the order numbers, and hands them to __fetchRelationshipOrderLines, which
 * fills one list of lines per order with a single IN query, split into chunks when there are too
 * many keys. The only shared state is the database handle and the four reusable statement objects
 * built once in the constructor.
 */
package com.cylalin.ep_consumer_app.storage.order;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method here hands its work to CoroutinesRoom.execute with the in-transaction flag set, so
 * the Continuation argument resumes the caller once the database work finishes or throws.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Database handle shared by every adapter, statement and query below; transactions are opened
   * and closed on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every order insert; its SQL is built once and the compiled statement is shared
   * across calls.
   */
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  /**
   * Counterpart of the order adapter for the order_lines table.
   */
  private final EntityInsertionAdapter<OrderLineEntity> __insertionAdapterOfOrderLineEntity;

  /**
   * Shared compiled DELETE for the orders table. It must be acquired before use and released
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrders;

  /**
   * Same acquire and release contract as the orders delete, for the order_lines table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrderLines;

  /**
   * Builds all four statement holders up front. None of them touches the database until first use,
   * so construction is cheap.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE makes SQLite skip any row that breaks a uniqueness or primary-key
        // constraint, keeping the stored row unchanged, instead of failing the whole batch. The 25
        // column names must stay in the same order as the bind indices below.
        return "INSERT OR IGNORE INTO `orders` (`order_no`,`city`,`currency`,`drop_point`,`order_created`,`order_last_modified`,`order_total_ex_tax`,`order_total_inc_tax`,`orderline_total_ex_tax`,`orderline_total_inc_tax`,`orderlines_count`,`orderlines_qty`,`ordertype`,`payment_method`,`shipping_ex_tax`,`shipping_inc_tax`,`shipping_method`,`status`,`status_code`,`status_description`,`status_latest`,`storeaddress`,`storename`,`storenumber`,`zipcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Placeholders are numbered from 1, so index 1 is order_no. It is bound with no null
        // check, so the order number must not be null.
        stmt.bindString(1, value.getOrderNo());
        // Each nullable field is written as SQL NULL when absent, because bindString and the other
        // bind methods take only real values.
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        if (value.getDropPoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDropPoint());
        }
        if (value.getOrderCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderCreated());
        }
        if (value.getOrderLastModified() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderLastModified());
        }
        // Money fields are boxed Doubles: null becomes NULL, and any other value is unboxed into
        // bindDouble.
        if (value.getOrderTotalExTax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getOrderTotalExTax());
        }
        if (value.getOrderTotalIncTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getOrderTotalIncTax());
        }
        if (value.getOrderLineTotalExTax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getOrderLineTotalExTax());
        }
        if (value.getOrderLineTotalIncTax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getOrderLineTotalIncTax());
        }
        // Integer counts are widened to long for bindLong. SQLite stores them as INTEGER either
        // way.
        if (value.getOrderLinesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrderLinesCount());
        }
        if (value.getOrderLinesQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderLinesQty());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderType());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentMethod());
        }
        if (value.getShippingExTax() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getShippingExTax());
        }
        if (value.getShippingIncTax() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getShippingIncTax());
        }
        if (value.getShippingMethod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getShippingMethod());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatusCode());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatusDescription());
        }
        if (value.getStatusLatest() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatusLatest());
        }
        if (value.getStoreAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStoreAddress());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStoreName());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStoreNumber());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getZipcode());
        }
      }
    };
    // Adapter for line rows. Its 14 placeholders map one to one onto the column list in its query.
    this.__insertionAdapterOfOrderLineEntity = new EntityInsertionAdapter<OrderLineEntity>(__db) {
      @Override
      protected String createQuery() {
        // Uses the same ignore-on-conflict rule as orders, so re-inserting a line that already
        // exists leaves the stored copy as it was.
        return "INSERT OR IGNORE INTO `order_lines` (`id`,`order_line_id`,`order_id`,`delivered_qty`,`image_url`,`item`,`itemnumber`,`order_line_amount_ex_tax`,`order_line_amount_inc_tax`,`ordered_qty`,`price_ex_tax`,`price_inc_tax`,`status`,`thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderLineEntity value) {
        // A null id is bound as SQL NULL rather than skipped, so the id column is still part of
        // every insert.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // order_line_id is bound without a null check, so it must always be set.
        stmt.bindString(2, value.getOrderLineId());
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getDeliveredQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeliveredQty());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItem());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemNumber());
        }
        if (value.getOrderLineAmountExTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getOrderLineAmountExTax());
        }
        if (value.getOrderLineAmountIncTax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getOrderLineAmountIncTax());
        }
        if (value.getOrderedQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOrderedQty());
        }
        if (value.getPriceExTax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPriceExTax());
        }
        if (value.getPriceIncTax() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPriceIncTax());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnailUrl());
        }
      }
    };
    // The query text is fixed, so a single compiled statement can serve every call to
    // deleteAllOrders.
    this.__preparedStmtOfDeleteAllOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    // Deleting order_lines is a separate statement. Clearing orders does not clear their lines
    // unless the caller also invokes deleteAllOrderLines.
    this.__preparedStmtOfDeleteAllOrderLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_lines";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one unit. Either every non-conflicting row is written, or, if
   * anything throws, none of them are.
   */
  @Override
  public Object insertAllOrders(final List<OrderEntity> orders,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps all rows, so an exception on the third of five orders
        // rolls back the first two as well.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its shared statement once per element. An empty list
          // inserts nothing and still commits.
          __insertionAdapterOfOrderEntity.insert(orders);
          // Only reached when every insert returned normally. Without it, endTransaction would
          // roll everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure; whether it commits or rolls back depends on whether
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same pattern as insertAllOrders, for order_lines. It does not check that each line's order_id
   * matches an existing order.
   */
  @Override
  public Object insertAllOrderLines(final List<OrderLineEntity> orderLines,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each line is bound through the OrderLineEntity adapter; conflicting rows are silently
          // dropped by the OR IGNORE clause.
          __insertionAdapterOfOrderLineEntity.insert(orderLines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row from orders in one transaction. Lines stored in order_lines are left in
   * place.
   */
  @Override
  public Object deleteAllOrders(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring takes the shared compiled statement. The outer finally guarantees it is
        // released even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrders.acquire();
        try {
          // The transaction is nested inside the acquire/release block, so it is always closed
          // before the statement is handed back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next deleteAllOrders reuse it instead of compiling
          // the SQL again.
          __preparedStmtOfDeleteAllOrders.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Mirrors deleteAllOrders for the order_lines table, with the same acquire, transact and release
   * order.
   */
  @Override
  public Object deleteAllOrderLines(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrderLines.acquire();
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
          // Released last, after the transaction has ended, so the statement is never returned
          // while a transaction still uses it.
          __preparedStmtOfDeleteAllOrderLines.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every stored order paired with its lines. The cursor is read twice, first to gather
   * keys and then to build results, with one extra query for all lines in between.
   */
  @Override
  public Object find(final Continuation<? super List<OrderWithOrderLine>> $completion) {
    // The query has no filter or ORDER BY, so the result order is whatever SQLite returns.
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs in a transaction so the order rows and the follow-up query on order_lines see
    // the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<OrderWithOrderLine>>() {
      @Override
      public List<OrderWithOrderLine> call() throws Exception {
        // Without this transaction, lines written by another caller between the two queries could
        // show up against an inconsistent set of orders.
        __db.beginTransaction();
        try {
          // The true argument lets Room copy the cursor contents when needed, which matters
          // because the cursor is rewound and walked a second time.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before the loops, and
            // getColumnIndexOrThrow fails fast if the table lacks a column.
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfDropPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_point");
            final int _cursorIndexOfOrderCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "order_created");
            final int _cursorIndexOfOrderLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "order_last_modified");
            final int _cursorIndexOfOrderTotalExTax = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_ex_tax");
            final int _cursorIndexOfOrderTotalIncTax = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_inc_tax");
            final int _cursorIndexOfOrderLineTotalExTax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderline_total_ex_tax");
            final int _cursorIndexOfOrderLineTotalIncTax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderline_total_inc_tax");
            final int _cursorIndexOfOrderLinesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderlines_count");
            final int _cursorIndexOfOrderLinesQty = CursorUtil.getColumnIndexOrThrow(_cursor, "orderlines_qty");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "ordertype");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
            final int _cursorIndexOfShippingExTax = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_ex_tax");
            final int _cursorIndexOfShippingIncTax = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_inc_tax");
            final int _cursorIndexOfShippingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
            final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
            final int _cursorIndexOfStatusLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "status_latest");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeaddress");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storename");
            final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storenumber");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            // Maps each order number to the list that will receive its lines. An ArrayMap keeps
            // the key set compact for the IN query built later.
            final ArrayMap<String, ArrayList<OrderLineEntity>> _collectionOrderLines = new ArrayMap<String, ArrayList<OrderLineEntity>>();
            // The first pass only collects distinct order numbers; for orders A1 and B2 the map
            // ends up as {A1: [], B2: []}.
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfOrderNo);
              if (!_collectionOrderLines.containsKey(_tmpKey)) {
                _collectionOrderLines.put(_tmpKey, new ArrayList<OrderLineEntity>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Fills the empty lists in place. After this call each list holds the lines whose
            // order_id matches its key.
            __fetchRelationshipOrderLines(_collectionOrderLines);
            // Sized to the row count so adding one result per order row never forces the list to
            // grow.
            final List<OrderWithOrderLine> _result = new ArrayList<OrderWithOrderLine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderWithOrderLine _item;
              final OrderEntity _tmpOrder;
              final String _tmpOrderNo;
              // order_no is read without a null check, matching the way it is bound on insert.
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              final String _tmpCity;
              // Each nullable column is tested with isNull first, because getString, getDouble and
              // getInt cannot signal SQL NULL on their own.
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpDropPoint;
              if (_cursor.isNull(_cursorIndexOfDropPoint)) {
                _tmpDropPoint = null;
              } else {
                _tmpDropPoint = _cursor.getString(_cursorIndexOfDropPoint);
              }
              final String _tmpOrderCreated;
              if (_cursor.isNull(_cursorIndexOfOrderCreated)) {
                _tmpOrderCreated = null;
              } else {
                _tmpOrderCreated = _cursor.getString(_cursorIndexOfOrderCreated);
              }
              final String _tmpOrderLastModified;
              if (_cursor.isNull(_cursorIndexOfOrderLastModified)) {
                _tmpOrderLastModified = null;
              } else {
                _tmpOrderLastModified = _cursor.getString(_cursorIndexOfOrderLastModified);
              }
              // Doubles are boxed so a NULL total stays null instead of turning into 0.0.
              final Double _tmpOrderTotalExTax;
              if (_cursor.isNull(_cursorIndexOfOrderTotalExTax)) {
                _tmpOrderTotalExTax = null;
              } else {
                _tmpOrderTotalExTax = _cursor.getDouble(_cursorIndexOfOrderTotalExTax);
              }
              final Double _tmpOrderTotalIncTax;
              if (_cursor.isNull(_cursorIndexOfOrderTotalIncTax)) {
                _tmpOrderTotalIncTax = null;
              } else {
                _tmpOrderTotalIncTax = _cursor.getDouble(_cursorIndexOfOrderTotalIncTax);
              }
              final Double _tmpOrderLineTotalExTax;
              if (_cursor.isNull(_cursorIndexOfOrderLineTotalExTax)) {
                _tmpOrderLineTotalExTax = null;
              } else {
                _tmpOrderLineTotalExTax = _cursor.getDouble(_cursorIndexOfOrderLineTotalExTax);
              }
              final Double _tmpOrderLineTotalIncTax;
              if (_cursor.isNull(_cursorIndexOfOrderLineTotalIncTax)) {
                _tmpOrderLineTotalIncTax = null;
              } else {
                _tmpOrderLineTotalIncTax = _cursor.getDouble(_cursorIndexOfOrderLineTotalIncTax);
              }
              // getInt on a NULL column would give 0, so the isNull test keeps null distinct from
              // a count of zero.
              final Integer _tmpOrderLinesCount;
              if (_cursor.isNull(_cursorIndexOfOrderLinesCount)) {
                _tmpOrderLinesCount = null;
              } else {
                _tmpOrderLinesCount = _cursor.getInt(_cursorIndexOfOrderLinesCount);
              }
              final Integer _tmpOrderLinesQty;
              if (_cursor.isNull(_cursorIndexOfOrderLinesQty)) {
                _tmpOrderLinesQty = null;
              } else {
                _tmpOrderLinesQty = _cursor.getInt(_cursorIndexOfOrderLinesQty);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              final String _tmpPaymentMethod;
              if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                _tmpPaymentMethod = null;
              } else {
                _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
              }
              final Double _tmpShippingExTax;
              if (_cursor.isNull(_cursorIndexOfShippingExTax)) {
                _tmpShippingExTax = null;
              } else {
                _tmpShippingExTax = _cursor.getDouble(_cursorIndexOfShippingExTax);
              }
              final Double _tmpShippingIncTax;
              if (_cursor.isNull(_cursorIndexOfShippingIncTax)) {
                _tmpShippingIncTax = null;
              } else {
                _tmpShippingIncTax = _cursor.getDouble(_cursorIndexOfShippingIncTax);
              }
              final String _tmpShippingMethod;
              if (_cursor.isNull(_cursorIndexOfShippingMethod)) {
                _tmpShippingMethod = null;
              } else {
                _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfStatusCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
              }
              final String _tmpStatusDescription;
              if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
                _tmpStatusDescription = null;
              } else {
                _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
              }
              final String _tmpStatusLatest;
              if (_cursor.isNull(_cursorIndexOfStatusLatest)) {
                _tmpStatusLatest = null;
              } else {
                _tmpStatusLatest = _cursor.getString(_cursorIndexOfStatusLatest);
              }
              final String _tmpStoreAddress;
              if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                _tmpStoreAddress = null;
              } else {
                _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
              }
              final String _tmpStoreName;
              if (_cursor.isNull(_cursorIndexOfStoreName)) {
                _tmpStoreName = null;
              } else {
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
              }
              final String _tmpStoreNumber;
              if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
                _tmpStoreNumber = null;
              } else {
                _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
              }
              final String _tmpZipcode;
              if (_cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
              } else {
                _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              }
              // Constructor arguments follow the column order of the insert, from order_no through
              // zipcode.
              _tmpOrder = new OrderEntity(_tmpOrderNo,_tmpCity,_tmpCurrency,_tmpDropPoint,_tmpOrderCreated,_tmpOrderLastModified,_tmpOrderTotalExTax,_tmpOrderTotalIncTax,_tmpOrderLineTotalExTax,_tmpOrderLineTotalIncTax,_tmpOrderLinesCount,_tmpOrderLinesQty,_tmpOrderType,_tmpPaymentMethod,_tmpShippingExTax,_tmpShippingIncTax,_tmpShippingMethod,_tmpStatus,_tmpStatusCode,_tmpStatusDescription,_tmpStatusLatest,_tmpStoreAddress,_tmpStoreName,_tmpStoreNumber,_tmpZipcode);
              // The key was put into the map during the first pass, so the lookup always finds a
              // list; an order with no stored lines gets an empty list, not null.
              final ArrayList<OrderLineEntity> _tmpOrderLinesCollection = _collectionOrderLines.get(_cursor.getString(_cursorIndexOfOrderNo));
              // The same list object that __fetchRelationshipOrderLines filled is handed over; it
              // is not copied.
              _item = new OrderWithOrderLine(_tmpOrder,_tmpOrderLinesCollection);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so ending it commits rather than rolls
            // back; no data is changed either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Returns the pooled query object. It was acquired before the callable ran and is
            // released only after the cursor is closed.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * This DAO has no insert logic of its own for the combined type; it forwards to the interface's
   * default implementation with itself as the receiver.
   */
  @Override
  public Object insertAll(final List<OrderWithOrderLine> orderWithOrderLines,
      final Continuation<? super Unit> $completion) {
    // Passing OrderDao_Impl.this lets the default implementation call back into this class's
    // insert methods.
    return OrderDao.DefaultImpls.insertAll(OrderDao_Impl.this, orderWithOrderLines, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to String, Double, Integer or Long,
   * so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the order_lines rows whose order_id equals its key. The map is
   * changed in place and nothing is returned.
   */
  private void __fetchRelationshipOrderLines(final ArrayMap<String, ArrayList<OrderLineEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no orders there are no keys, and an IN () clause would be invalid SQL, so the method
    // returns early.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement. With 1500 keys the map is split, for example
    // into chunks of 999 and 501, and this method runs again on each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The true flag marks the values as collections that the callback fills in place, so lines
      // added to a chunk's lists show up in the caller's map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipOrderLines(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The column list is written out explicitly so positions 0 to 13 below are known without
    // looking them up by name.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`order_line_id`,`order_id`,`delivered_qty`,`image_url`,`item`,`itemnumber`,`order_line_amount_ex_tax`,`order_line_amount_inc_tax`,`ordered_qty`,`price_ex_tax`,`price_inc_tax`,`status`,`thumbnail_url` FROM `order_lines` WHERE `order_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys; there are no other parameters in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at index 1, matching the placeholders
    // appended above.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No copy is requested here because this cursor is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The join column is looked up by name, while the other columns use fixed positions.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // If the result has no order_id column the lists are left empty rather than filled
      // incorrectly.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions must match the column order in the SELECT text above; reordering either
      // one without the other would put values in the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderLineId = 1;
      final int _cursorIndexOfOrderId = 2;
      final int _cursorIndexOfDeliveredQty = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfItem = 5;
      final int _cursorIndexOfItemNumber = 6;
      final int _cursorIndexOfOrderLineAmountExTax = 7;
      final int _cursorIndexOfOrderLineAmountIncTax = 8;
      final int _cursorIndexOfOrderedQty = 9;
      final int _cursorIndexOfPriceExTax = 10;
      final int _cursorIndexOfPriceIncTax = 11;
      final int _cursorIndexOfStatus = 12;
      final int _cursorIndexOfThumbnailUrl = 13;
      // Rows come back in no guaranteed order. Each row is appended to its order's list, so lines
      // keep the order the cursor returns them in.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // order_id is nullable in the table, so a NULL key is read as null rather than passed to
        // getString.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a null order_id cannot belong to any order and are skipped.
        if (_tmpKey != null) {
          final ArrayList<OrderLineEntity> _tmpRelation = _map.get(_tmpKey);
          // A key missing from the map, which the IN filter should prevent, is skipped instead of
          // creating a new list.
          if (_tmpRelation != null) {
            final OrderLineEntity _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpOrderLineId;
            // order_line_id is read directly without a null check, matching how it is bound on
            // insert.
            _tmpOrderLineId = _cursor.getString(_cursorIndexOfOrderLineId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final Integer _tmpDeliveredQty;
            if (_cursor.isNull(_cursorIndexOfDeliveredQty)) {
              _tmpDeliveredQty = null;
            } else {
              _tmpDeliveredQty = _cursor.getInt(_cursorIndexOfDeliveredQty);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpItem;
            if (_cursor.isNull(_cursorIndexOfItem)) {
              _tmpItem = null;
            } else {
              _tmpItem = _cursor.getString(_cursorIndexOfItem);
            }
            final String _tmpItemNumber;
            if (_cursor.isNull(_cursorIndexOfItemNumber)) {
              _tmpItemNumber = null;
            } else {
              _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            }
            final Double _tmpOrderLineAmountExTax;
            if (_cursor.isNull(_cursorIndexOfOrderLineAmountExTax)) {
              _tmpOrderLineAmountExTax = null;
            } else {
              _tmpOrderLineAmountExTax = _cursor.getDouble(_cursorIndexOfOrderLineAmountExTax);
            }
            final Double _tmpOrderLineAmountIncTax;
            if (_cursor.isNull(_cursorIndexOfOrderLineAmountIncTax)) {
              _tmpOrderLineAmountIncTax = null;
            } else {
              _tmpOrderLineAmountIncTax = _cursor.getDouble(_cursorIndexOfOrderLineAmountIncTax);
            }
            final Integer _tmpOrderedQty;
            if (_cursor.isNull(_cursorIndexOfOrderedQty)) {
              _tmpOrderedQty = null;
            } else {
              _tmpOrderedQty = _cursor.getInt(_cursorIndexOfOrderedQty);
            }
            final Double _tmpPriceExTax;
            if (_cursor.isNull(_cursorIndexOfPriceExTax)) {
              _tmpPriceExTax = null;
            } else {
              _tmpPriceExTax = _cursor.getDouble(_cursorIndexOfPriceExTax);
            }
            final Double _tmpPriceIncTax;
            if (_cursor.isNull(_cursorIndexOfPriceIncTax)) {
              _tmpPriceIncTax = null;
            } else {
              _tmpPriceIncTax = _cursor.getDouble(_cursorIndexOfPriceIncTax);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            // Argument order matches the columns of the SELECT, from id through thumbnail_url.
            _item_1 = new OrderLineEntity(_tmpId,_tmpOrderLineId,_tmpOrderId,_tmpDeliveredQty,_tmpImageUrl,_tmpItem,_tmpItemNumber,_tmpOrderLineAmountExTax,_tmpOrderLineAmountIncTax,_tmpOrderedQty,_tmpPriceExTax,_tmpPriceIncTax,_tmpStatus,_tmpThumbnailUrl);
            // Appending to the list from the map is how the result reaches find; the method itself
            // returns nothing.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so an exception while reading rows does not leave the cursor open. The
      // pooled query object acquired above is not released in this method.
      _cursor.close();
    }
  }
}
