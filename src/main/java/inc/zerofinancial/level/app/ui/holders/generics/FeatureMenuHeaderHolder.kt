/*
 * Describes a section header row for a feature menu: a title with a configurable colour and letter
 * spacing, an optional larger size, and a bottom divider that is hidden by default. Model carries
 * these settings, names the holder_feature_menu_list_header layout and inflates it into the
 * private ViewHolder. That holder's bind applies the size and spacing first, then the text, colour
 * and divider flag.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.HolderFeatureMenuListHeaderBinding

object FeatureMenuHeaderHolder {
    /**
     * textColorRes defaults to text_900 and letterSpacing to 0.02, which TextView reads in ems.
     * isLargeHeader is nullable, and bind treats null the same as false.
     */
    class Model(
        @StringRes val titleID: Int? = null,
        val titleText: String? = null,
        @ColorRes val textColorRes: Int = R.color.text_900,
        val letterSpacing: Float = 0.02f,
        val hideBottomDivider: Boolean = true,
        val isLargeHeader: Boolean? = false
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_feature_menu_list_header

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return titleID == other.titleID
                    && titleText == other.titleText
                    && textColorRes == other.textColorRes
                    && letterSpacing == other.letterSpacing
                    && hideBottomDivider == other.hideBottomDivider
                    && isLargeHeader == other.isLargeHeader
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            // All six constructor properties are already compared in itemEquals, so contentEquals
            // gives the same answer.
            return itemEquals(other)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(
                parent.xInflate(viewHolderResId)
            )
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderFeatureMenuListHeaderBinding>(itemView) {
        override val binding: HolderFeatureMenuListHeaderBinding =
            HolderFeatureMenuListHeaderBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.apply {
                // Only an explicit true sets the size to 18, which TextView.textSize reads as
                // scaled pixels. For false or null the size is left as the view currently has it.
                if (vm.isLargeHeader == true) textViewHeaderTitle.textSize = 18f
                textViewHeaderTitle.letterSpacing = vm.letterSpacing

                textViewHeaderTitle.run {
                    xSetText(vm.titleID, vm.titleText)
                    xSetTextColorRes(vm.textColorRes)
                }

                viewHeaderBottomBorder.xHide(vm.hideBottomDivider)
            }
        }
    }
}
