/*
 * Runs the program's data layer, built by the app's Hilt component, against the servers AppRun
 * starts, and checks one job or rule in each test: a GraphQL sync saved to Room and read back, the
 * host and scheme given to each request path, the JWT expiry taken from the bank's answer, the
 * idle time limit on a session, how answers map to Result types, push token registration and
 * notifications, and keeping stored statements when a sync fails. The component's providers are
 * reached by reflection through graph, and blocking work runs through io, off the main thread and
 * under a timeout. State is shared through AppRun's prefs and the bank's customer store, and
 * AppRun.storeSession signs the test customer in before any call that needs a session.
 */
package inc.zerofinancial.level.data

import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import com.auth0.android.jwt.JWT
import com.google.firebase.messaging.RemoteMessage
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.app
import inc.zerofinancial.level.AppRun.prefs
import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.extensions.xToError
import inc.zerofinancial.level.data.local.daos.ICreditCardProductGraphQLDao
import inc.zerofinancial.level.data.local.datasource.StatementsLocalDataSourceImpl
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager
import inc.zerofinancial.level.data.remote.apiservice.IStatementsAPIService
import inc.zerofinancial.level.data.remote.datasource.StatementsRemoteDataSourceImpl
import inc.zerofinancial.level.data.repositories.statements.StatementDataSourceFactoryImpl
import inc.zerofinancial.level.data.repositories.statements.StatementsDataRepositoryImpl
import inc.zerofinancial.level.domain.bridgemodels.ResultType
import inc.zerofinancial.level.domain.manager.IAutoLogOutManager
import inc.zerofinancial.level.domain.repositoriesgraphql.ICustomerDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.networking.interceptor.BaseURLGraphQLInterceptorImpl
import inc.zerofinancial.level.service.ZeroFirebaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.ParameterizedType

/**
 * The data layer's jobs and rules through the program's own objects, as ZeroApp's Hilt graph builds them, against the
 * stand-in bank. The token exchange (LoginTest) and the partner's 401 (MainActivityJobsTest) are tested from the UI.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        /**
         * Reads AppRun.servers once before the first test, so whatever its getter sets up is ready
         * before any object from the graph makes a request.
         */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
        /**
         * The customer the session tests sign in as, and the key used to read that customer back
         * from the bank's store.
         */
        const val EMAIL = "avery.tester@customer.example"
    }

    /** The app's own T: the singleton component's provider of it. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> graph(): T {
        // Finds the one declared field of the generated component whose generic type has exactly
        // one type argument equal to T, such as a Provider of IAutoLogOutManager for graph of
        // IAutoLogOutManager, and returns what that provider gives. single throws if no field or
        // more than one field matches, and the match is on the exact class, so asking for an
        // interface finds nothing when the provider is typed by its implementation.
        val component = app.generatedComponent()
        val field = component.javaClass.declaredFields.single {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }
        return (field.apply { isAccessible = true }.get(component) as dagger.internal.Provider<*>).get() as T
    }

    /** Off the main thread, as the view models run the data layer (Room refuses the main thread). */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { withTimeout(30_000) { block() } }

    /**
     * Looked up again on every read, so asserts see the server's state after a sync; the !! fails
     * at once if the email is not in the store.
     */
    private val customer get() = AppRun.servers.bank.store.byEmail(EMAIL)!!

    @Test
    fun aGraphQlQueryIsStoredAndReadBackThroughTheDao() {
        AppRun.storeSession(EMAIL)
        // syncCustomer emits results as it goes, and the last one tells whether the whole sync
        // worked.
        val saved = io { graph<ICustomerGraphQLUseCases>().syncCustomer().toList() }
        assertTrue(saved.toString(), saved.last().isValid)
        // The DAO returns a list; single demands exactly one row for the card's UUID, and its
        // fields are compared with the server's customer, the customer id as a string.
        val card = io { graph<ICreditCardProductGraphQLDao>().getProductByUuid(customer.card!!.uuid) }.single()
        assertEquals(customer.id.toString(), card.customerUuid)
        assertEquals(customer.card!!.lastFour, card.cardLastFour)
        assertEquals(customer.points, card.newPointBalance)
    }

    @Test
    fun theStoredCustomerIsReadBackWithItsProducts() {
        AppRun.storeSession(EMAIL)
        val useCases = graph<ICustomerGraphQLUseCases>()
        // Personal info is synced before the customer, and both syncs must end valid before the
        // combined read is tried.
        assertTrue(io { useCases.syncPersonalInfo().toList() }.last().isValid)
        assertTrue(io { useCases.syncCustomer().toList() }.last().isValid)
        // The read emits once, carrying exactly one stored customer with one card and one loan,
        // each matched by UUID.
        val read = io { useCases.getCustomerWithEverything().toList() }.single()
        assertTrue(read.isValid)
        val stored = read.data!!.single()
        assertEquals(customer.email, stored.customer.email)
        assertEquals(listOf(customer.card!!.uuid), stored.creditCards!!.map { it.uuid })
        assertEquals(listOf(customer.loan!!.uuid), stored.loans!!.map { it.uuid })
    }

    @Test
    fun eachRequestGetsTheHostItsPathNamesOverHttps() {
        val seen = mutableListOf<String>()
        // The graph's interceptor runs first, and the one after it records the URL it produced and
        // answers 200 with an empty JSON object, so no request leaves the process.
        val client = OkHttpClient.Builder().addInterceptor(graph<BaseURLGraphQLInterceptorImpl>()).addInterceptor { chain ->
            seen += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // Every request starts on plain HTTP at one host, so each assert shows the scheme, host
        // and path the interceptor chose for that path alone.
        fun hostOf(path: String): String {
            client.newCall(Request.Builder().url("http://any.example$path").build()).execute().close()
            return seen.last()
        }
        assertEquals("https://www.lender.example/graphql/apply", hostOf("/graphql/apply"))
        assertEquals("https://api.lender.example/api/devices/gcm/", hostOf("/api/devices/gcm/"))
        assertEquals("https://api.lender.example/api/v1/customer_notification_category", hostOf("/api/v1/customer_notification_category"))
        // This path is also rewritten to a different path, and its query string is carried over as
        // it was.
        assertEquals("https://api.partner.example/api/external/v3.1/credit/score?id=7", hostOf("/v2/credit/score?id=7"))
        assertEquals("https://card-account-service.lender.example/api/v1/rewards/", hostOf("/api/v1/rewards/"))
        assertEquals("https://mobile-banking.lender.example/api/tokens", hostOf("/api/tokens"))
        assertEquals("https://api.lender.example/api/v2/customer/graphql", hostOf("/api/v2/customer/graphql"))
        // The bank's host is a setting; the notification host follows it unless set on its own.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("host_graphql", "api.test.example").commit()
        assertEquals("https://api.test.example/api/v2/customer/graphql", hostOf("/api/v2/customer/graphql"))
        assertEquals("https://api.test.example/api/devices/gcm/", hostOf("/api/devices/gcm/"))
    }

    @Test
    fun aLaterJwtInTheBanksAnswerReplacesTheStoredOneOnly() {
        AppRun.storeSession(EMAIL)
        val repo = graph<ICustomerDataGraphQLRepository>()
        // An expiry one minute ahead, earlier than that of the token the bank sends back.
        val soon = System.currentTimeMillis() + 60_000
        prefs.setBasicJwtTokenExpiresAt(soon)
        io { repo.syncCustomer().toList() }
        val refreshed = prefs.getBasicJwtTokenExpiresAt()
        assertTrue(refreshed > soon)
        // The stored expiry is the expiresAt time, in milliseconds, of the JWT now stored.
        assertEquals(JWT(prefs.getBasicJwtToken()).expiresAt!!.time, refreshed)
        // A stored expiry later than the answer's token is kept.
        val later = System.currentTimeMillis() + 7_200_000
        prefs.setBasicJwtTokenExpiresAt(later)
        io { repo.syncCustomer().toList() }
        assertEquals(later, prefs.getBasicJwtTokenExpiresAt())
        // Only the bank's own host refreshes it.
        prefs.setBasicJwtTokenExpiresAt(soon)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("host_graphql", "api.test.example").commit()
        // The sync against the other host still succeeds, but the stored expiry stays one minute
        // ahead.
        assertTrue(io { repo.syncCustomer().toList() }.single().isValid)
        assertEquals(soon, prefs.getBasicJwtTokenExpiresAt())
    }

    @Test
    fun theSessionOutlivesUnderFifteenIdleMinutesOnly() {
        val autoLogOut = graph<IAutoLogOutManager>()
        // 15 minutes is 900,000 ms; 5 s short of that is still within the limit.
        prefs.setLastAppActiveTime(System.currentTimeMillis() - 15 * 60_000 + 5_000)
        assertTrue(autoLogOut.validElapseTime())
        // Exactly 15 minutes is already too long, so the limit is strictly under 15 minutes.
        prefs.setLastAppActiveTime(System.currentTimeMillis() - 15 * 60_000)
        assertFalse(autoLogOut.validElapseTime())
        // Stamps the current time, which makes the session valid again.
        autoLogOut.setLastAppActiveTime()
        assertTrue(autoLogOut.validElapseTime())
    }

    @Test
    fun answersMapToResults() {
        val repo = graph<ICustomerDataGraphQLRepository>()
        // No session: the bank's 401 becomes an HttpError carrying its body.
        val refused = io { repo.syncCustomer().toList() }.single()
        assertFalse(refused.isValid)
        assertTrue((refused.error as Result.ErrorType.HttpError).throwable!!.message!!.contains("A valid session token is required"))
        AppRun.storeSession(EMAIL)
        val synced = io { repo.syncCustomer().toList() }.single()
        assertTrue(synced is Result.Success && synced.isValid)
        assertEquals(customer.email, synced.data!!.data?.myData?.email)
        // 5xx is a server error, any other failure an HTTP error; a bodiless success is not valid.
        val down = retrofit2.Response.error<Any>(503, "down".toResponseBody()).xToError()
        assertTrue(down is Result.ErrorType.ServerError)
        assertEquals("down", down.throwable!!.message)
        assertTrue(retrofit2.Response.error<Any>(404, "".toResponseBody()).xToError() is Result.ErrorType.HttpError)
        // A success whose body is null does not count as valid.
        assertFalse(retrofit2.Response.success<Any>(null).xIsValid())
        // An Error carrying data is still not valid.
        assertFalse(Result.Error(Result.ErrorType.Unknown(), data = 1).isValid)
    }

    @Test
    fun aNewPushTokenIsRegisteredForASessionAndAPushPostsANotification() {
        // Gives the device an id before the service registers tokens.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // a phone always has one
        val service = Robolectric.setupService(ZeroFirebaseService::class.java)
        // No session has been stored yet, so this token is never registered, as the assert after
        // the wait shows.
        service.onNewToken("fcm-without-session")
        AppRun.storeSession(EMAIL)
        service.onNewToken("fcm-with-session")
        // Registration finishes in the background, so the test polls the server's record of
        // devices until the token appears.
        AppRun.waitUntil("the device registered") { customer.devices.containsKey("fcm-with-session") }
        assertFalse(customer.devices.containsKey("fcm-without-session"))
        assertEquals("fcm-with-session", prefs.firebaseInstanceToken)
        // A data message with title and body posts exactly one notification, with that title.
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Payment received", "body" to "Thank you")))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Payment received", shown.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aFailedStatementSyncKeepsTheStoredStatements() {
        AppRun.storeSession(EMAIL)
        val component = app.generatedComponent()
        // Read by field name, not through graph, which needs exactly one provider field typed by
        // Retrofit.
        val retrofit = (component.javaClass.getDeclaredField("providesAvantGraphQLRetrofitProvider").apply { isAccessible = true }
            .get(component) as dagger.internal.Provider<*>).get() as Retrofit
        // Built by hand from the graph's statement DAO and a remote source over that Retrofit, so
        // this test uses its own repository rather than one from the graph.
        val repo = StatementsDataRepositoryImpl(StatementDataSourceFactoryImpl(
            StatementsLocalDataSourceImpl(graph<IGraphQLDBManager>().provideGraphQLDB().statementDao()),
            StatementsRemoteDataSourceImpl(retrofit.create(IStatementsAPIService::class.java))))
        // The first sync stores the card's statements, compared as sets since only membership is
        // checked.
        assertEquals(ResultType.Success, io { repo.syncCreditStatements().single() }.type)
        val stored = io { repo.getAllStatements().single() }.map { it.statementUUID }
        assertEquals(customer.card!!.statements.map { it.uuid }.toSet(), stored.toSet())
        // The bank refuses the next syncs (no session): both fail, and the statements stored before stay.
        prefs.setBasicJwtToken("")
        assertTrue(io { repo.syncCreditStatements().single() }.type is ResultType.Failure)
        assertTrue(io { repo.syncDDAStatements().single() }.type is ResultType.Failure)
        // The list after the failed syncs equals the one before, in the same order.
        assertEquals(stored, io { repo.getAllStatements().single() }.map { it.statementUUID })
    }
}
