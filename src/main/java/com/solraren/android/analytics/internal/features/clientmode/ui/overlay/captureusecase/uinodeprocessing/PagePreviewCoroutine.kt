/*
 * Captures the root view once and feeds slices of that capture into two outputs held by the
 * processing context: the preview builder and a tall stacked bitmap in the preview buffer. Builder
 * slices are appended only when the context's current node has the scroll container's id, with the
 * region above the container added on the first page and the region below it on the last.
 * Separately, the page area is cropped into its own bitmap and drawn into the buffer at its shared
 * offset, growing the buffer bitmap when needed. Because the offset advances on each call, pages
 * must be processed in scroll order.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBitmapBuilder
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBuffer
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapCapturer
import com.solraren.android.core.communication.analytics.model.UiNodeScroller

/**
 * Coroutine capturing one [page] of a scrollable container whose area inside its parent view is [scrollContainerRect].
 * The page (plus the areas above / below the container on the first / last page) is appended to the preview builder,
 * and the page is stacked below the previous ones in the preview buffer.
 */
internal class PagePreviewCoroutine(
    private val viewBitmapCapturer: ViewBitmapCapturer,
    private val processingContext: UiNodeProcessingContext,
    private val page: UiNodeScroller.Page,
    private val scrollContainerRect: Rect,
) {

    fun process() {
        val captureBitmap = viewBitmapCapturer.capture(
            processingContext.rootView,
        )

        val currentNode = processingContext.nodeState.nodeContext.currentNode

        // A null current node or a different id skips every builder append, but the page is still
        // stacked into the buffer below.
        if (currentNode?.id == processingContext.scrollContainer.id) {
            if (page.isFirst) {
                // Rows from the top of the capture down to the container's top edge are appended
                // once, before the first page.
                processingContext.previewBitmapBuilder.append(
                    sourceBitmap = captureBitmap,
                    sourceRect = Rect(
                        0,
                        0,
                        captureBitmap.width,
                        scrollContainerRect.top,
                    ),
                )
            }

            // Only the page's rows are used, always at the full capture width, whatever the
            // horizontal extent of page.rect.
            processingContext.previewBitmapBuilder.append(
                sourceBitmap = captureBitmap,
                sourceRect = Rect(
                    0,
                    page.rect.top,
                    captureBitmap.width,
                    page.rect.bottom,
                ),
            )

            if (page.isLast) {
                // Rows from the container's bottom edge to the bottom of the capture are appended
                // once, after the last page.
                processingContext.previewBitmapBuilder.append(
                    sourceBitmap = captureBitmap,
                    sourceRect = Rect(
                        0,
                        scrollContainerRect.bottom,
                        captureBitmap.width,
                        captureBitmap.height,
                    ),
                )
            }
        } // else we have not scrolled the correct container

        @Suppress("MagicNumber")
        with(processingContext.previewBuffer) {
            val width = page.rect.width()
            val height = page.rect.height()
            // A page with zero or negative width or height adds nothing to the buffer and leaves
            // the offset unchanged.
            if (width > 0 && height > 0) {
                val pageBitmap = Bitmap.createBitmap(
                    width,
                    height,
                    config,
                )

                // Source and destination have the same size, so the page area is copied without
                // scaling.
                Canvas(pageBitmap).apply {
                    drawBitmap(
                        captureBitmap,
                        page.rect,
                        RectF(0f, 0f, width.toFloat(), height.toFloat()),
                        null,
                    )
                }

                // For example, an offset of 1200 and a page height of 800 need at least 2000 rows.
                val targetHeight = offset + pageBitmap.height
                // The first page sets the buffer's width; later pages keep that width.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(
                        pageBitmap.width,
                        targetHeight,
                        config,
                    )
                } else if (bitmap!!.height < targetHeight) {
                    // The buffer grows to 1.5 times the needed height, so 2000 becomes 3000, which
                    // cuts down reallocations; the spare rows start white.
                    val newSize = targetHeight * 1.5f
                    val biggerBitmap = Bitmap.createBitmap(
                        bitmap!!.width,
                        newSize.toInt(),
                        config,
                    ).apply {
                        eraseColor(Color.WHITE)
                    }

                    Canvas(biggerBitmap).apply {
                        // Existing rows are copied to the top of the new bitmap before the old one
                        // is recycled.
                        drawBitmap(bitmap!!, 0f, 0f, null)
                    }
                    bitmap!!.recycle()
                    bitmap = biggerBitmap
                }

                bitmap?.also { bitmap ->
                    Canvas(bitmap).apply {
                        // Each page is drawn at the current offset, directly below the rows
                        // already filled.
                        drawBitmap(
                            pageBitmap,
                            0f,
                            offset.toFloat(),
                            null,
                        )
                    }
                }

                pageBitmap.recycle()
                // Advancing by the page height is what makes the next call stack below this page.
                offset += height
            }
        }
    }
}
