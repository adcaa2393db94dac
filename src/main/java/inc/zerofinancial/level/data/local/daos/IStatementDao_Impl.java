/*
 * Persists RoomStatement rows in a Room table and reads them back. The constructor builds three
 * adapters, and each one pairs an SQL string with a bind method that copies entity fields into
 * numbered placeholders. insert, insertAll, delete and update hand an entity to one of these
 * adapters inside DBUtil.performBlocking. getAllStatements and deleteAll prepare their own SQL
 * instead. One GraphQLDBConverters instance serves both writes and reads, so endDate is stored as
 * a Long timestamp and read back as a Date through the same converter pair.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.entities.RoomStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IStatementDao_Impl implements IStatementDao {
  // Database whose connections each method borrows through DBUtil.performBlocking; no connection
  // or statement is kept between calls.
  private final RoomDatabase __db;

  // Converts endDate between Date and Long. The insert and update adapters call dateToTimestamp
  // and getAllStatements calls fromTimestamp, so changing it changes both how dates are written
  // and how they are read.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  private final EntityInsertAdapter<RoomStatement> __insertAdapterOfRoomStatement;

  private final EntityDeleteOrUpdateAdapter<RoomStatement> __deleteAdapterOfRoomStatement;

  private final EntityDeleteOrUpdateAdapter<RoomStatement> __updateAdapterOfRoomStatement;

  public IStatementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomStatement = new EntityInsertAdapter<RoomStatement>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is replaced rather than
        // raising an error, so inserting the same statement twice leaves one row.
        return "INSERT OR REPLACE INTO `RoomStatement` (`userUUID`,`statementUUID`,`endDate`,`url`,`amount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final RoomStatement entity) {
        // Placeholders are 1-based and must follow the column list: 1 userUUID, 2 statementUUID, 3
        // endDate, 4 url, 5 amount. Each nullable String gets bindNull when absent.
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getStatementUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStatementUUID());
        }
        // A null result from the converter stores SQL NULL in endDate.
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getEndDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        // amount is a primitive long, so it is always written as an integer with no null check.
        statement.bindLong(5, entity.getAmount());
      }
    };
    this.__deleteAdapterOfRoomStatement = new EntityDeleteOrUpdateAdapter<RoomStatement>() {
      @Override
      protected @NonNull String createQuery() {
        // Only statementUUID selects the row; the entity's other fields are ignored.
        return "DELETE FROM `RoomStatement` WHERE `statementUUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final RoomStatement entity) {
        // A null statementUUID binds NULL, and NULL never equals anything in SQL, so such a delete
        // removes nothing.
        if (entity.getStatementUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStatementUUID());
        }
      }
    };
    this.__updateAdapterOfRoomStatement = new EntityDeleteOrUpdateAdapter<RoomStatement>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes, unlike
        // the REPLACE used for inserts.
        return "UPDATE OR ABORT `RoomStatement` SET `userUUID` = ?,`statementUUID` = ?,`endDate` = ?,`url` = ?,`amount` = ? WHERE `statementUUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final RoomStatement entity) {
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getStatementUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStatementUUID());
        }
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getEndDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        statement.bindLong(5, entity.getAmount());
        // Placeholder 6 is the WHERE key and is bound from the same getter as placeholder 2, so
        // update only reaches the row already stored under this entity's statementUUID.
        if (entity.getStatementUUID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatementUUID());
        }
      }
    };
  }

  @Override
  public long insert(final RoomStatement rs) {
    // The flags mean not read-only and inside a transaction, so the write blocks the caller until
    // it commits.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id SQLite assigns to the inserted row.
      return __insertAdapterOfRoomStatement.insertAndReturnId(_connection, rs);
    });
  }

  @Override
  public void insertAll(final List<? extends RoomStatement> rs) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, so an exception partway rolls back the
      // entire batch.
      __insertAdapterOfRoomStatement.insert(_connection, rs);
      return null;
    });
  }

  @Override
  public void delete(final RoomStatement rs) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomStatement.handle(_connection, rs);
      return null;
    });
  }

  @Override
  public void update(final RoomStatement rs) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomStatement.handle(_connection, rs);
      return null;
    });
  }

  @Override
  public List<RoomStatement> getAllStatements() {
    final String _sql = "SELECT * FROM RoomStatement";
    // The read runs read-only and outside a transaction, and the list is fully built before the
    // connection is released.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so SELECT * column order does not matter, and a missing
        // column throws instead of reading the wrong field.
        final int _columnIndexOfUserUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUUID");
        final int _columnIndexOfStatementUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementUUID");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final List<RoomStatement> _result = new ArrayList<RoomStatement>();
        // step returns false after the last row, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final RoomStatement _item;
          final String _tmpUserUUID;
          if (_stmt.isNull(_columnIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _stmt.getText(_columnIndexOfUserUUID);
          }
          final String _tmpStatementUUID;
          if (_stmt.isNull(_columnIndexOfStatementUUID)) {
            _tmpStatementUUID = null;
          } else {
            _tmpStatementUUID = _stmt.getText(_columnIndexOfStatementUUID);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfEndDate);
          }
          final Date _tmpEndDate = __graphQLDBConverters.fromTimestamp(_tmp);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          // Argument order must match the RoomStatement constructor; swapping the String columns
          // here would still compile but mix the fields.
          _item = new RoomStatement(_tmpUserUUID,_tmpStatementUUID,_tmpEndDate,_tmpUrl,_tmpAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomStatement";
    // No WHERE clause, so every row is removed inside a write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes have to be supplied from outside, because this class creates its own
    // GraphQLDBConverters.
    return Collections.emptyList();
  }
}
