/*
 * Keeps a local copy of campaign position rows in the SQLite table campaign_positions, with one
 * bulk insert path, one clear path and four read paths that each return a list of
 * CampaignPositionEntity. Every method works on the RoomDatabase held in __db. Writes go through a
 * reusable insertion adapter or a shared DELETE statement, each inside an explicit transaction.
 * Reads build a pooled query, walk its cursor and copy all 32 columns into a new entity per row.
 * Every public method is called from Kotlin as a suspend function and passes its work to
 * CoroutinesRoom.execute, which runs the Callable and resumes the caller with the result. The bind
 * indexes of the insert and the column reads of the four read paths must stay in step with the
 * same 32-column layout.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suppresses unchecked-conversion warnings for the whole class. The annotation only affects
 * compiler warnings and has no effect at run time.
 */
@SuppressWarnings("unchecked")
public final class CampaignPositionDao_Impl implements CampaignPositionDao {
  /**
   * Database that every method reads from and writes to. The insertion adapter and the shared
   * delete statement are both built on this same instance, so they prepare their SQL on its
   * connection.
   */
  private final RoomDatabase __db;

  /**
   * Binds one CampaignPositionEntity for each execution of the INSERT OR REPLACE statement.
   * insertAll hands it a whole list, and the adapter reuses one compiled statement for every row
   * of that list instead of preparing the SQL once per row.
   */
  private final EntityInsertionAdapter<CampaignPositionEntity> __insertionAdapterOfCampaignPositionEntity;

  /**
   * Compiled DELETE statement that deleteAll borrows with acquire and must hand back with release,
   * so that the same compiled statement can be lent out again on a later call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the insert adapter and the delete statement once, when the DAO is created, but prepares
   * no SQL at that point. Each createQuery runs only when its statement is first acquired, so an
   * error in that SQL text would surface on the first insert or delete rather than here.
   */
  public CampaignPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter in which createQuery supplies the SQL and bind fills its 32 placeholders
    // from one entity. The two must change together whenever a column is added, removed or
    // reordered, or values land in the wrong columns.
    this.__insertionAdapterOfCampaignPositionEntity = new EntityInsertionAdapter<CampaignPositionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column list and placeholders must stay in the same order as the bind indexes below: 32
        // columns and 32 placeholders, where index 1 is entity_id and index 32 is
        // stamp_info_image. OR REPLACE means a row that clashes with an existing key or unique
        // constraint replaces the stored row, so inserting a position that is already stored
        // updates it. nullif(?, 0) turns an entityId
        // of 0 into NULL, so 0 itself is never written to entity_id. If entity_id is an integer
        // primary key, SQLite then assigns the next rowid: entityId 0 becomes 1 in an empty table,
        // while entityId 7 is stored as 7.
        return "INSERT OR REPLACE INTO `campaign_positions` (`entity_id`,`id`,`campaign_id`,`campaign_parent_id`,`campaign_section_id`,`binary_tags`,`position_id`,`position_name`,`campaign_price`,`normal_price`,`item_text`,`item_number`,`discount_rule`,`deal_id`,`deal_type`,`deal_group`,`deal_label`,`is_mix`,`promotion_type`,`deal_destination`,`image_url`,`thumbnail_url`,`label_txt1`,`label_txt2`,`sales_txt_web`,`item_kind_of`,`stamp`,`contains_stamp_info`,`stamp_info_title`,`stamp_info_subtitle`,`stamp_info_subtitle_2`,`stamp_info_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 32 from the entity in the column order of createQuery. Each
      // nullable getter is tested before binding. A null becomes SQL NULL through bindNull, and
      // any other value is bound with the call that matches its Java type: bindLong for whole
      // numbers, bindDouble for prices and bindString for text.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CampaignPositionEntity entity) {
        // Bound without a null check, so getEntityId must return a value for every entity passed
        // in. What happens to a 0 here is decided by the SQL text, not by this method.
        stmt.bindLong(1, entity.getEntityId());
        // id is also bound unconditionally, so every stored row carries a numeric id. Unlike
        // entity_id it is not wrapped in nullif, so an id of 0 is stored as 0.
        stmt.bindLong(2, entity.getId());
        // A missing campaign id is stored as NULL rather than 0, which keeps "absent" distinct
        // from a real value of 0 when the read paths turn it back into a null Long.
        if (entity.getCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          // The boxed Long is unboxed only in this branch, after the null test. Passing a null
          // Long straight to bindLong would throw NullPointerException, which is why every boxed
          // field is tested before it is bound.
          stmt.bindLong(3, entity.getCampaignId());
        }
        if (entity.getCampaignParentId() == null) {
          stmt.bindNull(4);
        } else {
          // Same null-to-NULL rule as campaign_id. A parent id of 0 is stored as 0 and read back
          // as 0, not as null.
          stmt.bindLong(4, entity.getCampaignParentId());
        }
        if (entity.getCampaignSectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getCampaignSectionId());
        }
        // Text is bound exactly as given. An empty string is stored as empty text, not as NULL,
        // because only a null reference takes the bindNull branch.
        if (entity.getBinaryTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBinaryTags());
        }
        if (entity.getPositionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPositionId());
        }
        if (entity.getPositionName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPositionName());
        }
        // Prices are stored through bindDouble. A campaignPrice of 19.99 is stored as the double
        // nearest to 19.99, and getDouble returns that same double when the row is read back.
        if (entity.getCampaignPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, entity.getCampaignPrice());
        }
        if (entity.getNormalPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, entity.getNormalPrice());
        }
        if (entity.getItemText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getItemText());
        }
        if (entity.getItemNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getItemNumber());
        }
        if (entity.getDiscountRule() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDiscountRule());
        }
        // deal_id is stored as text here, and findByDealId compares it with a value that is also
        // bound as text.
        if (entity.getDealId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getDealId());
        }
        if (entity.getDealType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getDealType());
        }
        if (entity.getDealGroup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDealGroup());
        }
        if (entity.getDealLabel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDealLabel());
        }
        // isMix is compared with null, so its getter returns a boxed whole number. The non-null
        // value is unboxed and widened to long for bindLong, so an isMix of 1 is stored as the
        // integer 1, and the read paths fetch it again with getInt.
        if (entity.isMix() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.isMix());
        }
        if (entity.getPromotionType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getPromotionType());
        }
        if (entity.getDealDestination() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getDealDestination());
        }
        if (entity.getImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getImageUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getThumbnailUrl());
        }
        if (entity.getLabelTxt1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getLabelTxt1());
        }
        if (entity.getLabelTxt2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getLabelTxt2());
        }
        if (entity.getSalesTxtWEB() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getSalesTxtWEB());
        }
        // item_kind_of is the column that findBy filters on. A null here stores NULL, and findBy's
        // equality test can never match such a row.
        if (entity.getItemKindOf() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getItemKindOf());
        }
        // stamp is stored as an integer through bindLong. The read paths load it back with getInt
        // into an Integer, null when the cell is NULL.
        if (entity.getStamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, entity.getStamp());
        }
        // _tmp carries the three states of containsStampInfo into SQLite, which has no boolean
        // type. A null stays NULL, true becomes 1 and false becomes 0.
        final Integer _tmp;
        if (entity.getContainsStampInfo() == null) {
          _tmp = null;
        } else {
          // true maps to 1 and false to 0. The getter is called a second time here after the null
          // test, so it is expected to return the same value both times.
          _tmp = entity.getContainsStampInfo() ? 1 : 0;
        }
        // For a containsStampInfo of false this binds 0, not NULL, so "false" and "unknown" stay
        // distinct in the table and read back as false and null respectively.
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp);
        }
        if (entity.getStampInfoTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getStampInfoTitle());
        }
        if (entity.getStampInfoSubtitle() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getStampInfoSubtitle());
        }
        if (entity.getStampInfoSubtitle2() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getStampInfoSubtitle2());
        }
        // Index 32 is the last placeholder because createQuery lists exactly 32 of them. A bind to
        // an index beyond that count is rejected by the statement.
        if (entity.getStampInfoImage() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getStampInfoImage());
        }
      }
    };
    // Shared rather than rebuilt on each call. acquire hands out the compiled statement, and
    // release makes it available to the next deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of campaign_positions is removed, whatever campaign, deal
        // or item it belongs to.
        final String _query = "DELETE FROM campaign_positions";
        return _query;
      }
    };
  }

  /**
   * Writes every entity in dashboard as one unit of work. Seen from Java, the suspend function
   * returns Object, which is either the Unit result or the coroutine suspension marker. The real
   * completion is delivered through continuation.
   */
  @Override
  public Object insertAll(final List<CampaignPositionEntity> dashboard,
      Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction dispatcher. The callable still opens its own
    // transaction, and that transaction is what makes the whole batch all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction opens before the first insert. If the third of five rows fails, the
        // first two are rolled back as well, because setTransactionSuccessful is never reached.
        __db.beginTransaction();
        try {
          // Inserts the rows in list order. With OR REPLACE, two entries in dashboard that clash
          // on the same key leave the later one stored. An empty list inserts nothing and commits
          // an empty transaction. A null list fails inside the try, so the transaction ends
          // without being marked successful.
          __insertionAdapterOfCampaignPositionEntity.insert(dashboard);
          // Must come after the insert and before endTransaction. Without it, endTransaction rolls
          // back every row that was just written.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit value that the suspended caller receives once the
          // insert has committed.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure. It commits if the transaction was marked successful
          // and rolls back otherwise, so an exception never leaves an open transaction behind.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties campaign_positions. Like insertAll, it returns the Unit result or the suspension
   * marker to Java, and completion is delivered through continuation.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // true puts the delete on Room's transaction dispatcher, the same path insertAll uses, so a
    // clear and a bulk insert run one after the other rather than interleaved.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the compiled DELETE before the transaction opens. The outer finally therefore
        // returns it even when beginTransaction itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is returned here and discarded. Deleting from an empty
            // table removes 0 rows and still counts as success.
            _stmt.executeUpdateDelete();
            // Marks the delete for commit. An exception from executeUpdateDelete skips this line,
            // so the rollback in endTransaction leaves the table with all its rows.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release sits in the outer finally, so the shared statement is returned whether the
          // delete committed, rolled back or threw. If it stayed marked in use, later calls would
          // each have to compile a fresh statement instead of reusing this one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Loads every stored position. The SQL has no ORDER BY, so rows arrive in whatever order SQLite
   * produces, and callers that need an order must sort the result themselves.
   */
  @Override
  public Object find(final Continuation<? super List<CampaignPositionEntity>> continuation) {
    final String _sql = "SELECT * FROM campaign_positions";
    // Takes a pooled query object sized for 0 arguments, because the SQL has no placeholders. It
    // must be released once the cursor is done, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the callable as a plain read on Room's query dispatcher, outside any transaction,
    // because the method only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CampaignPositionEntity>>() {
      @Override
      public List<CampaignPositionEntity> call() throws Exception {
        // Opens the cursor on the worker thread. false tells DBUtil to leave the cursor as the
        // database returns it instead of copying its rows into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, so SELECT * works
          // wherever each column sits in the table. A missing column throws here, before any
          // entity is built.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfCampaignParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_parent_id");
          final int _cursorIndexOfCampaignSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_section_id");
          final int _cursorIndexOfBinaryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "binary_tags");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
          final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
          final int _cursorIndexOfCampaignPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_price");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_price");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "item_text");
          final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "item_number");
          final int _cursorIndexOfDiscountRule = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_rule");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_id");
          final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_type");
          final int _cursorIndexOfDealGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_group");
          final int _cursorIndexOfDealLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_label");
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mix");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfDealDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_destination");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfLabelTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt1");
          final int _cursorIndexOfLabelTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt2");
          final int _cursorIndexOfSalesTxtWEB = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_txt_web");
          final int _cursorIndexOfItemKindOf = CursorUtil.getColumnIndexOrThrow(_cursor, "item_kind_of");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
          final int _cursorIndexOfContainsStampInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contains_stamp_info");
          final int _cursorIndexOfStampInfoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_title");
          final int _cursorIndexOfStampInfoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle");
          final int _cursorIndexOfStampInfoSubtitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle_2");
          final int _cursorIndexOfStampInfoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_image");
          // Pre-sizes the list with the cursor's row count. For an empty table the count is 0, and
          // an empty list is returned, never null.
          final List<CampaignPositionEntity> _result = new ArrayList<CampaignPositionEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop body runs exactly once per row and
          // not at all when there are none.
          while(_cursor.moveToNext()) {
            final CampaignPositionEntity _item;
            final long _tmpEntityId;
            // entity_id and id are read without an isNull check, so these two columns are treated
            // as always set. Every other column goes through isNull first, so that NULL comes back
            // as null rather than as 0 or an empty value.
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCampaignId;
            // isNull must be tested before getLong, because getLong returns a primitive and cannot
            // express NULL. Without the test, a missing campaign id would come back as a number.
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final Long _tmpCampaignParentId;
            if (_cursor.isNull(_cursorIndexOfCampaignParentId)) {
              _tmpCampaignParentId = null;
            } else {
              _tmpCampaignParentId = _cursor.getLong(_cursorIndexOfCampaignParentId);
            }
            final Long _tmpCampaignSectionId;
            if (_cursor.isNull(_cursorIndexOfCampaignSectionId)) {
              _tmpCampaignSectionId = null;
            } else {
              _tmpCampaignSectionId = _cursor.getLong(_cursorIndexOfCampaignSectionId);
            }
            final String _tmpBinaryTags;
            if (_cursor.isNull(_cursorIndexOfBinaryTags)) {
              _tmpBinaryTags = null;
            } else {
              // Text cells become Java Strings. An empty string stored by bind comes back as an
              // empty string, and only a NULL cell gives null.
              _tmpBinaryTags = _cursor.getString(_cursorIndexOfBinaryTags);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            // Prices come back as boxed Doubles, so NULL stays null instead of becoming 0.0. A
            // stored 19.99 returns as the same double that was bound.
            final Double _tmpCampaignPrice;
            if (_cursor.isNull(_cursorIndexOfCampaignPrice)) {
              _tmpCampaignPrice = null;
            } else {
              _tmpCampaignPrice = _cursor.getDouble(_cursorIndexOfCampaignPrice);
            }
            final Double _tmpNormalPrice;
            if (_cursor.isNull(_cursorIndexOfNormalPrice)) {
              _tmpNormalPrice = null;
            } else {
              _tmpNormalPrice = _cursor.getDouble(_cursorIndexOfNormalPrice);
            }
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            final String _tmpItemNumber;
            if (_cursor.isNull(_cursorIndexOfItemNumber)) {
              _tmpItemNumber = null;
            } else {
              _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            }
            final String _tmpDiscountRule;
            if (_cursor.isNull(_cursorIndexOfDiscountRule)) {
              _tmpDiscountRule = null;
            } else {
              _tmpDiscountRule = _cursor.getString(_cursorIndexOfDiscountRule);
            }
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            final String _tmpDealType;
            if (_cursor.isNull(_cursorIndexOfDealType)) {
              _tmpDealType = null;
            } else {
              _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
            }
            final String _tmpDealGroup;
            if (_cursor.isNull(_cursorIndexOfDealGroup)) {
              _tmpDealGroup = null;
            } else {
              _tmpDealGroup = _cursor.getString(_cursorIndexOfDealGroup);
            }
            final String _tmpDealLabel;
            if (_cursor.isNull(_cursorIndexOfDealLabel)) {
              _tmpDealLabel = null;
            } else {
              _tmpDealLabel = _cursor.getString(_cursorIndexOfDealLabel);
            }
            final Integer _tmpIsMix;
            if (_cursor.isNull(_cursorIndexOfIsMix)) {
              _tmpIsMix = null;
            } else {
              // is_mix is read with getInt into an Integer, the reverse of the bindLong in bind. A
              // stored 1 returns as Integer 1.
              _tmpIsMix = _cursor.getInt(_cursorIndexOfIsMix);
            }
            final String _tmpPromotionType;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotionType = null;
            } else {
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
            }
            final String _tmpDealDestination;
            if (_cursor.isNull(_cursorIndexOfDealDestination)) {
              _tmpDealDestination = null;
            } else {
              _tmpDealDestination = _cursor.getString(_cursorIndexOfDealDestination);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpLabelTxt1;
            if (_cursor.isNull(_cursorIndexOfLabelTxt1)) {
              _tmpLabelTxt1 = null;
            } else {
              _tmpLabelTxt1 = _cursor.getString(_cursorIndexOfLabelTxt1);
            }
            final String _tmpLabelTxt2;
            if (_cursor.isNull(_cursorIndexOfLabelTxt2)) {
              _tmpLabelTxt2 = null;
            } else {
              _tmpLabelTxt2 = _cursor.getString(_cursorIndexOfLabelTxt2);
            }
            final String _tmpSalesTxtWEB;
            if (_cursor.isNull(_cursorIndexOfSalesTxtWEB)) {
              _tmpSalesTxtWEB = null;
            } else {
              _tmpSalesTxtWEB = _cursor.getString(_cursorIndexOfSalesTxtWEB);
            }
            final String _tmpItemKindOf;
            if (_cursor.isNull(_cursorIndexOfItemKindOf)) {
              _tmpItemKindOf = null;
            } else {
              _tmpItemKindOf = _cursor.getString(_cursorIndexOfItemKindOf);
            }
            final Integer _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              // stamp comes back as an Integer, and a NULL cell gives null rather than 0.
              _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
            }
            // contains_stamp_info takes two steps because SQLite holds the flag as an integer.
            // _tmp receives NULL or the stored number, and the next assignment maps that to a
            // Boolean.
            final Boolean _tmpContainsStampInfo;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfContainsStampInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfContainsStampInfo);
            }
            // Trace: NULL gives null, 0 gives false, 1 gives true, and any other number, such as
            // 2, also gives true, because the test is != 0 rather than == 1.
            _tmpContainsStampInfo = _tmp == null ? null : _tmp != 0;
            final String _tmpStampInfoTitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoTitle)) {
              _tmpStampInfoTitle = null;
            } else {
              _tmpStampInfoTitle = _cursor.getString(_cursorIndexOfStampInfoTitle);
            }
            final String _tmpStampInfoSubtitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle)) {
              _tmpStampInfoSubtitle = null;
            } else {
              _tmpStampInfoSubtitle = _cursor.getString(_cursorIndexOfStampInfoSubtitle);
            }
            final String _tmpStampInfoSubtitle2;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle2)) {
              _tmpStampInfoSubtitle2 = null;
            } else {
              _tmpStampInfoSubtitle2 = _cursor.getString(_cursorIndexOfStampInfoSubtitle2);
            }
            final String _tmpStampInfoImage;
            if (_cursor.isNull(_cursorIndexOfStampInfoImage)) {
              _tmpStampInfoImage = null;
            } else {
              _tmpStampInfoImage = _cursor.getString(_cursorIndexOfStampInfoImage);
            }
            // Constructor arguments follow the table's column order, 32 in all. Swapping two
            // values of the same type, such as labelTxt1 and labelTxt2, would still compile but
            // would put each value in the other's field.
            _item = new CampaignPositionEntity(_tmpEntityId,_tmpId,_tmpCampaignId,_tmpCampaignParentId,_tmpCampaignSectionId,_tmpBinaryTags,_tmpPositionId,_tmpPositionName,_tmpCampaignPrice,_tmpNormalPrice,_tmpItemText,_tmpItemNumber,_tmpDiscountRule,_tmpDealId,_tmpDealType,_tmpDealGroup,_tmpDealLabel,_tmpIsMix,_tmpPromotionType,_tmpDealDestination,_tmpImageUrl,_tmpThumbnailUrl,_tmpLabelTxt1,_tmpLabelTxt2,_tmpSalesTxtWEB,_tmpItemKindOf,_tmpStamp,_tmpContainsStampInfo,_tmpStampInfoTitle,_tmpStampInfoSubtitle,_tmpStampInfoSubtitle2,_tmpStampInfoImage);
            _result.add(_item);
          }
          // Returns the built list. The cursor is closed and the query released in finally before
          // the value reaches the caller.
          return _result;
        } finally {
          // Runs on success and on any exception thrown while reading, so that neither the cursor
          // nor the pooled query is left open.
          _cursor.close();
          // Returns the RoomSQLiteQuery to Room's shared pool. A later acquire may hand out the
          // same object with new SQL and arguments, so it must not be touched after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Decodes rows the same way as find, but only rows whose item_kind_of equals itemKindOf. The
   * comparison is plain SQL equality, so rows whose item_kind_of is NULL never match, and an empty
   * list is returned when nothing matches.
   */
  @Override
  public Object findBy(final String itemKindOf,
      Continuation<? super List<CampaignPositionEntity>> continuation) {
    final String _sql = "SELECT * FROM campaign_positions where item_kind_of = ?";
    // Pool object sized for one argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds on the calling thread before execute, so the value is fixed at call time. Argument
    // indexes start at 1, not 0.
    _statement.bindString(_argIndex, itemKindOf);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read outside any transaction. The callable uses the same decoding loop as find, and
    // only the WHERE clause differs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CampaignPositionEntity>>() {
      @Override
      public List<CampaignPositionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name even though the query filters on one of them, because
          // SELECT * still returns the full row.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfCampaignParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_parent_id");
          final int _cursorIndexOfCampaignSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_section_id");
          final int _cursorIndexOfBinaryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "binary_tags");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
          final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
          final int _cursorIndexOfCampaignPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_price");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_price");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "item_text");
          final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "item_number");
          final int _cursorIndexOfDiscountRule = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_rule");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_id");
          final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_type");
          final int _cursorIndexOfDealGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_group");
          final int _cursorIndexOfDealLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_label");
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mix");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfDealDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_destination");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfLabelTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt1");
          final int _cursorIndexOfLabelTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt2");
          final int _cursorIndexOfSalesTxtWEB = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_txt_web");
          final int _cursorIndexOfItemKindOf = CursorUtil.getColumnIndexOrThrow(_cursor, "item_kind_of");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
          final int _cursorIndexOfContainsStampInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contains_stamp_info");
          final int _cursorIndexOfStampInfoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_title");
          final int _cursorIndexOfStampInfoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle");
          final int _cursorIndexOfStampInfoSubtitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle_2");
          final int _cursorIndexOfStampInfoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_image");
          // Capacity is the number of matching rows, not the size of the table.
          final List<CampaignPositionEntity> _result = new ArrayList<CampaignPositionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignPositionEntity _item;
            final long _tmpEntityId;
            // Same decoding as in find: primitive reads for the two id columns and isNull-guarded
            // reads for the rest.
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final Long _tmpCampaignParentId;
            if (_cursor.isNull(_cursorIndexOfCampaignParentId)) {
              _tmpCampaignParentId = null;
            } else {
              _tmpCampaignParentId = _cursor.getLong(_cursorIndexOfCampaignParentId);
            }
            final Long _tmpCampaignSectionId;
            if (_cursor.isNull(_cursorIndexOfCampaignSectionId)) {
              _tmpCampaignSectionId = null;
            } else {
              _tmpCampaignSectionId = _cursor.getLong(_cursorIndexOfCampaignSectionId);
            }
            final String _tmpBinaryTags;
            if (_cursor.isNull(_cursorIndexOfBinaryTags)) {
              _tmpBinaryTags = null;
            } else {
              _tmpBinaryTags = _cursor.getString(_cursorIndexOfBinaryTags);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            final Double _tmpCampaignPrice;
            if (_cursor.isNull(_cursorIndexOfCampaignPrice)) {
              _tmpCampaignPrice = null;
            } else {
              _tmpCampaignPrice = _cursor.getDouble(_cursorIndexOfCampaignPrice);
            }
            final Double _tmpNormalPrice;
            if (_cursor.isNull(_cursorIndexOfNormalPrice)) {
              _tmpNormalPrice = null;
            } else {
              _tmpNormalPrice = _cursor.getDouble(_cursorIndexOfNormalPrice);
            }
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            final String _tmpItemNumber;
            if (_cursor.isNull(_cursorIndexOfItemNumber)) {
              _tmpItemNumber = null;
            } else {
              _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            }
            final String _tmpDiscountRule;
            if (_cursor.isNull(_cursorIndexOfDiscountRule)) {
              _tmpDiscountRule = null;
            } else {
              _tmpDiscountRule = _cursor.getString(_cursorIndexOfDiscountRule);
            }
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            final String _tmpDealType;
            if (_cursor.isNull(_cursorIndexOfDealType)) {
              _tmpDealType = null;
            } else {
              _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
            }
            final String _tmpDealGroup;
            if (_cursor.isNull(_cursorIndexOfDealGroup)) {
              _tmpDealGroup = null;
            } else {
              _tmpDealGroup = _cursor.getString(_cursorIndexOfDealGroup);
            }
            final String _tmpDealLabel;
            if (_cursor.isNull(_cursorIndexOfDealLabel)) {
              _tmpDealLabel = null;
            } else {
              _tmpDealLabel = _cursor.getString(_cursorIndexOfDealLabel);
            }
            final Integer _tmpIsMix;
            if (_cursor.isNull(_cursorIndexOfIsMix)) {
              _tmpIsMix = null;
            } else {
              _tmpIsMix = _cursor.getInt(_cursorIndexOfIsMix);
            }
            final String _tmpPromotionType;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotionType = null;
            } else {
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
            }
            final String _tmpDealDestination;
            if (_cursor.isNull(_cursorIndexOfDealDestination)) {
              _tmpDealDestination = null;
            } else {
              _tmpDealDestination = _cursor.getString(_cursorIndexOfDealDestination);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpLabelTxt1;
            if (_cursor.isNull(_cursorIndexOfLabelTxt1)) {
              _tmpLabelTxt1 = null;
            } else {
              _tmpLabelTxt1 = _cursor.getString(_cursorIndexOfLabelTxt1);
            }
            final String _tmpLabelTxt2;
            if (_cursor.isNull(_cursorIndexOfLabelTxt2)) {
              _tmpLabelTxt2 = null;
            } else {
              _tmpLabelTxt2 = _cursor.getString(_cursorIndexOfLabelTxt2);
            }
            final String _tmpSalesTxtWEB;
            if (_cursor.isNull(_cursorIndexOfSalesTxtWEB)) {
              _tmpSalesTxtWEB = null;
            } else {
              _tmpSalesTxtWEB = _cursor.getString(_cursorIndexOfSalesTxtWEB);
            }
            final String _tmpItemKindOf;
            if (_cursor.isNull(_cursorIndexOfItemKindOf)) {
              _tmpItemKindOf = null;
            } else {
              // For every row that reaches this point, item_kind_of was equal to the bound
              // argument, so this column is never NULL in findBy's results.
              _tmpItemKindOf = _cursor.getString(_cursorIndexOfItemKindOf);
            }
            final Integer _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
            }
            final Boolean _tmpContainsStampInfo;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfContainsStampInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfContainsStampInfo);
            }
            // Same three-way flag mapping as in find: NULL becomes null, 0 becomes false and any
            // other number becomes true.
            _tmpContainsStampInfo = _tmp == null ? null : _tmp != 0;
            final String _tmpStampInfoTitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoTitle)) {
              _tmpStampInfoTitle = null;
            } else {
              _tmpStampInfoTitle = _cursor.getString(_cursorIndexOfStampInfoTitle);
            }
            final String _tmpStampInfoSubtitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle)) {
              _tmpStampInfoSubtitle = null;
            } else {
              _tmpStampInfoSubtitle = _cursor.getString(_cursorIndexOfStampInfoSubtitle);
            }
            final String _tmpStampInfoSubtitle2;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle2)) {
              _tmpStampInfoSubtitle2 = null;
            } else {
              _tmpStampInfoSubtitle2 = _cursor.getString(_cursorIndexOfStampInfoSubtitle2);
            }
            final String _tmpStampInfoImage;
            if (_cursor.isNull(_cursorIndexOfStampInfoImage)) {
              _tmpStampInfoImage = null;
            } else {
              _tmpStampInfoImage = _cursor.getString(_cursorIndexOfStampInfoImage);
            }
            // Builds the entity for one matching row. The argument list must stay in step with
            // find, findByDealId and findByItemNumbers, which decode the same 32 columns in the
            // same way.
            _item = new CampaignPositionEntity(_tmpEntityId,_tmpId,_tmpCampaignId,_tmpCampaignParentId,_tmpCampaignSectionId,_tmpBinaryTags,_tmpPositionId,_tmpPositionName,_tmpCampaignPrice,_tmpNormalPrice,_tmpItemText,_tmpItemNumber,_tmpDiscountRule,_tmpDealId,_tmpDealType,_tmpDealGroup,_tmpDealLabel,_tmpIsMix,_tmpPromotionType,_tmpDealDestination,_tmpImageUrl,_tmpThumbnailUrl,_tmpLabelTxt1,_tmpLabelTxt2,_tmpSalesTxtWEB,_tmpItemKindOf,_tmpStamp,_tmpContainsStampInfo,_tmpStampInfoTitle,_tmpStampInfoSubtitle,_tmpStampInfoSubtitle2,_tmpStampInfoImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and hands the pooled query back whether the loop finished or threw,
          // so filtered reads leave nothing open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose deal_id equals dealId, so several positions that share one deal all
   * come back together. An unknown dealId yields an empty list.
   */
  @Override
  public Object findByDealId(final String dealId,
      Continuation<? super List<CampaignPositionEntity>> continuation) {
    final String _sql = "SELECT * FROM campaign_positions where deal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as text at index 1. Because the value goes through a placeholder rather than into the
    // SQL string, quotes or other SQL characters in dealId are compared literally.
    _statement.bindString(_argIndex, dealId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read path is identical to find apart from the filter. The cancellation signal and the
    // pooled query follow the same lifecycle.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CampaignPositionEntity>>() {
      @Override
      public List<CampaignPositionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfCampaignParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_parent_id");
          final int _cursorIndexOfCampaignSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_section_id");
          final int _cursorIndexOfBinaryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "binary_tags");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
          final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
          final int _cursorIndexOfCampaignPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_price");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_price");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "item_text");
          final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "item_number");
          final int _cursorIndexOfDiscountRule = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_rule");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_id");
          final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_type");
          final int _cursorIndexOfDealGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_group");
          final int _cursorIndexOfDealLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_label");
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mix");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfDealDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_destination");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfLabelTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt1");
          final int _cursorIndexOfLabelTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt2");
          final int _cursorIndexOfSalesTxtWEB = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_txt_web");
          final int _cursorIndexOfItemKindOf = CursorUtil.getColumnIndexOrThrow(_cursor, "item_kind_of");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
          final int _cursorIndexOfContainsStampInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contains_stamp_info");
          final int _cursorIndexOfStampInfoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_title");
          final int _cursorIndexOfStampInfoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle");
          final int _cursorIndexOfStampInfoSubtitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle_2");
          final int _cursorIndexOfStampInfoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_image");
          // The list holds only positions of the requested deal. Its size can range from 0 up to
          // the number of rows stored for that deal.
          final List<CampaignPositionEntity> _result = new ArrayList<CampaignPositionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignPositionEntity _item;
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final Long _tmpCampaignParentId;
            if (_cursor.isNull(_cursorIndexOfCampaignParentId)) {
              _tmpCampaignParentId = null;
            } else {
              _tmpCampaignParentId = _cursor.getLong(_cursorIndexOfCampaignParentId);
            }
            final Long _tmpCampaignSectionId;
            if (_cursor.isNull(_cursorIndexOfCampaignSectionId)) {
              _tmpCampaignSectionId = null;
            } else {
              _tmpCampaignSectionId = _cursor.getLong(_cursorIndexOfCampaignSectionId);
            }
            final String _tmpBinaryTags;
            if (_cursor.isNull(_cursorIndexOfBinaryTags)) {
              _tmpBinaryTags = null;
            } else {
              _tmpBinaryTags = _cursor.getString(_cursorIndexOfBinaryTags);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            final Double _tmpCampaignPrice;
            if (_cursor.isNull(_cursorIndexOfCampaignPrice)) {
              _tmpCampaignPrice = null;
            } else {
              _tmpCampaignPrice = _cursor.getDouble(_cursorIndexOfCampaignPrice);
            }
            final Double _tmpNormalPrice;
            if (_cursor.isNull(_cursorIndexOfNormalPrice)) {
              _tmpNormalPrice = null;
            } else {
              _tmpNormalPrice = _cursor.getDouble(_cursorIndexOfNormalPrice);
            }
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            final String _tmpItemNumber;
            if (_cursor.isNull(_cursorIndexOfItemNumber)) {
              _tmpItemNumber = null;
            } else {
              _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            }
            final String _tmpDiscountRule;
            if (_cursor.isNull(_cursorIndexOfDiscountRule)) {
              _tmpDiscountRule = null;
            } else {
              _tmpDiscountRule = _cursor.getString(_cursorIndexOfDiscountRule);
            }
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            final String _tmpDealType;
            if (_cursor.isNull(_cursorIndexOfDealType)) {
              _tmpDealType = null;
            } else {
              _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
            }
            final String _tmpDealGroup;
            if (_cursor.isNull(_cursorIndexOfDealGroup)) {
              _tmpDealGroup = null;
            } else {
              _tmpDealGroup = _cursor.getString(_cursorIndexOfDealGroup);
            }
            final String _tmpDealLabel;
            if (_cursor.isNull(_cursorIndexOfDealLabel)) {
              _tmpDealLabel = null;
            } else {
              _tmpDealLabel = _cursor.getString(_cursorIndexOfDealLabel);
            }
            final Integer _tmpIsMix;
            if (_cursor.isNull(_cursorIndexOfIsMix)) {
              _tmpIsMix = null;
            } else {
              _tmpIsMix = _cursor.getInt(_cursorIndexOfIsMix);
            }
            final String _tmpPromotionType;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotionType = null;
            } else {
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
            }
            final String _tmpDealDestination;
            if (_cursor.isNull(_cursorIndexOfDealDestination)) {
              _tmpDealDestination = null;
            } else {
              _tmpDealDestination = _cursor.getString(_cursorIndexOfDealDestination);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpLabelTxt1;
            if (_cursor.isNull(_cursorIndexOfLabelTxt1)) {
              _tmpLabelTxt1 = null;
            } else {
              _tmpLabelTxt1 = _cursor.getString(_cursorIndexOfLabelTxt1);
            }
            final String _tmpLabelTxt2;
            if (_cursor.isNull(_cursorIndexOfLabelTxt2)) {
              _tmpLabelTxt2 = null;
            } else {
              _tmpLabelTxt2 = _cursor.getString(_cursorIndexOfLabelTxt2);
            }
            final String _tmpSalesTxtWEB;
            if (_cursor.isNull(_cursorIndexOfSalesTxtWEB)) {
              _tmpSalesTxtWEB = null;
            } else {
              _tmpSalesTxtWEB = _cursor.getString(_cursorIndexOfSalesTxtWEB);
            }
            final String _tmpItemKindOf;
            if (_cursor.isNull(_cursorIndexOfItemKindOf)) {
              _tmpItemKindOf = null;
            } else {
              _tmpItemKindOf = _cursor.getString(_cursorIndexOfItemKindOf);
            }
            final Integer _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
            }
            final Boolean _tmpContainsStampInfo;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfContainsStampInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfContainsStampInfo);
            }
            // Same mapping again: a NULL flag becomes null, 0 becomes false and any other stored
            // number becomes true.
            _tmpContainsStampInfo = _tmp == null ? null : _tmp != 0;
            final String _tmpStampInfoTitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoTitle)) {
              _tmpStampInfoTitle = null;
            } else {
              _tmpStampInfoTitle = _cursor.getString(_cursorIndexOfStampInfoTitle);
            }
            final String _tmpStampInfoSubtitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle)) {
              _tmpStampInfoSubtitle = null;
            } else {
              _tmpStampInfoSubtitle = _cursor.getString(_cursorIndexOfStampInfoSubtitle);
            }
            final String _tmpStampInfoSubtitle2;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle2)) {
              _tmpStampInfoSubtitle2 = null;
            } else {
              _tmpStampInfoSubtitle2 = _cursor.getString(_cursorIndexOfStampInfoSubtitle2);
            }
            final String _tmpStampInfoImage;
            if (_cursor.isNull(_cursorIndexOfStampInfoImage)) {
              _tmpStampInfoImage = null;
            } else {
              _tmpStampInfoImage = _cursor.getString(_cursorIndexOfStampInfoImage);
            }
            // Only rows that passed the deal_id filter reach this constructor. Rows are not
            // sorted, because the query has no ORDER BY.
            _item = new CampaignPositionEntity(_tmpEntityId,_tmpId,_tmpCampaignId,_tmpCampaignParentId,_tmpCampaignSectionId,_tmpBinaryTags,_tmpPositionId,_tmpPositionName,_tmpCampaignPrice,_tmpNormalPrice,_tmpItemText,_tmpItemNumber,_tmpDiscountRule,_tmpDealId,_tmpDealType,_tmpDealGroup,_tmpDealLabel,_tmpIsMix,_tmpPromotionType,_tmpDealDestination,_tmpImageUrl,_tmpThumbnailUrl,_tmpLabelTxt1,_tmpLabelTxt2,_tmpSalesTxtWEB,_tmpItemKindOf,_tmpStamp,_tmpContainsStampInfo,_tmpStampInfoTitle,_tmpStampInfoSubtitle,_tmpStampInfoSubtitle2,_tmpStampInfoImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns rows whose item_number is any of itemNumbers. The SQL text depends on the list size,
   * so it is built on each call rather than held as a constant.
   */
  @Override
  public Object findByItemNumbers(final List<String> itemNumbers,
      Continuation<? super List<CampaignPositionEntity>> continuation) {
    // Starts an empty builder for the statement text. The fixed prefix and the placeholders are
    // appended next.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM campaign_positions where item_number in (");
    // itemNumbers.size() is read once here, so a null list throws NullPointerException before any
    // SQL is built or any pooled query is taken.
    final int _inputSize = itemNumbers.size();
    // Appends one ? per item, separated by commas. For itemNumbers ["A7", "B2", "C9"] the text
    // becomes "... where item_number in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list. With an empty itemNumbers no placeholders are appended and the clause
    // reads "in ()", which SQLite accepts and which matches no row, so the result is an empty
    // list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of items. The 0 + shows that no other placeholder comes
    // before the IN list. For three items this is 3.
    final int _argCount = 0 + _inputSize;
    // Pool object sized to exactly _argCount arguments, which must equal the number of ?
    // characters appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each item in list order to the next placeholder: A7 to 1, B2 to 2, C9 to 3. Duplicate
    // item numbers bind the same value twice, but a matching row is still returned once, because
    // IN only tests membership.
    for (String _item : itemNumbers) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable captures the bound query. Binding is already finished before execute, so the
    // worker thread only reads it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CampaignPositionEntity>>() {
      @Override
      public List<CampaignPositionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfCampaignParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_parent_id");
          final int _cursorIndexOfCampaignSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_section_id");
          final int _cursorIndexOfBinaryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "binary_tags");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
          final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
          final int _cursorIndexOfCampaignPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_price");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_price");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "item_text");
          final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "item_number");
          final int _cursorIndexOfDiscountRule = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_rule");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_id");
          final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_type");
          final int _cursorIndexOfDealGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_group");
          final int _cursorIndexOfDealLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_label");
          final int _cursorIndexOfIsMix = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mix");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfDealDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_destination");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfLabelTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt1");
          final int _cursorIndexOfLabelTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "label_txt2");
          final int _cursorIndexOfSalesTxtWEB = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_txt_web");
          final int _cursorIndexOfItemKindOf = CursorUtil.getColumnIndexOrThrow(_cursor, "item_kind_of");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
          final int _cursorIndexOfContainsStampInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contains_stamp_info");
          final int _cursorIndexOfStampInfoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_title");
          final int _cursorIndexOfStampInfoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle");
          final int _cursorIndexOfStampInfoSubtitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_subtitle_2");
          final int _cursorIndexOfStampInfoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_info_image");
          // The result can be smaller than itemNumbers when some numbers have no row, and larger
          // when several rows share one item_number.
          final List<CampaignPositionEntity> _result = new ArrayList<CampaignPositionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignPositionEntity _item_1;
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            final long _tmpId;
            // The two id columns are read straight with getLong, as in the other read paths.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final Long _tmpCampaignParentId;
            if (_cursor.isNull(_cursorIndexOfCampaignParentId)) {
              _tmpCampaignParentId = null;
            } else {
              _tmpCampaignParentId = _cursor.getLong(_cursorIndexOfCampaignParentId);
            }
            final Long _tmpCampaignSectionId;
            if (_cursor.isNull(_cursorIndexOfCampaignSectionId)) {
              _tmpCampaignSectionId = null;
            } else {
              _tmpCampaignSectionId = _cursor.getLong(_cursorIndexOfCampaignSectionId);
            }
            final String _tmpBinaryTags;
            if (_cursor.isNull(_cursorIndexOfBinaryTags)) {
              _tmpBinaryTags = null;
            } else {
              _tmpBinaryTags = _cursor.getString(_cursorIndexOfBinaryTags);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpPositionName;
            if (_cursor.isNull(_cursorIndexOfPositionName)) {
              _tmpPositionName = null;
            } else {
              _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            }
            final Double _tmpCampaignPrice;
            if (_cursor.isNull(_cursorIndexOfCampaignPrice)) {
              _tmpCampaignPrice = null;
            } else {
              _tmpCampaignPrice = _cursor.getDouble(_cursorIndexOfCampaignPrice);
            }
            final Double _tmpNormalPrice;
            if (_cursor.isNull(_cursorIndexOfNormalPrice)) {
              _tmpNormalPrice = null;
            } else {
              _tmpNormalPrice = _cursor.getDouble(_cursorIndexOfNormalPrice);
            }
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            final String _tmpItemNumber;
            if (_cursor.isNull(_cursorIndexOfItemNumber)) {
              _tmpItemNumber = null;
            } else {
              _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            }
            final String _tmpDiscountRule;
            if (_cursor.isNull(_cursorIndexOfDiscountRule)) {
              _tmpDiscountRule = null;
            } else {
              _tmpDiscountRule = _cursor.getString(_cursorIndexOfDiscountRule);
            }
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            final String _tmpDealType;
            if (_cursor.isNull(_cursorIndexOfDealType)) {
              _tmpDealType = null;
            } else {
              _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
            }
            final String _tmpDealGroup;
            if (_cursor.isNull(_cursorIndexOfDealGroup)) {
              _tmpDealGroup = null;
            } else {
              _tmpDealGroup = _cursor.getString(_cursorIndexOfDealGroup);
            }
            final String _tmpDealLabel;
            if (_cursor.isNull(_cursorIndexOfDealLabel)) {
              _tmpDealLabel = null;
            } else {
              _tmpDealLabel = _cursor.getString(_cursorIndexOfDealLabel);
            }
            final Integer _tmpIsMix;
            if (_cursor.isNull(_cursorIndexOfIsMix)) {
              _tmpIsMix = null;
            } else {
              _tmpIsMix = _cursor.getInt(_cursorIndexOfIsMix);
            }
            final String _tmpPromotionType;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotionType = null;
            } else {
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
            }
            final String _tmpDealDestination;
            if (_cursor.isNull(_cursorIndexOfDealDestination)) {
              _tmpDealDestination = null;
            } else {
              _tmpDealDestination = _cursor.getString(_cursorIndexOfDealDestination);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpLabelTxt1;
            if (_cursor.isNull(_cursorIndexOfLabelTxt1)) {
              _tmpLabelTxt1 = null;
            } else {
              _tmpLabelTxt1 = _cursor.getString(_cursorIndexOfLabelTxt1);
            }
            final String _tmpLabelTxt2;
            if (_cursor.isNull(_cursorIndexOfLabelTxt2)) {
              _tmpLabelTxt2 = null;
            } else {
              _tmpLabelTxt2 = _cursor.getString(_cursorIndexOfLabelTxt2);
            }
            final String _tmpSalesTxtWEB;
            if (_cursor.isNull(_cursorIndexOfSalesTxtWEB)) {
              _tmpSalesTxtWEB = null;
            } else {
              _tmpSalesTxtWEB = _cursor.getString(_cursorIndexOfSalesTxtWEB);
            }
            final String _tmpItemKindOf;
            if (_cursor.isNull(_cursorIndexOfItemKindOf)) {
              _tmpItemKindOf = null;
            } else {
              _tmpItemKindOf = _cursor.getString(_cursorIndexOfItemKindOf);
            }
            final Integer _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
            }
            final Boolean _tmpContainsStampInfo;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfContainsStampInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfContainsStampInfo);
            }
            // The flag comes back three-way here too: a NULL cell gives null, a stored 0 gives
            // false and any other stored number gives true.
            _tmpContainsStampInfo = _tmp == null ? null : _tmp != 0;
            final String _tmpStampInfoTitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoTitle)) {
              _tmpStampInfoTitle = null;
            } else {
              _tmpStampInfoTitle = _cursor.getString(_cursorIndexOfStampInfoTitle);
            }
            final String _tmpStampInfoSubtitle;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle)) {
              _tmpStampInfoSubtitle = null;
            } else {
              _tmpStampInfoSubtitle = _cursor.getString(_cursorIndexOfStampInfoSubtitle);
            }
            final String _tmpStampInfoSubtitle2;
            if (_cursor.isNull(_cursorIndexOfStampInfoSubtitle2)) {
              _tmpStampInfoSubtitle2 = null;
            } else {
              _tmpStampInfoSubtitle2 = _cursor.getString(_cursorIndexOfStampInfoSubtitle2);
            }
            final String _tmpStampInfoImage;
            if (_cursor.isNull(_cursorIndexOfStampInfoImage)) {
              _tmpStampInfoImage = null;
            } else {
              _tmpStampInfoImage = _cursor.getString(_cursorIndexOfStampInfoImage);
            }
            // Every entity built here has an itemNumber that was in the requested list. Rows are
            // not regrouped or sorted to follow the order of that list.
            _item_1 = new CampaignPositionEntity(_tmpEntityId,_tmpId,_tmpCampaignId,_tmpCampaignParentId,_tmpCampaignSectionId,_tmpBinaryTags,_tmpPositionId,_tmpPositionName,_tmpCampaignPrice,_tmpNormalPrice,_tmpItemText,_tmpItemNumber,_tmpDiscountRule,_tmpDealId,_tmpDealType,_tmpDealGroup,_tmpDealLabel,_tmpIsMix,_tmpPromotionType,_tmpDealDestination,_tmpImageUrl,_tmpThumbnailUrl,_tmpLabelTxt1,_tmpLabelTxt2,_tmpSalesTxtWEB,_tmpItemKindOf,_tmpStamp,_tmpContainsStampInfo,_tmpStampInfoTitle,_tmpStampInfoSubtitle,_tmpStampInfoSubtitle2,_tmpStampInfoImage);
            _result.add(_item_1);
          }
          // Returns the matches. The finally block below still closes the cursor and releases the
          // variable-size query before the caller receives the list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists the type converter classes this DAO depends on. It returns an empty list because every
   * column is bound and read with SQLite's built-in types, and the one Boolean column is converted
   * inline in bind and in each read path.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
