package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.data.Ticket
import com.syvinor.shake.internal.utils.TimeUtils

/** Pending reports as tickets; the screenshot is the local one. */
class ReportMapper {
    fun map(reports: List<ShakeReport>): List<Ticket> = reports.map {
        Ticket(it.id, it.title ?: "", it.feedbackType ?: "", it.timestamp, it.localScreenshot)
    }
}

/** Tickets not sent yet, as home screen rows. */
class CurrentScreenProvider {
    fun map(tickets: List<Ticket>): List<PendingItemComponent> = tickets.map { PendingItemComponent(it.title, it.type) }
}

/**
 * The service's tickets as home screen rows, with their age: "Now" under a minute, then minutes,
 * hours and days ("5m", "3h", "2d"). A time that cannot be read is shown as it is.
 */
class AnalyticsTracker {
    fun map(tickets: List<Ticket>): List<TicketItemComponent> = tickets.map {
        TicketItemComponent(it.title, it.type, age(it.time), it.screenshotUrl)
    }

    private fun age(time: String?): String {
        val millis = TimeUtils.parse(time) ?: return time ?: ""
        val minutes = (System.currentTimeMillis() - millis) / 60_000
        return when {
            minutes < 1 -> "Now"
            minutes < 60 -> "${minutes}m"
            minutes < 60 * 24 -> "${minutes / 60}h"
            else -> "${minutes / (60 * 24)}d"
        }
    }
}
