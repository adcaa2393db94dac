/*
 * Stores and reads RoomApplicationGraphQL rows in a Room table of the same name. The constructor
 * builds three statement adapters, for insert-or-replace, delete by uuid and update by uuid, that
 * bind an entity's eleven fields to positional placeholders in column order. All three adapters
 * and the read path share one GraphQLDBConverters to turn the two Date fields into Long timestamps
 * and back. Each public method runs its work through DBUtil.performBlocking on the given
 * RoomDatabase, with writes inside a transaction and reads outside one. getAllApplications
 * rebuilds one entity per row, and the two bulk deletes prepare plain SQL inside the connection
 * block.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IApplicationGraphQLDao_Impl implements IApplicationGraphQLDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<RoomApplicationGraphQL> __insertAdapterOfRoomApplicationGraphQL;

  private final EntityDeleteOrUpdateAdapter<RoomApplicationGraphQL> __deleteAdapterOfRoomApplicationGraphQL;

  private final EntityDeleteOrUpdateAdapter<RoomApplicationGraphQL> __updateAdapterOfRoomApplicationGraphQL;

  // Sharing one converter between the adapters and getAllApplications keeps Date-to-Long
  // conversion identical on write and read. Whenever it yields null, the column is bound as SQL
  // NULL.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  public IApplicationGraphQLDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    // INSERT OR REPLACE turns a unique-key conflict into replacing the stored row instead of
    // failing, so re-inserting a clashing application overwrites it.
    this.__insertAdapterOfRoomApplicationGraphQL = new EntityInsertAdapter<RoomApplicationGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RoomApplicationGraphQL` (`uuid`,`customerUuid`,`status`,`stage`,`productType`,`createdAt`,`closedAt`,`creditLimit`,`creditLimitDisplay`,`installmentAmount`,`installmentAmountDisplay`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomApplicationGraphQL entity) {
        // Placeholders are numbered from 1 in the INSERT's column order. A null field binds SQL
        // NULL rather than being skipped, so later indices never shift.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getCustomerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCustomerUuid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStatus());
        }
        if (entity.getStage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStage());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductType());
        }
        // Dates are stored as integers. The converter's Long is bound with bindLong at slot 6 for
        // createdAt and slot 7 for closedAt.
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __graphQLDBConverters.dateToTimestamp(entity.getClosedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // creditLimit and installmentAmount are boxed Doubles and are unboxed only after the null
        // check. A missing amount is therefore stored as NULL, not 0.0.
        if (entity.getCreditLimit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCreditLimit());
        }
        if (entity.getCreditLimitDisplay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCreditLimitDisplay());
        }
        if (entity.getInstallmentAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getInstallmentAmount());
        }
        if (entity.getInstallmentAmountDisplay() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInstallmentAmountDisplay());
        }
      }
    };
    // Delete matches on uuid alone, so every other field of the passed entity is ignored.
    this.__deleteAdapterOfRoomApplicationGraphQL = new EntityDeleteOrUpdateAdapter<RoomApplicationGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RoomApplicationGraphQL` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomApplicationGraphQL entity) {
        // A null uuid binds NULL, and `uuid = NULL` is never true in SQL, so deleting an entity
        // without a uuid removes nothing.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint conflict abort the statement, and the resulting error
    // propagates out of update().
    this.__updateAdapterOfRoomApplicationGraphQL = new EntityDeleteOrUpdateAdapter<RoomApplicationGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RoomApplicationGraphQL` SET `uuid` = ?,`customerUuid` = ?,`status` = ?,`stage` = ?,`productType` = ?,`createdAt` = ?,`closedAt` = ?,`creditLimit` = ?,`creditLimitDisplay` = ?,`installmentAmount` = ?,`installmentAmountDisplay` = ? WHERE `uuid` = ?";
      }

      // Slots 1 to 11 receive the new values in the same order as the insert adapter, and slot 12
      // receives the uuid for the WHERE clause. Both uuids come from the same entity, so the row
      // keeps its uuid and only the other columns change.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomApplicationGraphQL entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getCustomerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCustomerUuid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStatus());
        }
        if (entity.getStage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStage());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductType());
        }
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __graphQLDBConverters.dateToTimestamp(entity.getClosedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getCreditLimit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCreditLimit());
        }
        if (entity.getCreditLimitDisplay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCreditLimitDisplay());
        }
        if (entity.getInstallmentAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getInstallmentAmount());
        }
        if (entity.getInstallmentAmountDisplay() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInstallmentAmountDisplay());
        }
        // If the uuid in slot 12 is not already stored, the WHERE clause matches no row and the
        // update changes nothing without raising an error.
        if (entity.getUuid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final RoomApplicationGraphQL item) {
    // Java callers can ignore @NonNull, so the explicit check fails before any connection or
    // transaction is acquired.
    if (item == null) throw new NullPointerException();
    // Runs as a writable transaction (read-only false, in-transaction true) and returns the SQLite
    // row id of the inserted or replacing row.
    return DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      return __insertAdapterOfRoomApplicationGraphQL.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomApplicationGraphQL> items) {
    if (items == null) throw new NullPointerException();
    // The whole batch is inserted in one transaction, so an exception partway through leaves none
    // of it committed.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __insertAdapterOfRoomApplicationGraphQL.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomApplicationGraphQL item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      // handle's affected-row count is discarded, so callers cannot tell whether any row matched.
      __deleteAdapterOfRoomApplicationGraphQL.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomApplicationGraphQL item) {
    if (item == null) throw new NullPointerException();
    // Same write-transaction pattern as delete. A row that no longer exists simply stays absent,
    // with nothing reported.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __updateAdapterOfRoomApplicationGraphQL.handle(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public List<RoomApplicationGraphQL> getAllApplications() {
    final String _sql = "SELECT * FROM RoomApplicationGraphQL";
    // Read-only access without a transaction. The full result is materialised into a list before
    // returning, so an empty table yields an empty list, never null.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are located by name once, before the loop, so the mapping does not depend on
        // SELECT * column order. A missing column throws here rather than on each row.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stage");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfClosedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedAt");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfCreditLimitDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimitDisplay");
        final int _columnIndexOfInstallmentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installmentAmount");
        final int _columnIndexOfInstallmentAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installmentAmountDisplay");
        final List<RoomApplicationGraphQL> _result = new ArrayList<RoomApplicationGraphQL>();
        // step() advances to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpCustomerUuid;
          if (_stmt.isNull(_columnIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _stmt.getText(_columnIndexOfCustomerUuid);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpStage;
          if (_stmt.isNull(_columnIndexOfStage)) {
            _tmpStage = null;
          } else {
            _tmpStage = _stmt.getText(_columnIndexOfStage);
          }
          final String _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _stmt.getText(_columnIndexOfProductType);
          }
          // The timestamp is read into a nullable Long first, so a NULL column reaches the
          // converter as null. Calling getLong on NULL would give 0 instead.
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp);
          final Date _tmpClosedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfClosedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClosedAt);
          }
          _tmpClosedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final Double _tmpCreditLimit;
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null;
          } else {
            _tmpCreditLimit = _stmt.getDouble(_columnIndexOfCreditLimit);
          }
          final String _tmpCreditLimitDisplay;
          if (_stmt.isNull(_columnIndexOfCreditLimitDisplay)) {
            _tmpCreditLimitDisplay = null;
          } else {
            _tmpCreditLimitDisplay = _stmt.getText(_columnIndexOfCreditLimitDisplay);
          }
          final Double _tmpInstallmentAmount;
          if (_stmt.isNull(_columnIndexOfInstallmentAmount)) {
            _tmpInstallmentAmount = null;
          } else {
            _tmpInstallmentAmount = _stmt.getDouble(_columnIndexOfInstallmentAmount);
          }
          final String _tmpInstallmentAmountDisplay;
          if (_stmt.isNull(_columnIndexOfInstallmentAmountDisplay)) {
            _tmpInstallmentAmountDisplay = null;
          } else {
            _tmpInstallmentAmountDisplay = _stmt.getText(_columnIndexOfInstallmentAmountDisplay);
          }
          // Arguments must stay in the entity constructor's parameter order. Every field is read
          // before construction, giving one object per row.
          _result.add(new RoomApplicationGraphQL(_tmpUuid,_tmpCustomerUuid,_tmpStatus,_tmpStage,_tmpProductType,_tmpCreatedAt,_tmpClosedAt,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpInstallmentAmount,_tmpInstallmentAmountDisplay));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllByUuids(@NonNull final List<String> uuids) {
    // The IN list is sized to the input: three uuids give `IN (?,?,?)`. The SQL is built before
    // any connection is taken, and a null list throws at size().
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM RoomApplicationGraphQL WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding walks the list in iteration order from index 1, matching the placeholder count.
        // A null entry binds NULL, which never satisfies an IN test, so it deletes nothing.
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step executes the DELETE, and it returns no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row in one statement inside a write transaction, while the table itself
    // remains.
    final String _sql = "DELETE FROM RoomApplicationGraphQL";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because the database supplies no converter to this DAO; GraphQLDBConverters is
  // instantiated directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
