/*
 * Binds each domain repository interface to its data-layer implementation for the Dagger graph, so
 * callers depend only on the interface. Every provider takes a data source factory, plus extra
 * collaborators for some, and passes them straight into the implementation's constructor. Dagger
 * resolves each parameter from other bindings in the graph, so a factory or helper bound nowhere
 * makes the build fail rather than the app at run time. As a Kotlin object the module has no state
 * of its own; the @Singleton scope holds the shared instances, one per repository type for the
 * lifetime of the scoped component.
 */
package inc.zerofinancial.level.data.di

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import inc.zerofinancial.level.data.repositories.applicationgraphql.ApplicationDataGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.auth.AuthDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.auth.IAuthDataSourceFactory
import inc.zerofinancial.level.data.repositories.cards.CardsDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.cards.ICardsDataSourceFactory
import inc.zerofinancial.level.data.repositories.checking_account.CheckingAccountDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountDataSourceFactory
import inc.zerofinancial.level.data.repositories.customer.CustomerDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.customer.ICustomerDataSourceFactory
import inc.zerofinancial.level.data.repositories.customergraphql.CreditCardGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.customergraphql.CustomerDataGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.identity.IIdentityDataSourceFactory
import inc.zerofinancial.level.data.repositories.identity.IdentityDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.loantask.ILoanTaskGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifSourceFactory
import inc.zerofinancial.level.data.repositories.notifs.PushNotifRepositoryImpl
import inc.zerofinancial.level.data.repositories.paymentgraphql.IPaymentGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.paymentgraphql.PaymentDataGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.productgraphql.EnrollPaymentProtectionRepositoryImpl
import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionDataSourceFactory
import inc.zerofinancial.level.data.repositories.productgraphql.IProductGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.productgraphql.ProductDataGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.rewardshistory.IRewardsDataSourceFactory
import inc.zerofinancial.level.data.repositories.rewardshistory.RewardsDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.settings.ISignedDocumentDataSourceFactory
import inc.zerofinancial.level.data.repositories.settings.SignedDocumentDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.statementgraphql.StatementDataGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.statements.IStatementDataSourceFactory
import inc.zerofinancial.level.data.repositories.statements.StatementsDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.trx.ITrxDataSourceFactory
import inc.zerofinancial.level.data.repositories.trx.TrxDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.trxgraphql.ITrxGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.trxgraphql.TrxDataGraphQLRepositoryImpl
import inc.zerofinancial.level.data.repositories.user.IUserDataSourceFactory
import inc.zerofinancial.level.data.repositories.user.UserDataRepositoryImpl
import inc.zerofinancial.level.data.repositories.workflowgraphql.IWorkflowGraphQLDataSourceFactory
import inc.zerofinancial.level.data.repositories.workflowgraphql.WorkflowGraphQLRepositoryImpl
import inc.zerofinancial.level.domain.repositories.IAuthDataRepository
import inc.zerofinancial.level.domain.repositories.ICardsRepository
import inc.zerofinancial.level.domain.repositories.ICheckingAccountDataRepository
import inc.zerofinancial.level.domain.repositories.ICustomerDataRepository
import inc.zerofinancial.level.domain.repositories.IIdentityDataRepository
import inc.zerofinancial.level.domain.repositories.IPushNotifRepository
import inc.zerofinancial.level.domain.repositories.ISignedDocumentRepository
import inc.zerofinancial.level.domain.repositories.IStatementsRepository
import inc.zerofinancial.level.domain.repositories.IUserDataRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IActivateCreditCardDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IApplicationDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ICustomerDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IEnrollPaymentProtectionDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IPaymentDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IProductDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IRewardsDataRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IStatementDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IWorkflowGraphQLRepository
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Singleton

/**
 * Repository module for dependency injection
 */
@Module
object RepositoryModule {

    /**
     * Dagger builds this lazily on the first request for ICustomerDataRepository and then hands
     * the same instance to every later injection in the component, so two screens asking for it
     * share one CustomerDataRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideCustomerDataRepository(dataSourceFactory: ICustomerDataSourceFactory): ICustomerDataRepository =
            CustomerDataRepositoryImpl(dataSourceFactory)

    /**
     * Moshi comes from the graph alongside the factory, so the auth repository uses the same Moshi
     * binding as any other consumer of Moshi in this component.
     */
    @Provides
    @Singleton
    fun provideAuthDataRepository(moshi: Moshi, dataSourceFactory: IAuthDataSourceFactory): IAuthDataRepository =
            AuthDataRepositoryImpl(moshi, dataSourceFactory)

    /**
     * The graph is keyed by return type, so only one provider may return
     * ICheckingAccountDataRepository; adding a second one is a compile-time duplicate binding
     * error.
     */
    @Provides
    @Singleton
    fun provideCheckingAccountDataRepository(dataSourceFactory: ICheckingAccountDataSourceFactory): ICheckingAccountDataRepository =
            CheckingAccountDataRepositoryImpl(dataSourceFactory)

    @Provides
    @Singleton
    fun provideIdentityDataRepository(dataSourceFactory: IIdentityDataSourceFactory): IIdentityDataRepository =
            IdentityDataRepositoryImpl(dataSourceFactory)

    /**
     * Exposes SignedDocumentDataRepositoryImpl under ISignedDocumentRepository, which is the type
     * consumers must inject; asking for the Impl class directly is not satisfied by this method.
     */
    @Provides
    @Singleton
    fun provideSignedDocumentRepository(dataSourceFactory: ISignedDocumentDataSourceFactory): ISignedDocumentRepository =
            SignedDocumentDataRepositoryImpl(dataSourceFactory)

    /**
     * The user repository gets only its data source factory; any further collaborator would have
     * to be added both here and to the constructor.
     */
    @Provides
    @Singleton
    fun provideUserDataRepository(dataSourceFactory: IUserDataSourceFactory): IUserDataRepository =
            UserDataRepositoryImpl(dataSourceFactory)

    /**
     * Kept separate from provideCustomerDataRepository because the two return different
     * interfaces, so both customer repositories can coexist in the graph without a binding clash.
     */
    @Provides
    @Singleton
    fun provideCustomerDataGraphQLRepository(dataSourceFactory: ICustomerGraphQLDataSourceFactory): ICustomerDataGraphQLRepository =
            CustomerDataGraphQLRepositoryImpl(dataSourceFactory)

    /**
     * The activation repository is built from its own factory type,
     * IActivateCreditCardQLDataSourceFactory, and is not shared with the customer GraphQL
     * repository above.
     */
    @Provides
    @Singleton
    fun provideActivateCreditCardDataGraphQLRepository(dataSourceFactory: IActivateCreditCardQLDataSourceFactory): IActivateCreditCardDataGraphQLRepository =
            CreditCardGraphQLRepositoryImpl(dataSourceFactory)

    /**
     * Wraps the application GraphQL data source factory into a single scoped
     * ApplicationDataGraphQLRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideApplicationDataGraphQLRepository(dataSourceFactory: IApplicationGraphQLDataSourceFactory): IApplicationDataGraphQLRepository =
            ApplicationDataGraphQLRepositoryImpl(dataSourceFactory)

    /**
     * Also receives the ILoanTaskGraphQLLocalDataSource binding;
     * providePaymentDataGraphQLRepository asks for the same type, so both repositories draw from
     * that single binding.
     */
    @Provides
    @Singleton
    fun provideProductDataGraphQLRepository(dataSourceFactory: IProductGraphQLDataSourceFactory, loanTaskLocalDataSource: ILoanTaskGraphQLLocalDataSource): IProductDataGraphQLRepository =
            ProductDataGraphQLRepositoryImpl(dataSourceFactory, loanTaskLocalDataSource)

    /**
     * Takes the same local loan-task data source type as the product repository, so any change to
     * how that source is bound affects both repositories.
     */
    @Provides
    @Singleton
    fun providePaymentDataGraphQLRepository(dataSourceFactory: IPaymentGraphQLDataSourceFactory, loanTaskLocalDataSource: ILoanTaskGraphQLLocalDataSource): IPaymentDataGraphQLRepository =
            PaymentDataGraphQLRepositoryImpl(dataSourceFactory, loanTaskLocalDataSource)

    /**
     * The method name says Workflow Data but the binding key is IWorkflowGraphQLRepository, the
     * only type Dagger uses to match injection points.
     */
    @Provides
    @Singleton
    fun provideWorkflowDataGraphQLRepository(dataSourceFactory: IWorkflowGraphQLDataSourceFactory): IWorkflowGraphQLRepository =
            WorkflowGraphQLRepositoryImpl(dataSourceFactory)

    /**
     * Binds the GraphQL transactions repository; ITrxDataRepository below is a distinct interface
     * with its own provider, so the two are never interchangeable at injection sites.
     */
    @Provides
    @Singleton
    fun provideTrxGraphQLRepository(dataSourceFactory: ITrxGraphQLDataSourceFactory): ITrxDataGraphQLRepository =
            TrxDataGraphQLRepositoryImpl(dataSourceFactory)

    /**
     * Provides the statements repository backed by IStatementDataSourceFactory, distinct from the
     * GraphQL statement repository bound further down.
     */
    @Provides
    @Singleton
    fun provideStatementsRepository(dataSourceFactory: IStatementDataSourceFactory): IStatementsRepository =
            StatementsDataRepositoryImpl(dataSourceFactory)

    /**
     * Wraps the cards data source factory into one scoped CardsDataRepositoryImpl instance.
     */
    @Provides
    @Singleton
    fun provideCardsRepository(dataSourceFactory: ICardsDataSourceFactory): ICardsRepository =
            CardsDataRepositoryImpl(dataSourceFactory)

    /**
     * The only provider that needs ZeroPrefsManager; the parameter order here must follow
     * TrxDataRepositoryImpl's constructor, while Dagger itself resolves parameters by type, not
     * position.
     */
    @Provides
    @Singleton
    fun provideTrxDataRepository(dataSourceFactory: ITrxDataSourceFactory, moshi: Moshi, prefsManager: ZeroPrefsManager): ITrxDataRepository =
            TrxDataRepositoryImpl(dataSourceFactory, moshi, prefsManager)

    /**
     * Returns IStatementDataGraphQLRepository despite the method name, so code injecting
     * IStatementsRepository gets the provider above, not this one.
     */
    @Provides
    @Singleton
    fun provideStatementDataRepository(dataSourceFactory: IStatementGraphQLDataSourceFactory): IStatementDataGraphQLRepository =
            StatementDataGraphQLRepositoryImpl(dataSourceFactory)

    /**
     * The push notification repository is built from IPushNotifSourceFactory and shared across the
     * component like the rest.
     */
    @Provides
    @Singleton
    fun providePushNotifRepository(dataSourceFactory: IPushNotifSourceFactory): IPushNotifRepository =
            PushNotifRepositoryImpl(dataSourceFactory)

    /**
     * Binds IRewardsDataRepository to RewardsDataRepositoryImpl using only the rewards data source
     * factory.
     */
    @Provides
    @Singleton
    fun provideRewardsRepository(dataSourceFactory: IRewardsDataSourceFactory): IRewardsDataRepository =
            RewardsDataRepositoryImpl(dataSourceFactory)

    @Provides
    @Singleton
    fun provideEnrollPaymentProtectionRepository(dataSourceFactory: IEnrollPaymentProtectionDataSourceFactory): IEnrollPaymentProtectionDataGraphQLRepository =
            EnrollPaymentProtectionRepositoryImpl(dataSourceFactory)
}
