/*
 * Renders the footer of a paged list, which either offers to load more or reports that nothing is
 * left. The Model holds the flag and the callback. bind switches between the two states and
 * restores the text the layout was inflated with.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderSimpleLoadingBarBinding

object FeatureSimpleLoadingBarHolder {
    class Model(
        val canLoadMore: Boolean,
        val loadMoreClick: (() -> Unit)? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_simple_loading_bar
        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)
        /**
         * Only canLoadMore is compared, so a model that differs only in its loadMoreClick is not
         * seen as a change.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = (other as? Model) ?: return false
            return this.canLoadMore == model.canLoadMore
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleLoadingBarHolder.ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSimpleLoadingBarBinding>(itemView) {
        override val binding = HolderSimpleLoadingBarBinding.bind(itemView)
        /**
         * This is read once, right after inflation and before any bind can overwrite it, so a
         * reused view that showed the end text can go back to the layout's own label.
         */
        private val loadMoreDefaultText: CharSequence = binding.loadMoreText.text
        override fun bind(vm: Model): Unit = with(this.binding) {
            // The icon is reset on each bind, and only a tap on the container reveals it again,
            // together with a call to loadMoreClick.
            icRefresh.xHide(true)
            if (vm.canLoadMore) {
                loadMoreText.text = loadMoreDefaultText
                container.setOnClickListener {
                    icRefresh.xHide(false)
                    vm.loadMoreClick?.invoke()
                }
            } else {
                // This branch shows fixed text rather than a string resource and clears the click
                // listener.
                container.setOnClickListener(null)
                loadMoreText.xSetText(text = "No More Transactions")
            }
        }
    }
}
