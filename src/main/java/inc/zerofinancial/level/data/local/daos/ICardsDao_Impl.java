/*
 * Stores and loads card records in the RoomCard table of a Room database, mapping each RoomCard's
 * nineteen properties to columns of the same names. The constructor builds three reusable adapters
 * (insert-or-replace, delete by cardUuid, and update by cardUuid) that later calls share, and each
 * public method runs its SQL through DBUtil.performBlocking on a connection from the shared
 * database. Writes run as non-read-only transactions, while getPrimaryCards reads without a
 * transaction. Enum properties are stored as their constant names and read back through private
 * switch converters, and boolean properties are stored as 1 or 0, or NULL when the value is
 * nullable and absent.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.entities.RoomCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ICardsDao_Impl implements ICardsDao {
  // Database that every method obtains its connection from; the adapters below hold only SQL and
  // binding logic, not a connection.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both use the same INSERT OR REPLACE statement and the same
  // column binding order.
  private final EntityInsertAdapter<RoomCard> __insertAdapterOfRoomCard;

  private final EntityDeleteOrUpdateAdapter<RoomCard> __deleteAdapterOfRoomCard;

  // Binds all nineteen columns and then cardUuid a second time for the WHERE clause, so it needs
  // twenty parameters where the insert adapter needs nineteen.
  private final EntityDeleteOrUpdateAdapter<RoomCard> __updateAdapterOfRoomCard;

  // Adapters are created once per instance and reused on every call; only the binding varies with
  // each entity passed in.
  public ICardsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomCard = new EntityInsertAdapter<RoomCard>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row is
        // written in its place, so inserting a card that is already stored overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `RoomCard` (`userUUID`,`cardUuid`,`cardholderName`,`expiresAt`,`state`,`type`,`design`,`cardTrackerCardUuid`,`cardTrackerState`,`cardTrackerHeaderText`,`cardTrackerBodyText`,`isCardTrackerEntityAvailable`,`isActive`,`isPrimary`,`cardNumber`,`cardExpiresAt`,`cvv`,`isParentCardVirtual`,`isVirtual`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCard entity) {
        // Parameter positions are 1-based and must follow the column list in the SQL exactly;
        // every nullable text property binds NULL when absent and its text otherwise.
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getCardUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCardUuid());
        }
        if (entity.getCardholderName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCardholderName());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getExpiresAt());
        }
        // State, type and design are bound without a null check and turned into their constant
        // names, so a card whose state is PREACTIVE stores the text PREACTIVE.
        statement.bindText(5, __CardState_enumToString(entity.getState()));
        statement.bindText(6, __CardType_enumToString(entity.getType()));
        statement.bindText(7, __CardDesign_enumToString(entity.getDesign()));
        if (entity.getCardTrackerCardUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCardTrackerCardUuid());
        }
        if (entity.getCardTrackerState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCardTrackerState());
        }
        if (entity.getCardTrackerHeaderText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCardTrackerHeaderText());
        }
        if (entity.getCardTrackerBodyText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCardTrackerBodyText());
        }
        // Primitive booleans are always stored as a number, 1 for true and 0 for false, never as
        // NULL.
        statement.bindLong(12, entity.isCardTrackerEntityAvailable() ? 1L : 0L);
        statement.bindLong(13, entity.isActive() ? 1L : 0L);
        statement.bindLong(14, entity.isPrimary() ? 1L : 0L);
        if (entity.getCardNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCardNumber());
        }
        if (entity.getCardExpiresAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCardExpiresAt());
        }
        if (entity.getCvv() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCvv());
        }
        // Nullable Booleans have three stored forms: NULL when absent, 1 when true, 0 when false,
        // so a missing value stays distinct from false after a round trip.
        final Integer _tmp = entity.isParentCardVirtual() == null ? null : (entity.isParentCardVirtual() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp);
        }
        final Integer _tmp_1 = entity.isVirtual() == null ? null : (entity.isVirtual() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
      }
    };
    // Only cardUuid is bound, so delete removes every row whose cardUuid equals the entity's,
    // whatever its other fields hold.
    this.__deleteAdapterOfRoomCard = new EntityDeleteOrUpdateAdapter<RoomCard>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RoomCard` WHERE `cardUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCard entity) {
        if (entity.getCardUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCardUuid());
        }
      }
    };
    this.__updateAdapterOfRoomCard = new EntityDeleteOrUpdateAdapter<RoomCard>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes, which
        // throws out of update instead of replacing rows.
        return "UPDATE OR ABORT `RoomCard` SET `userUUID` = ?,`cardUuid` = ?,`cardholderName` = ?,`expiresAt` = ?,`state` = ?,`type` = ?,`design` = ?,`cardTrackerCardUuid` = ?,`cardTrackerState` = ?,`cardTrackerHeaderText` = ?,`cardTrackerBodyText` = ?,`isCardTrackerEntityAvailable` = ?,`isActive` = ?,`isPrimary` = ?,`cardNumber` = ?,`cardExpiresAt` = ?,`cvv` = ?,`isParentCardVirtual` = ?,`isVirtual` = ? WHERE `cardUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCard entity) {
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getCardUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCardUuid());
        }
        if (entity.getCardholderName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCardholderName());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getExpiresAt());
        }
        statement.bindText(5, __CardState_enumToString(entity.getState()));
        statement.bindText(6, __CardType_enumToString(entity.getType()));
        statement.bindText(7, __CardDesign_enumToString(entity.getDesign()));
        if (entity.getCardTrackerCardUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCardTrackerCardUuid());
        }
        if (entity.getCardTrackerState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCardTrackerState());
        }
        if (entity.getCardTrackerHeaderText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCardTrackerHeaderText());
        }
        if (entity.getCardTrackerBodyText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCardTrackerBodyText());
        }
        statement.bindLong(12, entity.isCardTrackerEntityAvailable() ? 1L : 0L);
        statement.bindLong(13, entity.isActive() ? 1L : 0L);
        statement.bindLong(14, entity.isPrimary() ? 1L : 0L);
        if (entity.getCardNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCardNumber());
        }
        if (entity.getCardExpiresAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCardExpiresAt());
        }
        if (entity.getCvv() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCvv());
        }
        final Integer _tmp = entity.isParentCardVirtual() == null ? null : (entity.isParentCardVirtual() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp);
        }
        final Integer _tmp_1 = entity.isVirtual() == null ? null : (entity.isVirtual() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
        // The WHERE parameter takes the same cardUuid that was bound to position 2, so the update
        // can match only the row already keyed by that value; for example, an entity with cardUuid
        // abc rewrites the row whose cardUuid is abc and writes abc back to it.
        if (entity.getCardUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardUuid());
        }
      }
    };
  }

  // Writes one card inside a write transaction and returns the row id that insertAndReturnId
  // reports for the inserted row.
  @Override
  public long insert(@NonNull final RoomCard item) {
    // Rejects null before any database work, for callers that do not honour the non-null
    // annotation.
    if (item == null) throw new NullPointerException();
    // In these calls the second argument is false (not read-only) and the third is true (run in a
    // transaction), so if the lambda throws, the transaction is rolled back.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomCard.insertAndReturnId(_connection, item);
    });
  }

  // All items are inserted inside one transaction, so if one item fails, none of the list is kept;
  // an empty list writes nothing.
  @Override
  public void insertAll(@NonNull final List<? extends RoomCard> items) {
    if (items == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomCard.insert(_connection, items);
      return null;
    });
  }

  // Removing a card that is not stored changes no rows and raises no error, because the number of
  // deleted rows that handle reports is discarded.
  @Override
  public void delete(@NonNull final RoomCard item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomCard.handle(_connection, item);
      return null;
    });
  }

  // When no stored row has the entity's cardUuid, no row changes and no error is raised; the count
  // of updated rows is discarded.
  @Override
  public void update(@NonNull final RoomCard item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomCard.handle(_connection, item);
      return null;
    });
  }

  // Returns the cards whose isPrimary column holds a true value, one RoomCard per row, or an empty
  // list when there are none.
  @Override
  @NonNull
  public List<RoomCard> getPrimaryCards() {
    // SQLite treats a bare column as a condition that is true when its value is non-zero, so rows
    // with isPrimary 1 match and rows with 0 or NULL do not.
    final String _sql = "SELECT * FROM RoomCard WHERE isPrimary";
    // The arguments are reversed compared with the writes: read-only connection, no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row;
        // a column missing from the result makes getColumnIndexOrThrow throw before any row is
        // read.
        final int _columnIndexOfUserUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUUID");
        final int _columnIndexOfCardUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardUuid");
        final int _columnIndexOfCardholderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardholderName");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfDesign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design");
        final int _columnIndexOfCardTrackerCardUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTrackerCardUuid");
        final int _columnIndexOfCardTrackerState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTrackerState");
        final int _columnIndexOfCardTrackerHeaderText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTrackerHeaderText");
        final int _columnIndexOfCardTrackerBodyText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTrackerBodyText");
        final int _columnIndexOfIsCardTrackerEntityAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardTrackerEntityAvailable");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfIsPrimary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrimary");
        final int _columnIndexOfCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardNumber");
        final int _columnIndexOfCardExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardExpiresAt");
        final int _columnIndexOfCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cvv");
        final int _columnIndexOfIsParentCardVirtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParentCardVirtual");
        final int _columnIndexOfIsVirtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVirtual");
        final List<RoomCard> _result = new ArrayList<RoomCard>();
        // step advances to the next result row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          final String _tmpUserUUID;
          if (_stmt.isNull(_columnIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _stmt.getText(_columnIndexOfUserUUID);
          }
          final String _tmpCardUuid;
          if (_stmt.isNull(_columnIndexOfCardUuid)) {
            _tmpCardUuid = null;
          } else {
            _tmpCardUuid = _stmt.getText(_columnIndexOfCardUuid);
          }
          final String _tmpCardholderName;
          if (_stmt.isNull(_columnIndexOfCardholderName)) {
            _tmpCardholderName = null;
          } else {
            _tmpCardholderName = _stmt.getText(_columnIndexOfCardholderName);
          }
          final String _tmpExpiresAt;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmpExpiresAt = null;
          } else {
            _tmpExpiresAt = _stmt.getText(_columnIndexOfExpiresAt);
          }
          // Enum columns are read as text and mapped back by name, so stored text such as CREDIT
          // becomes CardType.CREDIT, and text with no matching constant throws
          // IllegalArgumentException.
          final RoomCard.CardState _tmpState;
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfState);
          _tmpState = __CardState_stringToEnum(_tmp);
          final RoomCard.CardType _tmpType;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfType);
          _tmpType = __CardType_stringToEnum(_tmp_1);
          final RoomCard.CardDesign _tmpDesign;
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfDesign);
          _tmpDesign = __CardDesign_stringToEnum(_tmp_2);
          final String _tmpCardTrackerCardUuid;
          if (_stmt.isNull(_columnIndexOfCardTrackerCardUuid)) {
            _tmpCardTrackerCardUuid = null;
          } else {
            _tmpCardTrackerCardUuid = _stmt.getText(_columnIndexOfCardTrackerCardUuid);
          }
          final String _tmpCardTrackerState;
          if (_stmt.isNull(_columnIndexOfCardTrackerState)) {
            _tmpCardTrackerState = null;
          } else {
            _tmpCardTrackerState = _stmt.getText(_columnIndexOfCardTrackerState);
          }
          final String _tmpCardTrackerHeaderText;
          if (_stmt.isNull(_columnIndexOfCardTrackerHeaderText)) {
            _tmpCardTrackerHeaderText = null;
          } else {
            _tmpCardTrackerHeaderText = _stmt.getText(_columnIndexOfCardTrackerHeaderText);
          }
          final String _tmpCardTrackerBodyText;
          if (_stmt.isNull(_columnIndexOfCardTrackerBodyText)) {
            _tmpCardTrackerBodyText = null;
          } else {
            _tmpCardTrackerBodyText = _stmt.getText(_columnIndexOfCardTrackerBodyText);
          }
          final boolean _tmpIsCardTrackerEntityAvailable;
          final int _tmp_3;
          // Any non-zero stored number counts as true; for example, 1 and 2 both give true, and
          // only 0 gives false.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsCardTrackerEntityAvailable));
          _tmpIsCardTrackerEntityAvailable = _tmp_3 != 0;
          final boolean _tmpIsActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp_4 != 0;
          final boolean _tmpIsPrimary;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
          _tmpIsPrimary = _tmp_5 != 0;
          final String _tmpCardNumber;
          if (_stmt.isNull(_columnIndexOfCardNumber)) {
            _tmpCardNumber = null;
          } else {
            _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber);
          }
          final String _tmpCardExpiresAt;
          if (_stmt.isNull(_columnIndexOfCardExpiresAt)) {
            _tmpCardExpiresAt = null;
          } else {
            _tmpCardExpiresAt = _stmt.getText(_columnIndexOfCardExpiresAt);
          }
          final String _tmpCvv;
          if (_stmt.isNull(_columnIndexOfCvv)) {
            _tmpCvv = null;
          } else {
            _tmpCvv = _stmt.getText(_columnIndexOfCvv);
          }
          final Boolean _tmpIsParentCardVirtual;
          final Integer _tmp_6;
          // The NULL check comes first so that an absent value stays null instead of turning into
          // false.
          if (_stmt.isNull(_columnIndexOfIsParentCardVirtual)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsParentCardVirtual));
          }
          _tmpIsParentCardVirtual = _tmp_6 == null ? null : _tmp_6 != 0;
          final Boolean _tmpIsVirtual;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfIsVirtual)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsVirtual));
          }
          _tmpIsVirtual = _tmp_7 == null ? null : _tmp_7 != 0;
          // Arguments are passed in the RoomCard constructor's positional order, which matches the
          // column order used by the insert and update statements.
          _result.add(new RoomCard(_tmpUserUUID,_tmpCardUuid,_tmpCardholderName,_tmpExpiresAt,_tmpState,_tmpType,_tmpDesign,_tmpCardTrackerCardUuid,_tmpCardTrackerState,_tmpCardTrackerHeaderText,_tmpCardTrackerBodyText,_tmpIsCardTrackerEntityAvailable,_tmpIsActive,_tmpIsPrimary,_tmpCardNumber,_tmpCardExpiresAt,_tmpCvv,_tmpIsParentCardVirtual,_tmpIsVirtual));
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if reading a row or converting
        // an enum throws.
        _stmt.close();
      }
    });
  }

  // Removes every row from RoomCard in a single write transaction.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomCard";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs a DELETE statement to completion, since it returns no rows to iterate.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // The list is empty because the enum and boolean mappings are handled by this class's own
  // methods rather than separate converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores the constant name for each of the seven states; a constant not listed here falls to the
  // default branch and throws IllegalArgumentException.
  private String __CardState_enumToString(@NonNull final RoomCard.CardState _value) {
    switch (_value) {
      case PREACTIVE: return "PREACTIVE";
      case ACTIVE: return "ACTIVE";
      case INACTIVE: return "INACTIVE";
      case DELINQUENT: return "DELINQUENT";
      case LOST: return "LOST";
      case STOLEN: return "STOLEN";
      case CLOSED: return "CLOSED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // CardType.DEBIT and CardDesign.DEBIT both become the text DEBIT, which causes no clash because
  // they are kept in the separate type and design columns.
  private String __CardType_enumToString(@NonNull final RoomCard.CardType _value) {
    switch (_value) {
      case DEBIT: return "DEBIT";
      case CREDIT: return "CREDIT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Any new CardDesign constant needs a case here and a matching case in
  // __CardDesign_stringToEnum, or writing or reading it throws IllegalArgumentException.
  private String __CardDesign_enumToString(@NonNull final RoomCard.CardDesign _value) {
    switch (_value) {
      case QUARTZ: return "QUARTZ";
      case GRAPHITE: return "GRAPHITE";
      case MAGNESIUM: return "MAGNESIUM";
      case CARBON: return "CARBON";
      case BETA: return "BETA";
      case DEBIT: return "DEBIT";
      case LEVEL_WHITE: return "LEVEL_WHITE";
      case LEVEL_VIRTUAL: return "LEVEL_VIRTUAL";
      case LEVEL_SKYLINE: return "LEVEL_SKYLINE";
      case LEVEL_METAL: return "LEVEL_METAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __CardState_enumToString; the match is exact and case-sensitive, so stored text
  // active does not map to ACTIVE and throws IllegalArgumentException.
  private @NonNull RoomCard.CardState __CardState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PREACTIVE": return RoomCard.CardState.PREACTIVE;
      case "ACTIVE": return RoomCard.CardState.ACTIVE;
      case "INACTIVE": return RoomCard.CardState.INACTIVE;
      case "DELINQUENT": return RoomCard.CardState.DELINQUENT;
      case "LOST": return RoomCard.CardState.LOST;
      case "STOLEN": return RoomCard.CardState.STOLEN;
      case "CLOSED": return RoomCard.CardState.CLOSED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only DEBIT and CREDIT are accepted; any other stored text makes the enclosing read fail with
  // IllegalArgumentException.
  private @NonNull RoomCard.CardType __CardType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DEBIT": return RoomCard.CardType.DEBIT;
      case "CREDIT": return RoomCard.CardType.CREDIT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Each case must use the same text that __CardDesign_enumToString writes for that constant, so
  // that every stored value reads back as the constant it came from.
  private @NonNull RoomCard.CardDesign __CardDesign_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "QUARTZ": return RoomCard.CardDesign.QUARTZ;
      case "GRAPHITE": return RoomCard.CardDesign.GRAPHITE;
      case "MAGNESIUM": return RoomCard.CardDesign.MAGNESIUM;
      case "CARBON": return RoomCard.CardDesign.CARBON;
      case "BETA": return RoomCard.CardDesign.BETA;
      case "DEBIT": return RoomCard.CardDesign.DEBIT;
      case "LEVEL_WHITE": return RoomCard.CardDesign.LEVEL_WHITE;
      case "LEVEL_VIRTUAL": return RoomCard.CardDesign.LEVEL_VIRTUAL;
      case "LEVEL_SKYLINE": return RoomCard.CardDesign.LEVEL_SKYLINE;
      case "LEVEL_METAL": return RoomCard.CardDesign.LEVEL_METAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
