/*
 * Defines the concrete Room database behind the app's local storage. It creates twenty-five
 * tables, checks on open that their shape on disk matches the entity classes, drops them on a
 * destructive migration, wipes their rows on request, and hands out one lazily built DAO per data
 * area. RoomOpenHelper drives the schema side through the anonymous delegate built in
 * createOpenHelper. onOpen stores the live handle and starts the invalidation tracker that
 * observable queries depend on. The same twenty-five table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means changing every one of those lists together with the schema version and
 * identity hash.
 */
package com.cylalin.ep_consumer_app.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylalin.ep_consumer_app.storage.barcode.BarCodeDao;
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeDao_Impl;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignDao;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignDao_Impl;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionDao;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionDao_Impl;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionDao;
import com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionDao_Impl;
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardDao;
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardDao_Impl;
import com.cylalin.ep_consumer_app.storage.deal.DealDao;
import com.cylalin.ep_consumer_app.storage.deal.DealDao_Impl;
import com.cylalin.ep_consumer_app.storage.event.EventDao;
import com.cylalin.ep_consumer_app.storage.event.EventDao_Impl;
import com.cylalin.ep_consumer_app.storage.notification.NotificationDao;
import com.cylalin.ep_consumer_app.storage.notification.NotificationDao_Impl;
import com.cylalin.ep_consumer_app.storage.order.OrderDao;
import com.cylalin.ep_consumer_app.storage.order.OrderDao_Impl;
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptDao;
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptDao_Impl;
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao;
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao_Impl;
import com.cylalin.ep_consumer_app.storage.stampcard.StampDao;
import com.cylalin.ep_consumer_app.storage.stampcard.StampDao_Impl;
import com.cylalin.ep_consumer_app.storage.stampcard.StampDetailDao;
import com.cylalin.ep_consumer_app.storage.stampcard.StampDetailDao_Impl;
import com.cylalin.ep_consumer_app.storage.store.StoreDao;
import com.cylalin.ep_consumer_app.storage.store.StoreDao_Impl;
import com.cylalin.ep_consumer_app.storage.user.UserDao;
import com.cylalin.ep_consumer_app.storage.user.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the SQLiteDatabase type of this package, not the Android platform class, since no class
 * of that name is imported. The overridden createOpenHelper and the inherited mCallbacks and
 * mDatabase show that it is a RoomDatabase. The class is final, and its DAO accessors implement
 * the abstract accessors declared by that parent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLiteDatabase_Impl extends SQLiteDatabase {
  // Each DAO field starts null and is filled at most once by its accessor further down. Being
  // volatile, a field that the unlocked first read finds non-null is guaranteed to point at a
  // fully constructed DAO, even when another thread built it.
  private volatile ReceiptDao _receiptDao;

  private volatile StampDao _stampDao;

  private volatile StampCardDao _stampCardDao;

  private volatile CampaignDao _campaignDao;

  private volatile CampaignSectionDao _campaignSectionDao;

  private volatile CampaignPositionDao _campaignPositionDao;

  private volatile NotificationDao _notificationDao;

  private volatile StampDetailDao _stampDetailDao;

  private volatile EventDao _eventDao;

  private volatile DashboardDao _dashboardDao;

  private volatile DealDao _dealDao;

  private volatile BarCodeDao _barCodeDao;

  private volatile OrderDao _orderDao;

  private volatile StoreDao _storeDao;

  // Nothing in this class resets these fields. The DAO built on first use serves for the whole
  // life of this database object, including after clearAllTables, which removes rows but keeps
  // every DAO.
  private volatile UserDao _userDao;

  // Builds the SupportSQLiteOpenHelper for the database file. A RoomOpenHelper callback that wraps
  // the schema delegate goes into a configuration with the context and name from config, and
  // config's factory turns that configuration into the helper. The delegate's hooks do not run
  // here; they run when a readable or writable database is first requested from the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate is given schema version 52, which RoomOpenHelper compares with the version
    // stored in the file to choose between creating, migrating or just opening it. Of the two
    // strings passed after the delegate, the first must equal the value createAllTables writes
    // into room_master_table, because RoomOpenHelper reads that row back on open and rejects any
    // other value. The second is a further value it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(52) {
      // Runs on a file that has no tables yet, and again right after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps each statement harmless if a table is already
      // present. Each statement must agree with the TableInfo built for the same table in
      // onValidateSchema, including NOT NULL and primary key, or validation reports a mismatch
      // whenever it is run.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The AUTOINCREMENT key and type, row, column and title are all NOT NULL, so an insert
        // that leaves any of them null fails with a constraint error; row_span, column_span and
        // the text fields may be null. Backticks let the SQL keywords row and column serve as
        // column names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dashboards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `row_span` INTEGER, `column_span` INTEGER, `title` TEXT NOT NULL, `description` TEXT, `background_color` TEXT, `text_color` TEXT)");
        // id is a nullable INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite treats it as the
        // rowid. A row inserted with id null gets a fresh id, usually one above the current
        // largest, and an id freed by deleting the highest row can be handed out again. The other
        // 36 columns are all nullable TEXT or REAL, so a store can be saved with any subset of its
        // fields filled.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` INTEGER, `city` TEXT, `latitude` REAL, `longitude` REAL, `store_name` TEXT, `store_phone` TEXT, `store_region_id` TEXT, `zip_code` TEXT, `opening_hours` TEXT, `open_mon` TEXT, `open_tue` TEXT, `open_wed` TEXT, `open_tur` TEXT, `open_fri` TEXT, `open_sat` TEXT, `open_sun` TEXT, `open_monday` TEXT, `open_tuseday` TEXT, `open_wednesday` TEXT, `open_thursday` TEXT, `open_friday` TEXT, `open_saturday` TEXT, `open_sunday` TEXT, `close_monday` TEXT, `close_tuseday` TEXT, `close_wednesday` TEXT, `close_thursday` TEXT, `close_friday` TEXT, `close_saturday` TEXT, `close_sunday` TEXT, `storenumber` TEXT, `manager` TEXT, `store_email` TEXT, `open_mon_fri` TEXT, `store_address` TEXT, `open_comment` TEXT, `store_info_3` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite remember the largest id ever used. If rows 1 to 5 exist and 5
        // is deleted, the next insert with a null id still gets 6 rather than 5. store_id is a
        // plain nullable INTEGER with no FOREIGN KEY, so SQLite never checks it against another
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deviation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `store_id` INTEGER, `deviation_date` TEXT, `closed_all_day` INTEGER, `open` TEXT, `close` TEXT, `deviation_comment` TEXT)");
        // The key is TEXT NOT NULL, so every receipt needs a string id from the caller: SQLite
        // generates none and rejects null. receipt_id is a separate nullable column, not the key.
        // purchase_at is INTEGER here, while shopping has a TEXT column of the same name, so a
        // value copied between the two tables changes storage class.
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`id` TEXT NOT NULL, `store_id` TEXT, `store_name` TEXT, `store_organization_number` TEXT, `store_terminal_id` TEXT, `payment_description` TEXT, `payment_amount` REAL, `receipt_id` TEXT, `transaction_date` TEXT, `amount_due_dwh` TEXT, `shipping` TEXT, `no_of_items` REAL, `operator_id` TEXT, `gross_amount` REAL, `gross_amount_dwh` TEXT, `net_amount` REAL, `order_number` TEXT, `purchase_at` INTEGER, `total_discount` REAL, PRIMARY KEY(`id`))");
        // Keyed by a caller-supplied TEXT id. receipt_entity_id has no FOREIGN KEY, so deleting a
        // row elsewhere leaves rows here untouched unless something deletes them explicitly. The
        // REAL amounts are binary doubles: 0.1 and 0.2 added together read back as
        // 0.30000000000000004, so exact equality tests on summed amounts can fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_line` (`id` TEXT NOT NULL, `receipt_entity_id` TEXT, `description_alias` TEXT, `net_amount_dwh` TEXT, `gross_amount` REAL, `gross_amount_dwh` TEXT, `original_price` REAL, `tax_percent` REAL, `quantity` REAL, `name` TEXT, `net_amount` REAL, `net_amount_mva` REAL, `comment` TEXT, PRIMARY KEY(`id`))");
        // The INTEGER key is autoincremented and nullable, so a payment inserted with id null is
        // numbered by SQLite. Every other column is nullable; receipt_id is TEXT while line_id is
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `receipt_id` TEXT, `amount` REAL, `description` TEXT, `line_id` INTEGER, `type_id` TEXT)");
        // TEXT-keyed with three nullable TEXT columns. Because id is the primary key, two
        // discounts with the same id cannot coexist: a second insert with that id either fails or
        // replaces the first, depending on the conflict clause of the inserting statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`id` TEXT NOT NULL, `receipt_entity_id` TEXT, `type` TEXT, `receipt_text` TEXT, PRIMARY KEY(`id`))");
        // percentage is REAL, but tax_basis_dwh and amount_dwh are TEXT. Those two are kept as the
        // exact strings given and compare as text, so "10.5" sorts before "9.0" unless a query
        // casts them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tax_line` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `receipt_entity_id` TEXT, `percentage` REAL, `tax_basis_dwh` TEXT, `amount_dwh` TEXT)");
        // Carries two nullable TEXT link columns, receipt_entity_id and receipt_line_entity_id,
        // neither declared as a foreign key, and a REAL amount beside a TEXT amount_description.
        // SQLite assigns the INTEGER key whenever the inserted id is null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `discount_line` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `receipt_entity_id` TEXT, `receipt_line_entity_id` TEXT, `description` TEXT, `amount` REAL, `discount_type` TEXT, `amount_description` TEXT)");
        // TEXT-keyed like discount. amount is the only numeric column, and both link columns are
        // free TEXT that SQLite stores as given, with no check against other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ref` (`id` TEXT NOT NULL, `receipt_entity_id` TEXT, `discount_entity_id` TEXT, `amount` REAL, PRIMARY KEY(`id`))");
        // stamp_card_entity_id has the same INTEGER storage class as the key of stamp_cards. Since
        // no FOREIGN KEY is declared, SQLite accepts any number or null there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stamps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stamp` INTEGER, `image_url` TEXT, `text1` TEXT, `text2` TEXT, `stamp_card_entity_id` INTEGER)");
        // All twelve columns are nullable, including the AUTOINCREMENT key. The counters are
        // INTEGER affinity: a written 3.0 is stored as the integer 3, while 2.5 keeps REAL storage
        // because it is not a whole number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `stamp_id` TEXT, `stamp_count` INTEGER, `current_status` INTEGER, `rewards_count` INTEGER, `campaign_id` INTEGER, `campaign_name` TEXT, `campaign_item_stamp` INTEGER, `campaign_item_receipt_text` TEXT)");
        // id is INTEGER NOT NULL PRIMARY KEY without AUTOINCREMENT, so campaigns normally keep the
        // ids their callers give them. from_date and to_date are TEXT, so any range test on them
        // compares strings, which orders correctly only when every value uses one zero-padded
        // year-month-day form.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaigns` (`id` INTEGER NOT NULL, `campaign_name` TEXT, `campaign_type` TEXT, `from_date` TEXT, `to_date` TEXT, PRIMARY KEY(`id`))");
        // The smallest table: an integer key and a section_name that must not be null, so a
        // section without a name cannot be stored at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaign_sections` (`id` INTEGER NOT NULL, `section_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // entity_id is the key that SQLite assigns. id is a separate NOT NULL INTEGER with no
        // UNIQUE constraint, so the same id may appear on several rows: two inserts both carrying
        // id 7 become rows with entity_id 1 and 2. is_mix and contains_stamp_info are nullable
        // INTEGER columns, since SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaign_positions` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `campaign_id` INTEGER, `campaign_parent_id` INTEGER, `campaign_section_id` INTEGER, `binary_tags` TEXT, `position_id` TEXT, `position_name` TEXT, `campaign_price` REAL, `normal_price` REAL, `item_text` TEXT, `item_number` TEXT, `discount_rule` TEXT, `deal_id` TEXT, `deal_type` TEXT, `deal_group` TEXT, `deal_label` TEXT, `is_mix` INTEGER, `promotion_type` TEXT, `deal_destination` TEXT, `image_url` TEXT, `thumbnail_url` TEXT, `label_txt1` TEXT, `label_txt2` TEXT, `sales_txt_web` TEXT, `item_kind_of` TEXT, `stamp` INTEGER, `contains_stamp_info` INTEGER, `stamp_info_title` TEXT, `stamp_info_subtitle` TEXT, `stamp_info_subtitle_2` TEXT, `stamp_info_image` TEXT)");
        // TEXT-keyed, with only a name and two image URL columns beside the key, all nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deals` (`id` TEXT NOT NULL, `name` TEXT, `image_url` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`id`))");
        // image is a nullable BLOB holding raw bytes exactly as written. The key is assigned by
        // SQLite and declared NOT NULL, which matches the notNull flag checked for it in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` BLOB)");
        // TEXT-keyed. purchase_at is stored as TEXT, not INTEGER as in receipt, and amount is
        // REAL. receipt_id and discount_id are plain nullable TEXT with no constraint linking them
        // anywhere.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping` (`id` TEXT NOT NULL, `receipt_id` TEXT, `discount_id` TEXT, `purchase_at` TEXT, `item_id` TEXT, `item` TEXT, `store` TEXT, `amount` REAL, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER PRIMARY KEY without AUTOINCREMENT, so a supplied id is kept as
        // given and a null one becomes a new rowid. opened, clicks, is_opened, is_clicked and
        // sort_order are all nullable INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER, `external_id` TEXT, `subject` TEXT, `dialogue_message` TEXT, `pushed_date` TEXT, `opened` INTEGER, `clicks` INTEGER, `is_opened` INTEGER, `is_clicked` INTEGER, `sort_order` INTEGER, PRIMARY KEY(`id`))");
        // The key is autoincremented. notification_id is INTEGER, whereas campaign_id,
        // campaign_section_id, receipt_id, stampcard_id and order_id are all TEXT here, so they
        // are stored as strings whatever type their source value had.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_parameters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notification_id` INTEGER, `campaign_id` TEXT, `campaign_section_id` TEXT, `landing_page` TEXT, `receipt_id` TEXT, `stampcard_id` TEXT, `order_id` TEXT, `test` TEXT)");
        // Keyed by the caller's order_no string instead of a number, so two orders with the same
        // order_no cannot both be stored. Totals with and without tax are separate REAL columns;
        // SQLite computes none of them from the others.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`order_no` TEXT NOT NULL, `city` TEXT, `currency` TEXT, `drop_point` TEXT, `order_created` TEXT, `order_last_modified` TEXT, `order_total_ex_tax` REAL, `order_total_inc_tax` REAL, `orderline_total_ex_tax` REAL, `orderline_total_inc_tax` REAL, `orderlines_count` INTEGER, `orderlines_qty` INTEGER, `ordertype` TEXT, `payment_method` TEXT, `shipping_ex_tax` REAL, `shipping_inc_tax` REAL, `shipping_method` TEXT, `status` TEXT, `status_code` TEXT, `status_description` TEXT, `status_latest` TEXT, `storeaddress` TEXT, `storename` TEXT, `storenumber` TEXT, `zipcode` TEXT, PRIMARY KEY(`order_no`))");
        // Rows get an id assigned by SQLite, while order_line_id must be present but is not
        // unique. Inserting the same order line twice therefore yields two rows with different ids
        // instead of a conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_lines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `order_line_id` TEXT NOT NULL, `order_id` TEXT, `delivered_qty` INTEGER, `image_url` TEXT, `item` TEXT, `itemnumber` TEXT, `order_line_amount_ex_tax` REAL, `order_line_amount_inc_tax` REAL, `ordered_qty` INTEGER, `price_ex_tax` REAL, `price_inc_tax` REAL, `status` TEXT, `thumbnail_url` TEXT)");
        // The key is autoincremented. dim_date_id, dim_time_id and quantity are INTEGER,
        // sales_inc_tax is REAL, and the text fields, including stamp_id, are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stamp_id` TEXT, `current_stamp_count` INTEGER, `dim_date_id` INTEGER, `dim_time_id` INTEGER, `item` TEXT, `item_group` TEXT, `item_number` TEXT, `product_group` TEXT, `quantity` INTEGER, `sales_inc_tax` REAL, `store_name` TEXT, `store_number` TEXT)");
        // Every column, key included, is TEXT, so params and value hold whatever strings the
        // caller writes; SQLite does not parse or check them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `domain` TEXT, `function` TEXT, `section` TEXT, `params` TEXT, `event` TEXT, `type` TEXT, `value` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER PRIMARY KEY and so follows the rowid rules. uniqueID is a
        // separate TEXT column with no UNIQUE constraint, so SQLite does not stop two rows from
        // sharing the same value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `counter` (`id` INTEGER, `counter_name` TEXT, `details_table` TEXT, `current_count` INTEGER, `total_counter` INTEGER, `reward_limit` INTEGER, `sort_order` INTEGER, `uniqueID` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity row. dropAllTables never drops it, so after
        // a destructive migration this CREATE IF NOT EXISTS finds it still present and leaves it
        // alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 overwrites that row on every run instead of adding
        // another. The quoted value must stay equal to the first string passed to RoomOpenHelper
        // after the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '809c913461c90786fb2e09a733b8c307')");
      }

      // Removes the 25 entity tables in the order they were created, then tells every registered
      // callback through onDestructiveMigration. RoomOpenHelper follows this with createAllTables,
      // so all stored data is lost.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No foreign keys link these tables, so the drop order does not matter to SQLite, and IF
        // EXISTS keeps a missing table from aborting the sequence.
        db.execSQL("DROP TABLE IF EXISTS `dashboards`");
        db.execSQL("DROP TABLE IF EXISTS `stores`");
        db.execSQL("DROP TABLE IF EXISTS `deviation`");
        db.execSQL("DROP TABLE IF EXISTS `receipt`");
        db.execSQL("DROP TABLE IF EXISTS `receipt_line`");
        db.execSQL("DROP TABLE IF EXISTS `receipt_payments`");
        db.execSQL("DROP TABLE IF EXISTS `discount`");
        db.execSQL("DROP TABLE IF EXISTS `tax_line`");
        db.execSQL("DROP TABLE IF EXISTS `discount_line`");
        db.execSQL("DROP TABLE IF EXISTS `ref`");
        db.execSQL("DROP TABLE IF EXISTS `stamps`");
        db.execSQL("DROP TABLE IF EXISTS `stamp_cards`");
        db.execSQL("DROP TABLE IF EXISTS `campaigns`");
        db.execSQL("DROP TABLE IF EXISTS `campaign_sections`");
        db.execSQL("DROP TABLE IF EXISTS `campaign_positions`");
        db.execSQL("DROP TABLE IF EXISTS `deals`");
        db.execSQL("DROP TABLE IF EXISTS `barcodes`");
        db.execSQL("DROP TABLE IF EXISTS `shopping`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `customer_parameters`");
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `order_lines`");
        db.execSQL("DROP TABLE IF EXISTS `stamp_details`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `counter`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, so the loop is skipped
        // instead of throwing. Callbacks run after the drops, so each sees the database without
        // its tables.
        if (mCallbacks != null) {
          // The size is read once before the loop, and elements are fetched by index in
          // registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and forwards to each registered callback, so a
      // callback can seed rows into tables that already exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called every time the file is opened, after any create or migration step has finished.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is set up and before callbacks run, so work
        // started from an onOpen callback already finds a live database.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection. Observers of the tables named in
        // createInvalidationTracker can only be told about changes once this has run.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops the triggers that keep full-text search tables in sync so that migrations can
        // alter tables. No shadow tables are registered in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration; the override is required even though its body
      // is empty.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each of the 25 tables on disk with the shape the entity classes expect, and
      // returns a failed result at the first mismatch. A second broken table stays unreported
      // until the first is fixed. RoomOpenHelper throws an IllegalStateException with this message
      // when the result is invalid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 10 equals the number of dashboards columns put below. Each TableInfo.Column
        // gives the name, the declared type, whether it is NOT NULL, its position in the primary
        // key (1 for the single key column, 0 otherwise), no default value, and a marker that it
        // comes from an entity.
        final HashMap<String, TableInfo.Column> _columnsDashboard = new HashMap<String, TableInfo.Column>(10);
        // NOT NULL with key position 1 mirrors `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`; a
        // file whose id column lacked NOT NULL would fail here.
        _columnsDashboard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("row_span", new TableInfo.Column("row_span", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("column_span", new TableInfo.Column("column_span", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The DDL declares no foreign keys or indices, so both expected sets are empty, and a
        // table on disk that carried a foreign key would compare unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboard = new TableInfo("dashboards", _columnsDashboard, _foreignKeysDashboard, _indicesDashboard);
        // TableInfo.read builds the same kind of description from the table as SQLite reports it,
        // so the check reflects the real file rather than the DDL in createAllTables.
        final TableInfo _existingDashboard = TableInfo.read(db, "dashboards");
        // On a mismatch the message names the table, then the entity class in parentheses, then
        // both descriptions. Putting them side by side makes the differing column visible in the
        // thrown error.
        if (!_infoDashboard.equals(_existingDashboard)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboards(com.cylalin.ep_consumer_app.storage.dashboard.DashboardEntity).\n"
                  + " Expected:\n" + _infoDashboard + "\n"
                  + " Found:\n" + _existingDashboard);
        }
        // stores expects 37 columns, and id is nullable yet at key position 1, matching its DDL,
        // which has no NOT NULL. Adding NOT NULL on only one side would break this comparison.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(37);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_phone", new TableInfo.Column("store_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_region_id", new TableInfo.Column("store_region_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("opening_hours", new TableInfo.Column("opening_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_mon", new TableInfo.Column("open_mon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_tue", new TableInfo.Column("open_tue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_wed", new TableInfo.Column("open_wed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_tur", new TableInfo.Column("open_tur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_fri", new TableInfo.Column("open_fri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_sat", new TableInfo.Column("open_sat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_sun", new TableInfo.Column("open_sun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_monday", new TableInfo.Column("open_monday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_tuseday", new TableInfo.Column("open_tuseday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_wednesday", new TableInfo.Column("open_wednesday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_thursday", new TableInfo.Column("open_thursday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_friday", new TableInfo.Column("open_friday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_saturday", new TableInfo.Column("open_saturday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_sunday", new TableInfo.Column("open_sunday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_monday", new TableInfo.Column("close_monday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_tuseday", new TableInfo.Column("close_tuseday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_wednesday", new TableInfo.Column("close_wednesday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_thursday", new TableInfo.Column("close_thursday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_friday", new TableInfo.Column("close_friday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_saturday", new TableInfo.Column("close_saturday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("close_sunday", new TableInfo.Column("close_sunday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storenumber", new TableInfo.Column("storenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_email", new TableInfo.Column("store_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_mon_fri", new TableInfo.Column("open_mon_fri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_address", new TableInfo.Column("store_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("open_comment", new TableInfo.Column("open_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_info_3", new TableInfo.Column("store_info_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("stores", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(db, "stores");
        if (!_infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "stores(com.cylalin.ep_consumer_app.storage.store.StoreEntity).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // deviation is expected with a nullable key at position 1. AUTOINCREMENT is not part of a
        // column description, so this comparison does not check it.
        final HashMap<String, TableInfo.Column> _columnsDeviation = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviation.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviation.put("deviation_date", new TableInfo.Column("deviation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviation.put("closed_all_day", new TableInfo.Column("closed_all_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviation.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviation.put("close", new TableInfo.Column("close", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviation.put("deviation_comment", new TableInfo.Column("deviation_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviation = new TableInfo("deviation", _columnsDeviation, _foreignKeysDeviation, _indicesDeviation);
        final TableInfo _existingDeviation = TableInfo.read(db, "deviation");
        if (!_infoDeviation.equals(_existingDeviation)) {
          return new RoomOpenHelper.ValidationResult(false, "deviation(com.cylalin.ep_consumer_app.storage.store.DeviationEntity).\n"
                  + " Expected:\n" + _infoDeviation + "\n"
                  + " Found:\n" + _existingDeviation);
        }
        // receipt's key is expected as TEXT, NOT NULL, position 1. purchase_at is expected as
        // INTEGER, so a file where it had been created as TEXT would fail here even with identical
        // data.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(19);
        _columnsReceipt.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("store_organization_number", new TableInfo.Column("store_organization_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("store_terminal_id", new TableInfo.Column("store_terminal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("payment_description", new TableInfo.Column("payment_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("payment_amount", new TableInfo.Column("payment_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("receipt_id", new TableInfo.Column("receipt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("transaction_date", new TableInfo.Column("transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("amount_due_dwh", new TableInfo.Column("amount_due_dwh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("shipping", new TableInfo.Column("shipping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("no_of_items", new TableInfo.Column("no_of_items", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("operator_id", new TableInfo.Column("operator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("gross_amount", new TableInfo.Column("gross_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("gross_amount_dwh", new TableInfo.Column("gross_amount_dwh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("net_amount", new TableInfo.Column("net_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("order_number", new TableInfo.Column("order_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("purchase_at", new TableInfo.Column("purchase_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("total_discount", new TableInfo.Column("total_discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(db, "receipt");
        if (!_infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt(com.cylalin.ep_consumer_app.storage.receipt.ReceiptEntity).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // Thirteen columns. Types are compared as declared, REAL for amounts and TEXT for the _dwh
        // fields, so switching one of them between TEXT and REAL needs a matching migration.
        final HashMap<String, TableInfo.Column> _columnsReceiptLine = new HashMap<String, TableInfo.Column>(13);
        _columnsReceiptLine.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("receipt_entity_id", new TableInfo.Column("receipt_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("description_alias", new TableInfo.Column("description_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("net_amount_dwh", new TableInfo.Column("net_amount_dwh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("gross_amount", new TableInfo.Column("gross_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("gross_amount_dwh", new TableInfo.Column("gross_amount_dwh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("original_price", new TableInfo.Column("original_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("tax_percent", new TableInfo.Column("tax_percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("net_amount", new TableInfo.Column("net_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("net_amount_mva", new TableInfo.Column("net_amount_mva", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLine.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptLine = new TableInfo("receipt_line", _columnsReceiptLine, _foreignKeysReceiptLine, _indicesReceiptLine);
        final TableInfo _existingReceiptLine = TableInfo.read(db, "receipt_line");
        if (!_infoReceiptLine.equals(_existingReceiptLine)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt_line(com.cylalin.ep_consumer_app.storage.receipt.ReceiptLineEntity).\n"
                  + " Expected:\n" + _infoReceiptLine + "\n"
                  + " Found:\n" + _existingReceiptLine);
        }
        // Six columns, with only the key flagged as primary. None is NOT NULL, which matches the
        // DDL, where the autoincremented id also omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReceiptPayments = new HashMap<String, TableInfo.Column>(6);
        _columnsReceiptPayments.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptPayments.put("receipt_id", new TableInfo.Column("receipt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptPayments.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptPayments.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptPayments.put("line_id", new TableInfo.Column("line_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptPayments.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptPayments = new TableInfo("receipt_payments", _columnsReceiptPayments, _foreignKeysReceiptPayments, _indicesReceiptPayments);
        final TableInfo _existingReceiptPayments = TableInfo.read(db, "receipt_payments");
        if (!_infoReceiptPayments.equals(_existingReceiptPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt_payments(com.cylalin.ep_consumer_app.storage.receipt.ReceiptPaymentEntity).\n"
                  + " Expected:\n" + _infoReceiptPayments + "\n"
                  + " Found:\n" + _existingReceiptPayments);
        }
        // discount is checked with four columns; the TEXT key is the only NOT NULL one.
        final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(4);
        _columnsDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("receipt_entity_id", new TableInfo.Column("receipt_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("receipt_text", new TableInfo.Column("receipt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscount = new TableInfo("discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
        final TableInfo _existingDiscount = TableInfo.read(db, "discount");
        if (!_infoDiscount.equals(_existingDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "discount(com.cylalin.ep_consumer_app.storage.receipt.DiscountEntity).\n"
                  + " Expected:\n" + _infoDiscount + "\n"
                  + " Found:\n" + _existingDiscount);
        }
        // tax_line must have exactly these five columns. An extra column in the file, even an
        // unused one, makes the column maps differ and validation fail.
        final HashMap<String, TableInfo.Column> _columnsTaxLine = new HashMap<String, TableInfo.Column>(5);
        _columnsTaxLine.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxLine.put("receipt_entity_id", new TableInfo.Column("receipt_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxLine.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxLine.put("tax_basis_dwh", new TableInfo.Column("tax_basis_dwh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxLine.put("amount_dwh", new TableInfo.Column("amount_dwh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxLine = new TableInfo("tax_line", _columnsTaxLine, _foreignKeysTaxLine, _indicesTaxLine);
        final TableInfo _existingTaxLine = TableInfo.read(db, "tax_line");
        if (!_infoTaxLine.equals(_existingTaxLine)) {
          return new RoomOpenHelper.ValidationResult(false, "tax_line(com.cylalin.ep_consumer_app.storage.receipt.TaxLineEntity).\n"
                  + " Expected:\n" + _infoTaxLine + "\n"
                  + " Found:\n" + _existingTaxLine);
        }
        // Seven columns, including two TEXT link columns with no foreign key entry, which is why
        // the foreign key set here is empty.
        final HashMap<String, TableInfo.Column> _columnsDiscountLine = new HashMap<String, TableInfo.Column>(7);
        _columnsDiscountLine.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountLine.put("receipt_entity_id", new TableInfo.Column("receipt_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountLine.put("receipt_line_entity_id", new TableInfo.Column("receipt_line_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountLine.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountLine.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountLine.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountLine.put("amount_description", new TableInfo.Column("amount_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountLine = new TableInfo("discount_line", _columnsDiscountLine, _foreignKeysDiscountLine, _indicesDiscountLine);
        final TableInfo _existingDiscountLine = TableInfo.read(db, "discount_line");
        if (!_infoDiscountLine.equals(_existingDiscountLine)) {
          return new RoomOpenHelper.ValidationResult(false, "discount_line(com.cylalin.ep_consumer_app.storage.receipt.DiscountLineEntity).\n"
                  + " Expected:\n" + _infoDiscountLine + "\n"
                  + " Found:\n" + _existingDiscountLine);
        }
        // ref expects a TEXT NOT NULL key and three nullable columns, and the failure message
        // names RefEntity as its entity.
        final HashMap<String, TableInfo.Column> _columnsRef = new HashMap<String, TableInfo.Column>(4);
        _columnsRef.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRef.put("receipt_entity_id", new TableInfo.Column("receipt_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRef.put("discount_entity_id", new TableInfo.Column("discount_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRef.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRef = new TableInfo("ref", _columnsRef, _foreignKeysRef, _indicesRef);
        final TableInfo _existingRef = TableInfo.read(db, "ref");
        if (!_infoRef.equals(_existingRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ref(com.cylalin.ep_consumer_app.storage.receipt.RefEntity).\n"
                  + " Expected:\n" + _infoRef + "\n"
                  + " Found:\n" + _existingRef);
        }
        // stamps is checked with a nullable INTEGER key at position 1 and a nullable INTEGER
        // stamp_card_entity_id.
        final HashMap<String, TableInfo.Column> _columnsStamps = new HashMap<String, TableInfo.Column>(6);
        _columnsStamps.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStamps.put("stamp", new TableInfo.Column("stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStamps.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStamps.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStamps.put("text2", new TableInfo.Column("text2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStamps.put("stamp_card_entity_id", new TableInfo.Column("stamp_card_entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStamps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStamps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStamps = new TableInfo("stamps", _columnsStamps, _foreignKeysStamps, _indicesStamps);
        final TableInfo _existingStamps = TableInfo.read(db, "stamps");
        if (!_infoStamps.equals(_existingStamps)) {
          return new RoomOpenHelper.ValidationResult(false, "stamps(com.cylalin.ep_consumer_app.storage.stampcard.StampEntity).\n"
                  + " Expected:\n" + _infoStamps + "\n"
                  + " Found:\n" + _existingStamps);
        }
        // Twelve columns for stamp_cards. Renaming any field in the entity changes this expected
        // map, so the column on disk must be renamed by a migration to match.
        final HashMap<String, TableInfo.Column> _columnsStampCards = new HashMap<String, TableInfo.Column>(12);
        _columnsStampCards.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("stamp_id", new TableInfo.Column("stamp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("stamp_count", new TableInfo.Column("stamp_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("current_status", new TableInfo.Column("current_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("rewards_count", new TableInfo.Column("rewards_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("campaign_name", new TableInfo.Column("campaign_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("campaign_item_stamp", new TableInfo.Column("campaign_item_stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampCards.put("campaign_item_receipt_text", new TableInfo.Column("campaign_item_receipt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStampCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStampCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStampCards = new TableInfo("stamp_cards", _columnsStampCards, _foreignKeysStampCards, _indicesStampCards);
        final TableInfo _existingStampCards = TableInfo.read(db, "stamp_cards");
        if (!_infoStampCards.equals(_existingStampCards)) {
          return new RoomOpenHelper.ValidationResult(false, "stamp_cards(com.cylalin.ep_consumer_app.storage.stampcard.StampCardEntity).\n"
                  + " Expected:\n" + _infoStampCards + "\n"
                  + " Found:\n" + _existingStampCards);
        }
        // The campaigns key is expected NOT NULL, unlike the nullable keys of stores or
        // notification, matching `id INTEGER NOT NULL` in its DDL.
        final HashMap<String, TableInfo.Column> _columnsCampaigns = new HashMap<String, TableInfo.Column>(5);
        _columnsCampaigns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("campaign_name", new TableInfo.Column("campaign_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("campaign_type", new TableInfo.Column("campaign_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("from_date", new TableInfo.Column("from_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("to_date", new TableInfo.Column("to_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaigns = new TableInfo("campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
        final TableInfo _existingCampaigns = TableInfo.read(db, "campaigns");
        if (!_infoCampaigns.equals(_existingCampaigns)) {
          return new RoomOpenHelper.ValidationResult(false, "campaigns(com.cylalin.ep_consumer_app.storage.campaign.CampaignEntity).\n"
                  + " Expected:\n" + _infoCampaigns + "\n"
                  + " Found:\n" + _existingCampaigns);
        }
        // Both campaign_sections columns are NOT NULL here: the key and section_name.
        final HashMap<String, TableInfo.Column> _columnsCampaignSections = new HashMap<String, TableInfo.Column>(2);
        _columnsCampaignSections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignSections.put("section_name", new TableInfo.Column("section_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignSections = new TableInfo("campaign_sections", _columnsCampaignSections, _foreignKeysCampaignSections, _indicesCampaignSections);
        final TableInfo _existingCampaignSections = TableInfo.read(db, "campaign_sections");
        if (!_infoCampaignSections.equals(_existingCampaignSections)) {
          return new RoomOpenHelper.ValidationResult(false, "campaign_sections(com.cylalin.ep_consumer_app.storage.campaign.CampaignSectionEntity).\n"
                  + " Expected:\n" + _infoCampaignSections + "\n"
                  + " Found:\n" + _existingCampaignSections);
        }
        // campaign_positions has two NOT NULL integers, but only entity_id holds key position 1.
        // id has position 0, which makes it an ordinary column that may repeat across rows.
        final HashMap<String, TableInfo.Column> _columnsCampaignPositions = new HashMap<String, TableInfo.Column>(32);
        _columnsCampaignPositions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Required but not a key, matching `id INTEGER NOT NULL` with no PRIMARY KEY in the DDL.
        _columnsCampaignPositions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("campaign_parent_id", new TableInfo.Column("campaign_parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("campaign_section_id", new TableInfo.Column("campaign_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("binary_tags", new TableInfo.Column("binary_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("position_id", new TableInfo.Column("position_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("position_name", new TableInfo.Column("position_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("campaign_price", new TableInfo.Column("campaign_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("normal_price", new TableInfo.Column("normal_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("item_text", new TableInfo.Column("item_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("item_number", new TableInfo.Column("item_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("discount_rule", new TableInfo.Column("discount_rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("deal_id", new TableInfo.Column("deal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("deal_type", new TableInfo.Column("deal_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("deal_group", new TableInfo.Column("deal_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("deal_label", new TableInfo.Column("deal_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("is_mix", new TableInfo.Column("is_mix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("promotion_type", new TableInfo.Column("promotion_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("deal_destination", new TableInfo.Column("deal_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("label_txt1", new TableInfo.Column("label_txt1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("label_txt2", new TableInfo.Column("label_txt2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("sales_txt_web", new TableInfo.Column("sales_txt_web", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("item_kind_of", new TableInfo.Column("item_kind_of", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("stamp", new TableInfo.Column("stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("contains_stamp_info", new TableInfo.Column("contains_stamp_info", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("stamp_info_title", new TableInfo.Column("stamp_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("stamp_info_subtitle", new TableInfo.Column("stamp_info_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("stamp_info_subtitle_2", new TableInfo.Column("stamp_info_subtitle_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignPositions.put("stamp_info_image", new TableInfo.Column("stamp_info_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignPositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignPositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignPositions = new TableInfo("campaign_positions", _columnsCampaignPositions, _foreignKeysCampaignPositions, _indicesCampaignPositions);
        final TableInfo _existingCampaignPositions = TableInfo.read(db, "campaign_positions");
        if (!_infoCampaignPositions.equals(_existingCampaignPositions)) {
          return new RoomOpenHelper.ValidationResult(false, "campaign_positions(com.cylalin.ep_consumer_app.storage.campaign.CampaignPositionEntity).\n"
                  + " Expected:\n" + _infoCampaignPositions + "\n"
                  + " Found:\n" + _existingCampaignPositions);
        }
        // deals expects four columns: a TEXT key that is NOT NULL and three nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsDeals = new HashMap<String, TableInfo.Column>(4);
        _columnsDeals.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeals.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeals.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeals.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeals = new TableInfo("deals", _columnsDeals, _foreignKeysDeals, _indicesDeals);
        final TableInfo _existingDeals = TableInfo.read(db, "deals");
        if (!_infoDeals.equals(_existingDeals)) {
          return new RoomOpenHelper.ValidationResult(false, "deals(com.cylalin.ep_consumer_app.storage.deal.DealEntity).\n"
                  + " Expected:\n" + _infoDeals + "\n"
                  + " Found:\n" + _existingDeals);
        }
        // barcodes expects its image column as BLOB, so a file where image had been created as
        // TEXT would not match.
        final HashMap<String, TableInfo.Column> _columnsBarcodes = new HashMap<String, TableInfo.Column>(2);
        _columnsBarcodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodes.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodes = new TableInfo("barcodes", _columnsBarcodes, _foreignKeysBarcodes, _indicesBarcodes);
        final TableInfo _existingBarcodes = TableInfo.read(db, "barcodes");
        if (!_infoBarcodes.equals(_existingBarcodes)) {
          return new RoomOpenHelper.ValidationResult(false, "barcodes(com.cylalin.ep_consumer_app.storage.barcode.BarCodeEntity).\n"
                  + " Expected:\n" + _infoBarcodes + "\n"
                  + " Found:\n" + _existingBarcodes);
        }
        // shopping's purchase_at is expected as TEXT, the opposite of receipt's INTEGER column of
        // the same name. Each is checked only against its own table.
        final HashMap<String, TableInfo.Column> _columnsShopping = new HashMap<String, TableInfo.Column>(8);
        _columnsShopping.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("receipt_id", new TableInfo.Column("receipt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("discount_id", new TableInfo.Column("discount_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("purchase_at", new TableInfo.Column("purchase_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopping.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopping = new TableInfo("shopping", _columnsShopping, _foreignKeysShopping, _indicesShopping);
        final TableInfo _existingShopping = TableInfo.read(db, "shopping");
        if (!_infoShopping.equals(_existingShopping)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping(com.cylalin.ep_consumer_app.storage.receipt.ShoppingEntity).\n"
                  + " Expected:\n" + _infoShopping + "\n"
                  + " Found:\n" + _existingShopping);
        }
        // notification expects ten columns: a nullable INTEGER key and INTEGER counters such as
        // clicks and sort_order.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("dialogue_message", new TableInfo.Column("dialogue_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("pushed_date", new TableInfo.Column("pushed_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("opened", new TableInfo.Column("opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("clicks", new TableInfo.Column("clicks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("is_opened", new TableInfo.Column("is_opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("is_clicked", new TableInfo.Column("is_clicked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.cylalin.ep_consumer_app.storage.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Nine columns are expected. notification_id is the only INTEGER besides the key; the
        // other references are TEXT.
        final HashMap<String, TableInfo.Column> _columnsCustomerParameters = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomerParameters.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("campaign_id", new TableInfo.Column("campaign_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("campaign_section_id", new TableInfo.Column("campaign_section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("receipt_id", new TableInfo.Column("receipt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("stampcard_id", new TableInfo.Column("stampcard_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerParameters.put("test", new TableInfo.Column("test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerParameters = new TableInfo("customer_parameters", _columnsCustomerParameters, _foreignKeysCustomerParameters, _indicesCustomerParameters);
        final TableInfo _existingCustomerParameters = TableInfo.read(db, "customer_parameters");
        if (!_infoCustomerParameters.equals(_existingCustomerParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_parameters(com.cylalin.ep_consumer_app.storage.notification.CustomerParametersEntity).\n"
                  + " Expected:\n" + _infoCustomerParameters + "\n"
                  + " Found:\n" + _existingCustomerParameters);
        }
        // 25 columns keyed by order_no, one of two tables here whose key column is not named id;
        // the other is campaign_positions with entity_id.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(25);
        _columnsOrders.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("drop_point", new TableInfo.Column("drop_point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_created", new TableInfo.Column("order_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_last_modified", new TableInfo.Column("order_last_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_total_ex_tax", new TableInfo.Column("order_total_ex_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_total_inc_tax", new TableInfo.Column("order_total_inc_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("orderline_total_ex_tax", new TableInfo.Column("orderline_total_ex_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("orderline_total_inc_tax", new TableInfo.Column("orderline_total_inc_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("orderlines_count", new TableInfo.Column("orderlines_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("orderlines_qty", new TableInfo.Column("orderlines_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("ordertype", new TableInfo.Column("ordertype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_method", new TableInfo.Column("payment_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("shipping_ex_tax", new TableInfo.Column("shipping_ex_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("shipping_inc_tax", new TableInfo.Column("shipping_inc_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("shipping_method", new TableInfo.Column("shipping_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status_code", new TableInfo.Column("status_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status_description", new TableInfo.Column("status_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status_latest", new TableInfo.Column("status_latest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("storeaddress", new TableInfo.Column("storeaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("storename", new TableInfo.Column("storename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("storenumber", new TableInfo.Column("storenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(db, "orders");
        if (!_infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(com.cylalin.ep_consumer_app.storage.order.OrderEntity).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // The order_lines check expects an autoincremented id as the key.
        final HashMap<String, TableInfo.Column> _columnsOrderLines = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderLines.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL but key position 0, so the file must keep order_line_id as a required ordinary
        // column, not as the key.
        _columnsOrderLines.put("order_line_id", new TableInfo.Column("order_line_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("delivered_qty", new TableInfo.Column("delivered_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("itemnumber", new TableInfo.Column("itemnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("order_line_amount_ex_tax", new TableInfo.Column("order_line_amount_ex_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("order_line_amount_inc_tax", new TableInfo.Column("order_line_amount_inc_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("ordered_qty", new TableInfo.Column("ordered_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("price_ex_tax", new TableInfo.Column("price_ex_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("price_inc_tax", new TableInfo.Column("price_inc_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLines.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderLines = new TableInfo("order_lines", _columnsOrderLines, _foreignKeysOrderLines, _indicesOrderLines);
        final TableInfo _existingOrderLines = TableInfo.read(db, "order_lines");
        if (!_infoOrderLines.equals(_existingOrderLines)) {
          return new RoomOpenHelper.ValidationResult(false, "order_lines(com.cylalin.ep_consumer_app.storage.order.OrderLineEntity).\n"
                  + " Expected:\n" + _infoOrderLines + "\n"
                  + " Found:\n" + _existingOrderLines);
        }
        // stamp_details expects thirteen columns, all nullable, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsStampDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsStampDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("stamp_id", new TableInfo.Column("stamp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("current_stamp_count", new TableInfo.Column("current_stamp_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("dim_date_id", new TableInfo.Column("dim_date_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("dim_time_id", new TableInfo.Column("dim_time_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("item_group", new TableInfo.Column("item_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("item_number", new TableInfo.Column("item_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("product_group", new TableInfo.Column("product_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("sales_inc_tax", new TableInfo.Column("sales_inc_tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStampDetails.put("store_number", new TableInfo.Column("store_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStampDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStampDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStampDetails = new TableInfo("stamp_details", _columnsStampDetails, _foreignKeysStampDetails, _indicesStampDetails);
        final TableInfo _existingStampDetails = TableInfo.read(db, "stamp_details");
        if (!_infoStampDetails.equals(_existingStampDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "stamp_details(com.cylalin.ep_consumer_app.storage.stampcard.StampDetailEntity).\n"
                  + " Expected:\n" + _infoStampDetails + "\n"
                  + " Found:\n" + _existingStampDetails);
        }
        // events is checked with all nine columns as TEXT and the key NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(9);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.cylalin.ep_consumer_app.storage.event.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // counter is the last table checked. uniqueID is matched by its exact mixed-case name, as
        // the map lookup is case sensitive.
        final HashMap<String, TableInfo.Column> _columnsCounter = new HashMap<String, TableInfo.Column>(8);
        _columnsCounter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("counter_name", new TableInfo.Column("counter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("details_table", new TableInfo.Column("details_table", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("current_count", new TableInfo.Column("current_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("total_counter", new TableInfo.Column("total_counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("reward_limit", new TableInfo.Column("reward_limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounter.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounter = new TableInfo("counter", _columnsCounter, _foreignKeysCounter, _indicesCounter);
        final TableInfo _existingCounter = TableInfo.read(db, "counter");
        if (!_infoCounter.equals(_existingCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "counter(com.cylalin.ep_consumer_app.storage.user.CounterEntity).\n"
                  + " Expected:\n" + _infoCounter + "\n"
                  + " Found:\n" + _existingCounter);
        }
        // Reached only when all 25 tables matched, and a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "809c913461c90786fb2e09a733b8c307", "28aa86c56bf85c24a44b0182b14ab9f2");
    // The file name comes from config; with Android's open helpers a null name opens an in-memory
    // database that is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from config supplies the concrete helper. The callback set above is what
    // connects that helper to the delegate's create, migrate and open hooks.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that watches the 25 tables listed by name. A query observing a table left
  // out of this list would never be told that the table changed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text search shadow tables and no views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The order of the names does not matter, but each must match a table created in
    // createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dashboards","stores","deviation","receipt","receipt_line","receipt_payments","discount","tax_line","discount_line","ref","stamps","stamp_cards","campaigns","campaign_sections","campaign_positions","deals","barcodes","shopping","notification","customer_parameters","orders","order_lines","stamp_details","events","counter");
  }

  // Deletes every row from all 25 tables in one transaction. The tables themselves, the schema
  // version and the identity row stay in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built, since the deletes, checkpoint and VACUUM can take long.
    super.assertNotMainThread();
    // Getting the writable database may itself run creation or migration through the delegate if
    // the file was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods, which also bring the invalidation
      // tracker up to date. If any DELETE throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back every delete, so tables are never left half cleared.
      super.beginTransaction();
      // DELETE without WHERE empties a table but leaves its AUTOINCREMENT counter in
      // sqlite_sequence. If the last dashboards id was 7 before clearing, the next inserted row
      // gets 8, not 1.
      _db.execSQL("DELETE FROM `dashboards`");
      _db.execSQL("DELETE FROM `stores`");
      _db.execSQL("DELETE FROM `deviation`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `receipt_line`");
      _db.execSQL("DELETE FROM `receipt_payments`");
      _db.execSQL("DELETE FROM `discount`");
      _db.execSQL("DELETE FROM `tax_line`");
      _db.execSQL("DELETE FROM `discount_line`");
      _db.execSQL("DELETE FROM `ref`");
      _db.execSQL("DELETE FROM `stamps`");
      _db.execSQL("DELETE FROM `stamp_cards`");
      _db.execSQL("DELETE FROM `campaigns`");
      _db.execSQL("DELETE FROM `campaign_sections`");
      _db.execSQL("DELETE FROM `campaign_positions`");
      _db.execSQL("DELETE FROM `deals`");
      _db.execSQL("DELETE FROM `barcodes`");
      _db.execSQL("DELETE FROM `shopping`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `customer_parameters`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_lines`");
      _db.execSQL("DELETE FROM `stamp_details`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `counter`");
      // Success is marked only after all 25 deletes have run without an exception.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When clearAllTables runs inside an outer transaction, this only
      // closes the nested level, and the outer caller decides the final result.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped while an outer one is still
      // active. The rows are then gone, but the file keeps its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports needing.
  // RoomDatabase matches these against the converter instances supplied when the database is
  // built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The 15 DAO interfaces are the only keys, so a new DAO needs an entry here as well as an
    // accessor below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptDao.class, ReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StampDao.class, StampDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StampCardDao.class, StampCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignSectionDao.class, CampaignSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignPositionDao.class, CampaignPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealDao.class, DealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarCodeDao.class, BarCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StampDetailDao.class, StampDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is returned empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so a version change is handled only by migrations or a
  // destructive fallback configured when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns an existing DAO without locking, and
  // only the first callers reach the synchronized block.
  @Override
  public DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      // All fifteen accessors lock on this same database object, so the first creation of one DAO
      // briefly blocks the first creation of another on a different thread.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked read and taking the lock; this stops two DashboardDao_Impl objects from being
        // made.
        if(_dashboardDao == null) {
          // Passes this database to the DAO, so the DAO works only against this instance.
          _dashboardDao = new DashboardDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the object just built or the one
        // another thread published first.
        return _dashboardDao;
      }
    }
  }

  // Same once-only creation for the store DAO; every caller receives the same StoreDao_Impl
  // object.
  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  // The receipt DAO is built under the shared lock on the first call, and later calls take the
  // unlocked branch straight away.
  @Override
  public ReceiptDao receiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }

  // The stamp DAO follows the same pattern, reading and writing only its own field, _stampDao.
  @Override
  public StampDao stampDao() {
    if (_stampDao != null) {
      return _stampDao;
    } else {
      synchronized(this) {
        if(_stampDao == null) {
          _stampDao = new StampDao_Impl(this);
        }
        return _stampDao;
      }
    }
  }

  // The stamp card DAO created here stays in use across clearAllTables, which only deletes rows.
  @Override
  public StampCardDao stampCardDao() {
    if (_stampCardDao != null) {
      return _stampCardDao;
    } else {
      synchronized(this) {
        if(_stampCardDao == null) {
          _stampCardDao = new StampCardDao_Impl(this);
        }
        return _stampCardDao;
      }
    }
  }

  // If the CampaignDao_Impl constructor throws, the assignment never happens and the field stays
  // null, so the next call tries to build it again.
  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  // The volatile write made inside the lock is what the unlocked read at the top of later calls
  // sees.
  @Override
  public CampaignSectionDao campaignSectionDao() {
    if (_campaignSectionDao != null) {
      return _campaignSectionDao;
    } else {
      synchronized(this) {
        if(_campaignSectionDao == null) {
          _campaignSectionDao = new CampaignSectionDao_Impl(this);
        }
        return _campaignSectionDao;
      }
    }
  }

  // Field and accessor must stay paired: this method reads and writes only _campaignPositionDao,
  // so copying the pattern with the wrong field would hand out the wrong DAO type.
  @Override
  public CampaignPositionDao campaignPositionDao() {
    if (_campaignPositionDao != null) {
      return _campaignPositionDao;
    } else {
      synchronized(this) {
        if(_campaignPositionDao == null) {
          _campaignPositionDao = new CampaignPositionDao_Impl(this);
        }
        return _campaignPositionDao;
      }
    }
  }

  // The deal DAO is created lazily under the shared lock, once for each database instance.
  @Override
  public DealDao dealDao() {
    if (_dealDao != null) {
      return _dealDao;
    } else {
      synchronized(this) {
        if(_dealDao == null) {
          _dealDao = new DealDao_Impl(this);
        }
        return _dealDao;
      }
    }
  }

  // barCodeDao uses the same double-checked pattern. Without volatile on _barCodeDao, the unlocked
  // read could see a reference to an object whose construction is not yet visible.
  @Override
  public BarCodeDao barCodeDao() {
    if (_barCodeDao != null) {
      return _barCodeDao;
    } else {
      synchronized(this) {
        if(_barCodeDao == null) {
          _barCodeDao = new BarCodeDao_Impl(this);
        }
        return _barCodeDao;
      }
    }
  }

  // The notification DAO is built on the first call and shared by all later callers.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // The order DAO is created once under the shared lock and then returned without locking.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // The stamp detail DAO follows the same once-only creation, bound to this database.
  @Override
  public StampDetailDao stampDetailDao() {
    if (_stampDetailDao != null) {
      return _stampDetailDao;
    } else {
      synchronized(this) {
        if(_stampDetailDao == null) {
          _stampDetailDao = new StampDetailDao_Impl(this);
        }
        return _stampDetailDao;
      }
    }
  }

  // The event DAO is built lazily; a failed construction leaves the field null, so a later call
  // retries.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // The user DAO is the last of the fifteen accessors and follows the same locking and null checks
  // as the others.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
