/*
 * Turns named Retrofit clients into Dagger-injectable implementations of the app's remote API
 * interfaces. Each provider takes one qualified Retrofit from the graph and calls create on it.
 * That builds a proxy whose methods become HTTP calls using that Retrofit's base URL, client and
 * converters. All but three interfaces are bound to the "api-graph-ql" client, while card
 * activation, the internal ledger and generic downloads each use their own qualifier. Every
 * binding is scoped @Singleton, so each interface gets one proxy per component, and the Retrofit
 * instances must be provided elsewhere under these exact names.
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
import inc.zerofinancial.level.data.remote.apiservice.IGenericDownloadAPIService
import inc.zerofinancial.level.data.remote.apiservice.IIdentityAPIService
import inc.zerofinancial.level.data.remote.apiservice.ILedgerInternalAPIService
import inc.zerofinancial.level.data.remote.apiservice.IMessengerAPIService
import inc.zerofinancial.level.data.remote.apiservice.IPasswordResetService
import inc.zerofinancial.level.data.remote.apiservice.IProductGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IRewardsAPIService
import inc.zerofinancial.level.data.remote.apiservice.ISavvyMoneyAPIService
import inc.zerofinancial.level.data.remote.apiservice.IStatementGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IStatementsAPIService
import inc.zerofinancial.level.data.remote.apiservice.ITrxAPIService
import inc.zerofinancial.level.data.remote.apiservice.IUserAPIService
import inc.zerofinancial.level.data.remote.apiservice.IWorkflowAPIService

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Has no state of its own and every method only delegates to Retrofit.create, so Dagger can
 * instantiate the module without arguments.
 */
@Module
class RemoteServiceModule {

    @Provides
    @Singleton
    fun provideCustomerAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): ICustomerAPIService {
        // Retrofit.create returns a dynamic proxy and throws IllegalArgumentException if the given
        // class is not an interface, so each service type here must stay an interface.
        return retrofit.create(ICustomerAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IUserAPIService {
        return retrofit.create(IUserAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideExchangeToken(@Named(value = "api-graph-ql") retrofit: Retrofit): IExchangeToken {
        return retrofit.create(IExchangeToken::class.java)
    }

    @Provides
    @Singleton
    fun providePasswordResetService(@Named(value = "api-graph-ql") retrofit: Retrofit): IPasswordResetService {
        return retrofit.create(IPasswordResetService::class.java)
    }

    @Provides
    @Singleton
    fun provideIdentityAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IIdentityAPIService {
        return retrofit.create(IIdentityAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IAuthAPIService {
        return retrofit.create(IAuthAPIService::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthGraphQLAPIService(
        @Named(value = "api-graph-ql") retrofit: Retrofit
    ): IAuthGraphQLAPIService {
        return retrofit.create(IAuthGraphQLAPIService::class.java)
    }

    @Singleton
    @Provides
    fun provideCustomerGraphQLAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): ICustomerGraphQLAPIService {
        return retrofit.create(ICustomerGraphQLAPIService::class.java)
    }

    @Singleton
    @Provides
    fun provideProductGraphQLAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IProductGraphQLAPIService {
        return retrofit.create(IProductGraphQLAPIService::class.java)
    }
    @Singleton
    @Provides
    fun provideWorkflowGraphQLAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IWorkflowAPIService {
        return retrofit.create(IWorkflowAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideStatementsAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IStatementsAPIService {
        return retrofit.create(IStatementsAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideCardsAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): ICardsAPIService {
        return retrofit.create(ICardsAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideMessengerService(@Named(value = "api-graph-ql") retrofit: Retrofit): IMessengerAPIService {
        return retrofit.create(IMessengerAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideTrxAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): ITrxAPIService {
        return retrofit.create(ITrxAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideTrxGraphQLAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): ICreditCardTrxGraphQLAPIService {
        return retrofit.create(ICreditCardTrxGraphQLAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideStatementGraphQLAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IStatementGraphQLAPIService {
        return retrofit.create(IStatementGraphQLAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditCardGraphQLAPIService(@Named(value = "activate-card-api-graph-ql") retrofit: Retrofit): IActivateCardGraphQLAPIService {
        return retrofit.create(IActivateCardGraphQLAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideLedgerInternalAPIService(@Named(value = "api-ledger-internal") retrofit: Retrofit): ILedgerInternalAPIService {
        return retrofit.create(ILedgerInternalAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideGenericDownloadService(@Named(value = "generic") retrofit: Retrofit): IGenericDownloadAPIService {
        return retrofit.create(IGenericDownloadAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideSavvyMoneyAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): ISavvyMoneyAPIService {
        return retrofit.create(ISavvyMoneyAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideIRewardsAPIService(@Named(value = "api-graph-ql") retrofit: Retrofit): IRewardsAPIService {
        return retrofit.create(IRewardsAPIService::class.java)
    }

}
