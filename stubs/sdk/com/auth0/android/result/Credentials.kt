// Stand-in for Auth0's Android SDK 3.x credentials and user profile (com.auth0.android:auth0), which no registry
// serves. The profile is read from the ID token's claims, as the SDK does.
package com.auth0.android.result

import com.auth0.android.jwt.JWT
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class Credentials(
    val idToken: String,
    val accessToken: String,
    val type: String,
    val refreshToken: String?,
    val expiresAt: Date,
    val scope: String?
) {
    val user: UserProfile
        get() = UserProfile(JWT(idToken))
}

class UserProfile internal constructor(jwt: JWT) {
    val name: String? = jwt.getClaim("name").asString()
    val familyName: String? = jwt.getClaim("family_name").asString()
    val email: String? = jwt.getClaim("email").asString()
    val isEmailVerified: Boolean? = jwt.getClaim("email_verified").asBoolean()
    val createdAt: Date? = jwt.getClaim("created_at").asString()?.let {
        runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)
        }.getOrNull()
    }
}
