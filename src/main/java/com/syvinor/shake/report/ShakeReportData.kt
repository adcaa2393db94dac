package com.syvinor.shake.report

/**
 * Supplies the files a report carries besides its screenshot and video.
 */
interface ShakeReportData {
    fun attachedFiles(): List<ShakeFile>
}
