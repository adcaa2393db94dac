/*
 * Describes one menu row with an optional icon, a title and subtitle, and a checkmark whose
 * visibility follows the model's isOn flag. Model holds the row data, names the
 * holder_menu_checkmark layout and builds the private ViewHolder by inflating that layout into the
 * parent. ViewHolder then fills the bound views from a Model in bind and sends taps on the whole
 * row to the model's callback.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderMenuCheckmarkBinding

object FeatureMenuCheckmarkHolder {
    /**
     * isOn is a var and is part of itemEquals, so changing it on an existing instance changes how
     * that instance compares with others; itemClickAction takes no part in either comparison.
     */
    class Model(
        @DrawableRes val imageID: Int? = null,
        @StringRes val titleID: Int? = null,
        val titleText: String? = null,
        @StringRes val subtitleID: Int? = null,
        val subtitleText: String? = null,
        var isOn: Boolean,
        val itemClickAction: ((View) -> Unit)? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_menu_checkmark

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return titleID == other.titleID
                    && imageID == other.imageID
                    && titleText == other.titleText
                    && subtitleID == other.subtitleID
                    && subtitleText == other.subtitleText
                    && isOn == other.isOn
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            // Returns exactly what itemEquals returns, so two models never count as the same item
            // with different content.
            return itemEquals(other)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderMenuCheckmarkBinding>(itemView) {
        override val binding: HolderMenuCheckmarkBinding = HolderMenuCheckmarkBinding.bind(itemView)

        /**
         * Each call sets the checkmark, title, icon and subtitle from vm and installs a fresh
         * click listener, so a reused holder shows the current model's values.
         */
        override fun bind(vm: Model) {
            binding.apply {
                /** Initial checkmark image state */
                checkmarkImageView.xHide(!vm.isOn)

                menuItemTitleText.run {
                    xSetText(vm.titleID, vm.titleText)
                }

                iconView.run {
                    xSetImageResource(vm.imageID)
                }

                checkmarkImageView.run {
                    xHide(!vm.isOn)
                }

                menuItemSubTitleText.run {
                    xSetText(vm.subtitleID, vm.subtitleText)
                }

                /** On item click, pass the item view to the model's click action */
                itemView.setOnClickListener {
                    // setOnClickListener replaces any listener from an earlier bind, so a reused
                    // row calls only the current model's action; a null action makes the tap do
                    // nothing.
                    vm.itemClickAction?.invoke(itemView)
                }
            }
        }
    }
}
