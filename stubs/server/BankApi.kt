// A stand-in for the bank's API and its sign-in provider, which can't be had. Sign-in (authorization code with
// PKCE, and refresh grants, on the sign-in domain) gives Auth0-style tokens; the token exchange turns them
// into the session JWT (HS256, with exp, customerUUID, customerID and email) that every later request carries in
// X-Avant-Token, or gets 401. Behind that: the GraphQL endpoint, the REST endpoints the app calls (users, identity,
// applications, rewards, devices, notification settings, cards, statements, transactions, savvy money, profile
// pages, password reset, test tokens) and signed file downloads, all answered from the customer store.
package stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HS256 JSON web tokens. */
class Jwt(private val key: ByteArray) {
    private val encoder = Base64.getUrlEncoder().withoutPadding()
    fun sign(claims: Map<String, Any?>): String {
        val unsigned = encoder.encodeToString(Json.write(mapOf("alg" to "HS256", "typ" to "JWT")).toByteArray()) + "." +
            encoder.encodeToString(Json.write(claims).toByteArray())
        return unsigned + "." + encoder.encodeToString(mac(unsigned))
    }
    /** The claims of a token this key signed and that has not expired, else null. */
    @Suppress("UNCHECKED_CAST")
    fun verify(token: String?): Map<String, Any?>? {
        val parts = token?.trim()?.split('.')?.takeIf { it.size == 3 } ?: return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, mac("${parts[0]}.${parts[1]}"))) return null
        val claims = runCatching { Json.parse(String(Base64.getUrlDecoder().decode(parts[1]))) as Map<String, Any?> }.getOrNull() ?: return null
        // A token with no exp claim, or with one that is not a number, counts as expired and is
        // refused, although the JWT standard makes exp optional.
        return claims.takeIf { ((it["exp"] as? Number)?.toLong() ?: 0) > Instant.now().epochSecond }
    }
    fun mac(text: String): ByteArray = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(text.toByteArray()) }
}

class BankApi(val auth0Domain: String) : HttpHandler {
    val store = BankStore()
    private val random = SecureRandom()
    private val jwt = Jwt(ByteArray(32).also { random.nextBytes(it) })
    private val files = { origin: String, kind: String, uuid: String -> signedUrl(origin, kind, uuid) }
    val workflows = Workflows(store, CardGateway(), files)
    private val graph = BankGraph(store, workflows, files)

    /** The customer the sign-in page signs in when the request names none (login_hint). */
    var signInEmail: String = store.customers.first().email
    /** Messages the bank "sent" (password-reset links, email verification codes), newest last. */
    val outbox = mutableListOf<Map<String, String>>()

    private class Grant(val customer: Customer, val clientId: String, val redirectUri: String, val challenge: String?, val scope: String)
    private val codes = mutableMapOf<String, Grant>()
    private val accessTokens = mutableMapOf<String, Pair<Customer, Long>>()
    private val refreshTokens = mutableMapOf<String, Grant>()
    private val ciamSessions = mutableMapOf<String, Triple<Customer, String, Long>>()
    private val savvyTokens = mutableMapOf<String, Pair<Customer, Long>>()
    private val verificationCodes = mutableMapOf<Customer, String>()

    private fun token(prefix: String) = prefix + ByteArray(24).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
    private fun now() = Instant.now().epochSecond

    /** The session JWT of c, valid for an hour. */
    fun basicJwt(c: Customer): String = jwt.sign(mapOf("sub" to c.uuid, "customerUUID" to c.uuid, "customerID" to c.id, "email" to c.email,
        "iat" to now(), "exp" to now() + 3600))

    /** Test customers with a session token each, as /api/tokens lists them for the dev tools. */
    fun testTokens() = store.customers.map { c ->
        mapOf("name" to "${c.fullName} (" + listOfNotNull("card".takeIf { c.card != null }, "loan".takeIf { c.loan != null }).joinToString(" + ") + ")",
            "token" to basicJwt(c))
    }

    @Synchronized
    override fun handle(request: HttpRequest): HttpResponse? {
        val path = request.path.trimEnd('/').ifEmpty { "/" }
        if (request.host == auth0Domain) return auth0(request, path)
        val m = request.method
        return when {
            m == "POST" && path == "/api/v2/customer/token_exchange" -> tokenExchange(request.json())
            m == "POST" && path == "/o/token" -> oauth(request.json())
            m == "POST" && path == "/o/revoke_token" -> {
                accessTokens.remove(request.json()["token"]); refreshTokens.remove(request.json()["token"]); HttpResponse.json(emptyMap<String, Any>())
            }
            m == "POST" && path == "/api/v2/customer/login" -> request.json().let { body ->
                val c = checkPassword(body["email"] as? String, body["password"] as? String)
                HttpResponse.json(mapOf("token" to basicJwt(c), "clientInstall" to uuidOf("client-install:${c.id}:${now()}")))
            }
            m == "POST" && path == "/api/v2/customer/password_reset" -> passwordReset(request)
            m == "GET" && path == "/api/tokens" -> HttpResponse.json(testTokens())
            m == "POST" && path == "/graphql/apply" -> graphql(request, null)
            m == "POST" && path == "/api/v1/credit_card_token" -> workflows.gateway.tokenize(request.header("x-avant-authorization"), request.json())
            path.startsWith("/files/") -> download(request, path)
            path.startsWith("/ciam/") -> ciamPage(request, path.removePrefix("/ciam/"))
            path.startsWith("/savvy/") -> savvyPage(request, path.removePrefix("/savvy/"))
            m == "GET" && path.matches(Regex("/internal/accounts/[^/]+/transactions")) ->
                transactions(request, store.customers.firstOrNull { it.card?.uuid == path.split('/')[3] } ?: throw HttpError(404, "not_found", "No such account"))
            m == "GET" && path == "/api/external/v3.1/credit/score" -> creditScore(request)
            else -> {
                val claims = jwt.verify(request.header("X-Avant-Token"))
                val c = store.byUuid(claims?.get("customerUUID") as? String) ?: throw HttpError(401, "not_authenticated", "A valid session token is required")
                customerRoute(request, path, c)
            }
        }
    }

    private fun customerRoute(r: HttpRequest, path: String, c: Customer): HttpResponse? {
        val m = r.method
        return when {
            m == "POST" && path == "/api/v2/customer/graphql" -> graphql(r, c)
            m == "GET" && path == "/auth/v1/users" -> HttpResponse.json(user(c))
            m == "POST" && path == "/auth/v1/users/update/email" -> r.json().let { body ->
                val email = (body["email"] as? String)?.trim().orEmpty()
                if (!email.matches(EMAIL)) throw HttpError(422, "invalid_email", "Enter a valid email address")
                if (store.byEmail(email)?.let { it != c } == true) throw HttpError(409, "email_taken", "That email is already in use")
                c.pendingEmail = email
                if (body["trigger_verification"] == true) {
                    val code = "%06d".format(random.nextInt(1_000_000))
                    verificationCodes[c] = code
                    outbox += mapOf("to" to email, "kind" to "email_verification", "code" to code)
                }
                HttpResponse.json(user(c))
            }
            m == "POST" && path == "/auth/v1/users/verify/email" -> r.json().let { body ->
                if (body["email"] != c.pendingEmail || body["access_code"] != verificationCodes[c]) throw HttpError(400, "invalid_code", "That code is not valid")
                c.email = c.pendingEmail!!; c.pendingEmail = null; c.emailVerified = true; verificationCodes.remove(c)
                HttpResponse.json(user(c))
            }
            m == "POST" && path.startsWith("/api/v2/customer/ciam/") -> {
                val type = path.substringAfterLast('/')
                if (type !in setOf("update_email", "update_phone_number", "update_address", "update_name")) throw HttpError(404, "not_found", "Unknown profile update $type")
                val id = token("ciam_")
                ciamSessions[id] = Triple(c, type, now() + 900)
                HttpResponse.json(mapOf("redirect_url" to "${r.origin}/ciam/$id"))
            }
            m == "GET" && path == "/identity/v1/identity" -> HttpResponse.json(mapOf("current_address" to mapOf("city" to c.address.city,
                "country_code" to "US", "date_created" to isoTime(c.since), "date_updated" to isoTime(c.since), "postal_code" to c.address.zip,
                "postal_code_extended" to null, "state" to c.address.state, "street_address_line_1" to c.address.address1,
                "street_address_line_2" to c.address.address2, "uuid" to c.address.uuid), "customer_uuid" to c.uuid, "date_created" to isoTime(c.since),
                "date_of_birth" to c.dateOfBirth, "date_updated" to isoTime(c.since), "name_first" to c.firstName, "name_last" to c.lastName,
                "name_middle" to null, "uuid" to uuidOf("identity:${c.id}")))
            m == "GET" && path == "/identity/v2/applications" -> HttpResponse.json(mapOf("results" to listOfNotNull(
                c.card?.let { application(c, "credit_card") }, c.loan?.let { application(c, "loan") })))
            path == "/accounts/v1/customer/fee-free-overdraft" -> {
                // Fee-free overdraft belongs to a deposit account; these customers have none, so they can't enroll.
                if (m == "POST" && r.json()["enroll"] == true) throw HttpError(422, "not_eligible", "Fee-free overdraft needs a deposit account")
                if (m == "POST") c.overdraftEnrolled = false
                HttpResponse.json(mapOf("overdraft_line_of_credit_in_cents" to 0, "can_enroll" to false, "can_unenroll" to c.overdraftEnrolled,
                    "state" to if (c.overdraftEnrolled) "enrolled" else "ineligible", "state_last_updated" to isoTime(c.since)))
            }
            m == "GET" && path == "/api/v2/customer/savvy_money" -> {
                val eligible = c.card?.isActive == true || c.loan != null // the free credit score: any customer with an open product
                val access = token("sm_at_").also { savvyTokens[it] = c to now() + 900 }
                val sm = if (eligible) uuidOf("savvy:${c.id}") else ""
                val url = if (eligible) "${r.origin}/savvy/$sm" + (if (r.query["is_widget"] == "true") "?widget=true" else "") else null
                HttpResponse.json(mapOf("redirectUrl" to url, "originalRedirectUrl" to url, "smToken" to sm, "accessToken" to if (eligible) access else null))
            }
            path.startsWith("/api/v1/rewards") -> rewards(r, path, c)
            m == "POST" && path == "/api/devices/gcm" -> r.json().let { body ->
                val id = body["registration_id"] as? String ?: throw HttpError(400, "bad_request", "registration_id is required")
                val device = mapOf("id" to id.hashCode().toLong().and(0xffffffL), "name" to body["name"], "device_id" to body["device_id"],
                    "registration_id" to id, "active" to true, "date_created" to Instant.now().toString())
                c.devices[id] = device
                HttpResponse.json(device, 201)
            }
            m == "DELETE" && path.startsWith("/api/devices/gcm/") ->
                if (c.devices.remove(java.net.URLDecoder.decode(path.substringAfterLast('/').replace("+", "%2B"), "UTF-8")) != null) HttpResponse.empty(204)
                else throw HttpError(404, "not_found", "No such device")
            m == "GET" && path == "/api/v1/customer_notification_category" -> HttpResponse.json(c.notifications.map { category(c, it) })
            m == "PATCH" && path == "/api/v1/customer_notification_category" -> HttpResponse.json(updateCategory(c, r.json()))
            m == "GET" && path == "/processor/v1/cards/list" -> HttpResponse.json(mapOf("cards" to listOfNotNull(c.card?.let { plastic(c, it) }),
                "primary_card" to c.card?.cardId, "card_tracker" to c.card?.takeIf { it.status == "issued" }?.let {
                    mapOf("body_text" to "Your card is on its way.", "card_uuid" to it.cardId, "header_text" to "Card shipped", "state" to "shipped") }))
            m == "POST" && path.matches(Regex("/processor/v1/cards/[^/]+/pin/set")) -> {
                val card = c.card?.takeIf { it.cardId == path.split('/')[4] } ?: throw HttpError(404, "not_found", "No such card")
                val pin = r.json()["pin"] as? String
                if (pin == null || !pin.matches(Regex("[0-9]{4}")) || pin.toSet().size == 1) throw HttpError(422, "invalid_pin", "Choose a 4-digit PIN that isn't all one digit")
                card.pin = pin
                HttpResponse.json(plastic(c, card))
            }
            m == "GET" && path == "/accounts/v1/credit_account/statements" -> {
                val offset = r.query["offset"]?.toIntOrNull() ?: 0
                val limit = r.query["limit"]?.toIntOrNull() ?: 20
                HttpResponse.json(mapOf("results" to c.card?.statements.orEmpty().reversed().drop(offset).take(limit).map {
                    mapOf("uuid" to it.uuid, "signed_url" to signedUrl(r.origin, "statement", it.uuid), "statement_balance" to it.balanceCents,
                        "end_date" to it.end.toString(), "minimum_payment_amount" to it.minDueCents)
                }))
            }
            m == "GET" && path == "/accounts/v1/dda_account/statements" -> HttpResponse.json(mapOf("results" to emptyList<Any>()))
            m == "GET" && path.matches(Regex("/accounts/[^/]+/transactions")) ->
                if (c.card?.uuid == path.split('/')[2]) transactions(r, c) else throw HttpError(404, "not_found", "No such account")
            else -> null
        }
    }

    // Sign-in ------------------------------------------------------------------------------------------------------
    private fun auth0(r: HttpRequest, path: String): HttpResponse? = when {
        // Auth0 shows its hosted login page here and checks client_id and redirect_uri against the
        // registered application. This handler accepts any non-blank client_id and any
        // redirect_uri, asks for no password, and redirects at once: with a code for the customer
        // whose email is login_hint (or signInEmail when there is none), or with access_denied
        // when no customer has that email.
        r.method == "GET" && path == "/authorize" -> {
            val q = r.query
            val redirect = q["redirect_uri"] ?: throw HttpError(400, "invalid_request", "redirect_uri is required")
            val separator = if ('?' in redirect) "&" else "?"
            val c = store.byEmail(q["login_hint"] ?: signInEmail)
            when {
                q["response_type"] != "code" || q["client_id"].isNullOrBlank() ->
                    HttpResponse.redirect("${redirect}${separator}error=invalid_request&error_description=code+flow+and+client_id+required&state=${q["state"].orEmpty()}")
                c == null -> HttpResponse.redirect("${redirect}${separator}error=access_denied&error_description=Wrong+email+or+password.&state=${q["state"].orEmpty()}")
                else -> {
                    val code = token("code_")
                    codes[code] = Grant(c, q["client_id"]!!, redirect, q["code_challenge"], q["scope"] ?: "openid")
                    HttpResponse.redirect("${redirect}${separator}code=$code&state=${java.net.URLEncoder.encode(q["state"].orEmpty(), "UTF-8")}")
                }
            }
        }
        // No client_secret is read for any grant, whereas Auth0 requires one from confidential
        // clients.
        r.method == "POST" && path == "/oauth/token" -> {
            val body = r.json()
            val clientId = body["client_id"] as? String
            fun fail(error: String, description: String) = HttpResponse.json(mapOf("error" to error, "error_description" to description), 403)
            val grant: Grant? = when (body["grant_type"]) {
                "authorization_code" -> codes.remove(body["code"])?.takeIf { g ->
                    g.clientId == clientId && g.redirectUri == body["redirect_uri"] && (g.challenge == null || g.challenge ==
                        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest((body["code_verifier"] as? String).orEmpty().toByteArray())))
                }
                "refresh_token" -> refreshTokens[body["refresh_token"]]?.takeIf { it.clientId == clientId }
                else -> return fail("unsupported_grant_type", "Unsupported grant type")
            }
            if (grant == null || clientId.isNullOrBlank()) fail("invalid_grant", "Wrong email, password, code or client.") else {
                val c = grant.customer
                val access = token("at_").also { accessTokens[it] = c to now() + 86400 }
                // A refresh token is issued on every successful grant, whatever the scope, whereas
                // Auth0 issues one only when offline_access was requested.
                val refresh = token("rt_").also { refreshTokens[it] = grant }
                HttpResponse.json(mapOf("access_token" to access, "refresh_token" to refresh, "token_type" to "Bearer", "expires_in" to 86400,
                    "scope" to grant.scope, "id_token" to jwt.sign(mapOf("iss" to "https://$auth0Domain/", "sub" to "auth0|${c.uuid}", "aud" to clientId,
                        "iat" to now(), "exp" to now() + 36000, "email" to c.email, "email_verified" to c.emailVerified, "name" to c.fullName,
                        "given_name" to c.firstName, "family_name" to c.lastName, "created_at" to "${c.since}T00:00:00.000Z"))))
            }
        }
        else -> null
    }

    private fun tokenExchange(body: Map<String, Any?>): HttpResponse {
        val claims = jwt.verify(body["id_token"] as? String)
        val c = store.byUuid((claims?.get("sub") as? String)?.removePrefix("auth0|"))
        val access = accessTokens[body["access_token"]]
        if (c == null || access == null || access.first != c || access.second < now()) throw HttpError(401, "invalid_token", "The sign-in tokens are not valid")
        return HttpResponse.json(mapOf("token" to basicJwt(c)))
    }

    private fun oauth(body: Map<String, Any?>): HttpResponse {
        val c = when (body["grant_type"]) {
            "password" -> checkPassword(body["email"] as? String, body["password"] as? String)
            "refresh_token" -> refreshTokens.remove(body["refresh_token"])?.customer ?: throw HttpError(401, "invalid_grant", "The refresh token is not valid")
            else -> throw HttpError(400, "unsupported_grant_type", "Unsupported grant type")
        }
        val access = token("at_").also { accessTokens[it] = c to now() + 3600 }
        val refresh = token("rt_").also { refreshTokens[it] = Grant(c, (body["client_id"] as? String).orEmpty(), "", null, "read write") }
        return HttpResponse.json(mapOf("access_token" to access, "expires_in" to 3600, "refresh_token" to refresh, "scope" to "read write", "token_type" to "Bearer"))
    }

    private fun checkPassword(email: String?, password: String?): Customer =
        store.byEmail(email)?.takeIf { it.password == password } ?: throw HttpError(401, "wrong_user_credentials", "Incorrect email or password")

    private fun passwordReset(r: HttpRequest): HttpResponse {
        val email = r.json()["email"] as? String
        if (email.isNullOrBlank() || !email.trim().matches(EMAIL)) throw HttpError(422, "invalid_email", "Enter a valid email address")
        store.byEmail(email)?.let { outbox += mapOf("to" to it.email, "kind" to "password_reset", "link" to "${r.origin}/reset/${token("pr_")}") }
        return HttpResponse.json(mapOf("message" to "If an account exists for $email, we've sent a link to reset the password."))
    }

    // GraphQL ------------------------------------------------------------------------------------------------------
    @Suppress("UNCHECKED_CAST")
    private fun graphql(r: HttpRequest, c: Customer?): HttpResponse {
        val body = r.json()
        val query = body["query"] as? String ?: throw HttpError(400, "bad_request", "query is required")
        val result = try {
            GraphQL.execute(query, body["operationName"] as? String, body["variables"] as? Map<String, Any?> ?: emptyMap()) { type ->
                when {
                    c == null -> graph.applyRoot()
                    type == "mutation" -> graph.mutationRoot(c, r.origin)
                    else -> graph.queryRoot(c, r.origin)
                }
            }
        } catch (e: GraphQLError) {
            return HttpResponse.json(mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message))), 400)
        }
        return HttpResponse.json(if (c == null) result else result + ("refreshToken" to basicJwt(c)))
    }

    // REST views ---------------------------------------------------------------------------------------------------
    private fun user(c: Customer) = mapOf("email" to c.email, "uuid" to c.uuid, "user" to mapOf("can_apply" to (c.card == null),
        "date_created" to isoTime(c.since), "deleted_at" to null, "email" to c.email, "first_name" to c.firstName, "is_active" to true,
        "is_email_verified" to c.emailVerified, "is_phone_number_verified" to true, "last_name" to c.lastName, "phone_number" to c.phone,
        "username" to c.email, "uuid" to c.uuid, "zendesk_token" to null, "is_2fa_enabled" to false, "share_code" to "SHARE${c.id}",
        "share_link" to "https://www.lender.example/r/SHARE${c.id}", "suspend_communications" to false, "brand" to "lender", "brand_grandfathered" to false))

    private fun application(c: Customer, product: String) = mapOf("overall_progress" to "complete", "customer_uuid" to c.uuid,
        "applied_product" to product, "pending_review" to false, "approved_products" to listOf(product),
        "id_check" to mapOf("status" to "complete", "result" to "pass", "result_detail" to null), "manual_review_rejection_reason" to null,
        "client_application_status" to null)

    private fun plastic(c: Customer, card: CreditCard) = mapOf("card_design" to "default", "card_details" to null, "card_type" to "credit",
        "cardholder_name" to c.fullName.uppercase(), "expires_at" to card.createdAt.plusYears(4).toString(), "is_active" to card.isActive,
        "is_expired" to false, "primary" to true, "state" to if (card.locked) "locked" else card.status, "uuid" to card.cardId,
        "is_parent_card_virtual" to false, "is_virtual" to false)

    private fun category(c: Customer, n: NotifCategory) = mapOf("uuid" to n.uuid, "notification_category_id" to n.categoryId,
        "customer_uuid" to c.uuid, "selected_delivery_method" to n.method, "enabled" to n.enabled, "product_id" to c.card?.id?.toString(),
        "product_type" to c.card?.let { "credit" }, "last_4" to c.card?.lastFour, "product_uuid" to c.card?.uuid,
        "description" to n.description, "description_extended" to n.extended, "meta_category" to n.meta, "category_attributes" to n.attributes)

    private fun updateCategory(c: Customer, body: Map<String, Any?>): Map<String, Any?> {
        val n = c.notifications.firstOrNull { it.uuid == body["uuid"] } ?: throw HttpError(404, "not_found", "No such notification category")
        val method = body["selected_delivery_method"] as? String
        if (method !in setOf("PUSH", "EMAIL", "SMS")) throw HttpError(422, "invalid_delivery_method", "Choose PUSH, EMAIL or SMS")
        val changes = (body["category_attributes"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { change ->
            val attribute = n.attributes.firstOrNull { it["attribute_name"] == change["name"] } ?: throw HttpError(422, "invalid_attribute", "Unknown setting ${change["name"]}")
            val value = (change["value"] as? Number)?.toInt() ?: throw HttpError(422, "invalid_attribute", "A number is needed for ${change["name"]}")
            if (value < attribute["attribute_min"] as Int || value > attribute["attribute_max"] as Int) throw HttpError(422, "invalid_attribute", "${change["name"]} is out of range")
            attribute to value
        }
        n.method = method!!
        n.enabled = body["enabled"] == true
        changes.forEach { (attribute, value) -> attribute["value"] = value }
        return category(c, n)
    }

    private fun rewards(r: HttpRequest, path: String, c: Customer): HttpResponse {
        if (r.method == "GET" && r.query["correlation_id"].isNullOrBlank()) throw HttpError(400, "bad_request", "correlation_id is required")
        val card = c.card
        val disqualifiers = listOfNotNull(
            mapOf("code" to "no_active_card", "description" to "Rewards need an active credit card.").takeIf { card?.isActive != true },
            mapOf("code" to "card_locked", "description" to "Unlock your card to redeem.").takeIf { card?.locked == true },
            mapOf("code" to "below_minimum", "description" to "You need at least $MIN_REDEMPTION points to redeem.").takeIf { c.points < MIN_REDEMPTION })
        return when {
            r.method == "GET" && path == "/api/v1/rewards" -> {
                val since = card?.lastStatement?.end ?: LocalDate.MIN
                val earned = { from: LocalDate -> card?.trx.orEmpty().filter { it.kind == "posted" && !it.isPayment && it.date.isAfter(from) }.sumOf { it.cents / 100 }.toInt() }
                HttpResponse.json(mapOf("point_balance" to c.points, "lifetime_balance" to c.lifetimePoints,
                    "yearly_balance" to earned(store.today.withDayOfYear(1).minusDays(1)), "cycle_balance" to earned(since)))
            }
            r.method == "GET" && path == "/api/v1/rewards/eligibility" ->
                HttpResponse.json(mapOf("customer_uuid" to c.uuid, "eligible" to disqualifiers.isEmpty(), "disqualifiers" to disqualifiers))
            r.method == "GET" && path == "/api/v1/rewards/redemptions" -> HttpResponse.json(mapOf("reward_redemptions" to c.redemptions.reversed().map {
                mapOf("uuid" to it.uuid, "first_data_account_reference" to card?.uuid, "amount_to_redeem" to it.points, "status" to "completed",
                    "confirmation_id" to it.confirmation, "order_number" to it.confirmation.drop(2), "remaining_reward_points" to it.remaining,
                    "created_at" to it.createdAt.toString(), "updated_at" to it.createdAt.toString())
            }))
            r.method == "POST" && path == "/api/v1/rewards/redemption/redeem" -> {
                val body = r.json()
                val points = (body["amount_to_redeem"] as? Number)?.toInt() ?: 0
                when {
                    card == null || body["uuid"] != card.uuid -> throw HttpError(404, "not_found", "No such card account")
                    disqualifiers.isNotEmpty() -> throw HttpError(422, disqualifiers.first()["code"]!!, disqualifiers.first()["description"]!!)
                    points < MIN_REDEMPTION || points > c.points -> throw HttpError(422, "invalid_amount", "Redeem between $MIN_REDEMPTION and ${c.points} points")
                }
                // Points become a statement credit: one point per cent.
                c.points -= points
                card!!.balanceCents -= points
                card.trx += CardTrx(uuidOf("trx:${store.nextId()}"), "posted", store.today, -points.toLong(), "Rewards redemption", "rewards", "", "", "", isPayment = true)
                val redemption = Redemption(uuidOf("redemption:${store.nextId()}"), points, c.points, Instant.now())
                c.redemptions += redemption
                HttpResponse.json(mapOf("uuid" to redemption.uuid, "enqueued" to true))
            }
            else -> throw HttpError(404, "not_found", "No such rewards endpoint")
        }
    }

    private fun transactions(r: HttpRequest, c: Customer): HttpResponse {
        val card = c.card!!
        val since = r.query["updated_since"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        val all = card.trx.filter { since == null || !it.date.isBefore(since) }.sortedByDescending { it.date }
        val offset = r.query["offset"]?.toIntOrNull() ?: 0
        val limit = r.query["limit"]?.toIntOrNull() ?: 50
        val page = { o: Int -> "${r.origin}${r.path}?display_hidden=true&offset=$o&limit=$limit" + (r.query["updated_since"]?.let { "&updated_since=$it" } ?: "") }
        return HttpResponse.json(mapOf("count" to all.size, "next" to if (offset + limit < all.size) page(offset + limit) else null,
            "previous" to if (offset > 0) page((offset - limit).coerceAtLeast(0)) else null, "current_datetime" to Instant.now().toString(),
            "results" to all.drop(offset).take(limit).map { t ->
                mapOf("uuid" to t.id, "trx_uuid" to t.id, "account_uuid" to card.uuid, "transaction_type" to if (t.isPayment) "bank_transfer" else "card",
                    "transaction_subtype" to if (t.isPayment) "payment" else "purchase", "amount_in_cents" to t.cents, "amount_in_cents_considered" to t.cents,
                    "amount_in_cents_fees" to 0, "state" to t.kind, "transaction_datetime" to isoTime(t.date, 15),
                    "posted_datetime" to t.postDate?.let { isoTime(it) }, "idempotent_key" to t.id, "to_display" to true,
                    "category" to t.category, "merchant_city" to t.city, "merchant_state" to t.state, "merchant_country" to "US",
                    "merchant_name" to t.merchant, "merchant_category" to t.category,
                    "bank_name" to if (t.isPayment) c.bankAccount?.bankName else null)
            }))
    }

    private fun creditScore(r: HttpRequest): HttpResponse {
        val (c, expires) = savvyTokens[r.header("Authorization")?.removePrefix("Bearer ")?.trim()] ?: throw HttpError(401, "invalid_token", "The access token is not valid")
        if (expires < now()) throw HttpError(401, "invalid_token", "The access token has expired")
        if (!c.savvyEnrolled) throw HttpError(404, "not_enrolled", "Enroll to see your credit score")
        return HttpResponse.json(mapOf("scoreValue" to c.creditScore, "scoreRating" to when {
            c.creditScore >= 800 -> "Excellent"; c.creditScore >= 740 -> "Very Good"; c.creditScore >= 670 -> "Good"; c.creditScore >= 580 -> "Fair"; else -> "Poor" },
            "scoreDate" to store.today.withDayOfMonth(1).toString(), "scoreShortDate" to store.today.withDayOfMonth(1).let { "${it.monthValue}/${it.dayOfMonth}" },
            "scoreChange" to "+4", "scoreOutOfRange" to false, "notificationsCount" to 1, "notificationsCountScoreUpdates" to 1,
            "notificationsCountMonitoringAlerts" to 0, "notificationsCountOffers" to 0))
    }

    // Pages and files ----------------------------------------------------------------------------------------------
    /** The profile page the app opens in a web view: a form whose script reports to the Android bridge. */
    private fun ciamPage(r: HttpRequest, id: String): HttpResponse {
        val (c, type, _) = ciamSessions[id]?.takeIf { it.third >= now() } ?: return HttpResponse.html("<p>This link has expired.</p>", 404)
        val fields = when (type) {
            "update_email" -> listOf("email" to c.email)
            "update_phone_number" -> listOf("phone" to c.phone)
            "update_address" -> listOf("address1" to c.address.address1, "address2" to c.address.address2.orEmpty(), "city" to c.address.city,
                "state" to c.address.state, "zip" to c.address.zip)
            else -> listOf("first_name" to c.firstName, "last_name" to c.lastName)
        }
        if (r.method == "GET") return HttpResponse.html("""<!doctype html><html><body><form id="f">""" +
            fields.joinToString("") { (name, value) -> """<label>$name <input name="$name" value="${value.replace("\"", "&quot;")}"></label>""" } +
            """<button>Save</button></form><script>
document.getElementById('f').onsubmit = function (e) {
  e.preventDefault();
  var body = {};
  Array.prototype.forEach.call(this.elements, function (el) { if (el.name) body[el.name] = el.value; });
  fetch(location.href, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(body)})
    .then(function (r) { return r.json(); })
    .then(function (result) { Android.onProcessCompleted(JSON.stringify(result)); })
    .catch(function () { Android.onProcessCompleted(JSON.stringify({status: 'failed'})); });
};
</script></body></html>""")
        val v = r.json().mapValues { it.value?.toString()?.trim().orEmpty() }
        val problem = when (type) {
            "update_email" -> when {
                !v["email"].orEmpty().matches(EMAIL) -> "Enter a valid email address"
                store.byEmail(v["email"])?.let { it != c } == true -> "That email is already in use"
                else -> null.also { c.email = v.getValue("email") }
            }
            "update_phone_number" -> v["phone"].orEmpty().filter { it.isDigit() }.let { digits ->
                if (digits.length != 10) "Enter a 10-digit phone number" else null.also { c.phone = digits } }
            "update_address" -> when {
                v["address1"].isNullOrBlank() || v["city"].isNullOrBlank() -> "Enter your street and city"
                !v["state"].orEmpty().matches(Regex("[A-Za-z]{2}")) -> "Enter a 2-letter state"
                !v["zip"].orEmpty().matches(Regex("[0-9]{5}")) -> "Enter a 5-digit ZIP code"
                else -> null.also { c.address.address1 = v.getValue("address1"); c.address.address2 = v["address2"]?.ifBlank { null }
                    c.address.city = v.getValue("city"); c.address.state = v.getValue("state").uppercase(); c.address.zip = v.getValue("zip") }
            }
            else -> if (v["first_name"].isNullOrBlank() || v["last_name"].isNullOrBlank()) "Enter your first and last name"
                else null.also { c.firstName = v.getValue("first_name"); c.lastName = v.getValue("last_name") }
        }
        if (problem == null) ciamSessions.remove(id)
        return HttpResponse.json(if (problem == null) mapOf("status" to "passed") else mapOf("status" to "failed", "message" to problem))
    }

    /** The credit-score page behind savvy_money's redirect URL: enrolment form, then the score. */
    private fun savvyPage(r: HttpRequest, rest: String): HttpResponse {
        val c = store.customers.firstOrNull { uuidOf("savvy:${it.id}") == rest.substringBefore('/') } ?: return HttpResponse.html("<p>Not found.</p>", 404)
        if (r.method == "POST" && rest.endsWith("/enroll")) c.savvyEnrolled = true
        return HttpResponse.html(if (c.savvyEnrolled) "<html><body><h1>Your credit score: ${c.creditScore}</h1></body></html>"
            else """<html><body><form method="post" action="/savvy/${rest.substringBefore('/')}/enroll"><button>See my free credit score</button></form></body></html>""")
    }

    private fun signedUrl(origin: String, kind: String, uuid: String): String {
        val expires = now() + 3600
        return "$origin/files/$kind/$uuid.pdf?expires=$expires&signature=${Base64.getUrlEncoder().withoutPadding().encodeToString(jwt.mac("$kind/$uuid/$expires"))}"
    }

    private fun download(r: HttpRequest, path: String): HttpResponse {
        val (kind, name) = path.removePrefix("/files/").split('/', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val uuid = name.removeSuffix(".pdf")
        val expires = r.query["expires"]?.toLongOrNull() ?: 0
        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(jwt.mac("$kind/$uuid/$expires"))
        if (expires < now() || !MessageDigest.isEqual(expected.toByteArray(), r.query["signature"].orEmpty().toByteArray()))
            throw HttpError(403, "forbidden", "This link is not valid or has expired")
        val pdf = when (kind) {
            "statement" -> store.customers.firstNotNullOfOrNull { c -> c.card?.statements?.firstOrNull { it.uuid == uuid }?.let { store.statementPdf(c, it) } }
            "agreement" -> store.customers.firstOrNull { it.card?.uuid == uuid }?.let { c ->
                BankStore.pdf(listOf("Cardmember Agreement", "Cardmember: ${c.fullName}", "Credit limit: ${formatMoney(c.card!!.limitCents)}",
                    "Purchase APR: ${c.card!!.purchaseApr}%", "Minimum payment: the greater of \$25 or 4% of the balance.")) }
            else -> null
        } ?: throw HttpError(404, "not_found", "No such file")
        return HttpResponse(200, pdf, "application/pdf")
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        const val MIN_REDEMPTION = 2500
    }
}
