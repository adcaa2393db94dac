/*
 * Persists signed-document records in the RoomSignedDocument table and returns all of them at
 * once. The constructor builds three adapters: insert-or-replace, delete by uuid and update by
 * uuid. Each adapter maps an entity to numbered placeholders, and the write methods pass an entity
 * to one of them inside DBUtil.performBlocking on a writable, transactional connection.
 * getAllSignedDocuments and deleteAll prepare SQL on the connection themselves and close it in a
 * finally block. The only non-text field, requiresSignature, is stored as 1 or 0 and turned back
 * into a boolean when read.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.entities.RoomSignedDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ISignedDocumentDao_Impl implements ISignedDocumentDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomSignedDocument> __insertAdapterOfRoomSignedDocument;

  private final EntityDeleteOrUpdateAdapter<RoomSignedDocument> __deleteAdapterOfRoomSignedDocument;

  private final EntityDeleteOrUpdateAdapter<RoomSignedDocument> __updateAdapterOfRoomSignedDocument;

  public ISignedDocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomSignedDocument = new EntityInsertAdapter<RoomSignedDocument>() {
      @Override
      @NonNull
      protected String createQuery() {
        // `group` is quoted because GROUP is an SQL keyword, and unquoted the statement would not
        // parse. OR REPLACE overwrites a stored row that clashes on a key instead of failing.
        return "INSERT OR REPLACE INTO `RoomSignedDocument` (`userUUID`,`uuid`,`name`,`displayName`,`url`,`group`,`requiresSignature`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomSignedDocument entity) {
        // userUUID is placeholder 1 and uuid is placeholder 2, matching the column list in
        // createQuery. Any reorder there must be mirrored here.
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUrl());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGroup());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false.
        _tmp = entity.getRequiresSignature() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__deleteAdapterOfRoomSignedDocument = new EntityDeleteOrUpdateAdapter<RoomSignedDocument>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null uuid binds NULL. Because `uuid = NULL` never matches, such an entity deletes
        // nothing.
        return "DELETE FROM `RoomSignedDocument` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomSignedDocument entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomSignedDocument = new EntityDeleteOrUpdateAdapter<RoomSignedDocument>() {
      @Override
      @NonNull
      protected String createQuery() {
        // uuid is both set (placeholder 2) and the WHERE key (placeholder 8), so an update never
        // changes a row's uuid. An entity whose uuid matches no row updates nothing. OR ABORT ends
        // the statement on a constraint clash.
        return "UPDATE OR ABORT `RoomSignedDocument` SET `userUUID` = ?,`uuid` = ?,`name` = ?,`displayName` = ?,`url` = ?,`group` = ?,`requiresSignature` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomSignedDocument entity) {
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUrl());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGroup());
        }
        final int _tmp;
        _tmp = entity.getRequiresSignature() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Placeholder 8 repeats the uuid for the WHERE clause. Left unbound it would act as NULL
        // and match no row.
        if (entity.getUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final RoomSignedDocument item) {
    // A null item is rejected before a connection is taken. The result is the SQLite row id of the
    // inserted or replacing row.
    if (item == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomSignedDocument.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomSignedDocument> items) {
    if (items == null) throw new NullPointerException();
    // All items are inserted on one connection inside one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomSignedDocument.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomSignedDocument item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomSignedDocument.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomSignedDocument item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // If the entity's uuid no longer exists, nothing changes and nothing signals it, because the
      // count of affected rows is dropped.
      __updateAdapterOfRoomSignedDocument.handle(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public List<RoomSignedDocument> getAllSignedDocuments() {
    // There is no WHERE clause, so every stored document comes back whatever its userUUID. The
    // read runs on a read-only connection outside a transaction.
    final String _sql = "SELECT * FROM RoomSignedDocument";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name in the SELECT * result, so the order of the table's columns
        // does not matter. A missing column throws before any row is read.
        final int _columnIndexOfUserUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUUID");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
        final int _columnIndexOfRequiresSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresSignature");
        final List<RoomSignedDocument> _result = new ArrayList<RoomSignedDocument>();
        // The loop ends when step returns false, so an empty table yields an empty list. There is
        // no ORDER BY, so the row order is whatever SQLite returns.
        while (_stmt.step()) {
          final RoomSignedDocument _item;
          final String _tmpUserUUID;
          if (_stmt.isNull(_columnIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _stmt.getText(_columnIndexOfUserUUID);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _stmt.getText(_columnIndexOfGroup);
          }
          final boolean _tmpRequiresSignature;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfRequiresSignature));
          // Any nonzero stored value reads as true. For example, 1 or 2 give true and only 0 gives
          // false.
          _tmpRequiresSignature = _tmp != 0;
          _item = new RoomSignedDocument(_tmpUserUUID,_tmpUuid,_tmpName,_tmpDisplayName,_tmpUrl,_tmpGroup,_tmpRequiresSignature);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Releases the prepared statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomSignedDocument";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE, which clears every user's documents. It runs on a writable
        // connection inside a transaction.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because the boolean is converted inline to and from 1/0, and every other column is plain
  // text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
