/*
 * Holds, as LiveData for an annotation screen, the attachment being edited and the chosen drawing
 * color. The color is read from preferences when the model is built and written back by
 * saveSelectedColor. Drawings, blurs and the final bitmap go onto the current attachment, and each
 * of those steps does nothing while no attachment is set.
 */
package com.syvinor.shake.internal

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvinor.shake.internal.data.Attachment
import com.syvinor.shake.internal.utils.BitmapSaver
import com.syvinor.shake.internal.utils.PreferencesUtils
import com.syvinor.shake.internal.view.CanvasElement
import java.io.File

internal class AnnotationViewModel(application: Application) : AndroidViewModel(application) {

    val attachment = MutableLiveData<Attachment>()

    val selectedColor = MutableLiveData<Int>()

    init {
        loadSelectedColor()
    }

    private fun loadSelectedColor() {
        val color = PreferencesUtils.getInt(getApplication(), "selected_color")
        // A stored value of -1 is published as 0 instead.
        selectedColor.value = if (color == -1) 0 else color
    }

    fun setAttachment(attachment: Attachment?) {
        this.attachment.value = attachment
    }

    fun applyCanvasElements(
        drawings: ArrayList<CanvasElement>,
        blurs: ArrayList<CanvasElement>
    ) {
        // Replaces both lists on the current attachment; with no attachment set, the lists are
        // discarded.
        attachment.value?.drawings = drawings
        attachment.value?.blurs = blurs
    }

    fun saveBitmap(bitmap: Bitmap?) {
        val editingFile = attachment.value?.editingFile
        // Writes to editingFile, which AttachmentCreator makes a separate copy only for editable
        // attachments.
        if (editingFile != null && bitmap != null) {
            BitmapSaver.saveBitmap(bitmap, File(editingFile), 100)
        }
    }

    fun saveSelectedColor(colorArgb: Int) {
        PreferencesUtils.putInt(getApplication(), "selected_color", colorArgb)
    }
}
