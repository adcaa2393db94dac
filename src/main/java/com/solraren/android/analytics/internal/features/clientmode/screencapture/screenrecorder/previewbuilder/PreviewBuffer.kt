package com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder

import android.graphics.Bitmap

/** The pages of a scroll stacked top to bottom: [offset] is where the next page goes. */
internal class PreviewBuffer(val config: Bitmap.Config = Bitmap.Config.ARGB_8888) {
    var bitmap: Bitmap? = null
    var offset = 0
}
