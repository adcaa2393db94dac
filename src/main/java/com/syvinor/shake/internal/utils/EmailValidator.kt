package com.syvinor.shake.internal.utils

import android.util.Patterns

internal object EmailValidator {
    /**
     * True for a blank text or a well-formed address.
     */
    @JvmStatic
    fun isEmailOrBlank(text: String): Boolean {
        return text.isBlank() || Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
    }
}
