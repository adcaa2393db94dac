/*
 * Stores a ShakeReport as Gson JSON in report.object under a given folder, creating the folder
 * when needed, and reads it back.
 */
package com.syvinor.shake.internal

import com.google.gson.Gson
import com.syvinor.shake.internal.data.ShakeReport
import java.io.File
import java.io.IOException

/**
 * Keeps a report as JSON in the file report.object of its folder.
 */
class ReportSerializer {
    private val gson = Gson()

    @Throws(IOException::class)
    fun writeReport(report: ShakeReport, dir: File) {
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        File(dir, "report.object").writeText(gson.toJson(report))
    }

    @Throws(IOException::class)
    fun readReport(file: File): ShakeReport {
        // Gson gives null for empty text; that case becomes an IOException, like the other read
        // failures.
        return gson.fromJson(file.readText(), ShakeReport::class.java) ?: throw IOException("Empty report file $file")
    }
}
