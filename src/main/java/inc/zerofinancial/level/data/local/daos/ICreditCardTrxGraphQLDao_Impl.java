/*
 * Stores credit card transaction records in one local SQLite table through a Room database, with
 * single and bulk insert, delete, update, lookup by product and clearing the table. The
 * constructor builds three statement adapters once. Each adapter pairs an SQL string with a bind
 * routine that copies the entity's 23 fields into positional parameters. Each public method passes
 * a lambda to DBUtil.performBlocking, which supplies a connection, and a private helper runs an
 * adapter or a prepared statement on it. Writes run inside a transaction, while the product lookup
 * runs read-only without one and reads columns by name into new entity instances.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class ICreditCardTrxGraphQLDao_Impl implements ICreditCardTrxGraphQLDao {
    /**
     * The database that every operation gets its connection from; it is fixed at construction and
     * shared by all methods.
     */
    private final RoomDatabase __db;
    /**
     * Deletes by uuid alone, so only the key of the passed entity matters and its other fields are
     * ignored.
     */
    private final EntityDeleteOrUpdateAdapter<RoomCreditCardTrxGraphQL> __deleteAdapterOfRoomCreditCardTrxGraphQL;
    /**
     * Used by both insert and insertAll. Under its conflict policy, a row that clashes on a unique
     * key is removed by SQLite and the new one is written, so the write replaces it instead of
     * raising an error.
     */
    private final EntityInsertAdapter<RoomCreditCardTrxGraphQL> __insertAdapterOfRoomCreditCardTrxGraphQL;
    /**
     * Rewrites every column of the row whose uuid matches the entity's uuid; a uuid with no stored
     * row changes nothing and raises no error.
     */
    private final EntityDeleteOrUpdateAdapter<RoomCreditCardTrxGraphQL> __updateAdapterOfRoomCreditCardTrxGraphQL;

    /**
     * Returns no converter classes because every field is stored as text, a real, an integer or a
     * 0/1 flag, which the bind and read code handle directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the three adapters once so that every later call reuses their SQL strings; the
     * constructor itself does no database work.
     */
    public ICreditCardTrxGraphQLDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfRoomCreditCardTrxGraphQL = new EntityInsertAdapter<RoomCreditCardTrxGraphQL>() {
            @Override
            protected String createQuery() {
                // The 23 columns are listed in the same order as bind indexes 1 to 23 below.
                // Adding or moving a column means changing this list, the placeholder count and
                // the bind calls together, or values land in the wrong column.
                return "INSERT OR REPLACE INTO `RoomCreditCardTrxGraphQL` (`uuid`,`productUuid`,`amount`,`amountDisplay`,`amountCents`,`description`,`merchantCity`,`merchantState`,`trxDate`,`category`,`authTime`,`categoryDisplay`,`merchantName`,`merchantZip`,`status`,`clientDefinedStatus`,`fullDescription`,`isPayment`,`isReturn`,`merchantTranCode`,`postDate`,`trxCode`,`typeDisplay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, RoomCreditCardTrxGraphQL entity) {
                // Each absent field is bound as SQL NULL, because the text, double and long bind
                // calls take non-null values; the same pattern repeats for every column.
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
                if (entity.getAmount() == null) {
                    statement.bindNull(3);
                } else {
                    // amount is stored as a floating-point real while amountCents below is stored
                    // as an integer, so both forms of the sum are kept side by side and neither is
                    // computed from the other here.
                    statement.bindDouble(3, entity.getAmount().doubleValue());
                }
                if (entity.getAmountDisplay() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getAmountDisplay());
                }
                if (entity.getAmountCents() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getAmountCents().longValue());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDescription());
                }
                if (entity.getMerchantCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getMerchantCity());
                }
                if (entity.getMerchantState() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getMerchantState());
                }
                if (entity.getTrxDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getTrxDate());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getCategory());
                }
                if (entity.getAuthTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getAuthTime());
                }
                if (entity.getCategoryDisplay() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getCategoryDisplay());
                }
                if (entity.getMerchantName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getMerchantName());
                }
                if (entity.getMerchantZip() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getMerchantZip());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getStatus());
                }
                if (entity.getClientDefinedStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getClientDefinedStatus());
                }
                if (entity.getFullDescription() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getFullDescription());
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1,
                // false becomes 0, and an unknown value stays NULL rather than defaulting to
                // false.
                Boolean tmpIsPayment = entity.isPayment();
                Integer _tmp = tmpIsPayment == null ? null : Integer.valueOf(tmpIsPayment.booleanValue() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp.intValue());
                }
                Boolean tmpIsReturn = entity.isReturn();
                // Same three-way mapping as isPayment with the condition reversed; for example,
                // isReturn false binds 0, not NULL.
                Integer _tmp2 = tmpIsReturn != null ? Integer.valueOf(tmpIsReturn.booleanValue() ? 1 : 0) : null;
                if (_tmp2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmp2.intValue());
                }
                if (entity.getMerchantTranCode() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getMerchantTranCode());
                }
                if (entity.getPostDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getPostDate());
                }
                if (entity.getTrxCode() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getTrxCode());
                }
                if (entity.getTypeDisplay() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getTypeDisplay());
                }
            }
        };
        this.__deleteAdapterOfRoomCreditCardTrxGraphQL = new EntityDeleteOrUpdateAdapter<RoomCreditCardTrxGraphQL>() {
            @Override
            protected String createQuery() {
                // If the entity's uuid is null the parameter is NULL, and because NULL never
                // equals anything in SQL, no row is deleted.
                return "DELETE FROM `RoomCreditCardTrxGraphQL` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, RoomCreditCardTrxGraphQL entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUuid());
                }
            }
        };
        this.__updateAdapterOfRoomCreditCardTrxGraphQL = new EntityDeleteOrUpdateAdapter<RoomCreditCardTrxGraphQL>() {
            @Override
            protected String createQuery() {
                // Binds 24 parameters: the first 23 set the columns in the insert's order and the
                // last selects the row by uuid. The uuid column is therefore written back with the
                // same value it was matched on.
                return "UPDATE OR ABORT `RoomCreditCardTrxGraphQL` SET `uuid` = ?,`productUuid` = ?,`amount` = ?,`amountDisplay` = ?,`amountCents` = ?,`description` = ?,`merchantCity` = ?,`merchantState` = ?,`trxDate` = ?,`category` = ?,`authTime` = ?,`categoryDisplay` = ?,`merchantName` = ?,`merchantZip` = ?,`status` = ?,`clientDefinedStatus` = ?,`fullDescription` = ?,`isPayment` = ?,`isReturn` = ?,`merchantTranCode` = ?,`postDate` = ?,`trxCode` = ?,`typeDisplay` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, RoomCreditCardTrxGraphQL entity) {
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
                if (entity.getAmount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, entity.getAmount().doubleValue());
                }
                if (entity.getAmountDisplay() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getAmountDisplay());
                }
                if (entity.getAmountCents() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getAmountCents().longValue());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDescription());
                }
                if (entity.getMerchantCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getMerchantCity());
                }
                if (entity.getMerchantState() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getMerchantState());
                }
                if (entity.getTrxDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getTrxDate());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getCategory());
                }
                if (entity.getAuthTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getAuthTime());
                }
                if (entity.getCategoryDisplay() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getCategoryDisplay());
                }
                if (entity.getMerchantName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getMerchantName());
                }
                if (entity.getMerchantZip() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getMerchantZip());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getStatus());
                }
                if (entity.getClientDefinedStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getClientDefinedStatus());
                }
                if (entity.getFullDescription() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getFullDescription());
                }
                Boolean tmpIsPayment = entity.isPayment();
                Integer _tmp = tmpIsPayment == null ? null : Integer.valueOf(tmpIsPayment.booleanValue() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp.intValue());
                }
                Boolean tmpIsReturn = entity.isReturn();
                Integer _tmp2 = tmpIsReturn != null ? Integer.valueOf(tmpIsReturn.booleanValue() ? 1 : 0) : null;
                if (_tmp2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmp2.intValue());
                }
                if (entity.getMerchantTranCode() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getMerchantTranCode());
                }
                if (entity.getPostDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getPostDate());
                }
                if (entity.getTrxCode() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getTrxCode());
                }
                if (entity.getTypeDisplay() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getTypeDisplay());
                }
                // The uuid is bound a second time for the WHERE clause; without this call the
                // parameter would stay NULL and the statement would match no row.
                if (entity.getUuid() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, entity.getUuid());
                }
            }
        };
    }

    @Override
    public long insert(final RoomCreditCardTrxGraphQL item) {
        // Dereferences item so that a null argument throws NullPointerException here, before any
        // connection is taken or transaction started.
        item.getClass();
        // The flags request a writable connection inside a transaction. The row id from the helper
        // comes back as an Object and is unboxed here; under REPLACE a clashing row is deleted
        // first, so the id belongs to the newly written row.
        return ((Long) DBUtil.performBlocking(this.__db, false, true, _connection -> insertItem(item, _connection))).longValue();
    }

    /**
     * Runs on the connection supplied by performBlocking and returns the SQLite row id of the
     * inserted row.
     */
    private Long insertItem(RoomCreditCardTrxGraphQL item, SQLiteConnection _connection) {
        return Long.valueOf(this.__insertAdapterOfRoomCreditCardTrxGraphQL.insertAndReturnId(_connection, item));
    }

    @Override
    public void insertAll(final List<? extends RoomCreditCardTrxGraphQL> items) {
        // Checks only the list reference for null; elements are not checked here.
        items.getClass();
        // All items share one transaction, so an exception on any row ends it without committing
        // and none of the list is kept.
        DBUtil.performBlocking(this.__db, false, true, _connection -> insertItems(items, _connection));
    }

    /**
     * Writes every element with the insert adapter; the null return fills the Unit-typed result
     * and callers ignore it.
     */
    private Unit insertItems(List<? extends RoomCreditCardTrxGraphQL> list, SQLiteConnection _connection) {
        this.__insertAdapterOfRoomCreditCardTrxGraphQL.insert(_connection, list);
        return null;
    }

    @Override
    public void delete(final RoomCreditCardTrxGraphQL item) {
        item.getClass();
        // Only the entity's uuid reaches the database, so the other fields of item do not affect
        // which row is removed.
        DBUtil.performBlocking(this.__db, false, true, _connection -> deleteItem(item, _connection));
    }

    private Unit deleteItem(RoomCreditCardTrxGraphQL item, SQLiteConnection _connection) {
        // The affected-row count that handle returns is not used, so deleting a uuid that is not
        // stored completes silently.
        this.__deleteAdapterOfRoomCreditCardTrxGraphQL.handle(_connection, item);
        return null;
    }

    @Override
    public void update(final RoomCreditCardTrxGraphQL item) {
        item.getClass();
        // Runs in a write transaction like the other changes.
        DBUtil.performBlocking(this.__db, false, true, _connection -> updateItem(item, _connection));
    }

    private Unit updateItem(RoomCreditCardTrxGraphQL item, SQLiteConnection _connection) {
        // As with delete, the count of changed rows is dropped, so callers cannot tell whether the
        // uuid existed.
        this.__updateAdapterOfRoomCreditCardTrxGraphQL.handle(_connection, item);
        return null;
    }

    @Override
    public List<RoomCreditCardTrxGraphQL> getAllTrxes(final String productUuid) {
        // Uses a read-only connection with no transaction, because a single SELECT does not need
        // to be grouped atomically with other statements.
        return DBUtil.performBlocking(this.__db, true, false, _connection -> queryAllTrxes(productUuid, _connection));
    }

    /**
     * Returns a new list, which is empty when no row matches. Rows come in whatever order SQLite
     * yields them because the query has no ORDER BY.
     */
    private List<RoomCreditCardTrxGraphQL> queryAllTrxes(String str, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM RoomCreditCardTrxGraphQL WHERE productUuid = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null product id binds NULL, and since productUuid = NULL is never true in SQL, the
            // result is always an empty list rather than the rows whose productUuid is null.
            if (str == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, str);
            }
            // Column positions are looked up by name once, before the row loop. A missing column
            // throws here instead of giving wrong data, and the lookup does not depend on the
            // column order that SELECT * returns.
            int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
            int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
            int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
            int _columnIndexOfAmountCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCents");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int _columnIndexOfMerchantCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantCity");
            int _columnIndexOfMerchantState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantState");
            int _columnIndexOfTrxDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trxDate");
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            int _columnIndexOfAuthTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authTime");
            int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDisplay");
            int _columnIndexOfMerchantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantName");
            int _columnIndexOfMerchantZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantZip");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfClientDefinedStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientDefinedStatus");
            int _columnIndexOfFullDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullDescription");
            int _columnIndexOfIsPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPayment");
            int _columnIndexOfIsReturn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReturn");
            int _columnIndexOfMerchantTranCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantTranCode");
            int _columnIndexOfPostDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDate");
            int _columnIndexOfTrxCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trxCode");
            int _columnIndexOfTypeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeDisplay");
            List<RoomCreditCardTrxGraphQL> _result = new ArrayList<>();
            // step returns true while another row is available, and each pass builds one entity.
            // isNull is checked first for each column because the numeric getters would read NULL
            // as 0, which would hide an unknown amount or flag.
            while (_stmt.step()) {
                String _tmpUuid = _stmt.isNull(_columnIndexOfUuid) ? null : _stmt.getText(_columnIndexOfUuid);
                String _tmpProductUuid = _stmt.isNull(_columnIndexOfProductUuid) ? null : _stmt.getText(_columnIndexOfProductUuid);
                Double _tmpAmount = _stmt.isNull(_columnIndexOfAmount) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfAmount));
                String _tmpAmountDisplay = _stmt.isNull(_columnIndexOfAmountDisplay) ? null : _stmt.getText(_columnIndexOfAmountDisplay);
                Long _tmpAmountCents = _stmt.isNull(_columnIndexOfAmountCents) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfAmountCents));
                String _tmpDescription = _stmt.isNull(_columnIndexOfDescription) ? null : _stmt.getText(_columnIndexOfDescription);
                String _tmpMerchantCity = _stmt.isNull(_columnIndexOfMerchantCity) ? null : _stmt.getText(_columnIndexOfMerchantCity);
                String _tmpMerchantState = _stmt.isNull(_columnIndexOfMerchantState) ? null : _stmt.getText(_columnIndexOfMerchantState);
                String _tmpTrxDate = _stmt.isNull(_columnIndexOfTrxDate) ? null : _stmt.getText(_columnIndexOfTrxDate);
                String _tmpCategory = _stmt.isNull(_columnIndexOfCategory) ? null : _stmt.getText(_columnIndexOfCategory);
                String _tmpAuthTime = _stmt.isNull(_columnIndexOfAuthTime) ? null : _stmt.getText(_columnIndexOfAuthTime);
                String _tmpCategoryDisplay = _stmt.isNull(_columnIndexOfCategoryDisplay) ? null : _stmt.getText(_columnIndexOfCategoryDisplay);
                String _tmpMerchantName = _stmt.isNull(_columnIndexOfMerchantName) ? null : _stmt.getText(_columnIndexOfMerchantName);
                String _tmpMerchantZip = _stmt.isNull(_columnIndexOfMerchantZip) ? null : _stmt.getText(_columnIndexOfMerchantZip);
                String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                String _tmpClientDefinedStatus = _stmt.isNull(_columnIndexOfClientDefinedStatus) ? null : _stmt.getText(_columnIndexOfClientDefinedStatus);
                String _tmpFullDescription = _stmt.isNull(_columnIndexOfFullDescription) ? null : _stmt.getText(_columnIndexOfFullDescription);
                // Any nonzero stored integer reads back as true, so 1 or 2 becomes true, 0 becomes
                // false and NULL stays null.
                Integer _tmp = _stmt.isNull(_columnIndexOfIsPayment) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfIsPayment));
                Boolean _tmpIsPayment = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Integer _tmp2 = _stmt.isNull(_columnIndexOfIsReturn) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfIsReturn));
                Boolean _tmpIsReturn = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                String _tmpMerchantTranCode = _stmt.isNull(_columnIndexOfMerchantTranCode) ? null : _stmt.getText(_columnIndexOfMerchantTranCode);
                String _tmpPostDate = _stmt.isNull(_columnIndexOfPostDate) ? null : _stmt.getText(_columnIndexOfPostDate);
                String _tmpTrxCode = _stmt.isNull(_columnIndexOfTrxCode) ? null : _stmt.getText(_columnIndexOfTrxCode);
                String _tmpTypeDisplay = _stmt.isNull(_columnIndexOfTypeDisplay) ? null : _stmt.getText(_columnIndexOfTypeDisplay);
                // Arguments are passed by position in the same order as the insert's columns;
                // swapping two String arguments here would still compile but would silently
                // exchange the two fields.
                _result.add(new RoomCreditCardTrxGraphQL(_tmpUuid, _tmpProductUuid, _tmpAmount, _tmpAmountDisplay, _tmpAmountCents, _tmpDescription, _tmpMerchantCity, _tmpMerchantState, _tmpTrxDate, _tmpCategory, _tmpAuthTime, _tmpCategoryDisplay, _tmpMerchantName, _tmpMerchantZip, _tmpStatus, _tmpClientDefinedStatus, _tmpFullDescription, _tmpIsPayment, _tmpIsReturn, _tmpMerchantTranCode, _tmpPostDate, _tmpTrxCode, _tmpTypeDisplay));
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // read throws.
            _stmt.close();
        }
    }

    @Override
    public void deleteAll() {
        // Runs in a write transaction; only the rows are removed and the table itself remains.
        DBUtil.performBlocking(this.__db, false, true, _connection -> deleteAllRows(_connection));
    }

    private Unit deleteAllRows(SQLiteConnection _connection) {
        String _sql = "DELETE FROM RoomCreditCardTrxGraphQL";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A DELETE yields no rows, so a single step runs it to completion and its return value
            // is not needed.
            _stmt.step();
            return null;
        } finally {
            _stmt.close();
        }
    }
}
