/*
 * Gives activities a base that hands the layout id to AppCompatActivity and writes a debug line
 * through ShakeLog on create, resume and destroy, naming the concrete subclass by its simple name.
 */
package com.syvinor.shake.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.syvinor.shake.internal.utils.ShakeLog

/**
 * An activity with the given layout that logs its lifecycle to the module's log.
 */
abstract class LoggerActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShakeLog.d("${javaClass.simpleName} created")
    }

    override fun onResume() {
        super.onResume()
        ShakeLog.d("${javaClass.simpleName} resumed")
    }

    override fun onDestroy() {
        // The destroy line is written before super.onDestroy runs.
        ShakeLog.d("${javaClass.simpleName} destroyed")
        super.onDestroy()
    }
}
