/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper wires a RoomOpenHelper
 * delegate that handles the schema: on a new file it creates twelve tables with their indexes and
 * foreign keys, on destructive migration it drops them, on every open it turns on foreign key
 * enforcement, and after a migration it checks the live schema against the expected one. The same
 * twelve table names feed the invalidation tracker and the bulk wipe in clearAllTables, so a table
 * added to one list has to be added to the others too. Eighteen DAO getters each build their
 * implementation once, on first call, and cache it in a volatile field that later callers share.
 */
package com.zendaren.qapp.common.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the abstract parts of AppDatabase: the open helper that owns the schema, the
 * invalidation tracker, the bulk clear and one accessor per DAO. Warnings about unchecked generic
 * casts and deprecated calls are silenced for the whole class, so code added here gets none of
 * those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until outgoingOrdersDao() first runs. It is volatile so that a thread reading
  // it outside the synchronized block sees a fully built object once another thread has assigned
  // it. The same rule holds for every DAO field below.
  private volatile OutgoingOrdersDao _outgoingOrdersDao;

  // Cache for outgoingOrderRowsDao(); after the first call it holds a single instance for the life
  // of this database object.
  private volatile OutgoingOrderRowsDao _outgoingOrderRowsDao;

  // Cache for outgoingOrdersPDao(), filled on first use.
  private volatile OutgoingOrdersPDao _outgoingOrdersPDao;

  // Cache for outgoingOrderRowsPDao(), filled on first use.
  private volatile OutgoingOrderRowsPDao _outgoingOrderRowsPDao;

  // Cache for outgoingOrdersODao(), filled on first use.
  private volatile OutgoingOrdersODao _outgoingOrdersODao;

  // Cache for outgoingOrderRowsODao(), filled on first use.
  private volatile OutgoingOrderRowsODao _outgoingOrderRowsODao;

  // Cache for orderAndStateDao(); no table is named after it, because its queries read the order
  // tables listed in the invalidation tracker.
  private volatile OrderAndStateDao _orderAndStateDao;

  // Cache for orderAndStateDaoP(), filled on first use.
  private volatile OrderAndStateDaoP _orderAndStateDaoP;

  // Cache for orderAndStateDaoO(), filled on first use.
  private volatile OrderAndStateDaoO _orderAndStateDaoO;

  // Cache for ddtsDao(), filled on first use.
  private volatile DdtsDao _ddtsDao;

  // Cache for ddtRowsDao(), filled on first use.
  private volatile DdtRowsDao _ddtRowsDao;

  // Cache for ddtAndStateDao(), filled on first use.
  private volatile DdtAndStateDao _ddtAndStateDao;

  // Cache for documentRowsDao(), filled on first use.
  private volatile DocumentRowsDao _documentRowsDao;

  // Cache read and written by movementRowsAndWithdrawalsAndDepositsDao(); the field name uses
  // movementRow where the accessor name uses movementRows.
  private volatile MovementRowAndWithdrawalsAndDepositsDao _movementRowAndWithdrawalsAndDepositsDao;

  // Cache for movementRowsAndQuantitiesDao(), filled on first use.
  private volatile MovementRowsAndQuantitiesDao _movementRowsAndQuantitiesDao;

  // Cache for movementRowsDao(), filled on first use.
  private volatile MovementRowsDao _movementRowsDao;

  // Cache for withdrawnDepositedQuantitiesDao(), filled on first use.
  private volatile WithdrawnDepositedQuantitiesDao _withdrawnDepositedQuantitiesDao;

  // Cache for stockRowsDao(), filled on first use.
  private volatile StockRowsDao _stockRowsDao;

  // Called by the RoomDatabase base during initialisation, with the builder's configuration. It
  // only builds the helper and does not open the file. The delegate's callbacks run later, when
  // the helper is first asked for a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 37. RoomOpenHelper compares this with the version stored
    // in the file. A new file goes through createAllTables and onCreate. A lower stored version
    // goes through the configured migrations, or through dropAllTables and createAllTables when
    // destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(37) {
      // Runs when the file has no tables yet. Every statement uses IF NOT EXISTS, so a table or
      // index that already exists is left as it is instead of raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Holds one row per order header. Because id is AUTOINCREMENT, SQLite never reuses the id
        // of a deleted row: after ids 1 to 5 exist and 5 is deleted, the next insert gets 6, not
        // 5. Every other column is NOT NULL, so an insert that leaves any of them null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BARCOD` TEXT NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_TIPO_DOCV_BASE` INTEGER NOT NULL, `N_ID_TP_DOCV` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCV` INTEGER NOT NULL, `N_ID_CLIENTE` INTEGER NOT NULL, `D_DATA_DOCV` INTEGER NOT NULL, `Ragsoc` TEXT NOT NULL, `QTA_TOT` TEXT NOT NULL)");
        // Unique index on BARCOD. A second header with a BARCOD already in the table violates the
        // constraint. Whether that aborts, replaces or is ignored depends on the conflict strategy
        // of the DAO insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_outgoing_orders_BARCOD` ON `outgoing_orders` (`BARCOD`)");
        // Each row belongs to one outgoing_orders row through order_id. ON DELETE CASCADE removes
        // a header's rows when the header is deleted, but SQLite enforces this only on connections
        // where foreign_keys is on, which onOpen sets. N_ID_R_DOCV, DESCRI_ARTI, DESCRI_VAR,
        // N_FLAG_NO_UBICAZIONE and N_FATT_2 are the only columns here without NOT NULL. The
        // quantity columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_order_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_TIPO_DOCV_BASE` INTEGER NOT NULL, `N_ID_TP_DOCV` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCV` INTEGER NOT NULL, `BARCOD` TEXT NOT NULL, `N_ID_R_DOCV` INTEGER, `N_ORDER_R_DOCV` INTEGER NOT NULL, `BARCOD_EXT` TEXT NOT NULL, `BARCOD_INT` TEXT NOT NULL, `BARCOD_ART` TEXT NOT NULL, `C_ID_TP_ARTICOLO` TEXT NOT NULL, `C_ID_ARTICOLO` TEXT NOT NULL, `C_ID_VAR_ART` TEXT NOT NULL, `N_QTA_USR_R_DOCV` TEXT NOT NULL, `C_ID_UM` TEXT NOT NULL, `N_ID_CAUS_VEND` INTEGER NOT NULL, `N_ID_MAGAZZINO` INTEGER NOT NULL, `D_DATA_DOCV` INTEGER NOT NULL, `N_ID_CLIENTE` INTEGER NOT NULL, `C_ID_LTT` TEXT NOT NULL, `N_F_CONV_KG_R_DOCV` TEXT NOT NULL, `N_F_CONV_M3_R_DOCV` TEXT NOT NULL, `NumCol` INTEGER NOT NULL, `C_ID_UBICAZIONE` TEXT NOT NULL, `C_ID_UBICAZIONE_DER` TEXT NOT NULL, `TER_QTA` TEXT NOT NULL, `Ragsoc` TEXT NOT NULL, `TER_SALDO` INTEGER NOT NULL, `DESCRI_ARTI` TEXT, `DESCRI_VAR` TEXT, `N_FLAG_NO_UBICAZIONE` INTEGER, `N_FATT_2` INTEGER, `picking_state` INTEGER NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `outgoing_orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on order_id. It serves queries that list one header's rows and the
        // cascade's lookup of children when a header is deleted. Without it, each such lookup
        // scans the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_outgoing_order_rows_order_id` ON `outgoing_order_rows` (`order_id`)");
        // Same layout idea as outgoing_orders, for the DOCM columns: an AUTOINCREMENT key, a TEXT
        // QTA_TOT and C_ID_UNIPRO in place of the DOCV type columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_orders_p` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_ID_TP_DOCM` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCM` INTEGER NOT NULL, `D_DATA_DOCM` INTEGER NOT NULL, `N_ID_CLIENTE` INTEGER NOT NULL, `C_ID_UNIPRO` TEXT NOT NULL, `Ragsoc` TEXT NOT NULL, `BARCOD` TEXT NOT NULL, `QTA_TOT` TEXT NOT NULL)");
        // As in outgoing_orders, BARCOD identifies at most one header in this table.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_outgoing_orders_p_BARCOD` ON `outgoing_orders_p` (`BARCOD`)");
        // Rows of an outgoing_orders_p header, removed with it through the cascade on order_id.
        // Unlike outgoing_order_rows, NumCol is TEXT here. There is also a required
        // N_ID_SUB_R_DOCM next to the nullable N_ID_R_DOCM.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_order_rows_p` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_ID_TP_DOCM` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCM` INTEGER NOT NULL, `N_ID_R_DOCM` INTEGER, `N_ID_SUB_R_DOCM` INTEGER NOT NULL, `N_ORDER_R_DOCM` INTEGER NOT NULL, `C_ID_TP_ARTICOLO` TEXT NOT NULL, `C_ID_ARTICOLO` TEXT NOT NULL, `C_ID_VAR_ART` TEXT NOT NULL, `N_QTA_USR_R_DOCM` TEXT NOT NULL, `C_ID_UM` TEXT NOT NULL, `N_ID_MAGAZZINO` INTEGER NOT NULL, `D_DATA_DOCM` INTEGER NOT NULL, `C_ID_UNIPRO` TEXT NOT NULL, `N_FLAG_NO_UBICAZIONE` INTEGER, `N_FATT_2` INTEGER, `C_ID_LTT` TEXT NOT NULL, `NumCol` TEXT NOT NULL, `C_ID_UBICAZIONE` TEXT NOT NULL, `C_ID_UBICAZIONE_DER` TEXT NOT NULL, `Ragsoc` TEXT NOT NULL, `BARCOD` TEXT NOT NULL, `BARCOD_EXT` TEXT NOT NULL, `BARCOD_INT` TEXT NOT NULL, `BARCOD_ART` TEXT NOT NULL, `DESCRI_ARTI` TEXT, `DESCRI_VAR` TEXT, `TER_QTA` TEXT NOT NULL, `TER_SALDO` INTEGER NOT NULL, `picking_state` INTEGER NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `outgoing_orders_p`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on order_id for per-header queries and for the cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_outgoing_order_rows_p_order_id` ON `outgoing_order_rows_p` (`order_id`)");
        // The unique barcode column in this table is named BARCODE, not BARCOD. The extra required
        // C_ID_CMSA column brings the count to 13 columns, against 12 in the other two header
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_orders_o` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_ID_TP_DOCP` INTEGER NOT NULL, `N_ID_TP_DOCP_BASE` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_NUM_DOCP` INTEGER NOT NULL, `D_DATA_DOCP` INTEGER NOT NULL, `C_ID_UNIPRO` TEXT NOT NULL, `Ragsoc` TEXT NOT NULL, `BARCODE` TEXT NOT NULL, `QTA_TOT` TEXT NOT NULL, `C_ID_CMSA` TEXT NOT NULL)");
        // Unique on BARCODE, so there is at most one outgoing_orders_o header per barcode value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_outgoing_orders_o_BARCODE` ON `outgoing_orders_o` (`BARCODE`)");
        // The widest row table, with 39 columns. NUM_ETICHE and QTA_DONE are stored as TEXT, and
        // C_ID_UNIPRO_D and C_ID_UNIPRO_D_DER sit next to C_ID_UNIPRO. It is removed with its
        // header through the cascade on order_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_order_rows_o` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_ID_TP_DOCP_BASE` INTEGER NOT NULL, `N_ID_TP_DOCP` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCP` INTEGER NOT NULL, `BARCOD` TEXT NOT NULL, `N_ID_R_DOCP` INTEGER, `N_ID_R_DOCP_SUP` INTEGER NOT NULL, `N_ORDER_R_DOCP` INTEGER NOT NULL, `BARCOD_INT` TEXT NOT NULL, `BARCOD_EXT` TEXT NOT NULL, `BARCOD_ART` TEXT NOT NULL, `C_ID_TP_ARTICOLO` TEXT NOT NULL, `C_ID_ARTICOLO` TEXT NOT NULL, `C_ID_VAR_ART` TEXT NOT NULL, `N_QTA_USR_R_DOCP` TEXT NOT NULL, `C_ID_UM` TEXT NOT NULL, `N_ID_MAGAZZINO` INTEGER NOT NULL, `D_DATA_DOCP` INTEGER NOT NULL, `C_ID_UNIPRO` TEXT NOT NULL, `C_ID_UNIPRO_D` TEXT NOT NULL, `C_ID_UNIPRO_D_DER` TEXT NOT NULL, `C_ID_LTT` TEXT NOT NULL, `NumCol` TEXT NOT NULL, `C_ID_UBICAZIONE` TEXT NOT NULL, `C_ID_UBICAZIONE_DER` TEXT NOT NULL, `TER_QTA` TEXT NOT NULL, `DESCRI_ARTI` TEXT, `DESCRI_VAR` TEXT, `N_FLAG_NO_UBICAZIONE` INTEGER, `N_FATT_2` INTEGER, `NUM_ETICHE` TEXT NOT NULL, `QTA_DONE` TEXT NOT NULL, `TER_SALDO` INTEGER NOT NULL, `Ragsoc` TEXT NOT NULL, `picking_state` INTEGER NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `outgoing_orders_o`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on order_id for per-header queries and for the cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_outgoing_order_rows_o_order_id` ON `outgoing_order_rows_o` (`order_id`)");
        // ddts headers, unique by BARCOD like outgoing_orders. They carry only the document
        // identification columns and Ragsoc, with no date or total.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ddts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BARCOD` TEXT NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_TIPO_DOCV_BASE` INTEGER NOT NULL, `N_ID_TP_DOCV` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCV` INTEGER NOT NULL, `Ragsoc` TEXT NOT NULL)");
        // Unique on BARCOD within ddts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ddts_BARCOD` ON `ddts` (`BARCOD`)");
        // ddt_rows belong to a ddts row through ddt_id, with the same cascade rule. The column
        // named index is backquoted because INDEX is an SQL keyword, so any handwritten query on
        // that column needs the quotes too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ddt_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ddt_id` INTEGER NOT NULL, `N_ID_DITTA` INTEGER NOT NULL, `N_TIPO_DOCV_BASE` INTEGER NOT NULL, `N_ID_TP_DOCV` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_ID_SEDE` INTEGER NOT NULL, `N_NUM_DOCV` INTEGER NOT NULL, `Collo` TEXT NOT NULL, `TER_SALDO` INTEGER NOT NULL, `BARCODE` TEXT NOT NULL, `RagSoc` TEXT NOT NULL, `loading_state` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`ddt_id`) REFERENCES `ddts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on ddt_id for per-document queries and for the cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ddt_rows_ddt_id` ON `ddt_rows` (`ddt_id`)");
        // This table has no parent table and no foreign key; rows are grouped only by the TEXT
        // document_identifier. Unlike the order row tables, DESCRI_ARTI and DESCRI_VAR are NOT
        // NULL here, and quantity_state and user_created are required INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `N_ID_FORNITORE` INTEGER NOT NULL, `C_ANNO_ESERCIZIO` TEXT NOT NULL, `N_NUM_DOCA` INTEGER NOT NULL, `N_TIPO_DOCA_BASE` INTEGER NOT NULL, `N_ID_TP_DOCA` INTEGER NOT NULL, `D_DATA_DOCA` INTEGER NOT NULL, `N_ID_R_DOCA` INTEGER, `N_ORDER_R_DOCA` INTEGER NOT NULL, `BARCOD_EXT` TEXT NOT NULL, `BARCOD_INT` TEXT NOT NULL, `BARCOD_ART` TEXT NOT NULL, `C_ID_TP_ARTICOLO` TEXT NOT NULL, `C_ID_ARTICOLO` TEXT NOT NULL, `C_ID_VAR_ART` TEXT NOT NULL, `DESCRI_ARTI` TEXT NOT NULL, `DESCRI_VAR` TEXT NOT NULL, `ARTICOLO_FOR` TEXT NOT NULL, `C_ID_LTT` TEXT NOT NULL, `NUM_ETICHE` INTEGER NOT NULL, `NUM_ETICHE_STRING` TEXT NOT NULL, `QTA_RES` TEXT NOT NULL, `C_ID_UM` TEXT NOT NULL, `TER_QTA` TEXT NOT NULL, `TER_SALDO` INTEGER NOT NULL, `C_DES_R_DOCA` TEXT NOT NULL, `N_EVASIONE_FORZATA` INTEGER NOT NULL, `N_FLAG_NO_UBICAZIONE` INTEGER NOT NULL, `quantity_state` INTEGER NOT NULL, `document_identifier` TEXT NOT NULL, `user_created` INTEGER NOT NULL)");
        // Composite unique index: one row per (document_identifier, N_ID_R_DOCA) pair. N_ID_R_DOCA
        // is nullable, and SQLite treats NULLs as distinct in unique indexes. So inserting ("A",
        // null) twice keeps both rows, while inserting ("A", 7) twice hits the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_rows_document_identifier_N_ID_R_DOCA` ON `document_rows` (`document_identifier`, `N_ID_R_DOCA`)");
        // Parent of movement_withdrawn_deposited_quantity. The barcode columns are spelled
        // BARCODE_* here rather than BARCOD_*. quantity_state is TEXT in this table, while
        // document_rows stores a column of the same name as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movement_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `N_ID_MAGAZZINO` INTEGER NOT NULL, `UBICAZ` TEXT NOT NULL, `BARCODE_EXT` TEXT NOT NULL, `BARCODE_INT` TEXT NOT NULL, `BARCODE_ART` TEXT NOT NULL, `C_ID_TP_ARTICOLO` TEXT NOT NULL, `C_ID_ARTICOLO` TEXT NOT NULL, `C_ID_VAR_ART` TEXT NOT NULL, `C_ID_UM` TEXT NOT NULL, `DESCRI_ARTI` TEXT, `DESCRI_VAR` TEXT, `C_ID_LTT` TEXT NOT NULL, `N_QTA_PRO_MAG` TEXT NOT NULL, `N_FLAG_NO_UBICAZIONE` INTEGER NOT NULL, `local_identifier` TEXT NOT NULL, `quantity_state` TEXT NOT NULL, `N_FATT_2` INTEGER NOT NULL)");
        // At most one movement row per BARCODE_ART, UBICAZ and C_ID_LTT. With this column order, a
        // filter on BARCODE_ART alone, or on BARCODE_ART with UBICAZ, can use the index, but a
        // filter on UBICAZ alone cannot.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_movement_rows_BARCODE_ART_UBICAZ_C_ID_LTT` ON `movement_rows` (`BARCODE_ART`, `UBICAZ`, `C_ID_LTT`)");
        // Child rows of movement_rows, each with a UBICAZ and a withdrawn and a deposited
        // quantity, both as TEXT. Deleting a movement row removes its children through the
        // cascade. Nothing in the schema limits a movement row to one child per UBICAZ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movement_withdrawn_deposited_quantity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movement_row_id` INTEGER NOT NULL, `UBICAZ` TEXT NOT NULL, `withdrawn_quantity` TEXT NOT NULL, `deposited_quantity` TEXT NOT NULL, FOREIGN KEY(`movement_row_id`) REFERENCES `movement_rows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on movement_row_id for per-movement queries and for the cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_movement_withdrawn_deposited_quantity_movement_row_id` ON `movement_withdrawn_deposited_quantity` (`movement_row_id`)");
        // A standalone table like document_rows. It holds two TEXT quantities, N_QTA_PRO_MAG and
        // N_QTA_INV, plus the required inventory_state, area_code and nfatt columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `N_ID_MAGAZZINO` INTEGER NOT NULL, `UBICAZ` TEXT NOT NULL, `BARCOD_ART` TEXT NOT NULL, `BARCOD_EXT` TEXT NOT NULL, `BARCOD_INT` TEXT NOT NULL, `C_ID_TP_ARTICOLO` TEXT NOT NULL, `C_ID_ARTICOLO` TEXT NOT NULL, `C_ID_VAR_ART` TEXT NOT NULL, `DESCRI_ARTI` TEXT, `DESCRI_VAR` TEXT, `C_ID_LTT` TEXT NOT NULL, `N_QTA_PRO_MAG` TEXT NOT NULL, `N_QTA_INV` TEXT NOT NULL, `N_FLAG_NO_UBICAZIONE` INTEGER NOT NULL, `TER_SALDO` INTEGER NOT NULL, `inventory_state` INTEGER NOT NULL, `area_code` TEXT NOT NULL, `nfatt` INTEGER NOT NULL)");
        // Unique over four columns: at most one stock row per N_ID_MAGAZZINO, UBICAZ, BARCOD_ART
        // and C_ID_LTT. A row that differs from an existing one in any of the four, such as the
        // same article and lot in another UBICAZ, is stored as a separate row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stock_rows_N_ID_MAGAZZINO_UBICAZ_BARCOD_ART_C_ID_LTT` ON `stock_rows` (`N_ID_MAGAZZINO`, `UBICAZ`, `BARCOD_ART`, `C_ID_LTT`)");
        // room_master_table keeps the schema identity hash. RoomOpenHelper reads it on each open
        // and compares it with the hash passed to its constructor below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, overwriting it if it exists. The hash
        // written here must equal the first hash string given to RoomOpenHelper, or opening the
        // file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '434479a1d65b7c55c665d768cf1cdef5')");
      }

      // Used when a migration path is missing and destructive fallback is allowed. It removes all
      // twelve tables so that createAllTables can rebuild them empty, then notifies each
      // registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS makes each step a no-op for a table the file does not contain.
        _db.execSQL("DROP TABLE IF EXISTS `outgoing_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `outgoing_order_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `outgoing_orders_p`");
        _db.execSQL("DROP TABLE IF EXISTS `outgoing_order_rows_p`");
        _db.execSQL("DROP TABLE IF EXISTS `outgoing_orders_o`");
        _db.execSQL("DROP TABLE IF EXISTS `outgoing_order_rows_o`");
        _db.execSQL("DROP TABLE IF EXISTS `ddts`");
        _db.execSQL("DROP TABLE IF EXISTS `ddt_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `document_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `movement_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `movement_withdrawn_deposited_quantity`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_rows`");
        // mCallbacks holds the callbacks added through the database builder and can be null when
        // none were added. Each callback learns through onDestructiveMigration that the stored
        // data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created file. It only forwards to the builder's
      // callbacks, in list order, so a callback can insert starting rows into the new tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is set first so the base
      // class can use this connection. foreign_keys is then switched on, since SQLite leaves it
      // off per connection; without it, none of the ON DELETE CASCADE clauses would act. The
      // invalidation tracker sets up on this connection before the user callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, DBUtil.dropFtsSyncTriggers removes the sync triggers that Room
      // creates for FTS tables. The CREATE statements above define no FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No step runs here after migrations. RoomOpenHelper still calls onValidateSchema on the
      // migrated file.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each of the twelve tables and compares it with the live one
      // read by TableInfo.read, in the same order as createAllTables. The first mismatch returns a
      // failed result naming the table, its entity class and both shapes, and RoomOpenHelper turns
      // that into an exception at open time. Any change to a CREATE statement above needs the
      // matching change here, or a migrated database fails this check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 12 matches the column count. Each Column gives the name, SQL type, whether it
        // is NOT NULL, its position in the primary key (1 for id, 0 for all others), a default
        // value (none here) and its origin as an entity field.
        final HashMap<String, TableInfo.Column> _columnsOutgoingOrders = new HashMap<String, TableInfo.Column>(12);
        _columnsOutgoingOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("BARCOD", new TableInfo.Column("BARCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("N_TIPO_DOCV_BASE", new TableInfo.Column("N_TIPO_DOCV_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("N_ID_TP_DOCV", new TableInfo.Column("N_ID_TP_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("N_NUM_DOCV", new TableInfo.Column("N_NUM_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("N_ID_CLIENTE", new TableInfo.Column("N_ID_CLIENTE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("D_DATA_DOCV", new TableInfo.Column("D_DATA_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrders.put("QTA_TOT", new TableInfo.Column("QTA_TOT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Header tables have no foreign keys. The empty set still takes part in the comparison, so
        // a live table that did carry a foreign key would fail it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutgoingOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutgoingOrders = new HashSet<TableInfo.Index>(1);
        // Expected index: its name, a unique flag of true, the column list and ASC for each
        // column. This must match the CREATE UNIQUE INDEX statement exactly, name included.
        _indicesOutgoingOrders.add(new TableInfo.Index("index_outgoing_orders_BARCOD", true, Arrays.asList("BARCOD"), Arrays.asList("ASC")));
        final TableInfo _infoOutgoingOrders = new TableInfo("outgoing_orders", _columnsOutgoingOrders, _foreignKeysOutgoingOrders, _indicesOutgoingOrders);
        final TableInfo _existingOutgoingOrders = TableInfo.read(_db, "outgoing_orders");
        // equals compares the table name, columns and foreign keys, and compares indices only when
        // both sides were able to list them.
        if (! _infoOutgoingOrders.equals(_existingOutgoingOrders)) {
          // The message gives the table and entity class, then prints the expected and found
          // shapes one after the other, for a side-by-side comparison when a migration misses a
          // column.
          return new RoomOpenHelper.ValidationResult(false, "outgoing_orders(com.zendaren.qapp.common.database.DatabaseOutgoingOrder).\n"
                  + " Expected:\n" + _infoOutgoingOrders + "\n"
                  + " Found:\n" + _existingOutgoingOrders);
        }
        // 37 columns, which must match the outgoing_order_rows CREATE statement in name, type and
        // nullability.
        final HashMap<String, TableInfo.Column> _columnsOutgoingOrderRows = new HashMap<String, TableInfo.Column>(37);
        _columnsOutgoingOrderRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_TIPO_DOCV_BASE", new TableInfo.Column("N_TIPO_DOCV_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ID_TP_DOCV", new TableInfo.Column("N_ID_TP_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_NUM_DOCV", new TableInfo.Column("N_NUM_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("BARCOD", new TableInfo.Column("BARCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // N_ID_R_DOCV is nullable in the DDL, so notNull is false here. Making it true in only one
        // of the two places would fail validation after a migration.
        _columnsOutgoingOrderRows.put("N_ID_R_DOCV", new TableInfo.Column("N_ID_R_DOCV", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ORDER_R_DOCV", new TableInfo.Column("N_ORDER_R_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("BARCOD_EXT", new TableInfo.Column("BARCOD_EXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("BARCOD_INT", new TableInfo.Column("BARCOD_INT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("BARCOD_ART", new TableInfo.Column("BARCOD_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_TP_ARTICOLO", new TableInfo.Column("C_ID_TP_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_ARTICOLO", new TableInfo.Column("C_ID_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_VAR_ART", new TableInfo.Column("C_ID_VAR_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_QTA_USR_R_DOCV", new TableInfo.Column("N_QTA_USR_R_DOCV", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_UM", new TableInfo.Column("C_ID_UM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ID_CAUS_VEND", new TableInfo.Column("N_ID_CAUS_VEND", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ID_MAGAZZINO", new TableInfo.Column("N_ID_MAGAZZINO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("D_DATA_DOCV", new TableInfo.Column("D_DATA_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_ID_CLIENTE", new TableInfo.Column("N_ID_CLIENTE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_LTT", new TableInfo.Column("C_ID_LTT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_F_CONV_KG_R_DOCV", new TableInfo.Column("N_F_CONV_KG_R_DOCV", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_F_CONV_M3_R_DOCV", new TableInfo.Column("N_F_CONV_M3_R_DOCV", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("NumCol", new TableInfo.Column("NumCol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_UBICAZIONE", new TableInfo.Column("C_ID_UBICAZIONE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("C_ID_UBICAZIONE_DER", new TableInfo.Column("C_ID_UBICAZIONE_DER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("TER_QTA", new TableInfo.Column("TER_QTA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("TER_SALDO", new TableInfo.Column("TER_SALDO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // DESCRI_ARTI, DESCRI_VAR, N_FLAG_NO_UBICAZIONE and N_FATT_2 are nullable in this table,
        // hence false.
        _columnsOutgoingOrderRows.put("DESCRI_ARTI", new TableInfo.Column("DESCRI_ARTI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("DESCRI_VAR", new TableInfo.Column("DESCRI_VAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_FLAG_NO_UBICAZIONE", new TableInfo.Column("N_FLAG_NO_UBICAZIONE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("N_FATT_2", new TableInfo.Column("N_FATT_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRows.put("picking_state", new TableInfo.Column("picking_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected for each row table that has a parent.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutgoingOrderRows = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key to outgoing_orders from order_id to id, with ON DELETE CASCADE and ON UPDATE
        // NO ACTION. A live table lacking the cascade fails the check even if every column
        // matches.
        _foreignKeysOutgoingOrderRows.add(new TableInfo.ForeignKey("outgoing_orders", "CASCADE", "NO ACTION",Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOutgoingOrderRows = new HashSet<TableInfo.Index>(1);
        // Non-unique index (flag false), matching the CREATE INDEX on order_id.
        _indicesOutgoingOrderRows.add(new TableInfo.Index("index_outgoing_order_rows_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOutgoingOrderRows = new TableInfo("outgoing_order_rows", _columnsOutgoingOrderRows, _foreignKeysOutgoingOrderRows, _indicesOutgoingOrderRows);
        final TableInfo _existingOutgoingOrderRows = TableInfo.read(_db, "outgoing_order_rows");
        if (! _infoOutgoingOrderRows.equals(_existingOutgoingOrderRows)) {
          return new RoomOpenHelper.ValidationResult(false, "outgoing_order_rows(com.zendaren.qapp.common.database.DatabaseOutgoingOrderRow).\n"
                  + " Expected:\n" + _infoOutgoingOrderRows + "\n"
                  + " Found:\n" + _existingOutgoingOrderRows);
        }
        // Expected shape of outgoing_orders_p: 12 columns, no foreign key and a unique index on
        // BARCOD.
        final HashMap<String, TableInfo.Column> _columnsOutgoingOrdersP = new HashMap<String, TableInfo.Column>(12);
        _columnsOutgoingOrdersP.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("N_ID_TP_DOCM", new TableInfo.Column("N_ID_TP_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("N_NUM_DOCM", new TableInfo.Column("N_NUM_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("D_DATA_DOCM", new TableInfo.Column("D_DATA_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("N_ID_CLIENTE", new TableInfo.Column("N_ID_CLIENTE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("C_ID_UNIPRO", new TableInfo.Column("C_ID_UNIPRO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("BARCOD", new TableInfo.Column("BARCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersP.put("QTA_TOT", new TableInfo.Column("QTA_TOT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutgoingOrdersP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutgoingOrdersP = new HashSet<TableInfo.Index>(1);
        _indicesOutgoingOrdersP.add(new TableInfo.Index("index_outgoing_orders_p_BARCOD", true, Arrays.asList("BARCOD"), Arrays.asList("ASC")));
        final TableInfo _infoOutgoingOrdersP = new TableInfo("outgoing_orders_p", _columnsOutgoingOrdersP, _foreignKeysOutgoingOrdersP, _indicesOutgoingOrdersP);
        final TableInfo _existingOutgoingOrdersP = TableInfo.read(_db, "outgoing_orders_p");
        if (! _infoOutgoingOrdersP.equals(_existingOutgoingOrdersP)) {
          return new RoomOpenHelper.ValidationResult(false, "outgoing_orders_p(com.zendaren.qapp.common.database.DatabaseOutgoingOrderP).\n"
                  + " Expected:\n" + _infoOutgoingOrdersP + "\n"
                  + " Found:\n" + _existingOutgoingOrdersP);
        }
        // 34 columns for outgoing_order_rows_p. NumCol is expected as TEXT here, where
        // outgoing_order_rows expects INTEGER.
        final HashMap<String, TableInfo.Column> _columnsOutgoingOrderRowsP = new HashMap<String, TableInfo.Column>(34);
        _columnsOutgoingOrderRowsP.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ID_TP_DOCM", new TableInfo.Column("N_ID_TP_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_NUM_DOCM", new TableInfo.Column("N_NUM_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ID_R_DOCM", new TableInfo.Column("N_ID_R_DOCM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ID_SUB_R_DOCM", new TableInfo.Column("N_ID_SUB_R_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ORDER_R_DOCM", new TableInfo.Column("N_ORDER_R_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_TP_ARTICOLO", new TableInfo.Column("C_ID_TP_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_ARTICOLO", new TableInfo.Column("C_ID_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_VAR_ART", new TableInfo.Column("C_ID_VAR_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_QTA_USR_R_DOCM", new TableInfo.Column("N_QTA_USR_R_DOCM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_UM", new TableInfo.Column("C_ID_UM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_ID_MAGAZZINO", new TableInfo.Column("N_ID_MAGAZZINO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("D_DATA_DOCM", new TableInfo.Column("D_DATA_DOCM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_UNIPRO", new TableInfo.Column("C_ID_UNIPRO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_FLAG_NO_UBICAZIONE", new TableInfo.Column("N_FLAG_NO_UBICAZIONE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("N_FATT_2", new TableInfo.Column("N_FATT_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_LTT", new TableInfo.Column("C_ID_LTT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT, matching the DDL for this table.
        _columnsOutgoingOrderRowsP.put("NumCol", new TableInfo.Column("NumCol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_UBICAZIONE", new TableInfo.Column("C_ID_UBICAZIONE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("C_ID_UBICAZIONE_DER", new TableInfo.Column("C_ID_UBICAZIONE_DER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("BARCOD", new TableInfo.Column("BARCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("BARCOD_EXT", new TableInfo.Column("BARCOD_EXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("BARCOD_INT", new TableInfo.Column("BARCOD_INT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("BARCOD_ART", new TableInfo.Column("BARCOD_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("DESCRI_ARTI", new TableInfo.Column("DESCRI_ARTI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("DESCRI_VAR", new TableInfo.Column("DESCRI_VAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("TER_QTA", new TableInfo.Column("TER_QTA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("TER_SALDO", new TableInfo.Column("TER_SALDO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsP.put("picking_state", new TableInfo.Column("picking_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutgoingOrderRowsP = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key to outgoing_orders_p through order_id, with the cascade on delete.
        _foreignKeysOutgoingOrderRowsP.add(new TableInfo.ForeignKey("outgoing_orders_p", "CASCADE", "NO ACTION",Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOutgoingOrderRowsP = new HashSet<TableInfo.Index>(1);
        _indicesOutgoingOrderRowsP.add(new TableInfo.Index("index_outgoing_order_rows_p_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOutgoingOrderRowsP = new TableInfo("outgoing_order_rows_p", _columnsOutgoingOrderRowsP, _foreignKeysOutgoingOrderRowsP, _indicesOutgoingOrderRowsP);
        final TableInfo _existingOutgoingOrderRowsP = TableInfo.read(_db, "outgoing_order_rows_p");
        if (! _infoOutgoingOrderRowsP.equals(_existingOutgoingOrderRowsP)) {
          return new RoomOpenHelper.ValidationResult(false, "outgoing_order_rows_p(com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowP).\n"
                  + " Expected:\n" + _infoOutgoingOrderRowsP + "\n"
                  + " Found:\n" + _existingOutgoingOrderRowsP);
        }
        // 13 columns, including C_ID_CMSA; the unique index is on BARCODE rather than BARCOD.
        final HashMap<String, TableInfo.Column> _columnsOutgoingOrdersO = new HashMap<String, TableInfo.Column>(13);
        _columnsOutgoingOrdersO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("N_ID_TP_DOCP", new TableInfo.Column("N_ID_TP_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("N_ID_TP_DOCP_BASE", new TableInfo.Column("N_ID_TP_DOCP_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("N_NUM_DOCP", new TableInfo.Column("N_NUM_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("D_DATA_DOCP", new TableInfo.Column("D_DATA_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("C_ID_UNIPRO", new TableInfo.Column("C_ID_UNIPRO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("BARCODE", new TableInfo.Column("BARCODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("QTA_TOT", new TableInfo.Column("QTA_TOT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrdersO.put("C_ID_CMSA", new TableInfo.Column("C_ID_CMSA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutgoingOrdersO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutgoingOrdersO = new HashSet<TableInfo.Index>(1);
        _indicesOutgoingOrdersO.add(new TableInfo.Index("index_outgoing_orders_o_BARCODE", true, Arrays.asList("BARCODE"), Arrays.asList("ASC")));
        final TableInfo _infoOutgoingOrdersO = new TableInfo("outgoing_orders_o", _columnsOutgoingOrdersO, _foreignKeysOutgoingOrdersO, _indicesOutgoingOrdersO);
        final TableInfo _existingOutgoingOrdersO = TableInfo.read(_db, "outgoing_orders_o");
        if (! _infoOutgoingOrdersO.equals(_existingOutgoingOrdersO)) {
          return new RoomOpenHelper.ValidationResult(false, "outgoing_orders_o(com.zendaren.qapp.common.database.DatabaseOutgoingOrderO).\n"
                  + " Expected:\n" + _infoOutgoingOrdersO + "\n"
                  + " Found:\n" + _existingOutgoingOrdersO);
        }
        // 39 columns for outgoing_order_rows_o, including NUM_ETICHE and QTA_DONE as TEXT.
        final HashMap<String, TableInfo.Column> _columnsOutgoingOrderRowsO = new HashMap<String, TableInfo.Column>(39);
        _columnsOutgoingOrderRowsO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_TP_DOCP_BASE", new TableInfo.Column("N_ID_TP_DOCP_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_TP_DOCP", new TableInfo.Column("N_ID_TP_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_NUM_DOCP", new TableInfo.Column("N_NUM_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("BARCOD", new TableInfo.Column("BARCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_R_DOCP", new TableInfo.Column("N_ID_R_DOCP", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_R_DOCP_SUP", new TableInfo.Column("N_ID_R_DOCP_SUP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ORDER_R_DOCP", new TableInfo.Column("N_ORDER_R_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("BARCOD_INT", new TableInfo.Column("BARCOD_INT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("BARCOD_EXT", new TableInfo.Column("BARCOD_EXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("BARCOD_ART", new TableInfo.Column("BARCOD_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_TP_ARTICOLO", new TableInfo.Column("C_ID_TP_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_ARTICOLO", new TableInfo.Column("C_ID_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_VAR_ART", new TableInfo.Column("C_ID_VAR_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_QTA_USR_R_DOCP", new TableInfo.Column("N_QTA_USR_R_DOCP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_UM", new TableInfo.Column("C_ID_UM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_ID_MAGAZZINO", new TableInfo.Column("N_ID_MAGAZZINO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("D_DATA_DOCP", new TableInfo.Column("D_DATA_DOCP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_UNIPRO", new TableInfo.Column("C_ID_UNIPRO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_UNIPRO_D", new TableInfo.Column("C_ID_UNIPRO_D", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_UNIPRO_D_DER", new TableInfo.Column("C_ID_UNIPRO_D_DER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_LTT", new TableInfo.Column("C_ID_LTT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("NumCol", new TableInfo.Column("NumCol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_UBICAZIONE", new TableInfo.Column("C_ID_UBICAZIONE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("C_ID_UBICAZIONE_DER", new TableInfo.Column("C_ID_UBICAZIONE_DER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("TER_QTA", new TableInfo.Column("TER_QTA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("DESCRI_ARTI", new TableInfo.Column("DESCRI_ARTI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("DESCRI_VAR", new TableInfo.Column("DESCRI_VAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_FLAG_NO_UBICAZIONE", new TableInfo.Column("N_FLAG_NO_UBICAZIONE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("N_FATT_2", new TableInfo.Column("N_FATT_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("NUM_ETICHE", new TableInfo.Column("NUM_ETICHE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("QTA_DONE", new TableInfo.Column("QTA_DONE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("TER_SALDO", new TableInfo.Column("TER_SALDO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutgoingOrderRowsO.put("picking_state", new TableInfo.Column("picking_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutgoingOrderRowsO = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key to outgoing_orders_o through order_id, with the cascade on delete.
        _foreignKeysOutgoingOrderRowsO.add(new TableInfo.ForeignKey("outgoing_orders_o", "CASCADE", "NO ACTION",Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOutgoingOrderRowsO = new HashSet<TableInfo.Index>(1);
        _indicesOutgoingOrderRowsO.add(new TableInfo.Index("index_outgoing_order_rows_o_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOutgoingOrderRowsO = new TableInfo("outgoing_order_rows_o", _columnsOutgoingOrderRowsO, _foreignKeysOutgoingOrderRowsO, _indicesOutgoingOrderRowsO);
        final TableInfo _existingOutgoingOrderRowsO = TableInfo.read(_db, "outgoing_order_rows_o");
        if (! _infoOutgoingOrderRowsO.equals(_existingOutgoingOrderRowsO)) {
          return new RoomOpenHelper.ValidationResult(false, "outgoing_order_rows_o(com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO).\n"
                  + " Expected:\n" + _infoOutgoingOrderRowsO + "\n"
                  + " Found:\n" + _existingOutgoingOrderRowsO);
        }
        // ddts: 9 columns, no foreign key and a unique index on BARCOD.
        final HashMap<String, TableInfo.Column> _columnsDdts = new HashMap<String, TableInfo.Column>(9);
        _columnsDdts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("BARCOD", new TableInfo.Column("BARCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("N_TIPO_DOCV_BASE", new TableInfo.Column("N_TIPO_DOCV_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("N_ID_TP_DOCV", new TableInfo.Column("N_ID_TP_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("N_NUM_DOCV", new TableInfo.Column("N_NUM_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdts.put("Ragsoc", new TableInfo.Column("Ragsoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDdts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDdts = new HashSet<TableInfo.Index>(1);
        _indicesDdts.add(new TableInfo.Index("index_ddts_BARCOD", true, Arrays.asList("BARCOD"), Arrays.asList("ASC")));
        final TableInfo _infoDdts = new TableInfo("ddts", _columnsDdts, _foreignKeysDdts, _indicesDdts);
        final TableInfo _existingDdts = TableInfo.read(_db, "ddts");
        if (! _infoDdts.equals(_existingDdts)) {
          return new RoomOpenHelper.ValidationResult(false, "ddts(com.zendaren.qapp.common.database.DatabaseDdt).\n"
                  + " Expected:\n" + _infoDdts + "\n"
                  + " Found:\n" + _existingDdts);
        }
        // ddt_rows: 14 columns, with RagSoc spelled as in its CREATE statement and the column
        // named index.
        final HashMap<String, TableInfo.Column> _columnsDdtRows = new HashMap<String, TableInfo.Column>(14);
        _columnsDdtRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("ddt_id", new TableInfo.Column("ddt_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("N_ID_DITTA", new TableInfo.Column("N_ID_DITTA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("N_TIPO_DOCV_BASE", new TableInfo.Column("N_TIPO_DOCV_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("N_ID_TP_DOCV", new TableInfo.Column("N_ID_TP_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("N_ID_SEDE", new TableInfo.Column("N_ID_SEDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("N_NUM_DOCV", new TableInfo.Column("N_NUM_DOCV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("Collo", new TableInfo.Column("Collo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("TER_SALDO", new TableInfo.Column("TER_SALDO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("BARCODE", new TableInfo.Column("BARCODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("RagSoc", new TableInfo.Column("RagSoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("loading_state", new TableInfo.Column("loading_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDdtRows.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDdtRows = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key to ddts through ddt_id, with the cascade on delete.
        _foreignKeysDdtRows.add(new TableInfo.ForeignKey("ddts", "CASCADE", "NO ACTION",Arrays.asList("ddt_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDdtRows = new HashSet<TableInfo.Index>(1);
        _indicesDdtRows.add(new TableInfo.Index("index_ddt_rows_ddt_id", false, Arrays.asList("ddt_id"), Arrays.asList("ASC")));
        final TableInfo _infoDdtRows = new TableInfo("ddt_rows", _columnsDdtRows, _foreignKeysDdtRows, _indicesDdtRows);
        final TableInfo _existingDdtRows = TableInfo.read(_db, "ddt_rows");
        if (! _infoDdtRows.equals(_existingDdtRows)) {
          return new RoomOpenHelper.ValidationResult(false, "ddt_rows(com.zendaren.qapp.common.database.DatabaseDdtRow).\n"
                  + " Expected:\n" + _infoDdtRows + "\n"
                  + " Found:\n" + _existingDdtRows);
        }
        // document_rows: 31 columns and no foreign key. DESCRI_ARTI and DESCRI_VAR are expected
        // NOT NULL here, unlike in the row tables above.
        final HashMap<String, TableInfo.Column> _columnsDocumentRows = new HashMap<String, TableInfo.Column>(31);
        _columnsDocumentRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_ID_FORNITORE", new TableInfo.Column("N_ID_FORNITORE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_ANNO_ESERCIZIO", new TableInfo.Column("C_ANNO_ESERCIZIO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_NUM_DOCA", new TableInfo.Column("N_NUM_DOCA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_TIPO_DOCA_BASE", new TableInfo.Column("N_TIPO_DOCA_BASE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_ID_TP_DOCA", new TableInfo.Column("N_ID_TP_DOCA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("D_DATA_DOCA", new TableInfo.Column("D_DATA_DOCA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_ID_R_DOCA", new TableInfo.Column("N_ID_R_DOCA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_ORDER_R_DOCA", new TableInfo.Column("N_ORDER_R_DOCA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("BARCOD_EXT", new TableInfo.Column("BARCOD_EXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("BARCOD_INT", new TableInfo.Column("BARCOD_INT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("BARCOD_ART", new TableInfo.Column("BARCOD_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_ID_TP_ARTICOLO", new TableInfo.Column("C_ID_TP_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_ID_ARTICOLO", new TableInfo.Column("C_ID_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_ID_VAR_ART", new TableInfo.Column("C_ID_VAR_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("DESCRI_ARTI", new TableInfo.Column("DESCRI_ARTI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("DESCRI_VAR", new TableInfo.Column("DESCRI_VAR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("ARTICOLO_FOR", new TableInfo.Column("ARTICOLO_FOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_ID_LTT", new TableInfo.Column("C_ID_LTT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("NUM_ETICHE", new TableInfo.Column("NUM_ETICHE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("NUM_ETICHE_STRING", new TableInfo.Column("NUM_ETICHE_STRING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("QTA_RES", new TableInfo.Column("QTA_RES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_ID_UM", new TableInfo.Column("C_ID_UM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("TER_QTA", new TableInfo.Column("TER_QTA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("TER_SALDO", new TableInfo.Column("TER_SALDO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("C_DES_R_DOCA", new TableInfo.Column("C_DES_R_DOCA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_EVASIONE_FORZATA", new TableInfo.Column("N_EVASIONE_FORZATA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("N_FLAG_NO_UBICAZIONE", new TableInfo.Column("N_FLAG_NO_UBICAZIONE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("quantity_state", new TableInfo.Column("quantity_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("document_identifier", new TableInfo.Column("document_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentRows.put("user_created", new TableInfo.Column("user_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentRows = new HashSet<TableInfo.Index>(1);
        // Two-column unique index, ordered document_identifier then N_ID_R_DOCA. A live index with
        // the columns swapped would not match.
        _indicesDocumentRows.add(new TableInfo.Index("index_document_rows_document_identifier_N_ID_R_DOCA", true, Arrays.asList("document_identifier","N_ID_R_DOCA"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoDocumentRows = new TableInfo("document_rows", _columnsDocumentRows, _foreignKeysDocumentRows, _indicesDocumentRows);
        final TableInfo _existingDocumentRows = TableInfo.read(_db, "document_rows");
        if (! _infoDocumentRows.equals(_existingDocumentRows)) {
          return new RoomOpenHelper.ValidationResult(false, "document_rows(com.zendaren.qapp.common.database.DatabaseDocumentRow).\n"
                  + " Expected:\n" + _infoDocumentRows + "\n"
                  + " Found:\n" + _existingDocumentRows);
        }
        // movement_rows: 18 columns, with quantity_state expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsMovementRows = new HashMap<String, TableInfo.Column>(18);
        _columnsMovementRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("N_ID_MAGAZZINO", new TableInfo.Column("N_ID_MAGAZZINO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("UBICAZ", new TableInfo.Column("UBICAZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("BARCODE_EXT", new TableInfo.Column("BARCODE_EXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("BARCODE_INT", new TableInfo.Column("BARCODE_INT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("BARCODE_ART", new TableInfo.Column("BARCODE_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("C_ID_TP_ARTICOLO", new TableInfo.Column("C_ID_TP_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("C_ID_ARTICOLO", new TableInfo.Column("C_ID_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("C_ID_VAR_ART", new TableInfo.Column("C_ID_VAR_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("C_ID_UM", new TableInfo.Column("C_ID_UM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("DESCRI_ARTI", new TableInfo.Column("DESCRI_ARTI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("DESCRI_VAR", new TableInfo.Column("DESCRI_VAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("C_ID_LTT", new TableInfo.Column("C_ID_LTT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("N_QTA_PRO_MAG", new TableInfo.Column("N_QTA_PRO_MAG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("N_FLAG_NO_UBICAZIONE", new TableInfo.Column("N_FLAG_NO_UBICAZIONE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("local_identifier", new TableInfo.Column("local_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("quantity_state", new TableInfo.Column("quantity_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementRows.put("N_FATT_2", new TableInfo.Column("N_FATT_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovementRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovementRows = new HashSet<TableInfo.Index>(1);
        // Unique index over BARCODE_ART, UBICAZ and C_ID_LTT, in that order.
        _indicesMovementRows.add(new TableInfo.Index("index_movement_rows_BARCODE_ART_UBICAZ_C_ID_LTT", true, Arrays.asList("BARCODE_ART","UBICAZ","C_ID_LTT"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoMovementRows = new TableInfo("movement_rows", _columnsMovementRows, _foreignKeysMovementRows, _indicesMovementRows);
        final TableInfo _existingMovementRows = TableInfo.read(_db, "movement_rows");
        if (! _infoMovementRows.equals(_existingMovementRows)) {
          return new RoomOpenHelper.ValidationResult(false, "movement_rows(com.zendaren.qapp.common.database.DatabaseMovementRow).\n"
                  + " Expected:\n" + _infoMovementRows + "\n"
                  + " Found:\n" + _existingMovementRows);
        }
        // 5 columns for the withdrawn and deposited quantity rows.
        final HashMap<String, TableInfo.Column> _columnsMovementWithdrawnDepositedQuantity = new HashMap<String, TableInfo.Column>(5);
        _columnsMovementWithdrawnDepositedQuantity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementWithdrawnDepositedQuantity.put("movement_row_id", new TableInfo.Column("movement_row_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementWithdrawnDepositedQuantity.put("UBICAZ", new TableInfo.Column("UBICAZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementWithdrawnDepositedQuantity.put("withdrawn_quantity", new TableInfo.Column("withdrawn_quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementWithdrawnDepositedQuantity.put("deposited_quantity", new TableInfo.Column("deposited_quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovementWithdrawnDepositedQuantity = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key to movement_rows through movement_row_id, with the cascade on delete.
        _foreignKeysMovementWithdrawnDepositedQuantity.add(new TableInfo.ForeignKey("movement_rows", "CASCADE", "NO ACTION",Arrays.asList("movement_row_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMovementWithdrawnDepositedQuantity = new HashSet<TableInfo.Index>(1);
        _indicesMovementWithdrawnDepositedQuantity.add(new TableInfo.Index("index_movement_withdrawn_deposited_quantity_movement_row_id", false, Arrays.asList("movement_row_id"), Arrays.asList("ASC")));
        final TableInfo _infoMovementWithdrawnDepositedQuantity = new TableInfo("movement_withdrawn_deposited_quantity", _columnsMovementWithdrawnDepositedQuantity, _foreignKeysMovementWithdrawnDepositedQuantity, _indicesMovementWithdrawnDepositedQuantity);
        final TableInfo _existingMovementWithdrawnDepositedQuantity = TableInfo.read(_db, "movement_withdrawn_deposited_quantity");
        if (! _infoMovementWithdrawnDepositedQuantity.equals(_existingMovementWithdrawnDepositedQuantity)) {
          return new RoomOpenHelper.ValidationResult(false, "movement_withdrawn_deposited_quantity(com.zendaren.qapp.common.database.DatabaseWithdrawnOrDepositedQuantity).\n"
                  + " Expected:\n" + _infoMovementWithdrawnDepositedQuantity + "\n"
                  + " Found:\n" + _existingMovementWithdrawnDepositedQuantity);
        }
        // stock_rows: 19 columns and no foreign key.
        final HashMap<String, TableInfo.Column> _columnsStockRows = new HashMap<String, TableInfo.Column>(19);
        _columnsStockRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("N_ID_MAGAZZINO", new TableInfo.Column("N_ID_MAGAZZINO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("UBICAZ", new TableInfo.Column("UBICAZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("BARCOD_ART", new TableInfo.Column("BARCOD_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("BARCOD_EXT", new TableInfo.Column("BARCOD_EXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("BARCOD_INT", new TableInfo.Column("BARCOD_INT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("C_ID_TP_ARTICOLO", new TableInfo.Column("C_ID_TP_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("C_ID_ARTICOLO", new TableInfo.Column("C_ID_ARTICOLO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("C_ID_VAR_ART", new TableInfo.Column("C_ID_VAR_ART", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("DESCRI_ARTI", new TableInfo.Column("DESCRI_ARTI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("DESCRI_VAR", new TableInfo.Column("DESCRI_VAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("C_ID_LTT", new TableInfo.Column("C_ID_LTT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("N_QTA_PRO_MAG", new TableInfo.Column("N_QTA_PRO_MAG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("N_QTA_INV", new TableInfo.Column("N_QTA_INV", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("N_FLAG_NO_UBICAZIONE", new TableInfo.Column("N_FLAG_NO_UBICAZIONE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("TER_SALDO", new TableInfo.Column("TER_SALDO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("inventory_state", new TableInfo.Column("inventory_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockRows.put("nfatt", new TableInfo.Column("nfatt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockRows = new HashSet<TableInfo.Index>(1);
        // Four-column unique index, ordered as in the CREATE statement.
        _indicesStockRows.add(new TableInfo.Index("index_stock_rows_N_ID_MAGAZZINO_UBICAZ_BARCOD_ART_C_ID_LTT", true, Arrays.asList("N_ID_MAGAZZINO","UBICAZ","BARCOD_ART","C_ID_LTT"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoStockRows = new TableInfo("stock_rows", _columnsStockRows, _foreignKeysStockRows, _indicesStockRows);
        final TableInfo _existingStockRows = TableInfo.read(_db, "stock_rows");
        if (! _infoStockRows.equals(_existingStockRows)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_rows(com.zendaren.qapp.common.database.DatabaseStockRow).\n"
                  + " Expected:\n" + _infoStockRows + "\n"
                  + " Found:\n" + _existingStockRows);
        }
        // Reached only when all twelve tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "434479a1d65b7c55c665d768cf1cdef5", "b624ad5e913ff80c6f6b9032aa034508");
    // The context and file name come from the builder's configuration. A null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper. The callback passed in routes
    // its create, upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the twelve tables the tracker watches, so observing DAO queries are notified when a
  // write touches one of them. The shadow-table and view maps are empty; the schema above creates
  // no FTS tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "outgoing_orders","outgoing_order_rows","outgoing_orders_p","outgoing_order_rows_p","outgoing_orders_o","outgoing_order_rows_o","ddts","ddt_rows","document_rows","movement_rows","movement_withdrawn_deposited_quantity","stock_rows");
  }

  // Deletes every row of all twelve tables in one transaction, then checkpoints and vacuums the
  // file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The defer_foreign_keys path is used from API 21 (LOLLIPOP) on. Older versions switch foreign
    // keys off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // On older API levels, enforcement is turned off before the transaction begins, because
      // SQLite ignores changes to foreign_keys while a transaction is open.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so they commit together or not at all.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, when every table is already empty, so the order of
        // the deletes cannot cause a violation.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting headers before their rows works on both paths. With enforcement on, the cascade
      // removes the children immediately and the later child DELETE finds nothing. With it off,
      // the child DELETE removes them.
      _db.execSQL("DELETE FROM `outgoing_orders`");
      _db.execSQL("DELETE FROM `outgoing_order_rows`");
      _db.execSQL("DELETE FROM `outgoing_orders_p`");
      _db.execSQL("DELETE FROM `outgoing_order_rows_p`");
      _db.execSQL("DELETE FROM `outgoing_orders_o`");
      _db.execSQL("DELETE FROM `outgoing_order_rows_o`");
      _db.execSQL("DELETE FROM `ddts`");
      _db.execSQL("DELETE FROM `ddt_rows`");
      _db.execSQL("DELETE FROM `document_rows`");
      _db.execSQL("DELETE FROM `movement_rows`");
      _db.execSQL("DELETE FROM `movement_withdrawn_deposited_quantity`");
      _db.execSQL("DELETE FROM `stock_rows`");
      // Success is marked only after the last delete. If any statement throws, endTransaction in
      // the finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not the deletes succeeded. It closes the transaction
      // first, because the steps after it need to run outside one.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had its own
      // transaction open around this call. In that case the rows are gone but the file is not
      // shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares. The base
  // class checks this against the converters given to the builder, so a DAO needing a converter
  // that was not supplied fails at initialisation.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OutgoingOrdersDao.class, OutgoingOrdersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingOrderRowsDao.class, OutgoingOrderRowsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingOrdersPDao.class, OutgoingOrdersPDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingOrderRowsPDao.class, OutgoingOrderRowsPDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingOrdersODao.class, OutgoingOrdersODao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingOrderRowsODao.class, OutgoingOrderRowsODao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderAndStateDao.class, OrderAndStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderAndStateDaoP.class, OrderAndStateDaoP_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderAndStateDaoO.class, OrderAndStateDaoO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DdtsDao.class, DdtsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DdtRowsDao.class, DdtRowsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DdtAndStateDao.class, DdtAndStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentRowsDao.class, DocumentRowsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovementRowAndWithdrawalsAndDepositsDao.class, MovementRowAndWithdrawalsAndDepositsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovementRowsAndQuantitiesDao.class, MovementRowsAndQuantitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovementRowsDao.class, MovementRowsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WithdrawnDepositedQuantitiesDao.class, WithdrawnDepositedQuantitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockRowsDao.class, StockRowsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty: no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are provided, so upgrades depend on migrations added through the builder or
  // on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unsynchronized read returns the cached DAO on the fast path.
  // On a miss, the lock is taken and the field is checked again, so two threads racing on first
  // use still get the same instance.
  @Override
  public OutgoingOrdersDao outgoingOrdersDao() {
    if (_outgoingOrdersDao != null) {
      return _outgoingOrdersDao;
    } else {
      // Every getter locks the same object, this database, so first calls to different DAOs on
      // separate threads briefly wait on each other.
      synchronized(this) {
        if(_outgoingOrdersDao == null) {
          // The implementation receives this database and runs its queries through it.
          _outgoingOrdersDao = new OutgoingOrdersDao_Impl(this);
        }
        // Returning inside the lock yields either the value just assigned or one set by a thread
        // that held the lock earlier.
        return _outgoingOrdersDao;
      }
    }
  }

  // Same lazy, once-only creation, for OutgoingOrderRowsDao_Impl.
  @Override
  public OutgoingOrderRowsDao outgoingOrderRowsDao() {
    if (_outgoingOrderRowsDao != null) {
      return _outgoingOrderRowsDao;
    } else {
      synchronized(this) {
        if(_outgoingOrderRowsDao == null) {
          _outgoingOrderRowsDao = new OutgoingOrderRowsDao_Impl(this);
        }
        return _outgoingOrderRowsDao;
      }
    }
  }

  // Same pattern, building OutgoingOrdersPDao_Impl on first call.
  @Override
  public OutgoingOrdersPDao outgoingOrdersPDao() {
    if (_outgoingOrdersPDao != null) {
      return _outgoingOrdersPDao;
    } else {
      synchronized(this) {
        if(_outgoingOrdersPDao == null) {
          _outgoingOrdersPDao = new OutgoingOrdersPDao_Impl(this);
        }
        return _outgoingOrdersPDao;
      }
    }
  }

  // Same pattern, building OutgoingOrderRowsPDao_Impl on first call.
  @Override
  public OutgoingOrderRowsPDao outgoingOrderRowsPDao() {
    if (_outgoingOrderRowsPDao != null) {
      return _outgoingOrderRowsPDao;
    } else {
      synchronized(this) {
        if(_outgoingOrderRowsPDao == null) {
          _outgoingOrderRowsPDao = new OutgoingOrderRowsPDao_Impl(this);
        }
        return _outgoingOrderRowsPDao;
      }
    }
  }

  // Same pattern, building OutgoingOrdersODao_Impl on first call.
  @Override
  public OutgoingOrdersODao outgoingOrdersODao() {
    if (_outgoingOrdersODao != null) {
      return _outgoingOrdersODao;
    } else {
      synchronized(this) {
        if(_outgoingOrdersODao == null) {
          _outgoingOrdersODao = new OutgoingOrdersODao_Impl(this);
        }
        return _outgoingOrdersODao;
      }
    }
  }

  // Same pattern, building OutgoingOrderRowsODao_Impl on first call.
  @Override
  public OutgoingOrderRowsODao outgoingOrderRowsODao() {
    if (_outgoingOrderRowsODao != null) {
      return _outgoingOrderRowsODao;
    } else {
      synchronized(this) {
        if(_outgoingOrderRowsODao == null) {
          _outgoingOrderRowsODao = new OutgoingOrderRowsODao_Impl(this);
        }
        return _outgoingOrderRowsODao;
      }
    }
  }

  // Same pattern, building OrderAndStateDao_Impl on first call.
  @Override
  public OrderAndStateDao orderAndStateDao() {
    if (_orderAndStateDao != null) {
      return _orderAndStateDao;
    } else {
      synchronized(this) {
        if(_orderAndStateDao == null) {
          _orderAndStateDao = new OrderAndStateDao_Impl(this);
        }
        return _orderAndStateDao;
      }
    }
  }

  // Same pattern, building OrderAndStateDaoP_Impl on first call.
  @Override
  public OrderAndStateDaoP orderAndStateDaoP() {
    if (_orderAndStateDaoP != null) {
      return _orderAndStateDaoP;
    } else {
      synchronized(this) {
        if(_orderAndStateDaoP == null) {
          _orderAndStateDaoP = new OrderAndStateDaoP_Impl(this);
        }
        return _orderAndStateDaoP;
      }
    }
  }

  // Same pattern, building OrderAndStateDaoO_Impl on first call.
  @Override
  public OrderAndStateDaoO orderAndStateDaoO() {
    if (_orderAndStateDaoO != null) {
      return _orderAndStateDaoO;
    } else {
      synchronized(this) {
        if(_orderAndStateDaoO == null) {
          _orderAndStateDaoO = new OrderAndStateDaoO_Impl(this);
        }
        return _orderAndStateDaoO;
      }
    }
  }

  // Same pattern, building DdtsDao_Impl on first call.
  @Override
  public DdtsDao ddtsDao() {
    if (_ddtsDao != null) {
      return _ddtsDao;
    } else {
      synchronized(this) {
        if(_ddtsDao == null) {
          _ddtsDao = new DdtsDao_Impl(this);
        }
        return _ddtsDao;
      }
    }
  }

  // Same pattern, building DdtRowsDao_Impl on first call.
  @Override
  public DdtRowsDao ddtRowsDao() {
    if (_ddtRowsDao != null) {
      return _ddtRowsDao;
    } else {
      synchronized(this) {
        if(_ddtRowsDao == null) {
          _ddtRowsDao = new DdtRowsDao_Impl(this);
        }
        return _ddtRowsDao;
      }
    }
  }

  // Same pattern, building DdtAndStateDao_Impl on first call.
  @Override
  public DdtAndStateDao ddtAndStateDao() {
    if (_ddtAndStateDao != null) {
      return _ddtAndStateDao;
    } else {
      synchronized(this) {
        if(_ddtAndStateDao == null) {
          _ddtAndStateDao = new DdtAndStateDao_Impl(this);
        }
        return _ddtAndStateDao;
      }
    }
  }

  // Same pattern, building DocumentRowsDao_Impl on first call.
  @Override
  public DocumentRowsDao documentRowsDao() {
    if (_documentRowsDao != null) {
      return _documentRowsDao;
    } else {
      synchronized(this) {
        if(_documentRowsDao == null) {
          _documentRowsDao = new DocumentRowsDao_Impl(this);
        }
        return _documentRowsDao;
      }
    }
  }

  // The accessor name starts with movementRows, while the field and types use movementRow. The
  // field _movementRowAndWithdrawalsAndDepositsDao is what holds the cache.
  @Override
  public MovementRowAndWithdrawalsAndDepositsDao movementRowsAndWithdrawalsAndDepositsDao() {
    if (_movementRowAndWithdrawalsAndDepositsDao != null) {
      return _movementRowAndWithdrawalsAndDepositsDao;
    } else {
      synchronized(this) {
        if(_movementRowAndWithdrawalsAndDepositsDao == null) {
          _movementRowAndWithdrawalsAndDepositsDao = new MovementRowAndWithdrawalsAndDepositsDao_Impl(this);
        }
        return _movementRowAndWithdrawalsAndDepositsDao;
      }
    }
  }

  // Same pattern, building MovementRowsAndQuantitiesDao_Impl on first call.
  @Override
  public MovementRowsAndQuantitiesDao movementRowsAndQuantitiesDao() {
    if (_movementRowsAndQuantitiesDao != null) {
      return _movementRowsAndQuantitiesDao;
    } else {
      synchronized(this) {
        if(_movementRowsAndQuantitiesDao == null) {
          _movementRowsAndQuantitiesDao = new MovementRowsAndQuantitiesDao_Impl(this);
        }
        return _movementRowsAndQuantitiesDao;
      }
    }
  }

  // Same pattern, building MovementRowsDao_Impl on first call.
  @Override
  public MovementRowsDao movementRowsDao() {
    if (_movementRowsDao != null) {
      return _movementRowsDao;
    } else {
      synchronized(this) {
        if(_movementRowsDao == null) {
          _movementRowsDao = new MovementRowsDao_Impl(this);
        }
        return _movementRowsDao;
      }
    }
  }

  // Same pattern, building WithdrawnDepositedQuantitiesDao_Impl on first call.
  @Override
  public WithdrawnDepositedQuantitiesDao withdrawnDepositedQuantitiesDao() {
    if (_withdrawnDepositedQuantitiesDao != null) {
      return _withdrawnDepositedQuantitiesDao;
    } else {
      synchronized(this) {
        if(_withdrawnDepositedQuantitiesDao == null) {
          _withdrawnDepositedQuantitiesDao = new WithdrawnDepositedQuantitiesDao_Impl(this);
        }
        return _withdrawnDepositedQuantitiesDao;
      }
    }
  }

  // Same pattern, building StockRowsDao_Impl on first call. It is the last of the eighteen
  // accessors.
  @Override
  public StockRowsDao stockRowsDao() {
    if (_stockRowsDao != null) {
      return _stockRowsDao;
    } else {
      synchronized(this) {
        if(_stockRowsDao == null) {
          _stockRowsDao = new StockRowsDao_Impl(this);
        }
        return _stockRowsDao;
      }
    }
  }
}
