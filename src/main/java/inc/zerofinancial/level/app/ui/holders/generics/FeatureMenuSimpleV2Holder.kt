/*
 * Defines a reusable list row for a feature menu: `Model` holds optional images, texts, colours,
 * visibility flags and click callbacks. The list compares models through `itemEquals` and
 * `contentEquals`, and `createViewHolder` inflates the row layout into the private `ViewHolder`.
 * `bind` then pushes every model value onto the view binding each time a row is shown. Only the
 * visual fields and flags are compared between models, never the callbacks or `subtitleProvider`,
 * so a model that differs only in a lambda counts as unchanged.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetImageResourceOrHide
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xSetTextOrHide
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xIsFalse
import inc.zerofinancial.level.databinding.HolderFeatureMenuSimpleV2Binding

object FeatureMenuSimpleV2Holder {

    class Model(
        @DrawableRes val imageID: Int? = null,
        @ColorInt val imageTintColor: Int? = null,
        @DrawableRes val subtitleImageID: Int? = null,
        @StringRes val titleID: Int? = null,
        val titleText: String? = null,
        val subtitleText: String? = null,
        @ColorRes val textColor: Int? = null,
        @StringRes val subtitleID: Int? = null,
        @DrawableRes val indicatorResId: Int? = null,
        val subtitleProvider: ((Context) -> SpannableString?)? = null,
        // Toggle
        val isToggleOn: Boolean = false,
        val shouldDisableToggle: Boolean = false,
        val toggleSwitchAction: ((Boolean, View) -> Unit)? = null,
        // Item Click Action
        val shouldDisableItemClick: Boolean = false,
        val isTitleStyleInverted: Boolean = false,
        val itemClickAction: ((View) -> Unit)? = null,
        val hideToggle: Boolean = true,
        val hideIndicator: Boolean = true,
        val disableActions: Boolean = false,
        val hideTopDivider: Boolean = true,
        val hideBottomDivider: Boolean = true,
        val isStatusOn: Boolean = false,
        val hideStatusIcon: Boolean = true,
    ) : BaseViewHolderModel() {

        /**
         * Item identity rests on the image, the texts, the colours and the indicator, so changing
         * any of them makes the row a different item rather than an updated one.
         */
        override fun itemEquals(other: BaseViewHolderModel) = other is Model &&
                imageID == other.imageID &&
                subtitleImageID == other.subtitleImageID &&
                titleID == other.titleID &&
                titleText == other.titleText &&
                subtitleID == other.subtitleID &&
                subtitleText == other.subtitleText &&
                imageTintColor == other.imageTintColor &&
                textColor == other.textColor &&
                indicatorResId == other.indicatorResId

        /**
         * Adds every flag on top of `itemEquals`, so a row whose toggle, divider or status flags
         * change is the same item with new content; the action lambdas are not compared.
         */
        override fun contentEquals(other: BaseViewHolderModel) = other is Model &&
                itemEquals(other) &&
                disableActions == other.disableActions &&
                isToggleOn == other.isToggleOn &&
                shouldDisableToggle == other.shouldDisableToggle &&
                shouldDisableItemClick == other.shouldDisableItemClick &&
                isTitleStyleInverted == other.isTitleStyleInverted &&
                hideToggle == other.hideToggle &&
                hideIndicator == other.hideIndicator &&
                hideTopDivider == other.hideTopDivider &&
                hideBottomDivider == other.hideBottomDivider &&
                isStatusOn == other.isStatusOn &&
                hideStatusIcon == other.hideStatusIcon

        override val viewHolderResId: Int = R.layout.holder_feature_menu_simple_v2

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureMenuSimpleV2Binding>(itemView) {

        override val binding = HolderFeatureMenuSimpleV2Binding.bind(itemView)

        /**
         * Sets every part of the row from the model on each call, since the views may still hold
         * values from an earlier bind.
         */
        override fun bind(vm: Model) {
            binding.apply {
                image.xSetImageResourceOrHide(vm.imageID)
                image.xSetTintColor(vm.imageTintColor)
                title.xSetTextOrHide(vm.titleID, vm.titleText)
                title.xSetTextColorRes(vm.textColor)
                middleContainer.xHide(vm.hideStatusIcon)
                // The status drawable is chosen from `isStatusOn` and is set whether or not
                // `hideStatusIcon` hides `middleContainer`.
                statusIndicator.xSetImageResource(if (vm.isStatusOn) R.drawable.ic_autopay_on else R.drawable.ic_autopay_off)

                // `setTextAppearance` applies the style's own typeface and colour, so the font and
                // colour set after it take effect; this also overrides the `textColor` applied a
                // few lines earlier.
                if (vm.isTitleStyleInverted) {
                    title.setTextAppearance(R.style.LabelSmallTextStyle)
                    title.typeface = ResourcesCompat.getFont(binding.title.context, R.font.cera_pro_medium)
                    title.setTextColor(ContextCompat.getColor(binding.title.context, R.color.text_300))
                    subTitle.setTextAppearance(R.style.LabelMediumTextStyle)
                    subTitle.typeface = ResourcesCompat.getFont(binding.subTitle.context, R.font.cera_pro_medium)
                    subTitle.setTextColor(ContextCompat.getColor(binding.subTitle.context, R.color.dark))
                }

                // With a `subtitleID`, a non-null `SpannableString` from `subtitleProvider` gets
                // 4dp padding and `subtitleImageID` as a start drawable (0 means none), and `run`
                // returns that text as `subtitle`; without an ID, only the plain `subtitleText` is
                // used.
                if (vm.subtitleID != null) {
                    val subtitle = vm.subtitleProvider?.invoke(binding.subTitle.context)?.run {
                        binding.subTitle.compoundDrawablePadding = subTitle.context.xDpToPx(4f)
                        binding.subTitle.setCompoundDrawablesWithIntrinsicBounds(vm.subtitleImageID ?: 0, 0, 0, 0)
                        this
                    }
                    binding.subTitle.xSetTextOrHide(vm.subtitleID, subtitle)
                } else {
                    binding.subTitle.xSetTextOrHide(null, vm.subtitleText)
                }

                // Toggle Switch
                toggle.xHide(vm.hideToggle)
                // The toggle is set up only when shown; in its listener `toggle.isChecked` already
                // reflects the flipped state, because a compound button toggles before its click
                // listener runs.
                vm.hideToggle.xIsFalse {
                    toggle.isChecked = vm.isToggleOn
                    toggle.isClickable = !vm.shouldDisableToggle
                    toggle.setOnClickListener {
                        // `shouldDisableToggle` is checked again inside the listener, on top of
                        // `isClickable`, before `toggleSwitchAction` gets the new checked state
                        // and the root view.
                        vm.shouldDisableToggle.xIsFalse {
                            vm.toggleSwitchAction?.invoke(toggle.isChecked, root)
                        }
                    }
                }

                // Indicator
                indicator.xHide(vm.hideIndicator)
                // The indicator image is set even when `hideIndicator` hides it.
                indicator.xSetImageResource(vm.indicatorResId)

                // Dividers
                topDivider.xHide(vm.hideTopDivider)
                bottomDivider.xHide(vm.hideBottomDivider)

                // Item Click Listener
                if (vm.shouldDisableToggle) {
                    topLayer.setOnClickListener {
                        vm.shouldDisableItemClick.xIsFalse {
                            vm.itemClickAction?.invoke(root)
                        }
                    }
                } else {
                    container.setOnClickListener {
                        vm.shouldDisableItemClick.xIsFalse {
                            vm.itemClickAction?.invoke(root)
                        }
                    }
                }

                // Disabled actions: replace click listeners with no-ops
                if (vm.disableActions) {
                    topLayer.setOnClickListener {}
                    container.setOnClickListener {}
                }
                // Enabled state is written on every bind, so a reused row returns to enabled when
                // `disableActions` is false.
                topLayer.isEnabled = !vm.disableActions
                container.isEnabled = !vm.disableActions
            }
        }
    }
}
