/*
 * List item holding a title string resource, with priority passed to JobTask and a job type
 * defaulting to 0.
 */
package com.syvinor.shake.internal

import androidx.annotation.StringRes

class ResourceItem(
    @StringRes private val titleRes: Int,
    priority: Int = -1,
    private val jobType: Int = 0
) : JobTask(priority) {

    override fun getJobType(): Int = jobType

    @StringRes
    fun getTitleRes(): Int {
        return titleRes
    }

}
