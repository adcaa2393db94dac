/*
 * Carries a title resource and press callback as a JobTask whose job type is viewType, which
 * defaults to 6.
 */
package com.syvinor.shake.internal

internal class ActionItem(
    val titleRes: Int,
    val onPressed: () -> Unit,
    priority: Int = -1,
    private val viewType: Int = 6
) : JobTask(priority) {

    override fun getJobType(): Int {
        return viewType
    }
}
