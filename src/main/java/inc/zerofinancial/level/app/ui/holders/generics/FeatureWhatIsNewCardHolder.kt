/*
 * Describes a clickable card showing a title, subtitle and image from optional resource IDs, plus
 * a viewed flag and an optional click action. The Model holds these values, supplies the layout
 * and equality checks, and inflates a ViewHolder. On each bind the ViewHolder fills in the texts
 * and image, passes the viewed flag to the state view, restyles the button for viewed cards and
 * attaches a listener that runs the model's action.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureWhatIsNewCardBinding

/**
 * View Holder used for displaying a what's new card.
 */
object FeatureWhatIsNewCardHolder {

    class Model(
        val titleID: Int?,
        val subTitleID: Int?,
        val imageID: Int? = null,
        val viewed: Boolean = false,
        val action: (() -> Unit)? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_what_is_new_card

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) {
                return false
            }
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) {
                return false
            }
            return titleID == other.titleID
                    && subTitleID == other.subTitleID
                    && viewed == other.viewed
                    && imageID == other.imageID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureWhatIsNewCardBinding>(itemView) {

        override val binding = HolderFeatureWhatIsNewCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(vm.titleID)
            binding.subTitle.xSetText(vm.subTitleID)

            binding.imageView.xSetImageResource(vm.imageID)

            // The viewed flag goes straight to xHide, which ties the state view's visibility to
            // whether the card has been viewed.
            binding.state.xHide(vm.viewed)

            if (vm.viewed) {
                // Only viewed cards get the secondary-button background, the primary_500 text
                // colour and all-caps text.
                binding.viewMoreBtn.apply {
                    background = ContextCompat.getDrawable(binding.viewMoreBtn.context, R.drawable.rounded_rect_secondary_button)
                    setTextColor(ContextCompat.getColor(binding.viewMoreBtn.context, R.color.primary_500))
                    isAllCaps = true
                }
            }

            // The listener is set again on every bind, so a recycled view calls the current
            // model's action. When the action is null, a click does nothing.
            binding.viewMoreBtn.setOnClickListener {
                vm.action?.invoke()
            }
        }
    }
}
