package com.syvinor.shake.internal

/**
 * The rows a screen shows, in order. Screens read the same list as items, components or
 * attachments.
 */
class AttachmentsState {
    val items: ArrayList<JobTask> = ArrayList()

    val components: ArrayList<JobTask>
        get() = items

    val attachments: ArrayList<JobTask>
        get() = items

    fun items(): ArrayList<JobTask> = items
}
