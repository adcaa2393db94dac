/*
 * Binds each data-source factory interface of the data layer to a concrete implementation in
 * Dagger's object graph. Every provider takes local and/or remote data-source interfaces, which
 * Dagger must resolve from bindings outside this module, and passes them by name into an Impl
 * constructor. All providers are scoped @Singleton. Within a component that carries that scope,
 * each factory is built once, on first request, and the same instance is handed to every later
 * consumer. Some data sources feed more than one factory, such as the customer GraphQL remote and
 * local sources, so those factories receive whatever instances the graph supplies for those types.
 */
package inc.zerofinancial.level.data.di

import dagger.Module
import dagger.Provides

import inc.zerofinancial.level.data.repositories.applicationgraphql.ApplicationGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.auth.AuthDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.auth.IAuthDataSourceFactory
import inc.zerofinancial.level.data.repositories.auth.IAuthGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.auth.IAuthRemoteDataSource
import inc.zerofinancial.level.data.repositories.cards.CardsDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.cards.ICardsDataSourceFactory
import inc.zerofinancial.level.data.repositories.cards.ICardsLocalDataSource
import inc.zerofinancial.level.data.repositories.cards.ICardsRemoteDataSource
import inc.zerofinancial.level.data.repositories.checking_account.CheckingAccountDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountDataSourceFactory
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountLocalDataSource
import inc.zerofinancial.level.data.repositories.customer.CustomerDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.customer.ICustomerDataSourceFactory
import inc.zerofinancial.level.data.repositories.customer.ICustomerLocalDataSource
import inc.zerofinancial.level.data.repositories.customer.ICustomerRemoteDataSource
import inc.zerofinancial.level.data.repositories.customergraphql.ActivateCreditCardGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.customergraphql.CustomerGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.identity.IIdentityDataSourceFactory
import inc.zerofinancial.level.data.repositories.identity.IIdentityRemoteDataSource
import inc.zerofinancial.level.data.repositories.identity.IdentityDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifLocalDataSource
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifRemoteDataSource
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifSourceFactory
import inc.zerofinancial.level.data.repositories.notifs.PushNotifDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.paymentgraphql.ICreditCardPaymentGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.paymentgraphql.ILoanPaymentGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.paymentgraphql.IPaymentGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.paymentgraphql.PaymentGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.productgraphql.EnrollPaymentProtectionDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.productgraphql.ICreditCardProductGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ICreditCardProductGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionDataSourceFactory
import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ILoanProductGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ILoanProductGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.IProductExternalRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.IProductGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.productgraphql.ProductGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.rewardshistory.IRewardsDataSourceFactory
import inc.zerofinancial.level.data.repositories.rewardshistory.IRewardsRemoteDataSource
import inc.zerofinancial.level.data.repositories.rewardshistory.RewardsDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.settings.ISignedDocumentDataSourceFactory
import inc.zerofinancial.level.data.repositories.settings.ISignedDocumentLocalDataSource
import inc.zerofinancial.level.data.repositories.settings.SignedDocumentDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.statementgraphql.StatementGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.statements.IStatementDataSourceFactory
import inc.zerofinancial.level.data.repositories.statements.IStatementLocalDataSource
import inc.zerofinancial.level.data.repositories.statements.IStatementRemoteDataSource
import inc.zerofinancial.level.data.repositories.statements.StatementDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.trx.ITrxDataSourceFactory
import inc.zerofinancial.level.data.repositories.trx.ITrxLocalDataSource
import inc.zerofinancial.level.data.repositories.trx.ITrxRemoteDataSource
import inc.zerofinancial.level.data.repositories.trx.TrxDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.trxgraphql.ICreditCardTrxGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.trxgraphql.ICreditCardTrxGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.trxgraphql.IRewardsLocalDataSource
import inc.zerofinancial.level.data.repositories.trxgraphql.ITrxGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.trxgraphql.TrxGraphQLDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.user.IUserDataSourceFactory
import inc.zerofinancial.level.data.repositories.user.IUserLocalDataSource
import inc.zerofinancial.level.data.repositories.user.IUserRemoteDataSource
import inc.zerofinancial.level.data.repositories.user.UserDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.workflowgraphql.IWorkflowGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.workflowgraphql.IWorkflowGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.workflowgraphql.WorkflowGraphQLDataSourceFactoryImpl

import javax.inject.Singleton

/**
 * The module is a Kotlin object, so there is a single module instance and Dagger never has to
 * construct it. The providers read no module state, only their parameters, so each result depends
 * solely on the injected dependencies.
 */
@Module
object DataSourceFactoryModule {

    /**
     * Dagger chooses a binding by return type, not by method name, so each factory interface may
     * have exactly one provider in the component. A second provider for the same type fails the
     * build as a duplicate binding. A parameter type with no binding anywhere fails it as
     * unsatisfied.
     */
    @Provides
    @Singleton
    fun provideCustomerDataSourceFactory(
        localDataSource: ICustomerLocalDataSource,
        remoteDataSource: ICustomerRemoteDataSource,
        remoteDataSourceGraphQL: ICustomerGraphQLRemoteDataSource,
    ): ICustomerDataSourceFactory {
        // Named arguments tie each parameter to a constructor property by name. Reordering the
        // Impl's constructor leaves this wiring unchanged, but renaming a property breaks
        // compilation here. The GraphQL remote source passed here is the same binding that
        // provideCustomerGraphQLDataSourceFactory requests.
        return CustomerDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
            remoteDataSourceGraphQL = remoteDataSourceGraphQL,
        )
    }

    /**
     * This is the common two-source shape, one local and one remote source, which most providers
     * below repeat.
     */
    @Provides
    @Singleton
    fun provideUserDataSourceFactory(
        localDataSource: IUserLocalDataSource,
        remoteDataSource: IUserRemoteDataSource,
    ): IUserDataSourceFactory {
        return UserDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * No local source is injected here; both arguments are remote, one plain and one GraphQL.
     */
    @Provides
    @Singleton
    fun provideAuthDataSourceFactory(
        remoteDataSource: IAuthRemoteDataSource,
        remoteDataSourceGraphQL: IAuthGraphQLRemoteDataSource,
    ): IAuthDataSourceFactory {
        return AuthDataSourceFactoryImpl(
            remoteDataSource = remoteDataSource,
            remoteDataSourceGraphQL = remoteDataSourceGraphQL,
        )
    }

    /**
     * Remote-only factory: the Impl receives a single dependency and has no local store to
     * consult.
     */
    @Provides
    @Singleton
    fun provideIdentityDataSourceFactory(
        remoteDataSource: IIdentityRemoteDataSource,
    ): IIdentityDataSourceFactory {
        return IdentityDataSourceFactoryImpl(
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * The ICustomerGraphQLLocalDataSource requested here is also requested by
     * provideProductGraphQLDataSourceFactory. If that binding is itself singleton-scoped, both
     * factories read and write one shared local store.
     */
    @Provides
    @Singleton
    fun provideCustomerGraphQLDataSourceFactory(
        localDataSource: ICustomerGraphQLLocalDataSource,
        remoteDataSource: ICustomerGraphQLRemoteDataSource,
    ): ICustomerGraphQLDataSourceFactory {
        return CustomerGraphQLDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * The returned interface is imported from the customergraphql package, alongside the customer
     * GraphQL types, and the factory is given only a remote source.
     */
    @Provides
    @Singleton
    fun provideActivateCreditCardGraphQLDataSourceFactor(
        remoteDataSource: IActivateCreditCardGraphQLRemoteDataSource,
    ): IActivateCreditCardQLDataSourceFactory {
        return ActivateCreditCardGraphQLDataSourceFactoryImpl(
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * Local-only factory; no remote source is injected for application data in this provider.
     */
    @Provides
    @Singleton
    fun provideApplicationGraphQLDataSourceFactory(
        localDataSource: IApplicationGraphQLLocalDataSource,
    ): IApplicationGraphQLDataSourceFactory {
        return ApplicationGraphQLDataSourceFactoryImpl(
            localDataSource = localDataSource,
        )
    }

    /**
     * This is the widest provider, with six dependencies: three local (customer, credit card,
     * loan) and three remote (credit card, loan, external product). All six are passed through
     * unchanged.
     */
    @Provides
    @Singleton
    fun provideProductGraphQLDataSourceFactory(
        localCustomerDataSource: ICustomerGraphQLLocalDataSource,
        localCreditCardDataSource: ICreditCardProductGraphQLLocalDataSource,
        localLoanDataSource: ILoanProductGraphQLLocalDataSource,
        remoteCreditCardDataSource: ICreditCardProductGraphQLRemoteDataSource,
        remoteLoanDataSource: ILoanProductGraphQLRemoteDataSource,
        remoteProductExternalDataSource: IProductExternalRemoteDataSource,
    ): IProductGraphQLDataSourceFactory {
        // Parameter names match the constructor properties one to one. Adding a dependency to the
        // Impl means adding a parameter here and a binding for its type somewhere in the graph;
        // otherwise the build fails.
        return ProductGraphQLDataSourceFactoryImpl(
            localCustomerDataSource = localCustomerDataSource,
            localCreditCardDataSource = localCreditCardDataSource,
            localLoanDataSource = localLoanDataSource,
            remoteCreditCardDataSource = remoteCreditCardDataSource,
            remoteLoanDataSource = remoteLoanDataSource,
            remoteProductExternalDataSource = remoteProductExternalDataSource,
        )
    }

    /**
     * Local-only factory, with the payment sources split by product kind into a credit card source
     * and a loan source.
     */
    @Provides
    @Singleton
    fun providePaymentGraphQLDataSourceFactory(
        localCreditCardDataSource: ICreditCardPaymentGraphQLLocalDataSource,
        localLoanDataSource: ILoanPaymentGraphQLLocalDataSource,
    ): IPaymentGraphQLDataSourceFactory {
        return PaymentGraphQLDataSourceFactoryImpl(
            localCreditCardDataSource = localCreditCardDataSource,
            localLoanDataSource = localLoanDataSource,
        )
    }

    /**
     * Remote-only factory that holds a single workflow GraphQL source.
     */
    @Provides
    @Singleton
    fun provideWorkflowGraphQLDataSourceFactory(
        remoteWorkflowDataSource: IWorkflowGraphQLRemoteDataSource,
    ): IWorkflowGraphQLDataSourceFactory {
        return WorkflowGraphQLDataSourceFactoryImpl(
            remoteWorkflowDataSource = remoteWorkflowDataSource,
        )
    }

    /**
     * Pairs the credit card transaction GraphQL local and remote sources. Their parameter names
     * map directly onto the Impl's properties.
     */
    @Provides
    @Singleton
    fun provideTrxGraphQLDataSourceFactory(
        localCreditTrxDataSource: ICreditCardTrxGraphQLLocalDataSource,
        remoteCreditTrxDataSource: ICreditCardTrxGraphQLRemoteDataSource,
    ): ITrxGraphQLDataSourceFactory {
        return TrxGraphQLDataSourceFactoryImpl(
            localCreditTrxDataSource = localCreditTrxDataSource,
            remoteCreditTrxDataSource = remoteCreditTrxDataSource,
        )
    }

    /**
     * Local-only, like the application and signed-document factories. The Impl has nothing to call
     * remotely through this wiring.
     */
    @Provides
    @Singleton
    fun provideCheckingAccountDataSourceFactory(
        localDataSource: ICheckingAccountLocalDataSource,
    ): ICheckingAccountDataSourceFactory {
        return CheckingAccountDataSourceFactoryImpl(
            localDataSource = localDataSource,
        )
    }

    @Provides
    @Singleton
    fun provideISignedDocumentDataSourceFactory(
        localDataSource: ISignedDocumentLocalDataSource,
    ): ISignedDocumentDataSourceFactory {
        return SignedDocumentDataSourceFactoryImpl(
            localDataSource = localDataSource,
        )
    }

    /**
     * The statements and statementgraphql packages each get their own factory and their own pair
     * of local and remote bindings. This provider serves the statements package.
     */
    @Provides
    @Singleton
    fun provideIStatementDataSourceFactory(
        localDataSource: IStatementLocalDataSource,
        remoteDataSource: IStatementRemoteDataSource,
    ): IStatementDataSourceFactory {
        return StatementDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * Cards factory: one local and one remote cards source, both injected once and then held by
     * the singleton.
     */
    @Provides
    @Singleton
    fun provideICardDataSourceFactory(
        localDataSource: ICardsLocalDataSource,
        remoteDataSource: ICardsRemoteDataSource,
    ): ICardsDataSourceFactory {
        return CardsDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * The non-GraphQL transaction factory. It is kept separate from the trxgraphql factory above,
     * so the two never share data-source instances through this module.
     */
    @Provides
    @Singleton
    fun provideITrxDataSourceFactory(
        localDataSource: ITrxLocalDataSource,
        remoteDataSource: ITrxRemoteDataSource,
    ): ITrxDataSourceFactory {
        return TrxDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * This is the one provider whose parameter names differ from the constructor property names
     * they feed.
     */
    @Provides
    @Singleton
    fun provideIStatementGraphQLDataSourceFactory(
        localDataSource: IStatementGraphQLLocalDataSource,
        remoteDataSource: IStatementGraphQLRemoteDataSource,
    ): IStatementGraphQLDataSourceFactory {
        // localDataSource goes into localStatementDataSource and remoteDataSource into
        // remoteStatementDataSource. Because the two have distinct interface types, swapping them
        // would not compile.
        return StatementGraphQLDataSourceFactoryImpl(
            localStatementDataSource = localDataSource,
            remoteStatementDataSource = remoteDataSource,
        )
    }

    /**
     * The return type is IPushNotifSourceFactory, so consumers must inject that exact type. Asking
     * for a similarly named type would find no binding.
     */
    @Provides
    @Singleton
    fun provideIPushNotifDataSourceFactory(
        localDataSource: IPushNotifLocalDataSource,
        remoteDataSource: IPushNotifRemoteDataSource,
    ): IPushNotifSourceFactory {
        return PushNotifDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * The local source type is imported from the trxgraphql package, while the remote one and the
     * returned factory come from rewardshistory. A change to either package's interfaces affects
     * this provider.
     */
    @Provides
    @Singleton
    fun provideRewardsDataSourceFactory(
        localDataSource: IRewardsLocalDataSource,
        remoteDataSource: IRewardsRemoteDataSource,
    ): IRewardsDataSourceFactory {
        return RewardsDataSourceFactoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }

    /**
     * Remote-only factory for payment-protection enrolment. As with every provider here, the
     * single instance is built on first request and reused for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideEnrollPaymentProtectionDataSourceFactory(
        remoteDataSource: IEnrollPaymentProtectionRemoteDataSource,
    ): IEnrollPaymentProtectionDataSourceFactory {
        return EnrollPaymentProtectionDataSourceFactoryImpl(
            remoteDataSource = remoteDataSource,
        )
    }
}
