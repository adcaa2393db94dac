/*
 * Declares the Room database that caches server data on the device: twenty entity tables, schema
 * version 15, and abstract DAO accessors through which callers reach those tables. Room generates
 * the concrete subclass at build time. GraphQLDBManagerImpl builds it with Room.databaseBuilder,
 * registers its migrations and opens it. Date fields in any entity pass through
 * GraphQLDBConverters on their way to and from SQLite.
 */
package inc.zerofinancial.level.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import inc.zerofinancial.level.data.local.daos.IApplicationGraphQLDao
import inc.zerofinancial.level.data.local.daos.ICardsDao
import inc.zerofinancial.level.data.local.daos.ICheckingAccountDao
import inc.zerofinancial.level.data.local.daos.ICreditCardPaymentGraphQLDao
import inc.zerofinancial.level.data.local.daos.ICreditCardProductGraphQLDao
import inc.zerofinancial.level.data.local.daos.ICreditCardTrxDao
import inc.zerofinancial.level.data.local.daos.ICreditCardTrxGraphQLDao
import inc.zerofinancial.level.data.local.daos.ICustomerDao
import inc.zerofinancial.level.data.local.daos.ICustomerGraphQLDao
import inc.zerofinancial.level.data.local.daos.ILoanContractGraphQLDao
import inc.zerofinancial.level.data.local.daos.ILoanPaymentGraphQLDao
import inc.zerofinancial.level.data.local.daos.ILoanProductGraphQLDao
import inc.zerofinancial.level.data.local.daos.ILoanTaskGraphQLDao
import inc.zerofinancial.level.data.local.daos.INotifCategoryPrefDao
import inc.zerofinancial.level.data.local.daos.IRewardsHistoryDao
import inc.zerofinancial.level.data.local.daos.ISignedDocumentDao
import inc.zerofinancial.level.data.local.daos.IStatementDao
import inc.zerofinancial.level.data.local.daos.IStatementGraphQLDao
import inc.zerofinancial.level.data.local.daos.IUserDao
import inc.zerofinancial.level.data.local.entities.RoomCard
import inc.zerofinancial.level.data.local.entities.RoomCustomer
import inc.zerofinancial.level.data.local.entities.RoomNotifCategoryPref
import inc.zerofinancial.level.data.local.entities.RoomSignedDocument
import inc.zerofinancial.level.data.local.entities.RoomStatement
import inc.zerofinancial.level.data.local.entities.RoomUser
import inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount
import inc.zerofinancial.level.data.local.entities.RoomZeroCreditAccount
import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory
import inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL

/**
 * Adding, removing or changing an entity changes the schema Room checks on open. The version must
 * then be raised and a matching Migration registered in GraphQLDBManagerImpl; otherwise the
 * builder's destructive fallback drops every row. If the schema changes but the version stays the
 * same, validation fails, and openOrRebuild responds by deleting the file.
 */
@Database(
    entities = [
        RoomCustomerGraphQL::class,
        RoomCreditCardProductGraphQL::class,
        RoomLoanProductGraphQL::class,
        RoomApplicationGraphQL::class,
        RoomCreditCardTrxGraphQL::class,
        RoomStatementGraphQL::class,
        RoomCreditCardPaymentGraphQL::class,
        RoomLoanPaymentGraphQL::class,
        RoomLoanContractGraphQL::class,
        RoomZeroCheckingAccount::class,
        RoomZeroCreditAccount::class,
        RoomCustomer::class,
        RoomCard::class,
        RoomUser::class,
        RoomCreditCardTrx::class,
        RoomSignedDocument::class,
        RoomStatement::class,
        RoomRewardsHistory::class,
        RoomNotifCategoryPref::class,
        RoomLoanTaskGraphQL::class
    ],
    version = 15,
)
/**
 * Registered at database level, so the converters apply to every entity and DAO here: each Date is
 * stored as epoch milliseconds in an INTEGER column.
 */
@TypeConverters(GraphQLDBConverters::class)
abstract class GraphQLDB : RoomDatabase() {

    /**
     * Room implements each accessor, and the DAO it returns runs its queries against this database
     * instance and the file it has open.
     */
    abstract fun customerGraphQLDao(): ICustomerGraphQLDao
    abstract fun creditCardProductGraphQLDao(): ICreditCardProductGraphQLDao
    abstract fun loanProductGraphQLDao(): ILoanProductGraphQLDao
    abstract fun applicationGraphQLDao(): IApplicationGraphQLDao
    abstract fun creditCardTrxGraphQLDao(): ICreditCardTrxGraphQLDao
    abstract fun statementGraphQLDao(): IStatementGraphQLDao
    abstract fun creditCardPaymentGraphQLDao(): ICreditCardPaymentGraphQLDao
    abstract fun loanPaymentGraphQLDao(): ILoanPaymentGraphQLDao
    abstract fun loanContractGraphQLDao(): ILoanContractGraphQLDao
    abstract fun checkingAccountDao(): ICheckingAccountDao
    abstract fun customerDao(): ICustomerDao
    abstract fun cardsDao(): ICardsDao
    abstract fun userDao(): IUserDao
    abstract fun creditCardTrxDao(): ICreditCardTrxDao
    abstract fun singedDocumentDao(): ISignedDocumentDao
    abstract fun statementDao(): IStatementDao
    abstract fun rewardsHistoryDao(): IRewardsHistoryDao
    abstract fun notifCategoryPrefDao(): INotifCategoryPrefDao
    abstract fun loanTaskGraphQLDao(): ILoanTaskGraphQLDao
}
