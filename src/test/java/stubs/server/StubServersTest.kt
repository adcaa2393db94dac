/*
 * Runs the stub lender servers end to end with redirects off: the PKCE authorize call yields a
 * code in its 302 Location, code and verifier buy tokens, and the token exchange turns those into
 * the X-Avant-Token header each later GraphQL call carries. Workflow steps chain by passing each
 * answer's state as the next previousState, and the $25 payment shows as 2500 cents off the first
 * balance.
 */
package stubs.server

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64

/** Sign-in, token exchange, a GraphQL query and a state-changing workflow over HTTPS through the proxy setting. */
class StubServersTest {
    private lateinit var servers: StubServers
    private lateinit var client: OkHttpClient

    @Before fun start() {
        servers = StubServers.start()
        client = OkHttpClient.Builder().followRedirects(false).build()
    }

    @After fun stop() = servers.stop()

    @Suppress("UNCHECKED_CAST")
    private fun call(url: String, body: Any? = null, token: String? = null): Pair<Int, Map<String, Any?>> {
        val request = Request.Builder().url(url).apply {
            if (body != null) post(Json.write(body).toRequestBody("application/json".toMediaType()))
            if (token != null) header("X-Avant-Token", token)
        }.build()
        return client.newCall(request).execute().use { it.code to (Json.parse(it.body!!.string()) as Map<String, Any?>) }
    }

    private fun graphql(token: String, query: String, operation: String, variables: Map<String, Any?>) =
        call("https://api.lender.example/api/v2/customer/graphql", mapOf("query" to query, "variables" to variables, "operationName" to operation), token)

    @Suppress("UNCHECKED_CAST")
    private fun Any?.at(vararg path: Any): Any? = path.fold(this) { node, key ->
        if (key is Int) (node as List<Any?>)[key] else (node as Map<String, Any?>)[key as String]
    }

    @Test fun signInExchangeQueryAndPayThroughAWorkflow() {
        // Sign in as the sign-in stand-in does: authorization code with PKCE on the sign-in domain.
        val verifier = "a-verifier-of-at-least-forty-three-characters-long"
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val redirect = "https://login.lender.example/android/inc.zerofinancial.level/callback"
        val authorize = client.newCall(Request.Builder().url("https://login.lender.example/authorize?response_type=code&client_id=level-dev-client" +
            "&redirect_uri=$redirect&state=s1&code_challenge=$challenge&code_challenge_method=S256").build()).execute()
        assertEquals(302, authorize.code)
        val code = authorize.header("Location")!!.substringAfter("code=").substringBefore('&')
        val (_, credentials) = call("https://login.lender.example/oauth/token", mapOf("grant_type" to "authorization_code",
            "client_id" to "level-dev-client", "code" to code, "code_verifier" to verifier, "redirect_uri" to redirect))

        // Without the session token the API refuses; the exchange gives one.
        val account = "query MyAccountQuery { me { id email products { edges { node { __typename uuid ... on CreditCardAccount { " +
            "currentBalance { ...Money } rewards { balance } } } } } } } fragment Money on Money { cents formatted(noCentsIfWhole: true, signBeforeSymbol: true) __typename }"
        assertEquals(401, graphql("", account, "MyAccountQuery", emptyMap()).first)
        val (status, exchange) = call("https://api.lender.example/api/v2/customer/token_exchange",
            mapOf("access_token" to credentials["access_token"], "id_token" to credentials["id_token"]))
        assertEquals(200, status)
        val token = exchange["token"] as String

        val (_, me) = graphql(token, account, "MyAccountQuery", emptyMap())
        assertNull(me["errors"])
        assertEquals("avery.tester@customer.example", me.at("data", "me", "email"))
        val card = me.at("data", "me", "products", "edges", 0, "node") as Map<*, *>
        assertEquals("CreditCardAccount", card["__typename"])
        val balance = (card.at("currentBalance", "cents") as Number).toLong()
        assertNotNull(me["refreshToken"])

        // A workflow: a required input left empty comes back as errors; a $25 payment lowers the balance.
        val start = "query StartWorkflow(\$workflowName: String!, \$productUUID: String, \$productType: String, \$params: Map) { me { " +
            "getWorkflow(workflowName: \$workflowName, productType: \$productType, productUUID: \$productUUID, params: \$params) { state steps { name " +
            "inputs { __typename name required ... on WorkflowSelectInput { values { value } } } actions { name } } } } }"
        val run = "mutation RunWorkflow(\$action: String!, \$previousState: String!, \$inputs: [Mutations__RunWorkflowInputObject!]!) { workflows { " +
            "runWorkflow(input: {action: \$action, inputs: \$inputs, previousState: \$previousState}) { workflow { state step { name error errors { input message } } } } } }"
        val (_, started) = graphql(token, start, "StartWorkflow", mapOf("workflowName" to "make_card_payment", "productUUID" to card["uuid"],
            "productType" to "credit_card_account", "params" to emptyMap<String, String>()))
        assertEquals("select_payment_strategy_mobile", started.at("data", "me", "getWorkflow", "steps", 0, "name"))
        val (_, refused) = graphql(token, run, "RunWorkflow", mapOf("action" to "continue",
            "previousState" to started.at("data", "me", "getWorkflow", "state"), "inputs" to emptyList<Any>()))
        val refusedStep = refused.at("data", "workflows", "runWorkflow", "workflow") as Map<*, *>
        assertEquals("select_payment_strategy_mobile", refusedStep.at("step", "name"))
        assertTrue((refusedStep.at("step", "errors") as List<*>).any { it.at("input") == "amount_option" })
        val (_, confirm) = graphql(token, run, "RunWorkflow", mapOf("action" to "continue", "previousState" to refusedStep["state"], "inputs" to listOf(
            mapOf("name" to "amount_option", "value" to "other"), mapOf("name" to "other_amount", "value" to "25.00"),
            mapOf("name" to "payment_date", "value" to LocalDate.now().toString()), mapOf("name" to "payment_method", "value" to "bank_account"))))
        assertEquals("confirm", confirm.at("data", "workflows", "runWorkflow", "workflow", "step", "name"))
        val (_, done) = graphql(token, run, "RunWorkflow", mapOf("action" to "confirm",
            "previousState" to confirm.at("data", "workflows", "runWorkflow", "workflow", "state"), "inputs" to emptyList<Any>()))
        assertEquals("end_mobile", done.at("data", "workflows", "runWorkflow", "workflow", "step", "name"))

        val (_, after) = graphql(token, account, "MyAccountQuery", emptyMap())
        assertEquals(balance - 2500, (after.at("data", "me", "products", "edges", 0, "node", "currentBalance", "cents") as Number).toLong())
    }
}
