/*
 * Builds Attachment records from local paths or content URIs, keeping files in directories given
 * by FilesProvider. A URI is first copied into the attachments directory, and images are scaled
 * down in place. The MIME type then picks the path. Images get a second copy in the editing
 * directory, so edits leave the first file as it is. Videos and other files point both paths at
 * the same file. Each creator returns null when its path does not exist.
 */
package com.syvinor.shake.internal

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.internal.utils.BitmapSaver
import com.syvinor.shake.internal.utils.FileUtils
import java.io.File

internal class AttachmentCreator(private val application: Application, private val filesProvider: FilesProvider) {

    private val mimeTypeMap = MimeTypeMap.getSingleton()

    private fun copyToEditingFile(filePath: String): File {
        val editingFileFolder = filesProvider.getEditingDirectory()
        if (!editingFileFolder.exists())
            editingFileFolder.mkdir()

        val sourceFile = File(filePath)
        // Keeps the source file name, so sources with the same name map to the same destination.
        val destFile = File(editingFileFolder, sourceFile.name)
        FileUtils.copyFile(sourceFile, destFile)
        return destFile
    }

    fun createEditableAttachment(filePath: String): Attachment? {
        if (!FileUtils.fileExists(filePath))
            return null

        val sourceFile = File(filePath)
        val fileName = sourceFile.nameWithoutExtension
        val fileExt = sourceFile.extension
        // The type comes from the extension alone, e.g. "png" gives "image/png". An unknown
        // extension yields null, which is stored as an empty string.
        val fileType = mimeTypeMap.getMimeTypeFromExtension(fileExt)

        val editingFile = copyToEditingFile(filePath)

        return Attachment(
            filePath,
            editingFile.absolutePath,
            fileName,
            fileExt,
            fileType ?: ""
        )
    }

    fun createFileAttachment(filePath: String): Attachment? {
        if (!FileUtils.fileExists(filePath))
            return null

        val sourceFile = File(filePath)
        val fileName = sourceFile.nameWithoutExtension
        val fileExt = sourceFile.extension
        val fileType = mimeTypeMap.getMimeTypeFromExtension(fileExt)

        // The original and editing paths are the same, so no copy is made.
        return Attachment(
            filePath,
            filePath,
            fileName,
            fileExt,
            fileType ?: ""
        )
    }

    fun createVideoAttachment(filePath: String): Attachment? {
        if (!FileUtils.fileExists(filePath))
            return null

        val sourceFile = File(filePath)
        val fileName = sourceFile.nameWithoutExtension
        val fileExt = sourceFile.extension
        val fileType = mimeTypeMap.getMimeTypeFromExtension(fileExt)

        return Attachment(
            filePath,
            filePath,
            fileName,
            fileExt,
            fileType ?: ""
        )
    }

    private fun copyUriToFile(uri: Uri): File {
        // Wrapping the display name in File and taking .name keeps only its last path segment.
        val fileName = File(FileUtils.getFileName(application, uri) ?: "").name
        val file = File(filesProvider.getAttachmentsDirectory(), fileName)

        FileUtils.copyUriToFile(application, uri, file)

        val mimeType = FileUtils.getContentMimeType(application, uri)

        if (mimeType?.startsWith("image") == true) {
            compressImage(file)
        }

        return file
    }

    fun createAttachmentFromUri(uri: Uri): Attachment? {
        val file = copyUriToFile(uri)
        // Queried again here, so a null type falls through to the plain file branch.
        val mimeType = FileUtils.getContentMimeType(application, uri) ?: ""

        // A prefix match on the MIME type, e.g. "image/jpeg" takes the editable branch and
        // "video/mp4" the video branch.
        return if (mimeType.startsWith("image")) {
            createEditableAttachment(file.absolutePath)
        } else if (mimeType.startsWith("video")) {
            createVideoAttachment(file.absolutePath)
        } else {
            createFileAttachment(file.absolutePath)
        }
    }

    private fun compressImage(file: File) {
        try {
            // Decodes through BitmapSaver.decodeScaledBitmap with 800 and 600 as the target size.
            val decodedBitmap = BitmapSaver.decodeScaledBitmap(file.absolutePath, 800, 600)

            // Overwrite the original file with the scaled-down bitmap
            BitmapSaver.saveBitmap(decodedBitmap, file, 100)
        } catch (ex: Exception) {

        }
    }
}
