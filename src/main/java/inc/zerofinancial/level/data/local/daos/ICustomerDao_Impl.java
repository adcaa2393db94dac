/*
 * Stores and loads customer rows in the local SQLite `RoomCustomer` table and turns each row into
 * a `RoomCustomer` object and back again, using 57 columns in one fixed order. Inserts, deletes
 * and full-row updates go through three adapters built once in the constructor. Queries and the
 * overdraft update prepare their own statements. Each public method runs its work inside
 * `DBUtil.performBlocking` on a connection that the database supplies.
 * `getAllCustomersWithAccounts` makes two passes over the same statement. The first pass gathers
 * customer keys, then one IN query per account table fills the account lists, and the second pass
 * builds the combined objects. Enum columns are stored as constant names by private switch
 * helpers, and date columns go through the shared converter object.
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
import inc.zerofinancial.level.data.local.entities.RoomCustomer;
import inc.zerofinancial.level.data.local.entities.RoomCustomerWithCheckingAndCreditAccounts;
import inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount;
import inc.zerofinancial.level.data.local.entities.RoomZeroCreditAccount;
import inc.zerofinancial.level.data.local.enums.CardLevel;
import inc.zerofinancial.level.data.local.enums.IdScanState;
import inc.zerofinancial.level.data.local.enums.OverdraftStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * DAO implementation for `ICustomerDao`. Every public method blocks the calling thread until its
 * database work finishes. Instances hold no per-call state, so the three adapters and the
 * converter are reused across calls. Changing a column here means changing the insert SQL, both
 * bind methods, both readers and the `RoomCustomer` constructor call together, because they all
 * depend on the same column order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ICustomerDao_Impl implements ICustomerDao {
  // Database whose connections `DBUtil.performBlocking` borrows for every public method. It is
  // also where the adapters below run their statements.
  private final RoomDatabase __db;

  // Converter shared by every read and write path in this class. It turns `Date` values into
  // `Long` column values and back for `created`, `overdraftStatusLastUpdated`, the overdraft
  // update argument and the credit account `paymentDueDate`.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  // Adapter used by `insert` and `insertAll`. Its SQL and its bind order must list the same 57
  // columns in the same sequence, or values would land in the wrong columns.
  private final EntityInsertAdapter<RoomCustomer> __insertAdapterOfRoomCustomer;

  // Adapter used by `delete`. It matches rows by `customerUUID` alone, so the other fields of the
  // passed entity have no effect on which row is removed.
  private final EntityDeleteOrUpdateAdapter<RoomCustomer> __deleteAdapterOfRoomCustomer;

  // Adapter used by `update`. It rewrites every column of the row whose `customerUUID` equals the
  // entity's own `customerUUID`.
  private final EntityDeleteOrUpdateAdapter<RoomCustomer> __updateAdapterOfRoomCustomer;

  // Builds the three statement adapters once, so each write call only binds values into them. The
  // `RoomDatabase` passed in is kept for all later calls.
  public ICustomerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs `createQuery`, which gives the SQL text, with `bind`, which fills
    // the numbered placeholders from one entity. Placeholder N receives the Nth column in the
    // list.
    this.__insertAdapterOfRoomCustomer = new EntityInsertAdapter<RoomCustomer>() {
      @Override
      protected String createQuery() {
        // `INSERT OR REPLACE` means that inserting a customer whose key already exists replaces
        // the stored row instead of failing. `insert` therefore works as an upsert, keyed on the
        // same `customerUUID` the delete and update adapters match on.
        return "INSERT OR REPLACE INTO `RoomCustomer` (`userUUID`,`customerUUID`,`created`,`cardLevel`,`qualifiedReferrals`,`qualifiedSpend`,`referralBonusMaxedOut`,`referralShareLink`,`referralMaxCount`,`referralTotalCount`,`availableRewards`,`lifetimeRewards`,`eligibleRewards`,`isDSEEnabled`,`wasDSEEverEnabled`,`isDBCAEnabled`,`isCardLocked`,`remainingACHVerificationAttempts`,`dseCurrentPosition`,`ddaCurrentPosition`,`ddaAvailableBalance`,`ddaPendingDeposits`,`ddaTransferAvailability`,`ddaSingleWithdrawalLimit`,`ddaDailyWithdrawalLimit`,`ddaSinglePurchaseLimit`,`ddaDailyPurchaseLimit`,`ddaPurchaseBalance`,`ddaWithdrawalBalance`,`ddaDailyTransferLimit`,`ddaWeeklyTransferLimit`,`ddaMonthlyTransferLimit`,`ddaHoldPeriodDays`,`virtualSinglePurchaseLimit`,`virtualDailyPurchaseLimit`,`creditCurrentPosition`,`creditPaymentPosition`,`creditDefaultPaymentAmount`,`creditMinumumPayment`,`autopayIsEnabled`,`autopayAccountUUID`,`ddaAvailableRewards`,`ddaEarnedRewards`,`ddaRedeemedRewards`,`isStripeEnabled`,`isOnboardingGuideEnabled`,`activationGuideProgress`,`completedOnboardingSteps`,`totalOnboardingSteps`,`idScanStatus`,`idScanAttempts`,`isBenefitApplied`,`overdraftAmountInCents`,`overdraftCanEnroll`,`overdraftCanUnenroll`,`overdraftStatus`,`overdraftStatusLastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCustomer entity) {
        // Binding follows the column list exactly: index 1 is `userUUID`, 2 is `customerUUID`, and
        // so on up to 57. Each nullable reference field binds SQL NULL when absent, so the column
        // keeps a true NULL rather than a placeholder value.
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCustomerUUID());
        }
        // The created date is turned into a `Long` by the converter. When the converter returns
        // null, column 3 is stored as NULL rather than 0.
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The card level is bound with no null check. The enum helper switches on its argument, so
        // a null card level would raise `NullPointerException` there, and this field must be set
        // before writing.
        statement.bindText(4, __CardLevel_enumToString(entity.getCardLevel()));
        // Counts and amounts with primitive getters (referrals, spend, rewards) are bound straight
        // as integers. A primitive can never be null, so these columns never receive NULL from
        // this path.
        statement.bindLong(5, entity.getQualifiedReferrals());
        statement.bindLong(6, entity.getQualifiedSpend());
        if (entity.getReferralBonusMaxedOut() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getReferralBonusMaxedOut());
        }
        if (entity.getReferralShareLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReferralShareLink());
        }
        statement.bindLong(9, entity.getReferralMaxCount());
        statement.bindLong(10, entity.getReferralTotalCount());
        statement.bindLong(11, entity.getAvailableRewards());
        statement.bindLong(12, entity.getLifetimeRewards());
        statement.bindLong(13, entity.getEligibleRewards());
        // Boolean flags are stored as integers, 1 for true and 0 for false. The readers below turn
        // them back with `!= 0`.
        final int _tmp_1 = entity.isDSEEnabled() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.getWasDSEEverEnabled() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.isDBCAEnabled() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = entity.isCardLocked() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        // The attempts count is a primitive `int`. It widens to long for binding, so a value such
        // as 3 is stored as 3 with no conversion step.
        statement.bindLong(18, entity.getRemainingACHVerificationAttempts());
        // The limit and balance fields from here through column 39 are nullable `Long` values.
        // Each one gets its own null check, so a missing limit stays NULL and is not confused with
        // a limit of 0.
        if (entity.getDseCurrentPosition() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDseCurrentPosition());
        }
        if (entity.getDdaCurrentPosition() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDdaCurrentPosition());
        }
        if (entity.getDdaAvailableBalance() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDdaAvailableBalance());
        }
        if (entity.getDdaPendingDeposits() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDdaPendingDeposits());
        }
        if (entity.getDdaTransferAvailability() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getDdaTransferAvailability());
        }
        if (entity.getDdaSingleWithdrawalLimit() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getDdaSingleWithdrawalLimit());
        }
        if (entity.getDdaDailyWithdrawalLimit() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDdaDailyWithdrawalLimit());
        }
        if (entity.getDdaSinglePurchaseLimit() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDdaSinglePurchaseLimit());
        }
        if (entity.getDdaDailyPurchaseLimit() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getDdaDailyPurchaseLimit());
        }
        if (entity.getDdaPurchaseBalance() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getDdaPurchaseBalance());
        }
        if (entity.getDdaWithdrawalBalance() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDdaWithdrawalBalance());
        }
        if (entity.getDdaDailyTransferLimit() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getDdaDailyTransferLimit());
        }
        if (entity.getDdaWeeklyTransferLimit() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getDdaWeeklyTransferLimit());
        }
        if (entity.getDdaMonthlyTransferLimit() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getDdaMonthlyTransferLimit());
        }
        if (entity.getDdaHoldPeriodDays() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDdaHoldPeriodDays());
        }
        if (entity.getVirtualSinglePurchaseLimit() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getVirtualSinglePurchaseLimit());
        }
        if (entity.getVirtualDailyPurchaseLimit() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getVirtualDailyPurchaseLimit());
        }
        if (entity.getCreditCurrentPosition() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getCreditCurrentPosition());
        }
        if (entity.getCreditPaymentPosition() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCreditPaymentPosition());
        }
        if (entity.getCreditDefaultPaymentAmount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getCreditDefaultPaymentAmount());
        }
        if (entity.getCreditMinumumPayment() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCreditMinumumPayment());
        }
        // The autopay flag is a primitive boolean and is stored as 1 or 0. The autopay account id
        // beside it stays nullable text.
        final int _tmp_5 = entity.getAutopayIsEnabled() ? 1 : 0;
        statement.bindLong(40, _tmp_5);
        if (entity.getAutopayAccountUUID() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getAutopayAccountUUID());
        }
        statement.bindLong(42, entity.getDdaAvailableRewards());
        statement.bindLong(43, entity.getDdaEarnedRewards());
        statement.bindLong(44, entity.getDdaRedeemedRewards());
        final int _tmp_6 = entity.isStripeEnabled() ? 1 : 0;
        statement.bindLong(45, _tmp_6);
        // Nullable `Boolean` is stored three ways: null becomes NULL, true becomes 1 and false
        // becomes 0. This keeps "unknown" apart from "false" when the row is read back.
        final Integer _tmp_7 = entity.isOnboardingGuideEnabled() == null ? null : (entity.isOnboardingGuideEnabled() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_7);
        }
        if (entity.getActivationGuideProgress() == null) {
          statement.bindNull(47);
        } else {
          // The progress value is widened from `Float` to double for binding, because the
          // statement only offers a double binder. The reader narrows it back with a `(float)`
          // cast, so a value such as 0.5f comes back unchanged.
          statement.bindDouble(47, entity.getActivationGuideProgress());
        }
        if (entity.getCompletedOnboardingSteps() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getCompletedOnboardingSteps());
        }
        if (entity.getTotalOnboardingSteps() == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, entity.getTotalOnboardingSteps());
        }
        if (entity.getIdScanStatus() == null) {
          statement.bindNull(50);
        } else {
          // The ID scan state is stored as its constant name, for example `IN_PROGRESS`, and only
          // when it is non-null. A null state leaves column 50 NULL instead of reaching the enum
          // helper.
          statement.bindText(50, __IdScanState_enumToString(entity.getIdScanStatus()));
        }
        if (entity.getIdScanAttempts() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.getIdScanAttempts());
        }
        final Integer _tmp_8 = entity.isBenefitApplied() == null ? null : (entity.isBenefitApplied() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp_8);
        }
        // The overdraft amount is a primitive count in cents and is always bound. Index 53 must
        // stay in step with `overdraftAmountInCents` in the column list.
        statement.bindLong(53, entity.getOverdraftAmountInCents());
        final int _tmp_9 = entity.getOverdraftCanEnroll() ? 1 : 0;
        statement.bindLong(54, _tmp_9);
        final int _tmp_10 = entity.getOverdraftCanUnenroll() ? 1 : 0;
        statement.bindLong(55, _tmp_10);
        if (entity.getOverdraftStatus() == null) {
          statement.bindNull(56);
        } else {
          // The overdraft status goes through its enum helper only when it is present. A null
          // status becomes a NULL column, which the readers map back to a null status.
          statement.bindText(56, __OverdraftStatus_enumToString(entity.getOverdraftStatus()));
        }
        // The last-updated date uses the same converter as `created`. A null converter result
        // becomes NULL in column 57, the last column of the insert.
        final Long _tmp_11 = __graphQLDBConverters.dateToTimestamp(entity.getOverdraftStatusLastUpdated());
        if (_tmp_11 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_11);
        }
      }
    };
    // The delete adapter binds a single value, the customer key, into the WHERE clause.
    this.__deleteAdapterOfRoomCustomer = new EntityDeleteOrUpdateAdapter<RoomCustomer>() {
      @Override
      protected String createQuery() {
        // Deletes at most the rows whose `customerUUID` equals the bound value. If no row matches,
        // the statement changes nothing and raises no error.
        return "DELETE FROM `RoomCustomer` WHERE `customerUUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCustomer entity) {
        // A null key is bound as SQL NULL. Because `= NULL` is never true in SQL, deleting an
        // entity with no `customerUUID` removes no rows.
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCustomerUUID());
        }
      }
    };
    // The update adapter binds all 57 columns in insert order, then binds the key a second time
    // for the WHERE clause.
    this.__updateAdapterOfRoomCustomer = new EntityDeleteOrUpdateAdapter<RoomCustomer>() {
      @Override
      protected String createQuery() {
        // `UPDATE OR ABORT` stops this statement if a constraint is violated, such as a clash on a
        // unique column. The row is located by `customerUUID`, and the same key is also written
        // back into the SET list.
        return "UPDATE OR ABORT `RoomCustomer` SET `userUUID` = ?,`customerUUID` = ?,`created` = ?,`cardLevel` = ?,`qualifiedReferrals` = ?,`qualifiedSpend` = ?,`referralBonusMaxedOut` = ?,`referralShareLink` = ?,`referralMaxCount` = ?,`referralTotalCount` = ?,`availableRewards` = ?,`lifetimeRewards` = ?,`eligibleRewards` = ?,`isDSEEnabled` = ?,`wasDSEEverEnabled` = ?,`isDBCAEnabled` = ?,`isCardLocked` = ?,`remainingACHVerificationAttempts` = ?,`dseCurrentPosition` = ?,`ddaCurrentPosition` = ?,`ddaAvailableBalance` = ?,`ddaPendingDeposits` = ?,`ddaTransferAvailability` = ?,`ddaSingleWithdrawalLimit` = ?,`ddaDailyWithdrawalLimit` = ?,`ddaSinglePurchaseLimit` = ?,`ddaDailyPurchaseLimit` = ?,`ddaPurchaseBalance` = ?,`ddaWithdrawalBalance` = ?,`ddaDailyTransferLimit` = ?,`ddaWeeklyTransferLimit` = ?,`ddaMonthlyTransferLimit` = ?,`ddaHoldPeriodDays` = ?,`virtualSinglePurchaseLimit` = ?,`virtualDailyPurchaseLimit` = ?,`creditCurrentPosition` = ?,`creditPaymentPosition` = ?,`creditDefaultPaymentAmount` = ?,`creditMinumumPayment` = ?,`autopayIsEnabled` = ?,`autopayAccountUUID` = ?,`ddaAvailableRewards` = ?,`ddaEarnedRewards` = ?,`ddaRedeemedRewards` = ?,`isStripeEnabled` = ?,`isOnboardingGuideEnabled` = ?,`activationGuideProgress` = ?,`completedOnboardingSteps` = ?,`totalOnboardingSteps` = ?,`idScanStatus` = ?,`idScanAttempts` = ?,`isBenefitApplied` = ?,`overdraftAmountInCents` = ?,`overdraftCanEnroll` = ?,`overdraftCanUnenroll` = ?,`overdraftStatus` = ?,`overdraftStatusLastUpdated` = ? WHERE `customerUUID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomCustomer entity) {
        // Indices 1 to 57 repeat the insert adapter's binding exactly. A column added to one
        // adapter must be added to the other at the same index.
        if (entity.getUserUUID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserUUID());
        }
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCustomerUUID());
        }
        final Long _tmp = __graphQLDBConverters.dateToTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindText(4, __CardLevel_enumToString(entity.getCardLevel()));
        statement.bindLong(5, entity.getQualifiedReferrals());
        statement.bindLong(6, entity.getQualifiedSpend());
        if (entity.getReferralBonusMaxedOut() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getReferralBonusMaxedOut());
        }
        if (entity.getReferralShareLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReferralShareLink());
        }
        statement.bindLong(9, entity.getReferralMaxCount());
        statement.bindLong(10, entity.getReferralTotalCount());
        statement.bindLong(11, entity.getAvailableRewards());
        statement.bindLong(12, entity.getLifetimeRewards());
        statement.bindLong(13, entity.getEligibleRewards());
        final int _tmp_1 = entity.isDSEEnabled() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.getWasDSEEverEnabled() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.isDBCAEnabled() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = entity.isCardLocked() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        statement.bindLong(18, entity.getRemainingACHVerificationAttempts());
        if (entity.getDseCurrentPosition() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDseCurrentPosition());
        }
        if (entity.getDdaCurrentPosition() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDdaCurrentPosition());
        }
        if (entity.getDdaAvailableBalance() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDdaAvailableBalance());
        }
        if (entity.getDdaPendingDeposits() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDdaPendingDeposits());
        }
        if (entity.getDdaTransferAvailability() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getDdaTransferAvailability());
        }
        if (entity.getDdaSingleWithdrawalLimit() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getDdaSingleWithdrawalLimit());
        }
        if (entity.getDdaDailyWithdrawalLimit() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDdaDailyWithdrawalLimit());
        }
        if (entity.getDdaSinglePurchaseLimit() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDdaSinglePurchaseLimit());
        }
        if (entity.getDdaDailyPurchaseLimit() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getDdaDailyPurchaseLimit());
        }
        if (entity.getDdaPurchaseBalance() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getDdaPurchaseBalance());
        }
        if (entity.getDdaWithdrawalBalance() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDdaWithdrawalBalance());
        }
        if (entity.getDdaDailyTransferLimit() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getDdaDailyTransferLimit());
        }
        if (entity.getDdaWeeklyTransferLimit() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getDdaWeeklyTransferLimit());
        }
        if (entity.getDdaMonthlyTransferLimit() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getDdaMonthlyTransferLimit());
        }
        if (entity.getDdaHoldPeriodDays() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDdaHoldPeriodDays());
        }
        if (entity.getVirtualSinglePurchaseLimit() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getVirtualSinglePurchaseLimit());
        }
        if (entity.getVirtualDailyPurchaseLimit() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getVirtualDailyPurchaseLimit());
        }
        if (entity.getCreditCurrentPosition() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getCreditCurrentPosition());
        }
        if (entity.getCreditPaymentPosition() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCreditPaymentPosition());
        }
        if (entity.getCreditDefaultPaymentAmount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getCreditDefaultPaymentAmount());
        }
        if (entity.getCreditMinumumPayment() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCreditMinumumPayment());
        }
        final int _tmp_5 = entity.getAutopayIsEnabled() ? 1 : 0;
        statement.bindLong(40, _tmp_5);
        if (entity.getAutopayAccountUUID() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getAutopayAccountUUID());
        }
        statement.bindLong(42, entity.getDdaAvailableRewards());
        statement.bindLong(43, entity.getDdaEarnedRewards());
        statement.bindLong(44, entity.getDdaRedeemedRewards());
        final int _tmp_6 = entity.isStripeEnabled() ? 1 : 0;
        statement.bindLong(45, _tmp_6);
        final Integer _tmp_7 = entity.isOnboardingGuideEnabled() == null ? null : (entity.isOnboardingGuideEnabled() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_7);
        }
        if (entity.getActivationGuideProgress() == null) {
          statement.bindNull(47);
        } else {
          statement.bindDouble(47, entity.getActivationGuideProgress());
        }
        if (entity.getCompletedOnboardingSteps() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getCompletedOnboardingSteps());
        }
        if (entity.getTotalOnboardingSteps() == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, entity.getTotalOnboardingSteps());
        }
        if (entity.getIdScanStatus() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, __IdScanState_enumToString(entity.getIdScanStatus()));
        }
        if (entity.getIdScanAttempts() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.getIdScanAttempts());
        }
        final Integer _tmp_8 = entity.isBenefitApplied() == null ? null : (entity.isBenefitApplied() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp_8);
        }
        statement.bindLong(53, entity.getOverdraftAmountInCents());
        final int _tmp_9 = entity.getOverdraftCanEnroll() ? 1 : 0;
        statement.bindLong(54, _tmp_9);
        final int _tmp_10 = entity.getOverdraftCanUnenroll() ? 1 : 0;
        statement.bindLong(55, _tmp_10);
        if (entity.getOverdraftStatus() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, __OverdraftStatus_enumToString(entity.getOverdraftStatus()));
        }
        final Long _tmp_11 = __graphQLDBConverters.dateToTimestamp(entity.getOverdraftStatusLastUpdated());
        if (_tmp_11 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_11);
        }
        // Index 58 is the WHERE placeholder. It reuses the entity's own `customerUUID`, so an
        // update can never move a row to a different key. A null key matches no row.
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getCustomerUUID());
        }
      }
    };
  }

  // Runs the insert adapter inside a writable transaction (read-only flag false, transaction flag
  // true). It returns the row id that `insertAndReturnId` reports for the inserted or replacing
  // row.
  @Override
  public long insert(final RoomCustomer item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomCustomer.insertAndReturnId(_connection, item);
    });
  }

  // Inserts the whole list inside one transaction, so either all items are written or, if one
  // fails, none of them are. An empty list performs no inserts, and each item follows the same
  // replace-on-key rule as `insert`.
  @Override
  public void insertAll(final List<? extends RoomCustomer> items) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomCustomer.insert(_connection, items);
      return null;
    });
  }

  // Removes the stored row that has the item's `customerUUID`, inside a writable transaction. The
  // adapter's affected-row count is not passed back to the caller.
  @Override
  public void delete(final RoomCustomer item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomCustomer.handle(_connection, item);
      return null;
    });
  }

  // Rewrites the stored row that has the item's `customerUUID`. If no row has that key, nothing
  // changes and no row is inserted, unlike `insert`.
  @Override
  public void update(final RoomCustomer item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomCustomer.handle(_connection, item);
      return null;
    });
  }

  // Loads every customer row in one read-only call without a transaction. It returns a new list
  // with one `RoomCustomer` per row, and the list is empty when the table has no rows.
  @Override
  public List<RoomCustomer> getAllCustomers() {
    final String _sql = "SELECT * FROM RoomCustomer";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the row loop. Lookups fail at once
        // if the table lacks any expected column, rather than misreading data later.
        final int _columnIndexOfUserUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUUID");
        final int _columnIndexOfCustomerUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUUID");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfCardLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardLevel");
        final int _columnIndexOfQualifiedReferrals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualifiedReferrals");
        final int _columnIndexOfQualifiedSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualifiedSpend");
        final int _columnIndexOfReferralBonusMaxedOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralBonusMaxedOut");
        final int _columnIndexOfReferralShareLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralShareLink");
        final int _columnIndexOfReferralMaxCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralMaxCount");
        final int _columnIndexOfReferralTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralTotalCount");
        final int _columnIndexOfAvailableRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableRewards");
        final int _columnIndexOfLifetimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lifetimeRewards");
        final int _columnIndexOfEligibleRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleRewards");
        final int _columnIndexOfIsDSEEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDSEEnabled");
        final int _columnIndexOfWasDSEEverEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasDSEEverEnabled");
        final int _columnIndexOfIsDBCAEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDBCAEnabled");
        final int _columnIndexOfIsCardLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardLocked");
        final int _columnIndexOfRemainingACHVerificationAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainingACHVerificationAttempts");
        final int _columnIndexOfDseCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dseCurrentPosition");
        final int _columnIndexOfDdaCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaCurrentPosition");
        final int _columnIndexOfDdaAvailableBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaAvailableBalance");
        final int _columnIndexOfDdaPendingDeposits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaPendingDeposits");
        final int _columnIndexOfDdaTransferAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaTransferAvailability");
        final int _columnIndexOfDdaSingleWithdrawalLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaSingleWithdrawalLimit");
        final int _columnIndexOfDdaDailyWithdrawalLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaDailyWithdrawalLimit");
        final int _columnIndexOfDdaSinglePurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaSinglePurchaseLimit");
        final int _columnIndexOfDdaDailyPurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaDailyPurchaseLimit");
        final int _columnIndexOfDdaPurchaseBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaPurchaseBalance");
        final int _columnIndexOfDdaWithdrawalBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaWithdrawalBalance");
        final int _columnIndexOfDdaDailyTransferLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaDailyTransferLimit");
        final int _columnIndexOfDdaWeeklyTransferLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaWeeklyTransferLimit");
        final int _columnIndexOfDdaMonthlyTransferLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaMonthlyTransferLimit");
        final int _columnIndexOfDdaHoldPeriodDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaHoldPeriodDays");
        final int _columnIndexOfVirtualSinglePurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "virtualSinglePurchaseLimit");
        final int _columnIndexOfVirtualDailyPurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "virtualDailyPurchaseLimit");
        final int _columnIndexOfCreditCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCurrentPosition");
        final int _columnIndexOfCreditPaymentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPaymentPosition");
        final int _columnIndexOfCreditDefaultPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditDefaultPaymentAmount");
        final int _columnIndexOfCreditMinumumPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditMinumumPayment");
        final int _columnIndexOfAutopayIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayIsEnabled");
        final int _columnIndexOfAutopayAccountUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayAccountUUID");
        final int _columnIndexOfDdaAvailableRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaAvailableRewards");
        final int _columnIndexOfDdaEarnedRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaEarnedRewards");
        final int _columnIndexOfDdaRedeemedRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaRedeemedRewards");
        final int _columnIndexOfIsStripeEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isStripeEnabled");
        final int _columnIndexOfIsOnboardingGuideEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboardingGuideEnabled");
        final int _columnIndexOfActivationGuideProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationGuideProgress");
        final int _columnIndexOfCompletedOnboardingSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completedOnboardingSteps");
        final int _columnIndexOfTotalOnboardingSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalOnboardingSteps");
        final int _columnIndexOfIdScanStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idScanStatus");
        final int _columnIndexOfIdScanAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idScanAttempts");
        final int _columnIndexOfIsBenefitApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBenefitApplied");
        final int _columnIndexOfOverdraftAmountInCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftAmountInCents");
        final int _columnIndexOfOverdraftCanEnroll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftCanEnroll");
        final int _columnIndexOfOverdraftCanUnenroll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftCanUnenroll");
        final int _columnIndexOfOverdraftStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftStatus");
        final int _columnIndexOfOverdraftStatusLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftStatusLastUpdated");
        // Rows are added in the order the statement yields them. The `SELECT` has no `ORDER BY`,
        // so no particular order is promised.
        final List<RoomCustomer> _result = new ArrayList<RoomCustomer>();
        // Each `step()` moves to the next row and returns false after the last one. The loop body
        // therefore converts exactly one row per pass.
        while (_stmt.step()) {
          final RoomCustomer _item;
          final String _tmpUserUUID;
          if (_stmt.isNull(_columnIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _stmt.getText(_columnIndexOfUserUUID);
          }
          final String _tmpCustomerUUID;
          if (_stmt.isNull(_columnIndexOfCustomerUUID)) {
            _tmpCustomerUUID = null;
          } else {
            _tmpCustomerUUID = _stmt.getText(_columnIndexOfCustomerUUID);
          }
          final Long _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          }
          // The stored timestamp becomes a `Date` through the converter. A NULL column is passed
          // to it as a null `Long`.
          final Date _tmp = __graphQLDBConverters.fromTimestamp(_tmpCreated);
          final CardLevel _tmpCardLevel;
          // The card level is read without a null check and turned into its enum by name. Text
          // that names no known constant makes `__CardLevel_stringToEnum` throw
          // `IllegalArgumentException`, which ends the whole query.
          _tmpCardLevel = __CardLevel_stringToEnum(_stmt.getText(_columnIndexOfCardLevel));
          final long _tmpQualifiedReferrals;
          _tmpQualifiedReferrals = _stmt.getLong(_columnIndexOfQualifiedReferrals);
          final long _tmpQualifiedSpend;
          _tmpQualifiedSpend = _stmt.getLong(_columnIndexOfQualifiedSpend);
          final String _tmpReferralBonusMaxedOut;
          if (_stmt.isNull(_columnIndexOfReferralBonusMaxedOut)) {
            _tmpReferralBonusMaxedOut = null;
          } else {
            _tmpReferralBonusMaxedOut = _stmt.getText(_columnIndexOfReferralBonusMaxedOut);
          }
          final String _tmpReferralShareLink;
          if (_stmt.isNull(_columnIndexOfReferralShareLink)) {
            _tmpReferralShareLink = null;
          } else {
            _tmpReferralShareLink = _stmt.getText(_columnIndexOfReferralShareLink);
          }
          final int _tmpReferralMaxCount;
          // Integer columns held in Java `int` fields are read as long and narrowed with a cast.
          // Standard narrowing keeps the low 32 bits, so a stored 4294967297 would read as 1.
          _tmpReferralMaxCount = (int) (_stmt.getLong(_columnIndexOfReferralMaxCount));
          final int _tmpReferralTotalCount;
          _tmpReferralTotalCount = (int) (_stmt.getLong(_columnIndexOfReferralTotalCount));
          final long _tmpAvailableRewards;
          _tmpAvailableRewards = _stmt.getLong(_columnIndexOfAvailableRewards);
          final long _tmpLifetimeRewards;
          _tmpLifetimeRewards = _stmt.getLong(_columnIndexOfLifetimeRewards);
          final long _tmpEligibleRewards;
          _tmpEligibleRewards = _stmt.getLong(_columnIndexOfEligibleRewards);
          final boolean _tmpIsDSEEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDSEEnabled));
          // Any non-zero stored value counts as true. For example, 1 and 2 both read as true and
          // only 0 reads as false, which matches the 1/0 the binders write.
          _tmpIsDSEEnabled = _tmp_1 != 0;
          final boolean _tmpWasDSEEverEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfWasDSEEverEnabled));
          _tmpWasDSEEverEnabled = _tmp_2 != 0;
          final boolean _tmpIsDBCAEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDBCAEnabled));
          _tmpIsDBCAEnabled = _tmp_3 != 0;
          final boolean _tmpIsCardLocked;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsCardLocked));
          _tmpIsCardLocked = _tmp_4 != 0;
          final int _tmpRemainingACHVerificationAttempts;
          _tmpRemainingACHVerificationAttempts = (int) (_stmt.getLong(_columnIndexOfRemainingACHVerificationAttempts));
          // Nullable `Long` columns check `isNull` first. A NULL stays null in the entity instead
          // of being read as 0, mirroring the null binding on the write side.
          final Long _tmpDseCurrentPosition;
          if (_stmt.isNull(_columnIndexOfDseCurrentPosition)) {
            _tmpDseCurrentPosition = null;
          } else {
            _tmpDseCurrentPosition = _stmt.getLong(_columnIndexOfDseCurrentPosition);
          }
          final Long _tmpDdaCurrentPosition;
          if (_stmt.isNull(_columnIndexOfDdaCurrentPosition)) {
            _tmpDdaCurrentPosition = null;
          } else {
            _tmpDdaCurrentPosition = _stmt.getLong(_columnIndexOfDdaCurrentPosition);
          }
          final Long _tmpDdaAvailableBalance;
          if (_stmt.isNull(_columnIndexOfDdaAvailableBalance)) {
            _tmpDdaAvailableBalance = null;
          } else {
            _tmpDdaAvailableBalance = _stmt.getLong(_columnIndexOfDdaAvailableBalance);
          }
          final Long _tmpDdaPendingDeposits;
          if (_stmt.isNull(_columnIndexOfDdaPendingDeposits)) {
            _tmpDdaPendingDeposits = null;
          } else {
            _tmpDdaPendingDeposits = _stmt.getLong(_columnIndexOfDdaPendingDeposits);
          }
          final Long _tmpDdaTransferAvailability;
          if (_stmt.isNull(_columnIndexOfDdaTransferAvailability)) {
            _tmpDdaTransferAvailability = null;
          } else {
            _tmpDdaTransferAvailability = _stmt.getLong(_columnIndexOfDdaTransferAvailability);
          }
          final Long _tmpDdaSingleWithdrawalLimit;
          if (_stmt.isNull(_columnIndexOfDdaSingleWithdrawalLimit)) {
            _tmpDdaSingleWithdrawalLimit = null;
          } else {
            _tmpDdaSingleWithdrawalLimit = _stmt.getLong(_columnIndexOfDdaSingleWithdrawalLimit);
          }
          final Long _tmpDdaDailyWithdrawalLimit;
          if (_stmt.isNull(_columnIndexOfDdaDailyWithdrawalLimit)) {
            _tmpDdaDailyWithdrawalLimit = null;
          } else {
            _tmpDdaDailyWithdrawalLimit = _stmt.getLong(_columnIndexOfDdaDailyWithdrawalLimit);
          }
          final Long _tmpDdaSinglePurchaseLimit;
          if (_stmt.isNull(_columnIndexOfDdaSinglePurchaseLimit)) {
            _tmpDdaSinglePurchaseLimit = null;
          } else {
            _tmpDdaSinglePurchaseLimit = _stmt.getLong(_columnIndexOfDdaSinglePurchaseLimit);
          }
          final Long _tmpDdaDailyPurchaseLimit;
          if (_stmt.isNull(_columnIndexOfDdaDailyPurchaseLimit)) {
            _tmpDdaDailyPurchaseLimit = null;
          } else {
            _tmpDdaDailyPurchaseLimit = _stmt.getLong(_columnIndexOfDdaDailyPurchaseLimit);
          }
          final Long _tmpDdaPurchaseBalance;
          if (_stmt.isNull(_columnIndexOfDdaPurchaseBalance)) {
            _tmpDdaPurchaseBalance = null;
          } else {
            _tmpDdaPurchaseBalance = _stmt.getLong(_columnIndexOfDdaPurchaseBalance);
          }
          final Long _tmpDdaWithdrawalBalance;
          if (_stmt.isNull(_columnIndexOfDdaWithdrawalBalance)) {
            _tmpDdaWithdrawalBalance = null;
          } else {
            _tmpDdaWithdrawalBalance = _stmt.getLong(_columnIndexOfDdaWithdrawalBalance);
          }
          final Long _tmpDdaDailyTransferLimit;
          if (_stmt.isNull(_columnIndexOfDdaDailyTransferLimit)) {
            _tmpDdaDailyTransferLimit = null;
          } else {
            _tmpDdaDailyTransferLimit = _stmt.getLong(_columnIndexOfDdaDailyTransferLimit);
          }
          final Long _tmpDdaWeeklyTransferLimit;
          if (_stmt.isNull(_columnIndexOfDdaWeeklyTransferLimit)) {
            _tmpDdaWeeklyTransferLimit = null;
          } else {
            _tmpDdaWeeklyTransferLimit = _stmt.getLong(_columnIndexOfDdaWeeklyTransferLimit);
          }
          final Long _tmpDdaMonthlyTransferLimit;
          if (_stmt.isNull(_columnIndexOfDdaMonthlyTransferLimit)) {
            _tmpDdaMonthlyTransferLimit = null;
          } else {
            _tmpDdaMonthlyTransferLimit = _stmt.getLong(_columnIndexOfDdaMonthlyTransferLimit);
          }
          final Long _tmpDdaHoldPeriodDays;
          if (_stmt.isNull(_columnIndexOfDdaHoldPeriodDays)) {
            _tmpDdaHoldPeriodDays = null;
          } else {
            _tmpDdaHoldPeriodDays = _stmt.getLong(_columnIndexOfDdaHoldPeriodDays);
          }
          final Long _tmpVirtualSinglePurchaseLimit;
          if (_stmt.isNull(_columnIndexOfVirtualSinglePurchaseLimit)) {
            _tmpVirtualSinglePurchaseLimit = null;
          } else {
            _tmpVirtualSinglePurchaseLimit = _stmt.getLong(_columnIndexOfVirtualSinglePurchaseLimit);
          }
          final Long _tmpVirtualDailyPurchaseLimit;
          if (_stmt.isNull(_columnIndexOfVirtualDailyPurchaseLimit)) {
            _tmpVirtualDailyPurchaseLimit = null;
          } else {
            _tmpVirtualDailyPurchaseLimit = _stmt.getLong(_columnIndexOfVirtualDailyPurchaseLimit);
          }
          final Long _tmpCreditCurrentPosition;
          if (_stmt.isNull(_columnIndexOfCreditCurrentPosition)) {
            _tmpCreditCurrentPosition = null;
          } else {
            _tmpCreditCurrentPosition = _stmt.getLong(_columnIndexOfCreditCurrentPosition);
          }
          final Long _tmpCreditPaymentPosition;
          if (_stmt.isNull(_columnIndexOfCreditPaymentPosition)) {
            _tmpCreditPaymentPosition = null;
          } else {
            _tmpCreditPaymentPosition = _stmt.getLong(_columnIndexOfCreditPaymentPosition);
          }
          final Long _tmpCreditDefaultPaymentAmount;
          if (_stmt.isNull(_columnIndexOfCreditDefaultPaymentAmount)) {
            _tmpCreditDefaultPaymentAmount = null;
          } else {
            _tmpCreditDefaultPaymentAmount = _stmt.getLong(_columnIndexOfCreditDefaultPaymentAmount);
          }
          final Long _tmpCreditMinumumPayment;
          if (_stmt.isNull(_columnIndexOfCreditMinumumPayment)) {
            _tmpCreditMinumumPayment = null;
          } else {
            _tmpCreditMinumumPayment = _stmt.getLong(_columnIndexOfCreditMinumumPayment);
          }
          final boolean _tmpAutopayIsEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAutopayIsEnabled));
          _tmpAutopayIsEnabled = _tmp_5 != 0;
          final String _tmpAutopayAccountUUID;
          if (_stmt.isNull(_columnIndexOfAutopayAccountUUID)) {
            _tmpAutopayAccountUUID = null;
          } else {
            _tmpAutopayAccountUUID = _stmt.getText(_columnIndexOfAutopayAccountUUID);
          }
          final long _tmpDdaAvailableRewards;
          _tmpDdaAvailableRewards = _stmt.getLong(_columnIndexOfDdaAvailableRewards);
          final long _tmpDdaEarnedRewards;
          _tmpDdaEarnedRewards = _stmt.getLong(_columnIndexOfDdaEarnedRewards);
          final long _tmpDdaRedeemedRewards;
          _tmpDdaRedeemedRewards = _stmt.getLong(_columnIndexOfDdaRedeemedRewards);
          final boolean _tmpIsStripeEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsStripeEnabled));
          _tmpIsStripeEnabled = _tmp_6 != 0;
          final Boolean _tmpIsOnboardingGuideEnabled;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfIsOnboardingGuideEnabled)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsOnboardingGuideEnabled));
          }
          // Rebuilds the three-state flag: NULL gives null, 0 gives false, and any other value
          // gives true.
          _tmpIsOnboardingGuideEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
          final Float _tmpActivationGuideProgress;
          if (_stmt.isNull(_columnIndexOfActivationGuideProgress)) {
            _tmpActivationGuideProgress = null;
          } else {
            // The progress column is read as double and narrowed to float, reversing the widening
            // done when it was bound.
            _tmpActivationGuideProgress = (float) (_stmt.getDouble(_columnIndexOfActivationGuideProgress));
          }
          final Integer _tmpCompletedOnboardingSteps;
          if (_stmt.isNull(_columnIndexOfCompletedOnboardingSteps)) {
            _tmpCompletedOnboardingSteps = null;
          } else {
            _tmpCompletedOnboardingSteps = (int) (_stmt.getLong(_columnIndexOfCompletedOnboardingSteps));
          }
          final Integer _tmpTotalOnboardingSteps;
          if (_stmt.isNull(_columnIndexOfTotalOnboardingSteps)) {
            _tmpTotalOnboardingSteps = null;
          } else {
            _tmpTotalOnboardingSteps = (int) (_stmt.getLong(_columnIndexOfTotalOnboardingSteps));
          }
          final IdScanState _tmpIdScanStatus;
          if (_stmt.isNull(_columnIndexOfIdScanStatus)) {
            _tmpIdScanStatus = null;
          } else {
            // The ID scan state is converted only when the column is not NULL. Unknown text throws
            // `IllegalArgumentException` from the helper.
            _tmpIdScanStatus = __IdScanState_stringToEnum(_stmt.getText(_columnIndexOfIdScanStatus));
          }
          final Integer _tmpIdScanAttempts;
          if (_stmt.isNull(_columnIndexOfIdScanAttempts)) {
            _tmpIdScanAttempts = null;
          } else {
            _tmpIdScanAttempts = (int) (_stmt.getLong(_columnIndexOfIdScanAttempts));
          }
          final Boolean _tmpIsBenefitApplied;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfIsBenefitApplied)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsBenefitApplied));
          }
          _tmpIsBenefitApplied = _tmp_8 == null ? null : _tmp_8 != 0;
          final long _tmpOverdraftAmountInCents;
          _tmpOverdraftAmountInCents = _stmt.getLong(_columnIndexOfOverdraftAmountInCents);
          final boolean _tmpOverdraftCanEnroll;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfOverdraftCanEnroll));
          _tmpOverdraftCanEnroll = _tmp_9 != 0;
          final boolean _tmpOverdraftCanUnenroll;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfOverdraftCanUnenroll));
          _tmpOverdraftCanUnenroll = _tmp_10 != 0;
          final OverdraftStatus _tmpOverdraftStatus;
          if (_stmt.isNull(_columnIndexOfOverdraftStatus)) {
            _tmpOverdraftStatus = null;
          } else {
            // The overdraft status is converted by name under the same rule: NULL gives null, a
            // known name gives its constant, and other text throws.
            _tmpOverdraftStatus = __OverdraftStatus_stringToEnum(_stmt.getText(_columnIndexOfOverdraftStatus));
          }
          final Long _tmpOverdraftStatusLastUpdated;
          if (_stmt.isNull(_columnIndexOfOverdraftStatusLastUpdated)) {
            _tmpOverdraftStatusLastUpdated = null;
          } else {
            _tmpOverdraftStatusLastUpdated = _stmt.getLong(_columnIndexOfOverdraftStatusLastUpdated);
          }
          final Date _tmp_11 = __graphQLDBConverters.fromTimestamp(_tmpOverdraftStatusLastUpdated);
          // Constructor arguments follow the same order as the column list. A field added to
          // `RoomCustomer` must be read above and placed here in the matching position.
          _item = new RoomCustomer(_tmpUserUUID,_tmpCustomerUUID,_tmp,_tmpCardLevel,_tmpQualifiedReferrals,_tmpQualifiedSpend,_tmpReferralBonusMaxedOut,_tmpReferralShareLink,_tmpReferralMaxCount,_tmpReferralTotalCount,_tmpAvailableRewards,_tmpLifetimeRewards,_tmpEligibleRewards,_tmpIsDSEEnabled,_tmpWasDSEEverEnabled,_tmpIsDBCAEnabled,_tmpIsCardLocked,_tmpRemainingACHVerificationAttempts,_tmpDseCurrentPosition,_tmpDdaCurrentPosition,_tmpDdaAvailableBalance,_tmpDdaPendingDeposits,_tmpDdaTransferAvailability,_tmpDdaSingleWithdrawalLimit,_tmpDdaDailyWithdrawalLimit,_tmpDdaSinglePurchaseLimit,_tmpDdaDailyPurchaseLimit,_tmpDdaPurchaseBalance,_tmpDdaWithdrawalBalance,_tmpDdaDailyTransferLimit,_tmpDdaWeeklyTransferLimit,_tmpDdaMonthlyTransferLimit,_tmpDdaHoldPeriodDays,_tmpVirtualSinglePurchaseLimit,_tmpVirtualDailyPurchaseLimit,_tmpCreditCurrentPosition,_tmpCreditPaymentPosition,_tmpCreditDefaultPaymentAmount,_tmpCreditMinumumPayment,_tmpAutopayIsEnabled,_tmpAutopayAccountUUID,_tmpDdaAvailableRewards,_tmpDdaEarnedRewards,_tmpDdaRedeemedRewards,_tmpIsStripeEnabled,_tmpIsOnboardingGuideEnabled,_tmpActivationGuideProgress,_tmpCompletedOnboardingSteps,_tmpTotalOnboardingSteps,_tmpIdScanStatus,_tmpIdScanAttempts,_tmpIsBenefitApplied,_tmpOverdraftAmountInCents,_tmpOverdraftCanEnroll,_tmpOverdraftCanUnenroll,_tmpOverdraftStatus,_tmp_11);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or an enum conversion throws partway
        // through the rows.
        _stmt.close();
      }
    });
  }

  // Loads every customer together with its credit and checking accounts. It runs read-only inside
  // a transaction, so the customer query and the two account queries see the same database state.
  @Override
  public List<RoomCustomerWithCheckingAndCreditAccounts> getAllCustomersWithAccounts() {
    final String _sql = "SELECT * FROM RoomCustomer";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same by-name column lookups as in `getAllCustomers`, done once so that both passes
        // over the statement can reuse them.
        final int _columnIndexOfUserUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUUID");
        final int _columnIndexOfCustomerUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUUID");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfCardLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardLevel");
        final int _columnIndexOfQualifiedReferrals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualifiedReferrals");
        final int _columnIndexOfQualifiedSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qualifiedSpend");
        final int _columnIndexOfReferralBonusMaxedOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralBonusMaxedOut");
        final int _columnIndexOfReferralShareLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralShareLink");
        final int _columnIndexOfReferralMaxCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralMaxCount");
        final int _columnIndexOfReferralTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referralTotalCount");
        final int _columnIndexOfAvailableRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableRewards");
        final int _columnIndexOfLifetimeRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lifetimeRewards");
        final int _columnIndexOfEligibleRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleRewards");
        final int _columnIndexOfIsDSEEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDSEEnabled");
        final int _columnIndexOfWasDSEEverEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasDSEEverEnabled");
        final int _columnIndexOfIsDBCAEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDBCAEnabled");
        final int _columnIndexOfIsCardLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCardLocked");
        final int _columnIndexOfRemainingACHVerificationAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainingACHVerificationAttempts");
        final int _columnIndexOfDseCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dseCurrentPosition");
        final int _columnIndexOfDdaCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaCurrentPosition");
        final int _columnIndexOfDdaAvailableBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaAvailableBalance");
        final int _columnIndexOfDdaPendingDeposits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaPendingDeposits");
        final int _columnIndexOfDdaTransferAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaTransferAvailability");
        final int _columnIndexOfDdaSingleWithdrawalLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaSingleWithdrawalLimit");
        final int _columnIndexOfDdaDailyWithdrawalLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaDailyWithdrawalLimit");
        final int _columnIndexOfDdaSinglePurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaSinglePurchaseLimit");
        final int _columnIndexOfDdaDailyPurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaDailyPurchaseLimit");
        final int _columnIndexOfDdaPurchaseBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaPurchaseBalance");
        final int _columnIndexOfDdaWithdrawalBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaWithdrawalBalance");
        final int _columnIndexOfDdaDailyTransferLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaDailyTransferLimit");
        final int _columnIndexOfDdaWeeklyTransferLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaWeeklyTransferLimit");
        final int _columnIndexOfDdaMonthlyTransferLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaMonthlyTransferLimit");
        final int _columnIndexOfDdaHoldPeriodDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaHoldPeriodDays");
        final int _columnIndexOfVirtualSinglePurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "virtualSinglePurchaseLimit");
        final int _columnIndexOfVirtualDailyPurchaseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "virtualDailyPurchaseLimit");
        final int _columnIndexOfCreditCurrentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCurrentPosition");
        final int _columnIndexOfCreditPaymentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPaymentPosition");
        final int _columnIndexOfCreditDefaultPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditDefaultPaymentAmount");
        final int _columnIndexOfCreditMinumumPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditMinumumPayment");
        final int _columnIndexOfAutopayIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayIsEnabled");
        final int _columnIndexOfAutopayAccountUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autopayAccountUUID");
        final int _columnIndexOfDdaAvailableRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaAvailableRewards");
        final int _columnIndexOfDdaEarnedRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaEarnedRewards");
        final int _columnIndexOfDdaRedeemedRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ddaRedeemedRewards");
        final int _columnIndexOfIsStripeEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isStripeEnabled");
        final int _columnIndexOfIsOnboardingGuideEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboardingGuideEnabled");
        final int _columnIndexOfActivationGuideProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationGuideProgress");
        final int _columnIndexOfCompletedOnboardingSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completedOnboardingSteps");
        final int _columnIndexOfTotalOnboardingSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalOnboardingSteps");
        final int _columnIndexOfIdScanStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idScanStatus");
        final int _columnIndexOfIdScanAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idScanAttempts");
        final int _columnIndexOfIsBenefitApplied = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBenefitApplied");
        final int _columnIndexOfOverdraftAmountInCents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftAmountInCents");
        final int _columnIndexOfOverdraftCanEnroll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftCanEnroll");
        final int _columnIndexOfOverdraftCanUnenroll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftCanUnenroll");
        final int _columnIndexOfOverdraftStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftStatus");
        final int _columnIndexOfOverdraftStatusLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overdraftStatusLastUpdated");
        // Two maps from customer key to account list are filled with empty lists in the first
        // pass. The fetch helpers then append matching accounts into those same list objects.
        final ArrayMap<String, ArrayList<RoomZeroCreditAccount>> _collectionCreditAccounts = new ArrayMap<String, ArrayList<RoomZeroCreditAccount>>();
        final ArrayMap<String, ArrayList<RoomZeroCheckingAccount>> _collectionCheckingAccounts = new ArrayMap<String, ArrayList<RoomZeroCheckingAccount>>();
        // The first pass only collects `customerUUID` keys and builds no entities. The account
        // queries need the complete key set before any customer can be paired with its lists.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCustomerUUID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCustomerUUID);
          }
          // Rows with a NULL `customerUUID` add no map entry. They receive fresh empty lists in
          // the second pass instead.
          if (_tmpKey != null) {
            // The `containsKey` guard means a key seen twice keeps its first list. Two rows with
            // the same `customerUUID` would therefore share one list object.
            if (!_collectionCreditAccounts.containsKey(_tmpKey)) {
              _collectionCreditAccounts.put(_tmpKey, new ArrayList<RoomZeroCreditAccount>());
            }
          }
          // The key is read again for the checking map, giving each relation its own independent
          // key set with the same contents.
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCustomerUUID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCustomerUUID);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCheckingAccounts.containsKey(_tmpKey_1)) {
              _collectionCheckingAccounts.put(_tmpKey_1, new ArrayList<RoomZeroCheckingAccount>());
            }
          }
        }
        // `reset()` rewinds the statement, so the second loop walks the same customer rows again
        // from the start without preparing a new query.
        _stmt.reset();
        // Credit accounts are loaded in one query for all collected keys and appended into
        // `_collectionCreditAccounts`. This must happen before the second pass, which reads those
        // lists.
        __fetchRelationshipRoomZeroCreditAccountAsincZerofinancialLevelDataLocalEntitiesRoomZeroCreditAccount(_connection, _collectionCreditAccounts);
        // Checking accounts are loaded in the same way into `_collectionCheckingAccounts`.
        __fetchRelationshipRoomZeroCheckingAccountAsincZerofinancialLevelDataLocalEntitiesRoomZeroCheckingAccount(_connection, _collectionCheckingAccounts);
        final List<RoomCustomerWithCheckingAndCreditAccounts> _result = new ArrayList<RoomCustomerWithCheckingAndCreditAccounts>();
        // The second pass builds each `RoomCustomer` exactly as `getAllCustomers` does, then
        // attaches the lists that the fetches have already filled.
        while (_stmt.step()) {
          final RoomCustomerWithCheckingAndCreditAccounts _item;
          final RoomCustomer _tmpRoomCustomer;
          final String _tmpUserUUID;
          if (_stmt.isNull(_columnIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _stmt.getText(_columnIndexOfUserUUID);
          }
          final String _tmpCustomerUUID;
          if (_stmt.isNull(_columnIndexOfCustomerUUID)) {
            _tmpCustomerUUID = null;
          } else {
            _tmpCustomerUUID = _stmt.getText(_columnIndexOfCustomerUUID);
          }
          final Long _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          }
          // The created date is converted in two steps here, but the result matches
          // `getAllCustomers`: a NULL column reaches the converter as a null `Long`.
          final Date _tmp;
          _tmp = __graphQLDBConverters.fromTimestamp(_tmpCreated);
          final CardLevel _tmpCardLevel;
          _tmpCardLevel = __CardLevel_stringToEnum(_stmt.getText(_columnIndexOfCardLevel));
          final long _tmpQualifiedReferrals;
          _tmpQualifiedReferrals = _stmt.getLong(_columnIndexOfQualifiedReferrals);
          final long _tmpQualifiedSpend;
          _tmpQualifiedSpend = _stmt.getLong(_columnIndexOfQualifiedSpend);
          final String _tmpReferralBonusMaxedOut;
          if (_stmt.isNull(_columnIndexOfReferralBonusMaxedOut)) {
            _tmpReferralBonusMaxedOut = null;
          } else {
            _tmpReferralBonusMaxedOut = _stmt.getText(_columnIndexOfReferralBonusMaxedOut);
          }
          final String _tmpReferralShareLink;
          if (_stmt.isNull(_columnIndexOfReferralShareLink)) {
            _tmpReferralShareLink = null;
          } else {
            _tmpReferralShareLink = _stmt.getText(_columnIndexOfReferralShareLink);
          }
          final int _tmpReferralMaxCount;
          _tmpReferralMaxCount = (int) (_stmt.getLong(_columnIndexOfReferralMaxCount));
          final int _tmpReferralTotalCount;
          _tmpReferralTotalCount = (int) (_stmt.getLong(_columnIndexOfReferralTotalCount));
          final long _tmpAvailableRewards;
          _tmpAvailableRewards = _stmt.getLong(_columnIndexOfAvailableRewards);
          final long _tmpLifetimeRewards;
          _tmpLifetimeRewards = _stmt.getLong(_columnIndexOfLifetimeRewards);
          final long _tmpEligibleRewards;
          _tmpEligibleRewards = _stmt.getLong(_columnIndexOfEligibleRewards);
          final boolean _tmpIsDSEEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDSEEnabled));
          _tmpIsDSEEnabled = _tmp_1 != 0;
          final boolean _tmpWasDSEEverEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfWasDSEEverEnabled));
          _tmpWasDSEEverEnabled = _tmp_2 != 0;
          final boolean _tmpIsDBCAEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDBCAEnabled));
          _tmpIsDBCAEnabled = _tmp_3 != 0;
          final boolean _tmpIsCardLocked;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsCardLocked));
          _tmpIsCardLocked = _tmp_4 != 0;
          final int _tmpRemainingACHVerificationAttempts;
          _tmpRemainingACHVerificationAttempts = (int) (_stmt.getLong(_columnIndexOfRemainingACHVerificationAttempts));
          final Long _tmpDseCurrentPosition;
          if (_stmt.isNull(_columnIndexOfDseCurrentPosition)) {
            _tmpDseCurrentPosition = null;
          } else {
            _tmpDseCurrentPosition = _stmt.getLong(_columnIndexOfDseCurrentPosition);
          }
          final Long _tmpDdaCurrentPosition;
          if (_stmt.isNull(_columnIndexOfDdaCurrentPosition)) {
            _tmpDdaCurrentPosition = null;
          } else {
            _tmpDdaCurrentPosition = _stmt.getLong(_columnIndexOfDdaCurrentPosition);
          }
          final Long _tmpDdaAvailableBalance;
          if (_stmt.isNull(_columnIndexOfDdaAvailableBalance)) {
            _tmpDdaAvailableBalance = null;
          } else {
            _tmpDdaAvailableBalance = _stmt.getLong(_columnIndexOfDdaAvailableBalance);
          }
          final Long _tmpDdaPendingDeposits;
          if (_stmt.isNull(_columnIndexOfDdaPendingDeposits)) {
            _tmpDdaPendingDeposits = null;
          } else {
            _tmpDdaPendingDeposits = _stmt.getLong(_columnIndexOfDdaPendingDeposits);
          }
          final Long _tmpDdaTransferAvailability;
          if (_stmt.isNull(_columnIndexOfDdaTransferAvailability)) {
            _tmpDdaTransferAvailability = null;
          } else {
            _tmpDdaTransferAvailability = _stmt.getLong(_columnIndexOfDdaTransferAvailability);
          }
          final Long _tmpDdaSingleWithdrawalLimit;
          if (_stmt.isNull(_columnIndexOfDdaSingleWithdrawalLimit)) {
            _tmpDdaSingleWithdrawalLimit = null;
          } else {
            _tmpDdaSingleWithdrawalLimit = _stmt.getLong(_columnIndexOfDdaSingleWithdrawalLimit);
          }
          final Long _tmpDdaDailyWithdrawalLimit;
          if (_stmt.isNull(_columnIndexOfDdaDailyWithdrawalLimit)) {
            _tmpDdaDailyWithdrawalLimit = null;
          } else {
            _tmpDdaDailyWithdrawalLimit = _stmt.getLong(_columnIndexOfDdaDailyWithdrawalLimit);
          }
          final Long _tmpDdaSinglePurchaseLimit;
          if (_stmt.isNull(_columnIndexOfDdaSinglePurchaseLimit)) {
            _tmpDdaSinglePurchaseLimit = null;
          } else {
            _tmpDdaSinglePurchaseLimit = _stmt.getLong(_columnIndexOfDdaSinglePurchaseLimit);
          }
          final Long _tmpDdaDailyPurchaseLimit;
          if (_stmt.isNull(_columnIndexOfDdaDailyPurchaseLimit)) {
            _tmpDdaDailyPurchaseLimit = null;
          } else {
            _tmpDdaDailyPurchaseLimit = _stmt.getLong(_columnIndexOfDdaDailyPurchaseLimit);
          }
          final Long _tmpDdaPurchaseBalance;
          if (_stmt.isNull(_columnIndexOfDdaPurchaseBalance)) {
            _tmpDdaPurchaseBalance = null;
          } else {
            _tmpDdaPurchaseBalance = _stmt.getLong(_columnIndexOfDdaPurchaseBalance);
          }
          final Long _tmpDdaWithdrawalBalance;
          if (_stmt.isNull(_columnIndexOfDdaWithdrawalBalance)) {
            _tmpDdaWithdrawalBalance = null;
          } else {
            _tmpDdaWithdrawalBalance = _stmt.getLong(_columnIndexOfDdaWithdrawalBalance);
          }
          final Long _tmpDdaDailyTransferLimit;
          if (_stmt.isNull(_columnIndexOfDdaDailyTransferLimit)) {
            _tmpDdaDailyTransferLimit = null;
          } else {
            _tmpDdaDailyTransferLimit = _stmt.getLong(_columnIndexOfDdaDailyTransferLimit);
          }
          final Long _tmpDdaWeeklyTransferLimit;
          if (_stmt.isNull(_columnIndexOfDdaWeeklyTransferLimit)) {
            _tmpDdaWeeklyTransferLimit = null;
          } else {
            _tmpDdaWeeklyTransferLimit = _stmt.getLong(_columnIndexOfDdaWeeklyTransferLimit);
          }
          final Long _tmpDdaMonthlyTransferLimit;
          if (_stmt.isNull(_columnIndexOfDdaMonthlyTransferLimit)) {
            _tmpDdaMonthlyTransferLimit = null;
          } else {
            _tmpDdaMonthlyTransferLimit = _stmt.getLong(_columnIndexOfDdaMonthlyTransferLimit);
          }
          final Long _tmpDdaHoldPeriodDays;
          if (_stmt.isNull(_columnIndexOfDdaHoldPeriodDays)) {
            _tmpDdaHoldPeriodDays = null;
          } else {
            _tmpDdaHoldPeriodDays = _stmt.getLong(_columnIndexOfDdaHoldPeriodDays);
          }
          final Long _tmpVirtualSinglePurchaseLimit;
          if (_stmt.isNull(_columnIndexOfVirtualSinglePurchaseLimit)) {
            _tmpVirtualSinglePurchaseLimit = null;
          } else {
            _tmpVirtualSinglePurchaseLimit = _stmt.getLong(_columnIndexOfVirtualSinglePurchaseLimit);
          }
          final Long _tmpVirtualDailyPurchaseLimit;
          if (_stmt.isNull(_columnIndexOfVirtualDailyPurchaseLimit)) {
            _tmpVirtualDailyPurchaseLimit = null;
          } else {
            _tmpVirtualDailyPurchaseLimit = _stmt.getLong(_columnIndexOfVirtualDailyPurchaseLimit);
          }
          final Long _tmpCreditCurrentPosition;
          if (_stmt.isNull(_columnIndexOfCreditCurrentPosition)) {
            _tmpCreditCurrentPosition = null;
          } else {
            _tmpCreditCurrentPosition = _stmt.getLong(_columnIndexOfCreditCurrentPosition);
          }
          final Long _tmpCreditPaymentPosition;
          if (_stmt.isNull(_columnIndexOfCreditPaymentPosition)) {
            _tmpCreditPaymentPosition = null;
          } else {
            _tmpCreditPaymentPosition = _stmt.getLong(_columnIndexOfCreditPaymentPosition);
          }
          final Long _tmpCreditDefaultPaymentAmount;
          if (_stmt.isNull(_columnIndexOfCreditDefaultPaymentAmount)) {
            _tmpCreditDefaultPaymentAmount = null;
          } else {
            _tmpCreditDefaultPaymentAmount = _stmt.getLong(_columnIndexOfCreditDefaultPaymentAmount);
          }
          final Long _tmpCreditMinumumPayment;
          if (_stmt.isNull(_columnIndexOfCreditMinumumPayment)) {
            _tmpCreditMinumumPayment = null;
          } else {
            _tmpCreditMinumumPayment = _stmt.getLong(_columnIndexOfCreditMinumumPayment);
          }
          final boolean _tmpAutopayIsEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAutopayIsEnabled));
          _tmpAutopayIsEnabled = _tmp_5 != 0;
          final String _tmpAutopayAccountUUID;
          if (_stmt.isNull(_columnIndexOfAutopayAccountUUID)) {
            _tmpAutopayAccountUUID = null;
          } else {
            _tmpAutopayAccountUUID = _stmt.getText(_columnIndexOfAutopayAccountUUID);
          }
          final long _tmpDdaAvailableRewards;
          _tmpDdaAvailableRewards = _stmt.getLong(_columnIndexOfDdaAvailableRewards);
          final long _tmpDdaEarnedRewards;
          _tmpDdaEarnedRewards = _stmt.getLong(_columnIndexOfDdaEarnedRewards);
          final long _tmpDdaRedeemedRewards;
          _tmpDdaRedeemedRewards = _stmt.getLong(_columnIndexOfDdaRedeemedRewards);
          final boolean _tmpIsStripeEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsStripeEnabled));
          _tmpIsStripeEnabled = _tmp_6 != 0;
          final Boolean _tmpIsOnboardingGuideEnabled;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfIsOnboardingGuideEnabled)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsOnboardingGuideEnabled));
          }
          _tmpIsOnboardingGuideEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
          final Float _tmpActivationGuideProgress;
          if (_stmt.isNull(_columnIndexOfActivationGuideProgress)) {
            _tmpActivationGuideProgress = null;
          } else {
            _tmpActivationGuideProgress = (float) (_stmt.getDouble(_columnIndexOfActivationGuideProgress));
          }
          final Integer _tmpCompletedOnboardingSteps;
          if (_stmt.isNull(_columnIndexOfCompletedOnboardingSteps)) {
            _tmpCompletedOnboardingSteps = null;
          } else {
            _tmpCompletedOnboardingSteps = (int) (_stmt.getLong(_columnIndexOfCompletedOnboardingSteps));
          }
          final Integer _tmpTotalOnboardingSteps;
          if (_stmt.isNull(_columnIndexOfTotalOnboardingSteps)) {
            _tmpTotalOnboardingSteps = null;
          } else {
            _tmpTotalOnboardingSteps = (int) (_stmt.getLong(_columnIndexOfTotalOnboardingSteps));
          }
          final IdScanState _tmpIdScanStatus;
          if (_stmt.isNull(_columnIndexOfIdScanStatus)) {
            _tmpIdScanStatus = null;
          } else {
            _tmpIdScanStatus = __IdScanState_stringToEnum(_stmt.getText(_columnIndexOfIdScanStatus));
          }
          final Integer _tmpIdScanAttempts;
          if (_stmt.isNull(_columnIndexOfIdScanAttempts)) {
            _tmpIdScanAttempts = null;
          } else {
            _tmpIdScanAttempts = (int) (_stmt.getLong(_columnIndexOfIdScanAttempts));
          }
          final Boolean _tmpIsBenefitApplied;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfIsBenefitApplied)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsBenefitApplied));
          }
          _tmpIsBenefitApplied = _tmp_8 == null ? null : _tmp_8 != 0;
          final long _tmpOverdraftAmountInCents;
          _tmpOverdraftAmountInCents = _stmt.getLong(_columnIndexOfOverdraftAmountInCents);
          final boolean _tmpOverdraftCanEnroll;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfOverdraftCanEnroll));
          _tmpOverdraftCanEnroll = _tmp_9 != 0;
          final boolean _tmpOverdraftCanUnenroll;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfOverdraftCanUnenroll));
          _tmpOverdraftCanUnenroll = _tmp_10 != 0;
          final OverdraftStatus _tmpOverdraftStatus;
          if (_stmt.isNull(_columnIndexOfOverdraftStatus)) {
            _tmpOverdraftStatus = null;
          } else {
            _tmpOverdraftStatus = __OverdraftStatus_stringToEnum(_stmt.getText(_columnIndexOfOverdraftStatus));
          }
          final Long _tmpOverdraftStatusLastUpdated;
          if (_stmt.isNull(_columnIndexOfOverdraftStatusLastUpdated)) {
            _tmpOverdraftStatusLastUpdated = null;
          } else {
            _tmpOverdraftStatusLastUpdated = _stmt.getLong(_columnIndexOfOverdraftStatusLastUpdated);
          }
          final Date _tmp_11;
          _tmp_11 = __graphQLDBConverters.fromTimestamp(_tmpOverdraftStatusLastUpdated);
          // Same 57-argument order as `getAllCustomers`. Both readers must be kept in step with
          // the `RoomCustomer` constructor.
          _tmpRoomCustomer = new RoomCustomer(_tmpUserUUID,_tmpCustomerUUID,_tmp,_tmpCardLevel,_tmpQualifiedReferrals,_tmpQualifiedSpend,_tmpReferralBonusMaxedOut,_tmpReferralShareLink,_tmpReferralMaxCount,_tmpReferralTotalCount,_tmpAvailableRewards,_tmpLifetimeRewards,_tmpEligibleRewards,_tmpIsDSEEnabled,_tmpWasDSEEverEnabled,_tmpIsDBCAEnabled,_tmpIsCardLocked,_tmpRemainingACHVerificationAttempts,_tmpDseCurrentPosition,_tmpDdaCurrentPosition,_tmpDdaAvailableBalance,_tmpDdaPendingDeposits,_tmpDdaTransferAvailability,_tmpDdaSingleWithdrawalLimit,_tmpDdaDailyWithdrawalLimit,_tmpDdaSinglePurchaseLimit,_tmpDdaDailyPurchaseLimit,_tmpDdaPurchaseBalance,_tmpDdaWithdrawalBalance,_tmpDdaDailyTransferLimit,_tmpDdaWeeklyTransferLimit,_tmpDdaMonthlyTransferLimit,_tmpDdaHoldPeriodDays,_tmpVirtualSinglePurchaseLimit,_tmpVirtualDailyPurchaseLimit,_tmpCreditCurrentPosition,_tmpCreditPaymentPosition,_tmpCreditDefaultPaymentAmount,_tmpCreditMinumumPayment,_tmpAutopayIsEnabled,_tmpAutopayAccountUUID,_tmpDdaAvailableRewards,_tmpDdaEarnedRewards,_tmpDdaRedeemedRewards,_tmpIsStripeEnabled,_tmpIsOnboardingGuideEnabled,_tmpActivationGuideProgress,_tmpCompletedOnboardingSteps,_tmpTotalOnboardingSteps,_tmpIdScanStatus,_tmpIdScanAttempts,_tmpIsBenefitApplied,_tmpOverdraftAmountInCents,_tmpOverdraftCanEnroll,_tmpOverdraftCanUnenroll,_tmpOverdraftStatus,_tmp_11);
          final ArrayList<RoomZeroCreditAccount> _tmpCreditAccountsCollection;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCustomerUUID)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfCustomerUUID);
          }
          // For a non-null key, `get` finds the list added in the first pass, because the same
          // rows were walked. The list is empty when no account named this customer as owner.
          if (_tmpKey_2 != null) {
            _tmpCreditAccountsCollection = _collectionCreditAccounts.get(_tmpKey_2);
          } else {
            // A customer with a NULL key has no map entry, so it gets a new empty list rather than
            // null. The combined object therefore always receives a list.
            _tmpCreditAccountsCollection = new ArrayList<RoomZeroCreditAccount>();
          }
          final ArrayList<RoomZeroCheckingAccount> _tmpCheckingAccountsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfCustomerUUID)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfCustomerUUID);
          }
          if (_tmpKey_3 != null) {
            _tmpCheckingAccountsCollection = _collectionCheckingAccounts.get(_tmpKey_3);
          } else {
            _tmpCheckingAccountsCollection = new ArrayList<RoomZeroCheckingAccount>();
          }
          // The constructor takes the customer first, then the credit list, then the checking
          // list. Credit is passed before checking even though the type name mentions checking
          // first.
          _item = new RoomCustomerWithCheckingAndCreditAccounts(_tmpRoomCustomer,_tmpCreditAccountsCollection,_tmpCheckingAccountsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in `finally` frees the customer statement even if an account fetch or a row
        // conversion throws.
        _stmt.close();
      }
    });
  }

  // Updates only the five overdraft columns of the row whose `customerUUID` equals `uuid`, leaving
  // every other column as it was. It runs in a writable transaction and returns the changed-row
  // count that `SQLiteConnectionUtil.getTotalChangedRows` reports right after the statement steps.
  @Override
  public int updateOverdraftProgram(final String uuid, final long amountInCents,
      final boolean canEnroll, final boolean canUnenroll, final OverdraftStatus status,
      final Date dateUpdated) {
    final String _sql = "UPDATE RoomCustomer SET overdraftAmountInCents = ?, overdraftCanEnroll = ?, overdraftCanUnenroll = ?, overdraftStatus = ?, overdraftStatusLastUpdated = ? WHERE customerUUID = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments are bound by position in the order the placeholders appear in the SQL. The key
        // comes last, at index 6, because it belongs to the WHERE clause.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, amountInCents);
        _argIndex = 2;
        // `canEnroll` and `canUnenroll` are stored as 1 or 0, the same encoding the entity binders
        // use, so the readers decode them with `!= 0`.
        final int _tmp = canEnroll ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = canUnenroll ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // A null status is written as NULL. It reads back as a null `OverdraftStatus` rather than
        // going through the name switch.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, __OverdraftStatus_enumToString(status));
        }
        _argIndex = 5;
        // The date goes through the shared converter, just as `overdraftStatusLastUpdated` does in
        // the adapters. A null converter result stores NULL.
        final Long _tmp_2 = __graphQLDBConverters.dateToTimestamp(dateUpdated);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 6;
        // A null `uuid` binds NULL, and `customerUUID = NULL` matches no row. The statement still
        // runs but updates nothing.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // A single `step()` executes the UPDATE. It returns no rows, so there is nothing to loop
        // over.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row from `RoomCustomer` in one writable transaction. Only the customer table
  // appears in this statement.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RoomCustomer";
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

  // Reports an empty list because this class creates its converter object itself in a field
  // initializer, so nothing needs to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each `CardLevel` constant to the text stored in the `cardLevel` column, which is the
  // constant's own name. For example, `GRAPHITE` is stored as "GRAPHITE".
  private String __CardLevel_enumToString(@NonNull final CardLevel _value) {
    switch (_value) {
      case QUARTZ: return "QUARTZ";
      case GRAPHITE: return "GRAPHITE";
      case MAGENESIUM: return "MAGENESIUM";
      case CARBON: return "CARBON";
      // This branch is reached only by a `CardLevel` constant not listed above. It fails loudly
      // instead of storing unreadable text.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Stores each `IdScanState` as its constant name. `__IdScanState_stringToEnum` accepts exactly
  // these three names back.
  private String __IdScanState_enumToString(@NonNull final IdScanState _value) {
    switch (_value) {
      case REJECTED: return "REJECTED";
      case IN_PROGRESS: return "IN_PROGRESS";
      case CLEAR: return "CLEAR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Stores each of the seven `OverdraftStatus` constants as its own name. The reverse switch
  // further down must list the same seven names, or stored rows stop reading back.
  private String __OverdraftStatus_enumToString(@NonNull final OverdraftStatus _value) {
    switch (_value) {
      case INELIGIBLE: return "INELIGIBLE";
      case ELIGIBLE: return "ELIGIBLE";
      case ACTIVE: return "ACTIVE";
      case OVERDRAWN: return "OVERDRAWN";
      case DELINQUENT: return "DELINQUENT";
      case PERMANENT_INELIGIBLE: return "PERMANENT_INELIGIBLE";
      case OD_CLOSURE: return "OD_CLOSURE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of `__CardLevel_enumToString`. Matching is exact and case-sensitive, so "quartz" in
  // lower case throws instead of giving `QUARTZ`.
  private CardLevel __CardLevel_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "QUARTZ": return CardLevel.QUARTZ;
      case "MAGENESIUM": return CardLevel.MAGENESIUM;
      case "GRAPHITE": return CardLevel.GRAPHITE;
      case "CARBON": return CardLevel.CARBON;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverse of `__IdScanState_enumToString` for the three stored names. Any other text throws
  // `IllegalArgumentException`.
  private IdScanState __IdScanState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "IN_PROGRESS": return IdScanState.IN_PROGRESS;
      case "CLEAR": return IdScanState.CLEAR;
      case "REJECTED": return IdScanState.REJECTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverse of `__OverdraftStatus_enumToString`. The case order differs from the writer, but each
  // of the seven names maps back to the constant it came from.
  private OverdraftStatus __OverdraftStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ELIGIBLE": return OverdraftStatus.ELIGIBLE;
      case "INELIGIBLE": return OverdraftStatus.INELIGIBLE;
      case "ACTIVE": return OverdraftStatus.ACTIVE;
      case "OVERDRAWN": return OverdraftStatus.OVERDRAWN;
      case "DELINQUENT": return OverdraftStatus.DELINQUENT;
      case "PERMANENT_INELIGIBLE": return OverdraftStatus.PERMANENT_INELIGIBLE;
      case "OD_CLOSURE": return OverdraftStatus.OD_CLOSURE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills each list in the map with the credit accounts whose `customerOwnerUUID` equals that
  // list's key. Keys come from the customer pass, and accounts are appended in place, so the
  // caller's lists change and nothing is returned.
  private void __fetchRelationshipRoomZeroCreditAccountAsincZerofinancialLevelDataLocalEntitiesRoomZeroCreditAccount(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomZeroCreditAccount>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no customers had a key, so no query is prepared and the lists stay
    // empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The direct path below only runs for maps of 999 keys or fewer. Any larger map goes to
    // `RelationUtil.recursiveFetchArrayMap` together with a callback that re-enters this method
    // with each map it is given.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRoomZeroCreditAccountAsincZerofinancialLevelDataLocalEntitiesRoomZeroCreditAccount(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list is built with one placeholder per key. For example, 3 customer keys give `...
    // WHERE customerOwnerUUID IN (?,?,?)`, with the keys bound at indices 1 to 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `userUUID`,`creditAccountUUID`,`customerOwnerUUID`,`paymentDueDate`,`lastStatementBalance` FROM `RoomZeroCreditAccount` WHERE `customerOwnerUUID` IN (");
    // `_inputSize` equals the number of keys, and the bind loop below must produce exactly that
    // many arguments to fill the placeholders.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Keys are bound in key-set iteration order. The SQL does not depend on that order, because IN
    // is a set test.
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
      // The owner column is found by name. If it were absent the method returns early, and the
      // `finally` block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customerOwnerUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other column positions are fixed at 0 to 4, matching the order of the SELECT list
      // above. Reordering that list requires changing these constants.
      final int _cursorIndexOfUserUUID = 0;
      final int _cursorIndexOfCreditAccountUUID = 1;
      final int _cursorIndexOfCustomerOwnerUUID = 2;
      final int _cursorIndexOfPaymentDueDate = 3;
      final int _cursorIndexOfLastStatementBalance = 4;
      // Each result row is one credit account. It is converted only when its owner key has a list
      // in the map.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a NULL owner are skipped, since no customer list can be keyed by null.
        if (_tmpKey != null) {
          // `_map.get` finds the list created in the customer pass. Several accounts with the same
          // owner all append to that one list, in the order the rows are returned.
          final ArrayList<RoomZeroCreditAccount> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoomZeroCreditAccount _item_1;
            final String _tmpUserUUID;
            if (_stmt.isNull(_cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _stmt.getText(_cursorIndexOfUserUUID);
            }
            final String _tmpCreditAccountUUID;
            if (_stmt.isNull(_cursorIndexOfCreditAccountUUID)) {
              _tmpCreditAccountUUID = null;
            } else {
              _tmpCreditAccountUUID = _stmt.getText(_cursorIndexOfCreditAccountUUID);
            }
            final String _tmpCustomerOwnerUUID;
            if (_stmt.isNull(_cursorIndexOfCustomerOwnerUUID)) {
              _tmpCustomerOwnerUUID = null;
            } else {
              _tmpCustomerOwnerUUID = _stmt.getText(_cursorIndexOfCustomerOwnerUUID);
            }
            final Long _tmpPaymentDueDate;
            if (_stmt.isNull(_cursorIndexOfPaymentDueDate)) {
              _tmpPaymentDueDate = null;
            } else {
              _tmpPaymentDueDate = _stmt.getLong(_cursorIndexOfPaymentDueDate);
            }
            // The payment due date is stored as a timestamp and converted with the same converter
            // the customer dates use.
            final Date _tmp = __graphQLDBConverters.fromTimestamp(_tmpPaymentDueDate);
            final Long _tmpLastStatementBalance;
            if (_stmt.isNull(_cursorIndexOfLastStatementBalance)) {
              _tmpLastStatementBalance = null;
            } else {
              _tmpLastStatementBalance = _stmt.getLong(_cursorIndexOfLastStatementBalance);
            }
            // Credit account constructor arguments follow the SELECT column order: user, account,
            // owner, due date and last statement balance.
            _item_1 = new RoomZeroCreditAccount(_tmpUserUUID,_tmpCreditAccountUUID,_tmpCustomerOwnerUUID,_tmp,_tmpLastStatementBalance);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills checking account lists in the same way as the credit fetch: an empty-map return, a
  // 999-key threshold, an IN query over the keys, and appends into the lists keyed by
  // `customerOwnerUUID`.
  private void __fetchRelationshipRoomZeroCheckingAccountAsincZerofinancialLevelDataLocalEntitiesRoomZeroCheckingAccount(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomZeroCheckingAccount>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRoomZeroCheckingAccountAsincZerofinancialLevelDataLocalEntitiesRoomZeroCheckingAccount(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects all 15 checking account columns for the given owners. Their order fixes the cursor
    // positions 0 to 14 assigned below.
    _stringBuilder.append("SELECT `userUUID`,`checkingAccountUUID`,`customerOwnerUUID`,`routingNumber`,`accountNumber`,`isOdfiDebitBlocked`,`eligibility`,`eligibilityReason`,`maxCashAdvanceAmount`,`minCashAdvanceAmount`,`incrementCashAdvanceAmount`,`activeCashAdvanceStatus`,`activeCashAdvanceAmount`,`activeCashAdvanceDueDate`,`activeCashAdvanceReceivedDate` FROM `RoomZeroCheckingAccount` WHERE `customerOwnerUUID` IN (");
    // As in the credit fetch, the placeholder count equals the number of keys. For example, 2 keys
    // give `IN (?,?)`.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
      // The early return on a missing owner column leaves every list empty but intact, and the
      // statement is still closed in `finally`.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customerOwnerUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserUUID = 0;
      final int _cursorIndexOfCheckingAccountUUID = 1;
      final int _cursorIndexOfCustomerOwnerUUID = 2;
      final int _cursorIndexOfRoutingNumber = 3;
      final int _cursorIndexOfAccountNumber = 4;
      // The 15 positions must match the SELECT list. For example, `isOdfiDebitBlocked` is read at
      // index 5 because it is the sixth selected column.
      final int _cursorIndexOfIsOdfiDebitBlocked = 5;
      final int _cursorIndexOfEligibility = 6;
      final int _cursorIndexOfEligibilityReason = 7;
      final int _cursorIndexOfMaxCashAdvanceAmount = 8;
      final int _cursorIndexOfMinCashAdvanceAmount = 9;
      final int _cursorIndexOfIncrementCashAdvanceAmount = 10;
      final int _cursorIndexOfActiveCashAdvanceStatus = 11;
      final int _cursorIndexOfActiveCashAdvanceAmount = 12;
      final int _cursorIndexOfActiveCashAdvanceDueDate = 13;
      final int _cursorIndexOfActiveCashAdvanceReceivedDate = 14;
      // Each row is a checking account. It is converted only when its owner key is non-null and
      // present in the map.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RoomZeroCheckingAccount> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoomZeroCheckingAccount _item_1;
            final String _tmpUserUUID;
            if (_stmt.isNull(_cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _stmt.getText(_cursorIndexOfUserUUID);
            }
            final String _tmpCheckingAccountUUID;
            if (_stmt.isNull(_cursorIndexOfCheckingAccountUUID)) {
              _tmpCheckingAccountUUID = null;
            } else {
              _tmpCheckingAccountUUID = _stmt.getText(_cursorIndexOfCheckingAccountUUID);
            }
            final String _tmpCustomerOwnerUUID;
            if (_stmt.isNull(_cursorIndexOfCustomerOwnerUUID)) {
              _tmpCustomerOwnerUUID = null;
            } else {
              _tmpCustomerOwnerUUID = _stmt.getText(_cursorIndexOfCustomerOwnerUUID);
            }
            final String _tmpRoutingNumber;
            if (_stmt.isNull(_cursorIndexOfRoutingNumber)) {
              _tmpRoutingNumber = null;
            } else {
              _tmpRoutingNumber = _stmt.getText(_cursorIndexOfRoutingNumber);
            }
            final String _tmpAccountNumber;
            if (_stmt.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _stmt.getText(_cursorIndexOfAccountNumber);
            }
            final boolean _tmpIsOdfiDebitBlocked;
            final int _tmp;
            // The debit-blocked flag is read with no NULL check and decoded as non-zero means
            // true, so a stored 1 gives true and 0 gives false.
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOdfiDebitBlocked));
            _tmpIsOdfiDebitBlocked = _tmp != 0;
            final String _tmpEligibility;
            if (_stmt.isNull(_cursorIndexOfEligibility)) {
              _tmpEligibility = null;
            } else {
              _tmpEligibility = _stmt.getText(_cursorIndexOfEligibility);
            }
            final String _tmpEligibilityReason;
            if (_stmt.isNull(_cursorIndexOfEligibilityReason)) {
              _tmpEligibilityReason = null;
            } else {
              _tmpEligibilityReason = _stmt.getText(_cursorIndexOfEligibilityReason);
            }
            // The cash advance limits are nullable `Long` values. NULL stays null rather than
            // reading as 0, so "no limit" and a limit of zero stay distinct.
            final Long _tmpMaxCashAdvanceAmount;
            if (_stmt.isNull(_cursorIndexOfMaxCashAdvanceAmount)) {
              _tmpMaxCashAdvanceAmount = null;
            } else {
              _tmpMaxCashAdvanceAmount = _stmt.getLong(_cursorIndexOfMaxCashAdvanceAmount);
            }
            final Long _tmpMinCashAdvanceAmount;
            if (_stmt.isNull(_cursorIndexOfMinCashAdvanceAmount)) {
              _tmpMinCashAdvanceAmount = null;
            } else {
              _tmpMinCashAdvanceAmount = _stmt.getLong(_cursorIndexOfMinCashAdvanceAmount);
            }
            final Long _tmpIncrementCashAdvanceAmount;
            if (_stmt.isNull(_cursorIndexOfIncrementCashAdvanceAmount)) {
              _tmpIncrementCashAdvanceAmount = null;
            } else {
              _tmpIncrementCashAdvanceAmount = _stmt.getLong(_cursorIndexOfIncrementCashAdvanceAmount);
            }
            final String _tmpActiveCashAdvanceStatus;
            if (_stmt.isNull(_cursorIndexOfActiveCashAdvanceStatus)) {
              _tmpActiveCashAdvanceStatus = null;
            } else {
              _tmpActiveCashAdvanceStatus = _stmt.getText(_cursorIndexOfActiveCashAdvanceStatus);
            }
            final Long _tmpActiveCashAdvanceAmount;
            if (_stmt.isNull(_cursorIndexOfActiveCashAdvanceAmount)) {
              _tmpActiveCashAdvanceAmount = null;
            } else {
              _tmpActiveCashAdvanceAmount = _stmt.getLong(_cursorIndexOfActiveCashAdvanceAmount);
            }
            // The cash advance due and received dates are kept as raw text, unlike the credit due
            // date, which is a timestamp passed through the converter. Callers receive whatever
            // string is stored.
            final String _tmpActiveCashAdvanceDueDate;
            if (_stmt.isNull(_cursorIndexOfActiveCashAdvanceDueDate)) {
              _tmpActiveCashAdvanceDueDate = null;
            } else {
              _tmpActiveCashAdvanceDueDate = _stmt.getText(_cursorIndexOfActiveCashAdvanceDueDate);
            }
            final String _tmpActiveCashAdvanceReceivedDate;
            if (_stmt.isNull(_cursorIndexOfActiveCashAdvanceReceivedDate)) {
              _tmpActiveCashAdvanceReceivedDate = null;
            } else {
              _tmpActiveCashAdvanceReceivedDate = _stmt.getText(_cursorIndexOfActiveCashAdvanceReceivedDate);
            }
            // Checking account constructor arguments follow the 15-column SELECT order. Each
            // converted account is then appended to its owner's list, which the second customer
            // pass attaches.
            _item_1 = new RoomZeroCheckingAccount(_tmpUserUUID,_tmpCheckingAccountUUID,_tmpCustomerOwnerUUID,_tmpRoutingNumber,_tmpAccountNumber,_tmpIsOdfiDebitBlocked,_tmpEligibility,_tmpEligibilityReason,_tmpMaxCashAdvanceAmount,_tmpMinCashAdvanceAmount,_tmpIncrementCashAdvanceAmount,_tmpActiveCashAdvanceStatus,_tmpActiveCashAdvanceAmount,_tmpActiveCashAdvanceDueDate,_tmpActiveCashAdvanceReceivedDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
