/*
 * Bundles list items with optional action callbacks and runs as a JobTask whose job type defaults
 * to 4.
 */
package com.syvinor.shake.internal

class FilesAdapter(
    var items: List<ListItem>,
    val onEmptyAction: (() -> Unit)?,
    val onItemClick: ((Int) -> Unit)?,
    val onItemRemove: ((Int) -> Unit)?,
    val onItemEdit: ((Int) -> Unit)?,
    val onItemMove: ((Int) -> Unit)?,
    priority: Int = -1,
    private val jobType: Int = 4,
) : JobTask(priority)
{
    override fun getJobType(): Int = jobType
}
