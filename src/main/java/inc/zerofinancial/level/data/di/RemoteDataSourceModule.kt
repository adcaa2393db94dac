/*
 * Binds each remote data source interface to its implementation for Dagger. Each provider receives
 * what its implementation needs from the rest of the graph: usually one or more API service
 * interfaces, and in a few cases a user data source factory, a preferences manager or an HTTP
 * client with a converter factory. It returns the implementation typed as its repository-facing
 * interface, so consumers depend only on the interface. Every provider is singleton-scoped, so
 * Dagger builds each data source once for the scoped component and shares it among all of its
 * consumers. Dagger resolves the dependencies itself, so the providers need no particular order.
 */
package inc.zerofinancial.level.data.di

import dagger.Module
import dagger.Provides

import inc.zerofinancial.level.data.remote.apiservice.IActivateCardGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IAuthAPIService
import inc.zerofinancial.level.data.remote.apiservice.IAuthGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.ICardsAPIService
import inc.zerofinancial.level.data.remote.apiservice.ICreditCardTrxGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.ICustomerAPIService
import inc.zerofinancial.level.data.remote.apiservice.ICustomerGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IExchangeToken
import inc.zerofinancial.level.data.remote.apiservice.IIdentityAPIService
import inc.zerofinancial.level.data.remote.apiservice.ILedgerInternalAPIService
import inc.zerofinancial.level.data.remote.apiservice.IMessengerAPIService
import inc.zerofinancial.level.data.remote.apiservice.IProductGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IRewardsAPIService
import inc.zerofinancial.level.data.remote.apiservice.ISavvyMoneyAPIService
import inc.zerofinancial.level.data.remote.apiservice.IStatementGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IStatementsAPIService
import inc.zerofinancial.level.data.remote.apiservice.ITrxAPIService
import inc.zerofinancial.level.data.remote.apiservice.IUserAPIService
import inc.zerofinancial.level.data.remote.apiservice.IWorkflowAPIService
import inc.zerofinancial.level.data.remote.datasource.ActivateCardGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.AuthGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.AuthRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.CardsRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.CreditCardProductGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.CreditCardTrxGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.CustomerGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.CustomerRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.EnrollPaymentProtectionRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.IdentityRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.LoanProductGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.ProductExternalRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.PushNotifRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.StatementGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.StatementsRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.TrxRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.UserRemoteDataSourceImpl
import inc.zerofinancial.level.data.remote.datasource.WorkflowGraphQLRemoteDataSourceImpl
import inc.zerofinancial.level.data.repositories.auth.IAuthGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.auth.IAuthRemoteDataSource
import inc.zerofinancial.level.data.repositories.cards.ICardsRemoteDataSource
import inc.zerofinancial.level.data.repositories.customer.ICustomerRemoteDataSource
import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.identity.IIdentityRemoteDataSource
import inc.zerofinancial.level.data.repositories.notifs.IPushNotifRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ICreditCardProductGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.ILoanProductGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.productgraphql.IProductExternalRemoteDataSource
import inc.zerofinancial.level.data.repositories.rewardshistory.IRewardsRemoteDataSource
import inc.zerofinancial.level.data.repositories.rewardshistory.RewardsRemoteDataSourceImpl
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.statements.IStatementRemoteDataSource
import inc.zerofinancial.level.data.repositories.trx.ITrxRemoteDataSource
import inc.zerofinancial.level.data.repositories.trxgraphql.ICreditCardTrxGraphQLRemoteDataSource
import inc.zerofinancial.level.data.repositories.user.IUserDataSourceFactory
import inc.zerofinancial.level.data.repositories.user.IUserRemoteDataSource
import inc.zerofinancial.level.data.repositories.workflowgraphql.IWorkflowGraphQLRemoteDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Declared as a Kotlin object, so Dagger calls the providers on the single object instance and
 * needs no module instance passed to the component. Each return type may be bound only once in the
 * graph; adding a second provider for any of these interfaces fails at compile time as a duplicate
 * binding.
 */
@Module
object RemoteDataSourceModule {

    @Provides
    @Singleton
    fun provideCustomerRemoteDataSource(apiService: ICustomerAPIService): ICustomerRemoteDataSource =
        CustomerRemoteDataSourceImpl(apiService)

    /**
     * Besides its API service, the auth source gets the user data source factory, so it depends on
     * a second binding that must exist in the graph.
     */
    @Provides
    @Singleton
    fun provideAuthRemoteDataSource(apiService: IAuthAPIService,dataSourceFactory: IUserDataSourceFactory): IAuthRemoteDataSource =
        AuthRemoteDataSourceImpl(apiService,dataSourceFactory)

    @Provides
    @Singleton
    fun provideIdentityRemoteDataSource(apiService: IIdentityAPIService): IIdentityRemoteDataSource =
        IdentityRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideAuthGraphQLRemoteDataSource(apiService: IAuthGraphQLAPIService): IAuthGraphQLRemoteDataSource =
        AuthGraphQLRemoteDataSourceImpl(apiService)

    /**
     * The customer GraphQL source combines three services: the customer GraphQL API, the
     * SavvyMoney API and the rewards API. The rewards service is also injected into the rewards
     * source below, so both data sources depend on that one binding.
     */
    @Provides
    @Singleton
    fun provideCustomerGraphQLRemoteDataSource(apiService: ICustomerGraphQLAPIService,savvyMoneyAPIService: ISavvyMoneyAPIService,rewardsService: IRewardsAPIService): ICustomerGraphQLRemoteDataSource =
        CustomerGraphQLRemoteDataSourceImpl(apiService,savvyMoneyAPIService,rewardsService)

    @Provides
    @Singleton
    fun provideActivateCreditCardGraphQLRemoteDataSource(apiService: IActivateCardGraphQLAPIService): IActivateCreditCardGraphQLRemoteDataSource =
        ActivateCardGraphQLRemoteDataSourceImpl(apiService)

    /**
     * This provider, the loan one below and the payment-protection one at the end all take the
     * same IProductGraphQLAPIService type. Each gets whatever instance the graph binds for that
     * type and wraps it in a different implementation.
     */
    @Provides
    @Singleton
    fun provideCreditCardPaymentGraphQLRemoteDataSource(apiService: IProductGraphQLAPIService): ICreditCardProductGraphQLRemoteDataSource =
        CreditCardProductGraphQLRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideLoanPaymentGraphQLRemoteDataSource(apiService: IProductGraphQLAPIService): ILoanProductGraphQLRemoteDataSource =
        LoanProductGraphQLRemoteDataSourceImpl(apiService)

    /**
     * The parameter type is IWorkflowAPIService, while the return type is the workflow GraphQL
     * data source interface. Dagger matches bindings by type only, so this pairing holds
     * regardless of the names.
     */
    @Provides
    @Singleton
    fun provideWorkflowGraphQLRemoteDataSource(apiService: IWorkflowAPIService): IWorkflowGraphQLRemoteDataSource =
        WorkflowGraphQLRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideStatementRemoteDataSource(apiService: IStatementsAPIService): IStatementRemoteDataSource =
        StatementsRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideCardsRemoteDataSource(apiService: ICardsAPIService): ICardsRemoteDataSource =
        CardsRemoteDataSourceImpl(apiService)

    /**
     * Named arguments tie each service to its constructor parameter. A reordering of the
     * implementation's parameters therefore cannot silently swap the user API service and the
     * token exchanger.
     */
    @Provides
    @Singleton
    fun provideUserRemoteDataSource(apiService: IUserAPIService,exchangeToken: IExchangeToken): IUserRemoteDataSource =
        UserRemoteDataSourceImpl(userAPIService = apiService,exchangeToken = exchangeToken)

    /**
     * The transaction source takes two API services, the transaction and internal ledger ones,
     * plus ZeroPrefsManager. That makes locally stored preferences a dependency of this data
     * source as well as the network.
     */
    @Provides
    @Singleton
    fun provideTrxRemoteDataSource(trxAPIService: ITrxAPIService,ledgerAPIService: ILedgerInternalAPIService,prefsManager: ZeroPrefsManager): ITrxRemoteDataSource =
        TrxRemoteDataSourceImpl(trxAPIService,ledgerAPIService,prefsManager)

    /**
     * Unlike the REST transaction source above, this one wraps only the credit card transaction
     * GraphQL service. The two are separate bindings with separate interfaces.
     */
    @Provides
    @Singleton
    fun provideTrxGraphQLRemoteDataSource(trxAPIService: ICreditCardTrxGraphQLAPIService): ICreditCardTrxGraphQLRemoteDataSource =
        CreditCardTrxGraphQLRemoteDataSourceImpl(trxAPIService)

    @Provides
    @Singleton
    fun provideStatementGraphQLRemoteDataSource(apiService: IStatementGraphQLAPIService): IStatementGraphQLRemoteDataSource =
        StatementGraphQLRemoteDataSourceImpl(apiService)

    /**
     * The push notification source is built on the messenger API service.
     */
    @Provides
    @Singleton
    fun providePushNotifRemoteDataSource(apiService: IMessengerAPIService): IPushNotifRemoteDataSource =
            PushNotifRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideProductExternalRemoteDataSource(@Named("external") okHttpClient: OkHttpClient,moshiConverterFactory: MoshiConverterFactory): IProductExternalRemoteDataSource =
            ProductExternalRemoteDataSourceImpl(okHttpClient,moshiConverterFactory)

    /**
     * RewardsRemoteDataSourceImpl is imported from the repositories package rather than the remote
     * datasource package used by the other implementations. Only the import path differs; the
     * binding works the same way.
     */
    @Provides
    @Singleton
    fun provideRewardsRemoteDataSource(rewardsService: IRewardsAPIService): IRewardsRemoteDataSource =
        RewardsRemoteDataSourceImpl(rewardsService)

    /**
     * The payment-protection enrollment source reuses the product GraphQL service, so all three
     * product-related data sources share that one dependency type.
     */
    @Provides
    @Singleton
    fun provideEnrollPaymentProtectionRemoteDataSource(apiService: IProductGraphQLAPIService): IEnrollPaymentProtectionRemoteDataSource =
        EnrollPaymentProtectionRemoteDataSourceImpl(apiService)
}
