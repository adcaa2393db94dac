package com.syvinor.shake.internal

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list of components; each component's job type is its view type. A row is bound again only
 * when its component changed (by equals, or by its files for the attachments row).
 */
internal abstract class BaseComponentAdapter : ListAdapter<JobTask, ComponentViewHolder>(Diff) {

    override fun getItemViewType(position: Int): Int = getItem(position).jobType

    private object Diff : DiffUtil.ItemCallback<JobTask>() {
        override fun areItemsTheSame(oldItem: JobTask, newItem: JobTask): Boolean =
            oldItem.javaClass == newItem.javaClass && oldItem.jobType == newItem.jobType

        override fun areContentsTheSame(oldItem: JobTask, newItem: JobTask): Boolean =
            if (oldItem is FilesAdapter && newItem is FilesAdapter) oldItem.items == newItem.items else oldItem == newItem
    }
}
