/*
 * Stores and loads RoomZeroCheckingAccount objects in the SQLite table of the same name through
 * the Room library. The constructor builds three reusable statement adapters (insert-or-replace,
 * delete and update), each pairing fixed SQL with a bind routine that fills the `?` placeholders
 * by position from the entity's getters. Every public method runs its work through
 * DBUtil.performBlocking on the one shared RoomDatabase, so it blocks the calling thread until
 * done. Writes pass read-only false and transaction true; the full-table read passes read-only
 * true and no transaction. Columns are written and read in one fixed order of fifteen fields, so
 * the SQL strings, the bind indices and the read-side constructor call must all change together.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ICheckingAccountDao_Impl implements ICheckingAccountDao {
  // The database handle shared by all adapters and queries; each call obtains its connection from
  // it through performBlocking rather than holding one.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll; its SQL uses OR REPLACE, so
  // a row that breaks a uniqueness constraint is deleted and the new row is written in its place,
  // not rejected.
  private final EntityInsertAdapter<RoomZeroCheckingAccount> __insertAdapterOfRoomZeroCheckingAccount;

  // Deletes by checkingAccountUUID alone; every other field of the entity passed in is ignored.
  private final EntityDeleteOrUpdateAdapter<RoomZeroCheckingAccount> __deleteAdapterOfRoomZeroCheckingAccount;

  // Rewrites every column of the row whose checkingAccountUUID matches the entity's own value.
  private final EntityDeleteOrUpdateAdapter<RoomZeroCheckingAccount> __updateAdapterOfRoomZeroCheckingAccount;

  public ICheckingAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomZeroCheckingAccount = new EntityInsertAdapter<RoomZeroCheckingAccount>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order here fixes the bind indices 1 to 15 below; a column added or moved
        // must be changed in this string, in both bind routines, in the UPDATE string and in the
        // read mapping.
        return "INSERT OR REPLACE INTO `RoomZeroCheckingAccount` (`userUUID`,`checkingAccountUUID`,`customerOwnerUUID`,`routingNumber`,`accountNumber`,`isOdfiDebitBlocked`,`eligibility`,`eligibilityReason`,`maxCashAdvanceAmount`,`minCashAdvanceAmount`,`incrementCashAdvanceAmount`,`activeCashAdvanceStatus`,`activeCashAdvanceAmount`,`activeCashAdvanceDueDate`,`activeCashAdvanceReceivedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomZeroCheckingAccount entity) {
        // Each nullable String field follows this pattern: a null getter result becomes SQL NULL,
        // otherwise the text is bound at the column's position.
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getCheckingAccountUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCheckingAccountUUID());
        }
        if (entity.getCustomerOwnerUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCustomerOwnerUUID());
        }
        if (entity.getRoutingNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRoutingNumber());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAccountNumber());
        }
        // The primitive boolean has no null case and is stored as an integer, true as 1 and false
        // as 0; the read side turns any non-zero value back into true.
        final int _tmp = entity.isOdfiDebitBlocked() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getEligibility() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEligibility());
        }
        if (entity.getEligibilityReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEligibilityReason());
        }
        // The amount getters are boxed Longs, so null is checked first; unboxing into bindLong
        // happens only in the else branch, which keeps a null amount from throwing a
        // NullPointerException.
        if (entity.getMaxCashAdvanceAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxCashAdvanceAmount());
        }
        if (entity.getMinCashAdvanceAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMinCashAdvanceAmount());
        }
        if (entity.getIncrementCashAdvanceAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIncrementCashAdvanceAmount());
        }
        if (entity.getActiveCashAdvanceStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getActiveCashAdvanceStatus());
        }
        if (entity.getActiveCashAdvanceAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getActiveCashAdvanceAmount());
        }
        if (entity.getActiveCashAdvanceDueDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getActiveCashAdvanceDueDate());
        }
        if (entity.getActiveCashAdvanceReceivedDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getActiveCashAdvanceReceivedDate());
        }
      }
    };
    this.__deleteAdapterOfRoomZeroCheckingAccount = new EntityDeleteOrUpdateAdapter<RoomZeroCheckingAccount>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null checkingAccountUUID binds NULL, and `= NULL` is never true in SQL, so such an
        // entity deletes no row.
        return "DELETE FROM `RoomZeroCheckingAccount` WHERE `checkingAccountUUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomZeroCheckingAccount entity) {
        if (entity.getCheckingAccountUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCheckingAccountUUID());
        }
      }
    };
    this.__updateAdapterOfRoomZeroCheckingAccount = new EntityDeleteOrUpdateAdapter<RoomZeroCheckingAccount>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen placeholders: 1 to 15 set the columns in insert order and 16 is the WHERE key.
        // OR ABORT makes a constraint violation abort this statement with an exception instead of
        // replacing rows.
        return "UPDATE OR ABORT `RoomZeroCheckingAccount` SET `userUUID` = ?,`checkingAccountUUID` = ?,`customerOwnerUUID` = ?,`routingNumber` = ?,`accountNumber` = ?,`isOdfiDebitBlocked` = ?,`eligibility` = ?,`eligibilityReason` = ?,`maxCashAdvanceAmount` = ?,`minCashAdvanceAmount` = ?,`incrementCashAdvanceAmount` = ?,`activeCashAdvanceStatus` = ?,`activeCashAdvanceAmount` = ?,`activeCashAdvanceDueDate` = ?,`activeCashAdvanceReceivedDate` = ? WHERE `checkingAccountUUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomZeroCheckingAccount entity) {
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        // Index 2 sets checkingAccountUUID from the same getter that feeds the WHERE key at index
        // 16, so an update can never change an account's key; it rewrites the key with the value
        // it already has.
        if (entity.getCheckingAccountUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCheckingAccountUUID());
        }
        if (entity.getCustomerOwnerUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCustomerOwnerUUID());
        }
        if (entity.getRoutingNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRoutingNumber());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAccountNumber());
        }
        final int _tmp = entity.isOdfiDebitBlocked() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getEligibility() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEligibility());
        }
        if (entity.getEligibilityReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEligibilityReason());
        }
        if (entity.getMaxCashAdvanceAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxCashAdvanceAmount());
        }
        if (entity.getMinCashAdvanceAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMinCashAdvanceAmount());
        }
        if (entity.getIncrementCashAdvanceAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIncrementCashAdvanceAmount());
        }
        if (entity.getActiveCashAdvanceStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getActiveCashAdvanceStatus());
        }
        if (entity.getActiveCashAdvanceAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getActiveCashAdvanceAmount());
        }
        if (entity.getActiveCashAdvanceDueDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getActiveCashAdvanceDueDate());
        }
        if (entity.getActiveCashAdvanceReceivedDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getActiveCashAdvanceReceivedDate());
        }
        // The WHERE value; if no row has this checkingAccountUUID, or it is null, the update
        // matches nothing and changes nothing.
        if (entity.getCheckingAccountUUID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCheckingAccountUUID());
        }
      }
    };
  }

  // Runs one insert in a write transaction and returns the row id that insertAndReturnId reports
  // for the new row; when OR REPLACE removed an older row, the id is that of the row written in
  // its place.
  @Override
  public long insert(@NonNull final RoomZeroCheckingAccount item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomZeroCheckingAccount.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomZeroCheckingAccount> items) {
    // All items go through the one insert adapter inside a single transaction, so an exception
    // partway through rolls back the rows already written by this call; an empty list writes
    // nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomZeroCheckingAccount.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomZeroCheckingAccount item) {
    // The result of handle is dropped and the method returns void, so the caller cannot tell
    // whether any row matched; deleting an absent account is not an error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomZeroCheckingAccount.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomZeroCheckingAccount item) {
    // Also returns void, so an update whose key matches no row passes silently; callers needing
    // create-or-replace semantics would use insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomZeroCheckingAccount.handle(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public List<RoomZeroCheckingAccount> getAllCheckingAccounts() {
    final String _sql = "SELECT * FROM RoomZeroCheckingAccount";
    // Runs as a read-only operation with no transaction around it, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is stepped, so the order of
        // columns in `SELECT *` does not matter; a missing column makes the lookup throw, as its
        // name says.
        final int _columnIndexOfUserUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUUID");
        final int _columnIndexOfCheckingAccountUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkingAccountUUID");
        final int _columnIndexOfCustomerOwnerUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerOwnerUUID");
        final int _columnIndexOfRoutingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routingNumber");
        final int _columnIndexOfAccountNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountNumber");
        final int _columnIndexOfIsOdfiDebitBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOdfiDebitBlocked");
        final int _columnIndexOfEligibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibility");
        final int _columnIndexOfEligibilityReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibilityReason");
        final int _columnIndexOfMaxCashAdvanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxCashAdvanceAmount");
        final int _columnIndexOfMinCashAdvanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minCashAdvanceAmount");
        final int _columnIndexOfIncrementCashAdvanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incrementCashAdvanceAmount");
        final int _columnIndexOfActiveCashAdvanceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeCashAdvanceStatus");
        final int _columnIndexOfActiveCashAdvanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeCashAdvanceAmount");
        final int _columnIndexOfActiveCashAdvanceDueDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeCashAdvanceDueDate");
        final int _columnIndexOfActiveCashAdvanceReceivedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeCashAdvanceReceivedDate");
        // Filled in table order with no sorting; an empty table yields an empty list, never null.
        final List<RoomZeroCheckingAccount> _result = new ArrayList<RoomZeroCheckingAccount>();
        // step advances to the next result row and returns false after the last one, ending the
        // loop.
        while (_stmt.step()) {
          final String _tmpUserUUID;
          if (_stmt.isNull(_columnIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _stmt.getText(_columnIndexOfUserUUID);
          }
          final String _tmpCheckingAccountUUID;
          if (_stmt.isNull(_columnIndexOfCheckingAccountUUID)) {
            _tmpCheckingAccountUUID = null;
          } else {
            _tmpCheckingAccountUUID = _stmt.getText(_columnIndexOfCheckingAccountUUID);
          }
          final String _tmpCustomerOwnerUUID;
          if (_stmt.isNull(_columnIndexOfCustomerOwnerUUID)) {
            _tmpCustomerOwnerUUID = null;
          } else {
            _tmpCustomerOwnerUUID = _stmt.getText(_columnIndexOfCustomerOwnerUUID);
          }
          final String _tmpRoutingNumber;
          if (_stmt.isNull(_columnIndexOfRoutingNumber)) {
            _tmpRoutingNumber = null;
          } else {
            _tmpRoutingNumber = _stmt.getText(_columnIndexOfRoutingNumber);
          }
          final String _tmpAccountNumber;
          if (_stmt.isNull(_columnIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber);
          }
          final boolean _tmpIsOdfiDebitBlocked;
          final int _tmp;
          // No null check on this column; SQLite reads a NULL integer as 0, so a NULL stored here
          // comes back as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOdfiDebitBlocked));
          _tmpIsOdfiDebitBlocked = _tmp != 0;
          final String _tmpEligibility;
          if (_stmt.isNull(_columnIndexOfEligibility)) {
            _tmpEligibility = null;
          } else {
            _tmpEligibility = _stmt.getText(_columnIndexOfEligibility);
          }
          final String _tmpEligibilityReason;
          if (_stmt.isNull(_columnIndexOfEligibilityReason)) {
            _tmpEligibilityReason = null;
          } else {
            _tmpEligibilityReason = _stmt.getText(_columnIndexOfEligibilityReason);
          }
          // Nullable amounts are read into boxed Longs so that SQL NULL stays null rather than
          // turning into 0.
          final Long _tmpMaxCashAdvanceAmount;
          if (_stmt.isNull(_columnIndexOfMaxCashAdvanceAmount)) {
            _tmpMaxCashAdvanceAmount = null;
          } else {
            _tmpMaxCashAdvanceAmount = _stmt.getLong(_columnIndexOfMaxCashAdvanceAmount);
          }
          final Long _tmpMinCashAdvanceAmount;
          if (_stmt.isNull(_columnIndexOfMinCashAdvanceAmount)) {
            _tmpMinCashAdvanceAmount = null;
          } else {
            _tmpMinCashAdvanceAmount = _stmt.getLong(_columnIndexOfMinCashAdvanceAmount);
          }
          final Long _tmpIncrementCashAdvanceAmount;
          if (_stmt.isNull(_columnIndexOfIncrementCashAdvanceAmount)) {
            _tmpIncrementCashAdvanceAmount = null;
          } else {
            _tmpIncrementCashAdvanceAmount = _stmt.getLong(_columnIndexOfIncrementCashAdvanceAmount);
          }
          final String _tmpActiveCashAdvanceStatus;
          if (_stmt.isNull(_columnIndexOfActiveCashAdvanceStatus)) {
            _tmpActiveCashAdvanceStatus = null;
          } else {
            _tmpActiveCashAdvanceStatus = _stmt.getText(_columnIndexOfActiveCashAdvanceStatus);
          }
          final Long _tmpActiveCashAdvanceAmount;
          if (_stmt.isNull(_columnIndexOfActiveCashAdvanceAmount)) {
            _tmpActiveCashAdvanceAmount = null;
          } else {
            _tmpActiveCashAdvanceAmount = _stmt.getLong(_columnIndexOfActiveCashAdvanceAmount);
          }
          final String _tmpActiveCashAdvanceDueDate;
          if (_stmt.isNull(_columnIndexOfActiveCashAdvanceDueDate)) {
            _tmpActiveCashAdvanceDueDate = null;
          } else {
            _tmpActiveCashAdvanceDueDate = _stmt.getText(_columnIndexOfActiveCashAdvanceDueDate);
          }
          final String _tmpActiveCashAdvanceReceivedDate;
          if (_stmt.isNull(_columnIndexOfActiveCashAdvanceReceivedDate)) {
            _tmpActiveCashAdvanceReceivedDate = null;
          } else {
            _tmpActiveCashAdvanceReceivedDate = _stmt.getText(_columnIndexOfActiveCashAdvanceReceivedDate);
          }
          // Argument order must match the RoomZeroCheckingAccount constructor exactly; two swapped
          // String or Long columns would still compile and would silently trade values.
          _result.add(new RoomZeroCheckingAccount(_tmpUserUUID,_tmpCheckingAccountUUID,_tmpCustomerOwnerUUID,_tmpRoutingNumber,_tmpAccountNumber,_tmpIsOdfiDebitBlocked,_tmpEligibility,_tmpEligibilityReason,_tmpMaxCashAdvanceAmount,_tmpMinCashAdvanceAmount,_tmpIncrementCashAdvanceAmount,_tmpActiveCashAdvanceStatus,_tmpActiveCashAdvanceAmount,_tmpActiveCashAdvanceDueDate,_tmpActiveCashAdvanceReceivedDate));
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row
        // mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Having no WHERE clause, this removes every row of the table.
    final String _sql = "DELETE FROM RoomZeroCheckingAccount";
    // Runs as a write inside a transaction, like the adapter-based writes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it returns no rows, so the result of step is not
        // checked.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; every column maps directly to String, boolean or Long, so no
    // type conversion is registered.
    return Collections.emptyList();
  }
}
