/*
 * A Hilt module in the singleton component that turns the DAOs exposed by LocalDataModule into
 * local data source implementations, each bound to the repository-layer interface it implements.
 * Every provider wraps one DAO, except the loan product source, which takes both the loan product
 * and loan contract DAOs. Many providers also pass ZeroPrefsManager alongside the DAO. Data
 * therefore flows from the database manager to a DAO in LocalDataModule, then into one of these
 * singletons, then to whatever injects the interface. Since all bindings are @Singleton, each data
 * source and the DAO it holds are created once per application component.
 */
package inc.zerofinancial.level.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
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
import inc.zerofinancial.level.data.local.datasource.ApplicationGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CardsLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CheckingAccountLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CreditCardPaymentGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CreditCardProductGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CreditCardTrxGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CustomerGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.CustomerLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.LoanPaymentGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.LoanProductGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.LoanTaskGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.PushNotifLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.RewardsHistoryLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.SignedDocumentLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.StatementGraphQLLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.StatementsLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.TrxLocalDataSourceImpl
import inc.zerofinancial.level.data.local.datasource.UserLocalDataSourceImpl
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.cards.ICardsLocalDataSource
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountLocalDataSource
import inc.zerofinancial.level.data.repositories.customer.ICustomerLocalDataSource
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.loantask.ILoanTaskGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifLocalDataSource
import inc.zerofinancial.level.data.repositories.paymentgraphql.ICreditCardPaymentGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.paymentgraphql.ILoanPaymentGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ICreditCardProductGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ILoanProductGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.settings.ISignedDocumentLocalDataSource
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.statements.IStatementLocalDataSource
import inc.zerofinancial.level.data.repositories.trx.ITrxLocalDataSource
import inc.zerofinancial.level.data.repositories.trxgraphql.ICreditCardTrxGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.trxgraphql.IRewardsLocalDataSource
import inc.zerofinancial.level.data.repositories.user.IUserLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Singleton

/**
 * Each provider ties an interface from data.repositories to an implementation from
 * data.local.datasource; consumers inject only the interface, and Dagger fails at compile time if
 * an injected interface has no binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalDataSourceModule {

    @Provides
    @Singleton
    fun provideCustomerLocalDataSource(customerDao: ICustomerDao): ICustomerLocalDataSource {
        // This source takes only the DAO, with no preferences access, unlike the GraphQL-backed
        // customer source below.
        return CustomerLocalDataSourceImpl(customerDao)
    }

    @Provides
    @Singleton
    fun provideUserLocalDataSource(
        prefsManager: ZeroPrefsManager,
        userDao: IUserDao
    ): IUserLocalDataSource {
        // Arguments are passed by position, preferences first and DAO second, the same order every
        // provider here that takes ZeroPrefsManager uses.
        return UserLocalDataSourceImpl(prefsManager, userDao)
    }

    @Provides
    @Singleton
    fun provideCheckingAccountDataSource(checkingAccountDao: ICheckingAccountDao): ICheckingAccountLocalDataSource {
        // Wraps the checking account DAO alone; Dagger ignores the provider function's name and
        // binds by the ICheckingAccountLocalDataSource return type.
        return CheckingAccountLocalDataSourceImpl(checkingAccountDao)
    }

    @Provides
    @Singleton
    fun provideCustomerGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        customerDao: ICustomerGraphQLDao
    ): ICustomerGraphQLLocalDataSource {
        // There are two customer DAOs: this source uses ICustomerGraphQLDao, while
        // CustomerLocalDataSourceImpl above uses ICustomerDao, and both come from LocalDataModule.
        return CustomerGraphQLLocalDataSourceImpl(prefsManager, customerDao)
    }

    @Provides
    @Singleton
    fun provideSignedDocumentLocalDataSource(signedDocumentDao: ISignedDocumentDao): ISignedDocumentLocalDataSource {
        return SignedDocumentLocalDataSourceImpl(signedDocumentDao)
    }

    @Provides
    @Singleton
    fun provideApplicationGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        appDao: IApplicationGraphQLDao,
    ): IApplicationGraphQLLocalDataSource {
        // This is the single consumer of IApplicationGraphQLDao in these two modules, so
        // application data from that DAO reaches repositories only through
        // IApplicationGraphQLLocalDataSource.
        return ApplicationGraphQLLocalDataSourceImpl(
            prefsManager,
            appDao,
        )
    }

    @Provides
    @Singleton
    fun provideStatementsLocalDataSourceImpl(signedDocumentDao: IStatementDao): IStatementLocalDataSource {
        // Dagger resolves this parameter by its type IStatementDao, so it receives the statement
        // DAO from LocalDataModule; the parameter name plays no part in injection.
        return StatementsLocalDataSourceImpl(signedDocumentDao)
    }

    @Provides
    @Singleton
    fun provideCreditCardProductGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        creditCardDao: ICreditCardProductGraphQLDao
    ): ICreditCardProductGraphQLLocalDataSource {
        return CreditCardProductGraphQLLocalDataSourceImpl(
            prefsManager,
            creditCardDao,
        )
    }

    @Provides
    @Singleton
    fun provideLoanProductGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        loanDao: ILoanProductGraphQLDao,
        contractDao: ILoanContractGraphQLDao,
    ): ILoanProductGraphQLLocalDataSource {
        // This is the only provider here that takes two DAOs, and it is the sole consumer of
        // ILoanContractGraphQLDao across these modules, so loan contract data reaches callers only
        // through this source.
        return LoanProductGraphQLLocalDataSourceImpl(
            prefsManager,
            loanDao,
            contractDao
        )
    }

    @Provides
    @Singleton
    fun provideCreditCardPaymentGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        creditCardDao: ICreditCardPaymentGraphQLDao
    ): ICreditCardPaymentGraphQLLocalDataSource {
        return CreditCardPaymentGraphQLLocalDataSourceImpl(
            prefsManager,
            creditCardDao,
        )
    }

    @Provides
    @Singleton
    fun provideLoanPaymentGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        loanDao: ILoanPaymentGraphQLDao,
    ): ILoanPaymentGraphQLLocalDataSource {
        // Loan and credit card payments are split into two sources, with separate DAOs and
        // separate interfaces from the paymentgraphql package.
        return LoanPaymentGraphQLLocalDataSourceImpl(
            prefsManager,
            loanDao
        )
    }

    @Provides
    @Singleton
    fun provideLoanTaskGraphQLLocalDataSource(
        loanTaskDao: ILoanTaskGraphQLDao,
    ): ILoanTaskGraphQLLocalDataSource {
        // Built without ZeroPrefsManager, so this source depends on the loan task DAO alone.
        return LoanTaskGraphQLLocalDataSourceImpl(
            loanTaskDao,
        )
    }

    @Provides
    @Singleton
    fun provideCreditTrxGraphQLLocalDataSource(
        prefsManager: ZeroPrefsManager,
        creditTrxDao: ICreditCardTrxGraphQLDao,
    ): ICreditCardTrxGraphQLLocalDataSource {
        // This source wraps ICreditCardTrxGraphQLDao, while TrxLocalDataSourceImpl below wraps
        // ICreditCardTrxDao; they are bound under different interfaces, so both can coexist in the
        // graph.
        return CreditCardTrxGraphQLLocalDataSourceImpl(
            prefsManager,
            creditTrxDao,
        )
    }

    @Provides
    @Singleton
    fun provideRewardsHistoryLocalDataSource(
        prefsManager: ZeroPrefsManager,
        rewardsDao: IRewardsHistoryDao,
    ): IRewardsLocalDataSource {
        // Bound as IRewardsLocalDataSource from the trxgraphql package, so consumers inject that
        // interface rather than a type named after rewards history.
        return RewardsHistoryLocalDataSourceImpl(
            prefsManager,
            rewardsDao,
        )
    }

    @Provides
    @Singleton
    fun provideCardsLocalDataSourceImpl(
        cardsDao: ICardsDao,
    ): ICardsLocalDataSource {
        // The cards source gets only ICardsDao, with no preferences.
        return CardsLocalDataSourceImpl(cardsDao)
    }

    @Provides
    @Singleton
    fun provideTrxLocalDataSourceImpl(
       prefsManager:  ZeroPrefsManager,
        creditCardTrxDao: ICreditCardTrxDao
    ): ITrxLocalDataSource {
        return TrxLocalDataSourceImpl(
            prefsManager,
            creditCardTrxDao
        )
    }

    @Provides
    @Singleton
    fun provideStatementGraphQLLocalDataSourceImpl(
        prefsManager: ZeroPrefsManager,
        statementDao: IStatementGraphQLDao
    ): IStatementGraphQLLocalDataSource {
        // This is one of two statement sources: it uses IStatementGraphQLDao and
        // IStatementGraphQLLocalDataSource, while StatementsLocalDataSourceImpl uses IStatementDao
        // and IStatementLocalDataSource.
        return StatementGraphQLLocalDataSourceImpl(
            prefsManager,
            statementDao
        )
    }

    @Provides
    @Singleton
    fun providePushNotifLocalDataSourceImpl(
        prefsManager: ZeroPrefsManager,
        pushNotifDao: INotifCategoryPrefDao
    ): IPushNotifLocalDataSource {
        // Receives the notification category preference DAO plus ZeroPrefsManager, and is the only
        // consumer of INotifCategoryPrefDao across these two modules.
        return PushNotifLocalDataSourceImpl(
            prefsManager,
            pushNotifDao
        )
    }

}
