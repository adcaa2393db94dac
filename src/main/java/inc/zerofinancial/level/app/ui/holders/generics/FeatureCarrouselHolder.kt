/*
 * Describes a list row that shows a single image with a bottom fade. Model holds an optional
 * drawable resource ID and compares only that ID, and createViewHolder inflates item_image_only.
 * The private ViewHolder sets the image and then calls ViewUtil.applyBottomFade, either at once or
 * after the next layout pass.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.htmlparser.utils.ViewUtil
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.databinding.ItemImageOnlyBinding

object FeatureCarrouselHolder {

    class Model(
        val imageID: Int? = null
    ): BaseViewHolderModel() {

        override val viewHolderResId = R.layout.item_image_only

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return imageID == other.imageID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, ItemImageOnlyBinding>(itemView) {

        override val binding = ItemImageOnlyBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.imageView.xSetImageResource(vm.imageID)

            val imageView = binding.imageView
            // The fade is applied directly only when the view has finished a layout and none is
            // pending, so its size is settled; otherwise it waits for the next layout.
            if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                ViewUtil.applyBottomFade(binding.imageView)
            } else {
                // Apply the fade once the image has been laid out
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                        // Removing the listener first makes it fire only once, so later layout
                        // changes do not reapply the fade.
                        v.removeOnLayoutChangeListener(this)
                        ViewUtil.applyBottomFade(binding.imageView)
                    }
                })
            }
        }
    }
}
