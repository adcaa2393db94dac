/*
 * Describes a menu row with a text field and an OK button that passes the field's current text to
 * a callback, with optional top and bottom dividers that are hidden by default. Model holds the
 * row settings, names the holder_feature_menu_input layout and inflates it into the private
 * ViewHolder. That holder's bind sets the two divider flags and attaches the button listener.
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
import inc.zerofinancial.level.databinding.HolderFeatureMenuInputBinding

object FeatureMenuInputHolder {
    class Model(
        @DrawableRes val imageID: Int? = null,
        @DrawableRes val subtitleImageID: Int? = null,
        @StringRes val titleID: Int? = null,
        val titleText: String? = null,
        @StringRes val subtitleID: Int? = null,
        val itemClickAction: ((String) -> Unit)? = null,
        val hideTopDivider: Boolean = true,
        val hideBottomDivider: Boolean = true
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_feature_menu_input

        /**
         * Compares only the icon, subtitle icon, title and subtitle fields. The divider flags are
         * checked in contentEquals, and itemClickAction is not compared at all.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return (imageID == other.imageID)
                && (subtitleImageID == other.subtitleImageID)
                && (titleID == other.titleID)
                && (titleText == other.titleText)
                && (subtitleID == other.subtitleID)
        }

        /**
         * Two models that match in itemEquals but differ in a divider flag count as the same item
         * with changed content.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return itemEquals(other)
                && (hideTopDivider == other.hideTopDivider)
                && (hideBottomDivider == other.hideBottomDivider)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(
                parent.xInflate(viewHolderResId)
            )
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureMenuInputBinding>(itemView) {
        override val binding: HolderFeatureMenuInputBinding = HolderFeatureMenuInputBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.apply {
                topDivider.xHide(vm.hideTopDivider)
                bottomDivider.xHide(vm.hideBottomDivider)

                buttonOk.setOnClickListener {
                    // The text is read when the button is tapped, not when bind runs, so it holds
                    // whatever the user has typed by then. With a null itemClickAction the tap
                    // does nothing.
                    vm.itemClickAction?.invoke(tokenEditText.text.toString())
                }
            }
        }

    }
}
