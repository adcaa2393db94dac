package com.syvinor.shake.internal

import android.view.View

/**
 * Views the app marked as private; screenshots black them out.
 */
class FilterRules {
    val views: MutableList<View> = ArrayList()
}
