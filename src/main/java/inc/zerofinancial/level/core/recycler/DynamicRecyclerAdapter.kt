/*
 * A RecyclerView adapter is driven by immutable lists of view-holder models. Each pushed list is
 * queued. The head list is diffed against the current list on a background thread, and the result
 * is applied through a Handler, which then starts the next queued list, so updates land one at a
 * time in push order. Every applied model is stored by its viewHolderResId, so onCreateViewHolder
 * can ask a model of that type to build the holder. The listener hears about each list after it is
 * applied.
 */
package inc.zerofinancial.level.core.recycler

import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

open class DynamicRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<BaseViewHolder<*, *>>() {
    private var dataUpdateListener: DataUpdateListener? = null
    private var mHasFooter = false

    /**
     * This holds the last applied list, not pending ones; it is replaced only after the diff is
     * dispatched.
     */
    var holderModelList: List<BaseViewHolderModel> = mutableListOf()
    val holderModelReferenceMap: MutableMap<Int, BaseViewHolderModel> = mutableMapOf()
    /**
     * The head of the queue is the list whose diff is in flight, and any lists behind it wait for
     * that diff to finish.
     */
    private val pendingUpdates: Queue<List<BaseViewHolderModel>> = LinkedList()

    override fun onBindViewHolder(
        holder: BaseViewHolder<*, *>,
        position: Int
    ) {
        val holderModel = holderModelList[position]
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<BaseViewHolderModel, *>).bind(holderModel)
    }

    override fun getItemCount(): Int {
        return holderModelList.size
    }

    fun setHasFooter(hasFooter: Boolean) {
        mHasFooter = hasFooter
    }

    fun hasFooter(): Boolean {
        return mHasFooter
    }

    fun pushImmutableList(
        newList: List<BaseViewHolderModel>,
        forceUpdate: Boolean = false
    ) {
        pendingUpdates.add(newList)
        if (pendingUpdates.size > 1) {
            // already in the process of updating, pushing the update
            // to the end of the queue will cause it to get processed in FIFO
            // when the current update completes
            return
        }

        updateItemsInternal(newList, forceUpdate)
    }

    fun setDataUpdateListener(listener: DataUpdateListener) {
        dataUpdateListener = listener
    }

    private fun updateItemsInternal(
        newList: List<BaseViewHolderModel>,
        forceUpdate: Boolean
    ) {
        val oldList = holderModelList
        // Handler() binds to the calling thread's Looper, so pushes must come from a thread that
        // has one, normally the main thread; the diff result is posted back there.
        val handler = Handler()
        Thread {
            val diffResult = DiffUtil.calculateDiff(
                DynamicRecyclerAdapterDiffUtil(
                    oldList,
                    newList,
                    forceUpdate
                )
            )
            handler.post { applyDiffResult(newList, diffResult, forceUpdate) }
        }.start()
    }

    private fun applyDiffResult(
        newList: List<BaseViewHolderModel>,
        diffResult: DiffUtil.DiffResult,
        forceUpdate: Boolean
    ) {
        // This drops the list just applied, so peek then returns the next waiting list, if any.
        pendingUpdates.remove()
        dispatchUpdates(newList, diffResult)
        // The next list is diffed against the list just assigned in dispatchUpdates, which is why
        // dispatch runs before this step.
        pendingUpdates.peek()?.let { updateItemsInternal(it, forceUpdate) }
        dataUpdateListener?.onUpdate(newList)
    }

    private fun dispatchUpdates(
        newList: List<BaseViewHolderModel>,
        diffResult: DiffUtil.DiffResult
    ) {
        // Models are registered before dispatch so that every view type in the new list resolves
        // in onCreateViewHolder. This adapter only adds or overwrites entries, so the latest model
        // of each type wins.
        newList.forEach { holderModelReferenceMap[it.viewHolderResId] = it }
        diffResult.dispatchUpdatesTo(this)
        holderModelList = newList
    }

    data class BaseViewHolderSection(
        val key: String? = null,
        val items: List<BaseViewHolderModel>
    )

    fun pushSectionsList(sections: List<BaseViewHolderSection>) {
        /**
         * Sections are flattened in their given order; the section key is not used.
         */
        pushImmutableList(sections.map { it.items }.flatten())
    }

    fun getItemByPosition(position: Int): BaseViewHolderModel? {
        // Positions outside 0 until size, such as RecyclerView.NO_POSITION (-1), return null
        // instead of throwing.
        return if (position >= 0 && position < holderModelList.size) {
            holderModelList[position]
        } else {
            null
        }
    }

    /**
     * The view type is the model's viewHolderResId, which is also the key into
     * holderModelReferenceMap.
     */
    override fun getItemViewType(position: Int): Int {
        return holderModelList[position].viewHolderResId
    }

    override fun getItemId(position: Int): Long {
        return holderModelList[position].viewHolderResId.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        // This throws if no applied model has registered this view type.
        return holderModelReferenceMap[viewType]!!.createViewHolder(parent)
    }

    /* event listeners for changes in data **/
    interface DataUpdateListener {
        fun onUpdate(newList: List<BaseViewHolderModel>)
    }
}
