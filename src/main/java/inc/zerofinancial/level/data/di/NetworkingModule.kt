/*
 * Builds the app's networking graph for Hilt/Dagger: one shared Moshi instance and converter
 * factory, several named OkHttp clients, and a Retrofit instance for each name. The auth, header,
 * base URL, JWT refresh, logging and mock interceptors are singletons, so the "api-graph-ql" and
 * "activate-card-api-graph-ql" clients share the same interceptor objects and any state those
 * objects hold. Each Retrofit receives the OkHttp client with the same @Named qualifier, so a
 * qualifier string must match on both sides. Every client starts with a Sentry interceptor that,
 * for requests to a path ending in /graphql, reads the request body to label the span with the
 * operation name.
 */
package inc.zerofinancial.level.data.di

import android.content.Context
import android.net.wifi.WifiManager

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import inc.zerofinancial.level.app.ui.workflow.WorkflowMockCaseManager
import com.squareup.moshi.adapters.EnumJsonAdapter
import inc.zerofinancial.level.core.json.JSONArrayAdapter
import inc.zerofinancial.level.core.json.JSONObjectAdapter
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanGraphQL
import inc.zerofinancial.level.data.remote.responses.QualificationCriteriaKey
import inc.zerofinancial.level.data.remote.responses.WorkflowCheckboxInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowDateInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowNumberInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowRadioInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowSelectInputGraphQL
import inc.zerofinancial.level.data.remote.responses.WorkflowTextInputGraphQL
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.FileAssetsManager
import inc.zerofinancial.level.manager.ZeroAppSyncManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.networking.authenticator.AccessTokenGraphQLAuthenticator
import inc.zerofinancial.level.networking.authenticator.AccessTokenGraphQLAuthenticatorImpl
import inc.zerofinancial.level.networking.interceptor.BaseURLGraphQLInterceptorImpl
import inc.zerofinancial.level.networking.interceptor.BasicJwtRefreshInterceptor
import inc.zerofinancial.level.networking.interceptor.HeaderGraphQLInterceptorImpl
import inc.zerofinancial.level.networking.interceptor.MockGraphQLResponseInterceptorImpl
import inc.zerofinancial.level.networking.interceptor.RemoteLoggingInterceptor
import inc.zerofinancial.level.networking.interceptor.RemoteLoggingInterceptorImpl

import io.sentry.ISpan
import io.sentry.okhttp.SentryOkHttpInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkingModule {

    @Provides
    fun providesWifiManager(@ApplicationContext context: Context): WifiManager {
        // Taken from the application context rather than the caller's context, since a WifiManager
        // obtained from a shorter-lived context can keep that context alive.
        return context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @Provides
    @Singleton
    fun providesMoshiKotlinJsonAdapterFactory(): KotlinJsonAdapterFactory {
        return KotlinJsonAdapterFactory()
    }

    @Provides
    @Singleton
    fun providesMoshi(kotlinJsonAdapterFactory: KotlinJsonAdapterFactory): Moshi {
        // The polymorphic factories pick the concrete class from the "__typename" field, so "Loan"
        // decodes as CustomerProductLoanGraphQL. No default is set, so a label not listed here
        // fails decoding. QualificationCriteriaKey works differently: an unrecognized name decodes
        // to UNKNOWN instead of failing.
        return Moshi.Builder()
            .add(kotlinJsonAdapterFactory)
            .add(JSONObjectAdapter)
            .add(JSONArrayAdapter)
            .add(
                PolymorphicJsonAdapterFactory.of(CustomerProductGraphQL::class.java, "__typename")
                    .withSubtype(CustomerProductCreditCardGraphQL::class.java, "CreditCardAccount")
                    .withSubtype(CustomerProductLoanGraphQL::class.java, "Loan")
            )
            .add(
                PolymorphicJsonAdapterFactory.of(WorkflowInputGraphQL::class.java, "__typename")
                    .withSubtype(WorkflowSelectInputGraphQL::class.java, "WorkflowSelectInput")
                    .withSubtype(WorkflowTextInputGraphQL::class.java, "WorkflowTextInput")
                    .withSubtype(WorkflowRadioInputGraphQL::class.java, "WorkflowRadioInput")
                    .withSubtype(WorkflowCheckboxInputGraphQL::class.java, "WorkflowCheckboxInput")
                    .withSubtype(WorkflowDateInputGraphQL::class.java, "WorkflowDateInput")
                    .withSubtype(WorkflowNumberInputGraphQL::class.java, "WorkflowNumberInput")
            )
            .add(
                QualificationCriteriaKey::class.java,
                EnumJsonAdapter.create(QualificationCriteriaKey::class.java)
                    .withUnknownFallback(QualificationCriteriaKey.UNKNOWN)
            )
            .build()
    }

    /**
     * Singleton, so both GraphQL clients share one authenticator. OkHttp calls it only after a 401
     * response, and a request it returns is retried beneath the application interceptors.
     */
    @Provides
    @Singleton
    fun provideAccessTokenGraphQLAuthenticator(
        appSyncManager: ZeroAppSyncManager,
        prefsManager: ZeroPrefsManager,
        analyticsManager: AnalyticsManager
    ): AccessTokenGraphQLAuthenticator =
        AccessTokenGraphQLAuthenticatorImpl(appSyncManager, prefsManager, analyticsManager)

    @Provides
    @Singleton
    fun provideBasicJwtRefreshInterceptor(prefsManager: ZeroPrefsManager): BasicJwtRefreshInterceptor =
        BasicJwtRefreshInterceptor(prefsManager)

    @Provides
    @Singleton
    fun provideHeaderGraphQLInterceptor(
        @ApplicationContext context: Context,
        prefsManager: ZeroPrefsManager,
        appSyncManager: ZeroAppSyncManager,
        analyticsManager: AnalyticsManager
    ): HeaderGraphQLInterceptorImpl =
        HeaderGraphQLInterceptorImpl(context, prefsManager, appSyncManager, analyticsManager)

    /**
     * Provided as the concrete type rather than an interface, so consumers must inject
     * BaseURLGraphQLInterceptorImpl itself.
     */
    @Provides
    @Singleton
    fun provideBaseUrlGraphQLInterceptor(
        appSyncManager: ZeroAppSyncManager,
        sharedStateManager: ZeroSharedStateManager,
        prefsManager: ZeroPrefsManager,
        analyticsManager: AnalyticsManager
    ): BaseURLGraphQLInterceptorImpl =
        BaseURLGraphQLInterceptorImpl(appSyncManager, sharedStateManager, prefsManager, analyticsManager)

    /**
     * Bound to the interface type. Among the clients below, only the ledger-internal client adds
     * it to its chain.
     */
    @Provides
    @Singleton
    fun provideRemoteLoggingInterceptor(
        analyticsManager: AnalyticsManager
    ): RemoteLoggingInterceptor =
        RemoteLoggingInterceptorImpl(analyticsManager)

    /**
     * Receives the same Moshi as the rest of the graph, so any JSON it handles uses the adapters
     * registered above.
     */
    @Provides
    @Singleton
    fun provideMockGraphQLResponseInterceptor(
        moshi: Moshi,
        prefsManager: ZeroPrefsManager,
        fileAssetsManager: FileAssetsManager,
        workflowMockCaseManager: WorkflowMockCaseManager
    ): MockGraphQLResponseInterceptorImpl =
        MockGraphQLResponseInterceptorImpl(moshi, prefsManager, fileAssetsManager, workflowMockCaseManager)

    @Provides
    @Singleton
    @Named("api-graph-ql")
    fun providesAvantGraphQLOkHttpClient(
        remoteLoggingInterceptor: RemoteLoggingInterceptor,
        headerGraphQLInterceptor: HeaderGraphQLInterceptorImpl,
        baseURLInterceptor: BaseURLGraphQLInterceptorImpl,
        accessTokenAuthenticator: AccessTokenGraphQLAuthenticator,
        basicJwtRefreshInterceptor: BasicJwtRefreshInterceptor,
        mockGraphQLResponseInterceptor: MockGraphQLResponseInterceptorImpl,
        prefsManager: ZeroPrefsManager
    ): OkHttpClient {
        // Application interceptors run in the order added: Sentry wraps everything, then headers,
        // Datadog, base URL rewriting and JWT refresh, with the mock interceptor last, so the mock
        // sees the request as every earlier interceptor left it. The timeout calls can sit
        // anywhere in the chain without affecting that order. dataDogTracedDomains is read once,
        // at build time, and this client is a singleton, so later changes to that value never
        // reach it.
        return OkHttpClient.Builder()
            .addInterceptor(graphQlAwareSentryInterceptor())
            .authenticator(accessTokenAuthenticator)
            .addInterceptor(headerGraphQLInterceptor)
            .addInterceptor(DatadogInterceptor.Builder(emptyList()).setTraceSampler(RateBasedSampler(sampleRate = 100f)).build())
            .addNetworkInterceptor(TracingInterceptor.Builder(prefsManager.dataDogTracedDomains).setTraceSampler(RateBasedSampler(sampleRate = 100f)).build())
            .eventListenerFactory(DatadogEventListener.Factory())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(baseURLInterceptor)
            .addInterceptor(basicJwtRefreshInterceptor)
            .addInterceptor(mockGraphQLResponseInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named("activate-card-api-graph-ql")
    fun providesActivateCardGraphQkHttpClient(
        remoteLoggingInterceptor: RemoteLoggingInterceptor,
        headerGraphQLInterceptor: HeaderGraphQLInterceptorImpl,
        accessTokenAuthenticator: AccessTokenGraphQLAuthenticator,
        basicJwtRefreshInterceptor: BasicJwtRefreshInterceptor,
        prefsManager: ZeroPrefsManager
    ): OkHttpClient {
        // Unlike the main client, JWT refresh runs right after headers and before Datadog. There
        // is no base URL or mock interceptor, so requests go to the fixed base URL of the matching
        // Retrofit.
        return OkHttpClient.Builder()
            .addInterceptor(graphQlAwareSentryInterceptor())
            .authenticator(accessTokenAuthenticator)
            .addInterceptor(headerGraphQLInterceptor)
            .addInterceptor(basicJwtRefreshInterceptor)
            .addInterceptor(DatadogInterceptor.Builder(emptyList()).setTraceSampler(RateBasedSampler(sampleRate = 100f)).build())
            .addNetworkInterceptor(TracingInterceptor.Builder(prefsManager.dataDogTracedDomains).setTraceSampler(RateBasedSampler(sampleRate = 100f)).build())
            .eventListenerFactory(DatadogEventListener.Factory())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("activate-card-api-graph-ql")
    fun providesActivateCardGraphQLRetrofit(
        @Named("activate-card-api-graph-ql")
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // Paired by qualifier with the activate-card client above. The converter factory is the
        // shared singleton, so responses use the same Moshi adapters as the main GraphQL API.
        return Retrofit.Builder()
            .baseUrl("https://www.lender.example")
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
    }

    /**
     * A bare client with only Sentry span reporting and 30-second timeouts: no auth, headers or
     * Datadog tracing.
     */
    @Provides
    @Singleton
    @Named("external")
    fun providesExternalOkHttpClient(remoteLoggingInterceptor: RemoteLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(graphQlAwareSentryInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Traced with Datadog like the GraphQL clients, but it carries no auth, headers or token
     * refresh.
     */
    @Provides
    @Singleton
    @Named("generic")
    fun providesGenericOkHttpClient(
        remoteLoggingInterceptor: RemoteLoggingInterceptor,
        prefsManager: ZeroPrefsManager
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(graphQlAwareSentryInterceptor())
        .addInterceptor(DatadogInterceptor.Builder(emptyList()).setTraceSampler(RateBasedSampler(sampleRate = 100f)).build())
        .addNetworkInterceptor(TracingInterceptor.Builder(prefsManager.dataDogTracedDomains).setTraceSampler(RateBasedSampler(sampleRate = 100f)).build())
        .eventListenerFactory(DatadogEventListener.Factory())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Sentry comes before the remote logging interceptor, so the logging interceptor's work falls
     * inside the Sentry span.
     */
    @Provides
    @Singleton
    @Named("api-ledger-internal")
    fun providesLedgerInternalOkHttpClient(remoteLoggingInterceptor: RemoteLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(graphQlAwareSentryInterceptor())
        .addInterceptor(remoteLoggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideMoshiRetrofitConverterFactory(moshi: Moshi): MoshiConverterFactory {
        // A single factory built on the shared Moshi, reused by every Retrofit here that converts
        // JSON.
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    @Singleton
    @Named("api-ledger-internal")
    fun providesAvantLedgerInternalRetrofit(
        @Named("api-ledger-internal")
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("http://ledger-internal.staging.example/")
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @Named("api-graph-ql")
    fun providesAvantGraphQLRetrofit(
        @Named("api-graph-ql")
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        prefsManager: ZeroPrefsManager
    ): Retrofit {
        // getBaseUrlGraphQL is read once, when the singleton is first created. A later change to
        // the stored value does not reach this Retrofit instance.
        return Retrofit.Builder()
            .baseUrl(prefsManager.getBaseUrlGraphQL())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @Named("external")
    fun providesExternalRetrofit(
        @Named("external")
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://web.internal.example")
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @Named("generic")
    fun providesGenericRetrofit(
        @Named("generic")
        okHttpClient: OkHttpClient
    ): Retrofit {
        // No converter factory is added, so services on this instance can only use Retrofit's
        // built-in body types, such as ResponseBody.
        return Retrofit.Builder()
            .baseUrl("https://google.com")
            .client(okHttpClient)
            .build()
    }

    /**
     * Builds a new interceptor on each call, so each client holds its own instance. The callback
     * only changes span metadata and never touches the request or response.
     */
    private fun graphQlAwareSentryInterceptor(): SentryOkHttpInterceptor {
        return SentryOkHttpInterceptor(object : SentryOkHttpInterceptor.BeforeSpanCallback {
            // Both branches return the span, so every request keeps its span. Only requests with a
            // detected operation name get the richer description.
            override fun execute(span: ISpan, request: Request, response: Response?): ISpan? {
                val operationName = graphQlOperationName(request)
                return if (operationName != null) {
                    // For example, a POST to /v1/graphql with operationName "GetAccounts" yields
                    // the description "POST /v1/graphql (GetAccounts)".
                    span.description = "${request.method} ${request.url.encodedPath} ($operationName)"
                    // Also stored as structured span data, apart from the description string.
                    span.setData("graphql.operation", operationName)
                    span
                } else {
                    span
                }
            }
        })
    }

    /**
     * Returns a name only when every check below passes; any other case yields null and leaves the
     * span as it was.
     */
    private fun graphQlOperationName(request: Request): String? {
        // Exact suffix match: "/api/graphql" passes, while "/graphql/" and "/graphql/batch" return
        // null.
        if (!request.url.encodedPath.endsWith("/graphql")) return null
        val body = request.body ?: return null
        // oneShot bodies consume their stream when written; never read them here.
        if (body.isOneShot()) return null
        // writeTo copies the body into a fresh in-memory buffer. One-shot bodies are excluded
        // above, so OkHttp can still write the body again when it sends the request. Any exception
        // while writing or decoding becomes null, so span labeling cannot fail the request.
        return runCatching {
            val buffer = Buffer()
            body.writeTo(buffer)
            // Takes the first "operationName" string value. For {"operationName": "GetUser", ...},
            // group 1 is GetUser. A null value or a missing key gives no match, and so null.
            OPERATION_NAME_REGEX.find(buffer.readUtf8())?.groupValues?.getOrNull(1)
        }.getOrNull()
    }

    companion object {
        /**
         * Group 1 captures a run of non-quote characters, so a name containing an escaped quote is
         * cut off just before that quote.
         */
        private val OPERATION_NAME_REGEX = Regex("\"operationName\"\\s*:\\s*\"([^\"]+)\"")
    }
}
