package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.report.FeedbackType

typealias FeedbackReport = UserInput

/**
 * What the user entered on the new ticket screen. feedbackTypeIndex is null for no type.
 */
class UserInput(
    val feedbackTypeIndex: Int?,
    val feedbackTypes: List<FeedbackType>,
    val title: String,
    val testerEmail: String,
    val attachments: List<Attachment>,
)
