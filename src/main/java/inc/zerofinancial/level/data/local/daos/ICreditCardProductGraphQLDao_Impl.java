/*
 * Maps credit card product rows in the RoomCreditCardProductGraphQL SQLite table to and from
 * RoomCreditCardProductGraphQL objects through Room's connection-based API. Writes go through
 * three statement adapters built once in the constructor (an INSERT OR REPLACE, a DELETE by uuid
 * and a full-row UPDATE by uuid), each filling placeholders by fixed position from the entity's
 * getters. Reads prepare a SELECT, resolve every column index by name once, then step through the
 * rows, turning NULL-aware columns into nullable fields and 0/1 integers into booleans before
 * calling the entity's positional constructor. One read also loads the payment and transaction
 * rows whose productUuid equals each product's uuid and wraps them with the product. Every method
 * runs its work through DBUtil.performBlocking or FlowUtil.createFlow on the shared RoomDatabase,
 * and a single GraphQLDBConverters instance handles every Date column on both paths.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx;
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCreditCardProductAndPaymentsGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set once in the constructor; each public method prepares its own
 * statement on the connection it is handed and closes that statement before the block returns, so
 * no statement outlives a single call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ICreditCardProductGraphQLDao_Impl implements ICreditCardProductGraphQLDao {
  // Database every call runs against; it is passed to performBlocking and createFlow, which choose
  // the connection and decide whether the block runs read-only and inside a transaction, based on
  // the two boolean flags each call site supplies.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; its SQL text and bind order are fixed, so placeholder N always
  // receives the value for the Nth column named in the INSERT column list.
  private final EntityInsertAdapter<RoomCreditCardProductGraphQL> __insertAdapterOfRoomCreditCardProductGraphQL;

  // Single converter instance used for every Date column in this class: createdAt on the write and
  // read paths, and trxDateTime and postedDateTime in the transaction relation loader.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  // Used only by delete; it binds nothing but the entity's uuid, so every other field on the
  // object passed in is ignored when choosing which row to remove.
  private final EntityDeleteOrUpdateAdapter<RoomCreditCardProductGraphQL> __deleteAdapterOfRoomCreditCardProductGraphQL;

  // Used only by update; it rewrites all 55 product columns of the row whose uuid equals the
  // entity's uuid, so a field left at its default on the passed object overwrites the stored
  // value.
  private final EntityDeleteOrUpdateAdapter<RoomCreditCardProductGraphQL> __updateAdapterOfRoomCreditCardProductGraphQL;

  // Builds the three statement adapters up front; none of them touches the database until a DAO
  // method hands it an open connection inside performBlocking.
  public ICreditCardProductGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery and the bind index in bind must stay in step: adding a
    // column means extending the column list, the VALUES list and the bind method with a new
    // index, otherwise values land in the wrong columns or a placeholder stays unbound.
    this.__insertAdapterOfRoomCreditCardProductGraphQL = new EntityInsertAdapter<RoomCreditCardProductGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert whose key conflicts with a stored row delete that row and
        // write the new one, so inserting an already-stored product overwrites every column
        // instead of failing. The VALUES list holds 55 placeholders, one per listed column.
        return "INSERT OR REPLACE INTO `RoomCreditCardProductGraphQL` (`customerUuid`,`status`,`isActive`,`createdAt`,`uuid`,`onboardComplete`,`paperless`,`availableTotalCredit`,`availableTotalCreditDisplay`,`creditLimit`,`creditLimitDisplay`,`currentBalance`,`currentBalanceDisplay`,`isCurrent`,`isLate`,`isSoldOff`,`overLimit`,`wasCanceled`,`wasClosed`,`settlementStatus`,`financialSituationReviewEligible`,`isAutopayActivationPending`,`brand`,`isCardActivatable`,`cardLastFour`,`statementDates`,`adjustedMinimumPaymentDueAmount`,`adjustedMinimumPaymentDueDisplay`,`annualMembershipFeeAmount`,`annualMembershipFeeDisplay`,`lastStatementBalanceAmount`,`lastStatementBalanceDisplay`,`pastDue`,`autopayActive`,`locked`,`lastStatementEndDate`,`lastStatementStartDate`,`minimumPaymentDueDate`,`purchaseAPR`,`cashAdvanceAPR`,`productName`,`cardImageName`,`cardImageUrl`,`rewardProgram`,`shouldDisplayAddSkipPayReliefOnDashboard`,`paymentProtectionStatus`,`paymentProtectionSsoPath`,`paymentProtectionEligible`,`lifeTimeRewards`,`currentCycleRewards`,`isRewardsEnable`,`newLifeTimeRewards`,`newPointBalance`,`newCycleBalance`,`rewardsTypeIsDollars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 55 from the entity in column-list order. Nullable reference fields
      // become SQL NULL when null; primitive booleans are written as 1 or 0 and so are never NULL;
      // nullable Booleans keep three states, NULL, 1 or 0.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCreditCardProductGraphQL entity) {
        // Each String field is checked for null first because bindText takes a non-null value; a
        // null customerUuid therefore stores SQL NULL at position 1 and reads back as null.
        if (entity.getCustomerUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCustomerUuid());
        }
        // status is stored as free TEXT; an empty string is kept as an empty string and is
        // distinct from NULL on the way back.
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStatus());
        }
        // isActive is a primitive boolean: true is stored as 1 and false as 0, with no NULL case,
        // which matches the read side that never checks this column for NULL.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // createdAt goes through the shared converter, which yields a Long timestamp or null; a
        // null result binds SQL NULL at position 4 instead of calling bindLong with an unboxed
        // null.
        final Long _tmp_1 = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // uuid is the value the delete and update adapters match on; a product stored here with a
        // null uuid gets NULL in that column, and since NULL never equals anything in SQL, those
        // adapters' WHERE uuid = ? can never select it.
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUuid());
        }
        // onboardComplete at position 6 is a primitive flag written as 1 or 0.
        final int _tmp_2 = entity.getOnboardComplete() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // paperless at position 7 is likewise a non-null flag, 1 for true and 0 for false.
        final int _tmp_3 = entity.getPaperless() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        // Monetary amounts such as availableTotalCredit are nullable Doubles bound as REAL; the
        // getter is unboxed only inside the non-null branch, so a null amount stores NULL rather
        // than raising a NullPointerException.
        if (entity.getAvailableTotalCredit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAvailableTotalCredit());
        }
        // Display strings are stored beside their numeric amounts as separate TEXT columns;
        // nothing in this class derives one from the other, so the two can disagree if the caller
        // sets them inconsistently.
        if (entity.getAvailableTotalCreditDisplay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAvailableTotalCreditDisplay());
        }
        // creditLimit at 10 and its display text at 11 follow the same REAL-then-TEXT pairing as
        // positions 8 and 9.
        if (entity.getCreditLimit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getCreditLimit());
        }
        // creditLimitDisplay is stored exactly as given, formatting included.
        if (entity.getCreditLimitDisplay() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCreditLimitDisplay());
        }
        // currentBalance at 12 and its display text at 13 form the third amount/display pair.
        if (entity.getCurrentBalance() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getCurrentBalance());
        }
        // A null display string stores NULL, independent of whether the numeric amount at 12 was
        // present.
        if (entity.getCurrentBalanceDisplay() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrentBalanceDisplay());
        }
        // Positions 14 to 19 are six primitive flags, each written as 1 or 0; isCurrent comes
        // first.
        final int _tmp_4 = entity.isCurrent() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        // isLate at 15 follows the same 1/0 encoding.
        final int _tmp_5 = entity.isLate() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final int _tmp_6 = entity.isSoldOff() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        // overLimit, wasCanceled and wasClosed (17 to 19) are read back by testing the stored
        // integer against 0.
        final int _tmp_7 = entity.getOverLimit() ? 1 : 0;
        statement.bindLong(17, _tmp_7);
        final int _tmp_8 = entity.getWasCanceled() ? 1 : 0;
        statement.bindLong(18, _tmp_8);
        final int _tmp_9 = entity.getWasClosed() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        // settlementStatus at 20 is free text; any string is stored unchanged and null becomes
        // NULL.
        if (entity.getSettlementStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSettlementStatus());
        }
        // Positions 21 and 22 are primitive flags written as 1 or 0.
        final int _tmp_10 = entity.getFinancialSituationReviewEligible() ? 1 : 0;
        statement.bindLong(21, _tmp_10);
        final int _tmp_11 = entity.isAutopayActivationPending() ? 1 : 0;
        statement.bindLong(22, _tmp_11);
        // brand at 23 is nullable TEXT.
        if (entity.getBrand() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBrand());
        }
        // isCardActivatable at 24 is a primitive flag.
        final int _tmp_12 = entity.isCardActivatable() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        // cardLastFour is kept as TEXT, so leading zeros such as "0042" survive the round trip;
        // binding it as an integer would drop them.
        if (entity.getCardLastFour() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getCardLastFour());
        }
        // statementDates is stored as one TEXT value; any structure inside the string is left to
        // whoever reads the entity.
        if (entity.getStatementDates() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getStatementDates());
        }
        // Positions 27 to 32 are three amount/display pairs, each a nullable REAL followed by
        // nullable TEXT, for minimum payment due, annual membership fee and last statement
        // balance.
        if (entity.getAdjustedMinimumPaymentDueAmount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getAdjustedMinimumPaymentDueAmount());
        }
        if (entity.getAdjustedMinimumPaymentDueDisplay() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getAdjustedMinimumPaymentDueDisplay());
        }
        // annualMembershipFeeAmount at 29 is a nullable REAL.
        if (entity.getAnnualMembershipFeeAmount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getAnnualMembershipFeeAmount());
        }
        if (entity.getAnnualMembershipFeeDisplay() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getAnnualMembershipFeeDisplay());
        }
        // lastStatementBalanceAmount at 31 is the last REAL of the three pairs.
        if (entity.getLastStatementBalanceAmount() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getLastStatementBalanceAmount());
        }
        if (entity.getLastStatementBalanceDisplay() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getLastStatementBalanceDisplay());
        }
        // pastDue is a nullable Boolean converted in two steps: null stays null, true becomes 1
        // and false becomes 0, and the Integer is then either bound or replaced by NULL. The read
        // side reverses this, so null, true and false all survive a round trip distinctly.
        final Integer _tmp_13;
        final Boolean _tmp_14 = entity.getPastDue();
        if (_tmp_14 == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmp_14 ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_13);
        }
        // autopayActive at 34 uses the same three-state mapping as pastDue.
        final Integer _tmp_15;
        final Boolean _tmp_16 = entity.getAutopayActive();
        if (_tmp_16 == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmp_16 ? 1 : 0;
        }
        if (_tmp_15 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_15);
        }
        // locked at 35 uses the same three-state mapping; a locked value of false is stored as 0,
        // not as NULL.
        final Integer _tmp_17;
        final Boolean _tmp_18 = entity.getLocked();
        if (_tmp_18 == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _tmp_18 ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_17);
        }
        // The three statement date fields at 36 to 38 are plain TEXT strings, not passed through
        // the Date converter as createdAt is, so they are stored exactly as the entity holds them.
        if (entity.getLastStatementEndDate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getLastStatementEndDate());
        }
        if (entity.getLastStatementStartDate() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getLastStatementStartDate());
        }
        if (entity.getMinimumPaymentDueDate() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getMinimumPaymentDueDate());
        }
        // purchaseAPR at 39 is a nullable REAL.
        if (entity.getPurchaseAPR() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getPurchaseAPR());
        }
        // cashAdvanceAPR at 40 is a nullable REAL bound the same way.
        if (entity.getCashAdvanceAPR() == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.getCashAdvanceAPR());
        }
        // Positions 41 to 44 are nullable TEXT fields for product name, card image name, card
        // image URL and reward program.
        if (entity.getProductName() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getProductName());
        }
        if (entity.getCardImageName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCardImageName());
        }
        if (entity.getCardImageUrl() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCardImageUrl());
        }
        // rewardProgram at 44 is the last of the four TEXT fields.
        if (entity.getRewardProgram() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getRewardProgram());
        }
        // shouldDisplayAddSkipPayReliefOnDashboard at 45 is a primitive flag, so it is always
        // stored as 1 or 0.
        final int _tmp_19 = entity.getShouldDisplayAddSkipPayReliefOnDashboard() ? 1 : 0;
        statement.bindLong(45, _tmp_19);
        // paymentProtectionStatus at 46 and paymentProtectionSsoPath at 47 are nullable TEXT.
        if (entity.getPaymentProtectionStatus() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPaymentProtectionStatus());
        }
        if (entity.getPaymentProtectionSsoPath() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getPaymentProtectionSsoPath());
        }
        // paymentProtectionEligible at 48 keeps the null/true/false distinction through the
        // Integer intermediate.
        final Integer _tmp_20;
        final Boolean _tmp_21 = entity.getPaymentProtectionEligible();
        if (_tmp_21 == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _tmp_21 ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_20);
        }
        // lifeTimeRewards at 49 and currentCycleRewards at 50 are nullable Doubles stored as REAL.
        if (entity.getLifeTimeRewards() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getLifeTimeRewards());
        }
        if (entity.getCurrentCycleRewards() == null) {
          statement.bindNull(50);
        } else {
          statement.bindDouble(50, entity.getCurrentCycleRewards());
        }
        // isRewardsEnable at 51 keeps three states: NULL, 1 or 0.
        final Integer _tmp_22;
        final Boolean _tmp_23 = entity.isRewardsEnable();
        if (_tmp_23 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_23 ? 1 : 0;
        }
        if (_tmp_22 == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, _tmp_22);
        }
        // newLifeTimeRewards, newPointBalance and newCycleBalance (52 to 54) are nullable Integers
        // widened to long for bindLong; updateRewards later writes these same three columns
        // directly without touching the rest of the row.
        if (entity.getNewLifeTimeRewards() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getNewLifeTimeRewards());
        }
        if (entity.getNewPointBalance() == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, entity.getNewPointBalance());
        }
        // newCycleBalance at 54 is the third counter.
        if (entity.getNewCycleBalance() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, entity.getNewCycleBalance());
        }
        // rewardsTypeIsDollars is the last placeholder, 55, matching the last column in the INSERT
        // list and the last constructor argument on the read side.
        final Integer _tmp_24;
        final Boolean _tmp_25 = entity.getRewardsTypeIsDollars();
        if (_tmp_25 == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _tmp_25 ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_24);
        }
      }
    };
    // Deletes one product row selected by uuid; related payment and transaction rows are not named
    // in this statement.
    this.__deleteAdapterOfRoomCreditCardProductGraphQL = new EntityDeleteOrUpdateAdapter<RoomCreditCardProductGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches rows on uuid alone; if no row has the entity's uuid, the delete changes nothing
        // and raises no error.
        return "DELETE FROM `RoomCreditCardProductGraphQL` WHERE `uuid` = ?";
      }

      // Only placeholder 1 exists, so only the uuid is read from the entity.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCreditCardProductGraphQL entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    // Full-row update keyed by uuid; its bind method repeats the insert adapter's 55 bindings and
    // adds the key at the end.
    this.__updateAdapterOfRoomCreditCardProductGraphQL = new EntityDeleteOrUpdateAdapter<RoomCreditCardProductGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint violation cancels this statement with an error instead of
        // replacing rows, unlike the insert above. uuid appears both in the SET list at position 5
        // and in the WHERE clause at position 56, so the statement has 56 placeholders.
        return "UPDATE OR ABORT `RoomCreditCardProductGraphQL` SET `customerUuid` = ?,`status` = ?,`isActive` = ?,`createdAt` = ?,`uuid` = ?,`onboardComplete` = ?,`paperless` = ?,`availableTotalCredit` = ?,`availableTotalCreditDisplay` = ?,`creditLimit` = ?,`creditLimitDisplay` = ?,`currentBalance` = ?,`currentBalanceDisplay` = ?,`isCurrent` = ?,`isLate` = ?,`isSoldOff` = ?,`overLimit` = ?,`wasCanceled` = ?,`wasClosed` = ?,`settlementStatus` = ?,`financialSituationReviewEligible` = ?,`isAutopayActivationPending` = ?,`brand` = ?,`isCardActivatable` = ?,`cardLastFour` = ?,`statementDates` = ?,`adjustedMinimumPaymentDueAmount` = ?,`adjustedMinimumPaymentDueDisplay` = ?,`annualMembershipFeeAmount` = ?,`annualMembershipFeeDisplay` = ?,`lastStatementBalanceAmount` = ?,`lastStatementBalanceDisplay` = ?,`pastDue` = ?,`autopayActive` = ?,`locked` = ?,`lastStatementEndDate` = ?,`lastStatementStartDate` = ?,`minimumPaymentDueDate` = ?,`purchaseAPR` = ?,`cashAdvanceAPR` = ?,`productName` = ?,`cardImageName` = ?,`cardImageUrl` = ?,`rewardProgram` = ?,`shouldDisplayAddSkipPayReliefOnDashboard` = ?,`paymentProtectionStatus` = ?,`paymentProtectionSsoPath` = ?,`paymentProtectionEligible` = ?,`lifeTimeRewards` = ?,`currentCycleRewards` = ?,`isRewardsEnable` = ?,`newLifeTimeRewards` = ?,`newPointBalance` = ?,`newCycleBalance` = ?,`rewardsTypeIsDollars` = ? WHERE `uuid` = ?";
      }

      // Binds positions 1 to 55 exactly as the insert adapter does, then the uuid again at 56 for
      // the WHERE clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCreditCardProductGraphQL entity) {
        // Same null handling as the insert path: a null customerUuid sets the column to NULL.
        if (entity.getCustomerUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCustomerUuid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStatus());
        }
        // isActive is rewritten as 1 or 0 on every update, even if the caller only meant to change
        // another field.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Same converter call as the insert path, so a createdAt written by update reads back
        // through the same fromTimestamp conversion.
        final Long _tmp_1 = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Position 5 sets uuid to the entity's own uuid; because the WHERE clause at 56 uses that
        // same value, the key of the matched row stays as it was.
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUuid());
        }
        // onboardComplete and paperless at 6 and 7 are rewritten as 1 or 0.
        final int _tmp_2 = entity.getOnboardComplete() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getPaperless() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        // Amounts and their display strings at 8 to 13 are rewritten, with null stored as NULL.
        if (entity.getAvailableTotalCredit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAvailableTotalCredit());
        }
        if (entity.getAvailableTotalCreditDisplay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAvailableTotalCreditDisplay());
        }
        if (entity.getCreditLimit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getCreditLimit());
        }
        if (entity.getCreditLimitDisplay() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCreditLimitDisplay());
        }
        if (entity.getCurrentBalance() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getCurrentBalance());
        }
        if (entity.getCurrentBalanceDisplay() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrentBalanceDisplay());
        }
        // The six flags at 14 to 19 are primitive and always rewritten as 1 or 0.
        final int _tmp_4 = entity.isCurrent() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        final int _tmp_5 = entity.isLate() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final int _tmp_6 = entity.isSoldOff() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        final int _tmp_7 = entity.getOverLimit() ? 1 : 0;
        statement.bindLong(17, _tmp_7);
        final int _tmp_8 = entity.getWasCanceled() ? 1 : 0;
        statement.bindLong(18, _tmp_8);
        final int _tmp_9 = entity.getWasClosed() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        // settlementStatus at 20 is nullable TEXT.
        if (entity.getSettlementStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSettlementStatus());
        }
        // Flags 21 and 22 follow the 1/0 encoding.
        final int _tmp_10 = entity.getFinancialSituationReviewEligible() ? 1 : 0;
        statement.bindLong(21, _tmp_10);
        final int _tmp_11 = entity.isAutopayActivationPending() ? 1 : 0;
        statement.bindLong(22, _tmp_11);
        if (entity.getBrand() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBrand());
        }
        // isCardActivatable at 24 is a primitive flag and cardLastFour at 25 stays TEXT.
        final int _tmp_12 = entity.isCardActivatable() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        if (entity.getCardLastFour() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getCardLastFour());
        }
        if (entity.getStatementDates() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getStatementDates());
        }
        // The three amount/display pairs at 27 to 32 are bound as on insert.
        if (entity.getAdjustedMinimumPaymentDueAmount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getAdjustedMinimumPaymentDueAmount());
        }
        if (entity.getAdjustedMinimumPaymentDueDisplay() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getAdjustedMinimumPaymentDueDisplay());
        }
        if (entity.getAnnualMembershipFeeAmount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getAnnualMembershipFeeAmount());
        }
        if (entity.getAnnualMembershipFeeDisplay() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getAnnualMembershipFeeDisplay());
        }
        if (entity.getLastStatementBalanceAmount() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getLastStatementBalanceAmount());
        }
        if (entity.getLastStatementBalanceDisplay() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getLastStatementBalanceDisplay());
        }
        // The nullable Boolean columns 33 to 35 are mapped null/1/0 here too; if this mapping
        // differed from the insert adapter, insert and update would store different values for the
        // same object.
        final Integer _tmp_13;
        final Boolean _tmp_14 = entity.getPastDue();
        if (_tmp_14 == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmp_14 ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_13);
        }
        // autopayActive at 34 keeps three states on update.
        final Integer _tmp_15;
        final Boolean _tmp_16 = entity.getAutopayActive();
        if (_tmp_16 == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmp_16 ? 1 : 0;
        }
        if (_tmp_15 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_15);
        }
        // locked at 35 keeps three states on update.
        final Integer _tmp_17;
        final Boolean _tmp_18 = entity.getLocked();
        if (_tmp_18 == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _tmp_18 ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_17);
        }
        // Statement dates at 36 to 38 are written as plain TEXT.
        if (entity.getLastStatementEndDate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getLastStatementEndDate());
        }
        if (entity.getLastStatementStartDate() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getLastStatementStartDate());
        }
        if (entity.getMinimumPaymentDueDate() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getMinimumPaymentDueDate());
        }
        // APR values at 39 and 40 are nullable REAL.
        if (entity.getPurchaseAPR() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getPurchaseAPR());
        }
        if (entity.getCashAdvanceAPR() == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.getCashAdvanceAPR());
        }
        // The TEXT fields at 41 to 44 are bound as on insert.
        if (entity.getProductName() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getProductName());
        }
        if (entity.getCardImageName() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCardImageName());
        }
        if (entity.getCardImageUrl() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCardImageUrl());
        }
        if (entity.getRewardProgram() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getRewardProgram());
        }
        // Position 45 is a primitive flag.
        final int _tmp_19 = entity.getShouldDisplayAddSkipPayReliefOnDashboard() ? 1 : 0;
        statement.bindLong(45, _tmp_19);
        if (entity.getPaymentProtectionStatus() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPaymentProtectionStatus());
        }
        if (entity.getPaymentProtectionSsoPath() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getPaymentProtectionSsoPath());
        }
        // paymentProtectionEligible at 48 keeps three states.
        final Integer _tmp_20;
        final Boolean _tmp_21 = entity.getPaymentProtectionEligible();
        if (_tmp_21 == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _tmp_21 ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_20);
        }
        // Reward totals at 49 and 50 are nullable REAL.
        if (entity.getLifeTimeRewards() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getLifeTimeRewards());
        }
        if (entity.getCurrentCycleRewards() == null) {
          statement.bindNull(50);
        } else {
          statement.bindDouble(50, entity.getCurrentCycleRewards());
        }
        // isRewardsEnable at 51 keeps three states.
        final Integer _tmp_22;
        final Boolean _tmp_23 = entity.isRewardsEnable();
        if (_tmp_23 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_23 ? 1 : 0;
        }
        if (_tmp_22 == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, _tmp_22);
        }
        // Reward counters at 52 to 54 are bound as longs, the same columns updateRewards targets.
        if (entity.getNewLifeTimeRewards() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getNewLifeTimeRewards());
        }
        if (entity.getNewPointBalance() == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, entity.getNewPointBalance());
        }
        if (entity.getNewCycleBalance() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, entity.getNewCycleBalance());
        }
        // rewardsTypeIsDollars at 55 is the last SET value.
        final Integer _tmp_24;
        final Boolean _tmp_25 = entity.getRewardsTypeIsDollars();
        if (_tmp_25 == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _tmp_25 ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_24);
        }
        // Extra binding for the WHERE uuid = ? placeholder; with a null uuid SQL NULL is bound
        // and, since NULL = NULL is not true in SQL, no row is updated.
        if (entity.getUuid() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getUuid());
        }
      }
    };
  }

  // Runs the insert with isReadOnly false and inTransaction true, and returns the rowid that
  // SQLite reports for the written row.
  @Override
  public long insert(final RoomCreditCardProductGraphQL item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId executes the single-row INSERT OR REPLACE on the connection that
      // performBlocking supplies and hands back its rowid as a long.
      return __insertAdapterOfRoomCreditCardProductGraphQL.insertAndReturnId(_connection, item);
    });
  }

  // Writes every item inside one transaction, so if one insert throws, the rows written before it
  // are rolled back with it; an empty list writes nothing.
  @Override
  public void insertAll(final List<? extends RoomCreditCardProductGraphQL> items) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds and executes its statement once per element, in list order; with OR
      // REPLACE, a later element with the same key overwrites an earlier one from the same list.
      __insertAdapterOfRoomCreditCardProductGraphQL.insert(_connection, items);
      // The block has no result to return, so it yields null to satisfy the lambda's return type.
      return null;
    });
  }

  // Runs the uuid delete in a write transaction; the count of removed rows that handle returns is
  // discarded, so a caller cannot tell whether any row matched.
  @Override
  public void delete(final RoomCreditCardProductGraphQL item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity's uuid and executes the DELETE on this connection.
      __deleteAdapterOfRoomCreditCardProductGraphQL.handle(_connection, item);
      return null;
    });
  }

  // Runs the full-row update in a write transaction; no row with the entity's uuid means nothing
  // changes, and nothing is reported because the affected-row count from handle is dropped.
  @Override
  public void update(final RoomCreditCardProductGraphQL item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A constraint violation from OR ABORT propagates out of handle, which ends the transaction
      // with an error.
      __updateAdapterOfRoomCreditCardProductGraphQL.handle(_connection, item);
      return null;
    });
  }

  // Reads every product row in a read-only block without a transaction and returns them as a new
  // list; an empty table gives an empty list, never null.
  @Override
  public List<RoomCreditCardProductGraphQL> getAllProducts() {
    // SELECT * has no ORDER BY, so callers must not rely on any particular row order.
    final String _sql = "SELECT * FROM RoomCreditCardProductGraphQL";
    // The flags true, false select a read-only connection with no surrounding transaction, which
    // is enough for a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is closed in the finally block even if a column lookup or a row conversion
      // throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once before the loop; if any expected column is
        // missing from the SELECT * result, getColumnIndexOrThrow throws and no list is returned.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfOnboardComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboardComplete");
        final int _columnIndexOfPaperless = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paperless");
        final int _columnIndexOfAvailableTotalCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCredit");
        final int _columnIndexOfAvailableTotalCreditDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCreditDisplay");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfCreditLimitDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimitDisplay");
        final int _columnIndexOfCurrentBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalance");
        final int _columnIndexOfCurrentBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalanceDisplay");
        final int _columnIndexOfIsCurrent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCurrent");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfOverLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overLimit");
        final int _columnIndexOfWasCanceled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasCanceled");
        final int _columnIndexOfWasClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasClosed");
        final int _columnIndexOfSettlementStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementStatus");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        final int _columnIndexOfIsAutopayActivationPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutopayActivationPending");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfIsCardActivatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardActivatable");
        final int _columnIndexOfCardLastFour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardLastFour");
        final int _columnIndexOfStatementDates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementDates");
        final int _columnIndexOfAdjustedMinimumPaymentDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueAmount");
        final int _columnIndexOfAdjustedMinimumPaymentDueDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueDisplay");
        final int _columnIndexOfAnnualMembershipFeeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeAmount");
        final int _columnIndexOfAnnualMembershipFeeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeDisplay");
        final int _columnIndexOfLastStatementBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceAmount");
        final int _columnIndexOfLastStatementBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceDisplay");
        final int _columnIndexOfPastDue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDue");
        final int _columnIndexOfAutopayActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayActive");
        final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
        final int _columnIndexOfLastStatementEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementEndDate");
        final int _columnIndexOfLastStatementStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementStartDate");
        final int _columnIndexOfMinimumPaymentDueDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimumPaymentDueDate");
        final int _columnIndexOfPurchaseAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseAPR");
        final int _columnIndexOfCashAdvanceAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashAdvanceAPR");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfCardImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageName");
        final int _columnIndexOfCardImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageUrl");
        final int _columnIndexOfRewardProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardProgram");
        final int _columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayAddSkipPayReliefOnDashboard");
        final int _columnIndexOfPaymentProtectionStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionStatus");
        final int _columnIndexOfPaymentProtectionSsoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionSsoPath");
        final int _columnIndexOfPaymentProtectionEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionEligible");
        final int _columnIndexOfLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lifeTimeRewards");
        final int _columnIndexOfCurrentCycleRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCycleRewards");
        final int _columnIndexOfIsRewardsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRewardsEnable");
        final int _columnIndexOfNewLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newLifeTimeRewards");
        final int _columnIndexOfNewPointBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPointBalance");
        final int _columnIndexOfNewCycleBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newCycleBalance");
        final int _columnIndexOfRewardsTypeIsDollars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsTypeIsDollars");
        // Collects one product per result row in step order.
        final List<RoomCreditCardProductGraphQL> _result = new ArrayList<RoomCreditCardProductGraphQL>();
        // step returns true while a row is available; each iteration reads all 55 columns of the
        // current row into locals and then constructs one product from them.
        while (_stmt.step()) {
          final String _tmpCustomerUuid;
          // Nullable TEXT columns are checked with isNull first so that SQL NULL becomes Java null
          // instead of a value produced by getText.
          if (_stmt.isNull(_columnIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _stmt.getText(_columnIndexOfCustomerUuid);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          // Primitive boolean columns are read without an isNull check; SQLite returns 0 for a
          // NULL integer column, so a NULL here reads as false, and any nonzero value, such as 2,
          // reads as true.
          final boolean _tmpIsActive;
          final int _tmp;
          // The long is narrowed to int before the comparison with 0.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          // createdAt is read as a nullable Long so that a NULL column can be passed on as null
          // instead of 0.
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // The converter receives the Long, or null when the column was NULL, and its result is
          // the Date given to the constructor.
          final Date _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          // onboardComplete and paperless follow the same 0/nonzero rule as isActive.
          final boolean _tmpOnboardComplete;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfOnboardComplete));
          _tmpOnboardComplete = _tmp_2 != 0;
          final boolean _tmpPaperless;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPaperless));
          _tmpPaperless = _tmp_3 != 0;
          // REAL amounts are boxed into a Double only when the column is not NULL, so a missing
          // amount stays null rather than becoming 0.0.
          final Double _tmpAvailableTotalCredit;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCredit)) {
            _tmpAvailableTotalCredit = null;
          } else {
            _tmpAvailableTotalCredit = _stmt.getDouble(_columnIndexOfAvailableTotalCredit);
          }
          // Display strings are read independently of their amounts; one can be NULL while the
          // other is set.
          final String _tmpAvailableTotalCreditDisplay;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCreditDisplay)) {
            _tmpAvailableTotalCreditDisplay = null;
          } else {
            _tmpAvailableTotalCreditDisplay = _stmt.getText(_columnIndexOfAvailableTotalCreditDisplay);
          }
          final Double _tmpCreditLimit;
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null;
          } else {
            _tmpCreditLimit = _stmt.getDouble(_columnIndexOfCreditLimit);
          }
          final String _tmpCreditLimitDisplay;
          if (_stmt.isNull(_columnIndexOfCreditLimitDisplay)) {
            _tmpCreditLimitDisplay = null;
          } else {
            _tmpCreditLimitDisplay = _stmt.getText(_columnIndexOfCreditLimitDisplay);
          }
          final Double _tmpCurrentBalance;
          if (_stmt.isNull(_columnIndexOfCurrentBalance)) {
            _tmpCurrentBalance = null;
          } else {
            _tmpCurrentBalance = _stmt.getDouble(_columnIndexOfCurrentBalance);
          }
          final String _tmpCurrentBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfCurrentBalanceDisplay)) {
            _tmpCurrentBalanceDisplay = null;
          } else {
            _tmpCurrentBalanceDisplay = _stmt.getText(_columnIndexOfCurrentBalanceDisplay);
          }
          // The six primitive flags from isCurrent to wasClosed each read NULL as false and any
          // nonzero integer as true.
          final boolean _tmpIsCurrent;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsCurrent));
          _tmpIsCurrent = _tmp_4 != 0;
          final boolean _tmpIsLate;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_5 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_6 != 0;
          final boolean _tmpOverLimit;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfOverLimit));
          _tmpOverLimit = _tmp_7 != 0;
          final boolean _tmpWasCanceled;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfWasCanceled));
          _tmpWasCanceled = _tmp_8 != 0;
          final boolean _tmpWasClosed;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfWasClosed));
          _tmpWasClosed = _tmp_9 != 0;
          // settlementStatus is read as nullable TEXT.
          final String _tmpSettlementStatus;
          if (_stmt.isNull(_columnIndexOfSettlementStatus)) {
            _tmpSettlementStatus = null;
          } else {
            _tmpSettlementStatus = _stmt.getText(_columnIndexOfSettlementStatus);
          }
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_10 != 0;
          final boolean _tmpIsAutopayActivationPending;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsAutopayActivationPending));
          _tmpIsAutopayActivationPending = _tmp_11 != 0;
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final boolean _tmpIsCardActivatable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsCardActivatable));
          _tmpIsCardActivatable = _tmp_12 != 0;
          final String _tmpCardLastFour;
          if (_stmt.isNull(_columnIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _stmt.getText(_columnIndexOfCardLastFour);
          }
          // statementDates comes back as the same single string that was stored.
          final String _tmpStatementDates;
          if (_stmt.isNull(_columnIndexOfStatementDates)) {
            _tmpStatementDates = null;
          } else {
            _tmpStatementDates = _stmt.getText(_columnIndexOfStatementDates);
          }
          // The three amount/display pairs are read REAL then TEXT, mirroring the bind order.
          final Double _tmpAdjustedMinimumPaymentDueAmount;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueAmount)) {
            _tmpAdjustedMinimumPaymentDueAmount = null;
          } else {
            _tmpAdjustedMinimumPaymentDueAmount = _stmt.getDouble(_columnIndexOfAdjustedMinimumPaymentDueAmount);
          }
          final String _tmpAdjustedMinimumPaymentDueDisplay;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueDisplay)) {
            _tmpAdjustedMinimumPaymentDueDisplay = null;
          } else {
            _tmpAdjustedMinimumPaymentDueDisplay = _stmt.getText(_columnIndexOfAdjustedMinimumPaymentDueDisplay);
          }
          final Double _tmpAnnualMembershipFeeAmount;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeAmount)) {
            _tmpAnnualMembershipFeeAmount = null;
          } else {
            _tmpAnnualMembershipFeeAmount = _stmt.getDouble(_columnIndexOfAnnualMembershipFeeAmount);
          }
          final String _tmpAnnualMembershipFeeDisplay;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeDisplay)) {
            _tmpAnnualMembershipFeeDisplay = null;
          } else {
            _tmpAnnualMembershipFeeDisplay = _stmt.getText(_columnIndexOfAnnualMembershipFeeDisplay);
          }
          final Double _tmpLastStatementBalanceAmount;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceAmount)) {
            _tmpLastStatementBalanceAmount = null;
          } else {
            _tmpLastStatementBalanceAmount = _stmt.getDouble(_columnIndexOfLastStatementBalanceAmount);
          }
          final String _tmpLastStatementBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceDisplay)) {
            _tmpLastStatementBalanceDisplay = null;
          } else {
            _tmpLastStatementBalanceDisplay = _stmt.getText(_columnIndexOfLastStatementBalanceDisplay);
          }
          // Three-state read for pastDue: NULL gives null, 0 gives false and any other integer
          // gives true; for example a stored 1 becomes true and a stored NULL stays null.
          final Boolean _tmpPastDue;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfPastDue)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPastDue));
          }
          if (_tmp_13 == null) {
            _tmpPastDue = null;
          } else {
            _tmpPastDue = _tmp_13 != 0;
          }
          final Boolean _tmpAutopayActive;
          final Integer _tmp_14;
          if (_stmt.isNull(_columnIndexOfAutopayActive)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAutopayActive));
          }
          if (_tmp_14 == null) {
            _tmpAutopayActive = null;
          } else {
            _tmpAutopayActive = _tmp_14 != 0;
          }
          final Boolean _tmpLocked;
          final Integer _tmp_15;
          if (_stmt.isNull(_columnIndexOfLocked)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfLocked));
          }
          if (_tmp_15 == null) {
            _tmpLocked = null;
          } else {
            _tmpLocked = _tmp_15 != 0;
          }
          // The statement date strings are returned as stored, without conversion to Date.
          final String _tmpLastStatementEndDate;
          if (_stmt.isNull(_columnIndexOfLastStatementEndDate)) {
            _tmpLastStatementEndDate = null;
          } else {
            _tmpLastStatementEndDate = _stmt.getText(_columnIndexOfLastStatementEndDate);
          }
          final String _tmpLastStatementStartDate;
          if (_stmt.isNull(_columnIndexOfLastStatementStartDate)) {
            _tmpLastStatementStartDate = null;
          } else {
            _tmpLastStatementStartDate = _stmt.getText(_columnIndexOfLastStatementStartDate);
          }
          final String _tmpMinimumPaymentDueDate;
          if (_stmt.isNull(_columnIndexOfMinimumPaymentDueDate)) {
            _tmpMinimumPaymentDueDate = null;
          } else {
            _tmpMinimumPaymentDueDate = _stmt.getText(_columnIndexOfMinimumPaymentDueDate);
          }
          // APR values come back as nullable Doubles.
          final Double _tmpPurchaseAPR;
          if (_stmt.isNull(_columnIndexOfPurchaseAPR)) {
            _tmpPurchaseAPR = null;
          } else {
            _tmpPurchaseAPR = _stmt.getDouble(_columnIndexOfPurchaseAPR);
          }
          final Double _tmpCashAdvanceAPR;
          if (_stmt.isNull(_columnIndexOfCashAdvanceAPR)) {
            _tmpCashAdvanceAPR = null;
          } else {
            _tmpCashAdvanceAPR = _stmt.getDouble(_columnIndexOfCashAdvanceAPR);
          }
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpCardImageName;
          if (_stmt.isNull(_columnIndexOfCardImageName)) {
            _tmpCardImageName = null;
          } else {
            _tmpCardImageName = _stmt.getText(_columnIndexOfCardImageName);
          }
          final String _tmpCardImageUrl;
          if (_stmt.isNull(_columnIndexOfCardImageUrl)) {
            _tmpCardImageUrl = null;
          } else {
            _tmpCardImageUrl = _stmt.getText(_columnIndexOfCardImageUrl);
          }
          final String _tmpRewardProgram;
          if (_stmt.isNull(_columnIndexOfRewardProgram)) {
            _tmpRewardProgram = null;
          } else {
            _tmpRewardProgram = _stmt.getText(_columnIndexOfRewardProgram);
          }
          // This flag is primitive, so a NULL in the column would read as false.
          final boolean _tmpShouldDisplayAddSkipPayReliefOnDashboard;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard));
          _tmpShouldDisplayAddSkipPayReliefOnDashboard = _tmp_16 != 0;
          final String _tmpPaymentProtectionStatus;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionStatus)) {
            _tmpPaymentProtectionStatus = null;
          } else {
            _tmpPaymentProtectionStatus = _stmt.getText(_columnIndexOfPaymentProtectionStatus);
          }
          final String _tmpPaymentProtectionSsoPath;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionSsoPath)) {
            _tmpPaymentProtectionSsoPath = null;
          } else {
            _tmpPaymentProtectionSsoPath = _stmt.getText(_columnIndexOfPaymentProtectionSsoPath);
          }
          final Boolean _tmpPaymentProtectionEligible;
          final Integer _tmp_17;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionEligible)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfPaymentProtectionEligible));
          }
          if (_tmp_17 == null) {
            _tmpPaymentProtectionEligible = null;
          } else {
            _tmpPaymentProtectionEligible = _tmp_17 != 0;
          }
          final Double _tmpLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfLifeTimeRewards)) {
            _tmpLifeTimeRewards = null;
          } else {
            _tmpLifeTimeRewards = _stmt.getDouble(_columnIndexOfLifeTimeRewards);
          }
          final Double _tmpCurrentCycleRewards;
          if (_stmt.isNull(_columnIndexOfCurrentCycleRewards)) {
            _tmpCurrentCycleRewards = null;
          } else {
            _tmpCurrentCycleRewards = _stmt.getDouble(_columnIndexOfCurrentCycleRewards);
          }
          final Boolean _tmpIsRewardsEnable;
          final Integer _tmp_18;
          if (_stmt.isNull(_columnIndexOfIsRewardsEnable)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsRewardsEnable));
          }
          if (_tmp_18 == null) {
            _tmpIsRewardsEnable = null;
          } else {
            _tmpIsRewardsEnable = _tmp_18 != 0;
          }
          // The (int) cast keeps only the low 32 bits of the stored long, so these counters must
          // stay within int range to read back unchanged; for example a stored 2147483648 reads as
          // -2147483648.
          final Integer _tmpNewLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfNewLifeTimeRewards)) {
            _tmpNewLifeTimeRewards = null;
          } else {
            // Values written through this class's own bindings always fit, because they start as
            // int.
            _tmpNewLifeTimeRewards = (int) (_stmt.getLong(_columnIndexOfNewLifeTimeRewards));
          }
          final Integer _tmpNewPointBalance;
          if (_stmt.isNull(_columnIndexOfNewPointBalance)) {
            _tmpNewPointBalance = null;
          } else {
            _tmpNewPointBalance = (int) (_stmt.getLong(_columnIndexOfNewPointBalance));
          }
          final Integer _tmpNewCycleBalance;
          if (_stmt.isNull(_columnIndexOfNewCycleBalance)) {
            _tmpNewCycleBalance = null;
          } else {
            _tmpNewCycleBalance = (int) (_stmt.getLong(_columnIndexOfNewCycleBalance));
          }
          // rewardsTypeIsDollars is the last three-state column read for the row.
          final Boolean _tmpRewardsTypeIsDollars;
          final Integer _tmp_19;
          if (_stmt.isNull(_columnIndexOfRewardsTypeIsDollars)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRewardsTypeIsDollars));
          }
          if (_tmp_19 == null) {
            _tmpRewardsTypeIsDollars = null;
          } else {
            _tmpRewardsTypeIsDollars = _tmp_19 != 0;
          }
          // Constructor arguments are positional and must follow the entity's constructor order;
          // swapping two fields of the same type, such as two Doubles, would still compile and
          // silently mix up values.
          _result.add(new RoomCreditCardProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpOnboardComplete,_tmpPaperless,_tmpAvailableTotalCredit,_tmpAvailableTotalCreditDisplay,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpCurrentBalance,_tmpCurrentBalanceDisplay,_tmpIsCurrent,_tmpIsLate,_tmpIsSoldOff,_tmpOverLimit,_tmpWasCanceled,_tmpWasClosed,_tmpSettlementStatus,_tmpFinancialSituationReviewEligible,_tmpIsAutopayActivationPending,_tmpBrand,_tmpIsCardActivatable,_tmpCardLastFour,_tmpStatementDates,_tmpAdjustedMinimumPaymentDueAmount,_tmpAdjustedMinimumPaymentDueDisplay,_tmpAnnualMembershipFeeAmount,_tmpAnnualMembershipFeeDisplay,_tmpLastStatementBalanceAmount,_tmpLastStatementBalanceDisplay,_tmpPastDue,_tmpAutopayActive,_tmpLocked,_tmpLastStatementEndDate,_tmpLastStatementStartDate,_tmpMinimumPaymentDueDate,_tmpPurchaseAPR,_tmpCashAdvanceAPR,_tmpProductName,_tmpCardImageName,_tmpCardImageUrl,_tmpRewardProgram,_tmpShouldDisplayAddSkipPayReliefOnDashboard,_tmpPaymentProtectionStatus,_tmpPaymentProtectionSsoPath,_tmpPaymentProtectionEligible,_tmpLifeTimeRewards,_tmpCurrentCycleRewards,_tmpIsRewardsEnable,_tmpNewLifeTimeRewards,_tmpNewPointBalance,_tmpNewCycleBalance,_tmpRewardsTypeIsDollars));
        }
        // The full list is returned only after every row was read, so callers never see a partial
        // result.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether the loop finished or threw.
        _stmt.close();
      }
    });
  }

  // Returns a Flow that runs the same SELECT when collected and again whenever Room reports a
  // change to the RoomCreditCardProductGraphQL table; each emission is a freshly built list, and
  // changes to the payment or transaction tables do not trigger a new emission.
  @Override
  public Flow<List<RoomCreditCardProductGraphQL>> getAllProductsFlow() {
    // Same SQL as getAllProducts, so each emission holds every product row in no guaranteed order.
    final String _sql = "SELECT * FROM RoomCreditCardProductGraphQL";
    // The table-name array is what Room watches for invalidation; the false argument means the
    // query block runs without a surrounding transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"RoomCreditCardProductGraphQL"}, (_connection) -> {
      // A new statement is prepared for each emission and closed at the end of that same emission.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are looked up on every emission rather than cached across emissions,
        // because each run has its own statement.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfOnboardComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboardComplete");
        final int _columnIndexOfPaperless = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paperless");
        final int _columnIndexOfAvailableTotalCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCredit");
        final int _columnIndexOfAvailableTotalCreditDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCreditDisplay");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfCreditLimitDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimitDisplay");
        final int _columnIndexOfCurrentBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalance");
        final int _columnIndexOfCurrentBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalanceDisplay");
        final int _columnIndexOfIsCurrent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCurrent");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfOverLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overLimit");
        final int _columnIndexOfWasCanceled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasCanceled");
        final int _columnIndexOfWasClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasClosed");
        final int _columnIndexOfSettlementStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementStatus");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        final int _columnIndexOfIsAutopayActivationPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutopayActivationPending");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfIsCardActivatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardActivatable");
        final int _columnIndexOfCardLastFour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardLastFour");
        final int _columnIndexOfStatementDates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementDates");
        final int _columnIndexOfAdjustedMinimumPaymentDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueAmount");
        final int _columnIndexOfAdjustedMinimumPaymentDueDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueDisplay");
        final int _columnIndexOfAnnualMembershipFeeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeAmount");
        final int _columnIndexOfAnnualMembershipFeeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeDisplay");
        final int _columnIndexOfLastStatementBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceAmount");
        final int _columnIndexOfLastStatementBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceDisplay");
        final int _columnIndexOfPastDue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDue");
        final int _columnIndexOfAutopayActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayActive");
        final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
        final int _columnIndexOfLastStatementEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementEndDate");
        final int _columnIndexOfLastStatementStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementStartDate");
        final int _columnIndexOfMinimumPaymentDueDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimumPaymentDueDate");
        final int _columnIndexOfPurchaseAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseAPR");
        final int _columnIndexOfCashAdvanceAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashAdvanceAPR");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfCardImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageName");
        final int _columnIndexOfCardImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageUrl");
        final int _columnIndexOfRewardProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardProgram");
        final int _columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayAddSkipPayReliefOnDashboard");
        final int _columnIndexOfPaymentProtectionStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionStatus");
        final int _columnIndexOfPaymentProtectionSsoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionSsoPath");
        final int _columnIndexOfPaymentProtectionEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionEligible");
        final int _columnIndexOfLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lifeTimeRewards");
        final int _columnIndexOfCurrentCycleRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCycleRewards");
        final int _columnIndexOfIsRewardsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRewardsEnable");
        final int _columnIndexOfNewLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newLifeTimeRewards");
        final int _columnIndexOfNewPointBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPointBalance");
        final int _columnIndexOfNewCycleBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newCycleBalance");
        final int _columnIndexOfRewardsTypeIsDollars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsTypeIsDollars");
        // A new list per emission, so lists already handed to collectors are never changed
        // afterwards by this code.
        final List<RoomCreditCardProductGraphQL> _result = new ArrayList<RoomCreditCardProductGraphQL>();
        // Rows are converted exactly as in getAllProducts; the two loops must stay identical for
        // the Flow and the blocking read to return the same objects.
        while (_stmt.step()) {
          final String _tmpCustomerUuid;
          if (_stmt.isNull(_columnIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _stmt.getText(_columnIndexOfCustomerUuid);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          // Primitive flags read NULL as false and nonzero as true.
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          // createdAt goes through the shared converter, with null passed on for a NULL column.
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final boolean _tmpOnboardComplete;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfOnboardComplete));
          _tmpOnboardComplete = _tmp_2 != 0;
          final boolean _tmpPaperless;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPaperless));
          _tmpPaperless = _tmp_3 != 0;
          final Double _tmpAvailableTotalCredit;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCredit)) {
            _tmpAvailableTotalCredit = null;
          } else {
            _tmpAvailableTotalCredit = _stmt.getDouble(_columnIndexOfAvailableTotalCredit);
          }
          final String _tmpAvailableTotalCreditDisplay;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCreditDisplay)) {
            _tmpAvailableTotalCreditDisplay = null;
          } else {
            _tmpAvailableTotalCreditDisplay = _stmt.getText(_columnIndexOfAvailableTotalCreditDisplay);
          }
          final Double _tmpCreditLimit;
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null;
          } else {
            _tmpCreditLimit = _stmt.getDouble(_columnIndexOfCreditLimit);
          }
          final String _tmpCreditLimitDisplay;
          if (_stmt.isNull(_columnIndexOfCreditLimitDisplay)) {
            _tmpCreditLimitDisplay = null;
          } else {
            _tmpCreditLimitDisplay = _stmt.getText(_columnIndexOfCreditLimitDisplay);
          }
          final Double _tmpCurrentBalance;
          if (_stmt.isNull(_columnIndexOfCurrentBalance)) {
            _tmpCurrentBalance = null;
          } else {
            _tmpCurrentBalance = _stmt.getDouble(_columnIndexOfCurrentBalance);
          }
          final String _tmpCurrentBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfCurrentBalanceDisplay)) {
            _tmpCurrentBalanceDisplay = null;
          } else {
            _tmpCurrentBalanceDisplay = _stmt.getText(_columnIndexOfCurrentBalanceDisplay);
          }
          final boolean _tmpIsCurrent;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsCurrent));
          _tmpIsCurrent = _tmp_4 != 0;
          final boolean _tmpIsLate;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_5 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_6 != 0;
          final boolean _tmpOverLimit;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfOverLimit));
          _tmpOverLimit = _tmp_7 != 0;
          final boolean _tmpWasCanceled;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfWasCanceled));
          _tmpWasCanceled = _tmp_8 != 0;
          final boolean _tmpWasClosed;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfWasClosed));
          _tmpWasClosed = _tmp_9 != 0;
          final String _tmpSettlementStatus;
          if (_stmt.isNull(_columnIndexOfSettlementStatus)) {
            _tmpSettlementStatus = null;
          } else {
            _tmpSettlementStatus = _stmt.getText(_columnIndexOfSettlementStatus);
          }
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_10 != 0;
          final boolean _tmpIsAutopayActivationPending;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsAutopayActivationPending));
          _tmpIsAutopayActivationPending = _tmp_11 != 0;
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final boolean _tmpIsCardActivatable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsCardActivatable));
          _tmpIsCardActivatable = _tmp_12 != 0;
          final String _tmpCardLastFour;
          if (_stmt.isNull(_columnIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _stmt.getText(_columnIndexOfCardLastFour);
          }
          final String _tmpStatementDates;
          if (_stmt.isNull(_columnIndexOfStatementDates)) {
            _tmpStatementDates = null;
          } else {
            _tmpStatementDates = _stmt.getText(_columnIndexOfStatementDates);
          }
          final Double _tmpAdjustedMinimumPaymentDueAmount;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueAmount)) {
            _tmpAdjustedMinimumPaymentDueAmount = null;
          } else {
            _tmpAdjustedMinimumPaymentDueAmount = _stmt.getDouble(_columnIndexOfAdjustedMinimumPaymentDueAmount);
          }
          final String _tmpAdjustedMinimumPaymentDueDisplay;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueDisplay)) {
            _tmpAdjustedMinimumPaymentDueDisplay = null;
          } else {
            _tmpAdjustedMinimumPaymentDueDisplay = _stmt.getText(_columnIndexOfAdjustedMinimumPaymentDueDisplay);
          }
          final Double _tmpAnnualMembershipFeeAmount;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeAmount)) {
            _tmpAnnualMembershipFeeAmount = null;
          } else {
            _tmpAnnualMembershipFeeAmount = _stmt.getDouble(_columnIndexOfAnnualMembershipFeeAmount);
          }
          final String _tmpAnnualMembershipFeeDisplay;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeDisplay)) {
            _tmpAnnualMembershipFeeDisplay = null;
          } else {
            _tmpAnnualMembershipFeeDisplay = _stmt.getText(_columnIndexOfAnnualMembershipFeeDisplay);
          }
          final Double _tmpLastStatementBalanceAmount;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceAmount)) {
            _tmpLastStatementBalanceAmount = null;
          } else {
            _tmpLastStatementBalanceAmount = _stmt.getDouble(_columnIndexOfLastStatementBalanceAmount);
          }
          final String _tmpLastStatementBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceDisplay)) {
            _tmpLastStatementBalanceDisplay = null;
          } else {
            _tmpLastStatementBalanceDisplay = _stmt.getText(_columnIndexOfLastStatementBalanceDisplay);
          }
          // Nullable Booleans keep null, false and true apart on this path as well.
          final Boolean _tmpPastDue;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfPastDue)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPastDue));
          }
          if (_tmp_13 == null) {
            _tmpPastDue = null;
          } else {
            _tmpPastDue = _tmp_13 != 0;
          }
          final Boolean _tmpAutopayActive;
          final Integer _tmp_14;
          if (_stmt.isNull(_columnIndexOfAutopayActive)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAutopayActive));
          }
          if (_tmp_14 == null) {
            _tmpAutopayActive = null;
          } else {
            _tmpAutopayActive = _tmp_14 != 0;
          }
          final Boolean _tmpLocked;
          final Integer _tmp_15;
          if (_stmt.isNull(_columnIndexOfLocked)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfLocked));
          }
          if (_tmp_15 == null) {
            _tmpLocked = null;
          } else {
            _tmpLocked = _tmp_15 != 0;
          }
          final String _tmpLastStatementEndDate;
          if (_stmt.isNull(_columnIndexOfLastStatementEndDate)) {
            _tmpLastStatementEndDate = null;
          } else {
            _tmpLastStatementEndDate = _stmt.getText(_columnIndexOfLastStatementEndDate);
          }
          final String _tmpLastStatementStartDate;
          if (_stmt.isNull(_columnIndexOfLastStatementStartDate)) {
            _tmpLastStatementStartDate = null;
          } else {
            _tmpLastStatementStartDate = _stmt.getText(_columnIndexOfLastStatementStartDate);
          }
          final String _tmpMinimumPaymentDueDate;
          if (_stmt.isNull(_columnIndexOfMinimumPaymentDueDate)) {
            _tmpMinimumPaymentDueDate = null;
          } else {
            _tmpMinimumPaymentDueDate = _stmt.getText(_columnIndexOfMinimumPaymentDueDate);
          }
          final Double _tmpPurchaseAPR;
          if (_stmt.isNull(_columnIndexOfPurchaseAPR)) {
            _tmpPurchaseAPR = null;
          } else {
            _tmpPurchaseAPR = _stmt.getDouble(_columnIndexOfPurchaseAPR);
          }
          final Double _tmpCashAdvanceAPR;
          if (_stmt.isNull(_columnIndexOfCashAdvanceAPR)) {
            _tmpCashAdvanceAPR = null;
          } else {
            _tmpCashAdvanceAPR = _stmt.getDouble(_columnIndexOfCashAdvanceAPR);
          }
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpCardImageName;
          if (_stmt.isNull(_columnIndexOfCardImageName)) {
            _tmpCardImageName = null;
          } else {
            _tmpCardImageName = _stmt.getText(_columnIndexOfCardImageName);
          }
          final String _tmpCardImageUrl;
          if (_stmt.isNull(_columnIndexOfCardImageUrl)) {
            _tmpCardImageUrl = null;
          } else {
            _tmpCardImageUrl = _stmt.getText(_columnIndexOfCardImageUrl);
          }
          final String _tmpRewardProgram;
          if (_stmt.isNull(_columnIndexOfRewardProgram)) {
            _tmpRewardProgram = null;
          } else {
            _tmpRewardProgram = _stmt.getText(_columnIndexOfRewardProgram);
          }
          final boolean _tmpShouldDisplayAddSkipPayReliefOnDashboard;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard));
          _tmpShouldDisplayAddSkipPayReliefOnDashboard = _tmp_16 != 0;
          final String _tmpPaymentProtectionStatus;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionStatus)) {
            _tmpPaymentProtectionStatus = null;
          } else {
            _tmpPaymentProtectionStatus = _stmt.getText(_columnIndexOfPaymentProtectionStatus);
          }
          final String _tmpPaymentProtectionSsoPath;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionSsoPath)) {
            _tmpPaymentProtectionSsoPath = null;
          } else {
            _tmpPaymentProtectionSsoPath = _stmt.getText(_columnIndexOfPaymentProtectionSsoPath);
          }
          // paymentProtectionEligible returns null when the column is NULL.
          final Boolean _tmpPaymentProtectionEligible;
          final Integer _tmp_17;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionEligible)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfPaymentProtectionEligible));
          }
          if (_tmp_17 == null) {
            _tmpPaymentProtectionEligible = null;
          } else {
            _tmpPaymentProtectionEligible = _tmp_17 != 0;
          }
          final Double _tmpLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfLifeTimeRewards)) {
            _tmpLifeTimeRewards = null;
          } else {
            _tmpLifeTimeRewards = _stmt.getDouble(_columnIndexOfLifeTimeRewards);
          }
          final Double _tmpCurrentCycleRewards;
          if (_stmt.isNull(_columnIndexOfCurrentCycleRewards)) {
            _tmpCurrentCycleRewards = null;
          } else {
            _tmpCurrentCycleRewards = _stmt.getDouble(_columnIndexOfCurrentCycleRewards);
          }
          final Boolean _tmpIsRewardsEnable;
          final Integer _tmp_18;
          if (_stmt.isNull(_columnIndexOfIsRewardsEnable)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsRewardsEnable));
          }
          if (_tmp_18 == null) {
            _tmpIsRewardsEnable = null;
          } else {
            _tmpIsRewardsEnable = _tmp_18 != 0;
          }
          // The reward counters are narrowed from long to int, keeping only the low 32 bits.
          final Integer _tmpNewLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfNewLifeTimeRewards)) {
            _tmpNewLifeTimeRewards = null;
          } else {
            _tmpNewLifeTimeRewards = (int) (_stmt.getLong(_columnIndexOfNewLifeTimeRewards));
          }
          final Integer _tmpNewPointBalance;
          if (_stmt.isNull(_columnIndexOfNewPointBalance)) {
            _tmpNewPointBalance = null;
          } else {
            _tmpNewPointBalance = (int) (_stmt.getLong(_columnIndexOfNewPointBalance));
          }
          final Integer _tmpNewCycleBalance;
          if (_stmt.isNull(_columnIndexOfNewCycleBalance)) {
            _tmpNewCycleBalance = null;
          } else {
            _tmpNewCycleBalance = (int) (_stmt.getLong(_columnIndexOfNewCycleBalance));
          }
          // rewardsTypeIsDollars is read with the three-state rule.
          final Boolean _tmpRewardsTypeIsDollars;
          final Integer _tmp_19;
          if (_stmt.isNull(_columnIndexOfRewardsTypeIsDollars)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRewardsTypeIsDollars));
          }
          if (_tmp_19 == null) {
            _tmpRewardsTypeIsDollars = null;
          } else {
            _tmpRewardsTypeIsDollars = _tmp_19 != 0;
          }
          // Same positional constructor call as the blocking read.
          _result.add(new RoomCreditCardProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpOnboardComplete,_tmpPaperless,_tmpAvailableTotalCredit,_tmpAvailableTotalCreditDisplay,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpCurrentBalance,_tmpCurrentBalanceDisplay,_tmpIsCurrent,_tmpIsLate,_tmpIsSoldOff,_tmpOverLimit,_tmpWasCanceled,_tmpWasClosed,_tmpSettlementStatus,_tmpFinancialSituationReviewEligible,_tmpIsAutopayActivationPending,_tmpBrand,_tmpIsCardActivatable,_tmpCardLastFour,_tmpStatementDates,_tmpAdjustedMinimumPaymentDueAmount,_tmpAdjustedMinimumPaymentDueDisplay,_tmpAnnualMembershipFeeAmount,_tmpAnnualMembershipFeeDisplay,_tmpLastStatementBalanceAmount,_tmpLastStatementBalanceDisplay,_tmpPastDue,_tmpAutopayActive,_tmpLocked,_tmpLastStatementEndDate,_tmpLastStatementStartDate,_tmpMinimumPaymentDueDate,_tmpPurchaseAPR,_tmpCashAdvanceAPR,_tmpProductName,_tmpCardImageName,_tmpCardImageUrl,_tmpRewardProgram,_tmpShouldDisplayAddSkipPayReliefOnDashboard,_tmpPaymentProtectionStatus,_tmpPaymentProtectionSsoPath,_tmpPaymentProtectionEligible,_tmpLifeTimeRewards,_tmpCurrentCycleRewards,_tmpIsRewardsEnable,_tmpNewLifeTimeRewards,_tmpNewPointBalance,_tmpNewCycleBalance,_tmpRewardsTypeIsDollars));
        }
        // Each emission returns its own complete list.
        return _result;
      } finally {
        // The statement belongs to this emission only and is closed before the list is emitted.
        _stmt.close();
      }
    });
  }

  // Returns a list even though it filters by uuid: the list is empty when no row matches and holds
  // one entry per matching row.
  @Override
  public List<RoomCreditCardProductGraphQL> getProductByUuid(final String uuid) {
    // The only difference from getAllProducts is the WHERE clause with one placeholder.
    final String _sql = "SELECT * FROM RoomCreditCardProductGraphQL WHERE uuid = ?";
    // Runs read-only with no transaction, like the other single-query reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder is bound before any step; a null uuid binds NULL, and because
        // uuid = NULL is never true the result is then empty.
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // Column indices are resolved after binding but before the first step; binding does not
        // change the result column layout.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfOnboardComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboardComplete");
        final int _columnIndexOfPaperless = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paperless");
        final int _columnIndexOfAvailableTotalCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCredit");
        final int _columnIndexOfAvailableTotalCreditDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCreditDisplay");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfCreditLimitDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimitDisplay");
        final int _columnIndexOfCurrentBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalance");
        final int _columnIndexOfCurrentBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalanceDisplay");
        final int _columnIndexOfIsCurrent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCurrent");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfOverLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overLimit");
        final int _columnIndexOfWasCanceled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasCanceled");
        final int _columnIndexOfWasClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasClosed");
        final int _columnIndexOfSettlementStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementStatus");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        final int _columnIndexOfIsAutopayActivationPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutopayActivationPending");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfIsCardActivatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardActivatable");
        final int _columnIndexOfCardLastFour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardLastFour");
        final int _columnIndexOfStatementDates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementDates");
        final int _columnIndexOfAdjustedMinimumPaymentDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueAmount");
        final int _columnIndexOfAdjustedMinimumPaymentDueDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueDisplay");
        final int _columnIndexOfAnnualMembershipFeeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeAmount");
        final int _columnIndexOfAnnualMembershipFeeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeDisplay");
        final int _columnIndexOfLastStatementBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceAmount");
        final int _columnIndexOfLastStatementBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceDisplay");
        final int _columnIndexOfPastDue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDue");
        final int _columnIndexOfAutopayActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayActive");
        final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
        final int _columnIndexOfLastStatementEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementEndDate");
        final int _columnIndexOfLastStatementStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementStartDate");
        final int _columnIndexOfMinimumPaymentDueDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimumPaymentDueDate");
        final int _columnIndexOfPurchaseAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseAPR");
        final int _columnIndexOfCashAdvanceAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashAdvanceAPR");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfCardImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageName");
        final int _columnIndexOfCardImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageUrl");
        final int _columnIndexOfRewardProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardProgram");
        final int _columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayAddSkipPayReliefOnDashboard");
        final int _columnIndexOfPaymentProtectionStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionStatus");
        final int _columnIndexOfPaymentProtectionSsoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionSsoPath");
        final int _columnIndexOfPaymentProtectionEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionEligible");
        final int _columnIndexOfLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lifeTimeRewards");
        final int _columnIndexOfCurrentCycleRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCycleRewards");
        final int _columnIndexOfIsRewardsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRewardsEnable");
        final int _columnIndexOfNewLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newLifeTimeRewards");
        final int _columnIndexOfNewPointBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPointBalance");
        final int _columnIndexOfNewCycleBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newCycleBalance");
        final int _columnIndexOfRewardsTypeIsDollars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsTypeIsDollars");
        // Filled in the order SQLite returns the matching rows.
        final List<RoomCreditCardProductGraphQL> _result = new ArrayList<RoomCreditCardProductGraphQL>();
        // Row conversion is the same as in getAllProducts, column for column.
        while (_stmt.step()) {
          final String _tmpCustomerUuid;
          if (_stmt.isNull(_columnIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _stmt.getText(_columnIndexOfCustomerUuid);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          // createdAt is converted through the shared converter.
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final boolean _tmpOnboardComplete;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfOnboardComplete));
          _tmpOnboardComplete = _tmp_2 != 0;
          final boolean _tmpPaperless;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPaperless));
          _tmpPaperless = _tmp_3 != 0;
          final Double _tmpAvailableTotalCredit;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCredit)) {
            _tmpAvailableTotalCredit = null;
          } else {
            _tmpAvailableTotalCredit = _stmt.getDouble(_columnIndexOfAvailableTotalCredit);
          }
          final String _tmpAvailableTotalCreditDisplay;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCreditDisplay)) {
            _tmpAvailableTotalCreditDisplay = null;
          } else {
            _tmpAvailableTotalCreditDisplay = _stmt.getText(_columnIndexOfAvailableTotalCreditDisplay);
          }
          final Double _tmpCreditLimit;
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null;
          } else {
            _tmpCreditLimit = _stmt.getDouble(_columnIndexOfCreditLimit);
          }
          final String _tmpCreditLimitDisplay;
          if (_stmt.isNull(_columnIndexOfCreditLimitDisplay)) {
            _tmpCreditLimitDisplay = null;
          } else {
            _tmpCreditLimitDisplay = _stmt.getText(_columnIndexOfCreditLimitDisplay);
          }
          final Double _tmpCurrentBalance;
          if (_stmt.isNull(_columnIndexOfCurrentBalance)) {
            _tmpCurrentBalance = null;
          } else {
            _tmpCurrentBalance = _stmt.getDouble(_columnIndexOfCurrentBalance);
          }
          final String _tmpCurrentBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfCurrentBalanceDisplay)) {
            _tmpCurrentBalanceDisplay = null;
          } else {
            _tmpCurrentBalanceDisplay = _stmt.getText(_columnIndexOfCurrentBalanceDisplay);
          }
          final boolean _tmpIsCurrent;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsCurrent));
          _tmpIsCurrent = _tmp_4 != 0;
          final boolean _tmpIsLate;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_5 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_6 != 0;
          final boolean _tmpOverLimit;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfOverLimit));
          _tmpOverLimit = _tmp_7 != 0;
          final boolean _tmpWasCanceled;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfWasCanceled));
          _tmpWasCanceled = _tmp_8 != 0;
          final boolean _tmpWasClosed;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfWasClosed));
          _tmpWasClosed = _tmp_9 != 0;
          final String _tmpSettlementStatus;
          if (_stmt.isNull(_columnIndexOfSettlementStatus)) {
            _tmpSettlementStatus = null;
          } else {
            _tmpSettlementStatus = _stmt.getText(_columnIndexOfSettlementStatus);
          }
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_10 != 0;
          final boolean _tmpIsAutopayActivationPending;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsAutopayActivationPending));
          _tmpIsAutopayActivationPending = _tmp_11 != 0;
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final boolean _tmpIsCardActivatable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsCardActivatable));
          _tmpIsCardActivatable = _tmp_12 != 0;
          final String _tmpCardLastFour;
          if (_stmt.isNull(_columnIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _stmt.getText(_columnIndexOfCardLastFour);
          }
          final String _tmpStatementDates;
          if (_stmt.isNull(_columnIndexOfStatementDates)) {
            _tmpStatementDates = null;
          } else {
            _tmpStatementDates = _stmt.getText(_columnIndexOfStatementDates);
          }
          final Double _tmpAdjustedMinimumPaymentDueAmount;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueAmount)) {
            _tmpAdjustedMinimumPaymentDueAmount = null;
          } else {
            _tmpAdjustedMinimumPaymentDueAmount = _stmt.getDouble(_columnIndexOfAdjustedMinimumPaymentDueAmount);
          }
          final String _tmpAdjustedMinimumPaymentDueDisplay;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueDisplay)) {
            _tmpAdjustedMinimumPaymentDueDisplay = null;
          } else {
            _tmpAdjustedMinimumPaymentDueDisplay = _stmt.getText(_columnIndexOfAdjustedMinimumPaymentDueDisplay);
          }
          final Double _tmpAnnualMembershipFeeAmount;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeAmount)) {
            _tmpAnnualMembershipFeeAmount = null;
          } else {
            _tmpAnnualMembershipFeeAmount = _stmt.getDouble(_columnIndexOfAnnualMembershipFeeAmount);
          }
          final String _tmpAnnualMembershipFeeDisplay;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeDisplay)) {
            _tmpAnnualMembershipFeeDisplay = null;
          } else {
            _tmpAnnualMembershipFeeDisplay = _stmt.getText(_columnIndexOfAnnualMembershipFeeDisplay);
          }
          final Double _tmpLastStatementBalanceAmount;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceAmount)) {
            _tmpLastStatementBalanceAmount = null;
          } else {
            _tmpLastStatementBalanceAmount = _stmt.getDouble(_columnIndexOfLastStatementBalanceAmount);
          }
          final String _tmpLastStatementBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceDisplay)) {
            _tmpLastStatementBalanceDisplay = null;
          } else {
            _tmpLastStatementBalanceDisplay = _stmt.getText(_columnIndexOfLastStatementBalanceDisplay);
          }
          // Three-state columns map NULL to null, 0 to false and anything else to true.
          final Boolean _tmpPastDue;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfPastDue)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPastDue));
          }
          if (_tmp_13 == null) {
            _tmpPastDue = null;
          } else {
            _tmpPastDue = _tmp_13 != 0;
          }
          final Boolean _tmpAutopayActive;
          final Integer _tmp_14;
          if (_stmt.isNull(_columnIndexOfAutopayActive)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAutopayActive));
          }
          if (_tmp_14 == null) {
            _tmpAutopayActive = null;
          } else {
            _tmpAutopayActive = _tmp_14 != 0;
          }
          final Boolean _tmpLocked;
          final Integer _tmp_15;
          if (_stmt.isNull(_columnIndexOfLocked)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfLocked));
          }
          if (_tmp_15 == null) {
            _tmpLocked = null;
          } else {
            _tmpLocked = _tmp_15 != 0;
          }
          final String _tmpLastStatementEndDate;
          if (_stmt.isNull(_columnIndexOfLastStatementEndDate)) {
            _tmpLastStatementEndDate = null;
          } else {
            _tmpLastStatementEndDate = _stmt.getText(_columnIndexOfLastStatementEndDate);
          }
          final String _tmpLastStatementStartDate;
          if (_stmt.isNull(_columnIndexOfLastStatementStartDate)) {
            _tmpLastStatementStartDate = null;
          } else {
            _tmpLastStatementStartDate = _stmt.getText(_columnIndexOfLastStatementStartDate);
          }
          final String _tmpMinimumPaymentDueDate;
          if (_stmt.isNull(_columnIndexOfMinimumPaymentDueDate)) {
            _tmpMinimumPaymentDueDate = null;
          } else {
            _tmpMinimumPaymentDueDate = _stmt.getText(_columnIndexOfMinimumPaymentDueDate);
          }
          final Double _tmpPurchaseAPR;
          if (_stmt.isNull(_columnIndexOfPurchaseAPR)) {
            _tmpPurchaseAPR = null;
          } else {
            _tmpPurchaseAPR = _stmt.getDouble(_columnIndexOfPurchaseAPR);
          }
          final Double _tmpCashAdvanceAPR;
          if (_stmt.isNull(_columnIndexOfCashAdvanceAPR)) {
            _tmpCashAdvanceAPR = null;
          } else {
            _tmpCashAdvanceAPR = _stmt.getDouble(_columnIndexOfCashAdvanceAPR);
          }
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpCardImageName;
          if (_stmt.isNull(_columnIndexOfCardImageName)) {
            _tmpCardImageName = null;
          } else {
            _tmpCardImageName = _stmt.getText(_columnIndexOfCardImageName);
          }
          final String _tmpCardImageUrl;
          if (_stmt.isNull(_columnIndexOfCardImageUrl)) {
            _tmpCardImageUrl = null;
          } else {
            _tmpCardImageUrl = _stmt.getText(_columnIndexOfCardImageUrl);
          }
          final String _tmpRewardProgram;
          if (_stmt.isNull(_columnIndexOfRewardProgram)) {
            _tmpRewardProgram = null;
          } else {
            _tmpRewardProgram = _stmt.getText(_columnIndexOfRewardProgram);
          }
          final boolean _tmpShouldDisplayAddSkipPayReliefOnDashboard;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard));
          _tmpShouldDisplayAddSkipPayReliefOnDashboard = _tmp_16 != 0;
          final String _tmpPaymentProtectionStatus;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionStatus)) {
            _tmpPaymentProtectionStatus = null;
          } else {
            _tmpPaymentProtectionStatus = _stmt.getText(_columnIndexOfPaymentProtectionStatus);
          }
          final String _tmpPaymentProtectionSsoPath;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionSsoPath)) {
            _tmpPaymentProtectionSsoPath = null;
          } else {
            _tmpPaymentProtectionSsoPath = _stmt.getText(_columnIndexOfPaymentProtectionSsoPath);
          }
          final Boolean _tmpPaymentProtectionEligible;
          final Integer _tmp_17;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionEligible)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfPaymentProtectionEligible));
          }
          if (_tmp_17 == null) {
            _tmpPaymentProtectionEligible = null;
          } else {
            _tmpPaymentProtectionEligible = _tmp_17 != 0;
          }
          final Double _tmpLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfLifeTimeRewards)) {
            _tmpLifeTimeRewards = null;
          } else {
            _tmpLifeTimeRewards = _stmt.getDouble(_columnIndexOfLifeTimeRewards);
          }
          final Double _tmpCurrentCycleRewards;
          if (_stmt.isNull(_columnIndexOfCurrentCycleRewards)) {
            _tmpCurrentCycleRewards = null;
          } else {
            _tmpCurrentCycleRewards = _stmt.getDouble(_columnIndexOfCurrentCycleRewards);
          }
          final Boolean _tmpIsRewardsEnable;
          final Integer _tmp_18;
          if (_stmt.isNull(_columnIndexOfIsRewardsEnable)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsRewardsEnable));
          }
          if (_tmp_18 == null) {
            _tmpIsRewardsEnable = null;
          } else {
            _tmpIsRewardsEnable = _tmp_18 != 0;
          }
          // Counters are cast from long to int.
          final Integer _tmpNewLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfNewLifeTimeRewards)) {
            _tmpNewLifeTimeRewards = null;
          } else {
            _tmpNewLifeTimeRewards = (int) (_stmt.getLong(_columnIndexOfNewLifeTimeRewards));
          }
          final Integer _tmpNewPointBalance;
          if (_stmt.isNull(_columnIndexOfNewPointBalance)) {
            _tmpNewPointBalance = null;
          } else {
            _tmpNewPointBalance = (int) (_stmt.getLong(_columnIndexOfNewPointBalance));
          }
          final Integer _tmpNewCycleBalance;
          if (_stmt.isNull(_columnIndexOfNewCycleBalance)) {
            _tmpNewCycleBalance = null;
          } else {
            _tmpNewCycleBalance = (int) (_stmt.getLong(_columnIndexOfNewCycleBalance));
          }
          final Boolean _tmpRewardsTypeIsDollars;
          final Integer _tmp_19;
          if (_stmt.isNull(_columnIndexOfRewardsTypeIsDollars)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRewardsTypeIsDollars));
          }
          if (_tmp_19 == null) {
            _tmpRewardsTypeIsDollars = null;
          } else {
            _tmpRewardsTypeIsDollars = _tmp_19 != 0;
          }
          // Same positional constructor call as the other reads.
          _result.add(new RoomCreditCardProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpOnboardComplete,_tmpPaperless,_tmpAvailableTotalCredit,_tmpAvailableTotalCreditDisplay,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpCurrentBalance,_tmpCurrentBalanceDisplay,_tmpIsCurrent,_tmpIsLate,_tmpIsSoldOff,_tmpOverLimit,_tmpWasCanceled,_tmpWasClosed,_tmpSettlementStatus,_tmpFinancialSituationReviewEligible,_tmpIsAutopayActivationPending,_tmpBrand,_tmpIsCardActivatable,_tmpCardLastFour,_tmpStatementDates,_tmpAdjustedMinimumPaymentDueAmount,_tmpAdjustedMinimumPaymentDueDisplay,_tmpAnnualMembershipFeeAmount,_tmpAnnualMembershipFeeDisplay,_tmpLastStatementBalanceAmount,_tmpLastStatementBalanceDisplay,_tmpPastDue,_tmpAutopayActive,_tmpLocked,_tmpLastStatementEndDate,_tmpLastStatementStartDate,_tmpMinimumPaymentDueDate,_tmpPurchaseAPR,_tmpCashAdvanceAPR,_tmpProductName,_tmpCardImageName,_tmpCardImageUrl,_tmpRewardProgram,_tmpShouldDisplayAddSkipPayReliefOnDashboard,_tmpPaymentProtectionStatus,_tmpPaymentProtectionSsoPath,_tmpPaymentProtectionEligible,_tmpLifeTimeRewards,_tmpCurrentCycleRewards,_tmpIsRewardsEnable,_tmpNewLifeTimeRewards,_tmpNewPointBalance,_tmpNewCycleBalance,_tmpRewardsTypeIsDollars));
        }
        // An empty list means no row had this uuid.
        return _result;
      } finally {
        // The statement is released even if row conversion throws.
        _stmt.close();
      }
    });
  }

  // Loads the matching product rows plus, for each, the payment and transaction rows whose
  // productUuid equals its uuid, returning one wrapper per product row.
  @Override
  public List<RoomCreditCardProductAndPaymentsGraphQL> getProductAndPaymentsByUuid(
      final String uuid) {
    // The product query is the same as getProductByUuid; the related rows are loaded by separate
    // queries further down.
    final String _sql = "SELECT * FROM RoomCreditCardProductGraphQL WHERE uuid = ?";
    // Runs read-only inside a transaction (true, true), so the product query and both relation
    // queries read the same committed state.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null uuid binds NULL, matches no product, and leads to an empty result without any
        // relation query being run.
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // These name lookups serve both passes over the result set below.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfOnboardComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboardComplete");
        final int _columnIndexOfPaperless = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paperless");
        final int _columnIndexOfAvailableTotalCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCredit");
        final int _columnIndexOfAvailableTotalCreditDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableTotalCreditDisplay");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfCreditLimitDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimitDisplay");
        final int _columnIndexOfCurrentBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalance");
        final int _columnIndexOfCurrentBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentBalanceDisplay");
        final int _columnIndexOfIsCurrent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCurrent");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfOverLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overLimit");
        final int _columnIndexOfWasCanceled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasCanceled");
        final int _columnIndexOfWasClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasClosed");
        final int _columnIndexOfSettlementStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settlementStatus");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        final int _columnIndexOfIsAutopayActivationPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutopayActivationPending");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfIsCardActivatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardActivatable");
        final int _columnIndexOfCardLastFour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardLastFour");
        final int _columnIndexOfStatementDates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementDates");
        final int _columnIndexOfAdjustedMinimumPaymentDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueAmount");
        final int _columnIndexOfAdjustedMinimumPaymentDueDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adjustedMinimumPaymentDueDisplay");
        final int _columnIndexOfAnnualMembershipFeeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeAmount");
        final int _columnIndexOfAnnualMembershipFeeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "annualMembershipFeeDisplay");
        final int _columnIndexOfLastStatementBalanceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceAmount");
        final int _columnIndexOfLastStatementBalanceDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementBalanceDisplay");
        final int _columnIndexOfPastDue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDue");
        final int _columnIndexOfAutopayActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayActive");
        final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
        final int _columnIndexOfLastStatementEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementEndDate");
        final int _columnIndexOfLastStatementStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatementStartDate");
        final int _columnIndexOfMinimumPaymentDueDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimumPaymentDueDate");
        final int _columnIndexOfPurchaseAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseAPR");
        final int _columnIndexOfCashAdvanceAPR = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashAdvanceAPR");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfCardImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageName");
        final int _columnIndexOfCardImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardImageUrl");
        final int _columnIndexOfRewardProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardProgram");
        final int _columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayAddSkipPayReliefOnDashboard");
        final int _columnIndexOfPaymentProtectionStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionStatus");
        final int _columnIndexOfPaymentProtectionSsoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionSsoPath");
        final int _columnIndexOfPaymentProtectionEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentProtectionEligible");
        final int _columnIndexOfLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lifeTimeRewards");
        final int _columnIndexOfCurrentCycleRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCycleRewards");
        final int _columnIndexOfIsRewardsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRewardsEnable");
        final int _columnIndexOfNewLifeTimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newLifeTimeRewards");
        final int _columnIndexOfNewPointBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPointBalance");
        final int _columnIndexOfNewCycleBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newCycleBalance");
        final int _columnIndexOfRewardsTypeIsDollars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewardsTypeIsDollars");
        // Maps product uuid to the list that will hold its payments; the first pass fills it with
        // empty lists, and the payment loader appends to those lists.
        final ArrayMap<String, ArrayList<RoomCreditCardPaymentGraphQL>> _collectionPayments = new ArrayMap<String, ArrayList<RoomCreditCardPaymentGraphQL>>();
        // Same keyed structure for transaction rows.
        final ArrayMap<String, ArrayList<RoomCreditCardTrx>> _collectionTrxs = new ArrayMap<String, ArrayList<RoomCreditCardTrx>>();
        // First pass collects the product keys so the related rows can be loaded in bulk.
        while (_stmt.step()) {
          // The key is the product's uuid, read once for each relation map.
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid);
          }
          // Products with a NULL uuid get no map entry, so no related rows are looked up for them.
          if (_tmpKey != null) {
            // containsKey keeps the first list when the same uuid appears twice, so two product
            // rows with one uuid share a single list object.
            if (!_collectionPayments.containsKey(_tmpKey)) {
              _collectionPayments.put(_tmpKey, new ArrayList<RoomCreditCardPaymentGraphQL>());
            }
          }
          // The uuid is read a second time for the transaction map, using the same rule as for
          // payments.
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid);
          }
          // A null key is skipped for transactions as well.
          if (_tmpKey_1 != null) {
            if (!_collectionTrxs.containsKey(_tmpKey_1)) {
              _collectionTrxs.put(_tmpKey_1, new ArrayList<RoomCreditCardTrx>());
            }
          }
        }
        // reset rewinds the statement to before its first row while the bound uuid stays in place,
        // so the second loop below re-reads the same result set.
        _stmt.reset();
        // Relations are loaded before the second pass because that pass reads the finished lists
        // out of the maps; with an empty map the loader returns at once without querying.
        __fetchRelationshipRoomCreditCardPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardPaymentGraphQL(_connection, _collectionPayments);
        // Transactions are loaded on the same connection and inside the same transaction as the
        // payments.
        __fetchRelationshipRoomCreditCardTrxAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardTrx(_connection, _collectionTrxs);
        // Holds one wrapper per product row in the order of the second pass.
        final List<RoomCreditCardProductAndPaymentsGraphQL> _result = new ArrayList<RoomCreditCardProductAndPaymentsGraphQL>();
        // The second pass over the same rows builds each product exactly as getProductByUuid does,
        // then attaches its lists.
        while (_stmt.step()) {
          // Each wrapper combines one product with its two related lists.
          final RoomCreditCardProductAndPaymentsGraphQL _item;
          final RoomCreditCardProductGraphQL _tmpProduct;
          final String _tmpCustomerUuid;
          if (_stmt.isNull(_columnIndexOfCustomerUuid)) {
            _tmpCustomerUuid = null;
          } else {
            _tmpCustomerUuid = _stmt.getText(_columnIndexOfCustomerUuid);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          // Primitive flags read NULL as false and nonzero as true here too.
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final boolean _tmpOnboardComplete;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfOnboardComplete));
          _tmpOnboardComplete = _tmp_2 != 0;
          final boolean _tmpPaperless;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPaperless));
          _tmpPaperless = _tmp_3 != 0;
          final Double _tmpAvailableTotalCredit;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCredit)) {
            _tmpAvailableTotalCredit = null;
          } else {
            _tmpAvailableTotalCredit = _stmt.getDouble(_columnIndexOfAvailableTotalCredit);
          }
          final String _tmpAvailableTotalCreditDisplay;
          if (_stmt.isNull(_columnIndexOfAvailableTotalCreditDisplay)) {
            _tmpAvailableTotalCreditDisplay = null;
          } else {
            _tmpAvailableTotalCreditDisplay = _stmt.getText(_columnIndexOfAvailableTotalCreditDisplay);
          }
          final Double _tmpCreditLimit;
          if (_stmt.isNull(_columnIndexOfCreditLimit)) {
            _tmpCreditLimit = null;
          } else {
            _tmpCreditLimit = _stmt.getDouble(_columnIndexOfCreditLimit);
          }
          final String _tmpCreditLimitDisplay;
          if (_stmt.isNull(_columnIndexOfCreditLimitDisplay)) {
            _tmpCreditLimitDisplay = null;
          } else {
            _tmpCreditLimitDisplay = _stmt.getText(_columnIndexOfCreditLimitDisplay);
          }
          final Double _tmpCurrentBalance;
          if (_stmt.isNull(_columnIndexOfCurrentBalance)) {
            _tmpCurrentBalance = null;
          } else {
            _tmpCurrentBalance = _stmt.getDouble(_columnIndexOfCurrentBalance);
          }
          final String _tmpCurrentBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfCurrentBalanceDisplay)) {
            _tmpCurrentBalanceDisplay = null;
          } else {
            _tmpCurrentBalanceDisplay = _stmt.getText(_columnIndexOfCurrentBalanceDisplay);
          }
          final boolean _tmpIsCurrent;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsCurrent));
          _tmpIsCurrent = _tmp_4 != 0;
          final boolean _tmpIsLate;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_5 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_6 != 0;
          final boolean _tmpOverLimit;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfOverLimit));
          _tmpOverLimit = _tmp_7 != 0;
          final boolean _tmpWasCanceled;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfWasCanceled));
          _tmpWasCanceled = _tmp_8 != 0;
          final boolean _tmpWasClosed;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfWasClosed));
          _tmpWasClosed = _tmp_9 != 0;
          final String _tmpSettlementStatus;
          if (_stmt.isNull(_columnIndexOfSettlementStatus)) {
            _tmpSettlementStatus = null;
          } else {
            _tmpSettlementStatus = _stmt.getText(_columnIndexOfSettlementStatus);
          }
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_10 != 0;
          final boolean _tmpIsAutopayActivationPending;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsAutopayActivationPending));
          _tmpIsAutopayActivationPending = _tmp_11 != 0;
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final boolean _tmpIsCardActivatable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsCardActivatable));
          _tmpIsCardActivatable = _tmp_12 != 0;
          final String _tmpCardLastFour;
          if (_stmt.isNull(_columnIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _stmt.getText(_columnIndexOfCardLastFour);
          }
          final String _tmpStatementDates;
          if (_stmt.isNull(_columnIndexOfStatementDates)) {
            _tmpStatementDates = null;
          } else {
            _tmpStatementDates = _stmt.getText(_columnIndexOfStatementDates);
          }
          final Double _tmpAdjustedMinimumPaymentDueAmount;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueAmount)) {
            _tmpAdjustedMinimumPaymentDueAmount = null;
          } else {
            _tmpAdjustedMinimumPaymentDueAmount = _stmt.getDouble(_columnIndexOfAdjustedMinimumPaymentDueAmount);
          }
          final String _tmpAdjustedMinimumPaymentDueDisplay;
          if (_stmt.isNull(_columnIndexOfAdjustedMinimumPaymentDueDisplay)) {
            _tmpAdjustedMinimumPaymentDueDisplay = null;
          } else {
            _tmpAdjustedMinimumPaymentDueDisplay = _stmt.getText(_columnIndexOfAdjustedMinimumPaymentDueDisplay);
          }
          final Double _tmpAnnualMembershipFeeAmount;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeAmount)) {
            _tmpAnnualMembershipFeeAmount = null;
          } else {
            _tmpAnnualMembershipFeeAmount = _stmt.getDouble(_columnIndexOfAnnualMembershipFeeAmount);
          }
          final String _tmpAnnualMembershipFeeDisplay;
          if (_stmt.isNull(_columnIndexOfAnnualMembershipFeeDisplay)) {
            _tmpAnnualMembershipFeeDisplay = null;
          } else {
            _tmpAnnualMembershipFeeDisplay = _stmt.getText(_columnIndexOfAnnualMembershipFeeDisplay);
          }
          final Double _tmpLastStatementBalanceAmount;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceAmount)) {
            _tmpLastStatementBalanceAmount = null;
          } else {
            _tmpLastStatementBalanceAmount = _stmt.getDouble(_columnIndexOfLastStatementBalanceAmount);
          }
          final String _tmpLastStatementBalanceDisplay;
          if (_stmt.isNull(_columnIndexOfLastStatementBalanceDisplay)) {
            _tmpLastStatementBalanceDisplay = null;
          } else {
            _tmpLastStatementBalanceDisplay = _stmt.getText(_columnIndexOfLastStatementBalanceDisplay);
          }
          // pastDue keeps its three states in the product carried by the wrapper.
          final Boolean _tmpPastDue;
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfPastDue)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPastDue));
          }
          if (_tmp_13 == null) {
            _tmpPastDue = null;
          } else {
            _tmpPastDue = _tmp_13 != 0;
          }
          final Boolean _tmpAutopayActive;
          final Integer _tmp_14;
          if (_stmt.isNull(_columnIndexOfAutopayActive)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAutopayActive));
          }
          if (_tmp_14 == null) {
            _tmpAutopayActive = null;
          } else {
            _tmpAutopayActive = _tmp_14 != 0;
          }
          final Boolean _tmpLocked;
          final Integer _tmp_15;
          if (_stmt.isNull(_columnIndexOfLocked)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfLocked));
          }
          if (_tmp_15 == null) {
            _tmpLocked = null;
          } else {
            _tmpLocked = _tmp_15 != 0;
          }
          final String _tmpLastStatementEndDate;
          if (_stmt.isNull(_columnIndexOfLastStatementEndDate)) {
            _tmpLastStatementEndDate = null;
          } else {
            _tmpLastStatementEndDate = _stmt.getText(_columnIndexOfLastStatementEndDate);
          }
          final String _tmpLastStatementStartDate;
          if (_stmt.isNull(_columnIndexOfLastStatementStartDate)) {
            _tmpLastStatementStartDate = null;
          } else {
            _tmpLastStatementStartDate = _stmt.getText(_columnIndexOfLastStatementStartDate);
          }
          final String _tmpMinimumPaymentDueDate;
          if (_stmt.isNull(_columnIndexOfMinimumPaymentDueDate)) {
            _tmpMinimumPaymentDueDate = null;
          } else {
            _tmpMinimumPaymentDueDate = _stmt.getText(_columnIndexOfMinimumPaymentDueDate);
          }
          final Double _tmpPurchaseAPR;
          if (_stmt.isNull(_columnIndexOfPurchaseAPR)) {
            _tmpPurchaseAPR = null;
          } else {
            _tmpPurchaseAPR = _stmt.getDouble(_columnIndexOfPurchaseAPR);
          }
          final Double _tmpCashAdvanceAPR;
          if (_stmt.isNull(_columnIndexOfCashAdvanceAPR)) {
            _tmpCashAdvanceAPR = null;
          } else {
            _tmpCashAdvanceAPR = _stmt.getDouble(_columnIndexOfCashAdvanceAPR);
          }
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpCardImageName;
          if (_stmt.isNull(_columnIndexOfCardImageName)) {
            _tmpCardImageName = null;
          } else {
            _tmpCardImageName = _stmt.getText(_columnIndexOfCardImageName);
          }
          final String _tmpCardImageUrl;
          if (_stmt.isNull(_columnIndexOfCardImageUrl)) {
            _tmpCardImageUrl = null;
          } else {
            _tmpCardImageUrl = _stmt.getText(_columnIndexOfCardImageUrl);
          }
          final String _tmpRewardProgram;
          if (_stmt.isNull(_columnIndexOfRewardProgram)) {
            _tmpRewardProgram = null;
          } else {
            _tmpRewardProgram = _stmt.getText(_columnIndexOfRewardProgram);
          }
          final boolean _tmpShouldDisplayAddSkipPayReliefOnDashboard;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayAddSkipPayReliefOnDashboard));
          _tmpShouldDisplayAddSkipPayReliefOnDashboard = _tmp_16 != 0;
          final String _tmpPaymentProtectionStatus;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionStatus)) {
            _tmpPaymentProtectionStatus = null;
          } else {
            _tmpPaymentProtectionStatus = _stmt.getText(_columnIndexOfPaymentProtectionStatus);
          }
          final String _tmpPaymentProtectionSsoPath;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionSsoPath)) {
            _tmpPaymentProtectionSsoPath = null;
          } else {
            _tmpPaymentProtectionSsoPath = _stmt.getText(_columnIndexOfPaymentProtectionSsoPath);
          }
          final Boolean _tmpPaymentProtectionEligible;
          final Integer _tmp_17;
          if (_stmt.isNull(_columnIndexOfPaymentProtectionEligible)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfPaymentProtectionEligible));
          }
          if (_tmp_17 == null) {
            _tmpPaymentProtectionEligible = null;
          } else {
            _tmpPaymentProtectionEligible = _tmp_17 != 0;
          }
          final Double _tmpLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfLifeTimeRewards)) {
            _tmpLifeTimeRewards = null;
          } else {
            _tmpLifeTimeRewards = _stmt.getDouble(_columnIndexOfLifeTimeRewards);
          }
          final Double _tmpCurrentCycleRewards;
          if (_stmt.isNull(_columnIndexOfCurrentCycleRewards)) {
            _tmpCurrentCycleRewards = null;
          } else {
            _tmpCurrentCycleRewards = _stmt.getDouble(_columnIndexOfCurrentCycleRewards);
          }
          final Boolean _tmpIsRewardsEnable;
          final Integer _tmp_18;
          if (_stmt.isNull(_columnIndexOfIsRewardsEnable)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsRewardsEnable));
          }
          if (_tmp_18 == null) {
            _tmpIsRewardsEnable = null;
          } else {
            _tmpIsRewardsEnable = _tmp_18 != 0;
          }
          // The reward counters are narrowed to int as in the other reads.
          final Integer _tmpNewLifeTimeRewards;
          if (_stmt.isNull(_columnIndexOfNewLifeTimeRewards)) {
            _tmpNewLifeTimeRewards = null;
          } else {
            _tmpNewLifeTimeRewards = (int) (_stmt.getLong(_columnIndexOfNewLifeTimeRewards));
          }
          final Integer _tmpNewPointBalance;
          if (_stmt.isNull(_columnIndexOfNewPointBalance)) {
            _tmpNewPointBalance = null;
          } else {
            _tmpNewPointBalance = (int) (_stmt.getLong(_columnIndexOfNewPointBalance));
          }
          final Integer _tmpNewCycleBalance;
          if (_stmt.isNull(_columnIndexOfNewCycleBalance)) {
            _tmpNewCycleBalance = null;
          } else {
            _tmpNewCycleBalance = (int) (_stmt.getLong(_columnIndexOfNewCycleBalance));
          }
          final Boolean _tmpRewardsTypeIsDollars;
          final Integer _tmp_19;
          if (_stmt.isNull(_columnIndexOfRewardsTypeIsDollars)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRewardsTypeIsDollars));
          }
          if (_tmp_19 == null) {
            _tmpRewardsTypeIsDollars = null;
          } else {
            _tmpRewardsTypeIsDollars = _tmp_19 != 0;
          }
          // Same positional constructor call as in the plain reads.
          _tmpProduct = new RoomCreditCardProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpOnboardComplete,_tmpPaperless,_tmpAvailableTotalCredit,_tmpAvailableTotalCreditDisplay,_tmpCreditLimit,_tmpCreditLimitDisplay,_tmpCurrentBalance,_tmpCurrentBalanceDisplay,_tmpIsCurrent,_tmpIsLate,_tmpIsSoldOff,_tmpOverLimit,_tmpWasCanceled,_tmpWasClosed,_tmpSettlementStatus,_tmpFinancialSituationReviewEligible,_tmpIsAutopayActivationPending,_tmpBrand,_tmpIsCardActivatable,_tmpCardLastFour,_tmpStatementDates,_tmpAdjustedMinimumPaymentDueAmount,_tmpAdjustedMinimumPaymentDueDisplay,_tmpAnnualMembershipFeeAmount,_tmpAnnualMembershipFeeDisplay,_tmpLastStatementBalanceAmount,_tmpLastStatementBalanceDisplay,_tmpPastDue,_tmpAutopayActive,_tmpLocked,_tmpLastStatementEndDate,_tmpLastStatementStartDate,_tmpMinimumPaymentDueDate,_tmpPurchaseAPR,_tmpCashAdvanceAPR,_tmpProductName,_tmpCardImageName,_tmpCardImageUrl,_tmpRewardProgram,_tmpShouldDisplayAddSkipPayReliefOnDashboard,_tmpPaymentProtectionStatus,_tmpPaymentProtectionSsoPath,_tmpPaymentProtectionEligible,_tmpLifeTimeRewards,_tmpCurrentCycleRewards,_tmpIsRewardsEnable,_tmpNewLifeTimeRewards,_tmpNewPointBalance,_tmpNewCycleBalance,_tmpRewardsTypeIsDollars);
          // The payments list is taken from the map using the row's uuid.
          final ArrayList<RoomCreditCardPaymentGraphQL> _tmpPaymentsCollection;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfUuid);
          }
          // For a non-null key the list was created in the first pass, so get returns that list,
          // now filled by the loader; a null key gets a fresh empty list instead of null.
          if (_tmpKey_2 != null) {
            _tmpPaymentsCollection = _collectionPayments.get(_tmpKey_2);
          } else {
            // Products without a uuid still get a non-null, empty payments list.
            _tmpPaymentsCollection = new ArrayList<RoomCreditCardPaymentGraphQL>();
          }
          // The transaction list is looked up with the same key rule.
          final ArrayList<RoomCreditCardTrx> _tmpTrxsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfUuid);
          }
          // A non-null key returns the list the transaction loader filled, empty if no rows
          // matched.
          if (_tmpKey_3 != null) {
            _tmpTrxsCollection = _collectionTrxs.get(_tmpKey_3);
          } else {
            _tmpTrxsCollection = new ArrayList<RoomCreditCardTrx>();
          }
          // The wrapper holds the product and both lists; the lists are the same objects stored in
          // the maps, so duplicate uuids would make two wrappers share them.
          _item = new RoomCreditCardProductAndPaymentsGraphQL(_tmpProduct,_tmpPaymentsCollection,_tmpTrxsCollection);
          _result.add(_item);
        }
        // Results follow the row order of the product query; for example one matching product with
        // two payments and no transactions gives a one-item list whose payments list has two
        // entries and whose transactions list is empty.
        return _result;
      } finally {
        // Closing here releases the product statement; each relation loader closes its own
        // statement.
        _stmt.close();
      }
    });
  }

  // Deletes every product whose uuid is in the list, in one statement and one write transaction.
  @Override
  public void deleteAllByUuids(final List<String> uuids) {
    // The SQL text is built before entering the database block, with one ? per uuid; for example
    // three uuids give "... WHERE uuid IN (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM RoomCreditCardProductGraphQL WHERE uuid IN (");
    // The size is read here and the binding loop later walks the same list, so the list must not
    // change size in between, or the number of placeholders and bound values would differ.
    final int _inputSize = uuids.size();
    // With an empty list no placeholders are added and the SQL ends in IN (), which SQLite accepts
    // and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Write block inside a transaction, like the other deletes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments are bound in list order starting at 1; a null element binds NULL, which
        // matches no row.
        int _argIndex = 1;
        // Duplicate uuids in the list are bound twice and delete the same row once.
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the DELETE; it produces no rows, so the boolean result of step is
        // ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Overwrites the three reward counter columns on the row selected by uuid and returns how many
  // rows changed; the other 52 columns are untouched.
  @Override
  public int updateRewards(final String customerUuid, final int amount, final int lifeTimeRewards,
      final int cycleBalance) {
    // amount goes to newPointBalance, lifeTimeRewards to newLifeTimeRewards and cycleBalance to
    // newCycleBalance; the fourth placeholder compares the uuid column with the customerUuid
    // argument.
    final String _sql = "UPDATE RoomCreditCardProductGraphQL SET newPointBalance = ?, newLifeTimeRewards = ?, newCycleBalance = ? WHERE uuid = ?";
    // Runs as a write inside a transaction, and the lambda's int result becomes the method's
    // return value.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int arguments widen to long without loss and read back unchanged through the (int)
        // cast in the read methods.
        _stmt.bindLong(_argIndex, amount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lifeTimeRewards);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cycleBalance);
        _argIndex = 4;
        // A null customerUuid binds NULL, so no row matches and the method returns 0.
        if (customerUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customerUuid);
        }
        // One step executes the UPDATE; no rows are produced.
        _stmt.step();
        // After the step the connection is asked for the number of rows that statement changed;
        // for example one matching row gives 1 and no match gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the product table in one write transaction; this statement names no
  // payment or transaction table.
  @Override
  public void deleteAll() {
    // No WHERE clause, so the whole product table is emptied.
    final String _sql = "DELETE FROM RoomCreditCardProductGraphQL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; an already empty table is not an error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: the converter this class uses is created directly in its own field, so
  // no converter class has to be supplied to it from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the payment rows whose productUuid equals that list's key,
  // using one IN query for up to 999 keys. It runs on the caller's connection and inside the
  // caller's transaction, and adds nothing to lists whose key has no payments.
  private void __fetchRelationshipRoomCreditCardPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardPaymentGraphQL(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomCreditCardPaymentGraphQL>> _map) {
    // The key set is the set of product uuids collected in the first pass.
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to load when the first pass found no non-null uuid.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // The map is cut into smaller maps and this method runs on each chunk; the true argument
      // marks the values as lists, and the loaded rows end up in the lists of the original map.
      RelationUtil.recursiveFetchArrayMap(_map, true, it -> {
        // Each recursive call handles a chunk small enough to take the plain path below.
        __fetchRelationshipRoomCreditCardPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardPaymentGraphQL(_connection, it);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list is built per call, sized to this map's keys.
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly in a fixed order, which is why the indices further down are
    // constants rather than name lookups.
    _stringBuilder.append("SELECT `uuid`,`productUuid`,`date`,`status`,`amount`,`amountDisplay`,`amountCents`,`origin`,`paymentMethod`,`confirmationID`,`paymentAccountLastFour`,`paymentAccountType`,`isBadPaymentAccount`,`paymentAccountBankName`,`paymentAccountRoutingNum` FROM `RoomCreditCardPaymentGraphQL` WHERE `productUuid` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // One placeholder per key; for example two product uuids give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is prepared on the caller's connection; it is closed in the finally below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Placeholders are numbered from 1.
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Keys are bound in the map's key-set order, which does not affect which rows IN matches.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The try covers the whole read, so the statement is closed even on the early return.
    try {
      // The key column is found by name; it is the second column of the SELECT, so this gives 1.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "productUuid");
      // If the result had no productUuid column, no row could be attached, so the method returns
      // with the lists unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant indices 0 to 14 match the positions in the SELECT list; reordering that list
      // without changing these constants would read the wrong columns.
      final int _columnIndexOfUuid = 0;
      final int _columnIndexOfProductUuid = 1;
      final int _columnIndexOfDate = 2;
      final int _columnIndexOfStatus = 3;
      final int _columnIndexOfAmount = 4;
      final int _columnIndexOfAmountDisplay = 5;
      final int _columnIndexOfAmountCents = 6;
      final int _columnIndexOfOrigin = 7;
      final int _columnIndexOfPaymentMethod = 8;
      final int _columnIndexOfConfirmationID = 9;
      final int _columnIndexOfPaymentAccountLastFour = 10;
      final int _columnIndexOfPaymentAccountType = 11;
      final int _columnIndexOfIsBadPaymentAccount = 12;
      final int _columnIndexOfPaymentAccountBankName = 13;
      final int _columnIndexOfPaymentAccountRoutingNum = 14;
      // Each result row is one payment; rows are processed in the order SQLite returns them.
      while (_stmt.step()) {
        final String _tmpKey;
        // The payment's productUuid decides which list it joins.
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // A payment with a NULL productUuid belongs to no product and is skipped.
        if (_tmpKey != null) {
          // Looks up the list for this product; keys are exact string matches.
          final ArrayList<RoomCreditCardPaymentGraphQL> _values = _map.get(_tmpKey);
          // A row whose key has no list in this map is skipped.
          if (_values != null) {
            final RoomCreditCardPaymentGraphQL _item_1;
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
            // amount is a nullable Double; NULL stays null instead of 0.0.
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
            // amountCents is read as a full 64-bit Long, unlike the int-cast counters of the
            // product table, so large cent values keep their exact value.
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
            // isBadPaymentAccount keeps null, false and true apart: NULL gives null, 0 gives false
            // and any other value gives true.
            final Boolean _tmpIsBadPaymentAccount;
            final Integer _tmp;
            if (_stmt.isNull(_columnIndexOfIsBadPaymentAccount)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsBadPaymentAccount));
            }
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
            // The payment is built with its 15 fields in the entity's positional order.
            _item_1 = new RoomCreditCardPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpDate,_tmpStatus,_tmpAmount,_tmpAmountDisplay,_tmpAmountCents,_tmpOrigin,_tmpPaymentMethod,_tmpConfirmationID,_tmpPaymentAccountLastFour,_tmpPaymentAccountType,_tmpIsBadPaymentAccount,_tmpPaymentAccountBankName,_tmpPaymentAccountRoutingNum);
            // Payments are appended in result order; with no ORDER BY, a product's payments come
            // back in whatever order SQLite returns them.
            _values.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, also on the early return when the key column is missing.
      _stmt.close();
    }
  }

  // Fills each list in the map with the transaction rows whose productUuid equals that list's key;
  // it follows the same steps as the payment loader, reading 26 columns per row.
  private void __fetchRelationshipRoomCreditCardTrxAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardTrx(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomCreditCardTrx>> _map) {
    // Keys are the product uuids collected in the first pass.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no product had a uuid, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Chunks of the map are passed back into this method, and their loaded rows land in the
      // original lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, it -> {
        __fetchRelationshipRoomCreditCardTrxAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomCreditCardTrx(_connection, it);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list is sized to this map's keys.
    final StringBuilder _stringBuilder = new StringBuilder();
    // Twenty-six columns in a fixed order; the constants below are their positions, with
    // productUuid again at index 1.
    _stringBuilder.append("SELECT `uuid`,`productUuid`,`type`,`subType`,`idempotentKey`,`amountInCents`,`amountInCentsConsidered`,`amountInCentsFees`,`state`,`trxDateTime`,`postedDateTime`,`display`,`iconUrl`,`category`,`merchantName`,`merchantAddress`,`merchantAddress2`,`merchantLat`,`merchantLong`,`merchantCity`,`merchantState`,`merchantCountry`,`merchantPhone`,`merchantEmail`,`merchantCategory`,`bankName` FROM `RoomCreditCardTrx` WHERE `productUuid` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Prepared on the caller's connection and closed in the finally below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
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
      // The key column is looked up by name and gives 1 for this SELECT list.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "productUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant indices 0 to 25 follow the SELECT list; they must be kept in step with it.
      final int _columnIndexOfUuid = 0;
      final int _columnIndexOfProductUuid = 1;
      final int _columnIndexOfType = 2;
      final int _columnIndexOfSubType = 3;
      final int _columnIndexOfIdempotentKey = 4;
      final int _columnIndexOfAmountInCents = 5;
      final int _columnIndexOfAmountInCentsConsidered = 6;
      final int _columnIndexOfAmountInCentsFees = 7;
      final int _columnIndexOfState = 8;
      final int _columnIndexOfTrxDateTime = 9;
      final int _columnIndexOfPostedDateTime = 10;
      final int _columnIndexOfDisplay = 11;
      final int _columnIndexOfIconUrl = 12;
      final int _columnIndexOfCategory = 13;
      final int _columnIndexOfMerchantName = 14;
      final int _columnIndexOfMerchantAddress = 15;
      final int _columnIndexOfMerchantAddress2 = 16;
      final int _columnIndexOfMerchantLat = 17;
      final int _columnIndexOfMerchantLong = 18;
      final int _columnIndexOfMerchantCity = 19;
      final int _columnIndexOfMerchantState = 20;
      final int _columnIndexOfMerchantCountry = 21;
      final int _columnIndexOfMerchantPhone = 22;
      final int _columnIndexOfMerchantEmail = 23;
      final int _columnIndexOfMerchantCategory = 24;
      final int _columnIndexOfBankName = 25;
      // Each result row is one transaction, appended to its product's list in result order.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // A NULL productUuid matches no product and the row is skipped.
        if (_tmpKey != null) {
          // Rows whose key has no list in this map are ignored.
          final ArrayList<RoomCreditCardTrx> _values = _map.get(_tmpKey);
          if (_values != null) {
            final RoomCreditCardTrx _item_1;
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
            // The cent amounts are 64-bit Longs, so no int truncation applies to them.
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
            // trxDateTime is stored as an integer timestamp and read as a nullable Long first.
            final Long _tmpTrxDateTime;
            if (_stmt.isNull(_columnIndexOfTrxDateTime)) {
              _tmpTrxDateTime = null;
            } else {
              _tmpTrxDateTime = _stmt.getLong(_columnIndexOfTrxDateTime);
            }
            // The shared converter turns the Long into a Date; a NULL column passes null to it.
            final Date _tmpTrxDateTime_1 = __graphQLDBConverters.fromTimestamp(_tmpTrxDateTime);
            final Long _tmpPostedDateTime;
            if (_stmt.isNull(_columnIndexOfPostedDateTime)) {
              _tmpPostedDateTime = null;
            } else {
              _tmpPostedDateTime = _stmt.getLong(_columnIndexOfPostedDateTime);
            }
            // postedDateTime follows the same conversion as trxDateTime.
            final Date _tmpPostedDateTime_1 = __graphQLDBConverters.fromTimestamp(_tmpPostedDateTime);
            // display is a nullable flag with three states: NULL gives null, 0 gives false,
            // anything else true.
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_stmt.isNull(_columnIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_columnIndexOfDisplay));
            }
            if (_tmp == null) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _tmp != 0;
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
            // Latitude and longitude are REAL and stay null when absent instead of defaulting to
            // 0.0, so a real coordinate of 0 and a missing one remain distinct.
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
            // All 26 values are passed positionally in the entity's constructor order.
            _item_1 = new RoomCreditCardTrx(_tmpUuid,_tmpProductUuid,_tmpType,_tmpSubType,_tmpIdempotentKey,_tmpAmountInCents,_tmpAmountInCentsConsidered,_tmpAmountInCentsFees,_tmpState,_tmpTrxDateTime_1,_tmpPostedDateTime_1,_tmpDisplay,_tmpIconUrl,_tmpCategory,_tmpMerchantName,_tmpMerchantAddress,_tmpMerchantAddress2,_tmpMerchantLat,_tmpMerchantLong,_tmpMerchantCity,_tmpMerchantState,_tmpMerchantCountry,_tmpMerchantPhone,_tmpMerchantEmail,_tmpMerchantCategory,_tmpBankName);
            // The transaction joins the list that getProductAndPaymentsByUuid later attaches to
            // the matching product.
            _values.add(_item_1);
          }
        }
      }
    } finally {
      // Released in finally, including on the early return for a missing key column.
      _stmt.close();
    }
  }
}
