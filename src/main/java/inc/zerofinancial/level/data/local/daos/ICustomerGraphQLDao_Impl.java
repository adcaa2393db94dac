/*
 * Stores and loads customer records in a local SQLite database through Room's connection API.
 * Three entity adapters built in the constructor handle insert-or-replace, delete-by-uuid and
 * update-by-uuid. Hand-written loops map result rows back into RoomCustomerGraphQL objects. Every
 * public method runs its work through DBUtil.performBlocking on the shared __db handle, so the
 * caller's thread waits until the statement finishes; writes and the two relation reads run inside
 * a transaction, while getCustomers is a plain read-only scan. The relation reads step through the
 * customer table twice: the first pass registers each uuid in one ArrayMap per child table, the
 * private fetch methods fill those lists with batched IN queries, and a second pass after a reset
 * wraps each customer with its lists.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithAllProducts;
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * All SQL text, bind positions and read positions in this class are fixed by hand, so a column
 * added to the customer entity must be added in the insert SQL, the update SQL, both bind methods
 * and every read loop together, with the numbered positions shifted to match; missing one place
 * compiles fine but misplaces or drops data at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ICustomerGraphQLDao_Impl implements ICustomerGraphQLDao {
  // Database handle given to the constructor; every public method passes it to
  // DBUtil.performBlocking, which supplies the SQLiteConnection that each lambda prepares its
  // statements on, and which decides the transaction each call runs in.
  private final RoomDatabase __db;

  // Writes whole customer rows with INSERT OR REPLACE; both insert and insertAll use it, so single
  // and batch writes share one column order and one conflict rule.
  private final EntityInsertAdapter<RoomCustomerGraphQL> __insertAdapterOfRoomCustomerGraphQL;

  // One converter instance created with the DAO and used by the application, credit card product
  // and loan fetch methods to turn nullable stored longs into Date fields; the customer and
  // payment columns are read without it.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  // Deletes by uuid alone, so every other field of the entity handed to delete is ignored.
  private final EntityDeleteOrUpdateAdapter<RoomCustomerGraphQL> __deleteAdapterOfRoomCustomerGraphQL;

  // Rewrites all 26 columns of the stored row whose uuid matches the entity's uuid.
  private final EntityDeleteOrUpdateAdapter<RoomCustomerGraphQL> __updateAdapterOfRoomCustomerGraphQL;

  // Builds the three adapters once; each holds only its SQL and its bind logic, with no per-call
  // state, so one DAO instance serves every call made on this database.
  public ICustomerGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomCustomerGraphQL = new EntityInsertAdapter<RoomCustomerGraphQL>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert that collides with an existing key does not fail: SQLite
        // removes the conflicting row and writes the new one. The 26 placeholders pair in order
        // with bind positions 1 to 26 below, so the column list and the bind code must change
        // together.
        return "INSERT OR REPLACE INTO `RoomCustomerGraphQL` (`uuid`,`email`,`firstName`,`lastName`,`address1`,`address2`,`address3`,`city`,`createdAt`,`formattedAddress`,`houseName`,`houseNumber`,`state`,`zip`,`phoneNumber`,`phoneNumberFormatted`,`canReapply`,`isInSettlement`,`isSettlementCompleted`,`settlementAmountDueRemaining`,`settlementAmountDueRemainingDisplay`,`inCoolDownPeriod`,`bankAccountId`,`isBadAccount`,`eligibleToUpdateIncomeAndHousing`,`canManageDebitCard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into its placeholder; bind positions are 1-based, unlike the 0-based
      // column indexes used when reading rows back.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCustomerGraphQL entity) {
        // Each nullable text field takes this shape: null is bound as SQL NULL with bindNull, any
        // other value as text, so a read loop sees the null again through isNull.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddress2());
        }
        if (entity.getAddress3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddress3());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCity());
        }
        // Customer createdAt is stored as plain text, whereas the application, credit card product
        // and loan tables keep createdAt as an integer and convert it to a Date when read.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCreatedAt());
        }
        if (entity.getFormattedAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFormattedAddress());
        }
        if (entity.getHouseName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHouseName());
        }
        if (entity.getHouseNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHouseNumber());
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
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPhoneNumber());
        }
        if (entity.getPhoneNumberFormatted() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getPhoneNumberFormatted());
        }
        // Flags are stored as integers: true binds 1 and false binds 0; the read loops turn any
        // nonzero value back into true.
        final int _tmp = entity.getCanReapply() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1 = entity.isInSettlement() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        final int _tmp_2 = entity.isSettlementCompleted() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        // The null check comes before bindDouble because the getter returns a boxed Double;
        // unboxing a null would throw NullPointerException, so a missing amount is stored as NULL
        // instead of failing the write.
        if (entity.getSettlementAmountDueRemaining() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getSettlementAmountDueRemaining());
        }
        if (entity.getSettlementAmountDueRemainingDisplay() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSettlementAmountDueRemainingDisplay());
        }
        final int _tmp_3 = entity.getInCoolDownPeriod() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        if (entity.getBankAccountId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBankAccountId());
        }
        // Positions 24 to 26 are the last three flags; their order must match the end of the
        // INSERT column list, or the values land in the wrong columns with no error raised.
        final int _tmp_4 = entity.isBadAccount() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5 = entity.getEligibleToUpdateIncomeAndHousing() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        final int _tmp_6 = entity.getCanManageDebitCard() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
      }
    };
    // handle prepares this one-parameter statement on the given connection, binds the entity's
    // uuid and runs it.
    this.__deleteAdapterOfRoomCustomerGraphQL = new EntityDeleteOrUpdateAdapter<RoomCustomerGraphQL>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `RoomCustomerGraphQL` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCustomerGraphQL entity) {
        // A null uuid binds NULL, and since uuid = NULL is never true in SQL, such a call deletes
        // nothing and raises no error.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    // Binds the same 26 values as the insert adapter, in the same positions, and then the uuid
    // once more for the WHERE clause.
    this.__updateAdapterOfRoomCustomerGraphQL = new EntityDeleteOrUpdateAdapter<RoomCustomerGraphQL>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and raise an error,
        // instead of replacing rows as the insert does. When no row has the given uuid the update
        // changes nothing and does not create a row.
        return "UPDATE OR ABORT `RoomCustomerGraphQL` SET `uuid` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`address1` = ?,`address2` = ?,`address3` = ?,`city` = ?,`createdAt` = ?,`formattedAddress` = ?,`houseName` = ?,`houseNumber` = ?,`state` = ?,`zip` = ?,`phoneNumber` = ?,`phoneNumberFormatted` = ?,`canReapply` = ?,`isInSettlement` = ?,`isSettlementCompleted` = ?,`settlementAmountDueRemaining` = ?,`settlementAmountDueRemainingDisplay` = ?,`inCoolDownPeriod` = ?,`bankAccountId` = ?,`isBadAccount` = ?,`eligibleToUpdateIncomeAndHousing` = ?,`canManageDebitCard` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCustomerGraphQL entity) {
        // Positions 1 to 26 mirror the insert binding line for line; only position 27 at the end
        // is extra.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddress2());
        }
        if (entity.getAddress3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddress3());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCity());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCreatedAt());
        }
        if (entity.getFormattedAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFormattedAddress());
        }
        if (entity.getHouseName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHouseName());
        }
        if (entity.getHouseNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHouseNumber());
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
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPhoneNumber());
        }
        if (entity.getPhoneNumberFormatted() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getPhoneNumberFormatted());
        }
        final int _tmp = entity.getCanReapply() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1 = entity.isInSettlement() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        final int _tmp_2 = entity.isSettlementCompleted() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        if (entity.getSettlementAmountDueRemaining() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getSettlementAmountDueRemaining());
        }
        if (entity.getSettlementAmountDueRemainingDisplay() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSettlementAmountDueRemainingDisplay());
        }
        final int _tmp_3 = entity.getInCoolDownPeriod() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        if (entity.getBankAccountId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBankAccountId());
        }
        final int _tmp_4 = entity.isBadAccount() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5 = entity.getEligibleToUpdateIncomeAndHousing() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        final int _tmp_6 = entity.getCanManageDebitCard() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        // Position 27 feeds the WHERE uuid. Because it comes from the same entity as position 1,
        // this update can rewrite any other column but never move a row to a new uuid: an entity
        // with uuid "a" only ever touches the row whose uuid is "a".
        if (entity.getUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getUuid());
        }
      }
    };
  }

  // Inserts or replaces one customer and returns the SQLite rowid of the row written, as
  // insertAndReturnId reports it.
  @Override
  public long insert(@NonNull final RoomCustomerGraphQL item) {
    // Calling getClass throws NullPointerException at once for a null item, before any connection
    // or transaction is opened.
    item.getClass();
    // The flags are read-only false and in-transaction true, so the single insert runs in its own
    // write transaction and the calling thread waits for it.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomCustomerGraphQL.insertAndReturnId(_connection, item);
    });
  }

  // Writes every item in list order with the same INSERT OR REPLACE statement. The whole loop runs
  // in one transaction, so an exception on any item also rolls back the items written before it.
  // An empty list writes nothing. When two items collide on a key the table enforces, the later
  // item replaces the earlier one.
  @Override
  public void insertAll(@NonNull final List<? extends RoomCustomerGraphQL> items) {
    items.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter walks the list itself with one prepared statement; the lambda returns null
      // because insertAll has no result.
      __insertAdapterOfRoomCustomerGraphQL.insert(_connection, items);
      return null;
    });
  }

  // Deletes the row matching item's uuid inside a write transaction; the count of deleted rows
  // that handle produces is not passed back to the caller.
  @Override
  public void delete(@NonNull final RoomCustomerGraphQL item) {
    item.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomCustomerGraphQL.handle(_connection, item);
      return null;
    });
  }

  // Overwrites the stored row with the same uuid inside a write transaction. A missing row is not
  // created, so create-or-update behaviour comes only from insert and its OR REPLACE rule.
  @Override
  public void update(@NonNull final RoomCustomerGraphQL item) {
    item.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Any constraint error raised by OR ABORT propagates out of performBlocking and the
      // transaction is rolled back.
      __updateAdapterOfRoomCustomerGraphQL.handle(_connection, item);
      return null;
    });
  }

  // Reads every customer row and maps it to a RoomCustomerGraphQL; the query has no ORDER BY, so
  // rows come in whatever order SQLite returns them. It runs read-only and outside a transaction,
  // since a single statement needs no snapshot shared with other queries.
  @Override
  public List<RoomCustomerGraphQL> getCustomers() {
    final String _sql = "SELECT * FROM RoomCustomerGraphQL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the connection passed in; the
      // finally block below closes it on both normal return and exception.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // With SELECT *, column positions are not fixed in code, so each one is looked up by name
        // once before the loop; getColumnIndexOrThrow raises an exception if a column such as uuid
        // is missing, rather than reading the wrong column.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address1");
        final int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address2");
        final int _columnIndexOfAddress3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address3");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFormattedAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formattedAddress");
        final int _columnIndexOfHouseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseName");
        final int _columnIndexOfHouseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseNumber");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfPhoneNumberFormatted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumberFormatted");
        final int _columnIndexOfCanReapply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canReapply");
        final int _columnIndexOfIsInSettlement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInSettlement");
        final int _columnIndexOfIsSettlementCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSettlementCompleted");
        final int _columnIndexOfSettlementAmountDueRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementAmountDueRemaining");
        final int _columnIndexOfSettlementAmountDueRemainingDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementAmountDueRemainingDisplay");
        final int _columnIndexOfInCoolDownPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inCoolDownPeriod");
        final int _columnIndexOfBankAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountId");
        final int _columnIndexOfIsBadAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBadAccount");
        final int _columnIndexOfEligibleToUpdateIncomeAndHousing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleToUpdateIncomeAndHousing");
        final int _columnIndexOfCanManageDebitCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canManageDebitCard");
        // Receives one element per row; an empty table yields this empty list, never null.
        final List<RoomCustomerGraphQL> _result = new ArrayList<RoomCustomerGraphQL>();
        // step moves to the next row and returns false after the last, so the body runs once per
        // customer row.
        while (_stmt.step()) {
          final String _tmpUuid;
          // isNull is checked first so that SQL NULL becomes a Java null; the same check guards
          // every nullable text column below.
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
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
          final String _tmpAddress1;
          if (_stmt.isNull(_columnIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1);
          }
          final String _tmpAddress2;
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2);
          }
          final String _tmpAddress3;
          if (_stmt.isNull(_columnIndexOfAddress3)) {
            _tmpAddress3 = null;
          } else {
            _tmpAddress3 = _stmt.getText(_columnIndexOfAddress3);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpFormattedAddress;
          if (_stmt.isNull(_columnIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _stmt.getText(_columnIndexOfFormattedAddress);
          }
          final String _tmpHouseName;
          if (_stmt.isNull(_columnIndexOfHouseName)) {
            _tmpHouseName = null;
          } else {
            _tmpHouseName = _stmt.getText(_columnIndexOfHouseName);
          }
          final String _tmpHouseNumber;
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null;
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber);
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
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpPhoneNumberFormatted;
          if (_stmt.isNull(_columnIndexOfPhoneNumberFormatted)) {
            _tmpPhoneNumberFormatted = null;
          } else {
            _tmpPhoneNumberFormatted = _stmt.getText(_columnIndexOfPhoneNumberFormatted);
          }
          // Non-null flag columns are read with getLong and compared with zero: 1 gives true, 0
          // gives false, and any other nonzero value such as 2 also gives true. A NULL in one of
          // these columns reads as 0, so false.
          final boolean _tmpCanReapply;
          final int _tmp;
          // The long is narrowed to int first, which keeps only its low 32 bits; a stored
          // 4294967296 narrows to 0 and reads as false, while 1 and -1 both read as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanReapply));
          _tmpCanReapply = _tmp != 0;
          final boolean _tmpIsInSettlement;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsInSettlement));
          _tmpIsInSettlement = _tmp_1 != 0;
          final boolean _tmpIsSettlementCompleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSettlementCompleted));
          _tmpIsSettlementCompleted = _tmp_2 != 0;
          // A boxed Double keeps an absent amount (NULL, read as null) apart from a stored 0.0.
          final Double _tmpSettlementAmountDueRemaining;
          if (_stmt.isNull(_columnIndexOfSettlementAmountDueRemaining)) {
            _tmpSettlementAmountDueRemaining = null;
          } else {
            _tmpSettlementAmountDueRemaining = _stmt.getDouble(_columnIndexOfSettlementAmountDueRemaining);
          }
          final String _tmpSettlementAmountDueRemainingDisplay;
          if (_stmt.isNull(_columnIndexOfSettlementAmountDueRemainingDisplay)) {
            _tmpSettlementAmountDueRemainingDisplay = null;
          } else {
            _tmpSettlementAmountDueRemainingDisplay = _stmt.getText(_columnIndexOfSettlementAmountDueRemainingDisplay);
          }
          final boolean _tmpInCoolDownPeriod;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfInCoolDownPeriod));
          _tmpInCoolDownPeriod = _tmp_3 != 0;
          final String _tmpBankAccountId;
          if (_stmt.isNull(_columnIndexOfBankAccountId)) {
            _tmpBankAccountId = null;
          } else {
            _tmpBankAccountId = _stmt.getText(_columnIndexOfBankAccountId);
          }
          final boolean _tmpIsBadAccount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBadAccount));
          _tmpIsBadAccount = _tmp_4 != 0;
          final boolean _tmpEligibleToUpdateIncomeAndHousing;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEligibleToUpdateIncomeAndHousing));
          _tmpEligibleToUpdateIncomeAndHousing = _tmp_5 != 0;
          final boolean _tmpCanManageDebitCard;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanManageDebitCard));
          _tmpCanManageDebitCard = _tmp_6 != 0;
          // Constructor arguments are positional and follow the entity's parameter order; swapping
          // two String arguments, such as city and state, would still compile but fill the fields
          // crosswise.
          _result.add(new RoomCustomerGraphQL(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpCity,_tmpCreatedAt,_tmpFormattedAddress,_tmpHouseName,_tmpHouseNumber,_tmpState,_tmpZip,_tmpPhoneNumber,_tmpPhoneNumberFormatted,_tmpCanReapply,_tmpIsInSettlement,_tmpIsSettlementCompleted,_tmpSettlementAmountDueRemaining,_tmpSettlementAmountDueRemainingDisplay,_tmpInCoolDownPeriod,_tmpBankAccountId,_tmpIsBadAccount,_tmpEligibleToUpdateIncomeAndHousing,_tmpCanManageDebitCard));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  // Returns every customer with four child lists: applications, credit card products, credit card
  // payments and loan products. The children come from separate queries, so the method runs as a
  // read-only transaction; the customer scan and the child queries then read the same data.
  @Override
  public List<RoomCustomerWithEverythingGraphQL> getCustomerWithEverything() {
    final String _sql = "SELECT * FROM RoomCustomerGraphQL";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once and reused by both passes over the rows below.
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address1");
        final int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address2");
        final int _columnIndexOfAddress3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address3");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFormattedAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formattedAddress");
        final int _columnIndexOfHouseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseName");
        final int _columnIndexOfHouseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseNumber");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfPhoneNumberFormatted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumberFormatted");
        final int _columnIndexOfCanReapply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canReapply");
        final int _columnIndexOfIsInSettlement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInSettlement");
        final int _columnIndexOfIsSettlementCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSettlementCompleted");
        final int _columnIndexOfSettlementAmountDueRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementAmountDueRemaining");
        final int _columnIndexOfSettlementAmountDueRemainingDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementAmountDueRemainingDisplay");
        final int _columnIndexOfInCoolDownPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inCoolDownPeriod");
        final int _columnIndexOfBankAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountId");
        final int _columnIndexOfIsBadAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBadAccount");
        final int _columnIndexOfEligibleToUpdateIncomeAndHousing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleToUpdateIncomeAndHousing");
        final int _columnIndexOfCanManageDebitCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canManageDebitCard");
        // One map per child table, from a customer uuid to the list that will hold its children.
        // The same map objects go to the fetch methods and are read again in the second pass,
        // which is how the child rows reach the result.
        final ArrayMap<String, ArrayList<RoomApplicationGraphQL>> _collectionApplicationGraphQL = new ArrayMap<String, ArrayList<RoomApplicationGraphQL>>();
        final ArrayMap<String, ArrayList<RoomCreditCardProductGraphQL>> _collectionCreditCardProductGraphQL = new ArrayMap<String, ArrayList<RoomCreditCardProductGraphQL>>();
        final ArrayMap<String, ArrayList<RoomCreditCardPaymentGraphQL>> _collectionCreditCardPaymentGraphQL = new ArrayMap<String, ArrayList<RoomCreditCardPaymentGraphQL>>();
        final ArrayMap<String, ArrayList<RoomLoanProductGraphQL>> _collectionLoanProductGraphQL = new ArrayMap<String, ArrayList<RoomLoanProductGraphQL>>();
        // First pass: only uuid is read, to register every distinct non-null key in each map
        // before any child query runs.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid);
          }
          // Rows with a null uuid get no entry, since no child row could be matched to them; the
          // second pass gives them fresh empty lists instead.
          if (_tmpKey != null) {
            // containsKey keeps duplicate uuids to one entry: two customer rows with uuid "a" both
            // map to the same list, so each is later paired with the same children.
            if (!_collectionApplicationGraphQL.containsKey(_tmpKey)) {
              _collectionApplicationGraphQL.put(_tmpKey, new ArrayList<RoomApplicationGraphQL>());
            }
          }
          // The uuid is read again for each map, so each map's entry is decided from the row on
          // its own; the value is the same uuid each time.
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCreditCardProductGraphQL.containsKey(_tmpKey_1)) {
              _collectionCreditCardProductGraphQL.put(_tmpKey_1, new ArrayList<RoomCreditCardProductGraphQL>());
            }
          }
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfUuid);
          }
          // Payment lists are keyed by the customer row's uuid like the others; the payment fetch
          // method compares these keys with its productUuid column.
          if (_tmpKey_2 != null) {
            if (!_collectionCreditCardPaymentGraphQL.containsKey(_tmpKey_2)) {
              _collectionCreditCardPaymentGraphQL.put(_tmpKey_2, new ArrayList<RoomCreditCardPaymentGraphQL>());
            }
          }
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_3 != null) {
            if (!_collectionLoanProductGraphQL.containsKey(_tmpKey_3)) {
              _collectionLoanProductGraphQL.put(_tmpKey_3, new ArrayList<RoomLoanProductGraphQL>());
            }
          }
        }
        // reset rewinds the statement to before its first row while keeping its prepared SQL, so
        // the second loop steps over the same rows again. Without it step would already be past
        // the end, and the result list would stay empty.
        _stmt.reset();
        // Each fetch runs one child query, or one per chunk of 999 keys, and appends matching rows
        // to the lists already in its map, so every list is complete before the second pass reads
        // it. All four use the same connection, and so the same transaction, as the customer scan.
        __fetchRelationshipRoomApplicationGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomApplicationGraphQL(_connection, _collectionApplicationGraphQL);
        __fetchRelationshipRoomCreditCardProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardProductGraphQL(_connection, _collectionCreditCardProductGraphQL);
        __fetchRelationshipRoomCreditCardPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardPaymentGraphQL(_connection, _collectionCreditCardPaymentGraphQL);
        __fetchRelationshipRoomLoanProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanProductGraphQL(_connection, _collectionLoanProductGraphQL);
        final List<RoomCustomerWithEverythingGraphQL> _result = new ArrayList<RoomCustomerWithEverythingGraphQL>();
        // Second pass: rebuilds each customer from its columns and pairs it with the lists
        // collected under its uuid.
        while (_stmt.step()) {
          final RoomCustomerWithEverythingGraphQL _item;
          final RoomCustomerGraphQL _tmpCustomer;
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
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
          final String _tmpAddress1;
          if (_stmt.isNull(_columnIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1);
          }
          final String _tmpAddress2;
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2);
          }
          final String _tmpAddress3;
          if (_stmt.isNull(_columnIndexOfAddress3)) {
            _tmpAddress3 = null;
          } else {
            _tmpAddress3 = _stmt.getText(_columnIndexOfAddress3);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpFormattedAddress;
          if (_stmt.isNull(_columnIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _stmt.getText(_columnIndexOfFormattedAddress);
          }
          final String _tmpHouseName;
          if (_stmt.isNull(_columnIndexOfHouseName)) {
            _tmpHouseName = null;
          } else {
            _tmpHouseName = _stmt.getText(_columnIndexOfHouseName);
          }
          final String _tmpHouseNumber;
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null;
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber);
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
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpPhoneNumberFormatted;
          if (_stmt.isNull(_columnIndexOfPhoneNumberFormatted)) {
            _tmpPhoneNumberFormatted = null;
          } else {
            _tmpPhoneNumberFormatted = _stmt.getText(_columnIndexOfPhoneNumberFormatted);
          }
          final boolean _tmpCanReapply;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanReapply));
          _tmpCanReapply = _tmp != 0;
          final boolean _tmpIsInSettlement;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsInSettlement));
          _tmpIsInSettlement = _tmp_1 != 0;
          final boolean _tmpIsSettlementCompleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSettlementCompleted));
          _tmpIsSettlementCompleted = _tmp_2 != 0;
          final Double _tmpSettlementAmountDueRemaining;
          if (_stmt.isNull(_columnIndexOfSettlementAmountDueRemaining)) {
            _tmpSettlementAmountDueRemaining = null;
          } else {
            _tmpSettlementAmountDueRemaining = _stmt.getDouble(_columnIndexOfSettlementAmountDueRemaining);
          }
          final String _tmpSettlementAmountDueRemainingDisplay;
          if (_stmt.isNull(_columnIndexOfSettlementAmountDueRemainingDisplay)) {
            _tmpSettlementAmountDueRemainingDisplay = null;
          } else {
            _tmpSettlementAmountDueRemainingDisplay = _stmt.getText(_columnIndexOfSettlementAmountDueRemainingDisplay);
          }
          final boolean _tmpInCoolDownPeriod;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfInCoolDownPeriod));
          _tmpInCoolDownPeriod = _tmp_3 != 0;
          final String _tmpBankAccountId;
          if (_stmt.isNull(_columnIndexOfBankAccountId)) {
            _tmpBankAccountId = null;
          } else {
            _tmpBankAccountId = _stmt.getText(_columnIndexOfBankAccountId);
          }
          final boolean _tmpIsBadAccount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBadAccount));
          _tmpIsBadAccount = _tmp_4 != 0;
          final boolean _tmpEligibleToUpdateIncomeAndHousing;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEligibleToUpdateIncomeAndHousing));
          _tmpEligibleToUpdateIncomeAndHousing = _tmp_5 != 0;
          final boolean _tmpCanManageDebitCard;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanManageDebitCard));
          _tmpCanManageDebitCard = _tmp_6 != 0;
          // Same field-by-field mapping as getCustomers; the customer object does not depend on
          // the relation maps.
          _tmpCustomer = new RoomCustomerGraphQL(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpCity,_tmpCreatedAt,_tmpFormattedAddress,_tmpHouseName,_tmpHouseNumber,_tmpState,_tmpZip,_tmpPhoneNumber,_tmpPhoneNumberFormatted,_tmpCanReapply,_tmpIsInSettlement,_tmpIsSettlementCompleted,_tmpSettlementAmountDueRemaining,_tmpSettlementAmountDueRemainingDisplay,_tmpInCoolDownPeriod,_tmpBankAccountId,_tmpIsBadAccount,_tmpEligibleToUpdateIncomeAndHousing,_tmpCanManageDebitCard);
          final ArrayList<RoomApplicationGraphQL> _tmpApplicationsCollection;
          final String _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_4 != null) {
            // Every non-null key was put into this map in the first pass, so get returns that
            // key's list here; the list is empty if the child table had no matching row.
            _tmpApplicationsCollection = _collectionApplicationGraphQL.get(_tmpKey_4);
          } else {
            // A customer with a null uuid never appears in any map, so it gets a new empty list
            // rather than null.
            _tmpApplicationsCollection = new ArrayList<RoomApplicationGraphQL>();
          }
          final ArrayList<RoomCreditCardProductGraphQL> _tmpCreditCardProductsCollection;
          final String _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_5 != null) {
            _tmpCreditCardProductsCollection = _collectionCreditCardProductGraphQL.get(_tmpKey_5);
          } else {
            _tmpCreditCardProductsCollection = new ArrayList<RoomCreditCardProductGraphQL>();
          }
          final ArrayList<RoomCreditCardPaymentGraphQL> _tmpPaymentsCollection;
          final String _tmpKey_6;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_6 != null) {
            _tmpPaymentsCollection = _collectionCreditCardPaymentGraphQL.get(_tmpKey_6);
          } else {
            _tmpPaymentsCollection = new ArrayList<RoomCreditCardPaymentGraphQL>();
          }
          final ArrayList<RoomLoanProductGraphQL> _tmpLoanProductsCollection;
          final String _tmpKey_7;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_7 != null) {
            _tmpLoanProductsCollection = _collectionLoanProductGraphQL.get(_tmpKey_7);
          } else {
            _tmpLoanProductsCollection = new ArrayList<RoomLoanProductGraphQL>();
          }
          // Argument order is customer, applications, credit card products, payments, loan
          // products; each list is the map's own list object, so customers sharing a uuid share
          // the same list objects.
          _item = new RoomCustomerWithEverythingGraphQL(_tmpCustomer,_tmpApplicationsCollection,_tmpCreditCardProductsCollection,_tmpPaymentsCollection,_tmpLoanProductsCollection);
          _result.add(_item);
        }
        // Empty when the customer table has no rows; the fetch methods then see empty maps and
        // return without querying.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same two-pass scan as getCustomerWithEverything but with only the credit card product and loan
  // product relations, so it issues two child queries instead of four, still inside one read-only
  // transaction.
  @Override
  public List<RoomCustomerWithAllProducts> getCustomerWithAllProducts() {
    final String _sql = "SELECT * FROM RoomCustomerGraphQL";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address1");
        final int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address2");
        final int _columnIndexOfAddress3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address3");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFormattedAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formattedAddress");
        final int _columnIndexOfHouseName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseName");
        final int _columnIndexOfHouseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseNumber");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfPhoneNumberFormatted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumberFormatted");
        final int _columnIndexOfCanReapply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canReapply");
        final int _columnIndexOfIsInSettlement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInSettlement");
        final int _columnIndexOfIsSettlementCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSettlementCompleted");
        final int _columnIndexOfSettlementAmountDueRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementAmountDueRemaining");
        final int _columnIndexOfSettlementAmountDueRemainingDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementAmountDueRemainingDisplay");
        final int _columnIndexOfInCoolDownPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inCoolDownPeriod");
        final int _columnIndexOfBankAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountId");
        final int _columnIndexOfIsBadAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBadAccount");
        final int _columnIndexOfEligibleToUpdateIncomeAndHousing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleToUpdateIncomeAndHousing");
        final int _columnIndexOfCanManageDebitCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canManageDebitCard");
        // Only two maps here; applications and payments are never loaded by this method.
        final ArrayMap<String, ArrayList<RoomCreditCardProductGraphQL>> _collectionCreditCardProductGraphQL = new ArrayMap<String, ArrayList<RoomCreditCardProductGraphQL>>();
        final ArrayMap<String, ArrayList<RoomLoanProductGraphQL>> _collectionLoanProductGraphQL = new ArrayMap<String, ArrayList<RoomLoanProductGraphQL>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey != null) {
            if (!_collectionCreditCardProductGraphQL.containsKey(_tmpKey)) {
              _collectionCreditCardProductGraphQL.put(_tmpKey, new ArrayList<RoomCreditCardProductGraphQL>());
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionLoanProductGraphQL.containsKey(_tmpKey_1)) {
              _collectionLoanProductGraphQL.put(_tmpKey_1, new ArrayList<RoomLoanProductGraphQL>());
            }
          }
        }
        // Rewinds the customer scan so the second loop can read the rows again; without it the
        // result would be empty.
        _stmt.reset();
        // Both fetches finish before the second pass, so each customer's lists are complete when
        // it is wrapped.
        __fetchRelationshipRoomCreditCardProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardProductGraphQL(_connection, _collectionCreditCardProductGraphQL);
        __fetchRelationshipRoomLoanProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanProductGraphQL(_connection, _collectionLoanProductGraphQL);
        final List<RoomCustomerWithAllProducts> _result = new ArrayList<RoomCustomerWithAllProducts>();
        while (_stmt.step()) {
          final RoomCustomerWithAllProducts _item;
          final RoomCustomerGraphQL _tmpCustomer;
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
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
          final String _tmpAddress1;
          if (_stmt.isNull(_columnIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1);
          }
          final String _tmpAddress2;
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2);
          }
          final String _tmpAddress3;
          if (_stmt.isNull(_columnIndexOfAddress3)) {
            _tmpAddress3 = null;
          } else {
            _tmpAddress3 = _stmt.getText(_columnIndexOfAddress3);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpFormattedAddress;
          if (_stmt.isNull(_columnIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _stmt.getText(_columnIndexOfFormattedAddress);
          }
          final String _tmpHouseName;
          if (_stmt.isNull(_columnIndexOfHouseName)) {
            _tmpHouseName = null;
          } else {
            _tmpHouseName = _stmt.getText(_columnIndexOfHouseName);
          }
          final String _tmpHouseNumber;
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null;
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber);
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
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpPhoneNumberFormatted;
          if (_stmt.isNull(_columnIndexOfPhoneNumberFormatted)) {
            _tmpPhoneNumberFormatted = null;
          } else {
            _tmpPhoneNumberFormatted = _stmt.getText(_columnIndexOfPhoneNumberFormatted);
          }
          final boolean _tmpCanReapply;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanReapply));
          _tmpCanReapply = _tmp != 0;
          final boolean _tmpIsInSettlement;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsInSettlement));
          _tmpIsInSettlement = _tmp_1 != 0;
          final boolean _tmpIsSettlementCompleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSettlementCompleted));
          _tmpIsSettlementCompleted = _tmp_2 != 0;
          final Double _tmpSettlementAmountDueRemaining;
          if (_stmt.isNull(_columnIndexOfSettlementAmountDueRemaining)) {
            _tmpSettlementAmountDueRemaining = null;
          } else {
            _tmpSettlementAmountDueRemaining = _stmt.getDouble(_columnIndexOfSettlementAmountDueRemaining);
          }
          final String _tmpSettlementAmountDueRemainingDisplay;
          if (_stmt.isNull(_columnIndexOfSettlementAmountDueRemainingDisplay)) {
            _tmpSettlementAmountDueRemainingDisplay = null;
          } else {
            _tmpSettlementAmountDueRemainingDisplay = _stmt.getText(_columnIndexOfSettlementAmountDueRemainingDisplay);
          }
          final boolean _tmpInCoolDownPeriod;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfInCoolDownPeriod));
          _tmpInCoolDownPeriod = _tmp_3 != 0;
          final String _tmpBankAccountId;
          if (_stmt.isNull(_columnIndexOfBankAccountId)) {
            _tmpBankAccountId = null;
          } else {
            _tmpBankAccountId = _stmt.getText(_columnIndexOfBankAccountId);
          }
          final boolean _tmpIsBadAccount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsBadAccount));
          _tmpIsBadAccount = _tmp_4 != 0;
          final boolean _tmpEligibleToUpdateIncomeAndHousing;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEligibleToUpdateIncomeAndHousing));
          _tmpEligibleToUpdateIncomeAndHousing = _tmp_5 != 0;
          final boolean _tmpCanManageDebitCard;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanManageDebitCard));
          _tmpCanManageDebitCard = _tmp_6 != 0;
          _tmpCustomer = new RoomCustomerGraphQL(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpCity,_tmpCreatedAt,_tmpFormattedAddress,_tmpHouseName,_tmpHouseNumber,_tmpState,_tmpZip,_tmpPhoneNumber,_tmpPhoneNumberFormatted,_tmpCanReapply,_tmpIsInSettlement,_tmpIsSettlementCompleted,_tmpSettlementAmountDueRemaining,_tmpSettlementAmountDueRemainingDisplay,_tmpInCoolDownPeriod,_tmpBankAccountId,_tmpIsBadAccount,_tmpEligibleToUpdateIncomeAndHousing,_tmpCanManageDebitCard);
          // Only two relation lists are looked up per row, matching the two maps filled above; a
          // null uuid again yields fresh empty lists.
          final ArrayList<RoomCreditCardProductGraphQL> _tmpCreditCardProductsCollection;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_2 != null) {
            _tmpCreditCardProductsCollection = _collectionCreditCardProductGraphQL.get(_tmpKey_2);
          } else {
            _tmpCreditCardProductsCollection = new ArrayList<RoomCreditCardProductGraphQL>();
          }
          final ArrayList<RoomLoanProductGraphQL> _tmpLoanProductsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfUuid);
          }
          if (_tmpKey_3 != null) {
            _tmpLoanProductsCollection = _collectionLoanProductGraphQL.get(_tmpKey_3);
          } else {
            _tmpLoanProductsCollection = new ArrayList<RoomLoanProductGraphQL>();
          }
          // Wraps the customer with its credit card products and then its loan products, in that
          // constructor order.
          _item = new RoomCustomerWithAllProducts(_tmpCustomer,_tmpCreditCardProductsCollection,_tmpLoanProductsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every customer row in a write transaction and returns the number of rows removed; 0
  // when the table was already empty.
  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM RoomCustomerGraphQL";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so one step runs it to completion; the returned
        // boolean is not needed.
        _stmt.step();
        // Reads the change count from the same connection right after the step, so it reflects
        // this DELETE; a table holding 3 customers returns 3.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: this DAO names no converter class that the database has to provide,
  // since the converter it uses is created in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the RoomApplicationGraphQL rows whose customerUuid equals that
  // list's key. It never adds or removes map entries and only appends to lists already there,
  // which is why callers register every key first. It runs on the caller's connection, inside
  // whatever transaction the caller opened.
  private void __fetchRelationshipRoomApplicationGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomApplicationGraphQL(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomApplicationGraphQL>> _map) {
    // The key set is iterated below to bind parameters in the same order in which the placeholders
    // are counted.
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no customers to match, so the method returns without preparing any statement.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is the cap on bound parameters per statement used here, the same as SQLite's traditional
    // default limit on host parameters; larger maps are split so that no single IN list goes past
    // it.
    if (_map.size() > 999) {
      // recursiveFetchArrayMap cuts the map into chunks of at most 999 keys and runs the lambda on
      // each; 2500 customers lead to three queries of 999, 999 and 502 keys. The true argument
      // marks the values as collections, so rows appended during a chunk end up in the caller's
      // lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        // The lambda calls this method again with a chunk of at most 999 keys, so the size check
        // does not fire again and the single-query path below runs for that chunk.
        __fetchRelationshipRoomApplicationGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomApplicationGraphQL(_connection, map);
        // Unit.INSTANCE is returned because the callback is a Kotlin function type that returns
        // Unit.
        return Unit.INSTANCE;
      });
      // Returns after the chunked calls so the full map is never also queried in one statement.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order in this text fixes the indexes 0 to 10 read below; adding or moving a
    // column here requires renumbering those constants and the constructor arguments.
    _stringBuilder.append("SELECT `uuid`,`customerUuid`,`status`,`stage`,`productType`,`createdAt`,`closedAt`,`creditLimit`,`creditLimitDisplay`,`installmentAmount`,`installmentAmountDisplay` FROM `RoomApplicationGraphQL` WHERE `customerUuid` IN (");
    // One placeholder per key; 3 customers give IN (?,?,?).
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // appendPlaceholders writes that many question marks separated by commas, which the loop below
    // fills in order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      // Parameter indexes start at 1 and advance once per key, so the nth key in iteration order
      // fills the nth placeholder.
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        // A null key would bind NULL, which an IN list never matches; the callers here register
        // only non-null keys.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // The key column is found by name so that each result row can be routed to its customer's
      // list; with this SELECT it is index 1.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customerUuid");
      // If the column is missing the method returns without adding anything, leaving every list
      // empty rather than failing; the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes work here because the SELECT names its columns explicitly, unlike the
      // customer queries, which use SELECT * and look columns up by name.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfCustomerUuid = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfStage = 3;
      final int _cursorIndexOfProductType = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfClosedAt = 6;
      final int _cursorIndexOfCreditLimit = 7;
      final int _cursorIndexOfCreditLimitDisplay = 8;
      final int _cursorIndexOfInstallmentAmount = 9;
      final int _cursorIndexOfInstallmentAmountDisplay = 10;
      // Each child row is read once and appended to its customer's list, so every list keeps the
      // order in which SQLite returned the rows; the query has no ORDER BY.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // A row whose customerUuid is NULL, or has no list in the map, is skipped without building
        // an entity.
        if (_tmpKey != null) {
          final ArrayList<RoomApplicationGraphQL> _tmpRelation = _map.get(_tmpKey);
          // When several customer rows share a uuid they share this one list, so each matching
          // child is appended once, not once per customer row.
          if (_tmpRelation != null) {
            final RoomApplicationGraphQL _item_1;
            final String _tmpUuid;
            if (_stmt.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _stmt.getText(_cursorIndexOfUuid);
            }
            final String _tmpCustomerUuid;
            if (_stmt.isNull(_cursorIndexOfCustomerUuid)) {
              _tmpCustomerUuid = null;
            } else {
              _tmpCustomerUuid = _stmt.getText(_cursorIndexOfCustomerUuid);
            }
            final String _tmpStatus;
            if (_stmt.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            if (_stmt.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _stmt.getText(_cursorIndexOfStage);
            }
            final String _tmpProductType;
            if (_stmt.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _stmt.getText(_cursorIndexOfProductType);
            }
            // createdAt is stored as an integer; NULL stays a null Long, and either value is
            // passed to the converter, whose result becomes the Date field.
            final Long _tmp;
            if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt;
            _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_stmt.isNull(_cursorIndexOfClosedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfClosedAt);
            }
            final Date _tmpClosedAt;
            _tmpClosedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
            // creditLimit and installmentAmount are boxed Doubles, so NULL stays null instead of
            // turning into 0.0.
            final Double _tmpCreditLimit;
            if (_stmt.isNull(_cursorIndexOfCreditLimit)) {
              _tmpCreditLimit = null;
            } else {
              _tmpCreditLimit = _stmt.getDouble(_cursorIndexOfCreditLimit);
            }
            final String _tmpCreditLimitDisplay;
            if (_stmt.isNull(_cursorIndexOfCreditLimitDisplay)) {
              _tmpCreditLimitDisplay = null;
            } else {
              _tmpCreditLimitDisplay = _stmt.getText(_cursorIndexOfCreditLimitDisplay);
            }
            final Double _tmpInstallmentAmount;
            if (_stmt.isNull(_cursorIndexOfInstallmentAmount)) {
              _tmpInstallmentAmount = null;
            } else {
              _tmpInstallmentAmount = _stmt.getDouble(_cursorIndexOfInstallmentAmount);
            }
            final String _tmpInstallmentAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfInstallmentAmountDisplay)) {
              _tmpInstallmentAmountDisplay = null;
            } else {
              _tmpInstallmentAmountDisplay = _stmt.getText(_cursorIndexOfInstallmentAmountDisplay);
            }
            // Arguments follow the SELECT column order exactly, which is also the entity's
            // constructor order.
            _item_1 = new RoomApplicationGraphQL(_tmpUuid,_tmpCustomerUuid,_tmpStatus,_tmpStage,_tmpProductType,_tmpCreatedAt,_tmpClosedAt,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpInstallmentAmount,_tmpInstallmentAmountDisplay);
            // Appends to the list owned by the caller's map; this mutation is the only way results
            // leave the method, as it returns nothing.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, including after the early return when the key column is not found.
      _stmt.close();
    }
  }

  // Fills each list with the credit card products whose customerUuid equals its key, for both
  // relation queries. It keeps the same empty-map return, 999-key split, placeholder binding and
  // routing rules as the application fetch; only the columns and the entity differ.
  private void __fetchRelationshipRoomCreditCardProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardProductGraphQL(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomCreditCardProductGraphQL>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key split as the application fetch; each chunk again becomes its own query.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRoomCreditCardProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardProductGraphQL(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // 55 columns in a fixed order; the constants 0 to 54 below and the constructor call at the end
    // all depend on it.
    _stringBuilder.append("SELECT `customerUuid`,`status`,`isActive`,`createdAt`,`uuid`,`onboardComplete`,`paperless`,`availableTotalCredit`,`availableTotalCreditDisplay`,`creditLimit`,`creditLimitDisplay`,`currentBalance`,`currentBalanceDisplay`,`isCurrent`,`isLate`,`isSoldOff`,`overLimit`,`wasCanceled`,`wasClosed`,`settlementStatus`,`financialSituationReviewEligible`,`isAutopayActivationPending`,`brand`,`isCardActivatable`,`cardLastFour`,`statementDates`,`adjustedMinimumPaymentDueAmount`,`adjustedMinimumPaymentDueDisplay`,`annualMembershipFeeAmount`,`annualMembershipFeeDisplay`,`lastStatementBalanceAmount`,`lastStatementBalanceDisplay`,`pastDue`,`autopayActive`,`locked`,`lastStatementEndDate`,`lastStatementStartDate`,`minimumPaymentDueDate`,`purchaseAPR`,`cashAdvanceAPR`,`productName`,`cardImageName`,`cardImageUrl`,`rewardProgram`,`shouldDisplayAddSkipPayReliefOnDashboard`,`paymentProtectionStatus`,`paymentProtectionSsoPath`,`paymentProtectionEligible`,`lifeTimeRewards`,`currentCycleRewards`,`isRewardsEnable`,`newLifeTimeRewards`,`newPointBalance`,`newCycleBalance`,`rewardsTypeIsDollars` FROM `RoomCreditCardProductGraphQL` WHERE `customerUuid` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // customerUuid comes first in this SELECT, so the key index and _cursorIndexOfCustomerUuid
      // name the same column, index 0.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customerUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCustomerUuid = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfIsActive = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfUuid = 4;
      final int _cursorIndexOfOnboardComplete = 5;
      final int _cursorIndexOfPaperless = 6;
      final int _cursorIndexOfAvailableTotalCredit = 7;
      final int _cursorIndexOfAvailableTotalCreditDisplay = 8;
      final int _cursorIndexOfCreditLimit = 9;
      final int _cursorIndexOfCreditLimitDisplay = 10;
      final int _cursorIndexOfCurrentBalance = 11;
      final int _cursorIndexOfCurrentBalanceDisplay = 12;
      final int _cursorIndexOfIsCurrent = 13;
      final int _cursorIndexOfIsLate = 14;
      final int _cursorIndexOfIsSoldOff = 15;
      final int _cursorIndexOfOverLimit = 16;
      final int _cursorIndexOfWasCanceled = 17;
      final int _cursorIndexOfWasClosed = 18;
      final int _cursorIndexOfSettlementStatus = 19;
      final int _cursorIndexOfFinancialSituationReviewEligible = 20;
      final int _cursorIndexOfIsAutopayActivationPending = 21;
      final int _cursorIndexOfBrand = 22;
      final int _cursorIndexOfIsCardActivatable = 23;
      final int _cursorIndexOfCardLastFour = 24;
      final int _cursorIndexOfStatementDates = 25;
      final int _cursorIndexOfAdjustedMinimumPaymentDueAmount = 26;
      final int _cursorIndexOfAdjustedMinimumPaymentDueDisplay = 27;
      final int _cursorIndexOfAnnualMembershipFeeAmount = 28;
      final int _cursorIndexOfAnnualMembershipFeeDisplay = 29;
      final int _cursorIndexOfLastStatementBalanceAmount = 30;
      final int _cursorIndexOfLastStatementBalanceDisplay = 31;
      final int _cursorIndexOfPastDue = 32;
      final int _cursorIndexOfAutopayActive = 33;
      final int _cursorIndexOfLocked = 34;
      final int _cursorIndexOfLastStatementEndDate = 35;
      final int _cursorIndexOfLastStatementStartDate = 36;
      final int _cursorIndexOfMinimumPaymentDueDate = 37;
      final int _cursorIndexOfPurchaseAPR = 38;
      final int _cursorIndexOfCashAdvanceAPR = 39;
      final int _cursorIndexOfProductName = 40;
      final int _cursorIndexOfCardImageName = 41;
      final int _cursorIndexOfCardImageUrl = 42;
      final int _cursorIndexOfRewardProgram = 43;
      final int _cursorIndexOfShouldDisplayAddSkipPayReliefOnDashboard = 44;
      final int _cursorIndexOfPaymentProtectionStatus = 45;
      final int _cursorIndexOfPaymentProtectionSsoPath = 46;
      final int _cursorIndexOfPaymentProtectionEligible = 47;
      final int _cursorIndexOfLifeTimeRewards = 48;
      final int _cursorIndexOfCurrentCycleRewards = 49;
      final int _cursorIndexOfIsRewardsEnable = 50;
      final int _cursorIndexOfNewLifeTimeRewards = 51;
      final int _cursorIndexOfNewPointBalance = 52;
      final int _cursorIndexOfNewCycleBalance = 53;
      final int _cursorIndexOfRewardsTypeIsDollars = 54;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RoomCreditCardProductGraphQL> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoomCreditCardProductGraphQL _item_1;
            final String _tmpCustomerUuid;
            if (_stmt.isNull(_cursorIndexOfCustomerUuid)) {
              _tmpCustomerUuid = null;
            } else {
              _tmpCustomerUuid = _stmt.getText(_cursorIndexOfCustomerUuid);
            }
            final String _tmpStatus;
            if (_stmt.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
            }
            // isActive is a non-null flag: NULL or 0 give false, any other value gives true.
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsActive));
            _tmpIsActive = _tmp != 0;
            // createdAt takes the same nullable long to Date path through the converter as in the
            // application fetch.
            final Long _tmp_1;
            if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt;
            _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
            final String _tmpUuid;
            if (_stmt.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _stmt.getText(_cursorIndexOfUuid);
            }
            final boolean _tmpOnboardComplete;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOnboardComplete));
            _tmpOnboardComplete = _tmp_2 != 0;
            final boolean _tmpPaperless;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfPaperless));
            _tmpPaperless = _tmp_3 != 0;
            final Double _tmpAvailableTotalCredit;
            if (_stmt.isNull(_cursorIndexOfAvailableTotalCredit)) {
              _tmpAvailableTotalCredit = null;
            } else {
              _tmpAvailableTotalCredit = _stmt.getDouble(_cursorIndexOfAvailableTotalCredit);
            }
            final String _tmpAvailableTotalCreditDisplay;
            if (_stmt.isNull(_cursorIndexOfAvailableTotalCreditDisplay)) {
              _tmpAvailableTotalCreditDisplay = null;
            } else {
              _tmpAvailableTotalCreditDisplay = _stmt.getText(_cursorIndexOfAvailableTotalCreditDisplay);
            }
            final Double _tmpCreditLimit;
            if (_stmt.isNull(_cursorIndexOfCreditLimit)) {
              _tmpCreditLimit = null;
            } else {
              _tmpCreditLimit = _stmt.getDouble(_cursorIndexOfCreditLimit);
            }
            final String _tmpCreditLimitDisplay;
            if (_stmt.isNull(_cursorIndexOfCreditLimitDisplay)) {
              _tmpCreditLimitDisplay = null;
            } else {
              _tmpCreditLimitDisplay = _stmt.getText(_cursorIndexOfCreditLimitDisplay);
            }
            final Double _tmpCurrentBalance;
            if (_stmt.isNull(_cursorIndexOfCurrentBalance)) {
              _tmpCurrentBalance = null;
            } else {
              _tmpCurrentBalance = _stmt.getDouble(_cursorIndexOfCurrentBalance);
            }
            final String _tmpCurrentBalanceDisplay;
            if (_stmt.isNull(_cursorIndexOfCurrentBalanceDisplay)) {
              _tmpCurrentBalanceDisplay = null;
            } else {
              _tmpCurrentBalanceDisplay = _stmt.getText(_cursorIndexOfCurrentBalanceDisplay);
            }
            final boolean _tmpIsCurrent;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsCurrent));
            _tmpIsCurrent = _tmp_4 != 0;
            final boolean _tmpIsLate;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsLate));
            _tmpIsLate = _tmp_5 != 0;
            final boolean _tmpIsSoldOff;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsSoldOff));
            _tmpIsSoldOff = _tmp_6 != 0;
            final boolean _tmpOverLimit;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfOverLimit));
            _tmpOverLimit = _tmp_7 != 0;
            final boolean _tmpWasCanceled;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfWasCanceled));
            _tmpWasCanceled = _tmp_8 != 0;
            final boolean _tmpWasClosed;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfWasClosed));
            _tmpWasClosed = _tmp_9 != 0;
            final String _tmpSettlementStatus;
            if (_stmt.isNull(_cursorIndexOfSettlementStatus)) {
              _tmpSettlementStatus = null;
            } else {
              _tmpSettlementStatus = _stmt.getText(_cursorIndexOfSettlementStatus);
            }
            final boolean _tmpFinancialSituationReviewEligible;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfFinancialSituationReviewEligible));
            _tmpFinancialSituationReviewEligible = _tmp_10 != 0;
            final boolean _tmpIsAutopayActivationPending;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfIsAutopayActivationPending));
            _tmpIsAutopayActivationPending = _tmp_11 != 0;
            final String _tmpBrand;
            if (_stmt.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
            }
            final boolean _tmpIsCardActivatable;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfIsCardActivatable));
            _tmpIsCardActivatable = _tmp_12 != 0;
            final String _tmpCardLastFour;
            if (_stmt.isNull(_cursorIndexOfCardLastFour)) {
              _tmpCardLastFour = null;
            } else {
              _tmpCardLastFour = _stmt.getText(_cursorIndexOfCardLastFour);
            }
            final String _tmpStatementDates;
            if (_stmt.isNull(_cursorIndexOfStatementDates)) {
              _tmpStatementDates = null;
            } else {
              _tmpStatementDates = _stmt.getText(_cursorIndexOfStatementDates);
            }
            final Double _tmpAdjustedMinimumPaymentDueAmount;
            if (_stmt.isNull(_cursorIndexOfAdjustedMinimumPaymentDueAmount)) {
              _tmpAdjustedMinimumPaymentDueAmount = null;
            } else {
              _tmpAdjustedMinimumPaymentDueAmount = _stmt.getDouble(_cursorIndexOfAdjustedMinimumPaymentDueAmount);
            }
            final String _tmpAdjustedMinimumPaymentDueDisplay;
            if (_stmt.isNull(_cursorIndexOfAdjustedMinimumPaymentDueDisplay)) {
              _tmpAdjustedMinimumPaymentDueDisplay = null;
            } else {
              _tmpAdjustedMinimumPaymentDueDisplay = _stmt.getText(_cursorIndexOfAdjustedMinimumPaymentDueDisplay);
            }
            final Double _tmpAnnualMembershipFeeAmount;
            if (_stmt.isNull(_cursorIndexOfAnnualMembershipFeeAmount)) {
              _tmpAnnualMembershipFeeAmount = null;
            } else {
              _tmpAnnualMembershipFeeAmount = _stmt.getDouble(_cursorIndexOfAnnualMembershipFeeAmount);
            }
            final String _tmpAnnualMembershipFeeDisplay;
            if (_stmt.isNull(_cursorIndexOfAnnualMembershipFeeDisplay)) {
              _tmpAnnualMembershipFeeDisplay = null;
            } else {
              _tmpAnnualMembershipFeeDisplay = _stmt.getText(_cursorIndexOfAnnualMembershipFeeDisplay);
            }
            final Double _tmpLastStatementBalanceAmount;
            if (_stmt.isNull(_cursorIndexOfLastStatementBalanceAmount)) {
              _tmpLastStatementBalanceAmount = null;
            } else {
              _tmpLastStatementBalanceAmount = _stmt.getDouble(_cursorIndexOfLastStatementBalanceAmount);
            }
            final String _tmpLastStatementBalanceDisplay;
            if (_stmt.isNull(_cursorIndexOfLastStatementBalanceDisplay)) {
              _tmpLastStatementBalanceDisplay = null;
            } else {
              _tmpLastStatementBalanceDisplay = _stmt.getText(_cursorIndexOfLastStatementBalanceDisplay);
            }
            // pastDue, autopayActive and locked are nullable Booleans with three states: NULL
            // gives null, 0 gives false and any nonzero value gives true. The Integer step keeps
            // the null from collapsing into 0.
            final Boolean _tmpPastDue;
            final Integer _tmp_13;
            if (_stmt.isNull(_cursorIndexOfPastDue)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfPastDue));
            }
            // A stored 1 becomes Integer 1 and then Boolean true; a stored NULL skips getLong and
            // stays null.
            _tmpPastDue = _tmp_13 == null ? null : _tmp_13 != 0;
            final Boolean _tmpAutopayActive;
            final Integer _tmp_14;
            if (_stmt.isNull(_cursorIndexOfAutopayActive)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfAutopayActive));
            }
            _tmpAutopayActive = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpLocked;
            final Integer _tmp_15;
            if (_stmt.isNull(_cursorIndexOfLocked)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfLocked));
            }
            _tmpLocked = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpLastStatementEndDate;
            if (_stmt.isNull(_cursorIndexOfLastStatementEndDate)) {
              _tmpLastStatementEndDate = null;
            } else {
              _tmpLastStatementEndDate = _stmt.getText(_cursorIndexOfLastStatementEndDate);
            }
            final String _tmpLastStatementStartDate;
            if (_stmt.isNull(_cursorIndexOfLastStatementStartDate)) {
              _tmpLastStatementStartDate = null;
            } else {
              _tmpLastStatementStartDate = _stmt.getText(_cursorIndexOfLastStatementStartDate);
            }
            final String _tmpMinimumPaymentDueDate;
            if (_stmt.isNull(_cursorIndexOfMinimumPaymentDueDate)) {
              _tmpMinimumPaymentDueDate = null;
            } else {
              _tmpMinimumPaymentDueDate = _stmt.getText(_cursorIndexOfMinimumPaymentDueDate);
            }
            final Double _tmpPurchaseAPR;
            if (_stmt.isNull(_cursorIndexOfPurchaseAPR)) {
              _tmpPurchaseAPR = null;
            } else {
              _tmpPurchaseAPR = _stmt.getDouble(_cursorIndexOfPurchaseAPR);
            }
            final Double _tmpCashAdvanceAPR;
            if (_stmt.isNull(_cursorIndexOfCashAdvanceAPR)) {
              _tmpCashAdvanceAPR = null;
            } else {
              _tmpCashAdvanceAPR = _stmt.getDouble(_cursorIndexOfCashAdvanceAPR);
            }
            final String _tmpProductName;
            if (_stmt.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _stmt.getText(_cursorIndexOfProductName);
            }
            final String _tmpCardImageName;
            if (_stmt.isNull(_cursorIndexOfCardImageName)) {
              _tmpCardImageName = null;
            } else {
              _tmpCardImageName = _stmt.getText(_cursorIndexOfCardImageName);
            }
            final String _tmpCardImageUrl;
            if (_stmt.isNull(_cursorIndexOfCardImageUrl)) {
              _tmpCardImageUrl = null;
            } else {
              _tmpCardImageUrl = _stmt.getText(_cursorIndexOfCardImageUrl);
            }
            final String _tmpRewardProgram;
            if (_stmt.isNull(_cursorIndexOfRewardProgram)) {
              _tmpRewardProgram = null;
            } else {
              _tmpRewardProgram = _stmt.getText(_cursorIndexOfRewardProgram);
            }
            // Unlike the nullable flags around it, this one is read as a plain boolean, so NULL in
            // the column reads as false.
            final boolean _tmpShouldDisplayAddSkipPayReliefOnDashboard;
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfShouldDisplayAddSkipPayReliefOnDashboard));
            _tmpShouldDisplayAddSkipPayReliefOnDashboard = _tmp_16 != 0;
            final String _tmpPaymentProtectionStatus;
            if (_stmt.isNull(_cursorIndexOfPaymentProtectionStatus)) {
              _tmpPaymentProtectionStatus = null;
            } else {
              _tmpPaymentProtectionStatus = _stmt.getText(_cursorIndexOfPaymentProtectionStatus);
            }
            final String _tmpPaymentProtectionSsoPath;
            if (_stmt.isNull(_cursorIndexOfPaymentProtectionSsoPath)) {
              _tmpPaymentProtectionSsoPath = null;
            } else {
              _tmpPaymentProtectionSsoPath = _stmt.getText(_cursorIndexOfPaymentProtectionSsoPath);
            }
            final Boolean _tmpPaymentProtectionEligible;
            final Integer _tmp_17;
            if (_stmt.isNull(_cursorIndexOfPaymentProtectionEligible)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfPaymentProtectionEligible));
            }
            _tmpPaymentProtectionEligible = _tmp_17 == null ? null : _tmp_17 != 0;
            final Double _tmpLifeTimeRewards;
            if (_stmt.isNull(_cursorIndexOfLifeTimeRewards)) {
              _tmpLifeTimeRewards = null;
            } else {
              _tmpLifeTimeRewards = _stmt.getDouble(_cursorIndexOfLifeTimeRewards);
            }
            final Double _tmpCurrentCycleRewards;
            if (_stmt.isNull(_cursorIndexOfCurrentCycleRewards)) {
              _tmpCurrentCycleRewards = null;
            } else {
              _tmpCurrentCycleRewards = _stmt.getDouble(_cursorIndexOfCurrentCycleRewards);
            }
            final Boolean _tmpIsRewardsEnable;
            final Integer _tmp_18;
            if (_stmt.isNull(_cursorIndexOfIsRewardsEnable)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_cursorIndexOfIsRewardsEnable));
            }
            _tmpIsRewardsEnable = _tmp_18 == null ? null : _tmp_18 != 0;
            // Reward counts are narrowed from long to a boxed Integer, keeping only the low 32
            // bits; 2147483648 would come back as -2147483648. NULL stays null.
            final Integer _tmpNewLifeTimeRewards;
            if (_stmt.isNull(_cursorIndexOfNewLifeTimeRewards)) {
              _tmpNewLifeTimeRewards = null;
            } else {
              _tmpNewLifeTimeRewards = (int) (_stmt.getLong(_cursorIndexOfNewLifeTimeRewards));
            }
            final Integer _tmpNewPointBalance;
            if (_stmt.isNull(_cursorIndexOfNewPointBalance)) {
              _tmpNewPointBalance = null;
            } else {
              _tmpNewPointBalance = (int) (_stmt.getLong(_cursorIndexOfNewPointBalance));
            }
            final Integer _tmpNewCycleBalance;
            if (_stmt.isNull(_cursorIndexOfNewCycleBalance)) {
              _tmpNewCycleBalance = null;
            } else {
              _tmpNewCycleBalance = (int) (_stmt.getLong(_cursorIndexOfNewCycleBalance));
            }
            final Boolean _tmpRewardsTypeIsDollars;
            final Integer _tmp_19;
            if (_stmt.isNull(_cursorIndexOfRewardsTypeIsDollars)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = (int) (_stmt.getLong(_cursorIndexOfRewardsTypeIsDollars));
            }
            _tmpRewardsTypeIsDollars = _tmp_19 == null ? null : _tmp_19 != 0;
            // Arguments follow the 55 SELECT columns one for one; a column added to the SELECT
            // needs its own read block and argument here.
            _item_1 = new RoomCreditCardProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpOnboardComplete,_tmpPaperless,_tmpAvailableTotalCredit,_tmpAvailableTotalCreditDisplay,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpCurrentBalance,_tmpCurrentBalanceDisplay,_tmpIsCurrent,_tmpIsLate,_tmpIsSoldOff,_tmpOverLimit,_tmpWasCanceled,_tmpWasClosed,_tmpSettlementStatus,_tmpFinancialSituationReviewEligible,_tmpIsAutopayActivationPending,_tmpBrand,_tmpIsCardActivatable,_tmpCardLastFour,_tmpStatementDates,_tmpAdjustedMinimumPaymentDueAmount,_tmpAdjustedMinimumPaymentDueDisplay,_tmpAnnualMembershipFeeAmount,_tmpAnnualMembershipFeeDisplay,_tmpLastStatementBalanceAmount,_tmpLastStatementBalanceDisplay,_tmpPastDue,_tmpAutopayActive,_tmpLocked,_tmpLastStatementEndDate,_tmpLastStatementStartDate,_tmpMinimumPaymentDueDate,_tmpPurchaseAPR,_tmpCashAdvanceAPR,_tmpProductName,_tmpCardImageName,_tmpCardImageUrl,_tmpRewardProgram,_tmpShouldDisplayAddSkipPayReliefOnDashboard,_tmpPaymentProtectionStatus,_tmpPaymentProtectionSsoPath,_tmpPaymentProtectionEligible,_tmpLifeTimeRewards,_tmpCurrentCycleRewards,_tmpIsRewardsEnable,_tmpNewLifeTimeRewards,_tmpNewPointBalance,_tmpNewCycleBalance,_tmpRewardsTypeIsDollars);
            // Appended to the caller's list; nothing else is returned.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills each list with payment rows whose productUuid equals its key. Its one caller passes keys
  // taken from customer rows' uuid column, so a payment lands in a list only when its productUuid
  // holds that same value. Batching and routing follow the application fetch.
  private void __fetchRelationshipRoomCreditCardPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardPaymentGraphQL(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomCreditCardPaymentGraphQL>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRoomCreditCardPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardPaymentGraphQL(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // This query filters on productUuid, so the IN list and the routing key below both refer to
    // that column.
    _stringBuilder.append("SELECT `uuid`,`productUuid`,`date`,`status`,`amount`,`amountDisplay`,`amountCents`,`origin`,`paymentMethod`,`confirmationID`,`paymentAccountLastFour`,`paymentAccountType`,`isBadPaymentAccount`,`paymentAccountBankName`,`paymentAccountRoutingNum` FROM `RoomCreditCardPaymentGraphQL` WHERE `productUuid` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // Routing key is productUuid, at index 1 in this SELECT.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "productUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfProductUuid = 1;
      final int _cursorIndexOfDate = 2;
      final int _cursorIndexOfStatus = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfAmountDisplay = 5;
      final int _cursorIndexOfAmountCents = 6;
      final int _cursorIndexOfOrigin = 7;
      final int _cursorIndexOfPaymentMethod = 8;
      final int _cursorIndexOfConfirmationId = 9;
      final int _cursorIndexOfPaymentAccountLastFour = 10;
      final int _cursorIndexOfPaymentAccountType = 11;
      final int _cursorIndexOfIsBadPaymentAccount = 12;
      final int _cursorIndexOfPaymentAccountBankName = 13;
      final int _cursorIndexOfPaymentAccountRoutingNum = 14;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RoomCreditCardPaymentGraphQL> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoomCreditCardPaymentGraphQL _item_1;
            final String _tmpUuid;
            if (_stmt.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _stmt.getText(_cursorIndexOfUuid);
            }
            final String _tmpProductUuid;
            if (_stmt.isNull(_cursorIndexOfProductUuid)) {
              _tmpProductUuid = null;
            } else {
              _tmpProductUuid = _stmt.getText(_cursorIndexOfProductUuid);
            }
            final String _tmpDate;
            if (_stmt.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _stmt.getText(_cursorIndexOfDate);
            }
            final String _tmpStatus;
            if (_stmt.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
            }
            final Double _tmpAmount;
            if (_stmt.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _stmt.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfAmountDisplay)) {
              _tmpAmountDisplay = null;
            } else {
              _tmpAmountDisplay = _stmt.getText(_cursorIndexOfAmountDisplay);
            }
            // amountCents is read as a full long without narrowing, so cent values keep their
            // 64-bit range, while amount is a separate Double.
            final Long _tmpAmountCents;
            if (_stmt.isNull(_cursorIndexOfAmountCents)) {
              _tmpAmountCents = null;
            } else {
              _tmpAmountCents = _stmt.getLong(_cursorIndexOfAmountCents);
            }
            final String _tmpOrigin;
            if (_stmt.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _stmt.getText(_cursorIndexOfOrigin);
            }
            final String _tmpPaymentMethod;
            if (_stmt.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _stmt.getText(_cursorIndexOfPaymentMethod);
            }
            final String _tmpConfirmationId;
            if (_stmt.isNull(_cursorIndexOfConfirmationId)) {
              _tmpConfirmationId = null;
            } else {
              _tmpConfirmationId = _stmt.getText(_cursorIndexOfConfirmationId);
            }
            final String _tmpPaymentAccountLastFour;
            if (_stmt.isNull(_cursorIndexOfPaymentAccountLastFour)) {
              _tmpPaymentAccountLastFour = null;
            } else {
              _tmpPaymentAccountLastFour = _stmt.getText(_cursorIndexOfPaymentAccountLastFour);
            }
            final String _tmpPaymentAccountType;
            if (_stmt.isNull(_cursorIndexOfPaymentAccountType)) {
              _tmpPaymentAccountType = null;
            } else {
              _tmpPaymentAccountType = _stmt.getText(_cursorIndexOfPaymentAccountType);
            }
            // isBadPaymentAccount is a nullable Boolean: NULL gives null, 0 gives false and any
            // other value gives true.
            final Boolean _tmpIsBadPaymentAccount;
            final Integer _tmp;
            if (_stmt.isNull(_cursorIndexOfIsBadPaymentAccount)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_cursorIndexOfIsBadPaymentAccount));
            }
            _tmpIsBadPaymentAccount = _tmp == null ? null : _tmp != 0;
            final String _tmpPaymentAccountBankName;
            if (_stmt.isNull(_cursorIndexOfPaymentAccountBankName)) {
              _tmpPaymentAccountBankName = null;
            } else {
              _tmpPaymentAccountBankName = _stmt.getText(_cursorIndexOfPaymentAccountBankName);
            }
            final String _tmpPaymentAccountRoutingNum;
            if (_stmt.isNull(_cursorIndexOfPaymentAccountRoutingNum)) {
              _tmpPaymentAccountRoutingNum = null;
            } else {
              _tmpPaymentAccountRoutingNum = _stmt.getText(_cursorIndexOfPaymentAccountRoutingNum);
            }
            // Arguments follow the 15 SELECT columns in order.
            _item_1 = new RoomCreditCardPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpDate,_tmpStatus,_tmpAmount,_tmpAmountDisplay,_tmpAmountCents,_tmpOrigin,_tmpPaymentMethod,_tmpConfirmationId,_tmpPaymentAccountLastFour,_tmpPaymentAccountType,_tmpIsBadPaymentAccount,_tmpPaymentAccountBankName,_tmpPaymentAccountRoutingNum);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills each list with the loan products whose customerUuid equals its key, for both relation
  // queries, using the same batching, binding and routing as the other fetch methods.
  private void __fetchRelationshipRoomLoanProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanProductGraphQL(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomLoanProductGraphQL>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRoomLoanProductGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanProductGraphQL(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // 58 columns; their positions fix the indexes 0 to 57 below and the constructor argument
    // order.
    _stringBuilder.append("SELECT `customerUuid`,`status`,`isActive`,`createdAt`,`uuid`,`id`,`amount`,`amountDisplay`,`fundingDate`,`isAutoPay`,`isOptedIntoRcc`,`isSoldOff`,`isPaidOff`,`isFunded`,`isBankruptcyDischarged`,`isChargedOff`,`isLate`,`wasRefinanced`,`paidOffDate`,`nextPaymentAmount`,`nextPaymentAmountDisplay`,`nextPaymentIsComplete`,`nextPaymentWasReturned`,`nextPaymentCanCancel`,`nextPaymentCanUpdate`,`nextPaymentIsFuture`,`nextPaymentEffDate`,`nextPaymentOrigin`,`nextPaymentId`,`nextPaymentOriginalAmount`,`nextPaymentOriginalAmountDisplay`,`nextPaymentStatus`,`nextPaymentUuid`,`pastDueAmount`,`pastDueAmountDisplay`,`paidPrincipalAmount`,`paidPrincipalAmountDisplay`,`principalProgress`,`principalRemainingAmount`,`principalRemainingAmountDisplay`,`hasOutstandingBalance`,`term`,`calculatedApr`,`payoffInformationNewWorkflowEnabled`,`payoffQuoteId`,`payoffPaymentId`,`payoffPaymentMethod`,`payoffScheduledDate`,`payoffAmount`,`payoffAmountDisplay`,`isSettled`,`isOperationallyChargedOff`,`isDisableMakePaymentChargedOff`,`isPointOfSaleDisputeAvailable`,`isPointOfSaleDisputeResolved`,`isPointOfSaleDisputePaymentProtected`,`isPaymentPlanAvailable`,`financialSituationReviewEligible` FROM `RoomLoanProductGraphQL` WHERE `customerUuid` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // customerUuid is first in this SELECT, so the routing index is 0.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customerUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCustomerUuid = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfIsActive = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfUuid = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfAmount = 6;
      final int _cursorIndexOfAmountDisplay = 7;
      final int _cursorIndexOfFundingDate = 8;
      final int _cursorIndexOfIsAutoPay = 9;
      final int _cursorIndexOfIsOptedIntoRcc = 10;
      final int _cursorIndexOfIsSoldOff = 11;
      final int _cursorIndexOfIsPaidOff = 12;
      final int _cursorIndexOfIsFunded = 13;
      final int _cursorIndexOfIsBankruptcyDischarged = 14;
      final int _cursorIndexOfIsChargedOff = 15;
      final int _cursorIndexOfIsLate = 16;
      final int _cursorIndexOfWasRefinanced = 17;
      final int _cursorIndexOfPaidOffDate = 18;
      final int _cursorIndexOfNextPaymentAmount = 19;
      final int _cursorIndexOfNextPaymentAmountDisplay = 20;
      final int _cursorIndexOfNextPaymentIsComplete = 21;
      final int _cursorIndexOfNextPaymentWasReturned = 22;
      final int _cursorIndexOfNextPaymentCanCancel = 23;
      final int _cursorIndexOfNextPaymentCanUpdate = 24;
      final int _cursorIndexOfNextPaymentIsFuture = 25;
      final int _cursorIndexOfNextPaymentEffDate = 26;
      final int _cursorIndexOfNextPaymentOrigin = 27;
      final int _cursorIndexOfNextPaymentId = 28;
      final int _cursorIndexOfNextPaymentOriginalAmount = 29;
      final int _cursorIndexOfNextPaymentOriginalAmountDisplay = 30;
      final int _cursorIndexOfNextPaymentStatus = 31;
      final int _cursorIndexOfNextPaymentUuid = 32;
      final int _cursorIndexOfPastDueAmount = 33;
      final int _cursorIndexOfPastDueAmountDisplay = 34;
      final int _cursorIndexOfPaidPrincipalAmount = 35;
      final int _cursorIndexOfPaidPrincipalAmountDisplay = 36;
      final int _cursorIndexOfPrincipalProgress = 37;
      final int _cursorIndexOfPrincipalRemainingAmount = 38;
      final int _cursorIndexOfPrincipalRemainingAmountDisplay = 39;
      final int _cursorIndexOfHasOutstandingBalance = 40;
      final int _cursorIndexOfTerm = 41;
      final int _cursorIndexOfCalculatedApr = 42;
      final int _cursorIndexOfPayoffInformationNewWorkflowEnabled = 43;
      final int _cursorIndexOfPayoffQuoteId = 44;
      final int _cursorIndexOfPayoffPaymentId = 45;
      final int _cursorIndexOfPayoffPaymentMethod = 46;
      final int _cursorIndexOfPayoffScheduledDate = 47;
      final int _cursorIndexOfPayoffAmount = 48;
      final int _cursorIndexOfPayoffAmountDisplay = 49;
      final int _cursorIndexOfIsSettled = 50;
      final int _cursorIndexOfIsOperationallyChargedOff = 51;
      final int _cursorIndexOfIsDisableMakePaymentChargedOff = 52;
      final int _cursorIndexOfIsPointOfSaleDisputeAvailable = 53;
      final int _cursorIndexOfIsPointOfSaleDisputeResolved = 54;
      final int _cursorIndexOfIsPointOfSaleDisputePaymentProtected = 55;
      final int _cursorIndexOfIsPaymentPlanAvailable = 56;
      final int _cursorIndexOfFinancialSituationReviewEligible = 57;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RoomLoanProductGraphQL> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoomLoanProductGraphQL _item_1;
            final String _tmpCustomerUuid;
            if (_stmt.isNull(_cursorIndexOfCustomerUuid)) {
              _tmpCustomerUuid = null;
            } else {
              _tmpCustomerUuid = _stmt.getText(_cursorIndexOfCustomerUuid);
            }
            final String _tmpStatus;
            if (_stmt.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
            }
            // Every flag of a loan is read as a plain boolean, so NULL in any flag column reads as
            // false; only amounts, text, term and createdAt keep NULL as null.
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsActive));
            _tmpIsActive = _tmp != 0;
            final Long _tmp_1;
            if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt;
            _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
            final String _tmpUuid;
            if (_stmt.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _stmt.getText(_cursorIndexOfUuid);
            }
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            final Double _tmpAmount;
            if (_stmt.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _stmt.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfAmountDisplay)) {
              _tmpAmountDisplay = null;
            } else {
              _tmpAmountDisplay = _stmt.getText(_cursorIndexOfAmountDisplay);
            }
            final String _tmpFundingDate;
            if (_stmt.isNull(_cursorIndexOfFundingDate)) {
              _tmpFundingDate = null;
            } else {
              _tmpFundingDate = _stmt.getText(_cursorIndexOfFundingDate);
            }
            final boolean _tmpIsAutoPay;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsAutoPay));
            _tmpIsAutoPay = _tmp_2 != 0;
            final boolean _tmpIsOptedIntoRcc;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsOptedIntoRcc));
            _tmpIsOptedIntoRcc = _tmp_3 != 0;
            final boolean _tmpIsSoldOff;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsSoldOff));
            _tmpIsSoldOff = _tmp_4 != 0;
            final boolean _tmpIsPaidOff;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsPaidOff));
            _tmpIsPaidOff = _tmp_5 != 0;
            final boolean _tmpIsFunded;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsFunded));
            _tmpIsFunded = _tmp_6 != 0;
            final boolean _tmpIsBankruptcyDischarged;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsBankruptcyDischarged));
            _tmpIsBankruptcyDischarged = _tmp_7 != 0;
            final boolean _tmpIsChargedOff;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfIsChargedOff));
            _tmpIsChargedOff = _tmp_8 != 0;
            final boolean _tmpIsLate;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfIsLate));
            _tmpIsLate = _tmp_9 != 0;
            final boolean _tmpWasRefinanced;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfWasRefinanced));
            _tmpWasRefinanced = _tmp_10 != 0;
            final String _tmpPaidOffDate;
            if (_stmt.isNull(_cursorIndexOfPaidOffDate)) {
              _tmpPaidOffDate = null;
            } else {
              _tmpPaidOffDate = _stmt.getText(_cursorIndexOfPaidOffDate);
            }
            final Double _tmpNextPaymentAmount;
            if (_stmt.isNull(_cursorIndexOfNextPaymentAmount)) {
              _tmpNextPaymentAmount = null;
            } else {
              _tmpNextPaymentAmount = _stmt.getDouble(_cursorIndexOfNextPaymentAmount);
            }
            final String _tmpNextPaymentAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfNextPaymentAmountDisplay)) {
              _tmpNextPaymentAmountDisplay = null;
            } else {
              _tmpNextPaymentAmountDisplay = _stmt.getText(_cursorIndexOfNextPaymentAmountDisplay);
            }
            final boolean _tmpNextPaymentIsComplete;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfNextPaymentIsComplete));
            _tmpNextPaymentIsComplete = _tmp_11 != 0;
            final boolean _tmpNextPaymentWasReturned;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfNextPaymentWasReturned));
            _tmpNextPaymentWasReturned = _tmp_12 != 0;
            final boolean _tmpNextPaymentCanCancel;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfNextPaymentCanCancel));
            _tmpNextPaymentCanCancel = _tmp_13 != 0;
            final boolean _tmpNextPaymentCanUpdate;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfNextPaymentCanUpdate));
            _tmpNextPaymentCanUpdate = _tmp_14 != 0;
            final boolean _tmpNextPaymentIsFuture;
            final int _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfNextPaymentIsFuture));
            _tmpNextPaymentIsFuture = _tmp_15 != 0;
            final String _tmpNextPaymentEffDate;
            if (_stmt.isNull(_cursorIndexOfNextPaymentEffDate)) {
              _tmpNextPaymentEffDate = null;
            } else {
              _tmpNextPaymentEffDate = _stmt.getText(_cursorIndexOfNextPaymentEffDate);
            }
            final String _tmpNextPaymentOrigin;
            if (_stmt.isNull(_cursorIndexOfNextPaymentOrigin)) {
              _tmpNextPaymentOrigin = null;
            } else {
              _tmpNextPaymentOrigin = _stmt.getText(_cursorIndexOfNextPaymentOrigin);
            }
            final String _tmpNextPaymentId;
            if (_stmt.isNull(_cursorIndexOfNextPaymentId)) {
              _tmpNextPaymentId = null;
            } else {
              _tmpNextPaymentId = _stmt.getText(_cursorIndexOfNextPaymentId);
            }
            final Double _tmpNextPaymentOriginalAmount;
            if (_stmt.isNull(_cursorIndexOfNextPaymentOriginalAmount)) {
              _tmpNextPaymentOriginalAmount = null;
            } else {
              _tmpNextPaymentOriginalAmount = _stmt.getDouble(_cursorIndexOfNextPaymentOriginalAmount);
            }
            final String _tmpNextPaymentOriginalAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfNextPaymentOriginalAmountDisplay)) {
              _tmpNextPaymentOriginalAmountDisplay = null;
            } else {
              _tmpNextPaymentOriginalAmountDisplay = _stmt.getText(_cursorIndexOfNextPaymentOriginalAmountDisplay);
            }
            final String _tmpNextPaymentStatus;
            if (_stmt.isNull(_cursorIndexOfNextPaymentStatus)) {
              _tmpNextPaymentStatus = null;
            } else {
              _tmpNextPaymentStatus = _stmt.getText(_cursorIndexOfNextPaymentStatus);
            }
            final String _tmpNextPaymentUuid;
            if (_stmt.isNull(_cursorIndexOfNextPaymentUuid)) {
              _tmpNextPaymentUuid = null;
            } else {
              _tmpNextPaymentUuid = _stmt.getText(_cursorIndexOfNextPaymentUuid);
            }
            final Double _tmpPastDueAmount;
            if (_stmt.isNull(_cursorIndexOfPastDueAmount)) {
              _tmpPastDueAmount = null;
            } else {
              _tmpPastDueAmount = _stmt.getDouble(_cursorIndexOfPastDueAmount);
            }
            final String _tmpPastDueAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfPastDueAmountDisplay)) {
              _tmpPastDueAmountDisplay = null;
            } else {
              _tmpPastDueAmountDisplay = _stmt.getText(_cursorIndexOfPastDueAmountDisplay);
            }
            final Double _tmpPaidPrincipalAmount;
            if (_stmt.isNull(_cursorIndexOfPaidPrincipalAmount)) {
              _tmpPaidPrincipalAmount = null;
            } else {
              _tmpPaidPrincipalAmount = _stmt.getDouble(_cursorIndexOfPaidPrincipalAmount);
            }
            final String _tmpPaidPrincipalAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfPaidPrincipalAmountDisplay)) {
              _tmpPaidPrincipalAmountDisplay = null;
            } else {
              _tmpPaidPrincipalAmountDisplay = _stmt.getText(_cursorIndexOfPaidPrincipalAmountDisplay);
            }
            final Double _tmpPrincipalProgress;
            if (_stmt.isNull(_cursorIndexOfPrincipalProgress)) {
              _tmpPrincipalProgress = null;
            } else {
              _tmpPrincipalProgress = _stmt.getDouble(_cursorIndexOfPrincipalProgress);
            }
            final Double _tmpPrincipalRemainingAmount;
            if (_stmt.isNull(_cursorIndexOfPrincipalRemainingAmount)) {
              _tmpPrincipalRemainingAmount = null;
            } else {
              _tmpPrincipalRemainingAmount = _stmt.getDouble(_cursorIndexOfPrincipalRemainingAmount);
            }
            final String _tmpPrincipalRemainingAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfPrincipalRemainingAmountDisplay)) {
              _tmpPrincipalRemainingAmountDisplay = null;
            } else {
              _tmpPrincipalRemainingAmountDisplay = _stmt.getText(_cursorIndexOfPrincipalRemainingAmountDisplay);
            }
            final boolean _tmpHasOutstandingBalance;
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfHasOutstandingBalance));
            _tmpHasOutstandingBalance = _tmp_16 != 0;
            // term is narrowed from long to a boxed Integer, keeping NULL as null and only the low
            // 32 bits of any stored value.
            final Integer _tmpTerm;
            if (_stmt.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = (int) (_stmt.getLong(_cursorIndexOfTerm));
            }
            final Double _tmpCalculatedApr;
            if (_stmt.isNull(_cursorIndexOfCalculatedApr)) {
              _tmpCalculatedApr = null;
            } else {
              _tmpCalculatedApr = _stmt.getDouble(_cursorIndexOfCalculatedApr);
            }
            final boolean _tmpPayoffInformationNewWorkflowEnabled;
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfPayoffInformationNewWorkflowEnabled));
            _tmpPayoffInformationNewWorkflowEnabled = _tmp_17 != 0;
            final String _tmpPayoffQuoteId;
            if (_stmt.isNull(_cursorIndexOfPayoffQuoteId)) {
              _tmpPayoffQuoteId = null;
            } else {
              _tmpPayoffQuoteId = _stmt.getText(_cursorIndexOfPayoffQuoteId);
            }
            final String _tmpPayoffPaymentId;
            if (_stmt.isNull(_cursorIndexOfPayoffPaymentId)) {
              _tmpPayoffPaymentId = null;
            } else {
              _tmpPayoffPaymentId = _stmt.getText(_cursorIndexOfPayoffPaymentId);
            }
            final String _tmpPayoffPaymentMethod;
            if (_stmt.isNull(_cursorIndexOfPayoffPaymentMethod)) {
              _tmpPayoffPaymentMethod = null;
            } else {
              _tmpPayoffPaymentMethod = _stmt.getText(_cursorIndexOfPayoffPaymentMethod);
            }
            final String _tmpPayoffScheduledDate;
            if (_stmt.isNull(_cursorIndexOfPayoffScheduledDate)) {
              _tmpPayoffScheduledDate = null;
            } else {
              _tmpPayoffScheduledDate = _stmt.getText(_cursorIndexOfPayoffScheduledDate);
            }
            final Double _tmpPayoffAmount;
            if (_stmt.isNull(_cursorIndexOfPayoffAmount)) {
              _tmpPayoffAmount = null;
            } else {
              _tmpPayoffAmount = _stmt.getDouble(_cursorIndexOfPayoffAmount);
            }
            final String _tmpPayoffAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfPayoffAmountDisplay)) {
              _tmpPayoffAmountDisplay = null;
            } else {
              _tmpPayoffAmountDisplay = _stmt.getText(_cursorIndexOfPayoffAmountDisplay);
            }
            final boolean _tmpIsSettled;
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_cursorIndexOfIsSettled));
            _tmpIsSettled = _tmp_18 != 0;
            final boolean _tmpIsOperationallyChargedOff;
            final int _tmp_19;
            _tmp_19 = (int) (_stmt.getLong(_cursorIndexOfIsOperationallyChargedOff));
            _tmpIsOperationallyChargedOff = _tmp_19 != 0;
            final boolean _tmpIsDisableMakePaymentChargedOff;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_cursorIndexOfIsDisableMakePaymentChargedOff));
            _tmpIsDisableMakePaymentChargedOff = _tmp_20 != 0;
            final boolean _tmpIsPointOfSaleDisputeAvailable;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_cursorIndexOfIsPointOfSaleDisputeAvailable));
            _tmpIsPointOfSaleDisputeAvailable = _tmp_21 != 0;
            final boolean _tmpIsPointOfSaleDisputeResolved;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_cursorIndexOfIsPointOfSaleDisputeResolved));
            _tmpIsPointOfSaleDisputeResolved = _tmp_22 != 0;
            final boolean _tmpIsPointOfSaleDisputePaymentProtected;
            final int _tmp_23;
            _tmp_23 = (int) (_stmt.getLong(_cursorIndexOfIsPointOfSaleDisputePaymentProtected));
            _tmpIsPointOfSaleDisputePaymentProtected = _tmp_23 != 0;
            final boolean _tmpIsPaymentPlanAvailable;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfIsPaymentPlanAvailable));
            _tmpIsPaymentPlanAvailable = _tmp_24 != 0;
            final boolean _tmpFinancialSituationReviewEligible;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_cursorIndexOfFinancialSituationReviewEligible));
            _tmpFinancialSituationReviewEligible = _tmp_25 != 0;
            // Arguments follow the 58 SELECT columns one for one; reordering the SELECT without
            // reordering these would compile and assign values to the wrong fields.
            _item_1 = new RoomLoanProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpFundingDate,_tmpIsAutoPay,_tmpIsOptedIntoRcc,_tmpIsSoldOff,_tmpIsPaidOff,_tmpIsFunded,_tmpIsBankruptcyDischarged,_tmpIsChargedOff,_tmpIsLate,_tmpWasRefinanced,_tmpPaidOffDate,_tmpNextPaymentAmount,_tmpNextPaymentAmountDisplay,_tmpNextPaymentIsComplete,_tmpNextPaymentWasReturned,_tmpNextPaymentCanCancel,_tmpNextPaymentCanUpdate,_tmpNextPaymentIsFuture,_tmpNextPaymentEffDate,_tmpNextPaymentOrigin,_tmpNextPaymentId,_tmpNextPaymentOriginalAmount,_tmpNextPaymentOriginalAmountDisplay,_tmpNextPaymentStatus,_tmpNextPaymentUuid,_tmpPastDueAmount,_tmpPastDueAmountDisplay,_tmpPaidPrincipalAmount,_tmpPaidPrincipalAmountDisplay,_tmpPrincipalProgress,_tmpPrincipalRemainingAmount,_tmpPrincipalRemainingAmountDisplay,_tmpHasOutstandingBalance,_tmpTerm,_tmpCalculatedApr,_tmpPayoffInformationNewWorkflowEnabled,_tmpPayoffQuoteId,_tmpPayoffPaymentId,_tmpPayoffPaymentMethod,_tmpPayoffScheduledDate,_tmpPayoffAmount,_tmpPayoffAmountDisplay,_tmpIsSettled,_tmpIsOperationallyChargedOff,_tmpIsDisableMakePaymentChargedOff,_tmpIsPointOfSaleDisputeAvailable,_tmpIsPointOfSaleDisputeResolved,_tmpIsPointOfSaleDisputePaymentProtected,_tmpIsPaymentPlanAvailable,_tmpFinancialSituationReviewEligible);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the statement is released after an early return or an exception while
      // reading.
      _stmt.close();
    }
  }
}
