// Stand-in for Auth0's Android SDK 3.x authentication client and its error (com.auth0.android:auth0), which no
// registry serves.
package com.auth0.android.authentication

import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception

class AuthenticationAPIClient(val auth0: Auth0)

class AuthenticationException(val code: String, val description: String, cause: Throwable? = null) :
    Auth0Exception(description, cause) {
    val isCanceled: Boolean
        get() = code == "a0.authentication_canceled"
}
