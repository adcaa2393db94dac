package inc.zerofinancial.level.manager

import com.auth0.android.jwt.JWT
import io.sentry.Sentry
import io.sentry.protocol.User

fun applySentryUser(prefsManager: ZeroPrefsManager) {
    var customerId: String? = null
    var customerUuid: String? = prefsManager.currentUserUUID

    // customer_id/customer_uuid are read from the stored JWT claims. When it can't
    // be decoded (no token, or a malformed value), customer_id stays null and the
    // stored user UUID is used.
    val token = prefsManager.basicJwtToken
    if (!token.isNullOrBlank()) {
        // Any decode or claim error is swallowed, and a value assigned before the failure is kept.
        runCatching {
            val jwt = JWT(token)
            customerId = jwt.getClaim("customerID").asLong()?.toString()
            // A missing customerUUID claim keeps the stored UUID instead of clearing it.
            customerUuid = jwt.getClaim("customerUUID").asString() ?: customerUuid
        }
    }

    val user = User().apply {
        id = customerUuid
        // Blank names and emails are sent as null, not as empty strings.
        username = prefsManager.currentUserFullName?.takeIf { it.isNotBlank() }
        email = prefsManager.currentUserEmail?.takeIf { it.isNotBlank() }
        // Let Sentry infer the client's IP address.
        ipAddress = "{{auto}}"
        // The same identifiers are also kept as `data` extras.
        data = buildMap {
            customerId?.let { put("customer_id", it) }
            customerUuid?.let { put("customer_uuid", it) }
        }
    }

    Sentry.setUser(user)

    // Tags are indexed and searchable in Sentry, unlike richer context/extra fields.
    Sentry.setTag("customer_id", customerId ?: "unknown")
    Sentry.setTag("customer_uuid", customerUuid ?: "unknown")
}

/**
 * Undoes applySentryUser by clearing the user and both tags it set.
 */
fun clearSentryUser() {
    Sentry.setUser(null)
    Sentry.removeTag("customer_id")
    Sentry.removeTag("customer_uuid")
}
