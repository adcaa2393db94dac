/*
 * Stores RoomLoanProductGraphQL entities as 58-column rows and reads them back, optionally
 * together with their RoomLoanPaymentGraphQL rows. The constructor builds three reusable adapters
 * (INSERT OR REPLACE, DELETE by uuid, UPDATE OR ABORT by uuid), and the write methods drive them;
 * the query methods prepare their own SQL on each call. Each interface method runs through
 * DBUtil.performBlocking on the shared database and blocks the caller until it finishes, with
 * writes inside a transaction. Booleans are stored as 0/1 and createdAt passes through the shared
 * GraphQLDBConverters in both directions. The product-and-payments query scans its rows twice: it
 * collects uuids, batch-fetches payments, then attaches each product's list.
 */
package inc.zerofinancial.level.data.local.daos;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import inc.zerofinancial.level.data.local.db.GraphQLDBConverters;
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL;
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomLoanProductAndPaymentsGraphQL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Room implementation of ILoanProductGraphQLDao. Every interface method wraps its SQL in
 * DBUtil.performBlocking, so a call holds the calling thread until the database work is done and
 * returns the block's value directly. No method caches rows between calls; each read goes back to
 * SQLite. The column names written by the insert and update adapters must stay in step with the
 * names looked up by the query methods, because both sides address the same RoomLoanProductGraphQL
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ILoanProductGraphQLDao_Impl implements ILoanProductGraphQLDao {
  // Database that every method borrows a connection from through performBlocking. The DAO never
  // keeps a connection or prepared statement between calls, so concurrent callers each get their
  // own statement lifetime.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertAll. It owns the INSERT OR
  // REPLACE text and the mapping of 58 entity fields to placeholder positions, so both insert
  // paths always write identical column sets.
  private final EntityInsertAdapter<RoomLoanProductGraphQL> __insertAdapterOfRoomLoanProductGraphQL;

  // One converter instance shared by the insert binder, the update binder and every row reader.
  // Its dateToTimestamp and fromTimestamp calls are the only place where createdAt changes between
  // a Date object and the Long stored in the column, so both directions must stay consistent.
  private final GraphQLDBConverters __graphQLDBConverters = new GraphQLDBConverters();

  // Adapter used only by delete. It identifies the row by uuid alone, so an entity passed to
  // delete needs a correct uuid and nothing else.
  private final EntityDeleteOrUpdateAdapter<RoomLoanProductGraphQL> __deleteAdapterOfRoomLoanProductGraphQL;

  // Adapter used only by update. It rewrites every column of the row whose uuid matches the
  // entity's uuid.
  private final EntityDeleteOrUpdateAdapter<RoomLoanProductGraphQL> __updateAdapterOfRoomLoanProductGraphQL;

  // Only stores the database and builds the adapters; no SQL is prepared or run here. Statements
  // are compiled later, each time an adapter runs on a connection, so the constructor cannot fail
  // because of schema problems.
  public ILoanProductGraphQLDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // On a conflict with any uniqueness constraint of the table, SQLite's OR REPLACE removes the
    // existing row and inserts this one. A second insert of an entity that collides therefore
    // overwrites it instead of throwing.
    this.__insertAdapterOfRoomLoanProductGraphQL = new EntityInsertAdapter<RoomLoanProductGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes what each placeholder means: the Nth name pairs with the Nth
        // question mark and with bind index N below. Adding or reordering a column needs the same
        // change here, in bind, in the update adapter and in each reader, or values land in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `RoomLoanProductGraphQL` (`customerUuid`,`status`,`isActive`,`createdAt`,`uuid`,`id`,`amount`,`amountDisplay`,`fundingDate`,`isAutoPay`,`isOptedIntoRcc`,`isSoldOff`,`isPaidOff`,`isFunded`,`isBankruptcyDischarged`,`isChargedOff`,`isLate`,`wasRefinanced`,`paidOffDate`,`nextPaymentAmount`,`nextPaymentAmountDisplay`,`nextPaymentIsComplete`,`nextPaymentWasReturned`,`nextPaymentCanCancel`,`nextPaymentCanUpdate`,`nextPaymentIsFuture`,`nextPaymentEffDate`,`nextPaymentOrigin`,`nextPaymentId`,`nextPaymentOriginalAmount`,`nextPaymentOriginalAmountDisplay`,`nextPaymentStatus`,`nextPaymentUuid`,`pastDueAmount`,`pastDueAmountDisplay`,`paidPrincipalAmount`,`paidPrincipalAmountDisplay`,`principalProgress`,`principalRemainingAmount`,`principalRemainingAmountDisplay`,`hasOutstandingBalance`,`term`,`calculatedApr`,`payoffInformationNewWorkflowEnabled`,`payoffQuoteId`,`payoffPaymentId`,`payoffPaymentMethod`,`payoffScheduledDate`,`payoffAmount`,`payoffAmountDisplay`,`isSettled`,`isOperationallyChargedOff`,`isDisableMakePaymentChargedOff`,`isPointOfSaleDisputeAvailable`,`isPointOfSaleDisputeResolved`,`isPointOfSaleDisputePaymentProtected`,`isPaymentPlanAvailable`,`financialSituationReviewEligible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 58 positions in column-list order. Nullable reference fields (Strings, Doubles,
      // Integer, the converted Long) bind SQL NULL when absent. Primitive booleans cannot be null
      // and are always bound as 1 or 0.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanProductGraphQL entity) {
        // Null and non-null are kept apart: a null customerUuid becomes SQL NULL, not an empty
        // string, so it reads back as null.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0. For example, an
        // active entity writes 1 into column 3.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The converter turns the Date into a Long. A null result, which is what a missing
        // createdAt yields here, is written as NULL rather than 0, so an absent date is not
        // mistaken for a real timestamp.
        final Long _tmpCreatedAt = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmpCreatedAt == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmpCreatedAt);
        }
        // Column 5 is the uuid. The delete and update adapters both locate rows by this value, so
        // it acts as the row's identity for those paths.
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUuid());
        }
        // id is a separate text column from uuid; no statement in this DAO uses it to find a row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
        // Money amounts are nullable Doubles stored as REAL. Binding NULL for a missing amount
        // keeps "no amount" distinct from 0.0 when the row is read back.
        if (entity.getAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getAmount());
        }
        // Display strings sit next to their numeric amounts and are stored as given; nothing here
        // derives one from the other.
        if (entity.getAmountDisplay() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAmountDisplay());
        }
        // fundingDate is kept as text exactly as provided, unlike createdAt, which goes through
        // the converter as a number.
        if (entity.getFundingDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFundingDate());
        }
        // Positions 10 to 18 are a run of primitive flags; each is stored as 1 or 0 and never as
        // NULL.
        final int _tmp_1 = entity.isAutoPay() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isOptedIntoRcc() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.isSoldOff() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.isPaidOff() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.isFunded() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.isBankruptcyDischarged() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final int _tmp_7 = entity.isChargedOff() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        final int _tmp_8 = entity.isLate() ? 1 : 0;
        statement.bindLong(17, _tmp_8);
        final int _tmp_9 = entity.getWasRefinanced() ? 1 : 0;
        statement.bindLong(18, _tmp_9);
        // paidOffDate, like the other date strings in this row, is stored as raw text and is NULL
        // when absent.
        if (entity.getPaidOffDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPaidOffDate());
        }
        // Columns 20 to 33 hold the next-payment details flattened into the product row, so
        // reading a product never needs the payment table for them.
        if (entity.getNextPaymentAmount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getNextPaymentAmount());
        }
        if (entity.getNextPaymentAmountDisplay() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getNextPaymentAmountDisplay());
        }
        // Positions 22 to 26 are the next-payment flags, stored as 1 or 0 in the same way as the
        // product flags.
        final int _tmp_10 = entity.getNextPaymentIsComplete() ? 1 : 0;
        statement.bindLong(22, _tmp_10);
        final int _tmp_11 = entity.getNextPaymentWasReturned() ? 1 : 0;
        statement.bindLong(23, _tmp_11);
        final int _tmp_12 = entity.getNextPaymentCanCancel() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        final int _tmp_13 = entity.getNextPaymentCanUpdate() ? 1 : 0;
        statement.bindLong(25, _tmp_13);
        final int _tmp_14 = entity.getNextPaymentIsFuture() ? 1 : 0;
        statement.bindLong(26, _tmp_14);
        // The next-payment effective date is text; a null binds NULL at position 27.
        if (entity.getNextPaymentEffDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getNextPaymentEffDate());
        }
        if (entity.getNextPaymentOrigin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getNextPaymentOrigin());
        }
        if (entity.getNextPaymentId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getNextPaymentId());
        }
        // The original amount and its display text occupy positions 30 and 31, separate from the
        // current next-payment amount at 20 and 21.
        if (entity.getNextPaymentOriginalAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getNextPaymentOriginalAmount());
        }
        if (entity.getNextPaymentOriginalAmountDisplay() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getNextPaymentOriginalAmountDisplay());
        }
        if (entity.getNextPaymentStatus() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getNextPaymentStatus());
        }
        if (entity.getNextPaymentUuid() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getNextPaymentUuid());
        }
        // The past-due pair fills positions 34 and 35; a null Double stays NULL and is never
        // coerced to zero.
        if (entity.getPastDueAmount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getPastDueAmount());
        }
        if (entity.getPastDueAmountDisplay() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getPastDueAmountDisplay());
        }
        // Principal figures (paid, progress, remaining) occupy positions 36 to 40 as nullable REAL
        // or text values.
        if (entity.getPaidPrincipalAmount() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getPaidPrincipalAmount());
        }
        if (entity.getPaidPrincipalAmountDisplay() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getPaidPrincipalAmountDisplay());
        }
        // principalProgress is stored as a plain double; no range is enforced here, so any value
        // the entity holds is written.
        if (entity.getPrincipalProgress() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getPrincipalProgress());
        }
        if (entity.getPrincipalRemainingAmount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getPrincipalRemainingAmount());
        }
        if (entity.getPrincipalRemainingAmountDisplay() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getPrincipalRemainingAmountDisplay());
        }
        // hasOutstandingBalance is a primitive flag at 41, so it is always stored as 1 or 0 and
        // never as NULL.
        final int _tmp_15 = entity.getHasOutstandingBalance() ? 1 : 0;
        statement.bindLong(41, _tmp_15);
        // term is a nullable Integer. When present it is widened to a long for bindLong; when
        // absent the column is NULL. For example, a term of 36 stores the integer 36.
        if (entity.getTerm() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getTerm());
        }
        // calculatedApr is a nullable Double at 43; a missing APR binds NULL rather than 0.0.
        if (entity.getCalculatedApr() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getCalculatedApr());
        }
        // Position 44 is a primitive flag stored as 1 or 0.
        final int _tmp_16 = entity.getPayoffInformationNewWorkflowEnabled() ? 1 : 0;
        statement.bindLong(44, _tmp_16);
        // Positions 45 to 50 hold the payoff details. The ids, method and date are text, the
        // amount is REAL, and each binds NULL when absent.
        if (entity.getPayoffQuoteId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getPayoffQuoteId());
        }
        if (entity.getPayoffPaymentId() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPayoffPaymentId());
        }
        if (entity.getPayoffPaymentMethod() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getPayoffPaymentMethod());
        }
        if (entity.getPayoffScheduledDate() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getPayoffScheduledDate());
        }
        if (entity.getPayoffAmount() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getPayoffAmount());
        }
        if (entity.getPayoffAmountDisplay() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getPayoffAmountDisplay());
        }
        // The remaining eight flags fill positions 51 to 58. Position 58 is the last of the 58
        // placeholders, so after this binding every slot in the INSERT statement has a value.
        final int _tmp_17 = entity.isSettled() ? 1 : 0;
        statement.bindLong(51, _tmp_17);
        final int _tmp_18 = entity.isOperationallyChargedOff() ? 1 : 0;
        statement.bindLong(52, _tmp_18);
        final int _tmp_19 = entity.isDisableMakePaymentChargedOff() ? 1 : 0;
        statement.bindLong(53, _tmp_19);
        final int _tmp_20 = entity.isPointOfSaleDisputeAvailable() ? 1 : 0;
        statement.bindLong(54, _tmp_20);
        final int _tmp_21 = entity.isPointOfSaleDisputeResolved() ? 1 : 0;
        statement.bindLong(55, _tmp_21);
        final int _tmp_22 = entity.isPointOfSaleDisputePaymentProtected() ? 1 : 0;
        statement.bindLong(56, _tmp_22);
        final int _tmp_23 = entity.isPaymentPlanAvailable() ? 1 : 0;
        statement.bindLong(57, _tmp_23);
        final int _tmp_24 = entity.getFinancialSituationReviewEligible() ? 1 : 0;
        statement.bindLong(58, _tmp_24);
      }
    };
    // The delete adapter binds only the key column, so the entity's other fields play no part in
    // which row is removed.
    this.__deleteAdapterOfRoomLoanProductGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanProductGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most the rows whose uuid equals the bound value; nothing in this statement
        // touches any other table.
        return "DELETE FROM `RoomLoanProductGraphQL` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanProductGraphQL entity) {
        // A null uuid binds NULL. In SQL, uuid = NULL is never true, so such an entity deletes
        // nothing rather than matching rows whose uuid is NULL.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
      }
    };
    // The update adapter writes all 58 columns in place for the row whose uuid matches. With OR
    // ABORT, a constraint violation stops the statement and raises an error instead of replacing
    // rows.
    this.__updateAdapterOfRoomLoanProductGraphQL = new EntityDeleteOrUpdateAdapter<RoomLoanProductGraphQL>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list uses the same order as the insert column list, so placeholders 1 to 58 line
        // up with the same bind indices; placeholder 59 is the WHERE key.
        return "UPDATE OR ABORT `RoomLoanProductGraphQL` SET `customerUuid` = ?,`status` = ?,`isActive` = ?,`createdAt` = ?,`uuid` = ?,`id` = ?,`amount` = ?,`amountDisplay` = ?,`fundingDate` = ?,`isAutoPay` = ?,`isOptedIntoRcc` = ?,`isSoldOff` = ?,`isPaidOff` = ?,`isFunded` = ?,`isBankruptcyDischarged` = ?,`isChargedOff` = ?,`isLate` = ?,`wasRefinanced` = ?,`paidOffDate` = ?,`nextPaymentAmount` = ?,`nextPaymentAmountDisplay` = ?,`nextPaymentIsComplete` = ?,`nextPaymentWasReturned` = ?,`nextPaymentCanCancel` = ?,`nextPaymentCanUpdate` = ?,`nextPaymentIsFuture` = ?,`nextPaymentEffDate` = ?,`nextPaymentOrigin` = ?,`nextPaymentId` = ?,`nextPaymentOriginalAmount` = ?,`nextPaymentOriginalAmountDisplay` = ?,`nextPaymentStatus` = ?,`nextPaymentUuid` = ?,`pastDueAmount` = ?,`pastDueAmountDisplay` = ?,`paidPrincipalAmount` = ?,`paidPrincipalAmountDisplay` = ?,`principalProgress` = ?,`principalRemainingAmount` = ?,`principalRemainingAmountDisplay` = ?,`hasOutstandingBalance` = ?,`term` = ?,`calculatedApr` = ?,`payoffInformationNewWorkflowEnabled` = ?,`payoffQuoteId` = ?,`payoffPaymentId` = ?,`payoffPaymentMethod` = ?,`payoffScheduledDate` = ?,`payoffAmount` = ?,`payoffAmountDisplay` = ?,`isSettled` = ?,`isOperationallyChargedOff` = ?,`isDisableMakePaymentChargedOff` = ?,`isPointOfSaleDisputeAvailable` = ?,`isPointOfSaleDisputeResolved` = ?,`isPointOfSaleDisputePaymentProtected` = ?,`isPaymentPlanAvailable` = ?,`financialSituationReviewEligible` = ? WHERE `uuid` = ?";
      }

      // Positions 1 to 58 are bound exactly as in the insert adapter, and position 59 adds the
      // key. Keeping the two binders identical means inserting and updating the same entity store
      // identical column values.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLoanProductGraphQL entity) {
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
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // createdAt goes through the same converter call as on insert, so an updated row stores
        // the date in the same numeric form.
        final Long _tmpCreatedAt = __graphQLDBConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmpCreatedAt == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmpCreatedAt);
        }
        // uuid is set at 5 and also used as the key at 59, both from the same getter. The SET
        // therefore writes back the value the row already has, and update can never change a row's
        // uuid.
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUuid());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getAmount());
        }
        if (entity.getAmountDisplay() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAmountDisplay());
        }
        if (entity.getFundingDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFundingDate());
        }
        // The same 1/0 encoding as the insert binder, so a flag updated to false reads back as
        // false through any query here.
        final int _tmp_1 = entity.isAutoPay() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isOptedIntoRcc() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.isSoldOff() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.isPaidOff() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.isFunded() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.isBankruptcyDischarged() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        final int _tmp_7 = entity.isChargedOff() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        final int _tmp_8 = entity.isLate() ? 1 : 0;
        statement.bindLong(17, _tmp_8);
        final int _tmp_9 = entity.getWasRefinanced() ? 1 : 0;
        statement.bindLong(18, _tmp_9);
        if (entity.getPaidOffDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPaidOffDate());
        }
        if (entity.getNextPaymentAmount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getNextPaymentAmount());
        }
        if (entity.getNextPaymentAmountDisplay() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getNextPaymentAmountDisplay());
        }
        final int _tmp_10 = entity.getNextPaymentIsComplete() ? 1 : 0;
        statement.bindLong(22, _tmp_10);
        final int _tmp_11 = entity.getNextPaymentWasReturned() ? 1 : 0;
        statement.bindLong(23, _tmp_11);
        final int _tmp_12 = entity.getNextPaymentCanCancel() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        final int _tmp_13 = entity.getNextPaymentCanUpdate() ? 1 : 0;
        statement.bindLong(25, _tmp_13);
        final int _tmp_14 = entity.getNextPaymentIsFuture() ? 1 : 0;
        statement.bindLong(26, _tmp_14);
        if (entity.getNextPaymentEffDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getNextPaymentEffDate());
        }
        if (entity.getNextPaymentOrigin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getNextPaymentOrigin());
        }
        if (entity.getNextPaymentId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getNextPaymentId());
        }
        if (entity.getNextPaymentOriginalAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getNextPaymentOriginalAmount());
        }
        if (entity.getNextPaymentOriginalAmountDisplay() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getNextPaymentOriginalAmountDisplay());
        }
        if (entity.getNextPaymentStatus() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getNextPaymentStatus());
        }
        if (entity.getNextPaymentUuid() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getNextPaymentUuid());
        }
        if (entity.getPastDueAmount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getPastDueAmount());
        }
        if (entity.getPastDueAmountDisplay() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getPastDueAmountDisplay());
        }
        if (entity.getPaidPrincipalAmount() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getPaidPrincipalAmount());
        }
        if (entity.getPaidPrincipalAmountDisplay() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getPaidPrincipalAmountDisplay());
        }
        if (entity.getPrincipalProgress() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getPrincipalProgress());
        }
        if (entity.getPrincipalRemainingAmount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getPrincipalRemainingAmount());
        }
        if (entity.getPrincipalRemainingAmountDisplay() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getPrincipalRemainingAmountDisplay());
        }
        final int _tmp_15 = entity.getHasOutstandingBalance() ? 1 : 0;
        statement.bindLong(41, _tmp_15);
        // A null term on update clears the stored term to NULL; update writes absent fields as
        // NULL rather than leaving the old value in place.
        if (entity.getTerm() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getTerm());
        }
        if (entity.getCalculatedApr() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getCalculatedApr());
        }
        final int _tmp_16 = entity.getPayoffInformationNewWorkflowEnabled() ? 1 : 0;
        statement.bindLong(44, _tmp_16);
        if (entity.getPayoffQuoteId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getPayoffQuoteId());
        }
        if (entity.getPayoffPaymentId() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPayoffPaymentId());
        }
        if (entity.getPayoffPaymentMethod() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getPayoffPaymentMethod());
        }
        if (entity.getPayoffScheduledDate() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getPayoffScheduledDate());
        }
        if (entity.getPayoffAmount() == null) {
          statement.bindNull(49);
        } else {
          statement.bindDouble(49, entity.getPayoffAmount());
        }
        if (entity.getPayoffAmountDisplay() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getPayoffAmountDisplay());
        }
        final int _tmp_17 = entity.isSettled() ? 1 : 0;
        statement.bindLong(51, _tmp_17);
        final int _tmp_18 = entity.isOperationallyChargedOff() ? 1 : 0;
        statement.bindLong(52, _tmp_18);
        final int _tmp_19 = entity.isDisableMakePaymentChargedOff() ? 1 : 0;
        statement.bindLong(53, _tmp_19);
        final int _tmp_20 = entity.isPointOfSaleDisputeAvailable() ? 1 : 0;
        statement.bindLong(54, _tmp_20);
        final int _tmp_21 = entity.isPointOfSaleDisputeResolved() ? 1 : 0;
        statement.bindLong(55, _tmp_21);
        final int _tmp_22 = entity.isPointOfSaleDisputePaymentProtected() ? 1 : 0;
        statement.bindLong(56, _tmp_22);
        final int _tmp_23 = entity.isPaymentPlanAvailable() ? 1 : 0;
        statement.bindLong(57, _tmp_23);
        final int _tmp_24 = entity.getFinancialSituationReviewEligible() ? 1 : 0;
        statement.bindLong(58, _tmp_24);
        // The 59th argument selects the row. A null uuid binds NULL and matches nothing, so the
        // update silently changes zero rows.
        if (entity.getUuid() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getUuid());
        }
      }
    };
  }

  // Inserts or replaces one entity and returns the SQLite rowid of the written row, not the uuid.
  @Override
  public long insert(@NonNull final RoomLoanProductGraphQL item) {
    // The arguments false and true ask for a writable connection inside a transaction; the
    // lambda's return value becomes the method's result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomLoanProductGraphQL.insertAndReturnId(_connection, item);
    });
  }

  // Writes the whole list inside one transaction. If an item fails, the exception leaves the block
  // and the transaction is not committed, so none of the list is kept. An empty list runs no
  // inserts.
  @Override
  public void insertAll(@NonNull final List<? extends RoomLoanProductGraphQL> items) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Items are written in list order. If two items conflict on a uniqueness constraint, OR
      // REPLACE means the later one is the row that remains.
      __insertAdapterOfRoomLoanProductGraphQL.insert(_connection, items);
      return null;
    });
  }

  // Deletes by the entity's uuid in a write transaction. A uuid with no matching row is not an
  // error.
  @Override
  public void delete(@NonNull final RoomLoanProductGraphQL item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of affected rows, which this method discards, so callers cannot
      // tell whether anything was removed.
      __deleteAdapterOfRoomLoanProductGraphQL.handle(_connection, item);
      return null;
    });
  }

  // Rewrites the stored row that has the same uuid as the argument, inside a write transaction.
  @Override
  public void update(@NonNull final RoomLoanProductGraphQL item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The affected-row count from handle is dropped, so an entity with no stored match leaves
      // the table unchanged and no error is raised.
      __updateAdapterOfRoomLoanProductGraphQL.handle(_connection, item);
      return null;
    });
  }

  // Returns every product row as an entity. The list is never null and is empty when the table has
  // no rows.
  @Override
  @NonNull
  public List<RoomLoanProductGraphQL> getAllProducts() {
    // Without ORDER BY, the order of the returned list is whatever order SQLite yields the rows,
    // which callers should not rely on.
    final String _sql = "SELECT * FROM RoomLoanProductGraphQL";
    // The arguments true and false ask for a read-only connection without a transaction. A single
    // SELECT already sees one consistent state.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Each call compiles its own statement; the finally block below closes it even if reading a
      // row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so SELECT * may return
        // columns in any order. If any name is missing from the table, the lookup throws before
        // any row is read.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
        final int _columnIndexOfFundingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fundingDate");
        final int _columnIndexOfIsAutoPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoPay");
        final int _columnIndexOfIsOptedIntoRcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOptedIntoRcc");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfIsPaidOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaidOff");
        final int _columnIndexOfIsFunded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFunded");
        final int _columnIndexOfIsBankruptcyDischarged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBankruptcyDischarged");
        final int _columnIndexOfIsChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChargedOff");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfWasRefinanced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasRefinanced");
        final int _columnIndexOfPaidOffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidOffDate");
        final int _columnIndexOfNextPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentAmount");
        final int _columnIndexOfNextPaymentAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentAmountDisplay");
        final int _columnIndexOfNextPaymentIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentIsComplete");
        final int _columnIndexOfNextPaymentWasReturned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentWasReturned");
        final int _columnIndexOfNextPaymentCanCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentCanCancel");
        final int _columnIndexOfNextPaymentCanUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentCanUpdate");
        final int _columnIndexOfNextPaymentIsFuture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentIsFuture");
        final int _columnIndexOfNextPaymentEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentEffDate");
        final int _columnIndexOfNextPaymentOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOrigin");
        final int _columnIndexOfNextPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentId");
        final int _columnIndexOfNextPaymentOriginalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOriginalAmount");
        final int _columnIndexOfNextPaymentOriginalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOriginalAmountDisplay");
        final int _columnIndexOfNextPaymentStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentStatus");
        final int _columnIndexOfNextPaymentUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentUuid");
        final int _columnIndexOfPastDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDueAmount");
        final int _columnIndexOfPastDueAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDueAmountDisplay");
        final int _columnIndexOfPaidPrincipalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidPrincipalAmount");
        final int _columnIndexOfPaidPrincipalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidPrincipalAmountDisplay");
        final int _columnIndexOfPrincipalProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalProgress");
        final int _columnIndexOfPrincipalRemainingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalRemainingAmount");
        final int _columnIndexOfPrincipalRemainingAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalRemainingAmountDisplay");
        final int _columnIndexOfHasOutstandingBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasOutstandingBalance");
        final int _columnIndexOfTerm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term");
        final int _columnIndexOfCalculatedApr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calculatedApr");
        final int _columnIndexOfPayoffInformationNewWorkflowEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffInformationNewWorkflowEnabled");
        final int _columnIndexOfPayoffQuoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffQuoteId");
        final int _columnIndexOfPayoffPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffPaymentId");
        final int _columnIndexOfPayoffPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffPaymentMethod");
        final int _columnIndexOfPayoffScheduledDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffScheduledDate");
        final int _columnIndexOfPayoffAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffAmount");
        final int _columnIndexOfPayoffAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffAmountDisplay");
        final int _columnIndexOfIsSettled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSettled");
        final int _columnIndexOfIsOperationallyChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOperationallyChargedOff");
        final int _columnIndexOfIsDisableMakePaymentChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDisableMakePaymentChargedOff");
        final int _columnIndexOfIsPointOfSaleDisputeAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputeAvailable");
        final int _columnIndexOfIsPointOfSaleDisputeResolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputeResolved");
        final int _columnIndexOfIsPointOfSaleDisputePaymentProtected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputePaymentProtected");
        final int _columnIndexOfIsPaymentPlanAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaymentPlanAvailable");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        // The list starts empty and gains one entity per row, so an empty table yields an empty
        // list rather than null.
        final List<RoomLoanProductGraphQL> _result = new ArrayList<RoomLoanProductGraphQL>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final RoomLoanProductGraphQL _item;
          final String _tmpCustomerUuid;
          // Text columns use an isNull check first, so a stored NULL becomes a Java null rather
          // than an empty string.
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
          // Flags are read as integers and any non-zero value counts as true; for example, a
          // stored 2 reads as true and 0 reads as false. A NULL in a flag column reads as 0 from
          // SQLite and so becomes false.
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          // createdAt is read as a nullable Long. A NULL column passes null to fromTimestamp,
          // mirroring the insert side, where a null result was stored as NULL.
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          // Numeric amounts keep NULL as null; a stored 0.0 and a missing amount stay
          // distinguishable in the entity.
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
          final String _tmpFundingDate;
          if (_stmt.isNull(_columnIndexOfFundingDate)) {
            _tmpFundingDate = null;
          } else {
            _tmpFundingDate = _stmt.getText(_columnIndexOfFundingDate);
          }
          // The flags are decoded with the same non-zero rule, so the encoding on write (1 or 0)
          // and the decoding on read agree for every flag.
          final boolean _tmpIsAutoPay;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsAutoPay));
          _tmpIsAutoPay = _tmp_3 != 0;
          final boolean _tmpIsOptedIntoRcc;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOptedIntoRcc));
          _tmpIsOptedIntoRcc = _tmp_4 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_5 != 0;
          final boolean _tmpIsPaidOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPaidOff));
          _tmpIsPaidOff = _tmp_6 != 0;
          final boolean _tmpIsFunded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsFunded));
          _tmpIsFunded = _tmp_7 != 0;
          final boolean _tmpIsBankruptcyDischarged;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsBankruptcyDischarged));
          _tmpIsBankruptcyDischarged = _tmp_8 != 0;
          final boolean _tmpIsChargedOff;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsChargedOff));
          _tmpIsChargedOff = _tmp_9 != 0;
          final boolean _tmpIsLate;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_10 != 0;
          final boolean _tmpWasRefinanced;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfWasRefinanced));
          _tmpWasRefinanced = _tmp_11 != 0;
          final String _tmpPaidOffDate;
          if (_stmt.isNull(_columnIndexOfPaidOffDate)) {
            _tmpPaidOffDate = null;
          } else {
            _tmpPaidOffDate = _stmt.getText(_columnIndexOfPaidOffDate);
          }
          // The next-payment fields are rebuilt from columns in the product row itself; no join to
          // the payment table happens in this method.
          final Double _tmpNextPaymentAmount;
          if (_stmt.isNull(_columnIndexOfNextPaymentAmount)) {
            _tmpNextPaymentAmount = null;
          } else {
            _tmpNextPaymentAmount = _stmt.getDouble(_columnIndexOfNextPaymentAmount);
          }
          final String _tmpNextPaymentAmountDisplay;
          if (_stmt.isNull(_columnIndexOfNextPaymentAmountDisplay)) {
            _tmpNextPaymentAmountDisplay = null;
          } else {
            _tmpNextPaymentAmountDisplay = _stmt.getText(_columnIndexOfNextPaymentAmountDisplay);
          }
          final boolean _tmpNextPaymentIsComplete;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfNextPaymentIsComplete));
          _tmpNextPaymentIsComplete = _tmp_12 != 0;
          final boolean _tmpNextPaymentWasReturned;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfNextPaymentWasReturned));
          _tmpNextPaymentWasReturned = _tmp_13 != 0;
          final boolean _tmpNextPaymentCanCancel;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfNextPaymentCanCancel));
          _tmpNextPaymentCanCancel = _tmp_14 != 0;
          final boolean _tmpNextPaymentCanUpdate;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfNextPaymentCanUpdate));
          _tmpNextPaymentCanUpdate = _tmp_15 != 0;
          final boolean _tmpNextPaymentIsFuture;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfNextPaymentIsFuture));
          _tmpNextPaymentIsFuture = _tmp_16 != 0;
          final String _tmpNextPaymentEffDate;
          if (_stmt.isNull(_columnIndexOfNextPaymentEffDate)) {
            _tmpNextPaymentEffDate = null;
          } else {
            _tmpNextPaymentEffDate = _stmt.getText(_columnIndexOfNextPaymentEffDate);
          }
          final String _tmpNextPaymentOrigin;
          if (_stmt.isNull(_columnIndexOfNextPaymentOrigin)) {
            _tmpNextPaymentOrigin = null;
          } else {
            _tmpNextPaymentOrigin = _stmt.getText(_columnIndexOfNextPaymentOrigin);
          }
          final String _tmpNextPaymentId;
          if (_stmt.isNull(_columnIndexOfNextPaymentId)) {
            _tmpNextPaymentId = null;
          } else {
            _tmpNextPaymentId = _stmt.getText(_columnIndexOfNextPaymentId);
          }
          final Double _tmpNextPaymentOriginalAmount;
          if (_stmt.isNull(_columnIndexOfNextPaymentOriginalAmount)) {
            _tmpNextPaymentOriginalAmount = null;
          } else {
            _tmpNextPaymentOriginalAmount = _stmt.getDouble(_columnIndexOfNextPaymentOriginalAmount);
          }
          final String _tmpNextPaymentOriginalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfNextPaymentOriginalAmountDisplay)) {
            _tmpNextPaymentOriginalAmountDisplay = null;
          } else {
            _tmpNextPaymentOriginalAmountDisplay = _stmt.getText(_columnIndexOfNextPaymentOriginalAmountDisplay);
          }
          final String _tmpNextPaymentStatus;
          if (_stmt.isNull(_columnIndexOfNextPaymentStatus)) {
            _tmpNextPaymentStatus = null;
          } else {
            _tmpNextPaymentStatus = _stmt.getText(_columnIndexOfNextPaymentStatus);
          }
          final String _tmpNextPaymentUuid;
          if (_stmt.isNull(_columnIndexOfNextPaymentUuid)) {
            _tmpNextPaymentUuid = null;
          } else {
            _tmpNextPaymentUuid = _stmt.getText(_columnIndexOfNextPaymentUuid);
          }
          final Double _tmpPastDueAmount;
          if (_stmt.isNull(_columnIndexOfPastDueAmount)) {
            _tmpPastDueAmount = null;
          } else {
            _tmpPastDueAmount = _stmt.getDouble(_columnIndexOfPastDueAmount);
          }
          final String _tmpPastDueAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPastDueAmountDisplay)) {
            _tmpPastDueAmountDisplay = null;
          } else {
            _tmpPastDueAmountDisplay = _stmt.getText(_columnIndexOfPastDueAmountDisplay);
          }
          final Double _tmpPaidPrincipalAmount;
          if (_stmt.isNull(_columnIndexOfPaidPrincipalAmount)) {
            _tmpPaidPrincipalAmount = null;
          } else {
            _tmpPaidPrincipalAmount = _stmt.getDouble(_columnIndexOfPaidPrincipalAmount);
          }
          final String _tmpPaidPrincipalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPaidPrincipalAmountDisplay)) {
            _tmpPaidPrincipalAmountDisplay = null;
          } else {
            _tmpPaidPrincipalAmountDisplay = _stmt.getText(_columnIndexOfPaidPrincipalAmountDisplay);
          }
          final Double _tmpPrincipalProgress;
          if (_stmt.isNull(_columnIndexOfPrincipalProgress)) {
            _tmpPrincipalProgress = null;
          } else {
            _tmpPrincipalProgress = _stmt.getDouble(_columnIndexOfPrincipalProgress);
          }
          final Double _tmpPrincipalRemainingAmount;
          if (_stmt.isNull(_columnIndexOfPrincipalRemainingAmount)) {
            _tmpPrincipalRemainingAmount = null;
          } else {
            _tmpPrincipalRemainingAmount = _stmt.getDouble(_columnIndexOfPrincipalRemainingAmount);
          }
          final String _tmpPrincipalRemainingAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPrincipalRemainingAmountDisplay)) {
            _tmpPrincipalRemainingAmountDisplay = null;
          } else {
            _tmpPrincipalRemainingAmountDisplay = _stmt.getText(_columnIndexOfPrincipalRemainingAmountDisplay);
          }
          final boolean _tmpHasOutstandingBalance;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfHasOutstandingBalance));
          _tmpHasOutstandingBalance = _tmp_17 != 0;
          // term is read with getLong and narrowed to int. The value is expected to fit in an int:
          // a stored 36 reads back as 36, while a value outside int range would keep only its low
          // 32 bits.
          final Integer _tmpTerm;
          if (_stmt.isNull(_columnIndexOfTerm)) {
            _tmpTerm = null;
          } else {
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfTerm));
            _tmpTerm = _tmp_18;
          }
          final Double _tmpCalculatedApr;
          if (_stmt.isNull(_columnIndexOfCalculatedApr)) {
            _tmpCalculatedApr = null;
          } else {
            _tmpCalculatedApr = _stmt.getDouble(_columnIndexOfCalculatedApr);
          }
          final boolean _tmpPayoffInformationNewWorkflowEnabled;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfPayoffInformationNewWorkflowEnabled));
          _tmpPayoffInformationNewWorkflowEnabled = _tmp_19 != 0;
          final String _tmpPayoffQuoteId;
          if (_stmt.isNull(_columnIndexOfPayoffQuoteId)) {
            _tmpPayoffQuoteId = null;
          } else {
            _tmpPayoffQuoteId = _stmt.getText(_columnIndexOfPayoffQuoteId);
          }
          final String _tmpPayoffPaymentId;
          if (_stmt.isNull(_columnIndexOfPayoffPaymentId)) {
            _tmpPayoffPaymentId = null;
          } else {
            _tmpPayoffPaymentId = _stmt.getText(_columnIndexOfPayoffPaymentId);
          }
          final String _tmpPayoffPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPayoffPaymentMethod)) {
            _tmpPayoffPaymentMethod = null;
          } else {
            _tmpPayoffPaymentMethod = _stmt.getText(_columnIndexOfPayoffPaymentMethod);
          }
          final String _tmpPayoffScheduledDate;
          if (_stmt.isNull(_columnIndexOfPayoffScheduledDate)) {
            _tmpPayoffScheduledDate = null;
          } else {
            _tmpPayoffScheduledDate = _stmt.getText(_columnIndexOfPayoffScheduledDate);
          }
          final Double _tmpPayoffAmount;
          if (_stmt.isNull(_columnIndexOfPayoffAmount)) {
            _tmpPayoffAmount = null;
          } else {
            _tmpPayoffAmount = _stmt.getDouble(_columnIndexOfPayoffAmount);
          }
          final String _tmpPayoffAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPayoffAmountDisplay)) {
            _tmpPayoffAmountDisplay = null;
          } else {
            _tmpPayoffAmountDisplay = _stmt.getText(_columnIndexOfPayoffAmountDisplay);
          }
          final boolean _tmpIsSettled;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsSettled));
          _tmpIsSettled = _tmp_20 != 0;
          final boolean _tmpIsOperationallyChargedOff;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsOperationallyChargedOff));
          _tmpIsOperationallyChargedOff = _tmp_21 != 0;
          final boolean _tmpIsDisableMakePaymentChargedOff;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsDisableMakePaymentChargedOff));
          _tmpIsDisableMakePaymentChargedOff = _tmp_22 != 0;
          final boolean _tmpIsPointOfSaleDisputeAvailable;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputeAvailable));
          _tmpIsPointOfSaleDisputeAvailable = _tmp_23 != 0;
          final boolean _tmpIsPointOfSaleDisputeResolved;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputeResolved));
          _tmpIsPointOfSaleDisputeResolved = _tmp_24 != 0;
          final boolean _tmpIsPointOfSaleDisputePaymentProtected;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputePaymentProtected));
          _tmpIsPointOfSaleDisputePaymentProtected = _tmp_25 != 0;
          final boolean _tmpIsPaymentPlanAvailable;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsPaymentPlanAvailable));
          _tmpIsPaymentPlanAvailable = _tmp_26 != 0;
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_27;
          _tmp_27 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_27 != 0;
          // The entity is built positionally, so the argument order must match the
          // RoomLoanProductGraphQL constructor exactly; swapping two same-typed arguments would
          // compile and silently mix up fields.
          _item = new RoomLoanProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpFundingDate,_tmpIsAutoPay,_tmpIsOptedIntoRcc,_tmpIsSoldOff,_tmpIsPaidOff,_tmpIsFunded,_tmpIsBankruptcyDischarged,_tmpIsChargedOff,_tmpIsLate,_tmpWasRefinanced,_tmpPaidOffDate,_tmpNextPaymentAmount,_tmpNextPaymentAmountDisplay,_tmpNextPaymentIsComplete,_tmpNextPaymentWasReturned,_tmpNextPaymentCanCancel,_tmpNextPaymentCanUpdate,_tmpNextPaymentIsFuture,_tmpNextPaymentEffDate,_tmpNextPaymentOrigin,_tmpNextPaymentId,_tmpNextPaymentOriginalAmount,_tmpNextPaymentOriginalAmountDisplay,_tmpNextPaymentStatus,_tmpNextPaymentUuid,_tmpPastDueAmount,_tmpPastDueAmountDisplay,_tmpPaidPrincipalAmount,_tmpPaidPrincipalAmountDisplay,_tmpPrincipalProgress,_tmpPrincipalRemainingAmount,_tmpPrincipalRemainingAmountDisplay,_tmpHasOutstandingBalance,_tmpTerm,_tmpCalculatedApr,_tmpPayoffInformationNewWorkflowEnabled,_tmpPayoffQuoteId,_tmpPayoffPaymentId,_tmpPayoffPaymentMethod,_tmpPayoffScheduledDate,_tmpPayoffAmount,_tmpPayoffAmountDisplay,_tmpIsSettled,_tmpIsOperationallyChargedOff,_tmpIsDisableMakePaymentChargedOff,_tmpIsPointOfSaleDisputeAvailable,_tmpIsPointOfSaleDisputeResolved,_tmpIsPointOfSaleDisputePaymentProtected,_tmpIsPaymentPlanAvailable,_tmpFinancialSituationReviewEligible);
          _result.add(_item);
        }
        // Returning from inside the try still runs the finally block, so the statement is closed
        // before the list reaches the caller.
        return _result;
      } finally {
        // Closing here releases the compiled statement on every path, including when a column
        // lookup or a getter throws part-way through.
        _stmt.close();
      }
    });
  }

  // Looks up products by uuid and returns a list rather than a single entity: empty when no row
  // matches, and more than one element if several rows share that uuid.
  @Override
  @NonNull
  public List<RoomLoanProductGraphQL> getProductByUuid(
      @NonNull final String uuid) {
    // Only the WHERE clause differs from getAllProducts; each row is mapped in exactly the same
    // way.
    final String _sql = "SELECT * FROM RoomLoanProductGraphQL WHERE uuid = ?";
    // A read-only connection without a transaction, as in getAllProducts, because this is a single
    // SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The one placeholder is at index 1. Binding happens before step, which is required
        // because a statement's arguments must be set before it runs.
        int _argIndex = 1;
        // A null argument binds NULL. Because uuid = NULL is never true in SQL, that case returns
        // an empty list.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // Column indices are resolved after binding; the lookup reads result-column metadata only,
        // so it does not depend on the bound value.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
        final int _columnIndexOfFundingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fundingDate");
        final int _columnIndexOfIsAutoPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoPay");
        final int _columnIndexOfIsOptedIntoRcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOptedIntoRcc");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfIsPaidOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaidOff");
        final int _columnIndexOfIsFunded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFunded");
        final int _columnIndexOfIsBankruptcyDischarged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBankruptcyDischarged");
        final int _columnIndexOfIsChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChargedOff");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfWasRefinanced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasRefinanced");
        final int _columnIndexOfPaidOffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidOffDate");
        final int _columnIndexOfNextPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentAmount");
        final int _columnIndexOfNextPaymentAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentAmountDisplay");
        final int _columnIndexOfNextPaymentIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentIsComplete");
        final int _columnIndexOfNextPaymentWasReturned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentWasReturned");
        final int _columnIndexOfNextPaymentCanCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentCanCancel");
        final int _columnIndexOfNextPaymentCanUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentCanUpdate");
        final int _columnIndexOfNextPaymentIsFuture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentIsFuture");
        final int _columnIndexOfNextPaymentEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentEffDate");
        final int _columnIndexOfNextPaymentOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOrigin");
        final int _columnIndexOfNextPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentId");
        final int _columnIndexOfNextPaymentOriginalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOriginalAmount");
        final int _columnIndexOfNextPaymentOriginalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOriginalAmountDisplay");
        final int _columnIndexOfNextPaymentStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentStatus");
        final int _columnIndexOfNextPaymentUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentUuid");
        final int _columnIndexOfPastDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDueAmount");
        final int _columnIndexOfPastDueAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDueAmountDisplay");
        final int _columnIndexOfPaidPrincipalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidPrincipalAmount");
        final int _columnIndexOfPaidPrincipalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidPrincipalAmountDisplay");
        final int _columnIndexOfPrincipalProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalProgress");
        final int _columnIndexOfPrincipalRemainingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalRemainingAmount");
        final int _columnIndexOfPrincipalRemainingAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalRemainingAmountDisplay");
        final int _columnIndexOfHasOutstandingBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasOutstandingBalance");
        final int _columnIndexOfTerm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term");
        final int _columnIndexOfCalculatedApr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calculatedApr");
        final int _columnIndexOfPayoffInformationNewWorkflowEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffInformationNewWorkflowEnabled");
        final int _columnIndexOfPayoffQuoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffQuoteId");
        final int _columnIndexOfPayoffPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffPaymentId");
        final int _columnIndexOfPayoffPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffPaymentMethod");
        final int _columnIndexOfPayoffScheduledDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffScheduledDate");
        final int _columnIndexOfPayoffAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffAmount");
        final int _columnIndexOfPayoffAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffAmountDisplay");
        final int _columnIndexOfIsSettled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSettled");
        final int _columnIndexOfIsOperationallyChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOperationallyChargedOff");
        final int _columnIndexOfIsDisableMakePaymentChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDisableMakePaymentChargedOff");
        final int _columnIndexOfIsPointOfSaleDisputeAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputeAvailable");
        final int _columnIndexOfIsPointOfSaleDisputeResolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputeResolved");
        final int _columnIndexOfIsPointOfSaleDisputePaymentProtected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputePaymentProtected");
        final int _columnIndexOfIsPaymentPlanAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaymentPlanAvailable");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        // For an unknown uuid the loop never runs and this empty list is returned as is.
        final List<RoomLoanProductGraphQL> _result = new ArrayList<RoomLoanProductGraphQL>();
        while (_stmt.step()) {
          final RoomLoanProductGraphQL _item;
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
          // Same flag decoding as elsewhere: any non-zero value is true, and a NULL column reads
          // as 0 and so as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // fromTimestamp receives null when createdAt is NULL, so rows without a stored date
          // yield entities without a date.
          _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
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
          final String _tmpFundingDate;
          if (_stmt.isNull(_columnIndexOfFundingDate)) {
            _tmpFundingDate = null;
          } else {
            _tmpFundingDate = _stmt.getText(_columnIndexOfFundingDate);
          }
          final boolean _tmpIsAutoPay;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsAutoPay));
          _tmpIsAutoPay = _tmp_3 != 0;
          final boolean _tmpIsOptedIntoRcc;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOptedIntoRcc));
          _tmpIsOptedIntoRcc = _tmp_4 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_5 != 0;
          final boolean _tmpIsPaidOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPaidOff));
          _tmpIsPaidOff = _tmp_6 != 0;
          final boolean _tmpIsFunded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsFunded));
          _tmpIsFunded = _tmp_7 != 0;
          final boolean _tmpIsBankruptcyDischarged;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsBankruptcyDischarged));
          _tmpIsBankruptcyDischarged = _tmp_8 != 0;
          final boolean _tmpIsChargedOff;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsChargedOff));
          _tmpIsChargedOff = _tmp_9 != 0;
          final boolean _tmpIsLate;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_10 != 0;
          final boolean _tmpWasRefinanced;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfWasRefinanced));
          _tmpWasRefinanced = _tmp_11 != 0;
          final String _tmpPaidOffDate;
          if (_stmt.isNull(_columnIndexOfPaidOffDate)) {
            _tmpPaidOffDate = null;
          } else {
            _tmpPaidOffDate = _stmt.getText(_columnIndexOfPaidOffDate);
          }
          final Double _tmpNextPaymentAmount;
          if (_stmt.isNull(_columnIndexOfNextPaymentAmount)) {
            _tmpNextPaymentAmount = null;
          } else {
            _tmpNextPaymentAmount = _stmt.getDouble(_columnIndexOfNextPaymentAmount);
          }
          final String _tmpNextPaymentAmountDisplay;
          if (_stmt.isNull(_columnIndexOfNextPaymentAmountDisplay)) {
            _tmpNextPaymentAmountDisplay = null;
          } else {
            _tmpNextPaymentAmountDisplay = _stmt.getText(_columnIndexOfNextPaymentAmountDisplay);
          }
          final boolean _tmpNextPaymentIsComplete;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfNextPaymentIsComplete));
          _tmpNextPaymentIsComplete = _tmp_12 != 0;
          final boolean _tmpNextPaymentWasReturned;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfNextPaymentWasReturned));
          _tmpNextPaymentWasReturned = _tmp_13 != 0;
          final boolean _tmpNextPaymentCanCancel;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfNextPaymentCanCancel));
          _tmpNextPaymentCanCancel = _tmp_14 != 0;
          final boolean _tmpNextPaymentCanUpdate;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfNextPaymentCanUpdate));
          _tmpNextPaymentCanUpdate = _tmp_15 != 0;
          final boolean _tmpNextPaymentIsFuture;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfNextPaymentIsFuture));
          _tmpNextPaymentIsFuture = _tmp_16 != 0;
          final String _tmpNextPaymentEffDate;
          if (_stmt.isNull(_columnIndexOfNextPaymentEffDate)) {
            _tmpNextPaymentEffDate = null;
          } else {
            _tmpNextPaymentEffDate = _stmt.getText(_columnIndexOfNextPaymentEffDate);
          }
          final String _tmpNextPaymentOrigin;
          if (_stmt.isNull(_columnIndexOfNextPaymentOrigin)) {
            _tmpNextPaymentOrigin = null;
          } else {
            _tmpNextPaymentOrigin = _stmt.getText(_columnIndexOfNextPaymentOrigin);
          }
          final String _tmpNextPaymentId;
          if (_stmt.isNull(_columnIndexOfNextPaymentId)) {
            _tmpNextPaymentId = null;
          } else {
            _tmpNextPaymentId = _stmt.getText(_columnIndexOfNextPaymentId);
          }
          final Double _tmpNextPaymentOriginalAmount;
          if (_stmt.isNull(_columnIndexOfNextPaymentOriginalAmount)) {
            _tmpNextPaymentOriginalAmount = null;
          } else {
            _tmpNextPaymentOriginalAmount = _stmt.getDouble(_columnIndexOfNextPaymentOriginalAmount);
          }
          final String _tmpNextPaymentOriginalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfNextPaymentOriginalAmountDisplay)) {
            _tmpNextPaymentOriginalAmountDisplay = null;
          } else {
            _tmpNextPaymentOriginalAmountDisplay = _stmt.getText(_columnIndexOfNextPaymentOriginalAmountDisplay);
          }
          final String _tmpNextPaymentStatus;
          if (_stmt.isNull(_columnIndexOfNextPaymentStatus)) {
            _tmpNextPaymentStatus = null;
          } else {
            _tmpNextPaymentStatus = _stmt.getText(_columnIndexOfNextPaymentStatus);
          }
          final String _tmpNextPaymentUuid;
          if (_stmt.isNull(_columnIndexOfNextPaymentUuid)) {
            _tmpNextPaymentUuid = null;
          } else {
            _tmpNextPaymentUuid = _stmt.getText(_columnIndexOfNextPaymentUuid);
          }
          final Double _tmpPastDueAmount;
          if (_stmt.isNull(_columnIndexOfPastDueAmount)) {
            _tmpPastDueAmount = null;
          } else {
            _tmpPastDueAmount = _stmt.getDouble(_columnIndexOfPastDueAmount);
          }
          final String _tmpPastDueAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPastDueAmountDisplay)) {
            _tmpPastDueAmountDisplay = null;
          } else {
            _tmpPastDueAmountDisplay = _stmt.getText(_columnIndexOfPastDueAmountDisplay);
          }
          final Double _tmpPaidPrincipalAmount;
          if (_stmt.isNull(_columnIndexOfPaidPrincipalAmount)) {
            _tmpPaidPrincipalAmount = null;
          } else {
            _tmpPaidPrincipalAmount = _stmt.getDouble(_columnIndexOfPaidPrincipalAmount);
          }
          final String _tmpPaidPrincipalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPaidPrincipalAmountDisplay)) {
            _tmpPaidPrincipalAmountDisplay = null;
          } else {
            _tmpPaidPrincipalAmountDisplay = _stmt.getText(_columnIndexOfPaidPrincipalAmountDisplay);
          }
          final Double _tmpPrincipalProgress;
          if (_stmt.isNull(_columnIndexOfPrincipalProgress)) {
            _tmpPrincipalProgress = null;
          } else {
            _tmpPrincipalProgress = _stmt.getDouble(_columnIndexOfPrincipalProgress);
          }
          final Double _tmpPrincipalRemainingAmount;
          if (_stmt.isNull(_columnIndexOfPrincipalRemainingAmount)) {
            _tmpPrincipalRemainingAmount = null;
          } else {
            _tmpPrincipalRemainingAmount = _stmt.getDouble(_columnIndexOfPrincipalRemainingAmount);
          }
          final String _tmpPrincipalRemainingAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPrincipalRemainingAmountDisplay)) {
            _tmpPrincipalRemainingAmountDisplay = null;
          } else {
            _tmpPrincipalRemainingAmountDisplay = _stmt.getText(_columnIndexOfPrincipalRemainingAmountDisplay);
          }
          final boolean _tmpHasOutstandingBalance;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfHasOutstandingBalance));
          _tmpHasOutstandingBalance = _tmp_17 != 0;
          // The same narrowing read of term as in getAllProducts: NULL becomes a null Integer, and
          // other values are cast from long to int.
          final Integer _tmpTerm;
          if (_stmt.isNull(_columnIndexOfTerm)) {
            _tmpTerm = null;
          } else {
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfTerm));
            _tmpTerm = _tmp_18;
          }
          final Double _tmpCalculatedApr;
          if (_stmt.isNull(_columnIndexOfCalculatedApr)) {
            _tmpCalculatedApr = null;
          } else {
            _tmpCalculatedApr = _stmt.getDouble(_columnIndexOfCalculatedApr);
          }
          final boolean _tmpPayoffInformationNewWorkflowEnabled;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfPayoffInformationNewWorkflowEnabled));
          _tmpPayoffInformationNewWorkflowEnabled = _tmp_19 != 0;
          final String _tmpPayoffQuoteId;
          if (_stmt.isNull(_columnIndexOfPayoffQuoteId)) {
            _tmpPayoffQuoteId = null;
          } else {
            _tmpPayoffQuoteId = _stmt.getText(_columnIndexOfPayoffQuoteId);
          }
          final String _tmpPayoffPaymentId;
          if (_stmt.isNull(_columnIndexOfPayoffPaymentId)) {
            _tmpPayoffPaymentId = null;
          } else {
            _tmpPayoffPaymentId = _stmt.getText(_columnIndexOfPayoffPaymentId);
          }
          final String _tmpPayoffPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPayoffPaymentMethod)) {
            _tmpPayoffPaymentMethod = null;
          } else {
            _tmpPayoffPaymentMethod = _stmt.getText(_columnIndexOfPayoffPaymentMethod);
          }
          final String _tmpPayoffScheduledDate;
          if (_stmt.isNull(_columnIndexOfPayoffScheduledDate)) {
            _tmpPayoffScheduledDate = null;
          } else {
            _tmpPayoffScheduledDate = _stmt.getText(_columnIndexOfPayoffScheduledDate);
          }
          final Double _tmpPayoffAmount;
          if (_stmt.isNull(_columnIndexOfPayoffAmount)) {
            _tmpPayoffAmount = null;
          } else {
            _tmpPayoffAmount = _stmt.getDouble(_columnIndexOfPayoffAmount);
          }
          final String _tmpPayoffAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPayoffAmountDisplay)) {
            _tmpPayoffAmountDisplay = null;
          } else {
            _tmpPayoffAmountDisplay = _stmt.getText(_columnIndexOfPayoffAmountDisplay);
          }
          final boolean _tmpIsSettled;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsSettled));
          _tmpIsSettled = _tmp_20 != 0;
          final boolean _tmpIsOperationallyChargedOff;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsOperationallyChargedOff));
          _tmpIsOperationallyChargedOff = _tmp_21 != 0;
          final boolean _tmpIsDisableMakePaymentChargedOff;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsDisableMakePaymentChargedOff));
          _tmpIsDisableMakePaymentChargedOff = _tmp_22 != 0;
          final boolean _tmpIsPointOfSaleDisputeAvailable;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputeAvailable));
          _tmpIsPointOfSaleDisputeAvailable = _tmp_23 != 0;
          final boolean _tmpIsPointOfSaleDisputeResolved;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputeResolved));
          _tmpIsPointOfSaleDisputeResolved = _tmp_24 != 0;
          final boolean _tmpIsPointOfSaleDisputePaymentProtected;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputePaymentProtected));
          _tmpIsPointOfSaleDisputePaymentProtected = _tmp_25 != 0;
          final boolean _tmpIsPaymentPlanAvailable;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsPaymentPlanAvailable));
          _tmpIsPaymentPlanAvailable = _tmp_26 != 0;
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_27;
          _tmp_27 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_27 != 0;
          // Built with the same positional argument order as in getAllProducts; a constructor
          // change must be mirrored in all three product readers.
          _item = new RoomLoanProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpFundingDate,_tmpIsAutoPay,_tmpIsOptedIntoRcc,_tmpIsSoldOff,_tmpIsPaidOff,_tmpIsFunded,_tmpIsBankruptcyDischarged,_tmpIsChargedOff,_tmpIsLate,_tmpWasRefinanced,_tmpPaidOffDate,_tmpNextPaymentAmount,_tmpNextPaymentAmountDisplay,_tmpNextPaymentIsComplete,_tmpNextPaymentWasReturned,_tmpNextPaymentCanCancel,_tmpNextPaymentCanUpdate,_tmpNextPaymentIsFuture,_tmpNextPaymentEffDate,_tmpNextPaymentOrigin,_tmpNextPaymentId,_tmpNextPaymentOriginalAmount,_tmpNextPaymentOriginalAmountDisplay,_tmpNextPaymentStatus,_tmpNextPaymentUuid,_tmpPastDueAmount,_tmpPastDueAmountDisplay,_tmpPaidPrincipalAmount,_tmpPaidPrincipalAmountDisplay,_tmpPrincipalProgress,_tmpPrincipalRemainingAmount,_tmpPrincipalRemainingAmountDisplay,_tmpHasOutstandingBalance,_tmpTerm,_tmpCalculatedApr,_tmpPayoffInformationNewWorkflowEnabled,_tmpPayoffQuoteId,_tmpPayoffPaymentId,_tmpPayoffPaymentMethod,_tmpPayoffScheduledDate,_tmpPayoffAmount,_tmpPayoffAmountDisplay,_tmpIsSettled,_tmpIsOperationallyChargedOff,_tmpIsDisableMakePaymentChargedOff,_tmpIsPointOfSaleDisputeAvailable,_tmpIsPointOfSaleDisputeResolved,_tmpIsPointOfSaleDisputePaymentProtected,_tmpIsPaymentPlanAvailable,_tmpFinancialSituationReviewEligible);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns each matching product paired with its payment rows. Payments are loaded with one IN
  // query keyed by product uuid (or several, when there are more than 999 keys) instead of one
  // query per product.
  @Override
  @NonNull
  public List<RoomLoanProductAndPaymentsGraphQL> getProductAndPaymentsByUuid(
      @NonNull final String uuid) {
    // The product query is the same as in getProductByUuid; the payments come from a second
    // statement issued by the fetch helper.
    final String _sql = "SELECT * FROM RoomLoanProductGraphQL WHERE uuid = ?";
    // Read-only but inside a transaction, so the product SELECT and the payment SELECT see the
    // same database state and no product can be paired with payments from a different moment.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The uuid is bound once; the reset below keeps this binding for the second pass.
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        // Indices are resolved once and reused by both passes, because both passes step the same
        // statement and see the same columns.
        final int _columnIndexOfCustomerUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerUuid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountDisplay");
        final int _columnIndexOfFundingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fundingDate");
        final int _columnIndexOfIsAutoPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoPay");
        final int _columnIndexOfIsOptedIntoRcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOptedIntoRcc");
        final int _columnIndexOfIsSoldOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSoldOff");
        final int _columnIndexOfIsPaidOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaidOff");
        final int _columnIndexOfIsFunded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFunded");
        final int _columnIndexOfIsBankruptcyDischarged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBankruptcyDischarged");
        final int _columnIndexOfIsChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChargedOff");
        final int _columnIndexOfIsLate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLate");
        final int _columnIndexOfWasRefinanced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasRefinanced");
        final int _columnIndexOfPaidOffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidOffDate");
        final int _columnIndexOfNextPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentAmount");
        final int _columnIndexOfNextPaymentAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentAmountDisplay");
        final int _columnIndexOfNextPaymentIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentIsComplete");
        final int _columnIndexOfNextPaymentWasReturned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentWasReturned");
        final int _columnIndexOfNextPaymentCanCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentCanCancel");
        final int _columnIndexOfNextPaymentCanUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentCanUpdate");
        final int _columnIndexOfNextPaymentIsFuture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentIsFuture");
        final int _columnIndexOfNextPaymentEffDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentEffDate");
        final int _columnIndexOfNextPaymentOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOrigin");
        final int _columnIndexOfNextPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentId");
        final int _columnIndexOfNextPaymentOriginalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOriginalAmount");
        final int _columnIndexOfNextPaymentOriginalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentOriginalAmountDisplay");
        final int _columnIndexOfNextPaymentStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentStatus");
        final int _columnIndexOfNextPaymentUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextPaymentUuid");
        final int _columnIndexOfPastDueAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDueAmount");
        final int _columnIndexOfPastDueAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pastDueAmountDisplay");
        final int _columnIndexOfPaidPrincipalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidPrincipalAmount");
        final int _columnIndexOfPaidPrincipalAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidPrincipalAmountDisplay");
        final int _columnIndexOfPrincipalProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalProgress");
        final int _columnIndexOfPrincipalRemainingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalRemainingAmount");
        final int _columnIndexOfPrincipalRemainingAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "principalRemainingAmountDisplay");
        final int _columnIndexOfHasOutstandingBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasOutstandingBalance");
        final int _columnIndexOfTerm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term");
        final int _columnIndexOfCalculatedApr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calculatedApr");
        final int _columnIndexOfPayoffInformationNewWorkflowEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffInformationNewWorkflowEnabled");
        final int _columnIndexOfPayoffQuoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffQuoteId");
        final int _columnIndexOfPayoffPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffPaymentId");
        final int _columnIndexOfPayoffPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffPaymentMethod");
        final int _columnIndexOfPayoffScheduledDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffScheduledDate");
        final int _columnIndexOfPayoffAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffAmount");
        final int _columnIndexOfPayoffAmountDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoffAmountDisplay");
        final int _columnIndexOfIsSettled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSettled");
        final int _columnIndexOfIsOperationallyChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOperationallyChargedOff");
        final int _columnIndexOfIsDisableMakePaymentChargedOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDisableMakePaymentChargedOff");
        final int _columnIndexOfIsPointOfSaleDisputeAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputeAvailable");
        final int _columnIndexOfIsPointOfSaleDisputeResolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputeResolved");
        final int _columnIndexOfIsPointOfSaleDisputePaymentProtected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointOfSaleDisputePaymentProtected");
        final int _columnIndexOfIsPaymentPlanAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaymentPlanAvailable");
        final int _columnIndexOfFinancialSituationReviewEligible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "financialSituationReviewEligible");
        // First pass: collect product uuids so their payments can be loaded in one query.
        final ArrayMap<String, ArrayList<RoomLoanPaymentGraphQL>> _collectionPayments = new ArrayMap<String, ArrayList<RoomLoanPaymentGraphQL>>();
        // During this pass only the uuid column is read; no entity is built yet.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid);
          }
          // Null uuids are skipped and repeats are added only once. For example, rows with uuids
          // a, a and null produce a map with the single key a, holding one empty list.
          if (_tmpKey != null && !_collectionPayments.containsKey(_tmpKey)) {
            _collectionPayments.put(_tmpKey, new ArrayList<RoomLoanPaymentGraphQL>());
          }
        }
        // reset rewinds the statement to before its first row without clearing its bound
        // arguments, so the next loop re-runs the same query with the same uuid.
        _stmt.reset();
        // Must run before the second pass: it fills each list in the map in place, and the second
        // pass hands those same list objects to the results.
        __fetchRelationshipRoomLoanPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanPaymentGraphQL(_connection, _collectionPayments);
        // One result per product row, in the order the second pass yields them.
        final List<RoomLoanProductAndPaymentsGraphQL> _result = new ArrayList<RoomLoanProductAndPaymentsGraphQL>();
        // The second pass re-executes the query. Within this transaction it yields the same rows
        // that the first pass saw.
        while (_stmt.step()) {
          final RoomLoanProductAndPaymentsGraphQL _item;
          // The product part is decoded exactly as in the other readers; only the pairing with
          // payments is added afterwards.
          final RoomLoanProductGraphQL _tmpProduct;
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
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // The same converter path for createdAt as in the other readers, so a product seen
          // through this method matches one read by getProductByUuid.
          _tmpCreatedAt = __graphQLDBConverters.fromTimestamp(_tmp_1);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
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
          final String _tmpFundingDate;
          if (_stmt.isNull(_columnIndexOfFundingDate)) {
            _tmpFundingDate = null;
          } else {
            _tmpFundingDate = _stmt.getText(_columnIndexOfFundingDate);
          }
          final boolean _tmpIsAutoPay;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsAutoPay));
          _tmpIsAutoPay = _tmp_3 != 0;
          final boolean _tmpIsOptedIntoRcc;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOptedIntoRcc));
          _tmpIsOptedIntoRcc = _tmp_4 != 0;
          final boolean _tmpIsSoldOff;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSoldOff));
          _tmpIsSoldOff = _tmp_5 != 0;
          final boolean _tmpIsPaidOff;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPaidOff));
          _tmpIsPaidOff = _tmp_6 != 0;
          final boolean _tmpIsFunded;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsFunded));
          _tmpIsFunded = _tmp_7 != 0;
          final boolean _tmpIsBankruptcyDischarged;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsBankruptcyDischarged));
          _tmpIsBankruptcyDischarged = _tmp_8 != 0;
          final boolean _tmpIsChargedOff;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsChargedOff));
          _tmpIsChargedOff = _tmp_9 != 0;
          final boolean _tmpIsLate;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsLate));
          _tmpIsLate = _tmp_10 != 0;
          final boolean _tmpWasRefinanced;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfWasRefinanced));
          _tmpWasRefinanced = _tmp_11 != 0;
          final String _tmpPaidOffDate;
          if (_stmt.isNull(_columnIndexOfPaidOffDate)) {
            _tmpPaidOffDate = null;
          } else {
            _tmpPaidOffDate = _stmt.getText(_columnIndexOfPaidOffDate);
          }
          final Double _tmpNextPaymentAmount;
          if (_stmt.isNull(_columnIndexOfNextPaymentAmount)) {
            _tmpNextPaymentAmount = null;
          } else {
            _tmpNextPaymentAmount = _stmt.getDouble(_columnIndexOfNextPaymentAmount);
          }
          final String _tmpNextPaymentAmountDisplay;
          if (_stmt.isNull(_columnIndexOfNextPaymentAmountDisplay)) {
            _tmpNextPaymentAmountDisplay = null;
          } else {
            _tmpNextPaymentAmountDisplay = _stmt.getText(_columnIndexOfNextPaymentAmountDisplay);
          }
          final boolean _tmpNextPaymentIsComplete;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfNextPaymentIsComplete));
          _tmpNextPaymentIsComplete = _tmp_12 != 0;
          final boolean _tmpNextPaymentWasReturned;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfNextPaymentWasReturned));
          _tmpNextPaymentWasReturned = _tmp_13 != 0;
          final boolean _tmpNextPaymentCanCancel;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfNextPaymentCanCancel));
          _tmpNextPaymentCanCancel = _tmp_14 != 0;
          final boolean _tmpNextPaymentCanUpdate;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfNextPaymentCanUpdate));
          _tmpNextPaymentCanUpdate = _tmp_15 != 0;
          final boolean _tmpNextPaymentIsFuture;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfNextPaymentIsFuture));
          _tmpNextPaymentIsFuture = _tmp_16 != 0;
          final String _tmpNextPaymentEffDate;
          if (_stmt.isNull(_columnIndexOfNextPaymentEffDate)) {
            _tmpNextPaymentEffDate = null;
          } else {
            _tmpNextPaymentEffDate = _stmt.getText(_columnIndexOfNextPaymentEffDate);
          }
          final String _tmpNextPaymentOrigin;
          if (_stmt.isNull(_columnIndexOfNextPaymentOrigin)) {
            _tmpNextPaymentOrigin = null;
          } else {
            _tmpNextPaymentOrigin = _stmt.getText(_columnIndexOfNextPaymentOrigin);
          }
          final String _tmpNextPaymentId;
          if (_stmt.isNull(_columnIndexOfNextPaymentId)) {
            _tmpNextPaymentId = null;
          } else {
            _tmpNextPaymentId = _stmt.getText(_columnIndexOfNextPaymentId);
          }
          final Double _tmpNextPaymentOriginalAmount;
          if (_stmt.isNull(_columnIndexOfNextPaymentOriginalAmount)) {
            _tmpNextPaymentOriginalAmount = null;
          } else {
            _tmpNextPaymentOriginalAmount = _stmt.getDouble(_columnIndexOfNextPaymentOriginalAmount);
          }
          final String _tmpNextPaymentOriginalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfNextPaymentOriginalAmountDisplay)) {
            _tmpNextPaymentOriginalAmountDisplay = null;
          } else {
            _tmpNextPaymentOriginalAmountDisplay = _stmt.getText(_columnIndexOfNextPaymentOriginalAmountDisplay);
          }
          final String _tmpNextPaymentStatus;
          if (_stmt.isNull(_columnIndexOfNextPaymentStatus)) {
            _tmpNextPaymentStatus = null;
          } else {
            _tmpNextPaymentStatus = _stmt.getText(_columnIndexOfNextPaymentStatus);
          }
          final String _tmpNextPaymentUuid;
          if (_stmt.isNull(_columnIndexOfNextPaymentUuid)) {
            _tmpNextPaymentUuid = null;
          } else {
            _tmpNextPaymentUuid = _stmt.getText(_columnIndexOfNextPaymentUuid);
          }
          final Double _tmpPastDueAmount;
          if (_stmt.isNull(_columnIndexOfPastDueAmount)) {
            _tmpPastDueAmount = null;
          } else {
            _tmpPastDueAmount = _stmt.getDouble(_columnIndexOfPastDueAmount);
          }
          final String _tmpPastDueAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPastDueAmountDisplay)) {
            _tmpPastDueAmountDisplay = null;
          } else {
            _tmpPastDueAmountDisplay = _stmt.getText(_columnIndexOfPastDueAmountDisplay);
          }
          final Double _tmpPaidPrincipalAmount;
          if (_stmt.isNull(_columnIndexOfPaidPrincipalAmount)) {
            _tmpPaidPrincipalAmount = null;
          } else {
            _tmpPaidPrincipalAmount = _stmt.getDouble(_columnIndexOfPaidPrincipalAmount);
          }
          final String _tmpPaidPrincipalAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPaidPrincipalAmountDisplay)) {
            _tmpPaidPrincipalAmountDisplay = null;
          } else {
            _tmpPaidPrincipalAmountDisplay = _stmt.getText(_columnIndexOfPaidPrincipalAmountDisplay);
          }
          final Double _tmpPrincipalProgress;
          if (_stmt.isNull(_columnIndexOfPrincipalProgress)) {
            _tmpPrincipalProgress = null;
          } else {
            _tmpPrincipalProgress = _stmt.getDouble(_columnIndexOfPrincipalProgress);
          }
          final Double _tmpPrincipalRemainingAmount;
          if (_stmt.isNull(_columnIndexOfPrincipalRemainingAmount)) {
            _tmpPrincipalRemainingAmount = null;
          } else {
            _tmpPrincipalRemainingAmount = _stmt.getDouble(_columnIndexOfPrincipalRemainingAmount);
          }
          final String _tmpPrincipalRemainingAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPrincipalRemainingAmountDisplay)) {
            _tmpPrincipalRemainingAmountDisplay = null;
          } else {
            _tmpPrincipalRemainingAmountDisplay = _stmt.getText(_columnIndexOfPrincipalRemainingAmountDisplay);
          }
          final boolean _tmpHasOutstandingBalance;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfHasOutstandingBalance));
          _tmpHasOutstandingBalance = _tmp_17 != 0;
          // The same nullable narrowing read of term as in the other readers.
          final Integer _tmpTerm;
          if (_stmt.isNull(_columnIndexOfTerm)) {
            _tmpTerm = null;
          } else {
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfTerm));
            _tmpTerm = _tmp_18;
          }
          final Double _tmpCalculatedApr;
          if (_stmt.isNull(_columnIndexOfCalculatedApr)) {
            _tmpCalculatedApr = null;
          } else {
            _tmpCalculatedApr = _stmt.getDouble(_columnIndexOfCalculatedApr);
          }
          final boolean _tmpPayoffInformationNewWorkflowEnabled;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfPayoffInformationNewWorkflowEnabled));
          _tmpPayoffInformationNewWorkflowEnabled = _tmp_19 != 0;
          final String _tmpPayoffQuoteId;
          if (_stmt.isNull(_columnIndexOfPayoffQuoteId)) {
            _tmpPayoffQuoteId = null;
          } else {
            _tmpPayoffQuoteId = _stmt.getText(_columnIndexOfPayoffQuoteId);
          }
          final String _tmpPayoffPaymentId;
          if (_stmt.isNull(_columnIndexOfPayoffPaymentId)) {
            _tmpPayoffPaymentId = null;
          } else {
            _tmpPayoffPaymentId = _stmt.getText(_columnIndexOfPayoffPaymentId);
          }
          final String _tmpPayoffPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPayoffPaymentMethod)) {
            _tmpPayoffPaymentMethod = null;
          } else {
            _tmpPayoffPaymentMethod = _stmt.getText(_columnIndexOfPayoffPaymentMethod);
          }
          final String _tmpPayoffScheduledDate;
          if (_stmt.isNull(_columnIndexOfPayoffScheduledDate)) {
            _tmpPayoffScheduledDate = null;
          } else {
            _tmpPayoffScheduledDate = _stmt.getText(_columnIndexOfPayoffScheduledDate);
          }
          final Double _tmpPayoffAmount;
          if (_stmt.isNull(_columnIndexOfPayoffAmount)) {
            _tmpPayoffAmount = null;
          } else {
            _tmpPayoffAmount = _stmt.getDouble(_columnIndexOfPayoffAmount);
          }
          final String _tmpPayoffAmountDisplay;
          if (_stmt.isNull(_columnIndexOfPayoffAmountDisplay)) {
            _tmpPayoffAmountDisplay = null;
          } else {
            _tmpPayoffAmountDisplay = _stmt.getText(_columnIndexOfPayoffAmountDisplay);
          }
          final boolean _tmpIsSettled;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsSettled));
          _tmpIsSettled = _tmp_20 != 0;
          final boolean _tmpIsOperationallyChargedOff;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsOperationallyChargedOff));
          _tmpIsOperationallyChargedOff = _tmp_21 != 0;
          final boolean _tmpIsDisableMakePaymentChargedOff;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsDisableMakePaymentChargedOff));
          _tmpIsDisableMakePaymentChargedOff = _tmp_22 != 0;
          final boolean _tmpIsPointOfSaleDisputeAvailable;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputeAvailable));
          _tmpIsPointOfSaleDisputeAvailable = _tmp_23 != 0;
          final boolean _tmpIsPointOfSaleDisputeResolved;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputeResolved));
          _tmpIsPointOfSaleDisputeResolved = _tmp_24 != 0;
          final boolean _tmpIsPointOfSaleDisputePaymentProtected;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsPointOfSaleDisputePaymentProtected));
          _tmpIsPointOfSaleDisputePaymentProtected = _tmp_25 != 0;
          final boolean _tmpIsPaymentPlanAvailable;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsPaymentPlanAvailable));
          _tmpIsPaymentPlanAvailable = _tmp_26 != 0;
          final boolean _tmpFinancialSituationReviewEligible;
          final int _tmp_27;
          _tmp_27 = (int) (_stmt.getLong(_columnIndexOfFinancialSituationReviewEligible));
          _tmpFinancialSituationReviewEligible = _tmp_27 != 0;
          // Built with the shared positional order; it becomes the product half of the pair
          // created below.
          _tmpProduct = new RoomLoanProductGraphQL(_tmpCustomerUuid,_tmpStatus,_tmpIsActive,_tmpCreatedAt,_tmpUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpFundingDate,_tmpIsAutoPay,_tmpIsOptedIntoRcc,_tmpIsSoldOff,_tmpIsPaidOff,_tmpIsFunded,_tmpIsBankruptcyDischarged,_tmpIsChargedOff,_tmpIsLate,_tmpWasRefinanced,_tmpPaidOffDate,_tmpNextPaymentAmount,_tmpNextPaymentAmountDisplay,_tmpNextPaymentIsComplete,_tmpNextPaymentWasReturned,_tmpNextPaymentCanCancel,_tmpNextPaymentCanUpdate,_tmpNextPaymentIsFuture,_tmpNextPaymentEffDate,_tmpNextPaymentOrigin,_tmpNextPaymentId,_tmpNextPaymentOriginalAmount,_tmpNextPaymentOriginalAmountDisplay,_tmpNextPaymentStatus,_tmpNextPaymentUuid,_tmpPastDueAmount,_tmpPastDueAmountDisplay,_tmpPaidPrincipalAmount,_tmpPaidPrincipalAmountDisplay,_tmpPrincipalProgress,_tmpPrincipalRemainingAmount,_tmpPrincipalRemainingAmountDisplay,_tmpHasOutstandingBalance,_tmpTerm,_tmpCalculatedApr,_tmpPayoffInformationNewWorkflowEnabled,_tmpPayoffQuoteId,_tmpPayoffPaymentId,_tmpPayoffPaymentMethod,_tmpPayoffScheduledDate,_tmpPayoffAmount,_tmpPayoffAmountDisplay,_tmpIsSettled,_tmpIsOperationallyChargedOff,_tmpIsDisableMakePaymentChargedOff,_tmpIsPointOfSaleDisputeAvailable,_tmpIsPointOfSaleDisputeResolved,_tmpIsPointOfSaleDisputePaymentProtected,_tmpIsPaymentPlanAvailable,_tmpFinancialSituationReviewEligible);
          final ArrayList<RoomLoanPaymentGraphQL> _tmpPaymentsCollection;
          // The uuid is read a second time as the lookup key, mirroring how the first pass chose
          // its keys.
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid);
          }
          // A non-null uuid finds the list filled by the fetch, which is empty if the product has
          // no payments. Rows with the same uuid get the very same list object. A null uuid was
          // never collected, so it gets a fresh empty list instead of null.
          if (_tmpKey_1 != null) {
            _tmpPaymentsCollection = _collectionPayments.get(_tmpKey_1);
          } else {
            _tmpPaymentsCollection = new ArrayList<RoomLoanPaymentGraphQL>();
          }
          // The pair holds the list object taken from the map; no copy is made here.
          _item = new RoomLoanProductAndPaymentsGraphQL(_tmpProduct,_tmpPaymentsCollection);
          _result.add(_item);
        }
        // The finally block closes the product statement; the payment statement was already closed
        // by the fetch helper.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every product row whose uuid is in the list, as one statement in a write transaction.
  @Override
  public void deleteAllByUuids(@NonNull final List<String> uuids) {
    // The SQL text depends only on the list's size, so it is built before the connection is taken.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM RoomLoanProductGraphQL WHERE uuid IN (");
    final int _inputSize = uuids.size();
    // One placeholder per element: three uuids give IN (?,?,?). An empty list gives IN (), which
    // SQLite accepts as an empty set, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A write connection inside a transaction, so the single DELETE either applies fully or not at
    // all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are filled in list order. A null element binds NULL and matches no row; a
        // repeated uuid is harmless because IN just tests membership.
        int _argIndex = 1;
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the DELETE. Its change count is not read, so the method reports nothing
        // about how many rows went away.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Clears the product table in one write transaction.
  @Override
  public void deleteAll() {
    // With no WHERE clause every product row is removed; the statement names only the product
    // table.
    final String _sql = "DELETE FROM RoomLoanProductGraphQL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step runs the DELETE once; the lambda returns null because performBlocking needs a value
        // even for void work.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports no converter classes. GraphQLDBConverters is instead created directly in this class's
  // field and used from there.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in the given map, which is keyed by product uuid, with matching payment rows.
  // It runs on the caller's connection, so it stays inside the caller's transaction, and it adds
  // to the lists in place instead of returning anything.
  private void __fetchRelationshipRoomLoanPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanPaymentGraphQL(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<RoomLoanPaymentGraphQL>> _map) {
    // keySet is a live view of the map's keys and supplies both the placeholder count and the
    // bound values.
    final Set<String> _mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so no statement is prepared at all.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind argument limit.
    if (_map.size() > 999) {
      // The helper splits the map into chunks of at most 999 keys and calls this method again for
      // each, so every chunk takes the small-map path. For example, 2500 keys run as queries of
      // 999, 999 and 502 keys, and their lists are the ones held by the original map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRoomLoanPaymentGraphQLAsincZerofinancialLevelDataLocalGraphqlEntitiesRoomLoanPaymentGraphQL(_connection, map);
        return Unit.INSTANCE;
      });
      // Returning here keeps the full oversized map from also being queried directly after its
      // chunks.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column list is explicit, so each column's position is known in advance and the constant
    // indices below can be used instead of name lookups.
    _stringBuilder.append("SELECT `uuid`,`productUuid`,`id`,`amount`,`amountDisplay`,`isComplete`,`wasReturned`,`wasCanceled`,`wasScheduled`,`canCancel`,`canUpdate`,`isFuture`,`isPayoff`,`effDate`,`method`,`originalAmount`,`originalAmountDisplay`,`status`,`origin`,`feesAmountDisplay`,`interestAmountDisplay`,`principalAmountDisplay` FROM `RoomLoanPaymentGraphQL` WHERE `productUuid` IN (");
    // One placeholder per key; on this path there are at most 999 keys.
    final int _inputSize = _mapKeySet == null ? 1 : _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (_mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      // Keys are bound in the key set's iteration order starting at index 1, matching the
      // placeholders appended above.
      int _argIndex = 1;
      for (String _item : _mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // The key column is found by name. If it were absent, the early return would leave every
      // list empty, and the finally block would still close the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "productUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These constants follow the SELECT list order, 0 for uuid through 21 for
      // principalAmountDisplay; changing that list means changing these numbers.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfProductUuid = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfAmount = 3;
      final int _cursorIndexOfAmountDisplay = 4;
      final int _cursorIndexOfIsComplete = 5;
      final int _cursorIndexOfWasReturned = 6;
      final int _cursorIndexOfWasCanceled = 7;
      final int _cursorIndexOfWasScheduled = 8;
      final int _cursorIndexOfCanCancel = 9;
      final int _cursorIndexOfCanUpdate = 10;
      final int _cursorIndexOfIsFuture = 11;
      final int _cursorIndexOfIsPayoff = 12;
      final int _cursorIndexOfEffDate = 13;
      final int _cursorIndexOfMethod = 14;
      final int _cursorIndexOfOriginalAmount = 15;
      final int _cursorIndexOfOriginalAmountDisplay = 16;
      final int _cursorIndexOfStatus = 17;
      final int _cursorIndexOfOrigin = 18;
      final int _cursorIndexOfFeesAmountDisplay = 19;
      final int _cursorIndexOfInterestAmountDisplay = 20;
      final int _cursorIndexOfPrincipalAmountDisplay = 21;
      // Each row is a single payment; rows are routed to lists by their productUuid value.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // A payment with a NULL productUuid, or with a key that is not in the map, is skipped. The
        // IN filter already limits rows to the map's keys, so the lookup normally succeeds.
        if (_tmpKey != null) {
          final ArrayList<RoomLoanPaymentGraphQL> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            // Payment flags use the same non-zero-is-true rule as the product flags.
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsComplete));
            _tmpIsComplete = _tmp != 0;
            final boolean _tmpWasReturned;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfWasReturned));
            _tmpWasReturned = _tmp_1 != 0;
            final boolean _tmpWasCanceled;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfWasCanceled));
            _tmpWasCanceled = _tmp_2 != 0;
            final boolean _tmpWasScheduled;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfWasScheduled));
            _tmpWasScheduled = _tmp_3 != 0;
            final boolean _tmpCanCancel;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfCanCancel));
            _tmpCanCancel = _tmp_4 != 0;
            final boolean _tmpCanUpdate;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfCanUpdate));
            _tmpCanUpdate = _tmp_5 != 0;
            final boolean _tmpIsFuture;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsFuture));
            _tmpIsFuture = _tmp_6 != 0;
            final boolean _tmpIsPayoff;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsPayoff));
            _tmpIsPayoff = _tmp_7 != 0;
            final String _tmpEffDate;
            if (_stmt.isNull(_cursorIndexOfEffDate)) {
              _tmpEffDate = null;
            } else {
              _tmpEffDate = _stmt.getText(_cursorIndexOfEffDate);
            }
            final String _tmpMethod;
            if (_stmt.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _stmt.getText(_cursorIndexOfMethod);
            }
            final Double _tmpOriginalAmount;
            if (_stmt.isNull(_cursorIndexOfOriginalAmount)) {
              _tmpOriginalAmount = null;
            } else {
              _tmpOriginalAmount = _stmt.getDouble(_cursorIndexOfOriginalAmount);
            }
            final String _tmpOriginalAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfOriginalAmountDisplay)) {
              _tmpOriginalAmountDisplay = null;
            } else {
              _tmpOriginalAmountDisplay = _stmt.getText(_cursorIndexOfOriginalAmountDisplay);
            }
            final String _tmpStatus;
            if (_stmt.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
            }
            final String _tmpOrigin;
            if (_stmt.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _stmt.getText(_cursorIndexOfOrigin);
            }
            final String _tmpFeesAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfFeesAmountDisplay)) {
              _tmpFeesAmountDisplay = null;
            } else {
              _tmpFeesAmountDisplay = _stmt.getText(_cursorIndexOfFeesAmountDisplay);
            }
            final String _tmpInterestAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfInterestAmountDisplay)) {
              _tmpInterestAmountDisplay = null;
            } else {
              _tmpInterestAmountDisplay = _stmt.getText(_cursorIndexOfInterestAmountDisplay);
            }
            final String _tmpPrincipalAmountDisplay;
            if (_stmt.isNull(_cursorIndexOfPrincipalAmountDisplay)) {
              _tmpPrincipalAmountDisplay = null;
            } else {
              _tmpPrincipalAmountDisplay = _stmt.getText(_cursorIndexOfPrincipalAmountDisplay);
            }
            // The payment entity is built positionally, in the order of the SELECT list.
            final RoomLoanPaymentGraphQL _item_1 = new RoomLoanPaymentGraphQL(_tmpUuid,_tmpProductUuid,_tmpId,_tmpAmount,_tmpAmountDisplay,_tmpIsComplete,_tmpWasReturned,_tmpWasCanceled,_tmpWasScheduled,_tmpCanCancel,_tmpCanUpdate,_tmpIsFuture,_tmpIsPayoff,_tmpEffDate,_tmpMethod,_tmpOriginalAmount,_tmpOriginalAmountDisplay,_tmpStatus,_tmpOrigin,_tmpFeesAmountDisplay,_tmpInterestAmountDisplay,_tmpPrincipalAmountDisplay);
            // Payments are appended in the order SQLite returns them; with no ORDER BY, the order
            // within each product's list is not guaranteed.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The payment statement is closed here, on both the normal and the early-return paths.
      _stmt.close();
    }
  }
}
