/*
 * Checks the mock-response layer on its own, without screens. A single OkHttp client carries only
 * the mock GraphQL interceptor, built from the production Moshi instance, the preferences, the
 * asset manager and the app's workflow case manager. Each test sets preferences first and then
 * sends a request, so the interceptor picks its asset from those preferences. The expected bodies
 * come from the same asset manager, so each test compares exact file text.
 */
package inc.zerofinancial.level.app.ui.dev

import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import inc.zerofinancial.level.ZeroApp
import inc.zerofinancial.level.data.di.NetworkingModule
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.manager.FileAssetsManagerImpl
import inc.zerofinancial.level.networking.interceptor.MockGraphQLResponseInterceptorImpl
import inc.zerofinancial.level.networking.interceptor.MockGraphQLResponseInterceptorImpl.MockRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the mock responses rest on: the table matches the paths the app sends, and the asset files parse. */
@RunWith(RobolectricTestRunner::class)
class MockResponseRulesTest {
    /**
     * Under Robolectric the application instance is created for the test and cast here to ZeroApp,
     * so its preference and workflow case managers are the ones the interceptor reads.
     */
    private val app: ZeroApp = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, so each use reads the app's current manager.
     */
    private val prefs get() = app.mPrefsManager
    /**
     * Uses the production Moshi setup with the Kotlin reflection factory, so an asset that parses
     * here parses the same way in the app.
     */
    private val moshi = NetworkingModule().providesMoshi(KotlinJsonAdapterFactory())
    private val assets = FileAssetsManagerImpl(app)
    /**
     * The mock interceptor is the client's only interceptor, so every answer a test checks comes
     * from it.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(MockGraphQLResponseInterceptorImpl(moshi, prefs, assets, app.mWorkflowMockCaseManager)).build()

    /**
     * Builds a GraphQL POST whose query text begins "query <operation>" and whose operationName
     * matches, so the interceptor can choose its answer from either.
     */
    private fun graphql(operation: String) = Request.Builder().url("https://api.lender.example/api/v2/customer/graphql")
        .post("""{"query":"query $operation { me { id } }","variables":{},"operationName":"$operation"}""".toRequestBody("application/json".toMediaType()))
        .build()

    /**
     * Runs the call synchronously and closes the response through use; the !! fails the test when
     * there is no body.
     */
    private fun answer(request: Request) = client.newCall(request).execute().use { it.body!!.string() }

    @Test
    fun theTableMatchesThePathsTheAppSends() {
        // MockRequest.from takes the path, the HTTP method and the start of the query text, and
        // GraphQL operations are told apart only by that text.
        assertEquals(MockRequest.MY_ACCOUNT_QUERY, MockRequest.from("api/v2/customer/graphql", "POST", "query MyAccountQuery {"))
        assertEquals(MockRequest.CREDIT_ACCOUNT_QUERY, MockRequest.from("api/v2/customer/graphql", "POST", "query CreditCardServicingDashQuery("))
        assertEquals(MockRequest.LOAN_ACCOUNT_QUERY, MockRequest.from("api/v2/customer/graphql", "POST", "query LoanServicingDashQuery("))
        // REST entries are matched by path and method alone, with an empty query string.
        assertEquals(MockRequest.CREDIT_ACCOUNT_TRX, MockRequest.from("accounts/uuid/transactions", "GET", ""))
        assertEquals(MockRequest.USER_IDENTITY_QUERY, MockRequest.from("identity/v1/identity/", "GET", ""))
    }

    @Test
    fun mockOnAnswersFromTheChosenAssetAndOffGoesToTheNetwork() {
        // The CC payment choice is a file name under mock/credit/payment.
        prefs.setUseMockResponse(true)
        prefs.setMockResponseCCPayment("3_payment_scheduled_autopay_on_response.json")
        assertEquals(assets.loadJsonFromAsset("mock/credit/payment/3_payment_scheduled_autopay_on_response.json"), answer(graphql("CreditCardServicingDashQuery")))
        // With no loan choice set, the interceptor is expected to answer with the no-payment loan
        // file.
        prefs.setMockResponseLoanPayment(null)
        assertEquals(assets.loadJsonFromAsset("mock/loan/payment/0_loan_no_payment_response.json"), answer(graphql("LoanServicingDashQuery")))
        // With general mocking off, the CC-transactions-only switch must still route the
        // transactions call to the assets.
        prefs.setUseMockResponse(false)
        prefs.setUseMockResponseForCCTrxOnly(true)
        // The choice has no .json suffix; the test expects the file ending _1 for offset=50 and
        // limit=50.
        prefs.setMockResponseCCTrx("5_credit_card_all_trx_response")
        val trx = Request.Builder().url("https://api.lender.example/accounts/uuid/transactions?offset=50&limit=50").build()
        assertEquals(assets.loadJsonFromAsset("mock/credit/trx/5_credit_card_all_trx_response_1.json"), answer(trx))
    }

    @Test
    fun theChosenWorkflowCaseAnswersTheWorkflowFromItsFiles() {
        val cases = app.mWorkflowMockCaseManager
        // ZeroApp's start loads mock/workflow_mock_cases.json off the main thread.
        val end = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5000 ms; if the cases are still missing, the !! on the next
        // line fails the test.
        while (cases.getWorkflowCase("make_card_payment") == null && System.currentTimeMillis() < end) Thread.sleep(20)
        val case = cases.getWorkflowCase("make_card_payment")!!
        assertEquals(listOf("success"), case.availableCases)
        // setWorkflowCase stores the whole case, including its active case, as JSON in the
        // preferences.
        case.activeCase = "success"
        cases.setWorkflowCase(case)
        assertEquals(true, prefs.getMockWorkflowUseCases()?.contains("\"active_case\":\"success\""))
        prefs.setUseMockResponse(true)
        fun workflow(operation: String, variables: String) = Request.Builder().url("https://api.lender.example/api/v2/customer/graphql")
            .post("""{"query":"mutation $operation { x }","variables":$variables,"operationName":"$operation"}""".toRequestBody("application/json".toMediaType()))
            .build()
        val folder = "mock/credit/workflow/make_card_payment/success"
        // StartWorkflow names the workflow and is answered from the step_0 file of the active
        // case's folder.
        assertEquals(assets.loadJsonFromAsset("$folder/step_0_response.json"), answer(workflow("StartWorkflow",
            """{"productUUID":"card","productType":"credit_card","workflowName":"make_card_payment","params":{}}""")))
        // RunWorkflow with previousState "2" is expected to be answered from step_2 in the same
        // folder.
        assertEquals(assets.loadJsonFromAsset("$folder/step_2_response.json"), answer(workflow("RunWorkflow",
            """{"previousState":"2","action":"continue","inputs":[]}""")))
    }

    @Test
    fun everyAssetParsesIntoTheTypeItAnswersFor() {
        // Parses one asset into the given type; the !! fails if Moshi returns null.
        fun <T> parse(type: Class<T>, path: String): T = moshi.adapter(type).fromJson(assets.loadJsonFromAsset(path))!!
        // The key is the assertion message, so a failure names the asset that did not parse.
        DevToolViewModelImpl.ccPaymentOptions.forEach { assertNotNull(it.key, parse(CreditProductGraphQL::class.java, "mock/credit/payment/${it.key}").data?.myData?.product?.uuid) }
        DevToolViewModelImpl.loanPaymentOptions.forEach { assertNotNull(it.key, parse(LoanProductGraphQL::class.java, "mock/loan/payment/${it.key}").data?.myData?.product?.uuid) }
        (DevToolViewModelImpl.ccTrxOptions.dropLast(1).map { it.key } + listOf("5_credit_card_all_trx_response_0.json", "5_credit_card_all_trx_response_1.json"))
            .forEach { assertNotNull(it, parse(CreditCardTrxResponse::class.java, "mock/credit/trx/$it").results) }
        listOf("account_overview_response.json", "personal_info_response.json", "loan/loan_contracts_list_response.json")
            .forEach { assertNotNull(it, parse(CustomerGraphQL::class.java, "mock/$it").data?.myData) }
        // The account overview asset holds exactly two product edges.
        assertEquals(2, parse(CustomerGraphQL::class.java, "mock/account_overview_response.json").data!!.myData!!.products!!.edges!!.size)
    }
}
