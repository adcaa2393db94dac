package com.syvinor.shake.internal.view

import android.graphics.Path

/**
 * One stroke drawn over a screenshot, in bitmap coordinates. A blur stroke hides what is under it.
 */
class CanvasElement(val path: Path, val color: Int, val strokeWidth: Float)
