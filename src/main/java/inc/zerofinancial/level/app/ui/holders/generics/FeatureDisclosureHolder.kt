/*
 * Renders one disclosure line in a list. Model carries a string resource id, colour resources, an
 * underline flag and a click callback. createViewHolder inflates holder_feature_disclosure into
 * the private ViewHolder. bind then pushes the model's text and colour onto disclosureText and
 * wires the layout's click to the callback.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xUnderlineText
import inc.zerofinancial.level.databinding.HolderFeatureDisclosureBinding

object FeatureDisclosureHolder {

    /**
     * textID may be null. By default the text uses text_300 on background_200, with no underline
     * and no action.
     */
    class Model(
        val textID: Int? = null,
        val textColorID: Int = R.color.text_300,
        val bgColorID: Int = R.color.background_200,
        val underlined: Boolean = false,
        val action: ((View) -> Unit)? = null,
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_feature_disclosure

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * Returns true for any other model, so this row is matched as the same item as any other;
         * only contentEquals tells two models apart.
         */
        override fun itemEquals(other: BaseViewHolderModel) = true
        /**
         * The action is left out, so two models that differ only in their callback count as equal
         * in content; any other model type fails the cast and gives false.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            return this.textID == model.textID &&
                    this.textColorID == model.textColorID &&
                    this.bgColorID == model.bgColorID &&
                    this.underlined == model.underlined
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderFeatureDisclosureBinding>(itemView) {
        override val binding: HolderFeatureDisclosureBinding = HolderFeatureDisclosureBinding.bind(itemView)

        /**
         * Text and colour are set on every bind. The underline is applied only when underlined is
         * true, and it reuses the same textID.
         */
        override fun bind(vm: Model) {
            binding.disclosureText.xSetText(vm.textID)
            binding.disclosureText.xSetTextColorRes(vm.textColorID)

            if (vm.underlined) {
                binding.disclosureText.xUnderlineText(vm.textID)
            }

            // The listener is attached even when action is null; the safe call then makes a click
            // do nothing.
            binding.disclosureLayout.setOnClickListener {
                vm.action?.invoke(it)
            }
        }
    }

}
