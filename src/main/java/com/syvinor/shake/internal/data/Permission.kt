package com.syvinor.shake.internal.data

/**
 * A permission the app declares, with state "granted" or "denied".
 */
class Permission(val name: String, val state: String) {
    val isGranted: Boolean
        get() = state == "granted"
}
