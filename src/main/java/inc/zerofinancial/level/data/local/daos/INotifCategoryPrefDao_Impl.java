/*
 * Stores and reads notification category preference rows in one SQLite table through Room, mapping
 * the nineteen values of a RoomNotifCategoryPref to nineteen columns. Writes go through three
 * statement adapters built once in the constructor (insert-or-replace, delete by uuid, update by
 * uuid), and every write method runs on a writable connection inside a transaction. Reads prepare
 * a SELECT, look up each column's position by name, then step through the rows and rebuild one
 * entity per row. The methods share only the RoomDatabase handle and the adapters, and each call
 * blocks the calling thread until its work finishes. Binding is by position, so the column lists
 * in the SQL strings and the bind indexes must stay in the same order.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements INotifCategoryPrefDao by pairing each interface method with fixed SQL; instances keep
 * no per-call state, so the same object can serve repeated calls, and every method reaches the
 * database only through the connection that DBUtil.performBlocking hands to its lambda.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class INotifCategoryPrefDao_Impl implements INotifCategoryPrefDao {
  // Database handle passed to every performBlocking call; it supplies the connection and decides
  // how the transaction and read-only flags are applied.
  private final RoomDatabase __db;

  // Built once and reused for insert and insertAll; its SQL and bind order define how an entity
  // becomes a row.
  private final EntityInsertAdapter<RoomNotifCategoryPref> __insertAdapterOfRoomNotifCategoryPref;

  // Reused by delete; it binds only the uuid, so the other fields of the entity passed in have no
  // effect on which row is removed.
  private final EntityDeleteOrUpdateAdapter<RoomNotifCategoryPref> __deleteAdapterOfRoomNotifCategoryPref;

  // Reused by update; it binds all nineteen values plus the uuid again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<RoomNotifCategoryPref> __updateAdapterOfRoomNotifCategoryPref;

  // Only stores the handle and creates the three adapters; no SQL runs here, so statements are
  // first prepared when a DAO method is called.
  public INotifCategoryPrefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomNotifCategoryPref = new EntityInsertAdapter<RoomNotifCategoryPref>() {
      @Override
      protected @NonNull String createQuery() {
        // On a uniqueness conflict, OR REPLACE makes SQLite delete the clashing row and insert
        // this one in its place instead of failing, so inserting an entity whose key already
        // exists overwrites the old row. The nineteen placeholders map one to one, left to right,
        // onto the listed columns.
        return "INSERT OR REPLACE INTO `RoomNotifCategoryPref` (`uuid`,`customerUuid`,`notificationCategoryId`,`selectedDeliveryMethod`,`enabled`,`productId`,`productType`,`last4`,`productUuid`,`description`,`descriptionExtended`,`metaCategory`,`categoryValue`,`categoryInputType`,`categoryMax`,`categoryMin`,`categoryName`,`categoryType`,`categoryDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes start at 1 and follow the column list in createQuery, for example index 5 is
      // enabled and index 13 is categoryValue; inserting or moving a column means renumbering
      // every later bind.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomNotifCategoryPref entity) {
        // Each nullable value is tested first so that a null property stores SQL NULL rather than
        // reaching bindText with a null argument; the same pattern repeats for every
        // reference-typed field.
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
        if (entity.getNotificationCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNotificationCategoryId());
        }
        if (entity.getSelectedDeliveryMethod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSelectedDeliveryMethod());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, because SQLite has no
        // separate boolean column type; the readers below turn any nonzero value back into true.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProductId());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProductType());
        }
        if (entity.getLast4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLast4());
        }
        if (entity.getProductUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getProductUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        if (entity.getDescriptionExtended() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescriptionExtended());
        }
        if (entity.getMetaCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMetaCategory());
        }
        // categoryValue, categoryMax and categoryMin are nullable Integers; the null check comes
        // first because the unboxing in bindLong would throw on null, and a present value such as
        // 7 is widened to the long 7.
        if (entity.getCategoryValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCategoryValue());
        }
        if (entity.getCategoryInputType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategoryInputType());
        }
        if (entity.getCategoryMax() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCategoryMax());
        }
        if (entity.getCategoryMin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCategoryMin());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCategoryName());
        }
        if (entity.getCategoryType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategoryType());
        }
        if (entity.getCategoryDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCategoryDescription());
        }
      }
    };
    // Deletion needs only the key, so this adapter's single placeholder is filled from getUuid.
    this.__deleteAdapterOfRoomNotifCategoryPref = new EntityDeleteOrUpdateAdapter<RoomNotifCategoryPref>() {
      @Override
      protected @NonNull String createQuery() {
        // In SQL, uuid = NULL is never true, so an entity whose uuid is null deletes no rows
        // rather than raising an error.
        return "DELETE FROM `RoomNotifCategoryPref` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomNotifCategoryPref entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomNotifCategoryPref = new EntityDeleteOrUpdateAdapter<RoomNotifCategoryPref>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its own changes and
        // raise an error, unlike the insert adapter, which replaces. An entity whose uuid matches
        // no row changes nothing and does not fail.
        return "UPDATE OR ABORT `RoomNotifCategoryPref` SET `uuid` = ?,`customerUuid` = ?,`notificationCategoryId` = ?,`selectedDeliveryMethod` = ?,`enabled` = ?,`productId` = ?,`productType` = ?,`last4` = ?,`productUuid` = ?,`description` = ?,`descriptionExtended` = ?,`metaCategory` = ?,`categoryValue` = ?,`categoryInputType` = ?,`categoryMax` = ?,`categoryMin` = ?,`categoryName` = ?,`categoryType` = ?,`categoryDescription` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomNotifCategoryPref entity) {
        // Placeholders 1 to 19 are the SET values in the same order as the insert column list, so
        // the binding code matches the insert adapter up to this point.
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
        if (entity.getNotificationCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNotificationCategoryId());
        }
        if (entity.getSelectedDeliveryMethod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSelectedDeliveryMethod());
        }
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProductId());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProductType());
        }
        if (entity.getLast4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLast4());
        }
        if (entity.getProductUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getProductUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        if (entity.getDescriptionExtended() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescriptionExtended());
        }
        if (entity.getMetaCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMetaCategory());
        }
        if (entity.getCategoryValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCategoryValue());
        }
        if (entity.getCategoryInputType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategoryInputType());
        }
        if (entity.getCategoryMax() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCategoryMax());
        }
        if (entity.getCategoryMin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCategoryMin());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCategoryName());
        }
        if (entity.getCategoryType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategoryType());
        }
        if (entity.getCategoryDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCategoryDescription());
        }
        // Index 20 fills the WHERE clause; because index 1 also binds the same uuid, the matched
        // row keeps its key and only the other eighteen columns can change.
        if (entity.getUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getUuid());
        }
      }
    };
  }

  // Returns the id that insertAndReturnId reports for the written row; with OR REPLACE a clashing
  // row is replaced rather than causing a failure.
  @Override
  public long insert(@NonNull final RoomNotifCategoryPref item) {
    // The flags request a writable connection (not read-only) and a transaction, so the single
    // insert is committed or rolled back as a unit.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomNotifCategoryPref.insertAndReturnId(_connection, item);
    });
  }

  // All items go through one transaction, so if one row fails with an exception the rows already
  // written in this call are rolled back with it; an empty list writes nothing.
  @Override
  public void insertAll(@NonNull final List<? extends RoomNotifCategoryPref> items) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomNotifCategoryPref.insert(_connection, items);
      return null;
    });
  }

  // Removes the row whose uuid equals item's uuid; how many rows were affected is not reported to
  // the caller.
  @Override
  public void delete(@NonNull final RoomNotifCategoryPref item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomNotifCategoryPref.handle(_connection, item);
      return null;
    });
  }

  // Rewrites the row matched by uuid from the entity's current values; the affected-row count from
  // handle is discarded, so a missing row goes unnoticed by the caller.
  @Override
  public void update(@NonNull final RoomNotifCategoryPref item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomNotifCategoryPref.handle(_connection, item);
      return null;
    });
  }

  // Returns every row in the table in the order SQLite yields them, since the query has no ORDER
  // BY; an empty table gives an empty list, never null.
  @Override
  public List<RoomNotifCategoryPref> getAllNotifCategories() {
    final String _sql = "SELECT * FROM RoomNotifCategoryPref";
    // Read path: the flags ask for a read-only connection and no transaction, and the lambda's
    // return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the row loop, and reused for every
        // row; getColumnIndexOrThrow throws if a name is absent from the result, which keeps this
        // mapping tied to the table's column names rather than their order.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfNotificationCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationCategoryId");
        final int _columnIndexOfSelectedDeliveryMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedDeliveryMethod");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLast4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last4");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfDescriptionExtended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionExtended");
        final int _columnIndexOfMetaCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metaCategory");
        final int _columnIndexOfCategoryValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryValue");
        final int _columnIndexOfCategoryInputType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryInputType");
        final int _columnIndexOfCategoryMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryMax");
        final int _columnIndexOfCategoryMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryMin");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryType");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDescription");
        // Filled in row order; stays empty if the first step finds no row.
        final List<RoomNotifCategoryPref> _result = new ArrayList<RoomNotifCategoryPref>();
        // step advances to the next result row and returns false once rows run out, which ends the
        // loop.
        while (_stmt.step()) {
          final RoomNotifCategoryPref _item;
          final String _tmpUuid;
          // isNull is checked before reading so that a NULL column becomes a null property instead
          // of whatever value the getter would return for NULL.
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
          final String _tmpNotificationCategoryId;
          if (_stmt.isNull(_columnIndexOfNotificationCategoryId)) {
            _tmpNotificationCategoryId = null;
          } else {
            _tmpNotificationCategoryId = _stmt.getText(_columnIndexOfNotificationCategoryId);
          }
          final String _tmpSelectedDeliveryMethod;
          if (_stmt.isNull(_columnIndexOfSelectedDeliveryMethod)) {
            _tmpSelectedDeliveryMethod = null;
          } else {
            _tmpSelectedDeliveryMethod = _stmt.getText(_columnIndexOfSelectedDeliveryMethod);
          }
          // enabled has no NULL check: SQLite reads a NULL as 0 here, so such a row comes back
          // with enabled false, and any nonzero value, for example 2, comes back true.
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _stmt.getText(_columnIndexOfProductType);
          }
          final String _tmpLast4;
          if (_stmt.isNull(_columnIndexOfLast4)) {
            _tmpLast4 = null;
          } else {
            _tmpLast4 = _stmt.getText(_columnIndexOfLast4);
          }
          final String _tmpProductUuid;
          if (_stmt.isNull(_columnIndexOfProductUuid)) {
            _tmpProductUuid = null;
          } else {
            _tmpProductUuid = _stmt.getText(_columnIndexOfProductUuid);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpDescriptionExtended;
          if (_stmt.isNull(_columnIndexOfDescriptionExtended)) {
            _tmpDescriptionExtended = null;
          } else {
            _tmpDescriptionExtended = _stmt.getText(_columnIndexOfDescriptionExtended);
          }
          final String _tmpMetaCategory;
          if (_stmt.isNull(_columnIndexOfMetaCategory)) {
            _tmpMetaCategory = null;
          } else {
            _tmpMetaCategory = _stmt.getText(_columnIndexOfMetaCategory);
          }
          // The stored value is read as a long and narrowed to int, which keeps only the low 32
          // bits; for example 4294967297 becomes 1, while values written through this DAO come
          // from an Integer and fit.
          final Integer _tmpCategoryValue;
          if (_stmt.isNull(_columnIndexOfCategoryValue)) {
            _tmpCategoryValue = null;
          } else {
            _tmpCategoryValue = (int) (_stmt.getLong(_columnIndexOfCategoryValue));
          }
          final String _tmpCategoryInputType;
          if (_stmt.isNull(_columnIndexOfCategoryInputType)) {
            _tmpCategoryInputType = null;
          } else {
            _tmpCategoryInputType = _stmt.getText(_columnIndexOfCategoryInputType);
          }
          final Integer _tmpCategoryMax;
          if (_stmt.isNull(_columnIndexOfCategoryMax)) {
            _tmpCategoryMax = null;
          } else {
            _tmpCategoryMax = (int) (_stmt.getLong(_columnIndexOfCategoryMax));
          }
          final Integer _tmpCategoryMin;
          if (_stmt.isNull(_columnIndexOfCategoryMin)) {
            _tmpCategoryMin = null;
          } else {
            _tmpCategoryMin = (int) (_stmt.getLong(_columnIndexOfCategoryMin));
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryType;
          if (_stmt.isNull(_columnIndexOfCategoryType)) {
            _tmpCategoryType = null;
          } else {
            _tmpCategoryType = _stmt.getText(_columnIndexOfCategoryType);
          }
          final String _tmpCategoryDescription;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null;
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          // Arguments are passed by position, so their order here must match the
          // RoomNotifCategoryPref constructor; a swap of two String fields would compile and
          // silently exchange their values.
          _item = new RoomNotifCategoryPref(_tmpUuid,_tmpCustomerUuid,_tmpNotificationCategoryId,_tmpSelectedDeliveryMethod,_tmpEnabled,_tmpProductId,_tmpProductType,_tmpLast4,_tmpProductUuid,_tmpDescription,_tmpDescriptionExtended,_tmpMetaCategory,_tmpCategoryValue,_tmpCategoryInputType,_tmpCategoryMax,_tmpCategoryMin,_tmpCategoryName,_tmpCategoryType,_tmpCategoryDescription);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row read
        // throws partway through.
        _stmt.close();
      }
    });
  }

  // Same row mapping as getAllNotifCategories, restricted to rows whose productId equals the
  // argument; no match returns an empty list.
  @Override
  public List<RoomNotifCategoryPref> getAllNotifCategoriesForProductId(
      @NonNull final String productId) {
    final String _sql = "SELECT * FROM RoomNotifCategoryPref WHERE productId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Although the parameter is marked non-null, a null still binds SQL NULL, and productId =
        // NULL matches no row, so the result would be an empty list rather than rows with a null
        // productId.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // This column lookup and the loop below duplicate getAllNotifCategories line for line; a
        // schema change must be applied to all three readers.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfNotificationCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationCategoryId");
        final int _columnIndexOfSelectedDeliveryMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedDeliveryMethod");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLast4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last4");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfDescriptionExtended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionExtended");
        final int _columnIndexOfMetaCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metaCategory");
        final int _columnIndexOfCategoryValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryValue");
        final int _columnIndexOfCategoryInputType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryInputType");
        final int _columnIndexOfCategoryMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryMax");
        final int _columnIndexOfCategoryMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryMin");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryType");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDescription");
        final List<RoomNotifCategoryPref> _result = new ArrayList<RoomNotifCategoryPref>();
        while (_stmt.step()) {
          final RoomNotifCategoryPref _item;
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
          final String _tmpNotificationCategoryId;
          if (_stmt.isNull(_columnIndexOfNotificationCategoryId)) {
            _tmpNotificationCategoryId = null;
          } else {
            _tmpNotificationCategoryId = _stmt.getText(_columnIndexOfNotificationCategoryId);
          }
          final String _tmpSelectedDeliveryMethod;
          if (_stmt.isNull(_columnIndexOfSelectedDeliveryMethod)) {
            _tmpSelectedDeliveryMethod = null;
          } else {
            _tmpSelectedDeliveryMethod = _stmt.getText(_columnIndexOfSelectedDeliveryMethod);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _stmt.getText(_columnIndexOfProductType);
          }
          final String _tmpLast4;
          if (_stmt.isNull(_columnIndexOfLast4)) {
            _tmpLast4 = null;
          } else {
            _tmpLast4 = _stmt.getText(_columnIndexOfLast4);
          }
          final String _tmpProductUuid;
          if (_stmt.isNull(_columnIndexOfProductUuid)) {
            _tmpProductUuid = null;
          } else {
            _tmpProductUuid = _stmt.getText(_columnIndexOfProductUuid);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpDescriptionExtended;
          if (_stmt.isNull(_columnIndexOfDescriptionExtended)) {
            _tmpDescriptionExtended = null;
          } else {
            _tmpDescriptionExtended = _stmt.getText(_columnIndexOfDescriptionExtended);
          }
          final String _tmpMetaCategory;
          if (_stmt.isNull(_columnIndexOfMetaCategory)) {
            _tmpMetaCategory = null;
          } else {
            _tmpMetaCategory = _stmt.getText(_columnIndexOfMetaCategory);
          }
          final Integer _tmpCategoryValue;
          if (_stmt.isNull(_columnIndexOfCategoryValue)) {
            _tmpCategoryValue = null;
          } else {
            _tmpCategoryValue = (int) (_stmt.getLong(_columnIndexOfCategoryValue));
          }
          final String _tmpCategoryInputType;
          if (_stmt.isNull(_columnIndexOfCategoryInputType)) {
            _tmpCategoryInputType = null;
          } else {
            _tmpCategoryInputType = _stmt.getText(_columnIndexOfCategoryInputType);
          }
          final Integer _tmpCategoryMax;
          if (_stmt.isNull(_columnIndexOfCategoryMax)) {
            _tmpCategoryMax = null;
          } else {
            _tmpCategoryMax = (int) (_stmt.getLong(_columnIndexOfCategoryMax));
          }
          final Integer _tmpCategoryMin;
          if (_stmt.isNull(_columnIndexOfCategoryMin)) {
            _tmpCategoryMin = null;
          } else {
            _tmpCategoryMin = (int) (_stmt.getLong(_columnIndexOfCategoryMin));
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryType;
          if (_stmt.isNull(_columnIndexOfCategoryType)) {
            _tmpCategoryType = null;
          } else {
            _tmpCategoryType = _stmt.getText(_columnIndexOfCategoryType);
          }
          final String _tmpCategoryDescription;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null;
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          // Constructor argument order as in getAllNotifCategories; keep all three readers
          // aligned.
          _item = new RoomNotifCategoryPref(_tmpUuid,_tmpCustomerUuid,_tmpNotificationCategoryId,_tmpSelectedDeliveryMethod,_tmpEnabled,_tmpProductId,_tmpProductType,_tmpLast4,_tmpProductUuid,_tmpDescription,_tmpDescriptionExtended,_tmpMetaCategory,_tmpCategoryValue,_tmpCategoryInputType,_tmpCategoryMax,_tmpCategoryMin,_tmpCategoryName,_tmpCategoryType,_tmpCategoryDescription);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Released even if reading a row throws, so an error never leaves the statement open.
        _stmt.close();
      }
    });
  }

  // Filters on productType instead of productId and otherwise reads rows exactly as the other two
  // queries do; an empty list means no row has that type.
  @Override
  public List<RoomNotifCategoryPref> getAllNotifCategoriesForProductType(
      @NonNull final String productType) {
    final String _sql = "SELECT * FROM RoomNotifCategoryPref WHERE productType = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and productType = NULL never matches, so rows whose
        // productType is NULL cannot be selected through this method.
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productType);
        }
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfNotificationCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationCategoryId");
        final int _columnIndexOfSelectedDeliveryMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selectedDeliveryMethod");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfLast4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last4");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfDescriptionExtended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionExtended");
        final int _columnIndexOfMetaCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metaCategory");
        final int _columnIndexOfCategoryValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryValue");
        final int _columnIndexOfCategoryInputType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryInputType");
        final int _columnIndexOfCategoryMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryMax");
        final int _columnIndexOfCategoryMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryMin");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryType");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDescription");
        final List<RoomNotifCategoryPref> _result = new ArrayList<RoomNotifCategoryPref>();
        while (_stmt.step()) {
          final RoomNotifCategoryPref _item;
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
          final String _tmpNotificationCategoryId;
          if (_stmt.isNull(_columnIndexOfNotificationCategoryId)) {
            _tmpNotificationCategoryId = null;
          } else {
            _tmpNotificationCategoryId = _stmt.getText(_columnIndexOfNotificationCategoryId);
          }
          final String _tmpSelectedDeliveryMethod;
          if (_stmt.isNull(_columnIndexOfSelectedDeliveryMethod)) {
            _tmpSelectedDeliveryMethod = null;
          } else {
            _tmpSelectedDeliveryMethod = _stmt.getText(_columnIndexOfSelectedDeliveryMethod);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _stmt.getText(_columnIndexOfProductType);
          }
          final String _tmpLast4;
          if (_stmt.isNull(_columnIndexOfLast4)) {
            _tmpLast4 = null;
          } else {
            _tmpLast4 = _stmt.getText(_columnIndexOfLast4);
          }
          final String _tmpProductUuid;
          if (_stmt.isNull(_columnIndexOfProductUuid)) {
            _tmpProductUuid = null;
          } else {
            _tmpProductUuid = _stmt.getText(_columnIndexOfProductUuid);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpDescriptionExtended;
          if (_stmt.isNull(_columnIndexOfDescriptionExtended)) {
            _tmpDescriptionExtended = null;
          } else {
            _tmpDescriptionExtended = _stmt.getText(_columnIndexOfDescriptionExtended);
          }
          final String _tmpMetaCategory;
          if (_stmt.isNull(_columnIndexOfMetaCategory)) {
            _tmpMetaCategory = null;
          } else {
            _tmpMetaCategory = _stmt.getText(_columnIndexOfMetaCategory);
          }
          final Integer _tmpCategoryValue;
          if (_stmt.isNull(_columnIndexOfCategoryValue)) {
            _tmpCategoryValue = null;
          } else {
            _tmpCategoryValue = (int) (_stmt.getLong(_columnIndexOfCategoryValue));
          }
          final String _tmpCategoryInputType;
          if (_stmt.isNull(_columnIndexOfCategoryInputType)) {
            _tmpCategoryInputType = null;
          } else {
            _tmpCategoryInputType = _stmt.getText(_columnIndexOfCategoryInputType);
          }
          final Integer _tmpCategoryMax;
          if (_stmt.isNull(_columnIndexOfCategoryMax)) {
            _tmpCategoryMax = null;
          } else {
            _tmpCategoryMax = (int) (_stmt.getLong(_columnIndexOfCategoryMax));
          }
          final Integer _tmpCategoryMin;
          if (_stmt.isNull(_columnIndexOfCategoryMin)) {
            _tmpCategoryMin = null;
          } else {
            _tmpCategoryMin = (int) (_stmt.getLong(_columnIndexOfCategoryMin));
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryType;
          if (_stmt.isNull(_columnIndexOfCategoryType)) {
            _tmpCategoryType = null;
          } else {
            _tmpCategoryType = _stmt.getText(_columnIndexOfCategoryType);
          }
          final String _tmpCategoryDescription;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null;
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          // Same positional argument order as in the other two readers.
          _item = new RoomNotifCategoryPref(_tmpUuid,_tmpCustomerUuid,_tmpNotificationCategoryId,_tmpSelectedDeliveryMethod,_tmpEnabled,_tmpProductId,_tmpProductType,_tmpLast4,_tmpProductUuid,_tmpDescription,_tmpDescriptionExtended,_tmpMetaCategory,_tmpCategoryValue,_tmpCategoryInputType,_tmpCategoryMax,_tmpCategoryMin,_tmpCategoryName,_tmpCategoryType,_tmpCategoryDescription);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row in one statement inside a transaction; on an empty table it completes
  // without effect.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomNotifCategoryPref";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion, since it returns no rows to iterate over.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column maps directly to text, integer or the 0/1 boolean
  // encoding, so no type converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
