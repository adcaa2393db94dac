/*
 * Stores and loads RoomUser rows in the `RoomUser` SQLite table through Room, against the one
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters: an
 * upsert, a delete by uuid and a full-row update keyed by uuid. Each holds its SQL and a binder
 * that maps entity getters to placeholders in a fixed column order. Every public method wraps its
 * work in DBUtil.performBlocking. The write methods pass false, true, so they run as non-read-only
 * work inside a transaction, and the two queries pass true, false. Both queries find column
 * positions by name once, then turn each result row back into a RoomUser with the same fifteen
 * fields the binders write.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.entities.RoomUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IUserDao_Impl implements IUserDao {
  // Shared by every method as the target of performBlocking; the adapters hold no connection of
  // their own and get one per call.
  private final RoomDatabase __db;

  // Built once and reused by both insert and insertAll, so the SQL string and binding logic exist
  // in one place for single and batch upserts.
  private final EntityInsertAdapter<RoomUser> __insertAdapterOfRoomUser;

  // Only the uuid of the passed entity is bound, so deleting needs just a RoomUser whose uuid
  // matches a stored row.
  private final EntityDeleteOrUpdateAdapter<RoomUser> __deleteAdapterOfRoomUser;

  // Binds all fifteen columns plus the uuid a second time for the WHERE clause; see the binder
  // below for the placeholder layout.
  private final EntityDeleteOrUpdateAdapter<RoomUser> __updateAdapterOfRoomUser;

  public IUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomUser = new EntityInsertAdapter<RoomUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that when a new row clashes with an existing one on a unique or
        // primary key constraint, SQLite deletes the old row and writes the new one instead of
        // failing, so insert acts as an upsert.
        return "INSERT OR REPLACE INTO `RoomUser` (`uuid`,`firstName`,`lastName`,`dateCreated`,`email`,`isEmailVerified`,`phone`,`isPhoneVerified`,`canApply`,`streetAddress1`,`streetAddress2`,`city`,`state`,`zip`,`zendeskToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomUser entity) {
        // Placeholders are 1-based and follow the column list in createQuery, so uuid is 1 and the
        // last column is 15. Each text field binds NULL when its getter returns null, because
        // bindText is only ever handed a non-null string.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastName());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDateCreated());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmail());
        }
        // A primitive boolean is stored as an integer, so a verified email is written as 1 and an
        // unverified one as 0; the query mapping reads any non-zero value back as true.
        final int _tmp = entity.isEmailVerified() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPhone());
        }
        final int _tmp_1 = entity.isPhoneVerified() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // canApply is a nullable Boolean with three states. It goes first to a nullable Integer
        // and then to the statement, so null is written as SQL NULL, true as 1 and false as 0, and
        // the query code can tell "unset" apart from false.
        final Integer _tmp_2;
        if (entity.getCanApply() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCanApply() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getStreetAddress1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getStreetAddress1());
        }
        if (entity.getStreetAddress2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStreetAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getState());
        }
        if (entity.getZip() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getZip());
        }
        // Column 15 is the last placeholder; adding a column means extending the SQL string, this
        // binder, the update binder and both row mappers in the same order.
        if (entity.getZendeskToken() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getZendeskToken());
        }
      }
    };
    this.__deleteAdapterOfRoomUser = new EntityDeleteOrUpdateAdapter<RoomUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches rows on uuid alone and ignores every other field of the entity. A null uuid
        // binds NULL, and `uuid = NULL` is never true in SQL, so such a call deletes nothing.
        return "DELETE FROM `RoomUser` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomUser entity) {
        // Placeholder 1 is the only one in the DELETE statement.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomUser = new EntityDeleteOrUpdateAdapter<RoomUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement with an error rather
        // than replace or skip rows. There are sixteen placeholders: fifteen SET values followed
        // by the WHERE key.
        return "UPDATE OR ABORT `RoomUser` SET `uuid` = ?,`firstName` = ?,`lastName` = ?,`dateCreated` = ?,`email` = ?,`isEmailVerified` = ?,`phone` = ?,`isPhoneVerified` = ?,`canApply` = ?,`streetAddress1` = ?,`streetAddress2` = ?,`city` = ?,`state` = ?,`zip` = ?,`zendeskToken` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomUser entity) {
        // Placeholders 1 to 15 repeat the insert binder's column order exactly, so the SET list
        // and the insert column list must stay in step.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastName());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDateCreated());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmail());
        }
        final int _tmp = entity.isEmailVerified() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPhone());
        }
        final int _tmp_1 = entity.isPhoneVerified() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final Integer _tmp_2;
        if (entity.getCanApply() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getCanApply() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getStreetAddress1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getStreetAddress1());
        }
        if (entity.getStreetAddress2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStreetAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getState());
        }
        if (entity.getZip() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getZip());
        }
        if (entity.getZendeskToken() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getZendeskToken());
        }
        // Placeholder 16 is the WHERE key and comes from the same getUuid as placeholder 1, so the
        // update finds the row by the entity's own uuid and rewrites it without changing its key.
        // If no stored row has that uuid, nothing changes and no error is raised.
        if (entity.getUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final RoomUser item) {
    // Fails fast before any database work even though the parameter is annotated NonNull, because
    // Java callers can still pass null.
    if (item == null) throw new NullPointerException();
    // Returns the id that insertAndReturnId reports for the row just written, computed on the same
    // connection inside the write transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomUser.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomUser> items) {
    // A null list is rejected up front. An empty list reaches the adapter and binds no rows.
    if (items == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written inside the one transaction opened by performBlocking, each item
      // passing through the same upsert binder as insert.
      __insertAdapterOfRoomUser.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomUser item) {
    // Same up-front null rejection as insert, before a connection is taken.
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds this item's uuid and runs the DELETE. The count of affected rows is not
      // passed back to the caller, so a miss is silent.
      __deleteAdapterOfRoomUser.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomUser item) {
    // Same up-front null rejection as the other write methods.
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the UPDATE for this one item inside a write transaction. If the uuid matches no row,
      // the call still completes normally.
      __updateAdapterOfRoomUser.handle(_connection, item);
      return null;
    });
  }

  // Returns every stored user, in whatever order SQLite yields rows for an unordered SELECT.
  @Override
  @NonNull
  public List<RoomUser> getUsers() {
    // SELECT * returns columns in table order, so the mapping below finds each column index by
    // name instead of assuming positions.
    final String _sql = "SELECT * FROM RoomUser";
    // Passes true, false, the reverse of the write methods, so this runs as read-only work without
    // opening a write transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each lookup throws if the named column is missing from the result, so a schema mismatch
        // fails before any row is read, not partway through the list.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIsEmailVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmailVerified");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfIsPhoneVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPhoneVerified");
        final int _columnIndexOfCanApply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canApply");
        final int _columnIndexOfStreetAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streetAddress1");
        final int _columnIndexOfStreetAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streetAddress2");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfZendeskToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zendeskToken");
        final List<RoomUser> _result = new ArrayList<RoomUser>();
        // step moves to the next row and returns false once rows run out. An empty table therefore
        // gives an empty list, never null.
        while (_stmt.step()) {
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpDateCreated;
          if (_stmt.isNull(_columnIndexOfDateCreated)) {
            _tmpDateCreated = null;
          } else {
            _tmpDateCreated = _stmt.getText(_columnIndexOfDateCreated);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final boolean _tmpIsEmailVerified;
          final int _tmp;
          // Read without a NULL check: SQLite returns 0 for a NULL integer column, so a NULL here
          // becomes false. Any non-zero value, for example 2, becomes true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEmailVerified));
          _tmpIsEmailVerified = _tmp != 0;
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final boolean _tmpIsPhoneVerified;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPhoneVerified));
          _tmpIsPhoneVerified = _tmp_1 != 0;
          final Boolean _tmpCanApply;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfCanApply)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanApply));
          }
          // Restores the three states written by the binders: NULL gives null, 0 gives false, and
          // any other integer gives true.
          _tmpCanApply = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpStreetAddress1;
          if (_stmt.isNull(_columnIndexOfStreetAddress1)) {
            _tmpStreetAddress1 = null;
          } else {
            _tmpStreetAddress1 = _stmt.getText(_columnIndexOfStreetAddress1);
          }
          final String _tmpStreetAddress2;
          if (_stmt.isNull(_columnIndexOfStreetAddress2)) {
            _tmpStreetAddress2 = null;
          } else {
            _tmpStreetAddress2 = _stmt.getText(_columnIndexOfStreetAddress2);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpZip;
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip);
          }
          final String _tmpZendeskToken;
          if (_stmt.isNull(_columnIndexOfZendeskToken)) {
            _tmpZendeskToken = null;
          } else {
            _tmpZendeskToken = _stmt.getText(_columnIndexOfZendeskToken);
          }
          // Constructor arguments are passed positionally, so their order must match RoomUser's
          // constructor. Swapping two String fields here would compile but store values in the
          // wrong fields.
          _result.add(new RoomUser(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpDateCreated,_tmpEmail,_tmpIsEmailVerified,_tmpPhone,_tmpIsPhoneVerified,_tmpCanApply,_tmpStreetAddress1,_tmpStreetAddress2,_tmpCity,_tmpState,_tmpZip,_tmpZendeskToken));
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<RoomUser> getUserById(@NonNull final String uuid) {
    final String _sql = "SELECT * FROM RoomUser WHERE uuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has a single placeholder, so the index stays at 1.
        int _argIndex = 1;
        // A null uuid binds NULL, and `uuid = NULL` never matches in SQL, so this returns an empty
        // list rather than users with a null uuid.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // Column lookup and row conversion from here on repeat getUsers step for step, so a schema
        // change has to be applied to both methods.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIsEmailVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmailVerified");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfIsPhoneVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPhoneVerified");
        final int _columnIndexOfCanApply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canApply");
        final int _columnIndexOfStreetAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streetAddress1");
        final int _columnIndexOfStreetAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streetAddress2");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfZendeskToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zendeskToken");
        final List<RoomUser> _result = new ArrayList<RoomUser>();
        while (_stmt.step()) {
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpDateCreated;
          if (_stmt.isNull(_columnIndexOfDateCreated)) {
            _tmpDateCreated = null;
          } else {
            _tmpDateCreated = _stmt.getText(_columnIndexOfDateCreated);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final boolean _tmpIsEmailVerified;
          final int _tmp;
          // As in getUsers, a NULL in this integer column reads as 0 and so maps to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEmailVerified));
          _tmpIsEmailVerified = _tmp != 0;
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final boolean _tmpIsPhoneVerified;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPhoneVerified));
          _tmpIsPhoneVerified = _tmp_1 != 0;
          final Boolean _tmpCanApply;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfCanApply)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanApply));
          }
          // NULL stays null, 0 becomes false, and any other integer becomes true.
          _tmpCanApply = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpStreetAddress1;
          if (_stmt.isNull(_columnIndexOfStreetAddress1)) {
            _tmpStreetAddress1 = null;
          } else {
            _tmpStreetAddress1 = _stmt.getText(_columnIndexOfStreetAddress1);
          }
          final String _tmpStreetAddress2;
          if (_stmt.isNull(_columnIndexOfStreetAddress2)) {
            _tmpStreetAddress2 = null;
          } else {
            _tmpStreetAddress2 = _stmt.getText(_columnIndexOfStreetAddress2);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpZip;
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip);
          }
          final String _tmpZendeskToken;
          if (_stmt.isNull(_columnIndexOfZendeskToken)) {
            _tmpZendeskToken = null;
          } else {
            _tmpZendeskToken = _stmt.getText(_columnIndexOfZendeskToken);
          }
          _result.add(new RoomUser(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpDateCreated,_tmpEmail,_tmpIsEmailVerified,_tmpPhone,_tmpIsPhoneVerified,_tmpCanApply,_tmpStreetAddress1,_tmpStreetAddress2,_tmpCity,_tmpState,_tmpZip,_tmpZendeskToken));
        }
        // Empty when nothing matched; the finally block below still closes the statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row and returns how many were removed.
  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM RoomUser";
    // performBlocking returns the lambda's result as a boxed value, so it is cast back to int
    // here. A count above Integer.MAX_VALUE would not survive that cast.
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no result rows, so a single step runs the whole statement.
        _stmt.step();
        // Read on the same connection right after the DELETE, so the count reflects this
        // statement: a table holding 3 users returns 3, and an empty one returns 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no type converters are needed, since every column maps straight to a SQLite text
  // or integer value; the returned list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
