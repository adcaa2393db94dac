/*
 * Two ViewModelProvider factories hold what each screen's view model needs and build it when the
 * provider asks. Each create accepts a class that HomeViewModel or FeedbackViewModel can be
 * assigned to and throws IllegalArgumentException for any other. So the object it returns is
 * always an instance of the requested class, and the unchecked cast to T holds.
 */
package com.syvinor.shake.internal

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.report.FeedbackType

internal class HomeViewModelFactory(
    private val application: Application,
    private val userRepository: UserRepository,
    private val reportGenerator: ShakeReportGenerator,
    private val reportManager: ReportManager,
    private val reportMapper: ReportMapper,
    private val invocationData: ShakeInvocationData,
    private val pendingItemMapper: CurrentScreenProvider,
    private val ticketItemMapper: AnalyticsTracker,
    private val ticketRepository: TicketRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for a supertype, such as ViewModel itself, receive a
        // HomeViewModel.
        if (!modelClass.isAssignableFrom(HomeViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")
        // Arguments are passed by position, so their order must match HomeViewModel's constructor.
        return HomeViewModel(
            application, userRepository, reportGenerator, reportManager, reportMapper, invocationData,
            pendingItemMapper, ticketItemMapper, ticketRepository,
        ) as T
    }
}

/**
 * Every view model this factory creates works on the one report given here.
 */
internal class TicketViewModelFactory(
    private val application: Application,
    private val report: ShakeReport,
    private val reportProcessor: ReportProcessor,
    private val feedbackTypes: List<FeedbackType>,
    private val attachmentCreator: AttachmentCreator,
    private val attachmentStore: AttachmentStore,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(FeedbackViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")
        return FeedbackViewModel(application, report, reportProcessor, feedbackTypes, attachmentCreator, attachmentStore) as T
    }
}
