// Stand-in for Auth0's Android SDK 3.x credentials manager and its storage (com.auth0.android:auth0), which no
// registry serves. Credentials live under the SDK's keys in the SDK's preferences file.
package com.auth0.android.authentication.storage

import android.content.Context
import com.auth0.android.authentication.AuthenticationAPIClient

class CredentialsManager(val authenticationClient: AuthenticationAPIClient, private val storage: SharedPreferencesStorage) {
    fun clearCredentials() {
        listOf("access_token", "refresh_token", "id_token", "token_type", "expires_at", "scope", "cache_expires_at")
            .forEach { storage.remove("com.auth0.$it") }
    }
}

class SharedPreferencesStorage(context: Context, sharedPreferencesName: String = "com.auth0.authentication.storage") {
    private val preferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    fun remove(name: String) = preferences.edit().remove(name).apply()
}
