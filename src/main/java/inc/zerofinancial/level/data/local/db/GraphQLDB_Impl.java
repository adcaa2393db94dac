/*
 * Stores the app's local data in SQLite through Room: it declares twenty tables, checks an
 * existing file against that exact shape, and hands out one lazily built DAO object per
 * data-access interface. Room drives the open through the delegate returned by createOpenDelegate.
 * A new file gets createAllTables and a row in room_master_table; an existing file has its stored
 * hash and version compared, and onValidateSchema checks each table's shape and fails on the first
 * mismatch. The invalidation tracker and clearAllTables name the same twenty tables as the create,
 * drop and validate steps, so a table added to one list must be added to all five. Each DAO
 * accessor passes this instance to the DAO it builds and caches that DAO in a volatile field,
 * using this object's lock for the first build.
 */
package inc.zerofinancial.level.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import inc.zerofinancial.level.data.local.daos.IApplicationGraphQLDao;
import inc.zerofinancial.level.data.local.daos.IApplicationGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICardsDao;
import inc.zerofinancial.level.data.local.daos.ICardsDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICheckingAccountDao;
import inc.zerofinancial.level.data.local.daos.ICheckingAccountDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICreditCardPaymentGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ICreditCardPaymentGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICreditCardProductGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ICreditCardProductGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICreditCardTrxDao;
import inc.zerofinancial.level.data.local.daos.ICreditCardTrxDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICreditCardTrxGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ICreditCardTrxGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICustomerDao;
import inc.zerofinancial.level.data.local.daos.ICustomerDao_Impl;
import inc.zerofinancial.level.data.local.daos.ICustomerGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ICustomerGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ILoanContractGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ILoanContractGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ILoanPaymentGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ILoanPaymentGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ILoanProductGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ILoanProductGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.ILoanTaskGraphQLDao;
import inc.zerofinancial.level.data.local.daos.ILoanTaskGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.INotifCategoryPrefDao;
import inc.zerofinancial.level.data.local.daos.INotifCategoryPrefDao_Impl;
import inc.zerofinancial.level.data.local.daos.IRewardsHistoryDao;
import inc.zerofinancial.level.data.local.daos.IRewardsHistoryDao_Impl;
import inc.zerofinancial.level.data.local.daos.ISignedDocumentDao;
import inc.zerofinancial.level.data.local.daos.ISignedDocumentDao_Impl;
import inc.zerofinancial.level.data.local.daos.IStatementDao;
import inc.zerofinancial.level.data.local.daos.IStatementDao_Impl;
import inc.zerofinancial.level.data.local.daos.IStatementGraphQLDao;
import inc.zerofinancial.level.data.local.daos.IStatementGraphQLDao_Impl;
import inc.zerofinancial.level.data.local.daos.IUserDao;
import inc.zerofinancial.level.data.local.daos.IUserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends GraphQLDB and supplies the hooks Room calls: the open delegate, the invalidation
 * tracker, table clearing, the converter and auto-migration lookups, and one accessor per DAO
 * interface. The annotation silences unchecked and deprecation warnings for the whole class rather
 * than at each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GraphQLDB_Impl extends GraphQLDB {
  // Cached result of applicationGraphQLDao(), null until its first call. Because the field is
  // volatile, a thread that reads it as non-null outside the lock also sees the fully built
  // object.
  private volatile IApplicationGraphQLDao _iApplicationGraphQLDao;

  // Cache for cardsDao(). It is written only while holding this object's lock, like every other
  // DAO cache here.
  private volatile ICardsDao _iCardsDao;

  // Cache for checkingAccountDao(). It stays null until the first call, so a database that never
  // uses this DAO never builds it.
  private volatile ICheckingAccountDao _iCheckingAccountDao;

  // Cache for creditCardPaymentGraphQLDao(), filled once and then returned on every later call.
  private volatile ICreditCardPaymentGraphQLDao _iCreditCardPaymentGraphQLDao;

  // Cache for creditCardProductGraphQLDao(), set under this object's lock on first use.
  private volatile ICreditCardProductGraphQLDao _iCreditCardProductGraphQLDao;

  // Cache for creditCardTrxDao(). It is a separate field from the GraphQL transaction DAO below,
  // and each accessor builds only its own DAO.
  private volatile ICreditCardTrxDao _iCreditCardTrxDao;

  // Cache for creditCardTrxGraphQLDao(), kept apart from _iCreditCardTrxDao above.
  private volatile ICreditCardTrxGraphQLDao _iCreditCardTrxGraphQLDao;

  // Cache for customerDao(). It is separate from the GraphQL customer DAO cache just below.
  private volatile ICustomerDao _iCustomerDao;

  // Cache for customerGraphQLDao(), the accessor that carries the fullest comments on the shared
  // build-once pattern.
  private volatile ICustomerGraphQLDao _iCustomerGraphQLDao;

  // Cache for loanContractGraphQLDao(), null until first requested.
  private volatile ILoanContractGraphQLDao _iLoanContractGraphQLDao;

  // Cache for loanPaymentGraphQLDao(), null until first requested.
  private volatile ILoanPaymentGraphQLDao _iLoanPaymentGraphQLDao;

  // Cache for loanProductGraphQLDao(), null until first requested.
  private volatile ILoanProductGraphQLDao _iLoanProductGraphQLDao;

  // Cache for loanTaskGraphQLDao(), null until first requested.
  private volatile ILoanTaskGraphQLDao _iLoanTaskGraphQLDao;

  // Cache for notifCategoryPrefDao(), set once under this object's lock.
  private volatile INotifCategoryPrefDao _iNotifCategoryPrefDao;

  // Cache for rewardsHistoryDao(), set once under this object's lock.
  private volatile IRewardsHistoryDao _iRewardsHistoryDao;

  // Cache for the accessor named singedDocumentDao(). When tracing callers of this field, search
  // for that spelling as well as the field's own name.
  private volatile ISignedDocumentDao _iSignedDocumentDao;

  // Cache for statementDao(). It is separate from the GraphQL statement DAO cache below.
  private volatile IStatementDao _iStatementDao;

  // Cache for statementGraphQLDao(), built on first call.
  private volatile IStatementGraphQLDao _iStatementGraphQLDao;

  // Cache for userDao(), built on first call.
  private volatile IUserDao _iUserDao;

  // Builds the object Room consults whenever the file is created, opened or migrated. All table
  // definitions live in the anonymous subclass below, so a change to any entity has to appear both
  // in createAllTables and in the matching block of onValidateSchema. Otherwise a file that was
  // just created fails its own check.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 15 is the schema version Room compares with the file's stored version to decide whether
    // migrations must run. The two strings are identity hashes that Room matches against the value
    // kept in room_master_table. The first one is the exact string written into that table at the
    // end of createAllTables, so the two places must change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(15, "f1f8dfdb99b26459b5df19ea97b4c449", "2ccce176de4c4d4c44d4846aea66ce6b") {
      // Creates every entity table on a file that has no user schema yet. Each statement uses IF
      // NOT EXISTS, so a table that is already present is left exactly as it is, whatever its
      // columns. A table left in an old shape is therefore not repaired here; only the schema
      // validation below reports it.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Keyed by uuid; seven flag columns are INTEGER NOT NULL, so an insert carrying a null
        // flag fails, while every other column besides uuid accepts NULL. createdAt is TEXT here,
        // but several tables below store createdAt as INTEGER, so code reading timestamps has to
        // know which type each table uses. The remaining settlement amount is kept as a REAL value
        // next to a separate TEXT display column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCustomerGraphQL` (`uuid` TEXT NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `city` TEXT, `createdAt` TEXT, `formattedAddress` TEXT, `houseName` TEXT, `houseNumber` TEXT, `state` TEXT, `zip` TEXT, `phoneNumber` TEXT, `phoneNumberFormatted` TEXT, `canReapply` INTEGER NOT NULL, `isInSettlement` INTEGER NOT NULL, `isSettlementCompleted` INTEGER NOT NULL, `settlementAmountDueRemaining` REAL, `settlementAmountDueRemainingDisplay` TEXT, `inCoolDownPeriod` INTEGER NOT NULL, `bankAccountId` TEXT, `isBadAccount` INTEGER NOT NULL, `eligibleToUpdateIncomeAndHousing` INTEGER NOT NULL, `canManageDebitCard` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Eleven columns keyed by uuid, with customerUuid required; createdAt and closedAt are
        // nullable INTEGER columns. Money comes in pairs: a REAL amount and a TEXT display string,
        // as with creditLimit and creditLimitDisplay. The two are stored independently, so nothing
        // in the schema keeps them consistent.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomApplicationGraphQL` (`uuid` TEXT NOT NULL, `customerUuid` TEXT NOT NULL, `status` TEXT, `stage` TEXT, `productType` TEXT, `createdAt` INTEGER, `closedAt` INTEGER, `creditLimit` REAL, `creditLimitDisplay` TEXT, `installmentAmount` REAL, `installmentAmountDisplay` TEXT, PRIMARY KEY(`uuid`))");
        // The widest credit table, at 55 columns. uuid is only the fifth column but is still the
        // sole primary key, because the PRIMARY KEY clause names it. Flags such as pastDue,
        // autopayActive, locked and the reward flags are nullable INTEGER, while isActive, isLate,
        // overLimit and others are NOT NULL. A new flag must choose one of these forms and use the
        // same one in validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCreditCardProductGraphQL` (`customerUuid` TEXT NOT NULL, `status` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER, `uuid` TEXT NOT NULL, `onboardComplete` INTEGER NOT NULL, `paperless` INTEGER NOT NULL, `availableTotalCredit` REAL, `availableTotalCreditDisplay` TEXT, `creditLimit` REAL, `creditLimitDisplay` TEXT, `currentBalance` REAL, `currentBalanceDisplay` TEXT, `isCurrent` INTEGER NOT NULL, `isLate` INTEGER NOT NULL, `isSoldOff` INTEGER NOT NULL, `overLimit` INTEGER NOT NULL, `wasCanceled` INTEGER NOT NULL, `wasClosed` INTEGER NOT NULL, `settlementStatus` TEXT, `financialSituationReviewEligible` INTEGER NOT NULL, `isAutopayActivationPending` INTEGER NOT NULL, `brand` TEXT, `isCardActivatable` INTEGER NOT NULL, `cardLastFour` TEXT, `statementDates` TEXT, `adjustedMinimumPaymentDueAmount` REAL, `adjustedMinimumPaymentDueDisplay` TEXT, `annualMembershipFeeAmount` REAL, `annualMembershipFeeDisplay` TEXT, `lastStatementBalanceAmount` REAL, `lastStatementBalanceDisplay` TEXT, `pastDue` INTEGER, `autopayActive` INTEGER, `locked` INTEGER, `lastStatementEndDate` TEXT, `lastStatementStartDate` TEXT, `minimumPaymentDueDate` TEXT, `purchaseAPR` REAL, `cashAdvanceAPR` REAL, `productName` TEXT, `cardImageName` TEXT, `cardImageUrl` TEXT, `rewardProgram` TEXT, `shouldDisplayAddSkipPayReliefOnDashboard` INTEGER NOT NULL, `paymentProtectionStatus` TEXT, `paymentProtectionSsoPath` TEXT, `paymentProtectionEligible` INTEGER, `lifeTimeRewards` REAL, `currentCycleRewards` REAL, `isRewardsEnable` INTEGER, `newLifeTimeRewards` INTEGER, `newPointBalance` INTEGER, `newCycleBalance` INTEGER, `rewardsTypeIsDollars` INTEGER, PRIMARY KEY(`uuid`))");
        // Fifteen columns keyed by uuid. Unlike the loan payment table, productUuid here may be
        // NULL. An amount is held three ways: as REAL in amount, as INTEGER in amountCents and as
        // TEXT in amountDisplay, for example 12.34, 1234 and a formatted string. The schema does
        // not tie the three together.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCreditCardPaymentGraphQL` (`uuid` TEXT NOT NULL, `productUuid` TEXT, `date` TEXT, `status` TEXT, `amount` REAL, `amountDisplay` TEXT, `amountCents` INTEGER, `origin` TEXT, `paymentMethod` TEXT, `confirmationID` TEXT, `paymentAccountLastFour` TEXT, `paymentAccountType` TEXT, `isBadPaymentAccount` INTEGER, `paymentAccountBankName` TEXT, `paymentAccountRoutingNum` TEXT, PRIMARY KEY(`uuid`))");
        // 58 columns keyed by uuid, with customerUuid required and a separate nullable id column.
        // The fields of the next payment are flattened into columns with the nextPayment prefix,
        // and the payoff details into columns with the payoff prefix, so one product row holds at
        // most one next payment and one payoff. term is a nullable INTEGER and calculatedApr a
        // nullable REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomLoanProductGraphQL` (`customerUuid` TEXT NOT NULL, `status` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER, `uuid` TEXT NOT NULL, `id` TEXT, `amount` REAL, `amountDisplay` TEXT, `fundingDate` TEXT, `isAutoPay` INTEGER NOT NULL, `isOptedIntoRcc` INTEGER NOT NULL, `isSoldOff` INTEGER NOT NULL, `isPaidOff` INTEGER NOT NULL, `isFunded` INTEGER NOT NULL, `isBankruptcyDischarged` INTEGER NOT NULL, `isChargedOff` INTEGER NOT NULL, `isLate` INTEGER NOT NULL, `wasRefinanced` INTEGER NOT NULL, `paidOffDate` TEXT, `nextPaymentAmount` REAL, `nextPaymentAmountDisplay` TEXT, `nextPaymentIsComplete` INTEGER NOT NULL, `nextPaymentWasReturned` INTEGER NOT NULL, `nextPaymentCanCancel` INTEGER NOT NULL, `nextPaymentCanUpdate` INTEGER NOT NULL, `nextPaymentIsFuture` INTEGER NOT NULL, `nextPaymentEffDate` TEXT, `nextPaymentOrigin` TEXT, `nextPaymentId` TEXT, `nextPaymentOriginalAmount` REAL, `nextPaymentOriginalAmountDisplay` TEXT, `nextPaymentStatus` TEXT, `nextPaymentUuid` TEXT, `pastDueAmount` REAL, `pastDueAmountDisplay` TEXT, `paidPrincipalAmount` REAL, `paidPrincipalAmountDisplay` TEXT, `principalProgress` REAL, `principalRemainingAmount` REAL, `principalRemainingAmountDisplay` TEXT, `hasOutstandingBalance` INTEGER NOT NULL, `term` INTEGER, `calculatedApr` REAL, `payoffInformationNewWorkflowEnabled` INTEGER NOT NULL, `payoffQuoteId` TEXT, `payoffPaymentId` TEXT, `payoffPaymentMethod` TEXT, `payoffScheduledDate` TEXT, `payoffAmount` REAL, `payoffAmountDisplay` TEXT, `isSettled` INTEGER NOT NULL, `isOperationallyChargedOff` INTEGER NOT NULL, `isDisableMakePaymentChargedOff` INTEGER NOT NULL, `isPointOfSaleDisputeAvailable` INTEGER NOT NULL, `isPointOfSaleDisputeResolved` INTEGER NOT NULL, `isPointOfSaleDisputePaymentProtected` INTEGER NOT NULL, `isPaymentPlanAvailable` INTEGER NOT NULL, `financialSituationReviewEligible` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // 22 columns keyed by uuid. productUuid is NOT NULL, so every stored loan payment must
        // carry a product id. The eight status flags from isComplete to isPayoff are all NOT NULL.
        // The fees, interest and principal breakdown is stored only as display strings, with no
        // numeric column for any of the three.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomLoanPaymentGraphQL` (`uuid` TEXT NOT NULL, `productUuid` TEXT NOT NULL, `id` TEXT, `amount` REAL, `amountDisplay` TEXT, `isComplete` INTEGER NOT NULL, `wasReturned` INTEGER NOT NULL, `wasCanceled` INTEGER NOT NULL, `wasScheduled` INTEGER NOT NULL, `canCancel` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `isFuture` INTEGER NOT NULL, `isPayoff` INTEGER NOT NULL, `effDate` TEXT, `method` TEXT, `originalAmount` REAL, `originalAmountDisplay` TEXT, `status` TEXT, `origin` TEXT, `feesAmountDisplay` TEXT, `interestAmountDisplay` TEXT, `principalAmountDisplay` TEXT, PRIMARY KEY(`uuid`))");
        // Eleven columns keyed by uuid, with productUuid required and paymentUuid nullable. No
        // foreign key ties either id to another table, so deleting a product or payment row leaves
        // its task rows in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomLoanTaskGraphQL` (`uuid` TEXT NOT NULL, `productUuid` TEXT NOT NULL, `id` TEXT, `type` TEXT, `status` TEXT, `amount` REAL, `amountCents` INTEGER, `amountDisplay` TEXT, `effDate` TEXT, `createdAt` TEXT, `paymentUuid` TEXT, PRIMARY KEY(`uuid`))");
        // Ten columns keyed by uuid, with productUuid required; loanId, id and identifier are
        // three separate nullable text columns. signed is a nullable INTEGER, so a row may hold
        // NULL as well as a number. createdAt, signedAt and updatedAt are INTEGER, unlike the TEXT
        // dates in the task table above.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomLoanContractGraphQL` (`uuid` TEXT NOT NULL, `productUuid` TEXT NOT NULL, `loanId` TEXT, `id` TEXT, `contract` TEXT, `identifier` TEXT, `createdAt` INTEGER, `signed` INTEGER, `signedAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`uuid`))");
        // 23 columns keyed by uuid, and productUuid may be NULL. Dates such as trxDate, authTime
        // and postDate are TEXT, and the amount is held as REAL, INTEGER cents and display text.
        // isPayment and isReturn are nullable INTEGER, so a row may leave either one unset.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCreditCardTrxGraphQL` (`uuid` TEXT NOT NULL, `productUuid` TEXT, `amount` REAL, `amountDisplay` TEXT, `amountCents` INTEGER, `description` TEXT, `merchantCity` TEXT, `merchantState` TEXT, `trxDate` TEXT, `category` TEXT, `authTime` TEXT, `categoryDisplay` TEXT, `merchantName` TEXT, `merchantZip` TEXT, `status` TEXT, `clientDefinedStatus` TEXT, `fullDescription` TEXT, `isPayment` INTEGER, `isReturn` INTEGER, `merchantTranCode` TEXT, `postDate` TEXT, `trxCode` TEXT, `typeDisplay` TEXT, PRIMARY KEY(`uuid`))");
        // 26 columns keyed by uuid. Unlike the GraphQL transaction table above, its times are
        // INTEGER (trxDateTime, postedDateTime) and its amounts are in cents only, split into
        // amountInCents, amountInCentsConsidered and amountInCentsFees. merchantLat and
        // merchantLong are nullable REAL columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCreditCardTrx` (`uuid` TEXT NOT NULL, `productUuid` TEXT, `type` TEXT, `subType` TEXT, `idempotentKey` TEXT, `amountInCents` INTEGER, `amountInCentsConsidered` INTEGER, `amountInCentsFees` INTEGER, `state` TEXT, `trxDateTime` INTEGER, `postedDateTime` INTEGER, `display` INTEGER, `iconUrl` TEXT, `category` TEXT, `merchantName` TEXT, `merchantAddress` TEXT, `merchantAddress2` TEXT, `merchantLat` REAL, `merchantLong` REAL, `merchantCity` TEXT, `merchantState` TEXT, `merchantCountry` TEXT, `merchantPhone` TEXT, `merchantEmail` TEXT, `merchantCategory` TEXT, `bankName` TEXT, PRIMARY KEY(`uuid`))");
        // Six columns keyed by uuid, with productUuid required. minimumPaymentDue and
        // statementBalance are TEXT, not numbers, so ordering by them in SQL compares strings:
        // '100' sorts before '20'.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomStatementGraphQL` (`uuid` TEXT NOT NULL, `productUuid` TEXT NOT NULL, `pdfUrl` TEXT, `statementEndDate` TEXT, `minimumPaymentDue` TEXT, `statementBalance` TEXT, PRIMARY KEY(`uuid`))");
        // Nine columns keyed by uuid, with customerUuid required. amount is INTEGER NOT NULL, so
        // an entry without an amount cannot be stored, while remainingRewardPoints may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomRewardsHistory` (`uuid` TEXT NOT NULL, `customerUuid` TEXT NOT NULL, `amount` INTEGER NOT NULL, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `confirmationId` TEXT, `orderNumber` TEXT, `remainingRewardPoints` INTEGER, PRIMARY KEY(`uuid`))");
        // 19 columns keyed by cardUuid rather than uuid, and userUUID may be NULL. state, type,
        // design and the four cardTracker text columns are NOT NULL, so a card without tracker
        // data must still carry non-null strings there. cardNumber, cardExpiresAt and cvv are
        // nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCard` (`userUUID` TEXT, `cardUuid` TEXT NOT NULL, `cardholderName` TEXT, `expiresAt` TEXT, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `design` TEXT NOT NULL, `cardTrackerCardUuid` TEXT NOT NULL, `cardTrackerState` TEXT NOT NULL, `cardTrackerHeaderText` TEXT NOT NULL, `cardTrackerBodyText` TEXT NOT NULL, `isCardTrackerEntityAvailable` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, `cardNumber` TEXT, `cardExpiresAt` TEXT, `cvv` TEXT, `isParentCardVirtual` INTEGER, `isVirtual` INTEGER, PRIMARY KEY(`cardUuid`))");
        // Fifteen columns keyed by checkingAccountUUID, with customerOwnerUUID required;
        // isOdfiDebitBlocked is the only NOT NULL flag. The cash-advance bounds, step and active
        // amount are nullable INTEGER columns, and the due and received dates of the active
        // advance are TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomZeroCheckingAccount` (`userUUID` TEXT, `checkingAccountUUID` TEXT NOT NULL, `customerOwnerUUID` TEXT NOT NULL, `routingNumber` TEXT, `accountNumber` TEXT, `isOdfiDebitBlocked` INTEGER NOT NULL, `eligibility` TEXT, `eligibilityReason` TEXT, `maxCashAdvanceAmount` INTEGER, `minCashAdvanceAmount` INTEGER, `incrementCashAdvanceAmount` INTEGER, `activeCashAdvanceStatus` TEXT, `activeCashAdvanceAmount` INTEGER, `activeCashAdvanceDueDate` TEXT, `activeCashAdvanceReceivedDate` TEXT, PRIMARY KEY(`checkingAccountUUID`))");
        // 57 columns keyed by customerUUID. created, cardLevel and the referral and reward
        // counters are NOT NULL, while most limit and position columns are nullable INTEGER, so
        // NULL there is a different value from 0. activationGuideProgress is the only REAL column
        // in the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCustomer` (`userUUID` TEXT, `customerUUID` TEXT NOT NULL, `created` INTEGER NOT NULL, `cardLevel` TEXT NOT NULL, `qualifiedReferrals` INTEGER NOT NULL, `qualifiedSpend` INTEGER NOT NULL, `referralBonusMaxedOut` TEXT, `referralShareLink` TEXT, `referralMaxCount` INTEGER NOT NULL, `referralTotalCount` INTEGER NOT NULL, `availableRewards` INTEGER NOT NULL, `lifetimeRewards` INTEGER NOT NULL, `eligibleRewards` INTEGER NOT NULL, `isDSEEnabled` INTEGER NOT NULL, `wasDSEEverEnabled` INTEGER NOT NULL, `isDBCAEnabled` INTEGER NOT NULL, `isCardLocked` INTEGER NOT NULL, `remainingACHVerificationAttempts` INTEGER NOT NULL, `dseCurrentPosition` INTEGER, `ddaCurrentPosition` INTEGER, `ddaAvailableBalance` INTEGER, `ddaPendingDeposits` INTEGER, `ddaTransferAvailability` INTEGER, `ddaSingleWithdrawalLimit` INTEGER, `ddaDailyWithdrawalLimit` INTEGER, `ddaSinglePurchaseLimit` INTEGER, `ddaDailyPurchaseLimit` INTEGER, `ddaPurchaseBalance` INTEGER, `ddaWithdrawalBalance` INTEGER, `ddaDailyTransferLimit` INTEGER, `ddaWeeklyTransferLimit` INTEGER, `ddaMonthlyTransferLimit` INTEGER, `ddaHoldPeriodDays` INTEGER, `virtualSinglePurchaseLimit` INTEGER, `virtualDailyPurchaseLimit` INTEGER, `creditCurrentPosition` INTEGER, `creditPaymentPosition` INTEGER, `creditDefaultPaymentAmount` INTEGER, `creditMinumumPayment` INTEGER, `autopayIsEnabled` INTEGER NOT NULL, `autopayAccountUUID` TEXT, `ddaAvailableRewards` INTEGER NOT NULL, `ddaEarnedRewards` INTEGER NOT NULL, `ddaRedeemedRewards` INTEGER NOT NULL, `isStripeEnabled` INTEGER NOT NULL, `isOnboardingGuideEnabled` INTEGER, `activationGuideProgress` REAL, `completedOnboardingSteps` INTEGER, `totalOnboardingSteps` INTEGER, `idScanStatus` TEXT, `idScanAttempts` INTEGER, `isBenefitApplied` INTEGER, `overdraftAmountInCents` INTEGER NOT NULL, `overdraftCanEnroll` INTEGER NOT NULL, `overdraftCanUnenroll` INTEGER NOT NULL, `overdraftStatus` TEXT, `overdraftStatusLastUpdated` INTEGER, PRIMARY KEY(`customerUUID`))");
        // Seven columns keyed by uuid; every column except userUUID is NOT NULL. The group column
        // has to stay backtick-quoted, because GROUP is an SQL keyword and this statement would
        // not parse if it were written bare.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomSignedDocument` (`userUUID` TEXT, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `url` TEXT NOT NULL, `group` TEXT NOT NULL, `requiresSignature` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Five columns keyed by statementUUID. endDate and amount are INTEGER NOT NULL and url may
        // be NULL. RoomStatementGraphQL, by contrast, keeps its date and amounts as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomStatement` (`userUUID` TEXT, `statementUUID` TEXT NOT NULL, `endDate` INTEGER NOT NULL, `url` TEXT, `amount` INTEGER NOT NULL, PRIMARY KEY(`statementUUID`))");
        // Fifteen columns keyed by uuid. firstName, lastName, email and phone are NOT NULL, as are
        // both verification flags, so a user row cannot be saved without them. canApply is a
        // nullable INTEGER and the address columns are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomUser` (`uuid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `dateCreated` TEXT, `email` TEXT NOT NULL, `isEmailVerified` INTEGER NOT NULL, `phone` TEXT NOT NULL, `isPhoneVerified` INTEGER NOT NULL, `canApply` INTEGER, `streetAddress1` TEXT, `streetAddress2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `zendeskToken` TEXT, PRIMARY KEY(`uuid`))");
        // Five columns keyed by creditAccountUUID, with customerOwnerUUID required. paymentDueDate
        // and lastStatementBalance are nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomZeroCreditAccount` (`userUUID` TEXT, `creditAccountUUID` TEXT NOT NULL, `customerOwnerUUID` TEXT NOT NULL, `paymentDueDate` INTEGER, `lastStatementBalance` INTEGER, PRIMARY KEY(`creditAccountUUID`))");
        // 19 columns keyed by uuid, with customerUuid required; enabled is the only NOT NULL flag.
        // categoryValue, categoryMax and categoryMin are nullable INTEGER, so a preference without
        // numeric bounds stores NULL in all three.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomNotifCategoryPref` (`uuid` TEXT NOT NULL, `customerUuid` TEXT NOT NULL, `notificationCategoryId` TEXT, `selectedDeliveryMethod` TEXT, `enabled` INTEGER NOT NULL, `productId` TEXT, `productType` TEXT, `last4` TEXT, `productUuid` TEXT, `description` TEXT, `descriptionExtended` TEXT, `metaCategory` TEXT, `categoryValue` INTEGER, `categoryInputType` TEXT, `categoryMax` INTEGER, `categoryMin` INTEGER, `categoryName` TEXT, `categoryType` TEXT, `categoryDescription` TEXT, PRIMARY KEY(`uuid`))");
        // Room's bookkeeping table. It is created here alongside the entity tables, but it is
        // absent from dropAllTables, from onValidateSchema and from the tracker and clear lists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, and running it again
        // overwrites that row instead of adding a second. The stored hash must equal the first
        // hash passed to the RoomOpenDelegate constructor, because Room compares the two each time
        // it opens the file.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1f8dfdb99b26459b5df19ea97b4c449')");
      }

      // Drops the twenty entity tables in the same order createAllTables creates them. IF EXISTS
      // lets it run on a file where some tables were never created. room_master_table is not
      // dropped here.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCustomerGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomApplicationGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCreditCardProductGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCreditCardPaymentGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomLoanProductGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomLoanPaymentGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomLoanTaskGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomLoanContractGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCreditCardTrxGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCreditCardTrx`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomStatementGraphQL`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomRewardsHistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCard`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomZeroCheckingAccount`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCustomer`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomSignedDocument`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomStatement`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomUser`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomZeroCreditAccount`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomNotifCategoryPref`");
      }

      // Left empty: nothing is inserted or changed after createAllTables on a new file.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Hooks the invalidation tracker onto the opened connection. Observers of the twenty tables
      // listed in createInvalidationTracker depend on this step to learn about writes.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step. It removes the full-text-search sync triggers that Room
      // keeps on the file, so migration statements do not fire them while they reshape tables.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing is done after migrations. Confirming that they produced the expected tables is
      // left to onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the twenty tables one at a time, in creation order. Each step builds the expected
      // TableInfo from a column map and compares it with TableInfo.read on the live file. The
      // first mismatch returns an invalid result with the table name and both the expected and the
      // found dumps, and the tables after it are not checked. Every column entry must match the
      // CREATE statement in name, type, NOT NULL and key position.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Sized to the 26 columns declared for this table. Keys are column names, so a misspelled
        // name here adds an extra expected column, and the comparison then fails.
        final Map<String, TableInfo.Column> _columnsRoomCustomerGraphQL = new HashMap<String, TableInfo.Column>(26);
        // The Column arguments are the name, the SQL type, whether the column is NOT NULL, its
        // position in the primary key (1 for the single key column, 0 otherwise), the default
        // value (null here, meaning none) and where the definition came from. In this table only
        // uuid has position 1.
        _columnsRoomCustomerGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("address3", new TableInfo.Column("address3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("houseName", new TableInfo.Column("houseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("phoneNumberFormatted", new TableInfo.Column("phoneNumberFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true in the third argument mirrors INTEGER NOT NULL in the CREATE statement. If one
        // side says nullable and the other NOT NULL, even a file made by createAllTables fails
        // this check.
        _columnsRoomCustomerGraphQL.put("canReapply", new TableInfo.Column("canReapply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("isInSettlement", new TableInfo.Column("isInSettlement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("isSettlementCompleted", new TableInfo.Column("isSettlementCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches settlementAmountDueRemaining REAL without NOT NULL in the CREATE
        // statement, so the column may hold NULL.
        _columnsRoomCustomerGraphQL.put("settlementAmountDueRemaining", new TableInfo.Column("settlementAmountDueRemaining", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("settlementAmountDueRemainingDisplay", new TableInfo.Column("settlementAmountDueRemainingDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("inCoolDownPeriod", new TableInfo.Column("inCoolDownPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("bankAccountId", new TableInfo.Column("bankAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("isBadAccount", new TableInfo.Column("isBadAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("eligibleToUpdateIncomeAndHousing", new TableInfo.Column("eligibleToUpdateIncomeAndHousing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomerGraphQL.put("canManageDebitCard", new TableInfo.Column("canManageDebitCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty set states that this table has no foreign keys. A foreign key added only to
        // the CREATE statement would make the table read from the file differ from this
        // expectation.
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCustomerGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either, and both empty sets go into the TableInfo compared
        // below.
        final Set<TableInfo.Index> _indicesRoomCustomerGraphQL = new HashSet<TableInfo.Index>(0);
        // The expected shape built from the three collections above. Its name must be the same
        // table name the CREATE statement uses.
        final TableInfo _infoRoomCustomerGraphQL = new TableInfo("RoomCustomerGraphQL", _columnsRoomCustomerGraphQL, _foreignKeysRoomCustomerGraphQL, _indicesRoomCustomerGraphQL);
        // Reads the actual columns, foreign keys and indices of the table from the open
        // connection. If the table is absent, the result has no columns and cannot equal the
        // expected shape, so a missing table is reported the same way as a changed one.
        final TableInfo _existingRoomCustomerGraphQL = TableInfo.read(connection, "RoomCustomerGraphQL");
        // TableInfo equality compares the name, the columns, the foreign keys and the indices.
        // Columns are keyed by name, so their order in the CREATE statement does not affect the
        // result.
        if (!_infoRoomCustomerGraphQL.equals(_existingRoomCustomerGraphQL)) {
          // The message holds the table name, the entity class path and both dumps. Room reports
          // it when the open fails, so it is the first thing to read when a migration leaves a
          // table in the wrong shape.
          return new RoomOpenDelegate.ValidationResult(false, "RoomCustomerGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL).\n"
                  + " Expected:\n" + _infoRoomCustomerGraphQL + "\n"
                  + " Found:\n" + _existingRoomCustomerGraphQL);
        }
        // Eleven expected columns for the application table, matching the eleven columns of its
        // CREATE statement.
        final Map<String, TableInfo.Column> _columnsRoomApplicationGraphQL = new HashMap<String, TableInfo.Column>(11);
        _columnsRoomApplicationGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // customerUuid is required (true) but is not part of the key (0), so many application rows
        // can share one customer.
        _columnsRoomApplicationGraphQL.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt is expected as INTEGER here, unlike the TEXT createdAt in the customer table
        // checked above. Switching either table's type needs a migration as well as a change to
        // both its CREATE statement and this entry.
        _columnsRoomApplicationGraphQL.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("closedAt", new TableInfo.Column("closedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("creditLimit", new TableInfo.Column("creditLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("creditLimitDisplay", new TableInfo.Column("creditLimitDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("installmentAmount", new TableInfo.Column("installmentAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomApplicationGraphQL.put("installmentAmountDisplay", new TableInfo.Column("installmentAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomApplicationGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomApplicationGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomApplicationGraphQL = new TableInfo("RoomApplicationGraphQL", _columnsRoomApplicationGraphQL, _foreignKeysRoomApplicationGraphQL, _indicesRoomApplicationGraphQL);
        final TableInfo _existingRoomApplicationGraphQL = TableInfo.read(connection, "RoomApplicationGraphQL");
        // Same comparison as for the customer table. A mismatch here stops the check before the
        // credit-card tables are looked at.
        if (!_infoRoomApplicationGraphQL.equals(_existingRoomApplicationGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomApplicationGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL).\n"
                  + " Expected:\n" + _infoRoomApplicationGraphQL + "\n"
                  + " Found:\n" + _existingRoomApplicationGraphQL);
        }
        // 55 expected columns, in the same order as the CREATE statement, although the HashMap
        // does not keep that order.
        final Map<String, TableInfo.Column> _columnsRoomCreditCardProductGraphQL = new HashMap<String, TableInfo.Column>(55);
        // customerUuid is the first column and is required, but it is not the key.
        _columnsRoomCreditCardProductGraphQL.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuid is put fifth but still carries key position 1. Moving it within the CREATE
        // statement changes nothing here, because columns are matched by name.
        _columnsRoomCreditCardProductGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("onboardComplete", new TableInfo.Column("onboardComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("paperless", new TableInfo.Column("paperless", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("availableTotalCredit", new TableInfo.Column("availableTotalCredit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("availableTotalCreditDisplay", new TableInfo.Column("availableTotalCreditDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("creditLimit", new TableInfo.Column("creditLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("creditLimitDisplay", new TableInfo.Column("creditLimitDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("currentBalance", new TableInfo.Column("currentBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("currentBalanceDisplay", new TableInfo.Column("currentBalanceDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isLate", new TableInfo.Column("isLate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isSoldOff", new TableInfo.Column("isSoldOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("overLimit", new TableInfo.Column("overLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("wasCanceled", new TableInfo.Column("wasCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("wasClosed", new TableInfo.Column("wasClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("settlementStatus", new TableInfo.Column("settlementStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("financialSituationReviewEligible", new TableInfo.Column("financialSituationReviewEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isAutopayActivationPending", new TableInfo.Column("isAutopayActivationPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isCardActivatable", new TableInfo.Column("isCardActivatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("cardLastFour", new TableInfo.Column("cardLastFour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("statementDates", new TableInfo.Column("statementDates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("adjustedMinimumPaymentDueAmount", new TableInfo.Column("adjustedMinimumPaymentDueAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("adjustedMinimumPaymentDueDisplay", new TableInfo.Column("adjustedMinimumPaymentDueDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("annualMembershipFeeAmount", new TableInfo.Column("annualMembershipFeeAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("annualMembershipFeeDisplay", new TableInfo.Column("annualMembershipFeeDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("lastStatementBalanceAmount", new TableInfo.Column("lastStatementBalanceAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("lastStatementBalanceDisplay", new TableInfo.Column("lastStatementBalanceDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pastDue, autopayActive and locked (this line and the next two) are nullable INTEGER,
        // unlike isLate and overLimit above, which are NOT NULL.
        _columnsRoomCreditCardProductGraphQL.put("pastDue", new TableInfo.Column("pastDue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("autopayActive", new TableInfo.Column("autopayActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("locked", new TableInfo.Column("locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("lastStatementEndDate", new TableInfo.Column("lastStatementEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("lastStatementStartDate", new TableInfo.Column("lastStatementStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("minimumPaymentDueDate", new TableInfo.Column("minimumPaymentDueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("purchaseAPR", new TableInfo.Column("purchaseAPR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("cashAdvanceAPR", new TableInfo.Column("cashAdvanceAPR", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("cardImageName", new TableInfo.Column("cardImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("cardImageUrl", new TableInfo.Column("cardImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("rewardProgram", new TableInfo.Column("rewardProgram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one NOT NULL flag among the later columns of this table. Its true must match the NOT
        // NULL in the CREATE statement.
        _columnsRoomCreditCardProductGraphQL.put("shouldDisplayAddSkipPayReliefOnDashboard", new TableInfo.Column("shouldDisplayAddSkipPayReliefOnDashboard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("paymentProtectionStatus", new TableInfo.Column("paymentProtectionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("paymentProtectionSsoPath", new TableInfo.Column("paymentProtectionSsoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("paymentProtectionEligible", new TableInfo.Column("paymentProtectionEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("lifeTimeRewards", new TableInfo.Column("lifeTimeRewards", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("currentCycleRewards", new TableInfo.Column("currentCycleRewards", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("isRewardsEnable", new TableInfo.Column("isRewardsEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("newLifeTimeRewards", new TableInfo.Column("newLifeTimeRewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("newPointBalance", new TableInfo.Column("newPointBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardProductGraphQL.put("newCycleBalance", new TableInfo.Column("newCycleBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last of the nullable reward columns. All the reward values from lifeTimeRewards down
        // to here accept NULL.
        _columnsRoomCreditCardProductGraphQL.put("rewardsTypeIsDollars", new TableInfo.Column("rewardsTypeIsDollars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCreditCardProductGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCreditCardProductGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCreditCardProductGraphQL = new TableInfo("RoomCreditCardProductGraphQL", _columnsRoomCreditCardProductGraphQL, _foreignKeysRoomCreditCardProductGraphQL, _indicesRoomCreditCardProductGraphQL);
        final TableInfo _existingRoomCreditCardProductGraphQL = TableInfo.read(connection, "RoomCreditCardProductGraphQL");
        if (!_infoRoomCreditCardProductGraphQL.equals(_existingRoomCreditCardProductGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCreditCardProductGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL).\n"
                  + " Expected:\n" + _infoRoomCreditCardProductGraphQL + "\n"
                  + " Found:\n" + _existingRoomCreditCardProductGraphQL);
        }
        // Fifteen expected columns for the credit-card payment table.
        final Map<String, TableInfo.Column> _columnsRoomCreditCardPaymentGraphQL = new HashMap<String, TableInfo.Column>(15);
        _columnsRoomCreditCardPaymentGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // productUuid is nullable here (false), unlike the loan payment, task, contract and
        // statement tables, where it is required.
        _columnsRoomCreditCardPaymentGraphQL.put("productUuid", new TableInfo.Column("productUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("amountDisplay", new TableInfo.Column("amountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amountCents is a nullable INTEGER, held alongside the REAL amount and the TEXT display
        // value.
        _columnsRoomCreditCardPaymentGraphQL.put("amountCents", new TableInfo.Column("amountCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("confirmationID", new TableInfo.Column("confirmationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("paymentAccountLastFour", new TableInfo.Column("paymentAccountLastFour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("paymentAccountType", new TableInfo.Column("paymentAccountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("isBadPaymentAccount", new TableInfo.Column("isBadPaymentAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("paymentAccountBankName", new TableInfo.Column("paymentAccountBankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardPaymentGraphQL.put("paymentAccountRoutingNum", new TableInfo.Column("paymentAccountRoutingNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCreditCardPaymentGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCreditCardPaymentGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCreditCardPaymentGraphQL = new TableInfo("RoomCreditCardPaymentGraphQL", _columnsRoomCreditCardPaymentGraphQL, _foreignKeysRoomCreditCardPaymentGraphQL, _indicesRoomCreditCardPaymentGraphQL);
        final TableInfo _existingRoomCreditCardPaymentGraphQL = TableInfo.read(connection, "RoomCreditCardPaymentGraphQL");
        if (!_infoRoomCreditCardPaymentGraphQL.equals(_existingRoomCreditCardPaymentGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCreditCardPaymentGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL).\n"
                  + " Expected:\n" + _infoRoomCreditCardPaymentGraphQL + "\n"
                  + " Found:\n" + _existingRoomCreditCardPaymentGraphQL);
        }
        // 58 expected columns for the loan product table, the widest table after RoomCustomer.
        final Map<String, TableInfo.Column> _columnsRoomLoanProductGraphQL = new HashMap<String, TableInfo.Column>(58);
        _columnsRoomLoanProductGraphQL.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuid holds key position 1. The separate id column on the next line is neither required
        // nor part of the key.
        _columnsRoomLoanProductGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("amountDisplay", new TableInfo.Column("amountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("fundingDate", new TableInfo.Column("fundingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isAutoPay", new TableInfo.Column("isAutoPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isOptedIntoRcc", new TableInfo.Column("isOptedIntoRcc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isSoldOff", new TableInfo.Column("isSoldOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isPaidOff", new TableInfo.Column("isPaidOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isFunded", new TableInfo.Column("isFunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isBankruptcyDischarged", new TableInfo.Column("isBankruptcyDischarged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isChargedOff", new TableInfo.Column("isChargedOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isLate", new TableInfo.Column("isLate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("wasRefinanced", new TableInfo.Column("wasRefinanced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("paidOffDate", new TableInfo.Column("paidOffDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentAmount", new TableInfo.Column("nextPaymentAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentAmountDisplay", new TableInfo.Column("nextPaymentAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The nextPayment flags from here to nextPaymentIsFuture are all NOT NULL, so a product
        // row without a next payment still has to store a value in each.
        _columnsRoomLoanProductGraphQL.put("nextPaymentIsComplete", new TableInfo.Column("nextPaymentIsComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentWasReturned", new TableInfo.Column("nextPaymentWasReturned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentCanCancel", new TableInfo.Column("nextPaymentCanCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentCanUpdate", new TableInfo.Column("nextPaymentCanUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentIsFuture", new TableInfo.Column("nextPaymentIsFuture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentEffDate", new TableInfo.Column("nextPaymentEffDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentOrigin", new TableInfo.Column("nextPaymentOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentId", new TableInfo.Column("nextPaymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentOriginalAmount", new TableInfo.Column("nextPaymentOriginalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentOriginalAmountDisplay", new TableInfo.Column("nextPaymentOriginalAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentStatus", new TableInfo.Column("nextPaymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("nextPaymentUuid", new TableInfo.Column("nextPaymentUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("pastDueAmount", new TableInfo.Column("pastDueAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("pastDueAmountDisplay", new TableInfo.Column("pastDueAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("paidPrincipalAmount", new TableInfo.Column("paidPrincipalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("paidPrincipalAmountDisplay", new TableInfo.Column("paidPrincipalAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("principalProgress", new TableInfo.Column("principalProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("principalRemainingAmount", new TableInfo.Column("principalRemainingAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("principalRemainingAmountDisplay", new TableInfo.Column("principalRemainingAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("hasOutstandingBalance", new TableInfo.Column("hasOutstandingBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // term is a nullable INTEGER. It is one of the few numeric loan fields stored without a
        // display twin.
        _columnsRoomLoanProductGraphQL.put("term", new TableInfo.Column("term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("calculatedApr", new TableInfo.Column("calculatedApr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffInformationNewWorkflowEnabled", new TableInfo.Column("payoffInformationNewWorkflowEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffQuoteId", new TableInfo.Column("payoffQuoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffPaymentId", new TableInfo.Column("payoffPaymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffPaymentMethod", new TableInfo.Column("payoffPaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffScheduledDate", new TableInfo.Column("payoffScheduledDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffAmount", new TableInfo.Column("payoffAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("payoffAmountDisplay", new TableInfo.Column("payoffAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last block of flags, from isSettled to financialSituationReviewEligible, is entirely
        // NOT NULL.
        _columnsRoomLoanProductGraphQL.put("isSettled", new TableInfo.Column("isSettled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isOperationallyChargedOff", new TableInfo.Column("isOperationallyChargedOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isDisableMakePaymentChargedOff", new TableInfo.Column("isDisableMakePaymentChargedOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isPointOfSaleDisputeAvailable", new TableInfo.Column("isPointOfSaleDisputeAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isPointOfSaleDisputeResolved", new TableInfo.Column("isPointOfSaleDisputeResolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isPointOfSaleDisputePaymentProtected", new TableInfo.Column("isPointOfSaleDisputePaymentProtected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("isPaymentPlanAvailable", new TableInfo.Column("isPaymentPlanAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanProductGraphQL.put("financialSituationReviewEligible", new TableInfo.Column("financialSituationReviewEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomLoanProductGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomLoanProductGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomLoanProductGraphQL = new TableInfo("RoomLoanProductGraphQL", _columnsRoomLoanProductGraphQL, _foreignKeysRoomLoanProductGraphQL, _indicesRoomLoanProductGraphQL);
        final TableInfo _existingRoomLoanProductGraphQL = TableInfo.read(connection, "RoomLoanProductGraphQL");
        if (!_infoRoomLoanProductGraphQL.equals(_existingRoomLoanProductGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomLoanProductGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL).\n"
                  + " Expected:\n" + _infoRoomLoanProductGraphQL + "\n"
                  + " Found:\n" + _existingRoomLoanProductGraphQL);
        }
        // 22 expected columns for the loan payment table.
        final Map<String, TableInfo.Column> _columnsRoomLoanPaymentGraphQL = new HashMap<String, TableInfo.Column>(22);
        _columnsRoomLoanPaymentGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // productUuid is required here (true). A payment row written with a null product id fails
        // at insert, long before any validation runs.
        _columnsRoomLoanPaymentGraphQL.put("productUuid", new TableInfo.Column("productUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("amountDisplay", new TableInfo.Column("amountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("wasReturned", new TableInfo.Column("wasReturned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("wasCanceled", new TableInfo.Column("wasCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("wasScheduled", new TableInfo.Column("wasScheduled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("canCancel", new TableInfo.Column("canCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("isFuture", new TableInfo.Column("isFuture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("isPayoff", new TableInfo.Column("isPayoff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("effDate", new TableInfo.Column("effDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("originalAmount", new TableInfo.Column("originalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("originalAmountDisplay", new TableInfo.Column("originalAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fee, interest and principal parts exist only as TEXT display values. There is no
        // numeric column for them to cross-check.
        _columnsRoomLoanPaymentGraphQL.put("feesAmountDisplay", new TableInfo.Column("feesAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("interestAmountDisplay", new TableInfo.Column("interestAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanPaymentGraphQL.put("principalAmountDisplay", new TableInfo.Column("principalAmountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomLoanPaymentGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomLoanPaymentGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomLoanPaymentGraphQL = new TableInfo("RoomLoanPaymentGraphQL", _columnsRoomLoanPaymentGraphQL, _foreignKeysRoomLoanPaymentGraphQL, _indicesRoomLoanPaymentGraphQL);
        final TableInfo _existingRoomLoanPaymentGraphQL = TableInfo.read(connection, "RoomLoanPaymentGraphQL");
        if (!_infoRoomLoanPaymentGraphQL.equals(_existingRoomLoanPaymentGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomLoanPaymentGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL).\n"
                  + " Expected:\n" + _infoRoomLoanPaymentGraphQL + "\n"
                  + " Found:\n" + _existingRoomLoanPaymentGraphQL);
        }
        // Eleven expected columns for the loan task table.
        final Map<String, TableInfo.Column> _columnsRoomLoanTaskGraphQL = new HashMap<String, TableInfo.Column>(11);
        _columnsRoomLoanTaskGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("productUuid", new TableInfo.Column("productUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amountCents is a nullable INTEGER next to the REAL amount, as in the credit-card payment
        // table.
        _columnsRoomLoanTaskGraphQL.put("amountCents", new TableInfo.Column("amountCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("amountDisplay", new TableInfo.Column("amountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("effDate", new TableInfo.Column("effDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt is TEXT in this table, unlike the INTEGER createdAt in the loan contract table
        // checked next.
        _columnsRoomLoanTaskGraphQL.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanTaskGraphQL.put("paymentUuid", new TableInfo.Column("paymentUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomLoanTaskGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomLoanTaskGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomLoanTaskGraphQL = new TableInfo("RoomLoanTaskGraphQL", _columnsRoomLoanTaskGraphQL, _foreignKeysRoomLoanTaskGraphQL, _indicesRoomLoanTaskGraphQL);
        final TableInfo _existingRoomLoanTaskGraphQL = TableInfo.read(connection, "RoomLoanTaskGraphQL");
        if (!_infoRoomLoanTaskGraphQL.equals(_existingRoomLoanTaskGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomLoanTaskGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL).\n"
                  + " Expected:\n" + _infoRoomLoanTaskGraphQL + "\n"
                  + " Found:\n" + _existingRoomLoanTaskGraphQL);
        }
        // Ten expected columns for the loan contract table.
        final Map<String, TableInfo.Column> _columnsRoomLoanContractGraphQL = new HashMap<String, TableInfo.Column>(10);
        _columnsRoomLoanContractGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("productUuid", new TableInfo.Column("productUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("loanId", new TableInfo.Column("loanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("contract", new TableInfo.Column("contract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // signed is a nullable INTEGER, so validation expects NULL to be allowed.
        _columnsRoomLoanContractGraphQL.put("signed", new TableInfo.Column("signed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("signedAt", new TableInfo.Column("signedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomLoanContractGraphQL.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomLoanContractGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomLoanContractGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomLoanContractGraphQL = new TableInfo("RoomLoanContractGraphQL", _columnsRoomLoanContractGraphQL, _foreignKeysRoomLoanContractGraphQL, _indicesRoomLoanContractGraphQL);
        final TableInfo _existingRoomLoanContractGraphQL = TableInfo.read(connection, "RoomLoanContractGraphQL");
        if (!_infoRoomLoanContractGraphQL.equals(_existingRoomLoanContractGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomLoanContractGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL).\n"
                  + " Expected:\n" + _infoRoomLoanContractGraphQL + "\n"
                  + " Found:\n" + _existingRoomLoanContractGraphQL);
        }
        // 23 expected columns for the GraphQL credit-card transaction table.
        final Map<String, TableInfo.Column> _columnsRoomCreditCardTrxGraphQL = new HashMap<String, TableInfo.Column>(23);
        _columnsRoomCreditCardTrxGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("productUuid", new TableInfo.Column("productUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("amountDisplay", new TableInfo.Column("amountDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("amountCents", new TableInfo.Column("amountCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("merchantCity", new TableInfo.Column("merchantCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("merchantState", new TableInfo.Column("merchantState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("trxDate", new TableInfo.Column("trxDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("authTime", new TableInfo.Column("authTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("categoryDisplay", new TableInfo.Column("categoryDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("merchantZip", new TableInfo.Column("merchantZip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("clientDefinedStatus", new TableInfo.Column("clientDefinedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("fullDescription", new TableInfo.Column("fullDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isPayment and isReturn (the next line) are nullable INTEGER, matching their CREATE
        // statement.
        _columnsRoomCreditCardTrxGraphQL.put("isPayment", new TableInfo.Column("isPayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("isReturn", new TableInfo.Column("isReturn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("merchantTranCode", new TableInfo.Column("merchantTranCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("trxCode", new TableInfo.Column("trxCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrxGraphQL.put("typeDisplay", new TableInfo.Column("typeDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCreditCardTrxGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCreditCardTrxGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCreditCardTrxGraphQL = new TableInfo("RoomCreditCardTrxGraphQL", _columnsRoomCreditCardTrxGraphQL, _foreignKeysRoomCreditCardTrxGraphQL, _indicesRoomCreditCardTrxGraphQL);
        final TableInfo _existingRoomCreditCardTrxGraphQL = TableInfo.read(connection, "RoomCreditCardTrxGraphQL");
        if (!_infoRoomCreditCardTrxGraphQL.equals(_existingRoomCreditCardTrxGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCreditCardTrxGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL).\n"
                  + " Expected:\n" + _infoRoomCreditCardTrxGraphQL + "\n"
                  + " Found:\n" + _existingRoomCreditCardTrxGraphQL);
        }
        // 26 expected columns for the second transaction table, RoomCreditCardTrx.
        final Map<String, TableInfo.Column> _columnsRoomCreditCardTrx = new HashMap<String, TableInfo.Column>(26);
        _columnsRoomCreditCardTrx.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("productUuid", new TableInfo.Column("productUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("idempotentKey", new TableInfo.Column("idempotentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three cents columns from here on are nullable INTEGER, so a transaction may leave
        // its fee amount unset.
        _columnsRoomCreditCardTrx.put("amountInCents", new TableInfo.Column("amountInCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("amountInCentsConsidered", new TableInfo.Column("amountInCentsConsidered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("amountInCentsFees", new TableInfo.Column("amountInCentsFees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("trxDateTime", new TableInfo.Column("trxDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("postedDateTime", new TableInfo.Column("postedDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("display", new TableInfo.Column("display", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantAddress", new TableInfo.Column("merchantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantAddress2", new TableInfo.Column("merchantAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // merchantLat and merchantLong are nullable REAL, the only location columns in the schema.
        _columnsRoomCreditCardTrx.put("merchantLat", new TableInfo.Column("merchantLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantLong", new TableInfo.Column("merchantLong", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantCity", new TableInfo.Column("merchantCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantState", new TableInfo.Column("merchantState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantCountry", new TableInfo.Column("merchantCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantPhone", new TableInfo.Column("merchantPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantEmail", new TableInfo.Column("merchantEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("merchantCategory", new TableInfo.Column("merchantCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCreditCardTrx.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCreditCardTrx = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCreditCardTrx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCreditCardTrx = new TableInfo("RoomCreditCardTrx", _columnsRoomCreditCardTrx, _foreignKeysRoomCreditCardTrx, _indicesRoomCreditCardTrx);
        final TableInfo _existingRoomCreditCardTrx = TableInfo.read(connection, "RoomCreditCardTrx");
        if (!_infoRoomCreditCardTrx.equals(_existingRoomCreditCardTrx)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCreditCardTrx(inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx).\n"
                  + " Expected:\n" + _infoRoomCreditCardTrx + "\n"
                  + " Found:\n" + _existingRoomCreditCardTrx);
        }
        // Six expected columns for the GraphQL statement table.
        final Map<String, TableInfo.Column> _columnsRoomStatementGraphQL = new HashMap<String, TableInfo.Column>(6);
        _columnsRoomStatementGraphQL.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatementGraphQL.put("productUuid", new TableInfo.Column("productUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatementGraphQL.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatementGraphQL.put("statementEndDate", new TableInfo.Column("statementEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // minimumPaymentDue and statementBalance are expected as TEXT. Changing them to REAL would
        // need a migration as well as a matching CREATE change.
        _columnsRoomStatementGraphQL.put("minimumPaymentDue", new TableInfo.Column("minimumPaymentDue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatementGraphQL.put("statementBalance", new TableInfo.Column("statementBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomStatementGraphQL = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomStatementGraphQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomStatementGraphQL = new TableInfo("RoomStatementGraphQL", _columnsRoomStatementGraphQL, _foreignKeysRoomStatementGraphQL, _indicesRoomStatementGraphQL);
        final TableInfo _existingRoomStatementGraphQL = TableInfo.read(connection, "RoomStatementGraphQL");
        if (!_infoRoomStatementGraphQL.equals(_existingRoomStatementGraphQL)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomStatementGraphQL(inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL).\n"
                  + " Expected:\n" + _infoRoomStatementGraphQL + "\n"
                  + " Found:\n" + _existingRoomStatementGraphQL);
        }
        // Nine expected columns for the rewards history table.
        final Map<String, TableInfo.Column> _columnsRoomRewardsHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsRoomRewardsHistory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount is required (true), which matches INTEGER NOT NULL in the CREATE statement.
        _columnsRoomRewardsHistory.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("confirmationId", new TableInfo.Column("confirmationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRewardsHistory.put("remainingRewardPoints", new TableInfo.Column("remainingRewardPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomRewardsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomRewardsHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomRewardsHistory = new TableInfo("RoomRewardsHistory", _columnsRoomRewardsHistory, _foreignKeysRoomRewardsHistory, _indicesRoomRewardsHistory);
        final TableInfo _existingRoomRewardsHistory = TableInfo.read(connection, "RoomRewardsHistory");
        if (!_infoRoomRewardsHistory.equals(_existingRoomRewardsHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomRewardsHistory(inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory).\n"
                  + " Expected:\n" + _infoRoomRewardsHistory + "\n"
                  + " Found:\n" + _existingRoomRewardsHistory);
        }
        // 19 expected columns for the card table.
        final Map<String, TableInfo.Column> _columnsRoomCard = new HashMap<String, TableInfo.Column>(19);
        _columnsRoomCard.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cardUuid is the key here. It is the first table in this list whose key column is not
        // named uuid.
        _columnsRoomCard.put("cardUuid", new TableInfo.Column("cardUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cardholderName", new TableInfo.Column("cardholderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("expiresAt", new TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("design", new TableInfo.Column("design", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four cardTracker text columns from here on are all NOT NULL.
        _columnsRoomCard.put("cardTrackerCardUuid", new TableInfo.Column("cardTrackerCardUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cardTrackerState", new TableInfo.Column("cardTrackerState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cardTrackerHeaderText", new TableInfo.Column("cardTrackerHeaderText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cardTrackerBodyText", new TableInfo.Column("cardTrackerBodyText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("isCardTrackerEntityAvailable", new TableInfo.Column("isCardTrackerEntityAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cardExpiresAt", new TableInfo.Column("cardExpiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("cvv", new TableInfo.Column("cvv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("isParentCardVirtual", new TableInfo.Column("isParentCardVirtual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCard.put("isVirtual", new TableInfo.Column("isVirtual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCard = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCard = new TableInfo("RoomCard", _columnsRoomCard, _foreignKeysRoomCard, _indicesRoomCard);
        final TableInfo _existingRoomCard = TableInfo.read(connection, "RoomCard");
        if (!_infoRoomCard.equals(_existingRoomCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCard(inc.zerofinancial.level.data.local.entities.RoomCard).\n"
                  + " Expected:\n" + _infoRoomCard + "\n"
                  + " Found:\n" + _existingRoomCard);
        }
        // Fifteen expected columns for the checking account table.
        final Map<String, TableInfo.Column> _columnsRoomZeroCheckingAccount = new HashMap<String, TableInfo.Column>(15);
        _columnsRoomZeroCheckingAccount.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // checkingAccountUUID is the key, and customerOwnerUUID on the next line is required but
        // not part of the key.
        _columnsRoomZeroCheckingAccount.put("checkingAccountUUID", new TableInfo.Column("checkingAccountUUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("customerOwnerUUID", new TableInfo.Column("customerOwnerUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("routingNumber", new TableInfo.Column("routingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("isOdfiDebitBlocked", new TableInfo.Column("isOdfiDebitBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("eligibility", new TableInfo.Column("eligibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("eligibilityReason", new TableInfo.Column("eligibilityReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("maxCashAdvanceAmount", new TableInfo.Column("maxCashAdvanceAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("minCashAdvanceAmount", new TableInfo.Column("minCashAdvanceAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("incrementCashAdvanceAmount", new TableInfo.Column("incrementCashAdvanceAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("activeCashAdvanceStatus", new TableInfo.Column("activeCashAdvanceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("activeCashAdvanceAmount", new TableInfo.Column("activeCashAdvanceAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("activeCashAdvanceDueDate", new TableInfo.Column("activeCashAdvanceDueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCheckingAccount.put("activeCashAdvanceReceivedDate", new TableInfo.Column("activeCashAdvanceReceivedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomZeroCheckingAccount = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomZeroCheckingAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomZeroCheckingAccount = new TableInfo("RoomZeroCheckingAccount", _columnsRoomZeroCheckingAccount, _foreignKeysRoomZeroCheckingAccount, _indicesRoomZeroCheckingAccount);
        final TableInfo _existingRoomZeroCheckingAccount = TableInfo.read(connection, "RoomZeroCheckingAccount");
        if (!_infoRoomZeroCheckingAccount.equals(_existingRoomZeroCheckingAccount)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomZeroCheckingAccount(inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount).\n"
                  + " Expected:\n" + _infoRoomZeroCheckingAccount + "\n"
                  + " Found:\n" + _existingRoomZeroCheckingAccount);
        }
        // 57 expected columns, the most of any table here, all compared in a single equals call.
        final Map<String, TableInfo.Column> _columnsRoomCustomer = new HashMap<String, TableInfo.Column>(57);
        _columnsRoomCustomer.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customerUUID is the key. Note the uppercase UUID, which differs from the customerUuid
        // spelling used in the GraphQL tables.
        _columnsRoomCustomer.put("customerUUID", new TableInfo.Column("customerUUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("cardLevel", new TableInfo.Column("cardLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("qualifiedReferrals", new TableInfo.Column("qualifiedReferrals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("qualifiedSpend", new TableInfo.Column("qualifiedSpend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("referralBonusMaxedOut", new TableInfo.Column("referralBonusMaxedOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("referralShareLink", new TableInfo.Column("referralShareLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("referralMaxCount", new TableInfo.Column("referralMaxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("referralTotalCount", new TableInfo.Column("referralTotalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("availableRewards", new TableInfo.Column("availableRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("lifetimeRewards", new TableInfo.Column("lifetimeRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("eligibleRewards", new TableInfo.Column("eligibleRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("isDSEEnabled", new TableInfo.Column("isDSEEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("wasDSEEverEnabled", new TableInfo.Column("wasDSEEverEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("isDBCAEnabled", new TableInfo.Column("isDBCAEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("isCardLocked", new TableInfo.Column("isCardLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("remainingACHVerificationAttempts", new TableInfo.Column("remainingACHVerificationAttempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here, most position and limit columns are nullable INTEGER, and each must stay
        // false to match the CREATE statement.
        _columnsRoomCustomer.put("dseCurrentPosition", new TableInfo.Column("dseCurrentPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaCurrentPosition", new TableInfo.Column("ddaCurrentPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaAvailableBalance", new TableInfo.Column("ddaAvailableBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaPendingDeposits", new TableInfo.Column("ddaPendingDeposits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaTransferAvailability", new TableInfo.Column("ddaTransferAvailability", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaSingleWithdrawalLimit", new TableInfo.Column("ddaSingleWithdrawalLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaDailyWithdrawalLimit", new TableInfo.Column("ddaDailyWithdrawalLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaSinglePurchaseLimit", new TableInfo.Column("ddaSinglePurchaseLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaDailyPurchaseLimit", new TableInfo.Column("ddaDailyPurchaseLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaPurchaseBalance", new TableInfo.Column("ddaPurchaseBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaWithdrawalBalance", new TableInfo.Column("ddaWithdrawalBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaDailyTransferLimit", new TableInfo.Column("ddaDailyTransferLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaWeeklyTransferLimit", new TableInfo.Column("ddaWeeklyTransferLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaMonthlyTransferLimit", new TableInfo.Column("ddaMonthlyTransferLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaHoldPeriodDays", new TableInfo.Column("ddaHoldPeriodDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("virtualSinglePurchaseLimit", new TableInfo.Column("virtualSinglePurchaseLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("virtualDailyPurchaseLimit", new TableInfo.Column("virtualDailyPurchaseLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("creditCurrentPosition", new TableInfo.Column("creditCurrentPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("creditPaymentPosition", new TableInfo.Column("creditPaymentPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("creditDefaultPaymentAmount", new TableInfo.Column("creditDefaultPaymentAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("creditMinumumPayment", new TableInfo.Column("creditMinumumPayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("autopayIsEnabled", new TableInfo.Column("autopayIsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("autopayAccountUUID", new TableInfo.Column("autopayAccountUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaAvailableRewards", new TableInfo.Column("ddaAvailableRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaEarnedRewards", new TableInfo.Column("ddaEarnedRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("ddaRedeemedRewards", new TableInfo.Column("ddaRedeemedRewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("isStripeEnabled", new TableInfo.Column("isStripeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("isOnboardingGuideEnabled", new TableInfo.Column("isOnboardingGuideEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // activationGuideProgress is the table's only REAL column.
        _columnsRoomCustomer.put("activationGuideProgress", new TableInfo.Column("activationGuideProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("completedOnboardingSteps", new TableInfo.Column("completedOnboardingSteps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("totalOnboardingSteps", new TableInfo.Column("totalOnboardingSteps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("idScanStatus", new TableInfo.Column("idScanStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("idScanAttempts", new TableInfo.Column("idScanAttempts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("isBenefitApplied", new TableInfo.Column("isBenefitApplied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three overdraft columns starting here are NOT NULL, while overdraftStatus and its
        // timestamp are nullable.
        _columnsRoomCustomer.put("overdraftAmountInCents", new TableInfo.Column("overdraftAmountInCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("overdraftCanEnroll", new TableInfo.Column("overdraftCanEnroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("overdraftCanUnenroll", new TableInfo.Column("overdraftCanUnenroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("overdraftStatus", new TableInfo.Column("overdraftStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCustomer.put("overdraftStatusLastUpdated", new TableInfo.Column("overdraftStatusLastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCustomer = new TableInfo("RoomCustomer", _columnsRoomCustomer, _foreignKeysRoomCustomer, _indicesRoomCustomer);
        final TableInfo _existingRoomCustomer = TableInfo.read(connection, "RoomCustomer");
        if (!_infoRoomCustomer.equals(_existingRoomCustomer)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCustomer(inc.zerofinancial.level.data.local.entities.RoomCustomer).\n"
                  + " Expected:\n" + _infoRoomCustomer + "\n"
                  + " Found:\n" + _existingRoomCustomer);
        }
        // Seven expected columns for the signed document table.
        final Map<String, TableInfo.Column> _columnsRoomSignedDocument = new HashMap<String, TableInfo.Column>(7);
        _columnsRoomSignedDocument.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSignedDocument.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSignedDocument.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSignedDocument.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSignedDocument.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are plain group. Quoting matters only in the SQL text, not
        // in this comparison.
        _columnsRoomSignedDocument.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSignedDocument.put("requiresSignature", new TableInfo.Column("requiresSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomSignedDocument = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomSignedDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSignedDocument = new TableInfo("RoomSignedDocument", _columnsRoomSignedDocument, _foreignKeysRoomSignedDocument, _indicesRoomSignedDocument);
        final TableInfo _existingRoomSignedDocument = TableInfo.read(connection, "RoomSignedDocument");
        if (!_infoRoomSignedDocument.equals(_existingRoomSignedDocument)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomSignedDocument(inc.zerofinancial.level.data.local.entities.RoomSignedDocument).\n"
                  + " Expected:\n" + _infoRoomSignedDocument + "\n"
                  + " Found:\n" + _existingRoomSignedDocument);
        }
        // Five expected columns for the older statement table.
        final Map<String, TableInfo.Column> _columnsRoomStatement = new HashMap<String, TableInfo.Column>(5);
        _columnsRoomStatement.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // statementUUID is the key, and endDate and amount below are both required.
        _columnsRoomStatement.put("statementUUID", new TableInfo.Column("statementUUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatement.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatement.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomStatement.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomStatement = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomStatement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomStatement = new TableInfo("RoomStatement", _columnsRoomStatement, _foreignKeysRoomStatement, _indicesRoomStatement);
        final TableInfo _existingRoomStatement = TableInfo.read(connection, "RoomStatement");
        if (!_infoRoomStatement.equals(_existingRoomStatement)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomStatement(inc.zerofinancial.level.data.local.entities.RoomStatement).\n"
                  + " Expected:\n" + _infoRoomStatement + "\n"
                  + " Found:\n" + _existingRoomStatement);
        }
        // Fifteen expected columns for the user table.
        final Map<String, TableInfo.Column> _columnsRoomUser = new HashMap<String, TableInfo.Column>(15);
        _columnsRoomUser.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // email is required, as are phone and both verification flags below.
        _columnsRoomUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("isPhoneVerified", new TableInfo.Column("isPhoneVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("canApply", new TableInfo.Column("canApply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("streetAddress1", new TableInfo.Column("streetAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("streetAddress2", new TableInfo.Column("streetAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomUser.put("zendeskToken", new TableInfo.Column("zendeskToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomUser = new TableInfo("RoomUser", _columnsRoomUser, _foreignKeysRoomUser, _indicesRoomUser);
        final TableInfo _existingRoomUser = TableInfo.read(connection, "RoomUser");
        if (!_infoRoomUser.equals(_existingRoomUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomUser(inc.zerofinancial.level.data.local.entities.RoomUser).\n"
                  + " Expected:\n" + _infoRoomUser + "\n"
                  + " Found:\n" + _existingRoomUser);
        }
        // Five expected columns for the credit account table.
        final Map<String, TableInfo.Column> _columnsRoomZeroCreditAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsRoomZeroCreditAccount.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // creditAccountUUID is the key, and customerOwnerUUID is required.
        _columnsRoomZeroCreditAccount.put("creditAccountUUID", new TableInfo.Column("creditAccountUUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCreditAccount.put("customerOwnerUUID", new TableInfo.Column("customerOwnerUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCreditAccount.put("paymentDueDate", new TableInfo.Column("paymentDueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomZeroCreditAccount.put("lastStatementBalance", new TableInfo.Column("lastStatementBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomZeroCreditAccount = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomZeroCreditAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomZeroCreditAccount = new TableInfo("RoomZeroCreditAccount", _columnsRoomZeroCreditAccount, _foreignKeysRoomZeroCreditAccount, _indicesRoomZeroCreditAccount);
        final TableInfo _existingRoomZeroCreditAccount = TableInfo.read(connection, "RoomZeroCreditAccount");
        if (!_infoRoomZeroCreditAccount.equals(_existingRoomZeroCreditAccount)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomZeroCreditAccount(inc.zerofinancial.level.data.local.entities.RoomZeroCreditAccount).\n"
                  + " Expected:\n" + _infoRoomZeroCreditAccount + "\n"
                  + " Found:\n" + _existingRoomZeroCreditAccount);
        }
        // 19 expected columns for the notification preference table, the last one checked.
        final Map<String, TableInfo.Column> _columnsRoomNotifCategoryPref = new HashMap<String, TableInfo.Column>(19);
        _columnsRoomNotifCategoryPref.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("notificationCategoryId", new TableInfo.Column("notificationCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("selectedDeliveryMethod", new TableInfo.Column("selectedDeliveryMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // enabled is the only required column apart from uuid and customerUuid.
        _columnsRoomNotifCategoryPref.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("last4", new TableInfo.Column("last4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("productUuid", new TableInfo.Column("productUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("descriptionExtended", new TableInfo.Column("descriptionExtended", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("metaCategory", new TableInfo.Column("metaCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryValue", new TableInfo.Column("categoryValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryInputType", new TableInfo.Column("categoryInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryMax", new TableInfo.Column("categoryMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryMin", new TableInfo.Column("categoryMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNotifCategoryPref.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomNotifCategoryPref = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomNotifCategoryPref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomNotifCategoryPref = new TableInfo("RoomNotifCategoryPref", _columnsRoomNotifCategoryPref, _foreignKeysRoomNotifCategoryPref, _indicesRoomNotifCategoryPref);
        final TableInfo _existingRoomNotifCategoryPref = TableInfo.read(connection, "RoomNotifCategoryPref");
        // A mismatch in this last table still returns before the valid result below.
        if (!_infoRoomNotifCategoryPref.equals(_existingRoomNotifCategoryPref)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomNotifCategoryPref(inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref).\n"
                  + " Expected:\n" + _infoRoomNotifCategoryPref + "\n"
                  + " Found:\n" + _existingRoomNotifCategoryPref);
        }
        // Reached only when all twenty comparisons matched, so no message is given.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Lists the twenty tables whose changes Room reports to observers. The first empty map means
  // there are no shadow tables, such as full-text-search tables would bring; the second means
  // there are no views to expand into base tables. A table left out of this list cannot be
  // observed through the tracker.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same twenty table names in the same order as in createAllTables, so the two lists can be
    // compared line by line.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomCustomerGraphQL","RoomApplicationGraphQL","RoomCreditCardProductGraphQL","RoomCreditCardPaymentGraphQL","RoomLoanProductGraphQL","RoomLoanPaymentGraphQL","RoomLoanTaskGraphQL","RoomLoanContractGraphQL","RoomCreditCardTrxGraphQL","RoomCreditCardTrx","RoomStatementGraphQL","RoomRewardsHistory","RoomCard","RoomZeroCheckingAccount","RoomCustomer","RoomSignedDocument","RoomStatement","RoomUser","RoomZeroCreditAccount","RoomNotifCategoryPref");
  }

  // Deletes the rows of every listed table in one call while keeping the tables themselves;
  // room_master_table is not in the list, so its hash survives. The false argument tells
  // performClear that there are no foreign keys to handle, which matches the empty foreign-key
  // sets checked during validation.
  @Override
  public void clearAllTables() {
    super.performClear(false, "RoomCustomerGraphQL","RoomApplicationGraphQL","RoomCreditCardProductGraphQL","RoomCreditCardPaymentGraphQL","RoomLoanProductGraphQL","RoomLoanPaymentGraphQL","RoomLoanTaskGraphQL","RoomLoanContractGraphQL","RoomCreditCardTrxGraphQL","RoomCreditCardTrx","RoomStatementGraphQL","RoomRewardsHistory","RoomCard","RoomZeroCheckingAccount","RoomCustomer","RoomSignedDocument","RoomStatement","RoomUser","RoomZeroCreditAccount","RoomNotifCategoryPref");
  }

  // Maps each DAO interface to the converter classes its implementation declares, so Room can
  // match them against the converters given to the database builder. There are nineteen entries,
  // one per DAO accessor below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // getRequiredConverters is called on the implementation class itself, so building this map
    // creates no DAO instances.
    _typeConvertersMap.put(ICustomerGraphQLDao.class, ICustomerGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IApplicationGraphQLDao.class, IApplicationGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICreditCardProductGraphQLDao.class, ICreditCardProductGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICreditCardPaymentGraphQLDao.class, ICreditCardPaymentGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICreditCardTrxGraphQLDao.class, ICreditCardTrxGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IRewardsHistoryDao.class, IRewardsHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICreditCardTrxDao.class, ICreditCardTrxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ILoanProductGraphQLDao.class, ILoanProductGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ILoanPaymentGraphQLDao.class, ILoanPaymentGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ILoanTaskGraphQLDao.class, ILoanTaskGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ILoanContractGraphQLDao.class, ILoanContractGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IStatementGraphQLDao.class, IStatementGraphQLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(INotifCategoryPrefDao.class, INotifCategoryPrefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICardsDao.class, ICardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICheckingAccountDao.class, ICheckingAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ICustomerDao.class, ICustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISignedDocumentDao.class, ISignedDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IStatementDao.class, IStatementDao_Impl.getRequiredConverters());
    // The last of the nineteen entries. The order of the put calls does not matter, because a
    // HashMap keeps no order.
    _typeConvertersMap.put(IUserDao.class, IUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed. A new empty set is made on each call.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared here, so an upgrade from an older schema version to 15
  // cannot come from this list.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one shared ICustomerGraphQLDao_Impl for this database. The first check reads the
  // volatile field without locking, so once the field is set each later call costs a single read.
  // Every accessor below follows the same pattern with its own field, and all of them lock on this
  // object, so two different DAOs being built at once wait for each other.
  @Override
  public ICustomerGraphQLDao customerGraphQLDao() {
    // This fast path is taken on every call after the first build.
    if (_iCustomerGraphQLDao != null) {
      return _iCustomerGraphQLDao;
    } else {
      // The lock is taken only while the field is still null.
      synchronized(this) {
        // Checks again inside the lock. Another thread may have built the instance while this one
        // waited, and without this check both threads would construct one and callers could end up
        // holding different objects.
        if(_iCustomerGraphQLDao == null) {
          // The implementation receives this database as its handle.
          _iCustomerGraphQLDao = new ICustomerGraphQLDao_Impl(this);
        }
        // Returns the cached value from inside the lock, whether this thread built it or another
        // thread did.
        return _iCustomerGraphQLDao;
      }
    }
  }

  // Same build-once pattern as customerGraphQLDao, caching in _iApplicationGraphQLDao.
  @Override
  public IApplicationGraphQLDao applicationGraphQLDao() {
    if (_iApplicationGraphQLDao != null) {
      return _iApplicationGraphQLDao;
    } else {
      synchronized(this) {
        if(_iApplicationGraphQLDao == null) {
          // Only the first thread to find the field null inside the lock builds the DAO.
          _iApplicationGraphQLDao = new IApplicationGraphQLDao_Impl(this);
        }
        return _iApplicationGraphQLDao;
      }
    }
  }

  // Builds and caches the credit-card product DAO with the same volatile read, lock and recheck.
  @Override
  public ICreditCardProductGraphQLDao creditCardProductGraphQLDao() {
    if (_iCreditCardProductGraphQLDao != null) {
      return _iCreditCardProductGraphQLDao;
    } else {
      synchronized(this) {
        if(_iCreditCardProductGraphQLDao == null) {
          _iCreditCardProductGraphQLDao = new ICreditCardProductGraphQLDao_Impl(this);
        }
        return _iCreditCardProductGraphQLDao;
      }
    }
  }

  // Builds and caches the credit-card payment DAO. The instance stays for the life of this
  // database object.
  @Override
  public ICreditCardPaymentGraphQLDao creditCardPaymentGraphQLDao() {
    if (_iCreditCardPaymentGraphQLDao != null) {
      return _iCreditCardPaymentGraphQLDao;
    } else {
      synchronized(this) {
        if(_iCreditCardPaymentGraphQLDao == null) {
          _iCreditCardPaymentGraphQLDao = new ICreditCardPaymentGraphQLDao_Impl(this);
        }
        return _iCreditCardPaymentGraphQLDao;
      }
    }
  }

  // Returns the GraphQL transaction DAO. It is separate from creditCardTrxDao, and each caches its
  // own instance.
  @Override
  public ICreditCardTrxGraphQLDao creditCardTrxGraphQLDao() {
    if (_iCreditCardTrxGraphQLDao != null) {
      return _iCreditCardTrxGraphQLDao;
    } else {
      synchronized(this) {
        if(_iCreditCardTrxGraphQLDao == null) {
          _iCreditCardTrxGraphQLDao = new ICreditCardTrxGraphQLDao_Impl(this);
        }
        return _iCreditCardTrxGraphQLDao;
      }
    }
  }

  // Returns the rewards history DAO, built on first call under this object's lock.
  @Override
  public IRewardsHistoryDao rewardsHistoryDao() {
    if (_iRewardsHistoryDao != null) {
      return _iRewardsHistoryDao;
    } else {
      synchronized(this) {
        if(_iRewardsHistoryDao == null) {
          _iRewardsHistoryDao = new IRewardsHistoryDao_Impl(this);
        }
        return _iRewardsHistoryDao;
      }
    }
  }

  // Returns the DAO cached in _iCreditCardTrxDao, which is distinct from the GraphQL transaction
  // DAO above.
  @Override
  public ICreditCardTrxDao creditCardTrxDao() {
    if (_iCreditCardTrxDao != null) {
      return _iCreditCardTrxDao;
    } else {
      synchronized(this) {
        if(_iCreditCardTrxDao == null) {
          _iCreditCardTrxDao = new ICreditCardTrxDao_Impl(this);
        }
        return _iCreditCardTrxDao;
      }
    }
  }

  // Returns the loan product DAO, using the same lock as every other accessor.
  @Override
  public ILoanProductGraphQLDao loanProductGraphQLDao() {
    if (_iLoanProductGraphQLDao != null) {
      return _iLoanProductGraphQLDao;
    } else {
      synchronized(this) {
        if(_iLoanProductGraphQLDao == null) {
          _iLoanProductGraphQLDao = new ILoanProductGraphQLDao_Impl(this);
        }
        return _iLoanProductGraphQLDao;
      }
    }
  }

  // Returns the loan payment DAO. A caller that gets it before the file is opened holds only the
  // object, and no connection has been made yet.
  @Override
  public ILoanPaymentGraphQLDao loanPaymentGraphQLDao() {
    if (_iLoanPaymentGraphQLDao != null) {
      return _iLoanPaymentGraphQLDao;
    } else {
      synchronized(this) {
        if(_iLoanPaymentGraphQLDao == null) {
          _iLoanPaymentGraphQLDao = new ILoanPaymentGraphQLDao_Impl(this);
        }
        return _iLoanPaymentGraphQLDao;
      }
    }
  }

  // Returns the loan task DAO, built once and then read through the volatile field.
  @Override
  public ILoanTaskGraphQLDao loanTaskGraphQLDao() {
    if (_iLoanTaskGraphQLDao != null) {
      return _iLoanTaskGraphQLDao;
    } else {
      synchronized(this) {
        if(_iLoanTaskGraphQLDao == null) {
          _iLoanTaskGraphQLDao = new ILoanTaskGraphQLDao_Impl(this);
        }
        return _iLoanTaskGraphQLDao;
      }
    }
  }

  // Returns the loan contract DAO, built once under this object's lock.
  @Override
  public ILoanContractGraphQLDao loanContractGraphQLDao() {
    if (_iLoanContractGraphQLDao != null) {
      return _iLoanContractGraphQLDao;
    } else {
      synchronized(this) {
        if(_iLoanContractGraphQLDao == null) {
          _iLoanContractGraphQLDao = new ILoanContractGraphQLDao_Impl(this);
        }
        return _iLoanContractGraphQLDao;
      }
    }
  }

  // Returns the GraphQL statement DAO. It is separate from statementDao, which caches its own
  // instance.
  @Override
  public IStatementGraphQLDao statementGraphQLDao() {
    if (_iStatementGraphQLDao != null) {
      return _iStatementGraphQLDao;
    } else {
      synchronized(this) {
        if(_iStatementGraphQLDao == null) {
          _iStatementGraphQLDao = new IStatementGraphQLDao_Impl(this);
        }
        return _iStatementGraphQLDao;
      }
    }
  }

  // Returns the notification preference DAO, built on first call.
  @Override
  public INotifCategoryPrefDao notifCategoryPrefDao() {
    if (_iNotifCategoryPrefDao != null) {
      return _iNotifCategoryPrefDao;
    } else {
      synchronized(this) {
        if(_iNotifCategoryPrefDao == null) {
          _iNotifCategoryPrefDao = new INotifCategoryPrefDao_Impl(this);
        }
        return _iNotifCategoryPrefDao;
      }
    }
  }

  // Returns the cards DAO, cached in _iCardsDao.
  @Override
  public ICardsDao cardsDao() {
    if (_iCardsDao != null) {
      return _iCardsDao;
    } else {
      synchronized(this) {
        if(_iCardsDao == null) {
          _iCardsDao = new ICardsDao_Impl(this);
        }
        return _iCardsDao;
      }
    }
  }

  // Returns the checking account DAO, cached in _iCheckingAccountDao.
  @Override
  public ICheckingAccountDao checkingAccountDao() {
    if (_iCheckingAccountDao != null) {
      return _iCheckingAccountDao;
    } else {
      synchronized(this) {
        if(_iCheckingAccountDao == null) {
          _iCheckingAccountDao = new ICheckingAccountDao_Impl(this);
        }
        return _iCheckingAccountDao;
      }
    }
  }

  // Returns the customer DAO. It is distinct from customerGraphQLDao, and each holds its own
  // instance.
  @Override
  public ICustomerDao customerDao() {
    if (_iCustomerDao != null) {
      return _iCustomerDao;
    } else {
      synchronized(this) {
        if(_iCustomerDao == null) {
          _iCustomerDao = new ICustomerDao_Impl(this);
        }
        return _iCustomerDao;
      }
    }
  }

  // The accessor is spelled singedDocumentDao but fills _iSignedDocumentDao and builds
  // ISignedDocumentDao_Impl, following the same pattern.
  @Override
  public ISignedDocumentDao singedDocumentDao() {
    if (_iSignedDocumentDao != null) {
      return _iSignedDocumentDao;
    } else {
      synchronized(this) {
        if(_iSignedDocumentDao == null) {
          _iSignedDocumentDao = new ISignedDocumentDao_Impl(this);
        }
        return _iSignedDocumentDao;
      }
    }
  }

  // Returns the statement DAO, cached in _iStatementDao.
  @Override
  public IStatementDao statementDao() {
    if (_iStatementDao != null) {
      return _iStatementDao;
    } else {
      synchronized(this) {
        if(_iStatementDao == null) {
          _iStatementDao = new IStatementDao_Impl(this);
        }
        return _iStatementDao;
      }
    }
  }

  // Returns the user DAO, the last of the nineteen accessors, all of which share this object's
  // lock.
  @Override
  public IUserDao userDao() {
    if (_iUserDao != null) {
      return _iUserDao;
    } else {
      synchronized(this) {
        if(_iUserDao == null) {
          _iUserDao = new IUserDao_Impl(this);
        }
        return _iUserDao;
      }
    }
  }
}
