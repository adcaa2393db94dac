package com.syvinor.shake.internal.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal object ZipUtils {
    /**
     * Writes each existing file under its own name into a new zip at zipPath.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zip(files: Array<String>, zipPath: String) {
        ZipOutputStream(FileOutputStream(zipPath)).use { out ->
            for (path in files) {
                val file = File(path)
                if (!file.exists()) continue
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }
}
