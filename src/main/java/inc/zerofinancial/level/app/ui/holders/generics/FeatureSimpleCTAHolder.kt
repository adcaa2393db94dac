/*
 * Builds a call-to-action card with an image, title, description and one action button, all from
 * resource ids. The model compares those four ids and creates the view holder; bind sets each view
 * from its id and wires the button to the model's action lambda.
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
import inc.zerofinancial.level.databinding.HolderFeatureSimpleCtaBinding

object FeatureSimpleCTAHolder {
    class Model(val imageID: Int? = null,
                val titleID: Int? = null,
                val subtitleID: Int? = null,
                val actionID: Int? = null,
                val action: (() -> Unit)? = null) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_feature_simple_cta

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val areItemsTheSame = (other as? Model)
                ?: return false

            // All four ids must match, with null matching only null; the action lambda is not
            // compared. Because `and` does not short-circuit, every comparison runs even after one
            // fails.
            return (imageID == areItemsTheSame.imageID) and
                    (titleID == areItemsTheSame.titleID) and
                    (subtitleID == areItemsTheSame.subtitleID) and
                    (actionID == areItemsTheSame.actionID)
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val areContentsTheSame = (other as? Model)
                ?: return false

            // The cast is repeated here and the check is then handed to itemEquals, so content
            // equality is the same as item equality.
            return itemEquals(areContentsTheSame)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureSimpleCtaBinding>(itemView) {
        override val binding: HolderFeatureSimpleCtaBinding = HolderFeatureSimpleCtaBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.image.xSetImageResource(vm.imageID)
            binding.title.xSetText(vm.titleID)
            // subtitleID fills the view named description.
            binding.description.xSetText(vm.subtitleID)
            binding.redeemButton.xSetText(vm.actionID)

            // Only the button gets a listener in this bind; a null action makes a tap do nothing.
            binding.redeemButton.setOnClickListener {
                vm.action?.invoke()
            }
        }
    }
}
