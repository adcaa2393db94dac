/*
 * Turns a file into a file-scheme Uri built from its path.
 */
package com.syvinor.shake.internal.utils

import android.content.Context
import android.net.Uri
import java.io.File

internal object FileUriProvider {
    @JvmStatic
    fun toUri(context: Context, file: File): Uri = Uri.fromFile(file)
}
