// Stand-in for Auth0's Android SDK 3.x account object (com.auth0.android:auth0), which no registry serves.
package com.auth0.android

class Auth0(val clientId: String, val domain: String) {
    /**
     * Base URL of the Auth0 domain, "https://<domain>/". The JVM property auth0.domainUrl replaces it, so a run
     * or a test can point sign-in at a stand-in server (plain http allowed there).
     */
    fun getDomainUrl(): String = (System.getProperty("auth0.domainUrl") ?: "https://$domain").trimEnd('/') + "/"

    companion object {
        @JvmStatic
        fun getInstance(clientId: String, domain: String) = Auth0(clientId, domain)
    }
}

open class Auth0Exception(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
