/*
 * Holds the home screen state: heading, subtitle and action panel, then pending reports, then the
 * user's tickets, then a logo row, rebuilt in full on each change and published through
 * screenState. A watcher on the reports directory runs a ticket sync and a pending-report reload
 * whenever a report is created, moved in or deleted; it starts in init and stops in onCleared. The
 * new-ticket action generates a report, copies its paths into the shared ShakeInvocationData and
 * then fires invocationReadyEvent.
 */
package com.syvinor.shake.internal

import android.app.Application
import android.os.FileObserver
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvinor.shake.R
import com.syvinor.shake.internal.data.Ticket
import com.syvinor.shake.internal.helpers.FileChangeWatcher
import com.syvinor.shake.internal.helpers.LiveEvent
import kotlinx.coroutines.launch
import java.io.File

internal class HomeViewModel(
    application: Application,
    userStorage: UserRepository,
    private val shakeReportGenerator: ShakeReportGenerator,
    private val reportManager: ReportManager,
    private val reportMapper: ReportMapper,
    private val invocationData: ShakeInvocationData,
    private val pendingItemMapper: CurrentScreenProvider,
    private val ticketItemMapper: AnalyticsTracker,
    private val ticketRepository: TicketRepository,
) : AndroidViewModel(application) {

    private var reportsObserver: FileChangeWatcher? = null

    val screenState = MutableLiveData<AttachmentsState>()
    val invocationReadyEvent = LiveEvent<Boolean>()
    val logoPressedEvent = LiveEvent<Boolean>()

    /**
     * Read once at construction and never reassigned here, so syncUserTickets always uses this
     * value.
     */
    private var currentUser = userStorage.getUser()
    private var currentTickets: List<Ticket> = ArrayList()
    /**
     * Both lists start empty and loadReports runs only from the watcher callback, so the state
     * published in init holds no tickets or pending reports until the directory changes.
     */
    private var pendingReports: List<Ticket> = ArrayList()

    init {
        // Publishing before the watcher starts gives screenState a value at once.
        publishScreenState()
        startWatchingReports()
    }

    private fun onLogoPressed() {
        logoPressedEvent.value = true
    }

    private fun startWatchingReports() {
        val dir = File(ReportManager.getReportsDir(getApplication<Application>()).absolutePath)
        // A report added to or removed from the reports directory reloads both tickets and pending
        // reports. Reports are moved in whole (MOVED_TO; CREATE where a move shows as one).
        reportsObserver = FileChangeWatcher(dir, FileObserver.CREATE or FileObserver.MOVED_TO or FileObserver.DELETE, ::loadReports)
        reportsObserver?.startWatching()
    }

    private fun stopWatchingReports() {
        reportsObserver?.stopWatching()
    }

    override fun onCleared() {
        stopWatchingReports()
        super.onCleared()
    }

    private fun loadReports() {
        syncUserTickets()
        loadPendingReports()
    }

    private fun createHomeActions(): List<HomeAction> {
        val actions = arrayListOf(
            HomeAction(
                R.drawable.shake_sdk_ic_new_ticket,
                R.string.shake_sdk_home_panel_submit_ticket,
                ::onNewTicketPressed,
            ),
        )

        return actions
    }

    /**
     * Publishes the cached tickets first so they show at once, then refreshes the cache for this
     * user and publishes again; a null user or userId skips all of it.
     */
    private fun syncUserTickets() {
        viewModelScope.launch {
            // Tickets are synced only for a user with an id
            val userId = currentUser?.userId ?: return@launch

            refreshTickets()

            ticketRepository.refreshTickets(
                userId,
            )

            refreshTickets()
        }
    }

    private fun loadPendingReports() {
        // Keeps only pending reports flagged userReported, maps them to Ticket objects and
        // rebuilds the whole screen.
        pendingReports = reportMapper.map(
            reportManager.getPendingReports().filter {
                it.userReported
            },
        )
        publishScreenState()
    }

    /**
     * A new AttachmentsState replaces the old one on each call, and the order of these add calls
     * fixes the row order on screen.
     */
    private fun publishScreenState() {
        screenState.value = AttachmentsState().apply {
            items().addAll(
                listOf(
                    HeadingComponent(
                        R.string.shake_sdk_home_title,
                    ),
                    TextComponent(
                        R.string.shake_sdk_home_subtitle,
                    ),
                    PanelComponent(
                        createHomeActions(),
                    ),
                ),
            )
            items().addAll(pendingItemMapper.map(pendingReports))
            items().addAll(ticketItemMapper.map(currentTickets))
            items().add(
                LogoComponent(
                    R.string.shake_sdk_logo_text,
                    R.drawable.shake_sdk_ic_logo_small,
                    ::onLogoPressed,
                ),
            )
        }
    }

    private fun onNewTicketPressed() {
        viewModelScope.launch {
            val invocationData = shakeReportGenerator.generate(
                false,
                false,
            )
            // The local invocationData shadows the constructor property, hence this@HomeViewModel;
            // the shared object's fields are overwritten rather than the object replaced, so
            // anyone holding it sees the new report.
            this@HomeViewModel.invocationData.videoPath = invocationData.videoPath
            this@HomeViewModel.invocationData.screenshotPath = invocationData.screenshotPath
            this@HomeViewModel.invocationData.shakeReport = invocationData.shakeReport

            // Fired only after all three fields are copied, so an observer reading invocationData
            // gets the new report.
            invocationReadyEvent.postValue(true)
        }
    }

    /**
     * Reads only the repository's cache; syncUserTickets calls this before and after a refresh.
     */
    private suspend fun refreshTickets() {
        currentTickets = ticketRepository.getCachedTickets()
        publishScreenState()
    }

}
