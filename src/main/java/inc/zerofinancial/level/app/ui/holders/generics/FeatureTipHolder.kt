/*
 * Describes a list row made of an image and a title, both given as optional resource IDs. The
 * Model supplies the layout, the equality checks and ViewHolder creation. The ViewHolder binds the
 * inflated view once and pushes the image and title IDs into it each time bind is called.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureTipBinding

/**
 * View Holder used for displaying Tip content.
 */
object FeatureTipHolder {

    class Model(
        val imageID: Int? = null,
        val titleID: Int? = null
    ): BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_tip

        /**
         * Returns the same answer as itemEquals, since the model has no fields beyond the two that
         * method compares.
         */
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
                    && imageID == other.imageID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureTipBinding>(itemView) {

        /**
         * Created once per inflated view, so repeated bind calls reuse the same binding.
         */
        override val binding: HolderFeatureTipBinding = HolderFeatureTipBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.image.xSetImageResource(vm.imageID)
            binding.title.xSetText(vm.titleID)
        }

    }
}
