/*
 * A Hilt module in the singleton component that builds one IGraphQLDBManager from the application
 * context and ZeroPrefsManager. It then exposes each DAO by asking that manager for its database
 * through provideGraphQLDB and calling the matching accessor. Every DAO provider depends on
 * IGraphQLDBManager, so Dagger builds the manager first, wherever its provider sits in the object.
 * All bindings are @Singleton, so each DAO is fetched once per application component and reused by
 * LocalDataSourceModule and any other consumer.
 */
package inc.zerofinancial.level.data.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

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
import inc.zerofinancial.level.data.local.db.GraphQLDBManagerImpl
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Singleton

/**
 * Dagger keys bindings by return type, so a second provider for any of these DAO interfaces
 * without a qualifier would be a duplicate-binding error at compile time.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalDataModule {

    @Provides
    @Singleton
    fun provideCustomerGraphQLDao(databaseManager: IGraphQLDBManager): ICustomerGraphQLDao {
        // Because the binding is @Singleton, provideGraphQLDB is called for this DAO only on its
        // first injection, and the DAO stays tied to whatever database that call returned for the
        // rest of the component's life; the same holds for every DAO provider below.
        return databaseManager.provideGraphQLDB().customerGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideApplicationGraphQLDao(databaseManager: IGraphQLDBManager): IApplicationGraphQLDao {
        return databaseManager.provideGraphQLDB().applicationGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideCreditCardProductGraphQLDao(databaseManager: IGraphQLDBManager): ICreditCardProductGraphQLDao {
        return databaseManager.provideGraphQLDB().creditCardProductGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideLoanProductGraphQLDao(databaseManager: IGraphQLDBManager): ILoanProductGraphQLDao {
        return databaseManager.provideGraphQLDB().loanProductGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideCreditCardPaymentGraphQLDao(databaseManager: IGraphQLDBManager): ICreditCardPaymentGraphQLDao {
        return databaseManager.provideGraphQLDB().creditCardPaymentGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideLoanPaymentGraphQLDao(databaseManager: IGraphQLDBManager): ILoanPaymentGraphQLDao {
        return databaseManager.provideGraphQLDB().loanPaymentGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideLoanContractGraphQLDao(databaseManager: IGraphQLDBManager): ILoanContractGraphQLDao {
        return databaseManager.provideGraphQLDB().loanContractGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideLoanTaskGraphQLDao(databaseManager: IGraphQLDBManager): ILoanTaskGraphQLDao {
        return databaseManager.provideGraphQLDB().loanTaskGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideCreditCardTrxGraphQLDao(databaseManager: IGraphQLDBManager): ICreditCardTrxGraphQLDao {
        return databaseManager.provideGraphQLDB().creditCardTrxGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideRewardsHistoryDao(databaseManager: IGraphQLDBManager): IRewardsHistoryDao {
        // Rewards history and the credit card transaction DAO below come through provideGraphQLDB
        // on the same manager as the DAOs with GraphQL in their names.
        return databaseManager.provideGraphQLDB().rewardsHistoryDao()
    }

    @Provides
    @Singleton
    fun provideCreditCardTrxDao(databaseManager: IGraphQLDBManager): ICreditCardTrxDao {
        return databaseManager.provideGraphQLDB().creditCardTrxDao()
    }

    @Provides
    @Singleton
    fun provideStatementGraphQLDao(databaseManager: IGraphQLDBManager): IStatementGraphQLDao {
        return databaseManager.provideGraphQLDB().statementGraphQLDao()
    }

    @Provides
    @Singleton
    fun provideNotifCategoryPrefGraphQLDao(databaseManager: IGraphQLDBManager): INotifCategoryPrefDao {
        // Dagger matches only the return type INotifCategoryPrefDao, so consumers inject that type
        // and the function name has no effect on them.
        return databaseManager.provideGraphQLDB().notifCategoryPrefDao()
    }

    @Provides
    @Singleton
    fun provideGraphQLRoomManager(
        @ApplicationContext context: Context,
        prefsManager: ZeroPrefsManager
    ): IGraphQLDBManager {
        // Returning the interface means every DAO provider depends on IGraphQLDBManager alone, so
        // swapping the implementation here changes the database source for all of them at once.
        return GraphQLDBManagerImpl(
            context,
            prefsManager
        )
    }

    @Provides
    @Singleton
    fun provideCardsDao(databaseManager: IGraphQLDBManager): ICardsDao {
        return databaseManager.provideGraphQLDB().cardsDao()
    }

    @Provides
    @Singleton
    fun provideCheckingAccountDao(databaseManager: IGraphQLDBManager): ICheckingAccountDao {
        return databaseManager.provideGraphQLDB().checkingAccountDao()
    }

    @Provides
    @Singleton
    fun provideCustomerDao(databaseManager: IGraphQLDBManager): ICustomerDao {
        return databaseManager.provideGraphQLDB().customerDao()
    }

    @Provides
    @Singleton
    fun provideSingedDocumentDao(databaseManager: IGraphQLDBManager): ISignedDocumentDao {
        // Bound as ISignedDocumentDao, which LocalDataSourceModule passes to
        // SignedDocumentLocalDataSourceImpl.
        return databaseManager.provideGraphQLDB().singedDocumentDao()
    }

    @Provides
    @Singleton
    fun provideStatementDao(databaseManager: IGraphQLDBManager): IStatementDao {
        return databaseManager.provideGraphQLDB().statementDao()
    }

    @Provides
    @Singleton
    fun provideUserDao(databaseManager: IGraphQLDBManager): IUserDao {
        // IUserDao feeds UserLocalDataSourceImpl, together with ZeroPrefsManager, in
        // LocalDataSourceModule.
        return databaseManager.provideGraphQLDB().userDao()
    }
}
