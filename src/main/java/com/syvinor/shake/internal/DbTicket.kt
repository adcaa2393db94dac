package com.syvinor.shake.internal

/**
 * Data class represents a [DbTicket].
 *
 * @param id          Primary key
 * @param screenshot  Path to the screenshot
 * @param time        Timestamp
 * @param title       Ticket title
 * @param type        Ticket type
 */
data class DbTicket(var id: String = "0", var screenshot: String? = null, var time: String? = null, var title: String? = null, var type: String? = null) {

}
