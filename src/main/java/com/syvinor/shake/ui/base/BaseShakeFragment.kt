/*
 * Base fragment for the shake screens that takes its hosting activity as a ListController once the
 * view exists and forwards close and back requests to it.
 */
package com.syvinor.shake.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.syvinor.shake.internal.ListController

abstract class BaseShakeFragment(@LayoutRes res : Int) : Fragment(res) {
    protected var listener: ListController? = null

    /**
     * Takes the hosting activity as listener when the view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener = if (activity is ListController) activity as ListController? else null
        super.onViewCreated(view, savedInstanceState)
    }

    protected fun requestClose() {
        // Both request methods do nothing when the host is not a ListController or before
        // onViewCreated has run.
        if (listener == null) return
        listener!!.closeShake()
    }

    protected fun currentListener(): ListController? = listener

    protected fun requestBack() {
        if (listener == null) return
        listener!!.goBack()
    }
}
