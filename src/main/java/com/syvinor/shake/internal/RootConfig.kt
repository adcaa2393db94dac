package com.syvinor.shake.internal

/**
 * Settings of the report form and of the service. The service's address is a setting, the
 * system property "shake.api.url" (for instance https://bugs.example.test/); unset, it is
 * http://localhost/, and reports stay pending while nothing answers there.
 */
class RootConfig(
    val emailField: String = "",
    val isEnableInspectScreen: Boolean = true,
    val isEnableEmailField: Boolean = true,
    val isFeedbackTypeEnabled: Boolean = true,
    val apiUrl: String = System.getProperty("shake.api.url") ?: "http://localhost/",
    val clientId: String = "",
    val clientSecret: String = "",
)
