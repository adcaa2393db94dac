/*
 * Shows a horizontal, page-snapping row of content cards inside one list item and logs an
 * impression for each card fully visible after a snap. Model keeps the raw cards for impression
 * logging and their prebuilt row models for the inner adapter. Both equality checks go through
 * xisContentCardListEqual on the cards, so cardModels are never compared. bind resets and attaches
 * the snap listener, sets the layout manager, adapter and indicator, then pushes the row models
 * into the adapter.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.view.OnSnapPositionChangeListener
import inc.zerofinancial.level.app.view.SimpleSnapOnScrollListener
import inc.zerofinancial.level.app.view.attachSnapHelperWithListener
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xisContentCardListEqual
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.HolderHomeContentCardsBinding

object HomeContentCardsHolder {

    class Model(
        val cards: List<Card>,
        val cardModels: List<BaseViewHolderModel>
    ) : BaseViewHolderModel() {
        @LayoutRes
        override val viewHolderResId = R.layout.holder_home_content_cards

        /**
         * Delegating to itemEquals makes identity and content equality the same test.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return this.itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return (other as? Model)?.let {
                xisContentCardListEqual(this.cards, it.cards)
            } ?: false
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(this.viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderHomeContentCardsBinding>(itemView) {

        // Adapter for the content cards RecyclerView.
        private val adapter = DynamicRecyclerAdapter()

        override val binding: HolderHomeContentCardsBinding = HolderHomeContentCardsBinding.bind(itemView)

        /**
         * The fling listener and scroll listeners from a previous bind of this recycled holder are
         * removed before a new PagerSnapHelper and snap listener are attached, so listeners from
         * earlier binds are not left attached.
         */
        override fun bind(vm: Model) {
            // Snap helper and listeners.
            binding.contentCards.onFlingListener = null
            binding.contentCards.clearOnScrollListeners()
            binding.contentCards.attachSnapHelperWithListener(
                snapHelper = PagerSnapHelper(),
                behavior = SimpleSnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    // The listener captures the vm of this bind; because earlier listeners are
                    // cleared on each bind, only the current model's cards are logged.
                    override fun onSnapPositionChange(position: Int) {
                        Log.d("HomeContentCardsHolder", "New Snap Position: $position")
                        val layoutManager =
                            binding.contentCards.layoutManager as? LinearLayoutManager
                        layoutManager?.let {
                            // Both positions are -1 when no item is fully visible, and the range
                            // check then skips logging; with items 1 and 2 fully visible, i runs
                            // over 1..2 and both log impressions.
                            val first = it.findFirstCompletelyVisibleItemPosition()
                            val last = it.findLastCompletelyVisibleItemPosition()
                            if (first >= 0 && last >= first) {
                                for (i in first..last) {
                                    // Positions come from the adapter's cardModels, so getOrNull
                                    // skips any index that has no matching entry in cards.
                                    vm.cards.getOrNull(i)?.let { card ->
                                        Log.d("HomeContentCardsHolder", "Card $i impression logged.")
                                        card.logImpression()
                                    }
                                }
                            }
                        }
                    }
                }
            )

            // Set the orientation of the RecyclerView.
            binding.contentCards.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

            // Set the adapter and item animator.
            binding.contentCards.adapter = adapter
            binding.contentCards.itemAnimator = DefaultItemAnimator()

            // Attach the snap indicator to the rv.
            binding.contentCardsIndicator.attachToRecyclerView(binding.contentCards)

            // Processing data.
            adapter.pushImmutableList(vm.cardModels)
        }
    }
}
