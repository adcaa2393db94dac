/*
 * Stores and loads RoomLoanContractGraphQL rows in the SQLite table of the same name through a
 * RoomDatabase, implementing ILoanContractGraphQLDao. The constructor builds three statement
 * adapters: insert-or-replace, delete by uuid and update by uuid. Each binds an entity's fields to
 * numbered parameters, and the write methods hand one of them a connection inside
 * DBUtil.performBlocking. The two read methods prepare a SELECT, look up each column by name and
 * rebuild one entity per row. A single GraphQLDBConverters instance is shared by all paths to turn
 * Date fields into Long column values and back, while the signed Boolean is stored as 1, 0 or
 * NULL.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ILoanContractGraphQLDao_Impl implements ILoanContractGraphQLDao {
  // Database whose connections every method borrows through DBUtil.performBlocking, for reads and
  // writes alike.
  private final RoomDatabase __db;

  // Binds all ten columns in the fixed order of the INSERT column list; parameter n must match the
  // n-th column named in its createQuery.
  private final EntityInsertAdapter<RoomLoanContractGraphQL> __insertAdapterOfRoomLoanContractGraphQL;

  // Created here rather than passed in, which is why getRequiredConverters reports none. Both the
  // write and the read paths use it, so a Date written through dateToTimestamp is read back
  // through fromTimestamp.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  // Binds only the uuid, so deletion matches rows by uuid and ignores the entity's other fields.
  private final EntityDeleteOrUpdateAdapter<RoomLoanContractGraphQL> __deleteAdapterOfRoomLoanContractGraphQL;

  // Binds eleven parameters: the ten SET values, then the uuid again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<RoomLoanContractGraphQL> __updateAdapterOfRoomLoanContractGraphQL;

  // Builds the three adapters once; later calls only bind values into them and run them on a
  // connection.
  public ILoanContractGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomLoanContractGraphQL = new EntityInsertAdapter<RoomLoanContractGraphQL>() {
      @Override
      protected void bind(
          @NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanContractGraphQL entity) {
        // A null field is written as SQL NULL through bindNull instead of bindText; the same
        // pattern repeats for each text column.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getProductUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductUuid());
        }
        if (entity.getLoanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLoanId());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getId());
        }
        if (entity.getContract() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContract());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdentifier());
        }
        // Dates are stored as the Long from dateToTimestamp; a null result becomes SQL NULL in
        // column 7.
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // Encodes the three-state Boolean as an integer: true gives 1, false gives 0, null gives
        // SQL NULL, so a read can tell an unset value from false.
        final Integer _tmp_1 = entity.getSigned() == null ? null : (entity.getSigned() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // signedAt and updatedAt follow the same Date-to-Long rule in columns 9 and 10.
        final Long _tmp_2 = __graphQLDBConverters.dateToTimestamp(entity.getSignedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __graphQLDBConverters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique constraint replace
        // it instead of failing the insert. The ten placeholders must equal the ten bind calls
        // above.
        return "INSERT OR REPLACE INTO `RoomLoanContractGraphQL` (`uuid`,`productUuid`,`loanId`,`id`,`contract`,`identifier`,`createdAt`,`signed`,`signedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfRoomLoanContractGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanContractGraphQL>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanContractGraphQL entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With a null uuid this binds NULL, and `uuid = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `RoomLoanContractGraphQL` WHERE `uuid` = ?";
      }
    };
    this.__updateAdapterOfRoomLoanContractGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanContractGraphQL>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanContractGraphQL entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getProductUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductUuid());
        }
        if (entity.getLoanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLoanId());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getId());
        }
        if (entity.getContract() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContract());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdentifier());
        }
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // Same 1/0/NULL encoding as the insert path, so both writes store signed the same way.
        final Integer _tmp_1 = entity.getSigned() == null ? null : (entity.getSigned() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __graphQLDBConverters.dateToTimestamp(entity.getSignedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __graphQLDBConverters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        // Parameter 11 feeds the WHERE clause. Because it is the same uuid bound to column 1, the
        // matched row keeps its uuid and only the other columns change.
        if (entity.getUuid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getUuid());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement instead of replacing a row. If
        // no row has the uuid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `RoomLoanContractGraphQL` SET `uuid` = ?,`productUuid` = ?,`loanId` = ?,`id` = ?,`contract` = ?,`identifier` = ?,`createdAt` = ?,`signed` = ?,`signedAt` = ?,`updatedAt` = ? WHERE `uuid` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final RoomLoanContractGraphQL contract) {
    // The explicit check backs the @NonNull annotation and fails before any database work starts.
    if (contract == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction; the lambda's return value
    // becomes this method's result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the SQLite row id of the inserted row as reported by the adapter.
      return __insertAdapterOfRoomLoanContractGraphQL.insertAndReturnId(_connection, contract);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomLoanContractGraphQL> contracts) {
    // Checks only the list reference, not its elements.
    if (contracts == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities are inserted inside the one transaction that performBlocking opened, so an
      // exception part way through rolls back the whole batch.
      __insertAdapterOfRoomLoanContractGraphQL.insert(_connection, contracts);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomLoanContractGraphQL contract) {
    if (contract == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the affected row count, which this method discards; a uuid that matches no
      // row is silently ignored.
      __deleteAdapterOfRoomLoanContractGraphQL.handle(_connection, contract);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomLoanContractGraphQL contract) {
    if (contract == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A contract whose uuid matches no row leaves the table unchanged and is not inserted.
      __updateAdapterOfRoomLoanContractGraphQL.handle(_connection, contract);
      return null;
    });
  }

  @Override
  @NonNull
  public List<RoomLoanContractGraphQL> getAllContracts() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite yields it.
    final String _sql = "SELECT * FROM RoomLoanContractGraphQL";
    // The flags ask for a read-only connection and no transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are resolved by name once per query, and getColumnIndexOrThrow throws if the
        // result lacks a column. The code therefore depends on the table's column names, not their
        // positions.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfLoanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loanId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contract");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSigned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signed");
        final int _columnIndexOfSignedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // Stays empty when the table has no rows, so callers get an empty list, never null.
        final List<RoomLoanContractGraphQL> _result = new ArrayList<RoomLoanContractGraphQL>();
        // step advances one row and returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          final RoomLoanContractGraphQL _item;
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpProductUuid;
          if (_stmt.isNull(_columnIndexOfProductUuid)) {
            _tmpProductUuid = null;
          } else {
            _tmpProductUuid = _stmt.getText(_columnIndexOfProductUuid);
          }
          final String _tmpLoanId;
          if (_stmt.isNull(_columnIndexOfLoanId)) {
            _tmpLoanId = null;
          } else {
            _tmpLoanId = _stmt.getText(_columnIndexOfLoanId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpContract;
          if (_stmt.isNull(_columnIndexOfContract)) {
            _tmpContract = null;
          } else {
            _tmpContract = _stmt.getText(_columnIndexOfContract);
          }
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // fromTimestamp receives null for a NULL column, so the Date is whatever the converter
          // returns for null.
          _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp);
          final Boolean _tmpSigned;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfSigned)) {
            _tmp_2 = null;
          } else {
            // The stored integer is narrowed to int before the zero test; this class only ever
            // writes 0, 1 or NULL there.
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSigned));
          }
          if (_tmp_2 == null) {
            _tmpSigned = null;
          } else {
            // Any non-zero value reads as true, for example 1 gives true and 0 gives false, while
            // a NULL column stays null.
            _tmpSigned = _tmp_2 != 0;
          }
          final Date _tmpSignedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfSignedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfSignedAt);
          }
          _tmpSignedAt = __graphQLDBConverters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __graphQLDBConverters.fromTimestamp(_tmp_5);
          // Arguments are passed by position, so their order must match the entity constructor's
          // parameter order.
          _item = new RoomLoanContractGraphQL(_tmpUuid,_tmpProductUuid,_tmpLoanId,_tmpId,_tmpContract,_tmpIdentifier,_tmpCreatedAt,_tmpSigned,_tmpSignedAt,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<RoomLoanContractGraphQL> getContractByUuid(@NonNull final String uuid) {
    // The result is a List: empty when nothing matches, otherwise each row whose uuid equals the
    // argument.
    final String _sql = "SELECT * FROM RoomLoanContractGraphQL WHERE uuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uuid binds NULL, and because `uuid = NULL` is never true in SQL, the result is
        // then an empty list.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // The row mapping below repeats getAllContracts step for step, so a column change must be
        // made in both methods.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfLoanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loanId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contract");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSigned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signed");
        final int _columnIndexOfSignedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<RoomLoanContractGraphQL> _result = new ArrayList<RoomLoanContractGraphQL>();
        while (_stmt.step()) {
          final RoomLoanContractGraphQL _item;
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpProductUuid;
          if (_stmt.isNull(_columnIndexOfProductUuid)) {
            _tmpProductUuid = null;
          } else {
            _tmpProductUuid = _stmt.getText(_columnIndexOfProductUuid);
          }
          final String _tmpLoanId;
          if (_stmt.isNull(_columnIndexOfLoanId)) {
            _tmpLoanId = null;
          } else {
            _tmpLoanId = _stmt.getText(_columnIndexOfLoanId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpContract;
          if (_stmt.isNull(_columnIndexOfContract)) {
            _tmpContract = null;
          } else {
            _tmpContract = _stmt.getText(_columnIndexOfContract);
          }
          final String _tmpIdentifier;
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp);
          final Boolean _tmpSigned;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfSigned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSigned));
          }
          if (_tmp_2 == null) {
            _tmpSigned = null;
          } else {
            _tmpSigned = _tmp_2 != 0;
          }
          final Date _tmpSignedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfSignedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfSignedAt);
          }
          _tmpSignedAt = __graphQLDBConverters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __graphQLDBConverters.fromTimestamp(_tmp_5);
          _item = new RoomLoanContractGraphQL(_tmpUuid,_tmpProductUuid,_tmpLoanId,_tmpId,_tmpContract,_tmpIdentifier,_tmpCreatedAt,_tmpSigned,_tmpSignedAt,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row with one statement, run in a write transaction like the other mutators.
    final String _sql = "DELETE FROM RoomLoanContractGraphQL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; its return value is ignored because DELETE yields no
        // rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
