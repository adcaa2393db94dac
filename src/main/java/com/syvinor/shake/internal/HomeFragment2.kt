/*
 * Hosts the home screen list: it takes its dependencies from AppRegistry, builds a HomeViewModel
 * scoped to the activity, and feeds the view model's screen state into the adapter. Two other view
 * model events either open the logo link or ask the listener to show the new ticket screen. The
 * toolbar setup wires the back and close actions and creates the scroll listener for the title.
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
import com.syvinor.shake.internal.helpers.ScrollFadeListener
import com.syvinor.shake.internal.utils.LinkOpener
import com.syvinor.shake.internal.utils.ScreenshotHelper
import com.syvinor.shake.ui.base.BaseShakeFragment

class HomeFragment2 :
    BaseShakeFragment(R.layout.shake_sdk_home_fragment)
{

    private val adapter: HomeAdapter = HomeAdapter()

    /**
     * Each dependency is read when the fragment is constructed, and the non-null assertion throws
     * if AppRegistry has not been populated by then.
     */
    private val userRepository: UserRepository = AppRegistry.getUserRepository()!!
    private val reportGenerator: ShakeReportGenerator = AppRegistry.getReportGenerator()!!
    private val reportManager: ReportManager = AppRegistry.getReportManager()!!
    private val reportMapper: ReportMapper = AppRegistry.getReportMapper()!!
    private val invocationData: ShakeInvocationData = AppRegistry.getShakeInvocationData()!!
    private val ticketRepository: TicketRepository = AppRegistry.getTicketRepository()!!
    private val ticketItemMapper: AnalyticsTracker = AppRegistry.getAnalyticsTracker()!!
    private val pendingItemMapper: CurrentScreenProvider = AppRegistry.getCurrentScreenProvider()!!

    private var viewModel: HomeViewModel? = null
    private var scrollListener: ScrollFadeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be attached, since activity is asserted non-null here.
        ScreenshotHelper.setActivity(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupToolbar creates scrollListener, and setupRecyclerView attaches it
        // only if it already exists; reversed, the list would get no scroll listener.
        setupToolbar()
        setupRecyclerView()

        val factory = HomeViewModelFactory(
            activity?.application!!,
            userRepository,
            reportGenerator,
            reportManager,
            reportMapper,
            invocationData,
            pendingItemMapper,
            ticketItemMapper,
            ticketRepository
        )
        // Keyed to the activity rather than the fragment, so a recreated fragment in the same
        // activity gets back the same view model and its state.
        viewModel = ViewModelProvider(activity!!, factory)[HomeViewModel::class.java]

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and not doubled when it is recreated.
        viewModel?.screenState?.observe(viewLifecycleOwner, ::onItemsChanged)
        viewModel?.logoPressedEvent?.observe(viewLifecycleOwner, ::openLogoLink)
        viewModel?.invocationReadyEvent?.observe(viewLifecycleOwner, ::onInvocationReady)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        val recycler = view?.findViewById<RecyclerView>(R.id.shake_sdk_recycler_ui)
        recycler?.layoutManager = layoutManager
        recycler?.adapter = adapter
        scrollListener?.let { recycler?.addOnScrollListener(it) }
    }

    private fun setupToolbar() {
        val toolbarRoot = view?.findViewById<FrameLayout>(R.id.shake_sdk_toolbar_root)
        val toolbar = toolbarRoot?.findViewById<MaterialToolbar>(R.id.shake_sdk_toolbar)

        toolbar?.setNavigationOnClickListener {
            requestBack()
        }
        toolbar?.menu?.let { menu ->
            val closeItem = menu.findItem(R.id.shake_sdk_action_close)
            closeItem?.setOnMenuItemClickListener {
                requestClose()
                true
            }
        }

        val toolbarTitle = toolbarRoot?.findViewById<TextView>(R.id.shake_sdk_toolbar_title)
        toolbarTitle?.text = context?.getString(R.string.shake_sdk_home_title)

        // The listener is handed the title view, which is null if the layout lacks that view.
        scrollListener = ScrollFadeListener(toolbarTitle)
    }

    /**
     * The pressed value is not read; the method returns early when the fragment has no activity,
     * and otherwise opens the link taken from string resources.
     */
    private fun openLogoLink(pressed: Boolean) {
        val link = activity?.getString(R.string.shake_sdk_logo_link) ?: return
        LinkOpener.openLink(activity!!, link)
    }

    private fun onItemsChanged(state: AttachmentsState) {
        adapter.submitList(state.items)
    }

    /**
     * The value is ignored. Each event (a new report is ready) asks the listener, if set, to show
     * the new ticket screen.
     */
    private fun onInvocationReady(ready: Boolean) {
        listener?.showNewTicket()
    }

}
