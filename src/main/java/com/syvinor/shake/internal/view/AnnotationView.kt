/*
 * Draws a bitmap fitted into the view with its strokes on top, and turns touches into new strokes.
 * toView maps the bitmap into the view for drawing, and its inverse toBitmap maps touches back. A
 * separate list tracks only the strokes made since setBitmap, so undo never removes strokes that
 * were passed in.
 */
package com.syvinor.shake.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * Shows a picture fitted to the view and records strokes drawn on it, in the picture's own
 * coordinates. In blur mode a stroke is a wide grey band that hides what is under it.
 */
internal class AnnotationView(context: Context) : View(context) {
    val drawings = ArrayList<CanvasElement>()
    val blurs = ArrayList<CanvasElement>()
    var color: Int = Color.RED
    var blurMode = false

    private var bitmap: Bitmap? = null
    private val toView = Matrix()
    private val toBitmap = Matrix()
    private var current: CanvasElement? = null
    private val strokes = ArrayList<CanvasElement>()

    fun setBitmap(bitmap: Bitmap, drawings: List<CanvasElement>, blurs: List<CanvasElement>) {
        this.bitmap = bitmap
        this.drawings.apply { clear(); addAll(drawings) }
        this.blurs.apply { clear(); addAll(blurs) }
        strokes.clear()
        requestLayout()
        invalidate()
    }

    /** Takes back the last stroke drawn on this screen. */
    fun undo() {
        // With nothing drawn this returns null and undo does nothing; otherwise the stroke leaves
        // whichever list holds it.
        val last = strokes.removeLastOrNull() ?: return
        drawings.remove(last)
        blurs.remove(last)
        invalidate()
    }

    /** The picture with every stroke painted in. */
    fun render(): Bitmap? {
        val source = bitmap ?: return null
        // A mutable ARGB_8888 copy, so the shown bitmap stays free of strokes.
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        paintStrokes(Canvas(result))
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val source = bitmap ?: return
        // CENTER scales evenly and centres: a 1000×2000 bitmap in a 500×500 view is scaled by 0.25
        // to 250×500 and shifted 125 px right.
        toView.setRectToRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        toView.invert(toBitmap)
    }

    override fun onDraw(canvas: Canvas) {
        val source = bitmap ?: return
        canvas.save()
        canvas.concat(toView)
        canvas.drawBitmap(source, 0f, 0f, null)
        paintStrokes(canvas)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        // Maps the touch from view to bitmap pixels, so strokes stay in place at any view size.
        val point = floatArrayOf(event.x, event.y).also { toBitmap.mapPoints(it) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Width follows the bitmap's width: a 1080 px bitmap gives 72 px for blur and 13.5
                // px for a pen stroke.
                val width = source.width / if (blurMode) 15f else 80f
                val element = CanvasElement(Path().apply { moveTo(point[0], point[1]) }, if (blurMode) Color.GRAY else color, width)
                (if (blurMode) blurs else drawings).add(element)
                strokes.add(element)
                current = element
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        // Returning true claims the gesture, so the move and up events arrive.
        return true
    }

    private fun paintStrokes(canvas: Canvas) {
        // Blurs are painted first, so pen strokes stay visible over the grey bands.
        for (element in blurs + drawings) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                color = element.color
                strokeWidth = element.strokeWidth
            }
            canvas.drawPath(element.path, paint)
        }
    }
}
