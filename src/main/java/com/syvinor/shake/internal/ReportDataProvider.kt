package com.syvinor.shake.internal

import com.syvinor.shake.report.ShakeFile
import com.syvinor.shake.report.ShakeReportData

internal object ReportDataProvider {
    /**
     * The files every report starts with. The app registers none, so the list is empty.
     */
    @JvmStatic
    fun getReportData(): ShakeReportData = object : ShakeReportData {
        override fun attachedFiles(): List<ShakeFile> = emptyList()
    }
}
