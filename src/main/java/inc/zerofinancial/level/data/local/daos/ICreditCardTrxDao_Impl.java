/*
 * Stores RoomCreditCardTrx entities in the RoomCreditCardTrx SQLite table through Room and reads
 * them back. Writes use three adapters built once in the constructor, each pairing fixed SQL with
 * a bind routine that fills the ? placeholders by position from the entity's getters; the public
 * write methods run them through DBUtil.performBlocking on a writable connection inside a
 * transaction. Reads bind the product or transaction uuid, resolve column indexes by name, and
 * copy each column into a new entity, keeping NULL as null. One shared converter turns dates into
 * stored longs and back, and the row count is exposed as LiveData that Room re-runs when the table
 * changes.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Every statement here targets the single RoomCreditCardTrx table, so a write through any method
 * invalidates the same table name that getNumOfCreditCardTrx watches.
 */
@SuppressWarnings("unchecked")
public final class ICreditCardTrxDao_Impl implements ICreditCardTrxDao {
  /**
   * Database whose connections every method borrows for the length of one call; its invalidation
   * tracker also drives the LiveData row count.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves the insert and update binds and every entity read, so dates are
   * converted the same way on every path.
   */
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  /**
   * Runs INSERT OR REPLACE for one entity or a whole list; used by insert and insertAll.
   */
  private final EntityInsertAdapter<RoomCreditCardTrx> __insertAdapterOfRoomCreditCardTrx;

  /**
   * Runs the DELETE keyed on uuid; used by delete alone.
   */
  private final EntityDeleteOrUpdateAdapter<RoomCreditCardTrx> __deleteAdapterOfRoomCreditCardTrx;

  /**
   * Runs the full-row UPDATE keyed on uuid; used by update.
   */
  private final EntityDeleteOrUpdateAdapter<RoomCreditCardTrx> __updateAdapterOfRoomCreditCardTrx;

  /**
   * Builds the three write adapters once. They hold only SQL text and bind logic, and each call
   * hands them a connection, so the same adapter instances are reused for every write.
   */
  public ICreditCardTrxDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for inserting; insertAndReturnId binds one entity and steps the statement, while
    // insert binds and steps once per list item on the same connection.
    this.__insertAdapterOfRoomCreditCardTrx = new EntityInsertAdapter<RoomCreditCardTrx>() {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a new row that collides with an existing one on a unique or primary key
        // constraint replace that row instead of raising an error, so saving a row again under the
        // same key overwrites it. The 26 placeholders are filled by bind below in exactly this
        // column order.
        return "INSERT OR REPLACE INTO `RoomCreditCardTrx` (`uuid`,`productUuid`,`type`,`subType`,`idempotentKey`,`amountInCents`,`amountInCentsConsidered`,`amountInCentsFees`,`state`,`trxDateTime`,`postedDateTime`,`display`,`iconUrl`,`category`,`merchantName`,`merchantAddress`,`merchantAddress2`,`merchantLat`,`merchantLong`,`merchantCity`,`merchantState`,`merchantCountry`,`merchantPhone`,`merchantEmail`,`merchantCategory`,`bankName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders in column-list order, from uuid at 1 to bankName at 26. Each getter is
      // checked for null first because passing a null Long or Double to bindLong or bindDouble
      // would throw NullPointerException on unboxing, so a null field is written as SQL NULL
      // instead. Adding a column means adding it to the SQL text and a bind at the matching
      // position here, in the update adapter and in every read.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCreditCardTrx entity) {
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
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getSubType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSubType());
        }
        if (entity.getIdempotentKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdempotentKey());
        }
        // Amounts are whole cents held in Long and stored as 64-bit integers with no scaling, e.g.
        // an amountInCents of 1999 binds the integer 1999.
        if (entity.getAmountInCents() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAmountInCents());
        }
        if (entity.getAmountInCentsConsidered() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAmountInCentsConsidered());
        }
        if (entity.getAmountInCentsFees() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAmountInCentsFees());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getState());
        }
        // The trade date goes through the shared converter and whatever Long it returns is stored;
        // a null result is stored as NULL. Reads pass the stored value back through fromTimestamp,
        // so the two converter methods must remain inverses for a date to survive a round trip.
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getTrxDateTime());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        // postedDateTime uses the same conversion but is stored independently, so a row can hold a
        // trade date with a NULL posted date or the reverse.
        final Long _tmp_1 = __graphQLDBConverters.dateToTimestamp(entity.getPostedDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // The Boolean display flag is stored as an integer: true binds 1, false binds 0, and null
        // stays null through _tmp_2 so the column keeps NULL as a third state.
        final Integer _tmp_2;
        if (entity.getDisplay() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getDisplay() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIconUrl());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategory());
        }
        if (entity.getMerchantName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMerchantName());
        }
        if (entity.getMerchantAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMerchantAddress());
        }
        if (entity.getMerchantAddress2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMerchantAddress2());
        }
        // Merchant coordinates are bound as doubles, each on its own null check, so a stored row
        // can have a latitude without a longitude; readers should not assume both are set
        // together.
        if (entity.getMerchantLat() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getMerchantLat());
        }
        if (entity.getMerchantLong() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getMerchantLong());
        }
        if (entity.getMerchantCity() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMerchantCity());
        }
        if (entity.getMerchantState() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getMerchantState());
        }
        if (entity.getMerchantCountry() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMerchantCountry());
        }
        if (entity.getMerchantPhone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getMerchantPhone());
        }
        if (entity.getMerchantEmail() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMerchantEmail());
        }
        if (entity.getMerchantCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getMerchantCategory());
        }
        if (entity.getBankName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getBankName());
        }
      }
    };
    // Deletes by key alone: handle binds only the entity's uuid and runs the DELETE, so every
    // other field of the passed entity is ignored.
    this.__deleteAdapterOfRoomCreditCardTrx = new EntityDeleteOrUpdateAdapter<RoomCreditCardTrx>() {
      @Override
      protected String createQuery() {
        // With a null uuid the comparison uuid = NULL is never true in SQL, so such an entity
        // removes no rows; a uuid that matches no row is likewise a silent no-op, not an error.
        return "DELETE FROM `RoomCreditCardTrx` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCreditCardTrx entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    // Rewrites every column of the row stored under the entity's uuid. Fields left null on the
    // entity overwrite stored values with NULL, so callers should pass a fully populated entity
    // rather than a partial one.
    this.__updateAdapterOfRoomCreditCardTrx = new EntityDeleteOrUpdateAdapter<RoomCreditCardTrx>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, undo its own changes and
        // surface as an exception, which also ends the transaction opened by update without
        // committing.
        return "UPDATE OR ABORT `RoomCreditCardTrx` SET `uuid` = ?,`productUuid` = ?,`type` = ?,`subType` = ?,`idempotentKey` = ?,`amountInCents` = ?,`amountInCentsConsidered` = ?,`amountInCentsFees` = ?,`state` = ?,`trxDateTime` = ?,`postedDateTime` = ?,`display` = ?,`iconUrl` = ?,`category` = ?,`merchantName` = ?,`merchantAddress` = ?,`merchantAddress2` = ?,`merchantLat` = ?,`merchantLong` = ?,`merchantCity` = ?,`merchantState` = ?,`merchantCountry` = ?,`merchantPhone` = ?,`merchantEmail` = ?,`merchantCategory` = ?,`bankName` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCreditCardTrx entity) {
        // Positions 1 to 26 repeat the insert adapter's order exactly, here feeding the SET list.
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
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getSubType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSubType());
        }
        if (entity.getIdempotentKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIdempotentKey());
        }
        if (entity.getAmountInCents() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAmountInCents());
        }
        if (entity.getAmountInCentsConsidered() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAmountInCentsConsidered());
        }
        if (entity.getAmountInCentsFees() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAmountInCentsFees());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getState());
        }
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getTrxDateTime());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Long _tmp_1 = __graphQLDBConverters.dateToTimestamp(entity.getPostedDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getDisplay() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getDisplay() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIconUrl());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategory());
        }
        if (entity.getMerchantName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMerchantName());
        }
        if (entity.getMerchantAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMerchantAddress());
        }
        if (entity.getMerchantAddress2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMerchantAddress2());
        }
        if (entity.getMerchantLat() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getMerchantLat());
        }
        if (entity.getMerchantLong() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getMerchantLong());
        }
        if (entity.getMerchantCity() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getMerchantCity());
        }
        if (entity.getMerchantState() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getMerchantState());
        }
        if (entity.getMerchantCountry() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMerchantCountry());
        }
        if (entity.getMerchantPhone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getMerchantPhone());
        }
        if (entity.getMerchantEmail() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMerchantEmail());
        }
        if (entity.getMerchantCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getMerchantCategory());
        }
        if (entity.getBankName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getBankName());
        }
        // Position 27 is the WHERE key and binds the same uuid as position 1, so an update cannot
        // move a row to a new uuid: it rewrites only the row already stored under that uuid, and
        // an unknown uuid updates nothing.
        if (entity.getUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getUuid());
        }
      }
    };
  }

  /**
   * Inserts or replaces one transaction row and returns the rowid the insert adapter reports for
   * it.
   */
  @Override
  public long insert(final RoomCreditCardTrx item) {
    // A null entity fails here with NullPointerException before any connection is taken.
    Objects.requireNonNull(item);
    // The flags ask for a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true); the block's value comes back untyped, hence the cast to Long before
    // unboxing to the long return.
    return (Long)DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomCreditCardTrx.insertAndReturnId(_connection, item);
    });
  }

  /**
   * Writes the whole list inside one transaction, so an exception on any item rolls back the items
   * written before it. An empty list writes nothing; when two items collide on a unique key, the
   * later one in list order replaces the earlier under OR REPLACE.
   */
  @Override
  public void insertAll(final List<? extends RoomCreditCardTrx> items) {
    Objects.requireNonNull(items);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The block returns null because the method is void, while performBlocking still expects a
      // value to hand back.
      __insertAdapterOfRoomCreditCardTrx.insert(_connection, items);
      return null;
    });
  }

  /**
   * Removes the stored row whose uuid equals the item's uuid; the affected-row count from handle
   * is discarded, so a missing row goes unreported.
   */
  @Override
  public void delete(final RoomCreditCardTrx item) {
    Objects.requireNonNull(item);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomCreditCardTrx.handle(_connection, item);
      return null;
    });
  }

  /**
   * Overwrites the stored row matching the item's uuid with all of the item's fields; the
   * changed-row count is discarded, so callers cannot tell whether any row matched.
   */
  @Override
  public void update(final RoomCreditCardTrx item) {
    Objects.requireNonNull(item);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomCreditCardTrx.handle(_connection, item);
      return null;
    });
  }

  /**
   * Looks up one transaction by product uuid and transaction uuid together, on a read-only
   * connection without a transaction, and returns null when nothing matches. Both keys must match,
   * so a correct trxUuid paired with the wrong productUuid also gives null.
   */
  @Override
  public RoomCreditCardTrx getCreditCardTrx(final String productUuid, final String trxUuid) {
    final String _sql = "SELECT * FROM RoomCreditCardTrx WHERE productUuid = ? AND uuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null productUuid binds NULL, and productUuid = NULL is never true in SQL, so the
        // lookup returns null instead of matching rows whose productUuid is NULL; a null trxUuid
        // behaves the same way.
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        // trxUuid takes placeholder 2 because it is the second ? in the SQL text; binding order
        // follows the query, not the parameter names.
        _argIndex = 2;
        if (trxUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trxUuid);
        }
        // Column positions are found by name once after binding. getColumnIndexOrThrow throws when
        // a name is absent from the SELECT * result, so a renamed column fails this read
        // immediately instead of returning misplaced data.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subType");
        final int _columnIndexOfIdempotentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idempotentKey");
        final int _columnIndexOfAmountInCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCents");
        final int _columnIndexOfAmountInCentsConsidered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCentsConsidered");
        final int _columnIndexOfAmountInCentsFees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCentsFees");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTrxDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trxDateTime");
        final int _columnIndexOfPostedDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDateTime");
        final int _columnIndexOfDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfMerchantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantName");
        final int _columnIndexOfMerchantAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantAddress");
        final int _columnIndexOfMerchantAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantAddress2");
        final int _columnIndexOfMerchantLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantLat");
        final int _columnIndexOfMerchantLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantLong");
        final int _columnIndexOfMerchantCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCity");
        final int _columnIndexOfMerchantState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantState");
        final int _columnIndexOfMerchantCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCountry");
        final int _columnIndexOfMerchantPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantPhone");
        final int _columnIndexOfMerchantEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantEmail");
        final int _columnIndexOfMerchantCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCategory");
        final int _columnIndexOfBankName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankName");
        final RoomCreditCardTrx _result;
        // Only the first result row is read; any further matching rows are ignored, and an empty
        // result sets the return value to null.
        if (_stmt.step()) {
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
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final String _tmpIdempotentKey;
          if (_stmt.isNull(_columnIndexOfIdempotentKey)) {
            _tmpIdempotentKey = null;
          } else {
            _tmpIdempotentKey = _stmt.getText(_columnIndexOfIdempotentKey);
          }
          // Amounts come back as Long with NULL kept as null rather than 0, so a missing fee stays
          // distinguishable from a zero fee.
          final Long _tmpAmountInCents;
          if (_stmt.isNull(_columnIndexOfAmountInCents)) {
            _tmpAmountInCents = null;
          } else {
            _tmpAmountInCents = _stmt.getLong(_columnIndexOfAmountInCents);
          }
          final Long _tmpAmountInCentsConsidered;
          if (_stmt.isNull(_columnIndexOfAmountInCentsConsidered)) {
            _tmpAmountInCentsConsidered = null;
          } else {
            _tmpAmountInCentsConsidered = _stmt.getLong(_columnIndexOfAmountInCentsConsidered);
          }
          final Long _tmpAmountInCentsFees;
          if (_stmt.isNull(_columnIndexOfAmountInCentsFees)) {
            _tmpAmountInCentsFees = null;
          } else {
            _tmpAmountInCentsFees = _stmt.getLong(_columnIndexOfAmountInCentsFees);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          // The stored long, or null for a NULL column, is handed to fromTimestamp, the reverse of
          // the dateToTimestamp call the adapters use when writing.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTrxDateTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTrxDateTime);
          }
          final Date _tmpTrxDateTime = __graphQLDBConverters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfPostedDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfPostedDateTime);
          }
          final Date _tmpPostedDateTime = __graphQLDBConverters.fromTimestamp(_tmp_1);
          // display is read as an integer and mapped back to Boolean: 0 gives false, any other
          // value gives true (a stored 1 gives true, and so would a 2), and NULL gives null.
          final Boolean _tmpDisplay;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfDisplay)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDisplay));
          }
          if (_tmp_2 == null) {
            _tmpDisplay = null;
          } else {
            _tmpDisplay = _tmp_2 != 0;
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpMerchantName;
          if (_stmt.isNull(_columnIndexOfMerchantName)) {
            _tmpMerchantName = null;
          } else {
            _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName);
          }
          final String _tmpMerchantAddress;
          if (_stmt.isNull(_columnIndexOfMerchantAddress)) {
            _tmpMerchantAddress = null;
          } else {
            _tmpMerchantAddress = _stmt.getText(_columnIndexOfMerchantAddress);
          }
          final String _tmpMerchantAddress2;
          if (_stmt.isNull(_columnIndexOfMerchantAddress2)) {
            _tmpMerchantAddress2 = null;
          } else {
            _tmpMerchantAddress2 = _stmt.getText(_columnIndexOfMerchantAddress2);
          }
          // Coordinates come back as Double with NULL preserved, mirroring the bindDouble writes.
          final Double _tmpMerchantLat;
          if (_stmt.isNull(_columnIndexOfMerchantLat)) {
            _tmpMerchantLat = null;
          } else {
            _tmpMerchantLat = _stmt.getDouble(_columnIndexOfMerchantLat);
          }
          final Double _tmpMerchantLong;
          if (_stmt.isNull(_columnIndexOfMerchantLong)) {
            _tmpMerchantLong = null;
          } else {
            _tmpMerchantLong = _stmt.getDouble(_columnIndexOfMerchantLong);
          }
          final String _tmpMerchantCity;
          if (_stmt.isNull(_columnIndexOfMerchantCity)) {
            _tmpMerchantCity = null;
          } else {
            _tmpMerchantCity = _stmt.getText(_columnIndexOfMerchantCity);
          }
          final String _tmpMerchantState;
          if (_stmt.isNull(_columnIndexOfMerchantState)) {
            _tmpMerchantState = null;
          } else {
            _tmpMerchantState = _stmt.getText(_columnIndexOfMerchantState);
          }
          final String _tmpMerchantCountry;
          if (_stmt.isNull(_columnIndexOfMerchantCountry)) {
            _tmpMerchantCountry = null;
          } else {
            _tmpMerchantCountry = _stmt.getText(_columnIndexOfMerchantCountry);
          }
          final String _tmpMerchantPhone;
          if (_stmt.isNull(_columnIndexOfMerchantPhone)) {
            _tmpMerchantPhone = null;
          } else {
            _tmpMerchantPhone = _stmt.getText(_columnIndexOfMerchantPhone);
          }
          final String _tmpMerchantEmail;
          if (_stmt.isNull(_columnIndexOfMerchantEmail)) {
            _tmpMerchantEmail = null;
          } else {
            _tmpMerchantEmail = _stmt.getText(_columnIndexOfMerchantEmail);
          }
          final String _tmpMerchantCategory;
          if (_stmt.isNull(_columnIndexOfMerchantCategory)) {
            _tmpMerchantCategory = null;
          } else {
            _tmpMerchantCategory = _stmt.getText(_columnIndexOfMerchantCategory);
          }
          final String _tmpBankName;
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null;
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName);
          }
          // Arguments follow the 26 columns in the insert SQL's order. The entity constructor must
          // accept them in exactly this order, so reordering its parameters means changing this
          // call and the matching calls in both list queries.
          _result = new RoomCreditCardTrx(_tmpUuid,_tmpProductUuid,_tmpType,_tmpSubType,_tmpIdempotentKey,_tmpAmountInCents,_tmpAmountInCentsConsidered,_tmpAmountInCentsFees,_tmpState,_tmpTrxDateTime,_tmpPostedDateTime,_tmpDisplay,_tmpIconUrl,_tmpCategory,_tmpMerchantName,_tmpMerchantAddress,_tmpMerchantAddress2,_tmpMerchantLat,_tmpMerchantLong,_tmpMerchantCity,_tmpMerchantState,_tmpMerchantCountry,_tmpMerchantPhone,_tmpMerchantEmail,_tmpMerchantCategory,_tmpBankName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column read or the entity
        // constructor throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns LiveData holding the number of rows stored for one product. Room runs the block while
   * the LiveData has an active observer and again after a write invalidates RoomCreditCardTrx, so
   * the count follows inserts, updates and deletes made through this class.
   */
  @Override
  public LiveData<Integer> getNumOfCreditCardTrx(final String productUuid) {
    final String _sql = "SELECT COUNT(*) FROM RoomCreditCardTrx WHERE productUuid = ?";
    // The table-name array lists what invalidates the result; the false flag runs the count query
    // without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomCreditCardTrx"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the other queries, a null productUuid matches no rows, so the count comes out as
        // 0.
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        final Integer _result;
        // COUNT(*) yields exactly one row even when nothing matches, e.g. a product with no stored
        // transactions gives 0 rather than null; the long result is cast to int.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed after every evaluation, because Room may run this block many
        // times over the LiveData's life.
        _stmt.close();
      }
    });
  }

  /**
   * Reads every stored transaction for one product into a new list. The SQL has no ORDER BY, so
   * callers should not rely on list order; getOffsetForProduct returns rows sorted by trade date.
   */
  @Override
  public List<RoomCreditCardTrx> getAllForProduct(final String productUuid) {
    final String _sql = "SELECT * FROM RoomCreditCardTrx WHERE productUuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        // Indexes are resolved once before the loop and reused for every row rather than looked up
        // per row.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subType");
        final int _columnIndexOfIdempotentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idempotentKey");
        final int _columnIndexOfAmountInCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCents");
        final int _columnIndexOfAmountInCentsConsidered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCentsConsidered");
        final int _columnIndexOfAmountInCentsFees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCentsFees");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTrxDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trxDateTime");
        final int _columnIndexOfPostedDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDateTime");
        final int _columnIndexOfDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfMerchantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantName");
        final int _columnIndexOfMerchantAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantAddress");
        final int _columnIndexOfMerchantAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantAddress2");
        final int _columnIndexOfMerchantLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantLat");
        final int _columnIndexOfMerchantLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantLong");
        final int _columnIndexOfMerchantCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCity");
        final int _columnIndexOfMerchantState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantState");
        final int _columnIndexOfMerchantCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCountry");
        final int _columnIndexOfMerchantPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantPhone");
        final int _columnIndexOfMerchantEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantEmail");
        final int _columnIndexOfMerchantCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCategory");
        final int _columnIndexOfBankName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankName");
        // The list starts empty and stays empty when no row matches, so callers get an empty list,
        // never null.
        final List<RoomCreditCardTrx> _result = new ArrayList<RoomCreditCardTrx>();
        // Each step advances to the next result row and returns false after the last one, which
        // ends the loop.
        while (_stmt.step()) {
          final RoomCreditCardTrx _item;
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
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final String _tmpIdempotentKey;
          if (_stmt.isNull(_columnIndexOfIdempotentKey)) {
            _tmpIdempotentKey = null;
          } else {
            _tmpIdempotentKey = _stmt.getText(_columnIndexOfIdempotentKey);
          }
          final Long _tmpAmountInCents;
          if (_stmt.isNull(_columnIndexOfAmountInCents)) {
            _tmpAmountInCents = null;
          } else {
            _tmpAmountInCents = _stmt.getLong(_columnIndexOfAmountInCents);
          }
          final Long _tmpAmountInCentsConsidered;
          if (_stmt.isNull(_columnIndexOfAmountInCentsConsidered)) {
            _tmpAmountInCentsConsidered = null;
          } else {
            _tmpAmountInCentsConsidered = _stmt.getLong(_columnIndexOfAmountInCentsConsidered);
          }
          final Long _tmpAmountInCentsFees;
          if (_stmt.isNull(_columnIndexOfAmountInCentsFees)) {
            _tmpAmountInCentsFees = null;
          } else {
            _tmpAmountInCentsFees = _stmt.getLong(_columnIndexOfAmountInCentsFees);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTrxDateTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTrxDateTime);
          }
          final Date _tmpTrxDateTime = __graphQLDBConverters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfPostedDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfPostedDateTime);
          }
          final Date _tmpPostedDateTime = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final Boolean _tmpDisplay;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfDisplay)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDisplay));
          }
          if (_tmp_2 == null) {
            _tmpDisplay = null;
          } else {
            _tmpDisplay = _tmp_2 != 0;
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpMerchantName;
          if (_stmt.isNull(_columnIndexOfMerchantName)) {
            _tmpMerchantName = null;
          } else {
            _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName);
          }
          final String _tmpMerchantAddress;
          if (_stmt.isNull(_columnIndexOfMerchantAddress)) {
            _tmpMerchantAddress = null;
          } else {
            _tmpMerchantAddress = _stmt.getText(_columnIndexOfMerchantAddress);
          }
          final String _tmpMerchantAddress2;
          if (_stmt.isNull(_columnIndexOfMerchantAddress2)) {
            _tmpMerchantAddress2 = null;
          } else {
            _tmpMerchantAddress2 = _stmt.getText(_columnIndexOfMerchantAddress2);
          }
          final Double _tmpMerchantLat;
          if (_stmt.isNull(_columnIndexOfMerchantLat)) {
            _tmpMerchantLat = null;
          } else {
            _tmpMerchantLat = _stmt.getDouble(_columnIndexOfMerchantLat);
          }
          final Double _tmpMerchantLong;
          if (_stmt.isNull(_columnIndexOfMerchantLong)) {
            _tmpMerchantLong = null;
          } else {
            _tmpMerchantLong = _stmt.getDouble(_columnIndexOfMerchantLong);
          }
          final String _tmpMerchantCity;
          if (_stmt.isNull(_columnIndexOfMerchantCity)) {
            _tmpMerchantCity = null;
          } else {
            _tmpMerchantCity = _stmt.getText(_columnIndexOfMerchantCity);
          }
          final String _tmpMerchantState;
          if (_stmt.isNull(_columnIndexOfMerchantState)) {
            _tmpMerchantState = null;
          } else {
            _tmpMerchantState = _stmt.getText(_columnIndexOfMerchantState);
          }
          final String _tmpMerchantCountry;
          if (_stmt.isNull(_columnIndexOfMerchantCountry)) {
            _tmpMerchantCountry = null;
          } else {
            _tmpMerchantCountry = _stmt.getText(_columnIndexOfMerchantCountry);
          }
          final String _tmpMerchantPhone;
          if (_stmt.isNull(_columnIndexOfMerchantPhone)) {
            _tmpMerchantPhone = null;
          } else {
            _tmpMerchantPhone = _stmt.getText(_columnIndexOfMerchantPhone);
          }
          final String _tmpMerchantEmail;
          if (_stmt.isNull(_columnIndexOfMerchantEmail)) {
            _tmpMerchantEmail = null;
          } else {
            _tmpMerchantEmail = _stmt.getText(_columnIndexOfMerchantEmail);
          }
          final String _tmpMerchantCategory;
          if (_stmt.isNull(_columnIndexOfMerchantCategory)) {
            _tmpMerchantCategory = null;
          } else {
            _tmpMerchantCategory = _stmt.getText(_columnIndexOfMerchantCategory);
          }
          final String _tmpBankName;
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null;
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName);
          }
          // A new entity is built for each row, with the same argument order as the single-row
          // lookup.
          _item = new RoomCreditCardTrx(_tmpUuid,_tmpProductUuid,_tmpType,_tmpSubType,_tmpIdempotentKey,_tmpAmountInCents,_tmpAmountInCentsConsidered,_tmpAmountInCentsFees,_tmpState,_tmpTrxDateTime,_tmpPostedDateTime,_tmpDisplay,_tmpIconUrl,_tmpCategory,_tmpMerchantName,_tmpMerchantAddress,_tmpMerchantAddress2,_tmpMerchantLat,_tmpMerchantLong,_tmpMerchantCity,_tmpMerchantState,_tmpMerchantCountry,_tmpMerchantPhone,_tmpMerchantEmail,_tmpMerchantCategory,_tmpBankName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when building a row throws partway
        // through the list.
        _stmt.close();
      }
    });
  }

  /**
   * Returns one page of a product's transactions, newest trade date first. limit caps the page
   * size and offset skips that many rows of the sorted result: offset 20 with limit 10 returns the
   * 21st to 30th most recent rows, and an offset past the end gives an empty list.
   */
  @Override
  public List<RoomCreditCardTrx> getOffsetForProduct(final String productUuid, final int offset,
      final int limit) {
    // SQLite treats NULL as smaller than any value, so under DESC the rows with no trxDateTime
    // come after every dated row. The query fixes no order among rows that share a trxDateTime.
    final String _sql = "SELECT * FROM RoomCreditCardTrx WHERE productUuid = ? ORDER BY trxDateTime DESC LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        // limit goes to placeholder 2 and offset to placeholder 3 because LIMIT precedes OFFSET in
        // the SQL, the reverse of the method's parameter order; swapping them would fetch the
        // wrong page. SQLite treats a negative limit as no upper bound.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subType");
        final int _columnIndexOfIdempotentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idempotentKey");
        final int _columnIndexOfAmountInCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCents");
        final int _columnIndexOfAmountInCentsConsidered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCentsConsidered");
        final int _columnIndexOfAmountInCentsFees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountInCentsFees");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTrxDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trxDateTime");
        final int _columnIndexOfPostedDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedDateTime");
        final int _columnIndexOfDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfMerchantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantName");
        final int _columnIndexOfMerchantAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantAddress");
        final int _columnIndexOfMerchantAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantAddress2");
        final int _columnIndexOfMerchantLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantLat");
        final int _columnIndexOfMerchantLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantLong");
        final int _columnIndexOfMerchantCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCity");
        final int _columnIndexOfMerchantState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantState");
        final int _columnIndexOfMerchantCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCountry");
        final int _columnIndexOfMerchantPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantPhone");
        final int _columnIndexOfMerchantEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantEmail");
        final int _columnIndexOfMerchantCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCategory");
        final int _columnIndexOfBankName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankName");
        final List<RoomCreditCardTrx> _result = new ArrayList<RoomCreditCardTrx>();
        // Rows arrive already sorted and limited by SQLite, so they are appended in the order step
        // returns them and the list size never exceeds limit when limit is positive.
        while (_stmt.step()) {
          final RoomCreditCardTrx _item;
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
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpSubType;
          if (_stmt.isNull(_columnIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _stmt.getText(_columnIndexOfSubType);
          }
          final String _tmpIdempotentKey;
          if (_stmt.isNull(_columnIndexOfIdempotentKey)) {
            _tmpIdempotentKey = null;
          } else {
            _tmpIdempotentKey = _stmt.getText(_columnIndexOfIdempotentKey);
          }
          final Long _tmpAmountInCents;
          if (_stmt.isNull(_columnIndexOfAmountInCents)) {
            _tmpAmountInCents = null;
          } else {
            _tmpAmountInCents = _stmt.getLong(_columnIndexOfAmountInCents);
          }
          final Long _tmpAmountInCentsConsidered;
          if (_stmt.isNull(_columnIndexOfAmountInCentsConsidered)) {
            _tmpAmountInCentsConsidered = null;
          } else {
            _tmpAmountInCentsConsidered = _stmt.getLong(_columnIndexOfAmountInCentsConsidered);
          }
          final Long _tmpAmountInCentsFees;
          if (_stmt.isNull(_columnIndexOfAmountInCentsFees)) {
            _tmpAmountInCentsFees = null;
          } else {
            _tmpAmountInCentsFees = _stmt.getLong(_columnIndexOfAmountInCentsFees);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTrxDateTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTrxDateTime);
          }
          final Date _tmpTrxDateTime = __graphQLDBConverters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfPostedDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfPostedDateTime);
          }
          final Date _tmpPostedDateTime = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final Boolean _tmpDisplay;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfDisplay)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDisplay));
          }
          if (_tmp_2 == null) {
            _tmpDisplay = null;
          } else {
            _tmpDisplay = _tmp_2 != 0;
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpMerchantName;
          if (_stmt.isNull(_columnIndexOfMerchantName)) {
            _tmpMerchantName = null;
          } else {
            _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName);
          }
          final String _tmpMerchantAddress;
          if (_stmt.isNull(_columnIndexOfMerchantAddress)) {
            _tmpMerchantAddress = null;
          } else {
            _tmpMerchantAddress = _stmt.getText(_columnIndexOfMerchantAddress);
          }
          final String _tmpMerchantAddress2;
          if (_stmt.isNull(_columnIndexOfMerchantAddress2)) {
            _tmpMerchantAddress2 = null;
          } else {
            _tmpMerchantAddress2 = _stmt.getText(_columnIndexOfMerchantAddress2);
          }
          final Double _tmpMerchantLat;
          if (_stmt.isNull(_columnIndexOfMerchantLat)) {
            _tmpMerchantLat = null;
          } else {
            _tmpMerchantLat = _stmt.getDouble(_columnIndexOfMerchantLat);
          }
          final Double _tmpMerchantLong;
          if (_stmt.isNull(_columnIndexOfMerchantLong)) {
            _tmpMerchantLong = null;
          } else {
            _tmpMerchantLong = _stmt.getDouble(_columnIndexOfMerchantLong);
          }
          final String _tmpMerchantCity;
          if (_stmt.isNull(_columnIndexOfMerchantCity)) {
            _tmpMerchantCity = null;
          } else {
            _tmpMerchantCity = _stmt.getText(_columnIndexOfMerchantCity);
          }
          final String _tmpMerchantState;
          if (_stmt.isNull(_columnIndexOfMerchantState)) {
            _tmpMerchantState = null;
          } else {
            _tmpMerchantState = _stmt.getText(_columnIndexOfMerchantState);
          }
          final String _tmpMerchantCountry;
          if (_stmt.isNull(_columnIndexOfMerchantCountry)) {
            _tmpMerchantCountry = null;
          } else {
            _tmpMerchantCountry = _stmt.getText(_columnIndexOfMerchantCountry);
          }
          final String _tmpMerchantPhone;
          if (_stmt.isNull(_columnIndexOfMerchantPhone)) {
            _tmpMerchantPhone = null;
          } else {
            _tmpMerchantPhone = _stmt.getText(_columnIndexOfMerchantPhone);
          }
          final String _tmpMerchantEmail;
          if (_stmt.isNull(_columnIndexOfMerchantEmail)) {
            _tmpMerchantEmail = null;
          } else {
            _tmpMerchantEmail = _stmt.getText(_columnIndexOfMerchantEmail);
          }
          final String _tmpMerchantCategory;
          if (_stmt.isNull(_columnIndexOfMerchantCategory)) {
            _tmpMerchantCategory = null;
          } else {
            _tmpMerchantCategory = _stmt.getText(_columnIndexOfMerchantCategory);
          }
          final String _tmpBankName;
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null;
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName);
          }
          // Each page row becomes its own entity with the same argument order as the other reads.
          _item = new RoomCreditCardTrx(_tmpUuid,_tmpProductUuid,_tmpType,_tmpSubType,_tmpIdempotentKey,_tmpAmountInCents,_tmpAmountInCentsConsidered,_tmpAmountInCentsFees,_tmpState,_tmpTrxDateTime,_tmpPostedDateTime,_tmpDisplay,_tmpIconUrl,_tmpCategory,_tmpMerchantName,_tmpMerchantAddress,_tmpMerchantAddress2,_tmpMerchantLat,_tmpMerchantLong,_tmpMerchantCity,_tmpMerchantState,_tmpMerchantCountry,_tmpMerchantPhone,_tmpMerchantEmail,_tmpMerchantCategory,_tmpBankName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes every row belonging to one product inside a write transaction and returns how many
   * rows were removed.
   */
  @Override
  public int deleteAllForProduct(final String productUuid) {
    final String _sql = "DELETE FROM RoomCreditCardTrx WHERE productUuid = ?";
    return (Integer)DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null productUuid matches no rows here either, so nothing is deleted and the method
        // returns 0.
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        // A DELETE yields no result rows, so one step executes it completely; its boolean return
        // is not needed.
        _stmt.step();
        // Reads SQLite's changed-row count for the most recent statement on this same connection,
        // which is the DELETE just run: with 3 rows stored for the product this returns 3, with
        // none it returns 0. It has to be read before any other write on the connection replaces
        // that count.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Empties the whole table regardless of product inside a write transaction and returns the
   * number of rows removed, e.g. 0 for a table that was already empty.
   */
  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM RoomCreditCardTrx";
    return (Integer)DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // As in deleteAllForProduct, the count is read on the same connection straight after the
        // DELETE so it reflects that statement alone.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists type converters that must be supplied to the database from outside; the list is empty
   * because this class creates its own GraphQLDBConverters instance in a field initializer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
