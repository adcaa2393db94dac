/*
 * Stores and loads credit card payment records in a Room-managed SQLite table whose rows have
 * fifteen columns, one per entity property. The constructor builds three statement adapters once:
 * insert-or-replace, delete by uuid and update by uuid. The insert, insertAll, delete and update
 * methods reuse those adapters, while each query and bulk delete prepares its own SQL on every
 * call. Each instance method runs through DBUtil.performBlocking, so the calling thread waits for
 * the database work. Writes run inside a transaction on a writable connection, and reads run
 * read-only without one. A null property is bound as SQL NULL and read back as null, and the
 * boolean flag is stored as the integers 1 and 0.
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

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ICreditCardPaymentGraphQLDao by binding RoomCreditCardPaymentGraphQL properties to
 * statement parameters and reading result columns back into new entity instances. Column names and
 * parameter positions in the SQL strings must stay in step with the bind and read code below; a
 * mismatch binds a value to the wrong column or throws when a column is looked up.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ICreditCardPaymentGraphQLDao_Impl implements ICreditCardPaymentGraphQLDao {
    // Database that every method opens its connection through; the instance shares it and never
    // replaces it after construction.
    private final RoomDatabase __db;

    // Binds all fifteen columns for the insert and insertAll methods. Because it is built once,
    // every insert uses the same SQL text.
    private final EntityInsertAdapter<RoomCreditCardPaymentGraphQL> __insertAdapterOfRoomCreditCardPaymentGraphQL;

    // Binds only the uuid, so the delete method removes rows by that value alone and ignores every
    // other property of the passed entity.
    private final EntityDeleteOrUpdateAdapter<RoomCreditCardPaymentGraphQL> __deleteAdapterOfRoomCreditCardPaymentGraphQL;

    // Binds all fifteen columns plus the uuid a second time for the WHERE clause, sixteen
    // parameters in all.
    private final EntityDeleteOrUpdateAdapter<RoomCreditCardPaymentGraphQL> __updateAdapterOfRoomCreditCardPaymentGraphQL;

    // Each adapter's createQuery supplies the SQL and its bind fills the numbered placeholders in
    // the same order as the column list. Positions start at 1, as SQLite requires.
    public ICreditCardPaymentGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfRoomCreditCardPaymentGraphQL = new EntityInsertAdapter<RoomCreditCardPaymentGraphQL>() {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR REPLACE, a new row that conflicts with an existing row on a unique or
                // primary key constraint deletes the old row first instead of failing, so
                // inserting the same record twice leaves one row.
                return "INSERT OR REPLACE INTO `RoomCreditCardPaymentGraphQL` (`uuid`,`productUuid`,`date`,`status`,`amount`,`amountDisplay`,`amountCents`,`origin`,`paymentMethod`,`confirmationID`,`paymentAccountLastFour`,`paymentAccountType`,`isBadPaymentAccount`,`paymentAccountBankName`,`paymentAccountRoutingNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final RoomCreditCardPaymentGraphQL entity) {
                // Each nullable property is checked before binding. The typed bind calls take
                // values that cannot be null, so a null property is bound with bindNull instead.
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
                if (entity.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDate());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getStatus());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    // The amount is bound as a floating-point REAL, while amountCents at position
                    // 7 is bound as an integer; the two columns are stored independently and
                    // nothing here keeps them consistent.
                    statement.bindDouble(5, entity.getAmount());
                }
                if (entity.getAmountDisplay() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getAmountDisplay());
                }
                if (entity.getAmountCents() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getAmountCents());
                }
                if (entity.getOrigin() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getOrigin());
                }
                if (entity.getPaymentMethod() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getPaymentMethod());
                }
                if (entity.getConfirmationID() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getConfirmationID());
                }
                if (entity.getPaymentAccountLastFour() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getPaymentAccountLastFour());
                }
                if (entity.getPaymentAccountType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getPaymentAccountType());
                }
                // SQLite has no boolean type, so the Boolean becomes an Integer: true gives 1,
                // false gives 0, and null stays null so that an unknown flag is kept distinct from
                // false.
                final Integer _tmp = entity.isBadPaymentAccount() == null ? null : (entity.isBadPaymentAccount() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp);
                }
                if (entity.getPaymentAccountBankName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getPaymentAccountBankName());
                }
                if (entity.getPaymentAccountRoutingNum() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getPaymentAccountRoutingNum());
                }
            }
        };
        this.__deleteAdapterOfRoomCreditCardPaymentGraphQL = new EntityDeleteOrUpdateAdapter<RoomCreditCardPaymentGraphQL>() {
            @Override
            @NonNull
            protected String createQuery() {
                // Only rows whose uuid equals the bound value are removed. A null uuid binds NULL,
                // and `uuid = NULL` is never true in SQL, so deleting an entity whose uuid is null
                // removes nothing.
                return "DELETE FROM `RoomCreditCardPaymentGraphQL` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final RoomCreditCardPaymentGraphQL entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUuid());
                }
            }
        };
        this.__updateAdapterOfRoomCreditCardPaymentGraphQL = new EntityDeleteOrUpdateAdapter<RoomCreditCardPaymentGraphQL>() {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and undo its changes,
                // with the error reaching the caller. Rows are matched by uuid, so an entity with
                // no stored row, or with a null uuid, updates nothing.
                return "UPDATE OR ABORT `RoomCreditCardPaymentGraphQL` SET `uuid` = ?,`productUuid` = ?,`date` = ?,`status` = ?,`amount` = ?,`amountDisplay` = ?,`amountCents` = ?,`origin` = ?,`paymentMethod` = ?,`confirmationID` = ?,`paymentAccountLastFour` = ?,`paymentAccountType` = ?,`isBadPaymentAccount` = ?,`paymentAccountBankName` = ?,`paymentAccountRoutingNum` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final RoomCreditCardPaymentGraphQL entity) {
                // Parameters 1 to 15 fill the SET list in the same order as the insert adapter's
                // columns, so the two bind bodies must change together.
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
                if (entity.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDate());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getStatus());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getAmount());
                }
                if (entity.getAmountDisplay() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getAmountDisplay());
                }
                if (entity.getAmountCents() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getAmountCents());
                }
                if (entity.getOrigin() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getOrigin());
                }
                if (entity.getPaymentMethod() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getPaymentMethod());
                }
                if (entity.getConfirmationID() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getConfirmationID());
                }
                if (entity.getPaymentAccountLastFour() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getPaymentAccountLastFour());
                }
                if (entity.getPaymentAccountType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getPaymentAccountType());
                }
                // Same Boolean-to-integer mapping as the insert: true gives 1, false gives 0, and
                // null gives NULL.
                final Integer _tmp = entity.isBadPaymentAccount() == null ? null : (entity.isBadPaymentAccount() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp);
                }
                if (entity.getPaymentAccountBankName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getPaymentAccountBankName());
                }
                if (entity.getPaymentAccountRoutingNum() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getPaymentAccountRoutingNum());
                }
                // Parameter 16 is the WHERE key and takes the same uuid already bound at position
                // 1. The SET therefore writes the uuid back unchanged, and changing a record's
                // uuid needs a delete followed by an insert.
                if (entity.getUuid() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getUuid());
                }
            }
        };
    }

    @Override
    public long insert(final RoomCreditCardPaymentGraphQL item) {
        // The arguments ask for a writable connection (read-only false) inside a transaction
        // (true). An exception from the insert propagates to the caller and the transaction does
        // not commit.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Returns the SQLite rowid of the inserted row; after a replace, that is the rowid of
            // the newly written row.
            return __insertAdapterOfRoomCreditCardPaymentGraphQL.insertAndReturnId(_connection, item);
        });
    }

    @Override
    public void insertAll(final List<? extends RoomCreditCardPaymentGraphQL> items) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Every item is bound and inserted inside the one transaction opened above, so a
            // failure partway through leaves none of the batch committed.
            __insertAdapterOfRoomCreditCardPaymentGraphQL.insert(_connection, items);
            return null;
        });
    }

    @Override
    public void delete(final RoomCreditCardPaymentGraphQL item) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // handle runs the DELETE once for this entity; the count of deleted rows it produces
            // is discarded, so the caller cannot tell whether a row existed.
            __deleteAdapterOfRoomCreditCardPaymentGraphQL.handle(_connection, item);
            return null;
        });
    }

    @Override
    public void update(final RoomCreditCardPaymentGraphQL item) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // As with delete, the count of updated rows is not returned, so an update that matches
            // no row finishes silently.
            __updateAdapterOfRoomCreditCardPaymentGraphQL.handle(_connection, item);
            return null;
        });
    }

    @Override
    public RoomCreditCardPaymentGraphQL getPayment(final String productUuid, final String paymentUuid) {
        // Both conditions must hold, so a payment is found only under the product it belongs to.
        // For example, a correct uuid paired with another product's uuid returns null.
        final String _sql = "SELECT * FROM RoomCreditCardPaymentGraphQL WHERE productUuid = ? AND uuid = ?";
        // Read-only (true) and no transaction (false): the lookup only reads and does not wait for
        // a write transaction.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            // The statement is prepared on every call and closed in the finally block, so it is
            // released whether the mapping succeeds or throws.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Index 1 belongs to the productUuid placeholder and index 2 to the uuid
                // placeholder, matching their order in the WHERE clause.
                int _argIndex = 1;
                // A null argument binds NULL, and because `productUuid = NULL` is never true, a
                // null productUuid or paymentUuid always yields a null result rather than matching
                // rows whose column is NULL.
                if (productUuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, productUuid);
                }
                _argIndex = 2;
                if (paymentUuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, paymentUuid);
                }
                // The query uses SELECT *, so columns are found by name rather than by position.
                // Each lookup throws if the table lacks that column, which makes a schema and
                // entity mismatch fail loudly before any row is read.
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
                final int _columnIndexOfAmountCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCents");
                final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
                final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
                final int _columnIndexOfConfirmationID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmationID");
                final int _columnIndexOfPaymentAccountLastFour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountLastFour");
                final int _columnIndexOfPaymentAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountType");
                final int _columnIndexOfIsBadPaymentAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBadPaymentAccount");
                final int _columnIndexOfPaymentAccountBankName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountBankName");
                final int _columnIndexOfPaymentAccountRoutingNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountRoutingNum");
                final RoomCreditCardPaymentGraphQL _result;
                // step is called once, so at most one row is mapped. If several rows share this
                // product and uuid, only the first one SQLite returns is used, and the others are
                // ignored.
                if (_stmt.step()) {
                    final String _tmpUuid;
                    // Every column is tested with isNull before its typed getter. For example, a
                    // NULL amount becomes a null Double rather than 0.0, and a NULL amountCents
                    // becomes a null Long rather than 0.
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
                    final String _tmpDate;
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final Double _tmpAmount;
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmpAmount = null;
                    } else {
                        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
                    }
                    final String _tmpAmountDisplay;
                    if (_stmt.isNull(_columnIndexOfAmountDisplay)) {
                        _tmpAmountDisplay = null;
                    } else {
                        _tmpAmountDisplay = _stmt.getText(_columnIndexOfAmountDisplay);
                    }
                    final Long _tmpAmountCents;
                    if (_stmt.isNull(_columnIndexOfAmountCents)) {
                        _tmpAmountCents = null;
                    } else {
                        _tmpAmountCents = _stmt.getLong(_columnIndexOfAmountCents);
                    }
                    final String _tmpOrigin;
                    if (_stmt.isNull(_columnIndexOfOrigin)) {
                        _tmpOrigin = null;
                    } else {
                        _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                    }
                    final String _tmpPaymentMethod;
                    if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
                        _tmpPaymentMethod = null;
                    } else {
                        _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod);
                    }
                    final String _tmpConfirmationID;
                    if (_stmt.isNull(_columnIndexOfConfirmationID)) {
                        _tmpConfirmationID = null;
                    } else {
                        _tmpConfirmationID = _stmt.getText(_columnIndexOfConfirmationID);
                    }
                    final String _tmpPaymentAccountLastFour;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountLastFour)) {
                        _tmpPaymentAccountLastFour = null;
                    } else {
                        _tmpPaymentAccountLastFour = _stmt.getText(_columnIndexOfPaymentAccountLastFour);
                    }
                    final String _tmpPaymentAccountType;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountType)) {
                        _tmpPaymentAccountType = null;
                    } else {
                        _tmpPaymentAccountType = _stmt.getText(_columnIndexOfPaymentAccountType);
                    }
                    // The flag is read in two steps: the stored integer first, then the conversion
                    // to Boolean, so that NULL can pass through both steps as null.
                    final Integer _tmp;
                    if (_stmt.isNull(_columnIndexOfIsBadPaymentAccount)) {
                        _tmp = null;
                    } else {
                        // The stored integer is read as a long and narrowed to int before the zero
                        // test below.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsBadPaymentAccount));
                    }
                    final Boolean _tmpIsBadPaymentAccount;
                    if (_tmp == null) {
                        _tmpIsBadPaymentAccount = null;
                    } else {
                        // Any non-zero value counts as true, not only 1. For example, 1 and 5 both
                        // give true, 0 gives false and NULL gives null.
                        _tmpIsBadPaymentAccount = _tmp != 0;
                    }
                    final String _tmpPaymentAccountBankName;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountBankName)) {
                        _tmpPaymentAccountBankName = null;
                    } else {
                        _tmpPaymentAccountBankName = _stmt.getText(_columnIndexOfPaymentAccountBankName);
                    }
                    final String _tmpPaymentAccountRoutingNum;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountRoutingNum)) {
                        _tmpPaymentAccountRoutingNum = null;
                    } else {
                        _tmpPaymentAccountRoutingNum = _stmt.getText(_columnIndexOfPaymentAccountRoutingNum);
                    }
                    // Constructor arguments follow the same fifteen-property order as the insert
                    // column list; reordering the entity's constructor parameters requires
                    // reordering this call.
                    _result = new RoomCreditCardPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpDate,_tmpStatus,_tmpAmount,_tmpAmountDisplay,_tmpAmountCents,_tmpOrigin,_tmpPaymentMethod,_tmpConfirmationID,_tmpPaymentAccountLastFour,_tmpPaymentAccountType,_tmpIsBadPaymentAccount,_tmpPaymentAccountBankName,_tmpPaymentAccountRoutingNum);
                } else {
                    // No matching row gives null rather than an exception, so callers must handle
                    // the null case.
                    _result = null;
                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // getter throws.
                _stmt.close();
            }
        });
    }

    @Override
    public List<RoomCreditCardPaymentGraphQL> getAllPayments(final String productUuid) {
        // Returns every payment for one product. A null productUuid matches no rows because
        // `productUuid = NULL` is never true, so the result is an empty list.
        final String _sql = "SELECT * FROM RoomCreditCardPaymentGraphQL WHERE productUuid = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Only one placeholder exists here, so only index 1 is bound.
                if (productUuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, productUuid);
                }
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
                final int _columnIndexOfAmountCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCents");
                final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
                final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
                final int _columnIndexOfConfirmationID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmationID");
                final int _columnIndexOfPaymentAccountLastFour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountLastFour");
                final int _columnIndexOfPaymentAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountType");
                final int _columnIndexOfIsBadPaymentAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBadPaymentAccount");
                final int _columnIndexOfPaymentAccountBankName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountBankName");
                final int _columnIndexOfPaymentAccountRoutingNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentAccountRoutingNum");
                // The list is created before any row is read, so a query with no matches returns
                // an empty list, never null.
                final List<RoomCreditCardPaymentGraphQL> _result = new ArrayList<RoomCreditCardPaymentGraphQL>();
                // Each step advances to the next matching row and returns false after the last
                // one, ending the loop. Rows are added in the order SQLite returns them, and no
                // ORDER BY fixes that order.
                while (_stmt.step()) {
                    final RoomCreditCardPaymentGraphQL _item;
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
                    final String _tmpDate;
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate);
                    }
                    final String _tmpStatus;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    }
                    final Double _tmpAmount;
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmpAmount = null;
                    } else {
                        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
                    }
                    final String _tmpAmountDisplay;
                    if (_stmt.isNull(_columnIndexOfAmountDisplay)) {
                        _tmpAmountDisplay = null;
                    } else {
                        _tmpAmountDisplay = _stmt.getText(_columnIndexOfAmountDisplay);
                    }
                    final Long _tmpAmountCents;
                    if (_stmt.isNull(_columnIndexOfAmountCents)) {
                        _tmpAmountCents = null;
                    } else {
                        _tmpAmountCents = _stmt.getLong(_columnIndexOfAmountCents);
                    }
                    final String _tmpOrigin;
                    if (_stmt.isNull(_columnIndexOfOrigin)) {
                        _tmpOrigin = null;
                    } else {
                        _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                    }
                    final String _tmpPaymentMethod;
                    if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
                        _tmpPaymentMethod = null;
                    } else {
                        _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod);
                    }
                    final String _tmpConfirmationID;
                    if (_stmt.isNull(_columnIndexOfConfirmationID)) {
                        _tmpConfirmationID = null;
                    } else {
                        _tmpConfirmationID = _stmt.getText(_columnIndexOfConfirmationID);
                    }
                    final String _tmpPaymentAccountLastFour;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountLastFour)) {
                        _tmpPaymentAccountLastFour = null;
                    } else {
                        _tmpPaymentAccountLastFour = _stmt.getText(_columnIndexOfPaymentAccountLastFour);
                    }
                    final String _tmpPaymentAccountType;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountType)) {
                        _tmpPaymentAccountType = null;
                    } else {
                        _tmpPaymentAccountType = _stmt.getText(_columnIndexOfPaymentAccountType);
                    }
                    final Integer _tmp;
                    if (_stmt.isNull(_columnIndexOfIsBadPaymentAccount)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsBadPaymentAccount));
                    }
                    final Boolean _tmpIsBadPaymentAccount;
                    if (_tmp == null) {
                        _tmpIsBadPaymentAccount = null;
                    } else {
                        _tmpIsBadPaymentAccount = _tmp != 0;
                    }
                    final String _tmpPaymentAccountBankName;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountBankName)) {
                        _tmpPaymentAccountBankName = null;
                    } else {
                        _tmpPaymentAccountBankName = _stmt.getText(_columnIndexOfPaymentAccountBankName);
                    }
                    final String _tmpPaymentAccountRoutingNum;
                    if (_stmt.isNull(_columnIndexOfPaymentAccountRoutingNum)) {
                        _tmpPaymentAccountRoutingNum = null;
                    } else {
                        _tmpPaymentAccountRoutingNum = _stmt.getText(_columnIndexOfPaymentAccountRoutingNum);
                    }
                    _item = new RoomCreditCardPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpDate,_tmpStatus,_tmpAmount,_tmpAmountDisplay,_tmpAmountCents,_tmpOrigin,_tmpPaymentMethod,_tmpConfirmationID,_tmpPaymentAccountLastFour,_tmpPaymentAccountType,_tmpIsBadPaymentAccount,_tmpPaymentAccountBankName,_tmpPaymentAccountRoutingNum);
                    _result.add(_item);
                }
                // The list holds a new entity for each row; later changes to the table do not
                // alter the entities already returned.
                return _result;
            } finally {
                // The statement is closed after the last row or after any exception thrown while
                // mapping.
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteAllByUuids(final List<String> uuids) {
        // The SQL is built before the connection is opened because the number of placeholders
        // depends on the list size. For example, three uuids produce `... WHERE uuid IN (?,?,?)`.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM RoomCreditCardPaymentGraphQL WHERE uuid IN (");
        final int _inputSize = uuids.size();
        // Adds exactly one placeholder per list element, so the binding loop below must bind every
        // element once and in list order. A null list throws at the size call above, before any
        // database work.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Writable and in a transaction, so all matching rows are removed together or, on failure,
        // none are.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Placeholders are numbered from 1 and advance once per element, so the third uuid
                // goes to placeholder 3. Duplicate uuids are harmless because IN matches a row
                // once however many times its value appears.
                for (String _item : uuids) {
                    // A null element binds NULL, and NULL never equals anything inside IN, so it
                    // deletes nothing; in particular it does not delete rows whose uuid is NULL.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // A single step runs the DELETE, because the statement returns no rows to iterate
                // over. For an empty list the SQL reads `IN ()`, which SQLite accepts as matching
                // nothing.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteAll() {
        // No WHERE clause, so every payment row for every product is removed.
        final String _sql = "DELETE FROM RoomCreditCardPaymentGraphQL";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // One step executes the statement; inside the transaction opened above, the
                // removal becomes visible to other readers only when it commits.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The list is empty because every column maps directly to a SQLite text, integer or real
        // value, and the Boolean flag is converted inline rather than through a type converter.
        return Collections.emptyList();
    }
}
