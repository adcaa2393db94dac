package com.syvinor.shake.internal.data

/**
 * A ticket as the home screen lists it; time is the ISO-8601 time it was made.
 */
class Ticket(
    val id: String,
    val title: String,
    val type: String,
    val time: String?,
    val screenshotUrl: String?,
)
