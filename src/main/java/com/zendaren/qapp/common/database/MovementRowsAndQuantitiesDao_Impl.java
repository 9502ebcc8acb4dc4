/*
 * Reads warehouse movement rows from a Room-managed SQLite database and turns cursor rows into
 * Kotlin-side objects. Most queries join each row of movement_rows with its records in
 * movement_withdrawn_deposited_quantity and sum the withdrawn and deposited quantities per row,
 * giving one MovementRowAndQuantities per movement row. getFlow re-runs its query whenever either
 * table changes. The other queries are one-shot suspend calls that finish through a Continuation.
 * Each query acquires a pooled RoomSQLiteQuery, binds its arguments and runs a Callable that maps
 * the cursor. Every mapper shares one BigDecimalConverter and the private MovingState decoder.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zendaren.qapp.moving.entity.MovingState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MovementRowsAndQuantitiesDao on top of one RoomDatabase. Apart from the database and
 * the converter it keeps no state, so each call builds its own statement and result list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovementRowsAndQuantitiesDao_Impl implements MovementRowsAndQuantitiesDao {
  // Every query runs against this database, both for reading cursors and for invalidation tracking
  // in getFlow.
  private final RoomDatabase __db;

  // Shared by every mapping path, including repeated Flow emissions, to turn the text form of
  // quantity columns into BigDecimal values.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // The database must be open and must hold both tables named in the SQL below before any query
  // method is called.
  public MovementRowsAndQuantitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Emits the full joined list of movement rows with their summed quantities, and emits again
  // after any write to either table.
  @Override
  public Flow<List<MovementRowAndQuantities>> getFlow() {
    // The LEFT JOIN keeps movement rows that have no quantity records, and IFNULL turns their NULL
    // sums into 0. GROUP BY m.id collapses the joined rows back to one result per movement row.
    // For example, a row with withdrawn records 2 and 3 gets withdrawn_sum 5, and a row with no
    // records gets 0 for both sums.
    final String _sql = "SELECT m.*, IFNULL(SUM(wd.withdrawn_quantity),0) AS withdrawn_sum, IFNULL(SUM(wd.deposited_quantity),0) AS deposited_sum FROM movement_rows m LEFT JOIN movement_withdrawn_deposited_quantity wd ON wd.movement_row_id = m.id GROUP BY m.id";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the two listed tables and calls the Callable again after an invalidation, so
    // writes to either the movement rows or the quantity records refresh the list. The false
    // argument means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"movement_rows","movement_withdrawn_deposited_quantity"}, new Callable<List<MovementRowAndQuantities>>() {
      @Override
      public List<MovementRowAndQuantities> call() throws Exception {
        // The query runs with no cancellation signal, and the same statement object is reused on
        // every re-run of this Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the cursor's row count, because each cursor row adds exactly one list
          // item.
          final List<MovementRowAndQuantities> _result = new ArrayList<MovementRowAndQuantities>(_cursor.getCount());
          // Columns are read by position, not by name. Positions 0 to 17 come from m.* in the
          // table's column order and must line up with the DatabaseMovementRow constructor
          // arguments, while 18 and 19 are withdrawn_sum and deposited_sum. Adding or reordering a
          // movement_rows column shifts these positions.
          while(_cursor.moveToNext()) {
            final DatabaseMovementRow _tmpMovementRow;
            // The embedded movement row is left null only when all 18 of its columns are NULL. If
            // even one column has a value, every field is read, and NULL text columns become null
            // fields.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17))) {
              final long _tmpId;
              // id and warehouse id are read with getLong and getInt without a null check, unlike
              // the text columns that follow.
              _tmpId = _cursor.getLong(0);
              final int _tmpWarehouseId;
              // Columns 2 to 12 are nullable text and each maps to null or its string value.
              _tmpWarehouseId = _cursor.getInt(1);
              final String _tmpLocationCode;
              if (_cursor.isNull(2)) {
                _tmpLocationCode = null;
              } else {
                _tmpLocationCode = _cursor.getString(2);
              }
              final String _tmpExternalBarcode;
              if (_cursor.isNull(3)) {
                _tmpExternalBarcode = null;
              } else {
                _tmpExternalBarcode = _cursor.getString(3);
              }
              final String _tmpInternalBarcode;
              if (_cursor.isNull(4)) {
                _tmpInternalBarcode = null;
              } else {
                _tmpInternalBarcode = _cursor.getString(4);
              }
              final String _tmpArticleBarcode;
              if (_cursor.isNull(5)) {
                _tmpArticleBarcode = null;
              } else {
                _tmpArticleBarcode = _cursor.getString(5);
              }
              final String _tmpArticleType;
              if (_cursor.isNull(6)) {
                _tmpArticleType = null;
              } else {
                _tmpArticleType = _cursor.getString(6);
              }
              final String _tmpArticleCode;
              if (_cursor.isNull(7)) {
                _tmpArticleCode = null;
              } else {
                _tmpArticleCode = _cursor.getString(7);
              }
              final String _tmpArticleVariant;
              if (_cursor.isNull(8)) {
                _tmpArticleVariant = null;
              } else {
                _tmpArticleVariant = _cursor.getString(8);
              }
              final String _tmpUnitOfMeasureCode;
              if (_cursor.isNull(9)) {
                _tmpUnitOfMeasureCode = null;
              } else {
                _tmpUnitOfMeasureCode = _cursor.getString(9);
              }
              final String _tmpArticleDescription;
              if (_cursor.isNull(10)) {
                _tmpArticleDescription = null;
              } else {
                _tmpArticleDescription = _cursor.getString(10);
              }
              final String _tmpArticleVariantDescription;
              if (_cursor.isNull(11)) {
                _tmpArticleVariantDescription = null;
              } else {
                _tmpArticleVariantDescription = _cursor.getString(11);
              }
              final String _tmpLotId;
              if (_cursor.isNull(12)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(12);
              }
              final BigDecimal _tmpAvailableQuantity;
              final String _tmp;
              if (_cursor.isNull(13)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(13);
              }
              // The quantity is stored as text or a number and reaches the converter as a string.
              // A NULL column passes null to fromString, which then decides the resulting value.
              _tmpAvailableQuantity = __bigDecimalConverter.fromString(_tmp);
              final int _tmpFlagNoLocationRules;
              // The flag and the box factor at column 17 are read as plain ints.
              _tmpFlagNoLocationRules = _cursor.getInt(14);
              final String _tmpLocalIdentifier;
              if (_cursor.isNull(15)) {
                _tmpLocalIdentifier = null;
              } else {
                _tmpLocalIdentifier = _cursor.getString(15);
              }
              final MovingState _tmpState;
              // The state column is read without a null check and decoded by name. An unrecognised
              // value throws IllegalArgumentException out of call(), and the finally block still
              // closes the cursor.
              _tmpState = __MovingState_stringToEnum(_cursor.getString(16));
              final int _tmpFactorBoxes;
              _tmpFactorBoxes = _cursor.getInt(17);
              // Argument order follows column order 0 to 17, which is the same order the
              // named-column mapping in getAll uses.
              _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpUnitOfMeasureCode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotId,_tmpAvailableQuantity,_tmpFlagNoLocationRules,_tmpLocalIdentifier,_tmpState,_tmpFactorBoxes);
            }  else  {
              _tmpMovementRow = null;
            }
            final MovementRowQuantities _tmpQuantities;
            // Because both sums are wrapped in IFNULL(...,0), columns 18 and 19 hold a value for
            // every row produced by the query above. The quantities object is therefore built for
            // each of those rows.
            if (! (_cursor.isNull(18) && _cursor.isNull(19))) {
              final BigDecimal _tmpWithdrawnSum;
              final String _tmp_1;
              if (_cursor.isNull(18)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(18);
              }
              // SQLite returns SUM as an integer when every summed value is an integer, and as a
              // real otherwise. getString yields that value's text, for example "5" or "3.5", and
              // the converter then parses it.
              _tmpWithdrawnSum = __bigDecimalConverter.fromString(_tmp_1);
              final BigDecimal _tmpDepositedSum;
              final String _tmp_2;
              if (_cursor.isNull(19)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(19);
              }
              // The deposited sum goes through the same text-to-BigDecimal path as the withdrawn
              // sum.
              _tmpDepositedSum = __bigDecimalConverter.fromString(_tmp_2);
              _tmpQuantities = new MovementRowQuantities(_tmpWithdrawnSum,_tmpDepositedSum);
            }  else  {
              _tmpQuantities = null;
            }
            // Pairs the row and its sums. Either part can be null only in the all-NULL cases
            // handled above.
            final MovementRowAndQuantities _item = new MovementRowAndQuantities(_tmpMovementRow,_tmpQuantities);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here, because the Flow runs this Callable again on later
          // emissions and still needs it.
          _cursor.close();
        }
      }

      // Returns the pooled statement only once the Callable itself is garbage collected, which is
      // after the Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches joined rows whose local_identifier is in the given list. It suspends and completes
  // through the continuation with the list, in the same layout getFlow emits.
  @Override
  public Object getRows(final List<String> localIdentifiers,
      final Continuation<? super List<MovementRowAndQuantities>> $completion) {
    // The SQL is built at call time, because the number of IN placeholders depends on the list
    // size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same join and sums as getFlow, with the IN filter applied before grouping.
    _stringBuilder.append("SELECT m.*, IFNULL(SUM(wd.withdrawn_quantity),0) AS withdrawn_sum, IFNULL(SUM(wd.deposited_quantity),0) AS deposited_sum FROM movement_rows m LEFT JOIN movement_withdrawn_deposited_quantity wd ON wd.movement_row_id = m.id WHERE m.local_identifier IN (");
    // An empty list produces "IN ()" with no arguments bound.
    final int _inputSize = localIdentifiers.size();
    // Appends one "?" per identifier, comma separated. For example, three identifiers give "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY must follow the closing parenthesis so that the filter applies to m before the sums
    // are formed.
    _stringBuilder.append(") GROUP BY m.id");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the list size, because the fixed SQL parts contain no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so the first identifier fills the first "?".
    int _argIndex = 1;
    // Iteration order fixes which identifier fills which placeholder. Order has no effect on the
    // result, because IN tests membership. Duplicate identifiers still match each row once, and
    // GROUP BY m.id also prevents repeats.
    for (String _item : localIdentifiers) {
      // A null element is bound as SQL NULL, and a comparison with NULL inside IN never matches a
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Moves to the next placeholder so that indexes stay aligned with the "?" marks appended
      // above.
      _argIndex ++;
    }
    // The signal is handed to CoroutinesRoom.execute together with the continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable outside a transaction, because the false argument requests none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovementRowAndQuantities>>() {
      @Override
      public List<MovementRowAndQuantities> call() throws Exception {
        // This query runs once, so the statement can be released as soon as the cursor is
        // consumed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Mapping from here on matches getFlow exactly. Any change to the column layout must be
          // made in every copy of this loop.
          final List<MovementRowAndQuantities> _result = new ArrayList<MovementRowAndQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseMovementRow _tmpMovementRow;
            // Same 18-column all-NULL test that decides whether the embedded row exists.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final int _tmpWarehouseId;
              _tmpWarehouseId = _cursor.getInt(1);
              final String _tmpLocationCode;
              if (_cursor.isNull(2)) {
                _tmpLocationCode = null;
              } else {
                _tmpLocationCode = _cursor.getString(2);
              }
              final String _tmpExternalBarcode;
              if (_cursor.isNull(3)) {
                _tmpExternalBarcode = null;
              } else {
                _tmpExternalBarcode = _cursor.getString(3);
              }
              final String _tmpInternalBarcode;
              if (_cursor.isNull(4)) {
                _tmpInternalBarcode = null;
              } else {
                _tmpInternalBarcode = _cursor.getString(4);
              }
              final String _tmpArticleBarcode;
              if (_cursor.isNull(5)) {
                _tmpArticleBarcode = null;
              } else {
                _tmpArticleBarcode = _cursor.getString(5);
              }
              final String _tmpArticleType;
              if (_cursor.isNull(6)) {
                _tmpArticleType = null;
              } else {
                _tmpArticleType = _cursor.getString(6);
              }
              final String _tmpArticleCode;
              if (_cursor.isNull(7)) {
                _tmpArticleCode = null;
              } else {
                _tmpArticleCode = _cursor.getString(7);
              }
              final String _tmpArticleVariant;
              if (_cursor.isNull(8)) {
                _tmpArticleVariant = null;
              } else {
                _tmpArticleVariant = _cursor.getString(8);
              }
              final String _tmpUnitOfMeasureCode;
              if (_cursor.isNull(9)) {
                _tmpUnitOfMeasureCode = null;
              } else {
                _tmpUnitOfMeasureCode = _cursor.getString(9);
              }
              final String _tmpArticleDescription;
              if (_cursor.isNull(10)) {
                _tmpArticleDescription = null;
              } else {
                _tmpArticleDescription = _cursor.getString(10);
              }
              final String _tmpArticleVariantDescription;
              if (_cursor.isNull(11)) {
                _tmpArticleVariantDescription = null;
              } else {
                _tmpArticleVariantDescription = _cursor.getString(11);
              }
              final String _tmpLotId;
              if (_cursor.isNull(12)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(12);
              }
              final BigDecimal _tmpAvailableQuantity;
              final String _tmp;
              if (_cursor.isNull(13)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(13);
              }
              // The available quantity is parsed through the shared converter, just as in the Flow
              // mapping.
              _tmpAvailableQuantity = __bigDecimalConverter.fromString(_tmp);
              final int _tmpFlagNoLocationRules;
              _tmpFlagNoLocationRules = _cursor.getInt(14);
              final String _tmpLocalIdentifier;
              if (_cursor.isNull(15)) {
                _tmpLocalIdentifier = null;
              } else {
                _tmpLocalIdentifier = _cursor.getString(15);
              }
              final MovingState _tmpState;
              // An unknown stored state aborts the whole call, not just this row.
              _tmpState = __MovingState_stringToEnum(_cursor.getString(16));
              final int _tmpFactorBoxes;
              _tmpFactorBoxes = _cursor.getInt(17);
              _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpUnitOfMeasureCode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotId,_tmpAvailableQuantity,_tmpFlagNoLocationRules,_tmpLocalIdentifier,_tmpState,_tmpFactorBoxes);
            }  else  {
              _tmpMovementRow = null;
            }
            final MovementRowQuantities _tmpQuantities;
            // The sums are present for every grouped row, thanks to IFNULL in the SQL.
            if (! (_cursor.isNull(18) && _cursor.isNull(19))) {
              final BigDecimal _tmpWithdrawnSum;
              final String _tmp_1;
              if (_cursor.isNull(18)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(18);
              }
              _tmpWithdrawnSum = __bigDecimalConverter.fromString(_tmp_1);
              final BigDecimal _tmpDepositedSum;
              final String _tmp_2;
              if (_cursor.isNull(19)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(19);
              }
              // Both sums are parsed before the quantities object is built.
              _tmpDepositedSum = __bigDecimalConverter.fromString(_tmp_2);
              _tmpQuantities = new MovementRowQuantities(_tmpWithdrawnSum,_tmpDepositedSum);
            }  else  {
              _tmpQuantities = null;
            }
            // Named _item_1 because _item is already used as the loop variable for the identifiers
            // in the enclosing method.
            final MovementRowAndQuantities _item_1 = new MovementRowAndQuantities(_tmpMovementRow,_tmpQuantities);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, so the pooled statement is not returned while
          // still in use, even when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every movement row without the quantity join, so it returns plain DatabaseMovementRow
  // objects with no sums.
  @Override
  public Object getAll(final Continuation<? super List<DatabaseMovementRow>> $completion) {
    // SELECT * on the single table, so column names are unambiguous and can be looked up by name.
    final String _sql = "SELECT * FROM movement_rows";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound, so the statement goes straight to execution.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseMovementRow>>() {
      @Override
      public List<DatabaseMovementRow> call() throws Exception {
        // The result set holds only movement_rows columns, with no aggregate columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved once, before the loop. If a listed column is missing from the
          // table, getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The stored column names below are used as they stand, and each one feeds the
          // constructor argument in the matching position.
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfUnitOfMeasureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          // The quantity column is found by name here but parsed the same way as by position in
          // the joined queries.
          final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_PRO_MAG");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfLocalIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "local_identifier");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
          // The last column index feeds the box factor, which is the final constructor argument.
          final int _cursorIndexOfFactorBoxes = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          // One list entry per table row, with no grouping needed because there is no join.
          final List<DatabaseMovementRow> _result = new ArrayList<DatabaseMovementRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseMovementRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpLocationCode;
            if (_cursor.isNull(_cursorIndexOfLocationCode)) {
              _tmpLocationCode = null;
            } else {
              _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
            }
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpArticleBarcode;
            if (_cursor.isNull(_cursorIndexOfArticleBarcode)) {
              _tmpArticleBarcode = null;
            } else {
              _tmpArticleBarcode = _cursor.getString(_cursorIndexOfArticleBarcode);
            }
            final String _tmpArticleType;
            if (_cursor.isNull(_cursorIndexOfArticleType)) {
              _tmpArticleType = null;
            } else {
              _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            }
            final String _tmpArticleCode;
            if (_cursor.isNull(_cursorIndexOfArticleCode)) {
              _tmpArticleCode = null;
            } else {
              _tmpArticleCode = _cursor.getString(_cursorIndexOfArticleCode);
            }
            final String _tmpArticleVariant;
            if (_cursor.isNull(_cursorIndexOfArticleVariant)) {
              _tmpArticleVariant = null;
            } else {
              _tmpArticleVariant = _cursor.getString(_cursorIndexOfArticleVariant);
            }
            final String _tmpUnitOfMeasureCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasureCode)) {
              _tmpUnitOfMeasureCode = null;
            } else {
              _tmpUnitOfMeasureCode = _cursor.getString(_cursorIndexOfUnitOfMeasureCode);
            }
            final String _tmpArticleDescription;
            if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
              _tmpArticleDescription = null;
            } else {
              _tmpArticleDescription = _cursor.getString(_cursorIndexOfArticleDescription);
            }
            final String _tmpArticleVariantDescription;
            if (_cursor.isNull(_cursorIndexOfArticleVariantDescription)) {
              _tmpArticleVariantDescription = null;
            } else {
              _tmpArticleVariantDescription = _cursor.getString(_cursorIndexOfArticleVariantDescription);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final BigDecimal _tmpAvailableQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvailableQuantity);
            }
            // A NULL stored quantity passes null to the converter.
            _tmpAvailableQuantity = __bigDecimalConverter.fromString(_tmp);
            final int _tmpFlagNoLocationRules;
            _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            final String _tmpLocalIdentifier;
            if (_cursor.isNull(_cursorIndexOfLocalIdentifier)) {
              _tmpLocalIdentifier = null;
            } else {
              _tmpLocalIdentifier = _cursor.getString(_cursorIndexOfLocalIdentifier);
            }
            final MovingState _tmpState;
            // The state is decoded by the same helper, so an unknown value fails this call too.
            _tmpState = __MovingState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final int _tmpFactorBoxes;
            _tmpFactorBoxes = _cursor.getInt(_cursorIndexOfFactorBoxes);
            // Unlike the joined queries, the item is built without an all-NULL check, because
            // every cursor row is a real table row.
            _item = new DatabaseMovementRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpUnitOfMeasureCode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotId,_tmpAvailableQuantity,_tmpFlagNoLocationRules,_tmpLocalIdentifier,_tmpState,_tmpFactorBoxes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so an exception during mapping still returns the statement to the
          // pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Joined rows that match both an article barcode and a lot code, with per-row sums.
  @Override
  public Object getAllWith(final String articleBarcode, final String lotCode,
      final Continuation<? super List<MovementRowAndQuantities>> $completion) {
    // The equality filters apply before grouping. A null argument makes "= NULL", which is never
    // true in SQL, so passing null for either value returns an empty list, not rows with NULL in
    // that column.
    final String _sql = "SELECT m.*, IFNULL(SUM(wd.withdrawn_quantity),0) AS withdrawn_sum, IFNULL(SUM(wd.deposited_quantity),0) AS deposited_sum FROM movement_rows m LEFT JOIN movement_withdrawn_deposited_quantity wd ON wd.movement_row_id = m.id WHERE BARCODE_ART = ? AND C_ID_LTT = ? GROUP BY m.id";
    // Two placeholders, bound in the order they appear: barcode first, then lot code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null is bound explicitly because bindString does not take null.
    if (articleBarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleBarcode);
    }
    // Index 2 matches the second "?", which is the C_ID_LTT comparison.
    _argIndex = 2;
    // A null lot code is bound as NULL and matches no rows, as noted above.
    if (lotCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lotCode);
    }
    // A fresh signal is created for each call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Results come back through the continuation once the Callable finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovementRowAndQuantities>>() {
      @Override
      public List<MovementRowAndQuantities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MovementRowAndQuantities> _result = new ArrayList<MovementRowAndQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseMovementRow _tmpMovementRow;
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final int _tmpWarehouseId;
              _tmpWarehouseId = _cursor.getInt(1);
              final String _tmpLocationCode;
              if (_cursor.isNull(2)) {
                _tmpLocationCode = null;
              } else {
                _tmpLocationCode = _cursor.getString(2);
              }
              final String _tmpExternalBarcode;
              if (_cursor.isNull(3)) {
                _tmpExternalBarcode = null;
              } else {
                _tmpExternalBarcode = _cursor.getString(3);
              }
              final String _tmpInternalBarcode;
              if (_cursor.isNull(4)) {
                _tmpInternalBarcode = null;
              } else {
                _tmpInternalBarcode = _cursor.getString(4);
              }
              final String _tmpArticleBarcode;
              if (_cursor.isNull(5)) {
                _tmpArticleBarcode = null;
              } else {
                _tmpArticleBarcode = _cursor.getString(5);
              }
              final String _tmpArticleType;
              if (_cursor.isNull(6)) {
                _tmpArticleType = null;
              } else {
                _tmpArticleType = _cursor.getString(6);
              }
              final String _tmpArticleCode;
              if (_cursor.isNull(7)) {
                _tmpArticleCode = null;
              } else {
                _tmpArticleCode = _cursor.getString(7);
              }
              final String _tmpArticleVariant;
              if (_cursor.isNull(8)) {
                _tmpArticleVariant = null;
              } else {
                _tmpArticleVariant = _cursor.getString(8);
              }
              final String _tmpUnitOfMeasureCode;
              if (_cursor.isNull(9)) {
                _tmpUnitOfMeasureCode = null;
              } else {
                _tmpUnitOfMeasureCode = _cursor.getString(9);
              }
              final String _tmpArticleDescription;
              if (_cursor.isNull(10)) {
                _tmpArticleDescription = null;
              } else {
                _tmpArticleDescription = _cursor.getString(10);
              }
              final String _tmpArticleVariantDescription;
              if (_cursor.isNull(11)) {
                _tmpArticleVariantDescription = null;
              } else {
                _tmpArticleVariantDescription = _cursor.getString(11);
              }
              final String _tmpLotId;
              if (_cursor.isNull(12)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(12);
              }
              final BigDecimal _tmpAvailableQuantity;
              final String _tmp;
              if (_cursor.isNull(13)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(13);
              }
              _tmpAvailableQuantity = __bigDecimalConverter.fromString(_tmp);
              final int _tmpFlagNoLocationRules;
              _tmpFlagNoLocationRules = _cursor.getInt(14);
              final String _tmpLocalIdentifier;
              if (_cursor.isNull(15)) {
                _tmpLocalIdentifier = null;
              } else {
                _tmpLocalIdentifier = _cursor.getString(15);
              }
              final MovingState _tmpState;
              _tmpState = __MovingState_stringToEnum(_cursor.getString(16));
              final int _tmpFactorBoxes;
              _tmpFactorBoxes = _cursor.getInt(17);
              _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpUnitOfMeasureCode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotId,_tmpAvailableQuantity,_tmpFlagNoLocationRules,_tmpLocalIdentifier,_tmpState,_tmpFactorBoxes);
            }  else  {
              _tmpMovementRow = null;
            }
            final MovementRowQuantities _tmpQuantities;
            // The sums always exist for matched rows, so quantities are always built here.
            if (! (_cursor.isNull(18) && _cursor.isNull(19))) {
              final BigDecimal _tmpWithdrawnSum;
              final String _tmp_1;
              if (_cursor.isNull(18)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(18);
              }
              _tmpWithdrawnSum = __bigDecimalConverter.fromString(_tmp_1);
              final BigDecimal _tmpDepositedSum;
              final String _tmp_2;
              if (_cursor.isNull(19)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(19);
              }
              _tmpDepositedSum = __bigDecimalConverter.fromString(_tmp_2);
              _tmpQuantities = new MovementRowQuantities(_tmpWithdrawnSum,_tmpDepositedSum);
            }  else  {
              _tmpQuantities = null;
            }
            // Each matching movement row yields one pair, even when it has no quantity records,
            // and in that case its sums are 0.
            final MovementRowAndQuantities _item = new MovementRowAndQuantities(_tmpMovementRow,_tmpQuantities);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The one-shot statement is released after a single use.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Joined rows filtered by article barcode only, across all lots.
  @Override
  public Object getAllWithBarcode(final String articleBarcode,
      final Continuation<? super List<MovementRowAndQuantities>> $completion) {
    // The single equality filter means a null barcode returns an empty list.
    final String _sql = "SELECT m.*, IFNULL(SUM(wd.withdrawn_quantity),0) AS withdrawn_sum, IFNULL(SUM(wd.deposited_quantity),0) AS deposited_sum FROM movement_rows m LEFT JOIN movement_withdrawn_deposited_quantity wd ON wd.movement_row_id = m.id WHERE BARCODE_ART = ? GROUP BY m.id";
    // One placeholder, for the article barcode.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode is bound as NULL to keep the bind index filled.
    if (articleBarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleBarcode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovementRowAndQuantities>>() {
      @Override
      public List<MovementRowAndQuantities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MovementRowAndQuantities> _result = new ArrayList<MovementRowAndQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseMovementRow _tmpMovementRow;
            // Same positional layout as the other joined queries. The filter changes which rows
            // come back, not their columns.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final int _tmpWarehouseId;
              _tmpWarehouseId = _cursor.getInt(1);
              final String _tmpLocationCode;
              if (_cursor.isNull(2)) {
                _tmpLocationCode = null;
              } else {
                _tmpLocationCode = _cursor.getString(2);
              }
              final String _tmpExternalBarcode;
              if (_cursor.isNull(3)) {
                _tmpExternalBarcode = null;
              } else {
                _tmpExternalBarcode = _cursor.getString(3);
              }
              final String _tmpInternalBarcode;
              if (_cursor.isNull(4)) {
                _tmpInternalBarcode = null;
              } else {
                _tmpInternalBarcode = _cursor.getString(4);
              }
              final String _tmpArticleBarcode;
              if (_cursor.isNull(5)) {
                _tmpArticleBarcode = null;
              } else {
                _tmpArticleBarcode = _cursor.getString(5);
              }
              final String _tmpArticleType;
              if (_cursor.isNull(6)) {
                _tmpArticleType = null;
              } else {
                _tmpArticleType = _cursor.getString(6);
              }
              final String _tmpArticleCode;
              if (_cursor.isNull(7)) {
                _tmpArticleCode = null;
              } else {
                _tmpArticleCode = _cursor.getString(7);
              }
              final String _tmpArticleVariant;
              if (_cursor.isNull(8)) {
                _tmpArticleVariant = null;
              } else {
                _tmpArticleVariant = _cursor.getString(8);
              }
              final String _tmpUnitOfMeasureCode;
              if (_cursor.isNull(9)) {
                _tmpUnitOfMeasureCode = null;
              } else {
                _tmpUnitOfMeasureCode = _cursor.getString(9);
              }
              final String _tmpArticleDescription;
              if (_cursor.isNull(10)) {
                _tmpArticleDescription = null;
              } else {
                _tmpArticleDescription = _cursor.getString(10);
              }
              final String _tmpArticleVariantDescription;
              if (_cursor.isNull(11)) {
                _tmpArticleVariantDescription = null;
              } else {
                _tmpArticleVariantDescription = _cursor.getString(11);
              }
              final String _tmpLotId;
              if (_cursor.isNull(12)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(12);
              }
              final BigDecimal _tmpAvailableQuantity;
              final String _tmp;
              if (_cursor.isNull(13)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(13);
              }
              _tmpAvailableQuantity = __bigDecimalConverter.fromString(_tmp);
              final int _tmpFlagNoLocationRules;
              _tmpFlagNoLocationRules = _cursor.getInt(14);
              final String _tmpLocalIdentifier;
              if (_cursor.isNull(15)) {
                _tmpLocalIdentifier = null;
              } else {
                _tmpLocalIdentifier = _cursor.getString(15);
              }
              final MovingState _tmpState;
              _tmpState = __MovingState_stringToEnum(_cursor.getString(16));
              final int _tmpFactorBoxes;
              _tmpFactorBoxes = _cursor.getInt(17);
              _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpUnitOfMeasureCode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotId,_tmpAvailableQuantity,_tmpFlagNoLocationRules,_tmpLocalIdentifier,_tmpState,_tmpFactorBoxes);
            }  else  {
              _tmpMovementRow = null;
            }
            final MovementRowQuantities _tmpQuantities;
            // Sums are read for each grouped row, defaulting to 0 when the row has no quantity
            // records.
            if (! (_cursor.isNull(18) && _cursor.isNull(19))) {
              final BigDecimal _tmpWithdrawnSum;
              final String _tmp_1;
              if (_cursor.isNull(18)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(18);
              }
              _tmpWithdrawnSum = __bigDecimalConverter.fromString(_tmp_1);
              final BigDecimal _tmpDepositedSum;
              final String _tmp_2;
              if (_cursor.isNull(19)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(19);
              }
              _tmpDepositedSum = __bigDecimalConverter.fromString(_tmp_2);
              _tmpQuantities = new MovementRowQuantities(_tmpWithdrawnSum,_tmpDepositedSum);
            }  else  {
              _tmpQuantities = null;
            }
            final MovementRowAndQuantities _item = new MovementRowAndQuantities(_tmpMovementRow,_tmpQuantities);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Joined rows filtered by lot code only, across all barcodes.
  @Override
  public Object getAllWithLotCode(final String lotCode,
      final Continuation<? super List<MovementRowAndQuantities>> $completion) {
    // A lot code of null returns no rows, because the comparison uses "=".
    final String _sql = "SELECT m.*, IFNULL(SUM(wd.withdrawn_quantity),0) AS withdrawn_sum, IFNULL(SUM(wd.deposited_quantity),0) AS deposited_sum FROM movement_rows m LEFT JOIN movement_withdrawn_deposited_quantity wd ON wd.movement_row_id = m.id WHERE C_ID_LTT = ? GROUP BY m.id";
    // One placeholder, for the lot code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds NULL or the given string at index 1.
    if (lotCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lotCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovementRowAndQuantities>>() {
      @Override
      public List<MovementRowAndQuantities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MovementRowAndQuantities> _result = new ArrayList<MovementRowAndQuantities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseMovementRow _tmpMovementRow;
            // Row decoding repeats the positional pattern used by getFlow and the other filtered
            // queries.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final int _tmpWarehouseId;
              _tmpWarehouseId = _cursor.getInt(1);
              final String _tmpLocationCode;
              if (_cursor.isNull(2)) {
                _tmpLocationCode = null;
              } else {
                _tmpLocationCode = _cursor.getString(2);
              }
              final String _tmpExternalBarcode;
              if (_cursor.isNull(3)) {
                _tmpExternalBarcode = null;
              } else {
                _tmpExternalBarcode = _cursor.getString(3);
              }
              final String _tmpInternalBarcode;
              if (_cursor.isNull(4)) {
                _tmpInternalBarcode = null;
              } else {
                _tmpInternalBarcode = _cursor.getString(4);
              }
              final String _tmpArticleBarcode;
              if (_cursor.isNull(5)) {
                _tmpArticleBarcode = null;
              } else {
                _tmpArticleBarcode = _cursor.getString(5);
              }
              final String _tmpArticleType;
              if (_cursor.isNull(6)) {
                _tmpArticleType = null;
              } else {
                _tmpArticleType = _cursor.getString(6);
              }
              final String _tmpArticleCode;
              if (_cursor.isNull(7)) {
                _tmpArticleCode = null;
              } else {
                _tmpArticleCode = _cursor.getString(7);
              }
              final String _tmpArticleVariant;
              if (_cursor.isNull(8)) {
                _tmpArticleVariant = null;
              } else {
                _tmpArticleVariant = _cursor.getString(8);
              }
              final String _tmpUnitOfMeasureCode;
              if (_cursor.isNull(9)) {
                _tmpUnitOfMeasureCode = null;
              } else {
                _tmpUnitOfMeasureCode = _cursor.getString(9);
              }
              final String _tmpArticleDescription;
              if (_cursor.isNull(10)) {
                _tmpArticleDescription = null;
              } else {
                _tmpArticleDescription = _cursor.getString(10);
              }
              final String _tmpArticleVariantDescription;
              if (_cursor.isNull(11)) {
                _tmpArticleVariantDescription = null;
              } else {
                _tmpArticleVariantDescription = _cursor.getString(11);
              }
              final String _tmpLotId;
              if (_cursor.isNull(12)) {
                _tmpLotId = null;
              } else {
                _tmpLotId = _cursor.getString(12);
              }
              final BigDecimal _tmpAvailableQuantity;
              final String _tmp;
              if (_cursor.isNull(13)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(13);
              }
              _tmpAvailableQuantity = __bigDecimalConverter.fromString(_tmp);
              final int _tmpFlagNoLocationRules;
              _tmpFlagNoLocationRules = _cursor.getInt(14);
              final String _tmpLocalIdentifier;
              if (_cursor.isNull(15)) {
                _tmpLocalIdentifier = null;
              } else {
                _tmpLocalIdentifier = _cursor.getString(15);
              }
              final MovingState _tmpState;
              _tmpState = __MovingState_stringToEnum(_cursor.getString(16));
              final int _tmpFactorBoxes;
              _tmpFactorBoxes = _cursor.getInt(17);
              _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpUnitOfMeasureCode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotId,_tmpAvailableQuantity,_tmpFlagNoLocationRules,_tmpLocalIdentifier,_tmpState,_tmpFactorBoxes);
            }  else  {
              _tmpMovementRow = null;
            }
            final MovementRowQuantities _tmpQuantities;
            // The final mapping step builds the quantities from the two aliased sum columns.
            if (! (_cursor.isNull(18) && _cursor.isNull(19))) {
              final BigDecimal _tmpWithdrawnSum;
              final String _tmp_1;
              if (_cursor.isNull(18)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(18);
              }
              _tmpWithdrawnSum = __bigDecimalConverter.fromString(_tmp_1);
              final BigDecimal _tmpDepositedSum;
              final String _tmp_2;
              if (_cursor.isNull(19)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(19);
              }
              _tmpDepositedSum = __bigDecimalConverter.fromString(_tmp_2);
              _tmpQuantities = new MovementRowQuantities(_tmpWithdrawnSum,_tmpDepositedSum);
            }  else  {
              _tmpQuantities = null;
            }
            final MovementRowAndQuantities _item = new MovementRowAndQuantities(_tmpMovementRow,_tmpQuantities);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this class creates its BigDecimalConverter itself and needs no
  // converter instance supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Decodes a stored state name into MovingState. Matching is exact and case-sensitive. For
  // example, "Withdrawn" decodes but "withdrawn" throws.
  private MovingState __MovingState_stringToEnum(final String _value) {
    // A NULL state column yields a null state, not an exception.
    if (_value == null) {
      return null;
    }
    // Each case compares the whole stored string with one constant name.
    switch (_value) {
      case "Withdrawn": return MovingState.Withdrawn;
      case "InsufficientDeposits": return MovingState.InsufficientDeposits;
      case "ForcedDeposits": return MovingState.ForcedDeposits;
      case "CorrectDeposits": return MovingState.CorrectDeposits;
      // Any other text stops the mapping of the current query, and the caller receives the
      // exception.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
