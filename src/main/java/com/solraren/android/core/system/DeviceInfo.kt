package com.solraren.android.core.system

import android.content.Context
import kotlin.math.roundToInt

/** Screen facts of the device; [density] is pixels per dp. */
internal class DeviceInfo(val density: Float) {

    constructor(context: Context) : this(context.resources.displayMetrics.density)

    /** Rounds to the nearest dp: 27px at density 2.0 gives 14. */
    fun pixelsToDp(pixels: Int): Int = (pixels / density).roundToInt()
}
