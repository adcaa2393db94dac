package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect

/** Scrolls a container through its content one viewport at a time. */
internal class UiNodeScroller {
    /** One viewport of the container: [rect] is its area in the captured root view. */
    class Page(val rect: Rect, val isFirst: Boolean, val isLast: Boolean)
}
