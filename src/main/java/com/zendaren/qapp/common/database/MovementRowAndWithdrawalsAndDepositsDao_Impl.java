/*
 * Loads movement rows from the movement_rows table together with their records from
 * movement_withdrawn_deposited_quantity, and returns each row paired with its records as a
 * MovementRowAndWithdrawalsAndDeposits. Each public query binds its arguments and hands a Callable
 * to CoroutinesRoom, which runs it inside a database transaction so the row read and the
 * related-record read see the same data. The cursor is walked twice. The first pass collects row
 * ids as keys of a LongSparseArray of empty lists, and the relationship fetcher fills those lists
 * with one IN query per batch of at most 999 keys. The second pass builds the row objects and
 * attaches each row's list. Quantity text columns become BigDecimal through one shared converter,
 * and quantity_state text becomes a MovingState through a fixed switch.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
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

/**
 * Implements the DAO's suspend queries as methods that take a Continuation and return Object. The
 * result reaches the caller through the continuation. The class holds only the database handle and
 * one converter instance, both set when the object is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovementRowAndWithdrawalsAndDepositsDao_Impl implements MovementRowAndWithdrawalsAndDepositsDao {
  // Database that every query, cursor and transaction in this class runs against, supplied by the
  // constructor.
  private final RoomDatabase __db;

  // Shared by every query for the N_QTA_PRO_MAG, withdrawn_quantity and deposited_quantity text
  // columns. fromString receives null whenever the column is SQL NULL, so what a missing quantity
  // becomes is decided by BigDecimalConverter.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public MovementRowAndWithdrawalsAndDepositsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Finds a movement row by article barcode, location and lot, and returns it with its
  // withdrawn/deposited records, or null when nothing matches. If several rows match, only the
  // first cursor row becomes the result, although records are still fetched for every matched id.
  @Override
  public Object getRow(final String code, final String location, final String lot,
      final Continuation<? super MovementRowAndWithdrawalsAndDeposits> $completion) {
    final String _sql = "SELECT * FROM movement_rows WHERE BARCODE_ART = ? AND UBICAZ = ? AND C_ID_LTT = ?";
    // Reserves three bind slots, one per placeholder. The statement is released in the inner
    // finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because "BARCODE_ART = NULL" is never true in SQL, a
    // call such as getRow(null, "A1", "L7") matches no row and resolves to null rather than
    // matching rows whose barcode is empty.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 3;
    if (lot == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lot);
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the pending work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true argument asks Room to run the Callable as a transaction. The explicit begin/end
    // inside call() below also wraps the two SELECTs in one transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MovementRowAndWithdrawalsAndDeposits>() {
      @Override
      @Nullable
      public MovementRowAndWithdrawalsAndDeposits call() throws Exception {
        // The transaction spans both the movement_rows query and the relationship query, so the
        // attached records belong to the same database state as the rows. endTransaction always
        // runs in the outer finally, even when mapping throws.
        __db.beginTransaction();
        try {
          // The cursor is read twice below, once to gather ids and once to build objects, so it
          // must stay open until the inner finally closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // All 18 column positions are resolved once before any row is read. A missing column
            // fails here with an exception instead of producing a half-filled row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNIDMAGAZZINO = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
            final int _cursorIndexOfUBICAZ = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
            final int _cursorIndexOfBARCODEEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_EXT");
            final int _cursorIndexOfBARCODEINT = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_INT");
            final int _cursorIndexOfBARCODEART = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_ART");
            final int _cursorIndexOfCIDTPARTICOLO = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
            final int _cursorIndexOfCIDARTICOLO = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
            final int _cursorIndexOfCIDVARART = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
            final int _cursorIndexOfCIDUM = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
            final int _cursorIndexOfDESCRIARTI = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
            final int _cursorIndexOfDESCRIVAR = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
            final int _cursorIndexOfCIDLTT = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
            final int _cursorIndexOfNQTAPROMAG = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_PRO_MAG");
            final int _cursorIndexOfNFLAGNOUBICAZIONE = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
            final int _cursorIndexOfLocalIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "local_identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
            final int _cursorIndexOfNFATT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
            // Maps each row id to the list that will receive that row's withdrawn/deposited
            // records. The same list object is later attached to the result, so it must be filled
            // before the result is built.
            final LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>> _collectionWithdrawalsOrDeposits = new LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>>();
            // First pass: registers every id in the cursor. The containsKey check keeps one list
            // per id, so duplicate ids would share a single list instead of replacing it.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionWithdrawalsOrDeposits.containsKey(_tmpKey)) {
                _collectionWithdrawalsOrDeposits.put(_tmpKey, new ArrayList<DatabaseWithdrawnOrDepositedQuantity>());
              }
            }
            // Rewinds to before the first row so the mapping pass starts again at row 0 after the
            // id pass left the cursor at the end.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with the matching records before any result object is
            // assembled. An empty cursor leaves the map empty and no query is sent.
            __fetchRelationshipmovementWithdrawnDepositedQuantityAscomZendarenQappCommonDatabaseDatabaseWithdrawnOrDepositedQuantity(_collectionWithdrawalsOrDeposits);
            final MovementRowAndWithdrawalsAndDeposits _result;
            // Only the first row is mapped. An empty cursor makes the whole call resolve to null.
            if(_cursor.moveToFirst()) {
              final DatabaseMovementRow _tmpMovementRow;
              // The row object is set to null only when every one of the 18 columns is NULL. Even
              // then the wrapper is still created with its record list, so the result itself is
              // not null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNIDMAGAZZINO) && _cursor.isNull(_cursorIndexOfUBICAZ) && _cursor.isNull(_cursorIndexOfBARCODEEXT) && _cursor.isNull(_cursorIndexOfBARCODEINT) && _cursor.isNull(_cursorIndexOfBARCODEART) && _cursor.isNull(_cursorIndexOfCIDTPARTICOLO) && _cursor.isNull(_cursorIndexOfCIDARTICOLO) && _cursor.isNull(_cursorIndexOfCIDVARART) && _cursor.isNull(_cursorIndexOfCIDUM) && _cursor.isNull(_cursorIndexOfDESCRIARTI) && _cursor.isNull(_cursorIndexOfDESCRIVAR) && _cursor.isNull(_cursorIndexOfCIDLTT) && _cursor.isNull(_cursorIndexOfNQTAPROMAG) && _cursor.isNull(_cursorIndexOfNFLAGNOUBICAZIONE) && _cursor.isNull(_cursorIndexOfLocalIdentifier) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNFATT2)) {
                _tmpMovementRow = null;
              } else {
                final long _tmpId;
                // The id, N_ID_MAGAZZINO, N_FLAG_NO_UBICAZIONE and N_FATT_2 columns are read as
                // primitives without a NULL check, unlike the string columns below.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpNIDMAGAZZINO;
                _tmpNIDMAGAZZINO = _cursor.getInt(_cursorIndexOfNIDMAGAZZINO);
                final String _tmpUBICAZ;
                // Each text column follows the same pattern: SQL NULL becomes a Java null, and
                // anything else is read as a String.
                if (_cursor.isNull(_cursorIndexOfUBICAZ)) {
                  _tmpUBICAZ = null;
                } else {
                  _tmpUBICAZ = _cursor.getString(_cursorIndexOfUBICAZ);
                }
                final String _tmpBARCODEEXT;
                if (_cursor.isNull(_cursorIndexOfBARCODEEXT)) {
                  _tmpBARCODEEXT = null;
                } else {
                  _tmpBARCODEEXT = _cursor.getString(_cursorIndexOfBARCODEEXT);
                }
                final String _tmpBARCODEINT;
                if (_cursor.isNull(_cursorIndexOfBARCODEINT)) {
                  _tmpBARCODEINT = null;
                } else {
                  _tmpBARCODEINT = _cursor.getString(_cursorIndexOfBARCODEINT);
                }
                final String _tmpBARCODEART;
                if (_cursor.isNull(_cursorIndexOfBARCODEART)) {
                  _tmpBARCODEART = null;
                } else {
                  _tmpBARCODEART = _cursor.getString(_cursorIndexOfBARCODEART);
                }
                final String _tmpCIDTPARTICOLO;
                if (_cursor.isNull(_cursorIndexOfCIDTPARTICOLO)) {
                  _tmpCIDTPARTICOLO = null;
                } else {
                  _tmpCIDTPARTICOLO = _cursor.getString(_cursorIndexOfCIDTPARTICOLO);
                }
                final String _tmpCIDARTICOLO;
                if (_cursor.isNull(_cursorIndexOfCIDARTICOLO)) {
                  _tmpCIDARTICOLO = null;
                } else {
                  _tmpCIDARTICOLO = _cursor.getString(_cursorIndexOfCIDARTICOLO);
                }
                final String _tmpCIDVARART;
                if (_cursor.isNull(_cursorIndexOfCIDVARART)) {
                  _tmpCIDVARART = null;
                } else {
                  _tmpCIDVARART = _cursor.getString(_cursorIndexOfCIDVARART);
                }
                final String _tmpCIDUM;
                if (_cursor.isNull(_cursorIndexOfCIDUM)) {
                  _tmpCIDUM = null;
                } else {
                  _tmpCIDUM = _cursor.getString(_cursorIndexOfCIDUM);
                }
                final String _tmpDESCRIARTI;
                if (_cursor.isNull(_cursorIndexOfDESCRIARTI)) {
                  _tmpDESCRIARTI = null;
                } else {
                  _tmpDESCRIARTI = _cursor.getString(_cursorIndexOfDESCRIARTI);
                }
                final String _tmpDESCRIVAR;
                if (_cursor.isNull(_cursorIndexOfDESCRIVAR)) {
                  _tmpDESCRIVAR = null;
                } else {
                  _tmpDESCRIVAR = _cursor.getString(_cursorIndexOfDESCRIVAR);
                }
                final String _tmpCIDLTT;
                if (_cursor.isNull(_cursorIndexOfCIDLTT)) {
                  _tmpCIDLTT = null;
                } else {
                  _tmpCIDLTT = _cursor.getString(_cursorIndexOfCIDLTT);
                }
                final BigDecimal _tmpNQTAPROMAG;
                // The quantity is stored as text and turned into a BigDecimal by the shared
                // converter. The NULL check means the converter gets null rather than a string for
                // a missing value.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNQTAPROMAG)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNQTAPROMAG);
                }
                _tmpNQTAPROMAG = __bigDecimalConverter.fromString(_tmp);
                final int _tmpNFLAGNOUBICAZIONE;
                _tmpNFLAGNOUBICAZIONE = _cursor.getInt(_cursorIndexOfNFLAGNOUBICAZIONE);
                final String _tmpLocalIdentifier;
                if (_cursor.isNull(_cursorIndexOfLocalIdentifier)) {
                  _tmpLocalIdentifier = null;
                } else {
                  _tmpLocalIdentifier = _cursor.getString(_cursorIndexOfLocalIdentifier);
                }
                final MovingState _tmpState;
                // quantity_state is read without an isNull check. The helper turns a null string
                // into a null state, and it throws IllegalArgumentException for unrecognised text,
                // which aborts the whole call before the transaction is marked successful.
                _tmpState = __movingState_stringAsMovingState(_cursor.getString(_cursorIndexOfState));
                final int _tmpNFATT2;
                _tmpNFATT2 = _cursor.getInt(_cursorIndexOfNFATT2);
                // Arguments are passed positionally, so their order must match the
                // DatabaseMovementRow constructor parameters exactly.
                _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpNIDMAGAZZINO,_tmpUBICAZ,_tmpBARCODEEXT,_tmpBARCODEINT,_tmpBARCODEART,_tmpCIDTPARTICOLO,_tmpCIDARTICOLO,_tmpCIDVARART,_tmpCIDUM,_tmpDESCRIARTI,_tmpDESCRIVAR,_tmpCIDLTT,_tmpNQTAPROMAG,_tmpNFLAGNOUBICAZIONE,_tmpLocalIdentifier,_tmpState,_tmpNFATT2);
              }
              final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpWithdrawalsOrDepositsCollection;
              final long _tmpKey_1;
              // Looks up this row's list by id. Every id was registered in the first pass, and the
              // empty-list branch keeps the wrapper's list non-null in any case.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpWithdrawalsOrDepositsCollection_1 = _collectionWithdrawalsOrDeposits.get(_tmpKey_1);
              if (_tmpWithdrawalsOrDepositsCollection_1 != null) {
                _tmpWithdrawalsOrDepositsCollection = _tmpWithdrawalsOrDepositsCollection_1;
              } else {
                _tmpWithdrawalsOrDepositsCollection = new ArrayList<DatabaseWithdrawnOrDepositedQuantity>();
              }
              _result = new MovementRowAndWithdrawalsAndDeposits(_tmpMovementRow,_tmpWithdrawalsOrDepositsCollection);
            } else {
              _result = null;
            }
            // Marks success only after the result is fully built. The finally blocks then close
            // the cursor, release the statement and end the transaction, in that order.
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

  // Same flow as the three-argument getRow but keyed on the primary id column. It resolves to null
  // when no row has that id, and otherwise pairs the row with its withdrawn/deposited records.
  @Override
  public Object getRow(final long rowId,
      final Continuation<? super MovementRowAndWithdrawalsAndDeposits> $completion) {
    final String _sql = "SELECT * FROM movement_rows WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rowId is a primitive long, so there is no NULL branch here. The single placeholder always
    // receives a concrete value.
    _statement.bindLong(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MovementRowAndWithdrawalsAndDeposits>() {
      @Override
      @Nullable
      public MovementRowAndWithdrawalsAndDeposits call() throws Exception {
        // The transaction covers this query and the relationship query, so the records match the
        // row as read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNIDMAGAZZINO = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
            final int _cursorIndexOfUBICAZ = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
            final int _cursorIndexOfBARCODEEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_EXT");
            final int _cursorIndexOfBARCODEINT = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_INT");
            final int _cursorIndexOfBARCODEART = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_ART");
            final int _cursorIndexOfCIDTPARTICOLO = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
            final int _cursorIndexOfCIDARTICOLO = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
            final int _cursorIndexOfCIDVARART = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
            final int _cursorIndexOfCIDUM = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
            final int _cursorIndexOfDESCRIARTI = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
            final int _cursorIndexOfDESCRIVAR = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
            final int _cursorIndexOfCIDLTT = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
            final int _cursorIndexOfNQTAPROMAG = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_PRO_MAG");
            final int _cursorIndexOfNFLAGNOUBICAZIONE = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
            final int _cursorIndexOfLocalIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "local_identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
            final int _cursorIndexOfNFATT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
            // Same id-to-list map as in the other getRow. With a lookup by id, it normally holds
            // at most one key.
            final LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>> _collectionWithdrawalsOrDeposits = new LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionWithdrawalsOrDeposits.containsKey(_tmpKey)) {
                _collectionWithdrawalsOrDeposits.put(_tmpKey, new ArrayList<DatabaseWithdrawnOrDepositedQuantity>());
              }
            }
            // Needed before moveToFirst so both passes begin from a known cursor position.
            _cursor.moveToPosition(-1);
            // Loads the records for the collected id, or does nothing when no row matched.
            __fetchRelationshipmovementWithdrawnDepositedQuantityAscomZendarenQappCommonDatabaseDatabaseWithdrawnOrDepositedQuantity(_collectionWithdrawalsOrDeposits);
            final MovementRowAndWithdrawalsAndDeposits _result;
            // A missing id leaves the cursor empty, and the method resolves to null.
            if(_cursor.moveToFirst()) {
              final DatabaseMovementRow _tmpMovementRow;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNIDMAGAZZINO) && _cursor.isNull(_cursorIndexOfUBICAZ) && _cursor.isNull(_cursorIndexOfBARCODEEXT) && _cursor.isNull(_cursorIndexOfBARCODEINT) && _cursor.isNull(_cursorIndexOfBARCODEART) && _cursor.isNull(_cursorIndexOfCIDTPARTICOLO) && _cursor.isNull(_cursorIndexOfCIDARTICOLO) && _cursor.isNull(_cursorIndexOfCIDVARART) && _cursor.isNull(_cursorIndexOfCIDUM) && _cursor.isNull(_cursorIndexOfDESCRIARTI) && _cursor.isNull(_cursorIndexOfDESCRIVAR) && _cursor.isNull(_cursorIndexOfCIDLTT) && _cursor.isNull(_cursorIndexOfNQTAPROMAG) && _cursor.isNull(_cursorIndexOfNFLAGNOUBICAZIONE) && _cursor.isNull(_cursorIndexOfLocalIdentifier) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNFATT2)) {
                _tmpMovementRow = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpNIDMAGAZZINO;
                _tmpNIDMAGAZZINO = _cursor.getInt(_cursorIndexOfNIDMAGAZZINO);
                final String _tmpUBICAZ;
                if (_cursor.isNull(_cursorIndexOfUBICAZ)) {
                  _tmpUBICAZ = null;
                } else {
                  _tmpUBICAZ = _cursor.getString(_cursorIndexOfUBICAZ);
                }
                final String _tmpBARCODEEXT;
                if (_cursor.isNull(_cursorIndexOfBARCODEEXT)) {
                  _tmpBARCODEEXT = null;
                } else {
                  _tmpBARCODEEXT = _cursor.getString(_cursorIndexOfBARCODEEXT);
                }
                final String _tmpBARCODEINT;
                if (_cursor.isNull(_cursorIndexOfBARCODEINT)) {
                  _tmpBARCODEINT = null;
                } else {
                  _tmpBARCODEINT = _cursor.getString(_cursorIndexOfBARCODEINT);
                }
                final String _tmpBARCODEART;
                if (_cursor.isNull(_cursorIndexOfBARCODEART)) {
                  _tmpBARCODEART = null;
                } else {
                  _tmpBARCODEART = _cursor.getString(_cursorIndexOfBARCODEART);
                }
                final String _tmpCIDTPARTICOLO;
                if (_cursor.isNull(_cursorIndexOfCIDTPARTICOLO)) {
                  _tmpCIDTPARTICOLO = null;
                } else {
                  _tmpCIDTPARTICOLO = _cursor.getString(_cursorIndexOfCIDTPARTICOLO);
                }
                final String _tmpCIDARTICOLO;
                if (_cursor.isNull(_cursorIndexOfCIDARTICOLO)) {
                  _tmpCIDARTICOLO = null;
                } else {
                  _tmpCIDARTICOLO = _cursor.getString(_cursorIndexOfCIDARTICOLO);
                }
                final String _tmpCIDVARART;
                if (_cursor.isNull(_cursorIndexOfCIDVARART)) {
                  _tmpCIDVARART = null;
                } else {
                  _tmpCIDVARART = _cursor.getString(_cursorIndexOfCIDVARART);
                }
                final String _tmpCIDUM;
                if (_cursor.isNull(_cursorIndexOfCIDUM)) {
                  _tmpCIDUM = null;
                } else {
                  _tmpCIDUM = _cursor.getString(_cursorIndexOfCIDUM);
                }
                final String _tmpDESCRIARTI;
                if (_cursor.isNull(_cursorIndexOfDESCRIARTI)) {
                  _tmpDESCRIARTI = null;
                } else {
                  _tmpDESCRIARTI = _cursor.getString(_cursorIndexOfDESCRIARTI);
                }
                final String _tmpDESCRIVAR;
                if (_cursor.isNull(_cursorIndexOfDESCRIVAR)) {
                  _tmpDESCRIVAR = null;
                } else {
                  _tmpDESCRIVAR = _cursor.getString(_cursorIndexOfDESCRIVAR);
                }
                final String _tmpCIDLTT;
                if (_cursor.isNull(_cursorIndexOfCIDLTT)) {
                  _tmpCIDLTT = null;
                } else {
                  _tmpCIDLTT = _cursor.getString(_cursorIndexOfCIDLTT);
                }
                final BigDecimal _tmpNQTAPROMAG;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNQTAPROMAG)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNQTAPROMAG);
                }
                _tmpNQTAPROMAG = __bigDecimalConverter.fromString(_tmp);
                final int _tmpNFLAGNOUBICAZIONE;
                _tmpNFLAGNOUBICAZIONE = _cursor.getInt(_cursorIndexOfNFLAGNOUBICAZIONE);
                final String _tmpLocalIdentifier;
                if (_cursor.isNull(_cursorIndexOfLocalIdentifier)) {
                  _tmpLocalIdentifier = null;
                } else {
                  _tmpLocalIdentifier = _cursor.getString(_cursorIndexOfLocalIdentifier);
                }
                final MovingState _tmpState;
                // As in the other getRow, unknown state text throws and the transaction is ended
                // without being marked successful.
                _tmpState = __movingState_stringAsMovingState(_cursor.getString(_cursorIndexOfState));
                final int _tmpNFATT2;
                _tmpNFATT2 = _cursor.getInt(_cursorIndexOfNFATT2);
                _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpNIDMAGAZZINO,_tmpUBICAZ,_tmpBARCODEEXT,_tmpBARCODEINT,_tmpBARCODEART,_tmpCIDTPARTICOLO,_tmpCIDARTICOLO,_tmpCIDVARART,_tmpCIDUM,_tmpDESCRIARTI,_tmpDESCRIVAR,_tmpCIDLTT,_tmpNQTAPROMAG,_tmpNFLAGNOUBICAZIONE,_tmpLocalIdentifier,_tmpState,_tmpNFATT2);
              }
              final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpWithdrawalsOrDepositsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Picks up the list filled by the relationship fetch for this id. Even a row with no
              // records gets an empty list, never null.
              final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpWithdrawalsOrDepositsCollection_1 = _collectionWithdrawalsOrDeposits.get(_tmpKey_1);
              if (_tmpWithdrawalsOrDepositsCollection_1 != null) {
                _tmpWithdrawalsOrDepositsCollection = _tmpWithdrawalsOrDepositsCollection_1;
              } else {
                _tmpWithdrawalsOrDepositsCollection = new ArrayList<DatabaseWithdrawnOrDepositedQuantity>();
              }
              _result = new MovementRowAndWithdrawalsAndDeposits(_tmpMovementRow,_tmpWithdrawalsOrDepositsCollection);
            } else {
              _result = null;
            }
            // Reached only when every column mapped without an exception.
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

  // Returns every movement row with its records, in the order the cursor yields them. An empty
  // table resolves to an empty list, not null, as the @NonNull result requires.
  @Override
  public Object getAll(
      final Continuation<? super List<MovementRowAndWithdrawalsAndDeposits>> $completion) {
    final String _sql = "SELECT * FROM movement_rows";
    // The query has no placeholders, so zero bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MovementRowAndWithdrawalsAndDeposits>>() {
      @Override
      @NonNull
      public List<MovementRowAndWithdrawalsAndDeposits> call() throws Exception {
        // Both the full-table read and the relationship read happen in this one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNIDMAGAZZINO = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
            final int _cursorIndexOfUBICAZ = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
            final int _cursorIndexOfBARCODEEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_EXT");
            final int _cursorIndexOfBARCODEINT = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_INT");
            final int _cursorIndexOfBARCODEART = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE_ART");
            final int _cursorIndexOfCIDTPARTICOLO = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
            final int _cursorIndexOfCIDARTICOLO = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
            final int _cursorIndexOfCIDVARART = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
            final int _cursorIndexOfCIDUM = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
            final int _cursorIndexOfDESCRIARTI = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
            final int _cursorIndexOfDESCRIVAR = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
            final int _cursorIndexOfCIDLTT = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
            final int _cursorIndexOfNQTAPROMAG = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_PRO_MAG");
            final int _cursorIndexOfNFLAGNOUBICAZIONE = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
            final int _cursorIndexOfLocalIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "local_identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
            final int _cursorIndexOfNFATT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
            // Holds one list per row id across the whole table. The relationship fetch splits it
            // into batches of 999 keys when it grows larger.
            final LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>> _collectionWithdrawalsOrDeposits = new LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>>();
            // First pass gathers every id before any record is fetched. This lets all related
            // records arrive through a few IN queries instead of one query per row.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionWithdrawalsOrDeposits.containsKey(_tmpKey)) {
                _collectionWithdrawalsOrDeposits.put(_tmpKey, new ArrayList<DatabaseWithdrawnOrDepositedQuantity>());
              }
            }
            // Rewinding is required here: the mapping loop below uses moveToNext, which would
            // return false at once if the cursor were still past the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmovementWithdrawnDepositedQuantityAscomZendarenQappCommonDatabaseDatabaseWithdrawnOrDepositedQuantity(_collectionWithdrawalsOrDeposits);
            // Pre-sized to the cursor's row count, since exactly one item is added per row.
            final List<MovementRowAndWithdrawalsAndDeposits> _result = new ArrayList<MovementRowAndWithdrawalsAndDeposits>(_cursor.getCount());
            // Second pass: each cursor row produces exactly one wrapper, appended in cursor order.
            while(_cursor.moveToNext()) {
              final DatabaseMovementRow _tmpMovementRow;
              // A row whose columns are all NULL yields a wrapper with a null movement row rather
              // than being skipped.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNIDMAGAZZINO) && _cursor.isNull(_cursorIndexOfUBICAZ) && _cursor.isNull(_cursorIndexOfBARCODEEXT) && _cursor.isNull(_cursorIndexOfBARCODEINT) && _cursor.isNull(_cursorIndexOfBARCODEART) && _cursor.isNull(_cursorIndexOfCIDTPARTICOLO) && _cursor.isNull(_cursorIndexOfCIDARTICOLO) && _cursor.isNull(_cursorIndexOfCIDVARART) && _cursor.isNull(_cursorIndexOfCIDUM) && _cursor.isNull(_cursorIndexOfDESCRIARTI) && _cursor.isNull(_cursorIndexOfDESCRIVAR) && _cursor.isNull(_cursorIndexOfCIDLTT) && _cursor.isNull(_cursorIndexOfNQTAPROMAG) && _cursor.isNull(_cursorIndexOfNFLAGNOUBICAZIONE) && _cursor.isNull(_cursorIndexOfLocalIdentifier) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNFATT2)) {
                _tmpMovementRow = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpNIDMAGAZZINO;
                _tmpNIDMAGAZZINO = _cursor.getInt(_cursorIndexOfNIDMAGAZZINO);
                final String _tmpUBICAZ;
                if (_cursor.isNull(_cursorIndexOfUBICAZ)) {
                  _tmpUBICAZ = null;
                } else {
                  _tmpUBICAZ = _cursor.getString(_cursorIndexOfUBICAZ);
                }
                final String _tmpBARCODEEXT;
                if (_cursor.isNull(_cursorIndexOfBARCODEEXT)) {
                  _tmpBARCODEEXT = null;
                } else {
                  _tmpBARCODEEXT = _cursor.getString(_cursorIndexOfBARCODEEXT);
                }
                final String _tmpBARCODEINT;
                if (_cursor.isNull(_cursorIndexOfBARCODEINT)) {
                  _tmpBARCODEINT = null;
                } else {
                  _tmpBARCODEINT = _cursor.getString(_cursorIndexOfBARCODEINT);
                }
                final String _tmpBARCODEART;
                if (_cursor.isNull(_cursorIndexOfBARCODEART)) {
                  _tmpBARCODEART = null;
                } else {
                  _tmpBARCODEART = _cursor.getString(_cursorIndexOfBARCODEART);
                }
                final String _tmpCIDTPARTICOLO;
                if (_cursor.isNull(_cursorIndexOfCIDTPARTICOLO)) {
                  _tmpCIDTPARTICOLO = null;
                } else {
                  _tmpCIDTPARTICOLO = _cursor.getString(_cursorIndexOfCIDTPARTICOLO);
                }
                final String _tmpCIDARTICOLO;
                if (_cursor.isNull(_cursorIndexOfCIDARTICOLO)) {
                  _tmpCIDARTICOLO = null;
                } else {
                  _tmpCIDARTICOLO = _cursor.getString(_cursorIndexOfCIDARTICOLO);
                }
                final String _tmpCIDVARART;
                if (_cursor.isNull(_cursorIndexOfCIDVARART)) {
                  _tmpCIDVARART = null;
                } else {
                  _tmpCIDVARART = _cursor.getString(_cursorIndexOfCIDVARART);
                }
                final String _tmpCIDUM;
                if (_cursor.isNull(_cursorIndexOfCIDUM)) {
                  _tmpCIDUM = null;
                } else {
                  _tmpCIDUM = _cursor.getString(_cursorIndexOfCIDUM);
                }
                final String _tmpDESCRIARTI;
                if (_cursor.isNull(_cursorIndexOfDESCRIARTI)) {
                  _tmpDESCRIARTI = null;
                } else {
                  _tmpDESCRIARTI = _cursor.getString(_cursorIndexOfDESCRIARTI);
                }
                final String _tmpDESCRIVAR;
                if (_cursor.isNull(_cursorIndexOfDESCRIVAR)) {
                  _tmpDESCRIVAR = null;
                } else {
                  _tmpDESCRIVAR = _cursor.getString(_cursorIndexOfDESCRIVAR);
                }
                final String _tmpCIDLTT;
                if (_cursor.isNull(_cursorIndexOfCIDLTT)) {
                  _tmpCIDLTT = null;
                } else {
                  _tmpCIDLTT = _cursor.getString(_cursorIndexOfCIDLTT);
                }
                final BigDecimal _tmpNQTAPROMAG;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNQTAPROMAG)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNQTAPROMAG);
                }
                _tmpNQTAPROMAG = __bigDecimalConverter.fromString(_tmp);
                final int _tmpNFLAGNOUBICAZIONE;
                _tmpNFLAGNOUBICAZIONE = _cursor.getInt(_cursorIndexOfNFLAGNOUBICAZIONE);
                final String _tmpLocalIdentifier;
                if (_cursor.isNull(_cursorIndexOfLocalIdentifier)) {
                  _tmpLocalIdentifier = null;
                } else {
                  _tmpLocalIdentifier = _cursor.getString(_cursorIndexOfLocalIdentifier);
                }
                final MovingState _tmpState;
                // A single row with unrecognised state text makes the whole list call fail. No
                // partial list is returned.
                _tmpState = __movingState_stringAsMovingState(_cursor.getString(_cursorIndexOfState));
                final int _tmpNFATT2;
                _tmpNFATT2 = _cursor.getInt(_cursorIndexOfNFATT2);
                _tmpMovementRow = new DatabaseMovementRow(_tmpId,_tmpNIDMAGAZZINO,_tmpUBICAZ,_tmpBARCODEEXT,_tmpBARCODEINT,_tmpBARCODEART,_tmpCIDTPARTICOLO,_tmpCIDARTICOLO,_tmpCIDVARART,_tmpCIDUM,_tmpDESCRIARTI,_tmpDESCRIVAR,_tmpCIDLTT,_tmpNQTAPROMAG,_tmpNFLAGNOUBICAZIONE,_tmpLocalIdentifier,_tmpState,_tmpNFATT2);
              }
              final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpWithdrawalsOrDepositsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Lists were filled by the fetch above, so each wrapper receives the complete set of
              // records for its id.
              final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpWithdrawalsOrDepositsCollection_1 = _collectionWithdrawalsOrDeposits.get(_tmpKey_1);
              if (_tmpWithdrawalsOrDepositsCollection_1 != null) {
                _tmpWithdrawalsOrDepositsCollection = _tmpWithdrawalsOrDepositsCollection_1;
              } else {
                _tmpWithdrawalsOrDepositsCollection = new ArrayList<DatabaseWithdrawnOrDepositedQuantity>();
              }
              final MovementRowAndWithdrawalsAndDeposits _item;
              _item = new MovementRowAndWithdrawalsAndDeposits(_tmpMovementRow,_tmpWithdrawalsOrDepositsCollection);
              // Items are added in cursor order. With no ORDER BY in the SQL, that order is
              // whatever SQLite returns.
              _result.add(_item);
            }
            // Success is marked only after every row has been mapped.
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

  // Returns no converter classes, because the BigDecimal conversion uses an instance created by
  // this class rather than one supplied through the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in the map the withdrawn/deposited records whose movement_row_id equals
  // that list's key. It returns nothing, and results arrive only through the mutated lists. It
  // runs on the caller's transaction and does not open its own.
  private void __fetchRelationshipmovementWithdrawnDepositedQuantityAscomZendarenQappCommonDatabaseDatabaseWithdrawnOrDepositedQuantity(
      @NonNull final LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>> _map) {
    // An empty map means no rows were found, so no SQL is built. This also avoids an "IN ()"
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of 999 keys to stay within SQLite's bind parameter limit
    if (_map.size() > 999) {
      // Each batch map holds the same list objects as the outer map, so records appended through a
      // batch land in the caller's lists.
      LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>> _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Example: 2500 keys are sent as batches of 999 and 999 inside the loop, then the remaining
      // 502 by the call after it. Each recursive call sees at most 999 keys and takes the direct
      // query path.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once, and a fresh map is started so the next keys are not
        // re-queried.
        if (_tmpIndex == 999) {
          __fetchRelationshipmovementWithdrawnDepositedQuantityAscomZendarenQappCommonDatabaseDatabaseWithdrawnOrDepositedQuantity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseWithdrawnOrDepositedQuantity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of 999, _tmpIndex is
      // 0 here and no empty query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipmovementWithdrawnDepositedQuantityAscomZendarenQappCommonDatabaseDatabaseWithdrawnOrDepositedQuantity(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key. With keys 4, 9 and 12 it ends "IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`movement_row_id`,`UBICAZ`,`withdrawn_quantity`,`deposited_quantity` FROM `movement_withdrawn_deposited_quantity` WHERE `movement_row_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The map holds at most 999 keys here, so the count stays within
    // the bind limit noted above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, starting at bind index 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex = _argIndex + 1;
    }
    // The cursor is read only once, forward, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses getColumnIndex, which returns -1 instead of throwing when the column is absent. In
      // that case the lists are left empty, and the cursor is still closed by the finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "movement_row_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the explicit column list in the SELECT above, so they must change
      // with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMovementRowId = 1;
      final int _cursorIndexOfUBICAZ = 2;
      final int _cursorIndexOfWithdrawnQuantity = 3;
      final int _cursorIndexOfDepositedQuantity = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only records whose movement_row_id is a key of the map are kept. The IN clause should
        // make every record match, and the null check guards the rest.
        final ArrayList<DatabaseWithdrawnOrDepositedQuantity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseWithdrawnOrDepositedQuantity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpMovementRowId;
          _tmpMovementRowId = _cursor.getLong(_cursorIndexOfMovementRowId);
          final String _tmpUBICAZ;
          if (_cursor.isNull(_cursorIndexOfUBICAZ)) {
            _tmpUBICAZ = null;
          } else {
            _tmpUBICAZ = _cursor.getString(_cursorIndexOfUBICAZ);
          }
          final BigDecimal _tmpWithdrawnQuantity;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfWithdrawnQuantity)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfWithdrawnQuantity);
          }
          // Both quantity columns pass through the shared converter, with null standing for SQL
          // NULL.
          _tmpWithdrawnQuantity = __bigDecimalConverter.fromString(_tmp);
          final BigDecimal _tmpDepositedQuantity;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDepositedQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDepositedQuantity);
          }
          _tmpDepositedQuantity = __bigDecimalConverter.fromString(_tmp_1);
          // Positional constructor arguments must stay in the order of
          // DatabaseWithdrawnOrDepositedQuantity's parameters.
          _item_1 = new DatabaseWithdrawnOrDepositedQuantity(_tmpId,_tmpMovementRowId,_tmpUBICAZ,_tmpWithdrawnQuantity,_tmpDepositedQuantity);
          // Appending to the shared list is how the record reaches the wrapper built by the
          // calling query.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps stored state text to MovingState by exact, case-sensitive match on the four constant
  // names. A null value returns null, and any other text, for example "withdrawn" in lower case,
  // throws.
  private MovingState __movingState_stringAsMovingState(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "Withdrawn": {
        return MovingState.Withdrawn;
      }
      case "InsufficientDeposits": {
        return MovingState.InsufficientDeposits;
      }
      case "ForcedDeposits": {
        return MovingState.ForcedDeposits;
      }
      case "CorrectDeposits": {
        return MovingState.CorrectDeposits;
      }
      default: {
        // The message carries the offending value. The exception propagates out of the query's
        // call() and fails the coroutine.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
