/*
 * Draws the attachments row from a FilesAdapter and routes tile taps back to its callbacks by
 * index. Each bind clears and rebuilds every tile, so the row matches the items of the last bind.
 * SubmitViewHolder shows a SubmitButtonItem on a plain button.
 */
package com.syvinor.shake.internal

import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syvinor.shake.internal.utils.BitmapSaver
import com.syvinor.shake.internal.utils.setOnSafeClickListener

/**
 * The attachments row: one tile per attachment (a thumbnail for an image, the file name
 * otherwise) with a remove mark, then the add tile. A tile's index is the attachment's index.
 */
internal class FilesViewHolder(itemView: HorizontalScrollView) : ComponentViewHolder(itemView) {
    lateinit var component: FilesAdapter
    private val row = LinearLayout(itemView.context).also { itemView.addView(it) }
    /**
     * Tile side of 96 dp in pixels: at density 3 this is 288, with a remove mark of 96 and a gap
     * of 36 after each tile.
     */
    private val size = (96 * itemView.resources.displayMetrics.density).toInt()

    override fun bind() {
        row.removeAllViews()
        // The index is captured per tile, so a callback gets the position in component.items,
        // counting the add tile.
        component.items.forEachIndexed { index, item ->
            val tile = FrameLayout(row.context)
            when (item) {
                is FilesImageItem -> tile.addView(ImageView(row.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Thumbnails come from the editing copy, so annotations show. A failed decode
                    // leaves the tile blank.
                    setImageBitmap(decodeThumbnail(item.attachment.editingFile))
                })
                is FilesVideoItem -> tile.addView(label("▶ " + item.attachment.fileName))
                is FilesOtherItem -> tile.addView(label(item.attachment.fileName + "." + item.attachment.fileExt))
                is AddAttachmentItem -> tile.addView(label("+"))
            }
            tile.setOnSafeClickListener {
                // Videos go to onItemClick, images to onItemEdit, other files to onItemMove and
                // the add tile to onEmptyAction. An unset callback makes the tap do nothing.
                when (item) {
                    is FilesVideoItem -> component.onItemClick?.invoke(index)
                    is FilesImageItem -> component.onItemEdit?.invoke(index)
                    is FilesOtherItem -> component.onItemMove?.invoke(index)
                    is AddAttachmentItem -> component.onEmptyAction?.invoke()
                }
            }
            // The add tile gets no remove mark.
            if (item !is AddAttachmentItem) {
                tile.addView(label("✕").apply {
                    setOnSafeClickListener { component.onItemRemove?.invoke(index) }
                }, FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END or Gravity.TOP))
            }
            row.addView(tile, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 8 })
        }
    }

    private fun label(text: String) = TextView(row.context).apply {
        this.text = text
        gravity = Gravity.CENTER
    }

    private fun decodeThumbnail(path: String) = try {
        BitmapSaver.decodeScaledBitmap(path, size, size)
    } catch (e: Exception) {
        null
    }
}

internal class SubmitViewHolder(itemView: Button) : ComponentViewHolder(itemView) {
    lateinit var component: SubmitButtonItem

    override fun bind() {
        val button = itemView as Button
        button.setText(component.titleRes)
        button.isEnabled = component.enabled
        // Half opacity marks a disabled button.
        button.alpha = if (component.enabled) 1f else 0.5f
        button.setBackgroundColor(component.color)
        // The press runs only when enabled, checked at tap time against the last bound component.
        button.setOnSafeClickListener { if (component.enabled) component.onPress() }
    }
}

