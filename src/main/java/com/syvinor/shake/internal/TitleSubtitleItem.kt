/*
 * List item pairing a title string resource with a plain subtitle string; job type defaults to 7
 * and priority to -1.
 */
package com.syvinor.shake.internal

import androidx.annotation.StringRes

class TitleSubtitleItem(
    @StringRes private var titleRes: Int,
    private var subtitle: String,
    priority: Int = -1,
    private val jobType: Int = 7,
) : JobTask(priority) {

    override fun getJobType(): Int = jobType

    @StringRes
    fun getTitleRes(): Int {
        return titleRes
    }

    fun getSubtitle(): String {
        return subtitle
    }

}
