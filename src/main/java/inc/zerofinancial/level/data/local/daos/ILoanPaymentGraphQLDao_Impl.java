package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ILoanPaymentGraphQLDao_Impl implements ILoanPaymentGraphQLDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomLoanPaymentGraphQL> __insertAdapterOfRoomLoanPaymentGraphQL;

  private final EntityDeleteOrUpdateAdapter<RoomLoanPaymentGraphQL> __deleteAdapterOfRoomLoanPaymentGraphQL;

  private final EntityDeleteOrUpdateAdapter<RoomLoanPaymentGraphQL> __updateAdapterOfRoomLoanPaymentGraphQL;

  public ILoanPaymentGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomLoanPaymentGraphQL = new EntityInsertAdapter<RoomLoanPaymentGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RoomLoanPaymentGraphQL` (`uuid`,`productUuid`,`id`,`amount`,`amountDisplay`,`isComplete`,`wasReturned`,`wasCanceled`,`wasScheduled`,`canCancel`,`canUpdate`,`isFuture`,`isPayoff`,`effDate`,`method`,`originalAmount`,`originalAmountDisplay`,`status`,`origin`,`feesAmountDisplay`,`interestAmountDisplay`,`principalAmountDisplay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanPaymentGraphQL entity) {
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
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAmount());
        }
        if (entity.getAmountDisplay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAmountDisplay());
        }
        final int _tmp = entity.isComplete() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getWasReturned() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.getWasCanceled() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.getWasScheduled() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        final int _tmp_4 = entity.getCanCancel() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = entity.getCanUpdate() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final int _tmp_6 = entity.isFuture() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.isPayoff() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        if (entity.getEffDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEffDate());
        }
        if (entity.getMethod() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMethod());
        }
        if (entity.getOriginalAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getOriginalAmount());
        }
        if (entity.getOriginalAmountDisplay() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getOriginalAmountDisplay());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getStatus());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOrigin());
        }
        if (entity.getFeesAmountDisplay() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getFeesAmountDisplay());
        }
        if (entity.getInterestAmountDisplay() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getInterestAmountDisplay());
        }
        if (entity.getPrincipalAmountDisplay() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPrincipalAmountDisplay());
        }
      }
    };
    this.__deleteAdapterOfRoomLoanPaymentGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanPaymentGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RoomLoanPaymentGraphQL` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanPaymentGraphQL entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfRoomLoanPaymentGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanPaymentGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RoomLoanPaymentGraphQL` SET `uuid` = ?,`productUuid` = ?,`id` = ?,`amount` = ?,`amountDisplay` = ?,`isComplete` = ?,`wasReturned` = ?,`wasCanceled` = ?,`wasScheduled` = ?,`canCancel` = ?,`canUpdate` = ?,`isFuture` = ?,`isPayoff` = ?,`effDate` = ?,`method` = ?,`originalAmount` = ?,`originalAmountDisplay` = ?,`status` = ?,`origin` = ?,`feesAmountDisplay` = ?,`interestAmountDisplay` = ?,`principalAmountDisplay` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanPaymentGraphQL entity) {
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
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAmount());
        }
        if (entity.getAmountDisplay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAmountDisplay());
        }
        final int _tmp = entity.isComplete() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getWasReturned() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.getWasCanceled() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.getWasScheduled() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        final int _tmp_4 = entity.getCanCancel() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = entity.getCanUpdate() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final int _tmp_6 = entity.isFuture() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.isPayoff() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        if (entity.getEffDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEffDate());
        }
        if (entity.getMethod() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMethod());
        }
        if (entity.getOriginalAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getOriginalAmount());
        }
        if (entity.getOriginalAmountDisplay() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getOriginalAmountDisplay());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getStatus());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOrigin());
        }
        if (entity.getFeesAmountDisplay() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getFeesAmountDisplay());
        }
        if (entity.getInterestAmountDisplay() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getInterestAmountDisplay());
        }
        if (entity.getPrincipalAmountDisplay() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPrincipalAmountDisplay());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final RoomLoanPaymentGraphQL item) {
    if (item == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomLoanPaymentGraphQL.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public void insertAll(@NonNull final List<? extends RoomLoanPaymentGraphQL> items) {
    if (items == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomLoanPaymentGraphQL.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final RoomLoanPaymentGraphQL item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomLoanPaymentGraphQL.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RoomLoanPaymentGraphQL item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomLoanPaymentGraphQL.handle(_connection, item);
      return null;
    });
  }

  @Override
  @Nullable
  public RoomLoanPaymentGraphQL getPayment(@NonNull final String productUuid,
      @NonNull final String paymentUuid) {
    final String _sql = "SELECT * FROM RoomLoanPaymentGraphQL WHERE productUuid = ? AND uuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
        final int _columnIndexOfIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isComplete");
        final int _columnIndexOfWasReturned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasReturned");
        final int _columnIndexOfWasCanceled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasCanceled");
        final int _columnIndexOfWasScheduled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasScheduled");
        final int _columnIndexOfCanCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canCancel");
        final int _columnIndexOfCanUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canUpdate");
        final int _columnIndexOfIsFuture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFuture");
        final int _columnIndexOfIsPayoff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPayoff");
        final int _columnIndexOfEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "effDate");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfOriginalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalAmount");
        final int _columnIndexOfOriginalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalAmountDisplay");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
        final int _columnIndexOfFeesAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feesAmountDisplay");
        final int _columnIndexOfInterestAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestAmountDisplay");
        final int _columnIndexOfPrincipalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalAmountDisplay");
        final RoomLoanPaymentGraphQL _result;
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
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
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
          final boolean _tmpIsComplete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsComplete));
          _tmpIsComplete = _tmp != 0;
          final boolean _tmpWasReturned;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfWasReturned));
          _tmpWasReturned = _tmp_1 != 0;
          final boolean _tmpWasCanceled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfWasCanceled));
          _tmpWasCanceled = _tmp_2 != 0;
          final boolean _tmpWasScheduled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfWasScheduled));
          _tmpWasScheduled = _tmp_3 != 0;
          final boolean _tmpCanCancel;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfCanCancel));
          _tmpCanCancel = _tmp_4 != 0;
          final boolean _tmpCanUpdate;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfCanUpdate));
          _tmpCanUpdate = _tmp_5 != 0;
          final boolean _tmpIsFuture;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsFuture));
          _tmpIsFuture = _tmp_6 != 0;
          final boolean _tmpIsPayoff;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsPayoff));
          _tmpIsPayoff = _tmp_7 != 0;
          final String _tmpEffDate;
          if (_stmt.isNull(_columnIndexOfEffDate)) {
            _tmpEffDate = null;
          } else {
            _tmpEffDate = _stmt.getText(_columnIndexOfEffDate);
          }
          final String _tmpMethod;
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _tmpMethod = null;
          } else {
            _tmpMethod = _stmt.getText(_columnIndexOfMethod);
          }
          final Double _tmpOriginalAmount;
          if (_stmt.isNull(_columnIndexOfOriginalAmount)) {
            _tmpOriginalAmount = null;
          } else {
            _tmpOriginalAmount = _stmt.getDouble(_columnIndexOfOriginalAmount);
          }
          final String _tmpOriginalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfOriginalAmountDisplay)) {
            _tmpOriginalAmountDisplay = null;
          } else {
            _tmpOriginalAmountDisplay = _stmt.getText(_columnIndexOfOriginalAmountDisplay);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpOrigin;
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpOrigin = null;
          } else {
            _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
          }
          final String _tmpFeesAmountDisplay;
          if (_stmt.isNull(_columnIndexOfFeesAmountDisplay)) {
            _tmpFeesAmountDisplay = null;
          } else {
            _tmpFeesAmountDisplay = _stmt.getText(_columnIndexOfFeesAmountDisplay);
          }
          final String _tmpInterestAmountDisplay;
          if (_stmt.isNull(_columnIndexOfInterestAmountDisplay)) {
            _tmpInterestAmountDisplay = null;
          } else {
            _tmpInterestAmountDisplay = _stmt.getText(_columnIndexOfInterestAmountDisplay);
          }
          final String _tmpPrincipalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPrincipalAmountDisplay)) {
            _tmpPrincipalAmountDisplay = null;
          } else {
            _tmpPrincipalAmountDisplay = _stmt.getText(_columnIndexOfPrincipalAmountDisplay);
          }
          _result = new RoomLoanPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpIsComplete,_tmpWasReturned,_tmpWasCanceled,_tmpWasScheduled,_tmpCanCancel,_tmpCanUpdate,_tmpIsFuture,_tmpIsPayoff,_tmpEffDate,_tmpMethod,_tmpOriginalAmount,_tmpOriginalAmountDisplay,_tmpStatus,_tmpOrigin,_tmpFeesAmountDisplay,_tmpInterestAmountDisplay,_tmpPrincipalAmountDisplay);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<RoomLoanPaymentGraphQL> getAllPayments(@NonNull final String productUuid) {
    final String _sql = "SELECT * FROM RoomLoanPaymentGraphQL WHERE productUuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productUuid);
        }
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
        final int _columnIndexOfIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isComplete");
        final int _columnIndexOfWasReturned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasReturned");
        final int _columnIndexOfWasCanceled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasCanceled");
        final int _columnIndexOfWasScheduled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasScheduled");
        final int _columnIndexOfCanCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canCancel");
        final int _columnIndexOfCanUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canUpdate");
        final int _columnIndexOfIsFuture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFuture");
        final int _columnIndexOfIsPayoff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPayoff");
        final int _columnIndexOfEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "effDate");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfOriginalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalAmount");
        final int _columnIndexOfOriginalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalAmountDisplay");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
        final int _columnIndexOfFeesAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feesAmountDisplay");
        final int _columnIndexOfInterestAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestAmountDisplay");
        final int _columnIndexOfPrincipalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalAmountDisplay");
        final List<RoomLoanPaymentGraphQL> _result = new ArrayList<RoomLoanPaymentGraphQL>();
        while (_stmt.step()) {
          final RoomLoanPaymentGraphQL _item;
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
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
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
          final boolean _tmpIsComplete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsComplete));
          _tmpIsComplete = _tmp != 0;
          final boolean _tmpWasReturned;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfWasReturned));
          _tmpWasReturned = _tmp_1 != 0;
          final boolean _tmpWasCanceled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfWasCanceled));
          _tmpWasCanceled = _tmp_2 != 0;
          final boolean _tmpWasScheduled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfWasScheduled));
          _tmpWasScheduled = _tmp_3 != 0;
          final boolean _tmpCanCancel;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfCanCancel));
          _tmpCanCancel = _tmp_4 != 0;
          final boolean _tmpCanUpdate;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfCanUpdate));
          _tmpCanUpdate = _tmp_5 != 0;
          final boolean _tmpIsFuture;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsFuture));
          _tmpIsFuture = _tmp_6 != 0;
          final boolean _tmpIsPayoff;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsPayoff));
          _tmpIsPayoff = _tmp_7 != 0;
          final String _tmpEffDate;
          if (_stmt.isNull(_columnIndexOfEffDate)) {
            _tmpEffDate = null;
          } else {
            _tmpEffDate = _stmt.getText(_columnIndexOfEffDate);
          }
          final String _tmpMethod;
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _tmpMethod = null;
          } else {
            _tmpMethod = _stmt.getText(_columnIndexOfMethod);
          }
          final Double _tmpOriginalAmount;
          if (_stmt.isNull(_columnIndexOfOriginalAmount)) {
            _tmpOriginalAmount = null;
          } else {
            _tmpOriginalAmount = _stmt.getDouble(_columnIndexOfOriginalAmount);
          }
          final String _tmpOriginalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfOriginalAmountDisplay)) {
            _tmpOriginalAmountDisplay = null;
          } else {
            _tmpOriginalAmountDisplay = _stmt.getText(_columnIndexOfOriginalAmountDisplay);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpOrigin;
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpOrigin = null;
          } else {
            _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
          }
          final String _tmpFeesAmountDisplay;
          if (_stmt.isNull(_columnIndexOfFeesAmountDisplay)) {
            _tmpFeesAmountDisplay = null;
          } else {
            _tmpFeesAmountDisplay = _stmt.getText(_columnIndexOfFeesAmountDisplay);
          }
          final String _tmpInterestAmountDisplay;
          if (_stmt.isNull(_columnIndexOfInterestAmountDisplay)) {
            _tmpInterestAmountDisplay = null;
          } else {
            _tmpInterestAmountDisplay = _stmt.getText(_columnIndexOfInterestAmountDisplay);
          }
          final String _tmpPrincipalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPrincipalAmountDisplay)) {
            _tmpPrincipalAmountDisplay = null;
          } else {
            _tmpPrincipalAmountDisplay = _stmt.getText(_columnIndexOfPrincipalAmountDisplay);
          }
          _item = new RoomLoanPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpIsComplete,_tmpWasReturned,_tmpWasCanceled,_tmpWasScheduled,_tmpCanCancel,_tmpCanUpdate,_tmpIsFuture,_tmpIsPayoff,_tmpEffDate,_tmpMethod,_tmpOriginalAmount,_tmpOriginalAmountDisplay,_tmpStatus,_tmpOrigin,_tmpFeesAmountDisplay,_tmpInterestAmountDisplay,_tmpPrincipalAmountDisplay);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllByUuids(@NonNull final List<String> uuids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM RoomLoanPaymentGraphQL WHERE uuid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, uuids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomLoanPaymentGraphQL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
