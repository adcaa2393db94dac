/*
 * Draws a subtitle row whose text, margins, text style and gravity are all chosen by the Model.
 * Margins are given as dimension resource IDs that default to spacing_zero, and bind resolves them
 * to pixels through the view's resources before setting them. Style and gravity are applied only
 * when they are non-null, and a null value skips that step.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetMarginNoConversion
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureSubTitleBinding

object FeatureSubTitleHolder {
    class Model(
        val titleID: Int = R.string.enter_pin,
        val style: Int? = null,
        val marginLeft: Int = R.dimen.spacing_zero,
        val marginTop: Int = R.dimen.spacing_zero,
        val marginRight: Int = R.dimen.spacing_zero,
        val marginBottom: Int = R.dimen.spacing_zero,
        val gravity: Int? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_feature_sub_title
        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)
        /**
         * titleID and the four margin IDs are compared, so models that differ only in style or
         * gravity count as equal.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = (other as? Model) ?: return false
            return this.titleID == model.titleID &&
                    this.marginLeft == model.marginLeft &&
                    this.marginTop == model.marginTop &&
                    this.marginRight == model.marginRight &&
                    this.marginBottom == model.marginBottom
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureSubTitleBinding>(itemView) {
        override val binding = HolderFeatureSubTitleBinding.bind(itemView)
        override fun bind(vm: Model) = with(this.binding) {
            subTitle.xSetText(vm.titleID)

            with(binding.subTitle.context.resources) {
                // getDimension already returns pixel values scaled for the screen, which is why
                // the setter used here does no further conversion.
                subTitle.xSetMarginNoConversion(
                    getDimension(vm.marginLeft),
                    getDimension(vm.marginTop),
                    getDimension(vm.marginRight),
                    getDimension(vm.marginBottom)
                )
            }

            vm.style?.let { binding.subTitle.setTextAppearance(it) }

            vm.gravity?.let { binding.subTitle.gravity = it }
            // Without this line, the last expression of the with block would be the nullable
            // result of let, so returning Unit keeps bind's inferred return type as Unit.
            Unit
        }
    }
}
