/*
 * A button's label, icon and press callback, kept as a job task whose job type is viewType.
 */
package com.syvinor.shake.internal

class ButtonItem(
    val labelRes: Int,
    val iconRes: Int,
    val onPressed: () -> Unit,
    priority: Int = -1,
    private val viewType: Int = 3
) : JobTask(priority) {
    override fun getJobType(): Int = viewType
}
