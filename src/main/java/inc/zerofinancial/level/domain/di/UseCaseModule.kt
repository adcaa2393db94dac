/*
 * Wires the domain use cases into Hilt's singleton component. Each provider takes repositories,
 * managers or other use cases from the graph and returns one shared implementation, typed by its
 * interface. Several use cases are built on top of others declared here: rewards feeds customer
 * GraphQL, which in turn feeds product and statements, and fee-free overdraft together with
 * checking account feeds more actions. Dagger orders these constructions by parameter types, not
 * by declaration order, and reports a missing binding or a cycle at compile time. Repositories,
 * Moshi, the preference and user managers and Auth0's CredentialsManager must be bound elsewhere
 * in the singleton graph.
 */
package inc.zerofinancial.level.domain.di

import com.auth0.android.authentication.storage.CredentialsManager
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import inc.zerofinancial.level.data.local.db.IGraphQLDBManager
import inc.zerofinancial.level.data.repositories.auth.IAuthRemoteDataSource
import inc.zerofinancial.level.domain.manager.IFirebaseManager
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
import inc.zerofinancial.level.domain.usecases.AgreementsUseCasesImpl
import inc.zerofinancial.level.domain.usecases.CardsUseCasesImpl
import inc.zerofinancial.level.domain.usecases.CheckingAccountUseCasesImpl
import inc.zerofinancial.level.domain.usecases.CustomerGraphQLUseCasesImpl
import inc.zerofinancial.level.domain.usecases.FeeFreeOverdraftUseCasesImpl
import inc.zerofinancial.level.domain.usecases.IActivateCreditCardGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IAgreementsUseCases
import inc.zerofinancial.level.domain.usecases.ICardsUseCases
import inc.zerofinancial.level.domain.usecases.ICheckingAccountUseCases
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IEnrollPaymentProtectionUseCases
import inc.zerofinancial.level.domain.usecases.IFeeFreeOverdraftUseCases
import inc.zerofinancial.level.domain.usecases.IMoreActionsUseCases
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.domain.usecases.IRewardsUseCases
import inc.zerofinancial.level.domain.usecases.IStatementGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IStatementsUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases
import inc.zerofinancial.level.domain.usecases.IUserUseCases
import inc.zerofinancial.level.domain.usecases.IWorkflowUseCases
import inc.zerofinancial.level.domain.usecases.MoreActionsUseCasesImpl
import inc.zerofinancial.level.domain.usecases.ProductUseCasesImpl
import inc.zerofinancial.level.domain.usecases.PushNotifUseCasesImpl
import inc.zerofinancial.level.domain.usecases.RewardsUseCasesImpl
import inc.zerofinancial.level.domain.usecases.StatementGraphQLUseCasesImpl
import inc.zerofinancial.level.domain.usecases.StatementsUseCasesImpl
import inc.zerofinancial.level.domain.usecases.TrxUseCasesImpl
import inc.zerofinancial.level.domain.usecases.UserIdentityUseCasesImpl
import inc.zerofinancial.level.domain.usecases.UserUseCasesImpl
import inc.zerofinancial.level.domain.usecases.WorkflowUseCasesImpl
import inc.zerofinancial.level.manager.ZendeskManager
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.manager.ZeroUserManager

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    /**
     * Built from ICustomerDataRepository alone. The same binding also reaches the customer GraphQL
     * use cases, where it is passed in as oldCustomerRepo.
     */
    @Singleton
    @Provides
    fun provideFeeFreeOverdraftUseCases(
        customerRepo: ICustomerDataRepository
    ): IFeeFreeOverdraftUseCases {
        return FeeFreeOverdraftUseCasesImpl(customerRepo)
    }

    @Singleton
    @Provides
    fun provideUserIdentityUseCases(
        authRepo: IAuthDataRepository,
        userRepo: IUserDataRepository,
        authRemoteData: IAuthRemoteDataSource,
        identityRepo: IIdentityDataRepository,
        firebaseManager: IFirebaseManager,
        prefsManager: ZeroPrefsManager,
        graphQLDBManager: IGraphQLDBManager,
        zeroPushManager: ZeroPushManager,
        zeroGatewayManager: ZeroGatewayManager,
        zendeskManager: ZendeskManager,
        userManager: ZeroUserManager,
        sharedStateManager: ZeroSharedStateManager,
        auth0CredentialsManager: CredentialsManager
    ): IUserIdentityUseCases {
        // This provider takes the widest set of collaborators in the module, from auth and
        // identity repositories to push, gateway, Zendesk, user and shared-state managers and
        // Auth0 credentials. The arguments are passed by position in the same order as the
        // parameters, so this list must stay aligned with UserIdentityUseCasesImpl's constructor.
        // A misaligned argument of a different type fails to compile.
        return UserIdentityUseCasesImpl(
            authRepo,
            userRepo,
            authRemoteData,
            identityRepo,
            firebaseManager,
            prefsManager,
            graphQLDBManager,
            zeroPushManager,
            zeroGatewayManager,
            zendeskManager,
            userManager,
            sharedStateManager,
            auth0CredentialsManager
        )
    }

    /**
     * The singleton made here is also injected into provideMoreActionsUseCases, so more actions
     * works on the same checking account instance as every other injector.
     */
    @Singleton
    @Provides
    fun provideCheckingAccountUseCases(
        checkingAccountRepo: ICheckingAccountDataRepository
    ): ICheckingAccountUseCases {
        return CheckingAccountUseCasesImpl(
            checkingAccountRepo
        )
    }

    /**
     * Mixes the GraphQL repositories with oldCustomerRepo and depends on IRewardsUseCases from
     * provideRewardsUseCases, so Dagger must create the rewards use cases before this one. Moshi,
     * a JSON library, is passed straight through to the implementation.
     */
    @Singleton
    @Provides
    fun providesCustomerGraphQLUseCases(
        customerRepo: ICustomerDataGraphQLRepository,
        oldCustomerRepo: ICustomerDataRepository,
        applicationRepo: IApplicationDataGraphQLRepository,
        productRepo: IProductDataGraphQLRepository,
        paymentRepo: IPaymentDataGraphQLRepository,
        statementRepo: IStatementDataGraphQLRepository,
        rewardsUseCases: IRewardsUseCases,
        prefsManager: ZeroPrefsManager,
        moshi: Moshi
    ): ICustomerGraphQLUseCases {
        return CustomerGraphQLUseCasesImpl(
            customerRepo,
            oldCustomerRepo,
            applicationRepo,
            productRepo,
            paymentRepo,
            statementRepo,
            rewardsUseCases,
            prefsManager,
            moshi
        )
    }

    @Singleton
    @Provides
    fun providesActivateCreditCardGraphQLUseCases(
        cardRepo: IActivateCreditCardDataGraphQLRepository
    ): IActivateCreditCardGraphQLUseCases {
        // The implementation is a class nested inside the IActivateCreditCardGraphQLUseCases
        // interface, so it is reached through the interface name rather than imported on its own.
        return IActivateCreditCardGraphQLUseCases.ActivateCreditCardGraphQLUseCasesImpl(
            cardRepo
        )
    }

    @Singleton
    @Provides
    fun provideMoreActionsUseCases(
        feeFreeOverdraftUseCases: IFeeFreeOverdraftUseCases,
        checkingAccountUseCases: ICheckingAccountUseCases
    ): IMoreActionsUseCases {
        // Composes two use cases from this module instead of repositories. Dagger supplies the
        // singletons from provideFeeFreeOverdraftUseCases and provideCheckingAccountUseCases, so
        // more actions shares those objects with other injectors.
        return MoreActionsUseCasesImpl(
            feeFreeOverdraftUseCases,
            checkingAccountUseCases
        )
    }

    /**
     * The parameter customerRepo has type ICustomerGraphQLUseCases, so it is a use case binding
     * rather than a repository. Taking it makes product use cases wait on the chain from rewards
     * through customer GraphQL.
     */
    @Singleton
    @Provides
    fun providesProductUseCases(
        productRepo: IProductDataGraphQLRepository,
        paymentRepo: IPaymentDataGraphQLRepository,
        statementRepo: IStatementDataGraphQLRepository,
        trxGraphQLRepo: ITrxDataGraphQLRepository,
        customerRepo: ICustomerGraphQLUseCases,
        rewardsUseCases: IRewardsUseCases,
        moshi: Moshi
    ): IProductUseCases {
        // The constructor gets customerRepo second, ahead of paymentRepo, which differs from the
        // parameter order above. The call follows ProductUseCasesImpl's own positional order, so
        // new arguments must match that constructor, not this function's signature.
        return ProductUseCasesImpl(
            productRepo,
            customerRepo,
            paymentRepo,
            statementRepo,
            trxGraphQLRepo,
            rewardsUseCases,
            moshi
        )
    }

    @Singleton
    @Provides
    fun providesPushNotifUseCase(
        repo: IPushNotifRepository
    ): IPushNotifUseCases {
        return PushNotifUseCasesImpl(repo)
    }

    @Singleton
    @Provides
    fun provideAgreementsUseCases(
        signedDocumentRepository: ISignedDocumentRepository
    ): IAgreementsUseCases {
        return AgreementsUseCasesImpl(
            signedDocumentRepository
        )
    }

    @Singleton
    @Provides
    fun providesWorkflowUseCases(
        workflowRepo: IWorkflowGraphQLRepository
    ): IWorkflowUseCases {
        return WorkflowUseCasesImpl(workflowRepo)
    }

    /**
     * Needs ICustomerGraphQLUseCases. If no singletons exist yet, the first request for statements
     * use cases builds rewards use cases, then customer GraphQL use cases, and only then this
     * object.
     */
    @Singleton
    @Provides
    fun provideStatementsUseCases(
        customerUseCases: ICustomerGraphQLUseCases,
        statementsRepository: IStatementsRepository
    ): IStatementsUseCases {
        return StatementsUseCasesImpl(
            customerUseCases,
            statementsRepository
        )
    }

    @Singleton
    @Provides
    fun provideCardsUseCases(
        cardsRepository: ICardsRepository
    ): ICardsUseCases {
        return CardsUseCasesImpl(
            cardsRepository
        )
    }

    @Singleton
    @Provides
    fun provideUserUseCases(
        repository: IUserDataRepository
    ): IUserUseCases {
        // The IUserDataRepository given here is the same binding that goes into the user identity
        // use cases above.
        return UserUseCasesImpl(
            repository
        )
    }

    @Singleton
    @Provides
    fun provideTrxUseCases(
        trxRepo: ITrxDataRepository,
        trxGraphQLRepo: ITrxDataGraphQLRepository,
        paymentRepo: IPaymentDataGraphQLRepository,
        prefsManager: ZeroPrefsManager,
        userManager: ZeroUserManager
    ): ITrxUseCases {
        // Combines the older ITrxDataRepository with the GraphQL transaction and payment
        // repositories. The latter two also feed the product use cases, and the prefs and user
        // managers are shared with user identity.
        return TrxUseCasesImpl(
            trxRepo,
            trxGraphQLRepo,
            paymentRepo,
            prefsManager,
            userManager
        )
    }

    @Singleton
    @Provides
    fun provideStatementGraphQLUseCases(
        statementRepo: IStatementDataGraphQLRepository
    ): IStatementGraphQLUseCases {
        // Kept apart from provideStatementsUseCases: this one needs only the GraphQL statement
        // repository. IStatementsUseCases instead combines IStatementsRepository with the customer
        // GraphQL use cases.
        return StatementGraphQLUseCasesImpl(
            statementRepo
        )
    }

    @Singleton
    @Provides
    fun provideRewardsUseCases(
        rewardsRepo: IRewardsDataRepository
    ): IRewardsUseCases {
        // This is the start of the use-case chain in this module. It depends only on
        // IRewardsDataRepository, yet its single instance goes into both the customer GraphQL and
        // the product use cases, so a change to its behaviour reaches both.
        return RewardsUseCasesImpl(
            rewardsRepo
        )
    }

    @Singleton
    @Provides
    fun provideEnrollPaymentProtectionUseCases(
        repo: IEnrollPaymentProtectionDataGraphQLRepository
    ): IEnrollPaymentProtectionUseCases {
        // As with credit card activation, the implementation is nested inside its interface and is
        // referenced through it.
        return IEnrollPaymentProtectionUseCases.EnrollPaymentProtectionUseCasesImpl(repo)
    }


}
