/*
 * Stores and reads loan task rows of type RoomLoanTaskGraphQL in a Room SQLite table, keyed by
 * product and by task uuid. Three statement adapters are built once in the constructor and shared
 * by every call: one inserts or replaces, one deletes by uuid and one updates by uuid. Each public
 * method hands its work to DBUtil.performBlocking. Writes pass (readOnly false, inTransaction
 * true) and reads pass (readOnly true, inTransaction false). Reads map each result row back into a
 * RoomLoanTaskGraphQL using column indexes looked up by name.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements ILoanTaskGraphQLDao over the database passed to the constructor, which must stay open
 * for the life of this object.
 */
public final class ILoanTaskGraphQLDao_Impl implements ILoanTaskGraphQLDao {
    /**
     * Every method opens its connection through this database, so all adapters and queries act on
     * the same table.
     */
    private final RoomDatabase __db;
    /**
     * Binds only the uuid, so it removes a row whatever the entity's other fields hold.
     */
    private final EntityDeleteOrUpdateAdapter<RoomLoanTaskGraphQL> __deleteAdapterOfRoomLoanTaskGraphQL;
    /**
     * The insert adapter writes all eleven columns and is used by both insert and insertAll.
     */
    private final EntityInsertAdapter<RoomLoanTaskGraphQL> __insertAdapterOfRoomLoanTaskGraphQL;
    /**
     * Writes all eleven columns back, matching the target row by uuid.
     */
    private final EntityDeleteOrUpdateAdapter<RoomLoanTaskGraphQL> __updateAdapterOfRoomLoanTaskGraphQL;

    public ILoanTaskGraphQLDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means an existing row that conflicts on a unique or primary key is
        // removed and this one written in its place, so saving the same task twice does not fail.
        this.__insertAdapterOfRoomLoanTaskGraphQL = new EntityInsertAdapter<RoomLoanTaskGraphQL>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `RoomLoanTaskGraphQL` (`uuid`,`productUuid`,`id`,`type`,`status`,`amount`,`amountCents`,`amountDisplay`,`effDate`,`createdAt`,`paymentUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, RoomLoanTaskGraphQL entity) {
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
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getType());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getStatus());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(6);
                } else {
                    // amount is stored as a REAL and amountCents as an INTEGER. For example 12.5
                    // is bound as the double 12.5, and 1250 as the long 1250.
                    statement.bindDouble(6, entity.getAmount().doubleValue());
                }
                if (entity.getAmountCents() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getAmountCents().longValue());
                }
                if (entity.getAmountDisplay() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getAmountDisplay());
                }
                if (entity.getEffDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getEffDate());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getCreatedAt());
                }
                if (entity.getPaymentUuid() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getPaymentUuid());
                }
            }
        };
        // The delete statement matches on uuid alone. In SQL, uuid = NULL is never true, so an
        // entity whose uuid is null deletes nothing.
        this.__deleteAdapterOfRoomLoanTaskGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanTaskGraphQL>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `RoomLoanTaskGraphQL` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, RoomLoanTaskGraphQL entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUuid());
                }
            }
        };
        // UPDATE OR ABORT makes a constraint violation abort the statement instead of replacing
        // another row.
        this.__updateAdapterOfRoomLoanTaskGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanTaskGraphQL>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `RoomLoanTaskGraphQL` SET `uuid` = ?,`productUuid` = ?,`id` = ?,`type` = ?,`status` = ?,`amount` = ?,`amountCents` = ?,`amountDisplay` = ?,`effDate` = ?,`createdAt` = ?,`paymentUuid` = ? WHERE `uuid` = ?";
            }

            // Binds the same eleven values as the insert adapter and then the uuid a second time
            // as parameter 12 for the WHERE clause. A row is therefore found by its current uuid
            // and keeps that uuid. An entity with a null uuid updates no row.
            @Override
            protected void bind(SQLiteStatement statement, RoomLoanTaskGraphQL entity) {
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
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getType());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getStatus());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getAmount().doubleValue());
                }
                if (entity.getAmountCents() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getAmountCents().longValue());
                }
                if (entity.getAmountDisplay() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getAmountDisplay());
                }
                if (entity.getEffDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getEffDate());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getCreatedAt());
                }
                if (entity.getPaymentUuid() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getPaymentUuid());
                }
                // Key for the WHERE clause
                if (entity.getUuid() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getUuid());
                }
            }
        };
    }

    @Override
    public long insert(final RoomLoanTaskGraphQL item) {
        // Calling getClass() throws NullPointerException for a null item before any database work
        // starts.
        item.getClass();
        // Runs as a write inside a transaction. The boxed Long returned by insertItem is unboxed
        // to the row id produced by the insert adapter.
        return ((Long) DBUtil.performBlocking(this.__db, false, true,
                _connection -> insertItem(item, _connection))).longValue();
    }

    /**
     * Called only from inside the performBlocking block, on the connection that block supplies.
     */
    private Long insertItem(RoomLoanTaskGraphQL item, SQLiteConnection _connection) {
        return Long.valueOf(this.__insertAdapterOfRoomLoanTaskGraphQL.insertAndReturnId(_connection, item));
    }

    @Override
    public void insertAll(final List<? extends RoomLoanTaskGraphQL> items) {
        items.getClass();
        // The whole list is written by one adapter call inside one transaction block, rather than
        // as a separate transaction per item.
        DBUtil.performBlocking(this.__db, false, true, _connection -> insertItems(items, _connection));
    }

    /**
     * Returns null because the block must produce a value even though there is no result.
     */
    private Unit insertItems(List<? extends RoomLoanTaskGraphQL> list, SQLiteConnection _connection) {
        this.__insertAdapterOfRoomLoanTaskGraphQL.insert(_connection, list);
        return null;
    }

    @Override
    public void delete(final RoomLoanTaskGraphQL item) {
        item.getClass();
        DBUtil.performBlocking(this.__db, false, true, _connection -> deleteItem(item, _connection));
    }

    private Unit deleteItem(RoomLoanTaskGraphQL roomLoanTaskGraphQL, SQLiteConnection _connection) {
        // handle reports how many rows were affected, but that count is dropped, so a delete that
        // matches nothing looks the same to the caller as one that succeeds.
        this.__deleteAdapterOfRoomLoanTaskGraphQL.handle(_connection, roomLoanTaskGraphQL);
        return null;
    }

    @Override
    public void update(final RoomLoanTaskGraphQL item) {
        item.getClass();
        // Like delete, this gives the caller no sign of whether a row with that uuid existed.
        DBUtil.performBlocking(this.__db, false, true, _connection -> updateItem(item, _connection));
    }

    private Unit updateItem(RoomLoanTaskGraphQL roomLoanTaskGraphQL, SQLiteConnection _connection) {
        this.__updateAdapterOfRoomLoanTaskGraphQL.handle(_connection, roomLoanTaskGraphQL);
        return null;
    }

    @Override
    public RoomLoanTaskGraphQL getTask(final String productUuid, final String taskUuid) {
        // Runs as a read without a transaction. It returns null when no row matches both
        // productUuid and taskUuid.
        return DBUtil.performBlocking(this.__db, true, false,
                _connection -> queryTask(productUuid, taskUuid, _connection));
    }

    @Override
    public List<RoomLoanTaskGraphQL> getAllTasks(final String productUuid) {
        // Returns every task stored for one product. The list is empty, never null, when the
        // product has none.
        return DBUtil.performBlocking(this.__db, true, false,
                _connection -> queryAllTasks(productUuid, _connection));
    }

    @Override
    public void deleteAll() {
        // Runs as a write in a transaction. It empties the whole table for every product at once.
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The statement has no WHERE clause, so every row is removed.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM RoomLoanTaskGraphQL");
            try {
                _stmt.step();
            } finally {
                // Closing in finally releases the prepared statement even when step throws.
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Binds both keys in the order of the placeholders. A null key is bound as NULL, and because
     * column = NULL never matches in SQL, the result is then null.
     */
    private RoomLoanTaskGraphQL queryTask(String productUuid, String taskUuid, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM RoomLoanTaskGraphQL WHERE productUuid = ? AND uuid = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            if (productUuid == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, productUuid);
            }
            if (taskUuid == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, taskUuid);
            }
            // Indexes are looked up by name because the query uses SELECT *. A missing column
            // throws at once rather than reading the wrong field.
            int _cursorIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
            int _cursorIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            int _cursorIndexOfAmountCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCents");
            int _cursorIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
            int _cursorIndexOfEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "effDate");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            int _cursorIndexOfPaymentUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentUuid");
            RoomLoanTaskGraphQL _result = null;
            // The row is read only if step finds one, and only the first matching row is read.
            // _result stays null when there are no rows.
            if (_stmt.step()) {
                String _tmpUuid = _stmt.isNull(_cursorIndexOfUuid) ? null : _stmt.getText(_cursorIndexOfUuid);
                String _tmpProductUuid = _stmt.isNull(_cursorIndexOfProductUuid) ? null : _stmt.getText(_cursorIndexOfProductUuid);
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpType = _stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType);
                String _tmpStatus = _stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus);
                // The numeric columns are read into boxed Double and Long after an isNull check.
                // This keeps a stored NULL distinct from 0 when the entity is rebuilt.
                Double _tmpAmount = _stmt.isNull(_cursorIndexOfAmount) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfAmount));
                Long _tmpAmountCents = _stmt.isNull(_cursorIndexOfAmountCents) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfAmountCents));
                String _tmpAmountDisplay = _stmt.isNull(_cursorIndexOfAmountDisplay) ? null : _stmt.getText(_cursorIndexOfAmountDisplay);
                String _tmpEffDate = _stmt.isNull(_cursorIndexOfEffDate) ? null : _stmt.getText(_cursorIndexOfEffDate);
                String _tmpCreatedAt = _stmt.isNull(_cursorIndexOfCreatedAt) ? null : _stmt.getText(_cursorIndexOfCreatedAt);
                String _tmpPaymentUuid = _stmt.isNull(_cursorIndexOfPaymentUuid) ? null : _stmt.getText(_cursorIndexOfPaymentUuid);
                // The constructor arguments follow the same column order as the insert binding, so
                // that order and the entity's constructor must change together.
                _result = new RoomLoanTaskGraphQL(_tmpUuid, _tmpProductUuid, _tmpId, _tmpType, _tmpStatus, _tmpAmount, _tmpAmountCents, _tmpAmountDisplay, _tmpEffDate, _tmpCreatedAt, _tmpPaymentUuid);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Steps through every row whose productUuid equals the argument and builds one entity per row,
     * in the order SQLite returns them.
     */
    private List<RoomLoanTaskGraphQL> queryAllTasks(String productUuid, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM RoomLoanTaskGraphQL WHERE productUuid = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null productUuid matches no rows here, so the method returns an empty list.
            if (productUuid == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, productUuid);
            }
            int _cursorIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
            int _cursorIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            int _cursorIndexOfAmountCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCents");
            int _cursorIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
            int _cursorIndexOfEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "effDate");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            int _cursorIndexOfPaymentUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentUuid");
            // The list is created before the loop, so when no rows match an empty list is returned
            // rather than null.
            List<RoomLoanTaskGraphQL> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpUuid = _stmt.isNull(_cursorIndexOfUuid) ? null : _stmt.getText(_cursorIndexOfUuid);
                String _tmpProductUuid = _stmt.isNull(_cursorIndexOfProductUuid) ? null : _stmt.getText(_cursorIndexOfProductUuid);
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpType = _stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType);
                String _tmpStatus = _stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus);
                Double _tmpAmount = _stmt.isNull(_cursorIndexOfAmount) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfAmount));
                Long _tmpAmountCents = _stmt.isNull(_cursorIndexOfAmountCents) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfAmountCents));
                String _tmpAmountDisplay = _stmt.isNull(_cursorIndexOfAmountDisplay) ? null : _stmt.getText(_cursorIndexOfAmountDisplay);
                String _tmpEffDate = _stmt.isNull(_cursorIndexOfEffDate) ? null : _stmt.getText(_cursorIndexOfEffDate);
                String _tmpCreatedAt = _stmt.isNull(_cursorIndexOfCreatedAt) ? null : _stmt.getText(_cursorIndexOfCreatedAt);
                String _tmpPaymentUuid = _stmt.isNull(_cursorIndexOfPaymentUuid) ? null : _stmt.getText(_cursorIndexOfPaymentUuid);
                RoomLoanTaskGraphQL _item = new RoomLoanTaskGraphQL(_tmpUuid, _tmpProductUuid, _tmpId, _tmpType, _tmpStatus, _tmpAmount, _tmpAmountCents, _tmpAmountDisplay, _tmpEffDate, _tmpCreatedAt, _tmpPaymentUuid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed in finally, so an error part way through the loop still
            // releases it.
            _stmt.close();
        }
    }

    /**
     * The list is empty because every column maps directly to TEXT, REAL or INTEGER, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
