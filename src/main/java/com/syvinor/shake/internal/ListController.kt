package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Attachment

/**
 * What the module's screens ask of the activity that hosts them.
 */
interface ListController {
    fun closeShake()

    fun goBack()

    fun grabScreenshot()

    fun onRecordVideo()

    fun showNewTicket()

    fun showInspect()

    fun showAttachment(attachment: Attachment)

    fun onReportFinished()
}
