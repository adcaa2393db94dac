/*
 * Stores reward-history records in the RoomRewardsHistory table of a Room database and reads them
 * back for one customer. The constructor builds three statement adapters: insert-or-replace,
 * delete by uuid and update by uuid. Each adapter maps entity fields to numbered placeholders, and
 * the insert, insertAll, delete and update methods hand their entity to one of them inside
 * DBUtil.performBlocking, using a connection from the shared database. getAllRewards and deleteAll
 * prepare their SQL on that connection themselves and close the statement in a finally block. Each
 * method that touches the database blocks the calling thread until the work ends.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IRewardsHistoryDao_Impl implements IRewardsHistoryDao {
  // Database that supplies the connection for every statement; the adapters below hold only SQL
  // and binding logic and are given a connection on each call.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomRewardsHistory> __insertAdapterOfRoomRewardsHistory;

  private final EntityDeleteOrUpdateAdapter<RoomRewardsHistory> __deleteAdapterOfRoomRewardsHistory;

  private final EntityDeleteOrUpdateAdapter<RoomRewardsHistory> __updateAdapterOfRoomRewardsHistory;

  public IRewardsHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomRewardsHistory = new EntityInsertAdapter<RoomRewardsHistory>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 9 follow this column list, so bind must fill them in the same order.
        // OR REPLACE means a row that clashes with a stored one on a key is overwritten instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `RoomRewardsHistory` (`uuid`,`customerUuid`,`amount`,`status`,`createdAt`,`updatedAt`,`confirmationId`,`orderNumber`,`remainingRewardPoints`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomRewardsHistory entity) {
        // Nullable text fields go through bindNull when absent; amount is a primitive and is
        // always bound with bindLong.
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
        statement.bindLong(3, entity.getAmount());
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUpdatedAt());
        }
        if (entity.getConfirmationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getConfirmationId());
        }
        if (entity.getOrderNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderNumber());
        }
        // remainingRewardPoints is a boxed number, so a missing count is stored as NULL and kept
        // apart from a count of zero.
        if (entity.getRemainingRewardPoints() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRemainingRewardPoints());
        }
      }
    };
    this.__deleteAdapterOfRoomRewardsHistory = new EntityDeleteOrUpdateAdapter<RoomRewardsHistory>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on uuid only. A null uuid binds NULL, and because `uuid = NULL` is never true in
        // SQL, such an entity deletes nothing.
        return "DELETE FROM `RoomRewardsHistory` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomRewardsHistory entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomRewardsHistory = new EntityDeleteOrUpdateAdapter<RoomRewardsHistory>() {
      @Override
      @NonNull
      protected String createQuery() {
        // uuid is both set and used as the WHERE key, so this path never changes a row's uuid. An
        // entity whose uuid matches no row updates nothing and raises no error. OR ABORT ends the
        // statement on a constraint clash.
        return "UPDATE OR ABORT `RoomRewardsHistory` SET `uuid` = ?,`customerUuid` = ?,`amount` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`confirmationId` = ?,`orderNumber` = ?,`remainingRewardPoints` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomRewardsHistory entity) {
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
        statement.bindLong(3, entity.getAmount());
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUpdatedAt());
        }
        if (entity.getConfirmationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getConfirmationId());
        }
        if (entity.getOrderNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderNumber());
        }
        if (entity.getRemainingRewardPoints() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRemainingRewardPoints());
        }
        // Placeholder 10 is the WHERE key and repeats the uuid bound at 1. Left unbound it would
        // act as NULL and update no row.
        if (entity.getUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final RoomRewardsHistory item) {
    // A null item is rejected before any connection is taken. The flags ask for a writable
    // connection inside a transaction, and the result is the SQLite row id of the written row.
    if (item == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomRewardsHistory.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomRewardsHistory> items) {
    if (items == null) throw new NullPointerException();
    // Every element of the list is bound and inserted on the same connection within one
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomRewardsHistory.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomRewardsHistory item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the uuid-keyed DELETE for this entity; the count of affected rows is dropped.
      __deleteAdapterOfRoomRewardsHistory.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomRewardsHistory item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomRewardsHistory.handle(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public List<RoomRewardsHistory> getAllRewards(@NonNull final String customerUuid) {
    // A null customerUuid binds NULL. Since no row equals NULL, the result is then an empty list.
    // The read runs on a read-only connection outside a transaction.
    final String _sql = "SELECT * FROM RoomRewardsHistory WHERE customerUuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (customerUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerUuid);
        }
        // Columns are found by name in the SELECT * result, so table column order does not matter.
        // A missing column throws before any row is read.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfConfirmationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmationId");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfRemainingRewardPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainingRewardPoints");
        final List<RoomRewardsHistory> _result = new ArrayList<RoomRewardsHistory>();
        // Each step moves to the next row and returns false after the last, so no matches give an
        // empty, non-null list. There is no ORDER BY, so rows come in whatever order SQLite
        // returns them.
        while (_stmt.step()) {
          final RoomRewardsHistory _item;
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
          final int _tmpAmount;
          // amount is read as a 64-bit integer and cast to int, which keeps only its low 32 bits.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpConfirmationId;
          if (_stmt.isNull(_columnIndexOfConfirmationId)) {
            _tmpConfirmationId = null;
          } else {
            _tmpConfirmationId = _stmt.getText(_columnIndexOfConfirmationId);
          }
          final String _tmpOrderNumber;
          if (_stmt.isNull(_columnIndexOfOrderNumber)) {
            _tmpOrderNumber = null;
          } else {
            _tmpOrderNumber = _stmt.getText(_columnIndexOfOrderNumber);
          }
          final Integer _tmpRemainingRewardPoints;
          if (_stmt.isNull(_columnIndexOfRemainingRewardPoints)) {
            _tmpRemainingRewardPoints = null;
          } else {
            // Unlike amount, a NULL here stays null: a stored NULL gives a null Integer, while a
            // stored 0 gives 0.
            _tmpRemainingRewardPoints = (int) (_stmt.getLong(_columnIndexOfRemainingRewardPoints));
          }
          _item = new RoomRewardsHistory(_tmpUuid,_tmpCustomerUuid,_tmpAmount,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpConfirmationId,_tmpOrderNumber,_tmpRemainingRewardPoints);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Releases the prepared statement even when reading a row or building an entity throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomRewardsHistory";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE, which removes the rows of every customer. Like the adapter
        // writes, it runs on a writable connection inside a transaction.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every column maps to text, a long or a nullable Integer without any type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
