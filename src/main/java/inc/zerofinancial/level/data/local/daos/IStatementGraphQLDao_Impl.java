/*
 * Stores RoomStatementGraphQL rows, whose six columns are all text, and reads or deletes them
 * either by productUuid or across the whole table. The constructor builds three adapters that bind
 * an entity's fields to insert, delete or update SQL, and the matching public methods run them in
 * a blocking write transaction. The productUuid queries prepare their own statement, bind its
 * single argument and walk the rows into a new list. No converter is involved, so the end date,
 * minimum payment and balance values are stored and returned exactly as the strings the entity
 * holds.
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

import inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IStatementGraphQLDao_Impl implements IStatementGraphQLDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomStatementGraphQL> __insertAdapterOfRoomStatementGraphQL;

  private final EntityDeleteOrUpdateAdapter<RoomStatementGraphQL> __deleteAdapterOfRoomStatementGraphQL;

  private final EntityDeleteOrUpdateAdapter<RoomStatementGraphQL> __updateAdapterOfRoomStatementGraphQL;

  public IStatementGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomStatementGraphQL = new EntityInsertAdapter<RoomStatementGraphQL>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means an entity that clashes on a primary or unique key replaces the stored
        // row rather than failing.
        return "INSERT OR REPLACE INTO `RoomStatementGraphQL` (`uuid`,`productUuid`,`pdfUrl`,`statementEndDate`,`minimumPaymentDue`,`statementBalance`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final RoomStatementGraphQL entity) {
        // Placeholder numbers follow the column list: 1 uuid, 2 productUuid, 3 pdfUrl, 4
        // statementEndDate, 5 minimumPaymentDue, 6 statementBalance. Every field is a nullable
        // String, so each one gets either bindNull or bindText.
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
        if (entity.getPdfUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPdfUrl());
        }
        // statementEndDate is bound as text exactly as held, so its stored format is whatever the
        // entity carries.
        if (entity.getStatementEndDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStatementEndDate());
        }
        if (entity.getMinimumPaymentDue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMinimumPaymentDue());
        }
        if (entity.getStatementBalance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatementBalance());
        }
      }
    };
    this.__deleteAdapterOfRoomStatementGraphQL = new EntityDeleteOrUpdateAdapter<RoomStatementGraphQL>() {
      @Override
      protected @NonNull String createQuery() {
        // Only uuid selects the row. A null uuid binds NULL, which equals nothing in SQL, so no
        // row is removed.
        return "DELETE FROM `RoomStatementGraphQL` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final RoomStatementGraphQL entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomStatementGraphQL = new EntityDeleteOrUpdateAdapter<RoomStatementGraphQL>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT fails the statement and undoes its changes on a constraint violation, unlike
        // the REPLACE used for inserts.
        return "UPDATE OR ABORT `RoomStatementGraphQL` SET `uuid` = ?,`productUuid` = ?,`pdfUrl` = ?,`statementEndDate` = ?,`minimumPaymentDue` = ?,`statementBalance` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final RoomStatementGraphQL entity) {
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
        if (entity.getPdfUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPdfUrl());
        }
        if (entity.getStatementEndDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStatementEndDate());
        }
        if (entity.getMinimumPaymentDue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMinimumPaymentDue());
        }
        if (entity.getStatementBalance() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatementBalance());
        }
        // Placeholder 7 is the WHERE key and is read from the same getUuid as placeholder 1, so
        // update only touches the row already stored under this entity's uuid.
        if (entity.getUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(final RoomStatementGraphQL rs) {
    // Runs as a write inside a transaction and returns the SQLite row id of the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomStatementGraphQL.insertAndReturnId(_connection, rs);
    });
  }

  @Override
  public void insertAll(final List<? extends RoomStatementGraphQL> rs) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, so an exception partway rolls back every row
      // of the call.
      __insertAdapterOfRoomStatementGraphQL.insert(_connection, rs);
      return null;
    });
  }

  @Override
  public void delete(final RoomStatementGraphQL rs) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomStatementGraphQL.handle(_connection, rs);
      return null;
    });
  }

  @Override
  public void update(final RoomStatementGraphQL rs) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An entity whose uuid matches no row updates nothing, and the method gives no signal of the
      // miss.
      __updateAdapterOfRoomStatementGraphQL.handle(_connection, rs);
      return null;
    });
  }

  @Override
  public List<RoomStatementGraphQL> getAllStatements(final String productUuid) {
    final String _sql = "SELECT * FROM RoomStatementGraphQL WHERE productUuid = ?";
    // Runs read-only and outside a transaction; the list is filled completely before the
    // connection is released.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has a single placeholder, so only index 1 is bound.
        int _argIndex = 1;
        // A null productUuid binds NULL, and productUuid = NULL is never true in SQL, so the
        // result is an empty list rather than the rows that have no product.
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        // Columns are looked up by name, so SELECT * column order does not matter, and a missing
        // column throws before any row is read.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfPdfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pdfUrl");
        final int _columnIndexOfStatementEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementEndDate");
        final int _columnIndexOfMinimumPaymentDue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimumPaymentDue");
        final int _columnIndexOfStatementBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementBalance");
        final List<RoomStatementGraphQL> _result = new ArrayList<RoomStatementGraphQL>();
        // Builds one RoomStatementGraphQL per row. With no matching rows the loop never runs and
        // an empty list is returned.
        while (_stmt.step()) {
          final RoomStatementGraphQL _item;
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
          final String _tmpPdfUrl;
          if (_stmt.isNull(_columnIndexOfPdfUrl)) {
            _tmpPdfUrl = null;
          } else {
            _tmpPdfUrl = _stmt.getText(_columnIndexOfPdfUrl);
          }
          final String _tmpStatementEndDate;
          if (_stmt.isNull(_columnIndexOfStatementEndDate)) {
            _tmpStatementEndDate = null;
          } else {
            _tmpStatementEndDate = _stmt.getText(_columnIndexOfStatementEndDate);
          }
          final String _tmpMinimumPaymentDue;
          if (_stmt.isNull(_columnIndexOfMinimumPaymentDue)) {
            _tmpMinimumPaymentDue = null;
          } else {
            _tmpMinimumPaymentDue = _stmt.getText(_columnIndexOfMinimumPaymentDue);
          }
          final String _tmpStatementBalance;
          if (_stmt.isNull(_columnIndexOfStatementBalance)) {
            _tmpStatementBalance = null;
          } else {
            _tmpStatementBalance = _stmt.getText(_columnIndexOfStatementBalance);
          }
          // Argument order must match the RoomStatementGraphQL constructor. All six are Strings,
          // so a mistake here still compiles but silently mixes fields.
          _item = new RoomStatementGraphQL(_tmpUuid,_tmpProductUuid,_tmpPdfUrl,_tmpStatementEndDate,_tmpMinimumPaymentDue,_tmpStatementBalance);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, lookup or row reading
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll(final String productUuid) {
    // Removes only one product's rows. The same null rule as in getAllStatements applies, so
    // deleteAll(null) deletes nothing and is not the same as deleteAll().
    final String _sql = "DELETE FROM RoomStatementGraphQL WHERE productUuid = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // No WHERE clause, so this clears the rows of every product at once.
    final String _sql = "DELETE FROM RoomStatementGraphQL";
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
    // No outside converter classes are needed, because every column is bound and read as plain
    // text.
    return Collections.emptyList();
  }
}
