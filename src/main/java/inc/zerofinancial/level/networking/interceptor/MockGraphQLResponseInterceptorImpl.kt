/*
 * Serves canned JSON from bundled assets in place of real network calls while the mock flags in
 * prefsManager are on. intercept picks a branch by flag. Credit card token requests get a freshly
 * generated token. Other requests are matched to a MockRequest entry by path, method and body
 * text, getMockResponse turns that entry into an asset path, and fileAssetsManager loads the file.
 * Workflow mocks keep state between calls: a start-workflow request records the product type and
 * workflow name that later run-workflow requests reuse to build their step file paths.
 */
package inc.zerofinancial.level.networking.interceptor

import com.squareup.moshi.Moshi

import inc.zerofinancial.level.app.ui.dev.DevToolViewModelImpl
import inc.zerofinancial.level.app.ui.workflow.WorkflowMockCaseManager
import inc.zerofinancial.level.data.remote.requests.GraphQLRunWorkflowQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLStartWorkflowQuery
import inc.zerofinancial.level.manager.FileAssetsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager

import java.io.IOException
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class MockGraphQLResponseInterceptorImpl(
    val moshi: Moshi,
    val prefsManager: ZeroPrefsManager,
    val fileAssetsManager: FileAssetsManager,
    val workflowMockCaseManager: WorkflowMockCaseManager
) : Interceptor {
    /**
     * Written by getStartWorkflowMockResponse as "credit" or "loan" and read by
     * getRunWorkflowMockResponse, so it stays empty until a start-workflow request has been
     * intercepted.
     */
    private var activeProductType: String = ""
    private var activeWorkflowName: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val pathSegments = request.url.pathSegments
        val path = pathSegments.joinToString(separator = "/")

        // This check runs before MockRequest matching, so in full mock mode a token request gets a
        // new random UUID token on each call rather than the CREDIT_CARD_TOKEN_QUERY asset.
        if (prefsManager.useMockResponse && path.contains("credit_card_token")) {
            val json = "{\"token\": \"${UUID.randomUUID()}\"}"
            return Response.Builder()
                .addHeader("content-type", "application/json")
                .body(json.toResponseBody())
                .code(200)
                .message("Mock response from $path")
                .protocol(Protocol.HTTP_1_0)
                .request(chain.request())
                .build()
        } else if (prefsManager.useMockResponse) {
            // The path is the URL segments joined with "/" and no leading slash, such as
            // "api/v2/customer/graphql", which is the form the enum's path strings are compared
            // against.
            val mockRequest = MockRequest.from(path, request.method, request.bodyToString())
            if (mockRequest == null) {
                // Even in full mock mode, a request with no matching entry still reaches the real
                // server.
                return chain.proceed(request)
            }

            val jsonFileName = getMockResponse(mockRequest, request)
            // The asset text becomes the body of a 200 response, whatever the file contains.
            val json = fileAssetsManager.loadJsonFromAsset(jsonFileName)
            return Response.Builder()
                .addHeader("content-type", "application/json")
                .body(json.toResponseBody())
                .code(200)
                .message("Mock response from $path")
                .protocol(Protocol.HTTP_1_0)
                .request(chain.request())
                .build()
        } else if (prefsManager.useMockResponseForCCTrxOnly) {

            // In transactions-only mode, only GET requests whose path contains "transactions" are
            // mocked, and every other request is passed through.
            if (path.contains(MockRequest.CREDIT_ACCOUNT_TRX.path) &&
                request.method == MockRequest.CREDIT_ACCOUNT_TRX.method) {
                val jsonFileName = getMockResponse(MockRequest.CREDIT_ACCOUNT_TRX, request)
                val json = fileAssetsManager.loadJsonFromAsset(jsonFileName)
                return Response.Builder()
                    .addHeader("content-type", "application/json")
                    .body(json.toResponseBody())
                    .code(200)
                    .message("Mock response from $path")
                    .protocol(Protocol.HTTP_1_0)
                    .request(chain.request())
                    .build()
            }
        }
        return chain.proceed(request)
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8. A request with no body gives an
     * empty string. An IOException gives the fixed text "error happens", which contains none of
     * the operation names.
     */
    private fun Request.bodyToString(): String {
        return try {
            val copy = this.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            "error happens"
        }
    }

    /**
     * Mapping is by enum entry alone. Credit and loan payment and transaction files use the option
     * name saved in prefs and fall back to the key of the first dev-tool option when none is
     * saved.
     */
    private fun getMockResponse(mockRequest: MockRequest, request: Request): String {
        return when (mockRequest) {
            MockRequest.AUTH_QUERY -> "mock/auth_response.json"
            MockRequest.USER_INFO_QUERY -> "mock/user_info_response.json"
            MockRequest.USER_IDENTITY_QUERY -> "mock/user_identity_response.json"
            MockRequest.USER_APPLICATION_QUERY -> "mock/user_application_response.json"
            MockRequest.REVOKE_TOKEN_QUERY -> "mock/revoke_response.json"
            MockRequest.MY_ACCOUNT_QUERY -> "mock/account_overview_response.json"
            MockRequest.PERSONL_INFO_QUERY -> "mock/personal_info_response.json"
            MockRequest.CREDIT_ACCOUNT_QUERY -> {
                "mock/credit/payment/" +
                        (prefsManager.mockResponseCCPayment ?: DevToolViewModelImpl.ccPaymentOptions.first().key)
            }
            MockRequest.LOAN_ACCOUNT_QUERY -> {
                "mock/loan/payment/" +
                        (prefsManager.mockResponseLoanPayment ?: DevToolViewModelImpl.loanPaymentOptions.first().key)
            }
            MockRequest.LOAN_CONTRACTS_LIST_QUERY -> "mock/loan/loan_contracts_list_response.json"
            MockRequest.CREDIT_ACCOUNT_TRX -> {
                val ccTrxOption = prefsManager.mockResponseCCTrx
                if (ccTrxOption?.contains("all_trx_response") == true) {
                    // Paged transaction mocks are stored as one file per 50 entries
                    val page =
                        try {
                            // For example, offset=120 gives page 2 and the file
                            // ".../<option>_2.json". A missing offset gives page 0, and a
                            // non-numeric offset throws inside toInt and is caught, so it also
                            // gives page 0.
                            val offset: Int = request.url.queryParameter("offset")?.toInt() ?: 0
                            offset / 50
                        } catch (e: Throwable) {
                            0
                        }
                    return "mock/credit/trx/${prefsManager.mockResponseCCTrx}_${page}.json"
                }
                // Without the paging marker, the saved option name is used as the whole file name.
                return "mock/credit/trx/" +
                        (prefsManager.mockResponseCCTrx ?: DevToolViewModelImpl.ccTrxOptions.first().key)
            }
            MockRequest.CREDIT_CARD_TOKEN_QUERY -> "mock/credit/credit_token_response.json"
            MockRequest.START_WORKFLOW_QUERY -> getStartWorkflowMockResponse(request)
            MockRequest.RUN_WORKFLOW_QUERY -> getRunWorkflowMockResponse(request)
        }
    }

    /**
     * Parses the body into GraphQLStartWorkflowQuery. If the body or variables is null, the
     * workflow name is empty, and with no stored case both the case name and the type are empty
     * too.
     */
    private fun getStartWorkflowMockResponse(request: Request): String {
        val body = request.bodyToString().let {
            val adapter = moshi.adapter(GraphQLStartWorkflowQuery::class.java)
            adapter.fromJson(it)
        }
        val workflowName = body?.variables?.workflowName ?: ""
        val workflowCase = workflowMockCaseManager.getWorkflowCase(workflowName)
        val caseName = workflowCase?.activeCase ?: ""
        val workflowType = workflowCase?.workflowType ?: ""
        // Any productType containing "credit" selects "credit", and anything else, including a
        // missing value, selects "loan".
        activeProductType = if (body?.variables?.productType?.contains("credit") == true) {
            "credit"
        } else {
            "loan"
        }
        activeWorkflowName = workflowName
        // Workflows of type "all" are not stored under a product type folder
        val response = if (workflowType == "all") {
            "mock/workflow/$workflowName/$caseName/step_0_response.json"
        } else {
            "mock/$activeProductType/workflow/$workflowName/$caseName/step_0_response.json"
        }
        // An empty name leaves a double slash, which is collapsed. For example, an empty case
        // turns "mock/loan/workflow/w//step_0_response.json" into
        // "mock/loan/workflow/w/step_0_response.json".
        return response.replace("//", "/")
    }

    /**
     * The product type and workflow name come from the last start-workflow call, not from this
     * request. Only previousState is read from the body, so previousState 2 selects
     * step_2_response.json, and a null state puts "null" into the file name.
     */
    private fun getRunWorkflowMockResponse(request: Request): String {
        val body = request.bodyToString().let {
            val adapter = moshi.adapter(GraphQLRunWorkflowQuery::class.java)
            adapter.fromJson(it)
        }
        val workflowCase = workflowMockCaseManager.getWorkflowCase(activeWorkflowName)
        val caseName = workflowCase?.activeCase ?: ""
        val state = body?.variables?.previousState
        val response =
            "mock/$activeProductType/workflow/$activeWorkflowName/$caseName/step_${state}_response.json"
        return response.replace("//", "/")
    }

    /**
     * path and method are compared with the joined URL path and the HTTP method. When operation is
     * set, it is searched for as plain text in the raw request body.
     */
    enum class MockRequest(val path: String, val method: String, val operation: String?) {
        AUTH_QUERY(path = "o/token", method = "POST", operation = null),
        USER_INFO_QUERY(path = "auth/v1/users", method = "GET", operation = null),
        USER_IDENTITY_QUERY(path = "identity/v1/identity", method = "GET", operation = null),
        USER_APPLICATION_QUERY(
            path = "identity/v2/applications",
            method = "GET",
            operation = null
        ),
        REVOKE_TOKEN_QUERY(path = "o/revoke_token", method = "POST", operation = null),
        MY_ACCOUNT_QUERY(
            path = "api/v2/customer/graphql",
            method = "POST",
            operation = "MyAccountQuery"
        ),
        PERSONL_INFO_QUERY(
            path = "api/v2/customer/graphql",
            method = "POST",
            operation = "PersonalInformationQuery"
        ),
        CREDIT_ACCOUNT_QUERY(
            path = "api/v2/customer/graphql",
            method = "POST",
            operation = "CreditCardServicingDashQuery"
        ),
        LOAN_ACCOUNT_QUERY(
            path = "api/v2/customer/graphql",
            method = "POST",
            operation = "LoanServicingDashQuery"
        ),
        LOAN_CONTRACTS_LIST_QUERY(
            path = "api/v2/customer/graphql",
            method = "POST",
            operation = "ContractsListQuery"
        ),
        CREDIT_ACCOUNT_TRX(path = "transactions", method = "GET", operation = null),
        CREDIT_CARD_TOKEN_QUERY(path = "api/v1/credit_card_token", method = "POST", operation = null),
        /**
         * These two share their path with the api/v2 graphql entries above through a substring
         * match, so they are told apart from those entries only by their operation names.
         */
        START_WORKFLOW_QUERY(
            path = "customer/graphql",
            method = "POST",
            operation = "StartWorkflow"
        ),
        RUN_WORKFLOW_QUERY(
            path = "customer/graphql",
            method = "POST",
            operation = "RunWorkflow"
        );

        companion object {
            /**
             * A null path matches nothing. A null body can match only entries whose operation is
             * null. For example, a POST to "api/v2/customer/graphql" whose body holds
             * "StartWorkflow" fails the five earlier graphql entries on operation and resolves to
             * START_WORKFLOW_QUERY.
             */
            fun from(path: String?, method: String, requestBody: String?): MockRequest? {
                // The first match in declaration order wins. Path and operation are substring
                // checks, so "customer/graphql" also matches "api/v2/customer/graphql". An
                // entry with no operation matches on path and method alone.
                return values().find {
                    path?.contains(it.path) == true &&
                            method == it.method &&
                            (it.operation == null ||
                                    (requestBody?.contains(it.operation) == true))
                }
            }
        }
    }
}
