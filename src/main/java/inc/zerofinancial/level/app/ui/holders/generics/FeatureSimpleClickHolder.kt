/*
 * Builds a clickable row with an image, a title and an action label from resource ids, plus two
 * style flags. The model compares the ids and the header flag and creates the view holder. bind
 * first styles the container and text from the flags, then sets the image, title and action text,
 * and finally attaches the action lambda to the action view.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetFont
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureSimpleClickBinding

object FeatureSimpleClickHolder {
    class Model(val titleID: Int? = null,
                val imageID: Int? = null,
                val isBorderVisible: Boolean? = true,
                val isLargeHeader: Boolean? = false,
                val actionID: Int? = null,
                val action: (() -> Unit)? = null) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_feature_simple_click

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val areItemsTheSame = (other as? Model)
                ?: return false

            // isBorderVisible is left out, so two models that differ only in border compare equal;
            // the action lambda is not compared either.
            return (titleID == areItemsTheSame.titleID) and
                    (imageID == areItemsTheSame.imageID) and
                    (actionID == areItemsTheSame.actionID) and
                    (isLargeHeader == areItemsTheSame.isLargeHeader)
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureSimpleClickBinding>(itemView) {
        override val binding: HolderFeatureSimpleClickBinding = HolderFeatureSimpleClickBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The flags are nullable, so comparing with true treats null like false: a null
            // isBorderVisible clears the background just as false does.
            if (vm.isBorderVisible == true) {
                binding.container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_gray)
            } else {
                binding.container.xSetBackgroundDrawableRes(null)
            }

            // A large header sets the title and action text size to 17 and makes the title bold;
            // with false or null this block is skipped and the sizes and font are left as they
            // are.
            if (vm.isLargeHeader == true) {
                binding.title.textSize = 17f
                binding.title.xSetFont(R.font.cera_pro_bold)
                binding.action.textSize = 17f
            }

            binding.image.xSetImageResource(vm.imageID)
            binding.title.xSetText(vm.titleID)

            binding.action.xSetText(vm.actionID)

            binding.action.setOnClickListener {
                vm.action?.invoke()
            }
        }
    }
}
