/*
 * Shows the report of the current invocation as a list, using an empty ShakeReport when no
 * invocation data is registered. That report and the registered NetworkMapper, or a new one, go to
 * a factory that builds InspectTicketViewModel. Its items fill the adapter, and its finish event
 * goes back, as the toolbar's navigation button does.
 */
package com.syvinor.shake.internal

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.syvinor.shake.R
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.helpers.ScrollFadeListener
import com.syvinor.shake.internal.utils.ScreenshotHelper
import com.syvinor.shake.ui.base.BaseShakeFragment

/**
 * What the report being written carries about the device and the app. It uses the home screen's
 * layout: a toolbar over a list.
 */
internal class InspectFragment : BaseShakeFragment(R.layout.shake_sdk_home_fragment) {

    private val adapter = ComponentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the hosting activity with ScreenshotHelper, which ShakeCore checks to keep the
        // module's own screen away from the invocation modules.
        ScreenshotHelper.setActivity(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarRoot = view.findViewById<FrameLayout>(R.id.shake_sdk_toolbar_root)
        val toolbar = toolbarRoot.findViewById<MaterialToolbar>(R.id.shake_sdk_toolbar)
        toolbar.setNavigationOnClickListener { requestBack() }
        // The close item may be missing from the menu, and then no listener is set; returning true
        // consumes the click.
        toolbar.menu.findItem(R.id.shake_sdk_action_close)?.setOnMenuItemClickListener {
            requestClose()
            true
        }
        val title = toolbarRoot.findViewById<TextView>(R.id.shake_sdk_toolbar_title)
        title.text = getString(R.string.shake_sdk_inspect_ticket_title)

        val recycler = view.findViewById<RecyclerView>(R.id.shake_sdk_recycler_ui)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        recycler.addOnScrollListener(ScrollFadeListener(title))

        val report = AppRegistry.getShakeInvocationData()?.shakeReport ?: ShakeReport()
        val factory = ShakeReportViewModelFactory(requireActivity().application, report, AppRegistry.getNetworkMapper() ?: NetworkMapper())
        // The factory runs only when this fragment has no InspectTicketViewModel yet; after a
        // configuration change the kept one is reused and the report read above goes unused.
        val viewModel = ViewModelProvider(this, factory)[InspectTicketViewModel::class.java]
        // Observing with the view's lifecycle drops these observers when the view is destroyed, so
        // a recreated view does not add a second pair.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it.items) }
        viewModel.finishEvent.observe(viewLifecycleOwner) { requestBack() }
    }
}
