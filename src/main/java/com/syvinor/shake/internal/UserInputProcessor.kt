/*
 * Copies a user's form input onto a ShakeReport. The title and tester email are copied directly.
 * The first image and first video attachments become the local screenshot and video. Every other
 * attachment is added as an extra local file, and the tag of the chosen feedback type is applied.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.report.FeedbackType
import com.syvinor.shake.report.ShakeFile

class UserInputProcessor {
    fun applyUserInput(shakeReport: ShakeReport, userInput: UserInput) {
        val attachments = userInput.attachments
        val title = userInput.title
        val email = userInput.testerEmail
        val screenshot = findScreenshotPath(userInput.attachments)
        val video = findVideoPath(userInput.attachments)
        val feedbackType = findFeedbackType(userInput.feedbackTypeIndex, userInput.feedbackTypes)

        shakeReport.apply {
            this.title = title
            this.testerEmail = email
            this.localScreenshot = screenshot
            this.localVideo = video
            // This must run after localScreenshot and localVideo are set, because buildLocalFiles
            // compares attachments against them so they are not listed twice.
            this.localFiles = buildLocalFiles(this, attachments)
        }

        feedbackType?.apply {
            // The tag is both added to the report's tags and stored as its feedbackType.
            shakeReport.tags.add(tag)
            shakeReport.feedbackType = tag
        }
    }

    private fun findFeedbackType(index: Int?, feedbackTypes: List<FeedbackType>): FeedbackType? {
        if (index == null) {
            return null
        }

        // A non-null index must lie within feedbackTypes.
        return feedbackTypes[index]
    }

    private fun findScreenshotPath(attachments: List<Attachment>): String? {
        return attachments.firstOrNull { it.isImage() }?.editingFile
    }

    private fun findVideoPath(attachments: List<Attachment>): String? {
        return attachments.firstOrNull { it.isVideo() }?.editingFile
    }

    private fun buildLocalFiles(
        report: ShakeReport,
        attachments: List<Attachment>?
    ): List<ShakeFile> {
        // This starts from the report's existing files, so attachments are added to them rather
        // than replacing them. For example, attachments image a, video b and file c add only c.
        val localFiles: ArrayList<ShakeFile> = ArrayList(report.localFiles)

        attachments?.forEach {
            if (it.editingFile != report.localScreenshot && it.editingFile != report.localVideo) {
                localFiles.add(ShakeFile(it.fileName, it.editingFile))
            }
        }

        return localFiles
    }
}
