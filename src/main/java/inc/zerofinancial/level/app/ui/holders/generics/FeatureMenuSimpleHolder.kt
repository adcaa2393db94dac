/*
 * Shows one row of a feature menu in a list, with an optional image, title, subtitle, toggle,
 * status icon, indicator and dividers. Model holds every setting and callback for a row. The list
 * code compares models with itemEquals and contentEquals, then calls createViewHolder to inflate
 * the layout. The private ViewHolder's bind then copies each setting onto the views. Click
 * handlers are closures over the model from the latest bind, so they always act on the row's
 * current data.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xGreyOut
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xIsFalse
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetImageResourceOrHide
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTextOrHide
import inc.zerofinancial.level.databinding.HolderFeatureMenuSimpleBinding
import kotlin.math.roundToInt

object FeatureMenuSimpleHolder {
    @Keep
    class Model(
        @DrawableRes val imageID: Int? = null,
        @DrawableRes val subtitleImageID: Int? = null,
        @StringRes val titleID: Int? = null,
        val titleText: String? = null,
        val subtitleText: String? = null,
        @ColorRes val textColor: Int? = null,
        @StringRes val subtitleID: Int? = null,
        @DrawableRes val indicatorResId: Int? = null,
        @Keep val subtitleProvider: ((Context) -> SpannableString)? = null,
        val isToggleOn: Boolean = false,
        val shouldDisableToggle: Boolean = false,
        @Keep val toggleSwitchAction: ((Boolean, View) -> Unit)? = null,
        val shouldDisableItemClick: Boolean = false,
        @Keep val itemClickAction: ((View) -> Unit)? = null,
        val hideToggle: Boolean = true,
        val hideIndicator: Boolean = true,
        val hideStatusIcon: Boolean = true,
        val isStatusOn: Boolean = false,
        val isLongText: Boolean = false,
        val isTitleStyleInverted: Boolean = false,
        val disableIndicator: Boolean = false,
        val hideTopDivider: Boolean = true,
        val hideBottomDivider: Boolean = true,
        val itemContentDescription: String? = null,
        val toggleContentDescription: String? = null,
    ) : BaseViewHolderModel() {
        @LayoutRes
        override val viewHolderResId: Int = R.layout.holder_feature_menu_simple

        /**
         * Compares only resource IDs, texts and content descriptions; any model of another type is
         * unequal. The three function-typed fields are compared neither here nor in contentEquals,
         * so two models that differ only in a callback count as equal.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val otherModel = other as? Model ?: return false

            return imageID == otherModel.imageID
                    && subtitleImageID == otherModel.subtitleImageID
                    && titleID == otherModel.titleID
                    && titleText == otherModel.titleText
                    && subtitleID == otherModel.subtitleID
                    && textColor == otherModel.textColor
                    && subtitleText == otherModel.subtitleText
                    && indicatorResId == otherModel.indicatorResId
                    && itemContentDescription == otherModel.itemContentDescription
                    && toggleContentDescription == otherModel.toggleContentDescription
        }

        /**
         * Builds on itemEquals and adds every boolean flag, so a flag change updates the row but
         * is not treated as a different item.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val otherModel = other as? Model ?: return false

            return this.itemEquals(otherModel)
                    && isToggleOn == otherModel.isToggleOn
                    && shouldDisableToggle == otherModel.shouldDisableToggle
                    && shouldDisableItemClick == otherModel.shouldDisableItemClick
                    && isTitleStyleInverted == otherModel.isTitleStyleInverted
                    && hideToggle == otherModel.hideToggle
                    && hideIndicator == otherModel.hideIndicator
                    && hideStatusIcon == otherModel.hideStatusIcon
                    && isStatusOn == otherModel.isStatusOn
                    && isLongText == otherModel.isLongText
                    && disableIndicator == otherModel.disableIndicator
                    && hideTopDivider == otherModel.hideTopDivider
                    && hideBottomDivider == otherModel.hideBottomDivider
        }

        /**
         * Inflates the layout named by viewHolderResId into parent, so the binding at construction
         * always finds the views of holder_feature_menu_simple.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    @Keep
    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderFeatureMenuSimpleBinding>(itemView) {

        override val binding: HolderFeatureMenuSimpleBinding =
            HolderFeatureMenuSimpleBinding.bind(itemView)

        /**
         * Read once at construction, before any bind changes the height, so each bind can restart
         * from the layout's declared height. For example, with a base of 56 px, a long-text bind
         * makes 56 + 26 = 82 px, and a later bind without isLongText sets 56 px again instead of
         * keeping 82.
         */
        private val baseContainerHeight: Int = binding.container.layoutParams.height

        override fun bind(vm: Model) {
            binding.image.xSetImageResourceOrHide(vm.imageID)
            binding.title.xSetTextOrHide(vm.titleID, vm.titleText)
            binding.title.xSetTextColorRes(vm.textColor)

            // When subtitleID is set, the spannable from subtitleProvider is built with the
            // subtitle's own context. Only when that spannable exists are a 4 dp gap and a start
            // drawable from subtitleImageID added, where 0 means no drawable. When subtitleID is
            // null, subtitleText is used and both subtitleProvider and subtitleImageID are
            // ignored.
            vm.subtitleID?.let {
                val subtitle = vm.subtitleProvider?.invoke(binding.subTitle.context)
                if (subtitle != null) {
                    binding.subTitle.compoundDrawablePadding =
                        binding.subTitle.context.xDpToPx(4F)
                    binding.subTitle.setCompoundDrawablesWithIntrinsicBounds(
                        vm.subtitleImageID ?: 0,
                        0,
                        0,
                        0
                    )
                }
                binding.subTitle.xSetTextOrHide(vm.subtitleID, subtitle)
            } ?: run {
                binding.subTitle.xSetTextOrHide(null, vm.subtitleText)
            }

            binding.toggle.xHide(vm.hideToggle)
            // Checked state, clickability, listener and description are set only while the toggle
            // is shown. A hidden toggle keeps whatever a previous bind gave it.
            vm.hideToggle.xIsFalse {
                binding.toggle.isChecked = vm.isToggleOn
                binding.toggle.isClickable = !vm.shouldDisableToggle

                binding.toggle.setOnClickListener {
                    // The action runs only when shouldDisableToggle is false. It receives the
                    // toggle's isChecked as read at click time, plus the row's root view.
                    vm.shouldDisableToggle.xIsFalse {
                        vm.toggleSwitchAction?.invoke(
                            binding.toggle.isChecked,
                            binding.root
                        )
                    }
                }
                binding.toggle.contentDescription = vm.toggleContentDescription
            }

            binding.indicator.xHide(vm.hideIndicator)
            // The indicator image is set even when hideIndicator hides it, so showing it later
            // needs no new resource.
            binding.indicator.xSetImageResource(vm.indicatorResId)

            // hideStatusIcon hides the whole middle container, yet the on or off status image is
            // still chosen from isStatusOn.
            binding.middleContainer.xHide(vm.hideStatusIcon)
            binding.statusIndicator.xSetImageResource(
                if (vm.isStatusOn) {
                    R.drawable.ic_on_status
                } else {
                    R.drawable.ic_off_status
                }
            )

            // setTextAppearance comes first because it resets the text style from the style
            // resource. The typeface and color set after it would be lost if the order were
            // swapped. This also replaces the title color from textColor with text_300.
            if (vm.isTitleStyleInverted) {
                binding.title.setTextAppearance(R.style.LabelSmallTextStyle)
                binding.title.typeface =
                    ResourcesCompat.getFont(binding.title.context, R.font.cera_pro_medium)
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        binding.title.context,
                        R.color.text_300
                    )
                )
                binding.subTitle.setTextAppearance(R.style.LabelMediumTextStyle)
                binding.subTitle.typeface =
                    ResourcesCompat.getFont(binding.subTitle.context, R.font.cera_pro_medium)
                binding.subTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.subTitle.context,
                        R.color.dark
                    )
                )
            }

            binding.topDivider.xHide(vm.hideTopDivider)
            binding.bottomDivider.xHide(vm.hideBottomDivider)

            // The item click is wired to topLayer when the toggle is disabled and to container
            // otherwise. Either way, itemClickAction gets the root view unless
            // shouldDisableItemClick is true.
            if (vm.shouldDisableToggle) {
                binding.topLayer.setOnClickListener {
                    vm.shouldDisableItemClick.xIsFalse {
                        vm.itemClickAction?.invoke(binding.root)
                    }
                }
                binding.topLayer.contentDescription = vm.itemContentDescription
            } else {
                binding.container.setOnClickListener {
                    vm.shouldDisableItemClick.xIsFalse {
                        vm.itemClickAction?.invoke(binding.root)
                    }
                }
                binding.container.contentDescription = vm.itemContentDescription
            }

            // disableIndicator greys out the image and disables both click targets together. It
            // does not depend on which one got the listener above.
            binding.image.xGreyOut(vm.disableIndicator)
            binding.topLayer.isEnabled = vm.disableIndicator.not()
            binding.container.isEnabled = vm.disableIndicator.not()

            // The params are assigned back through the setter so the view lays itself out again
            // with the new height. Changing the height field alone would not trigger that.
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = baseContainerHeight
                if (vm.isLongText) {
                    // Adds to the base height, for example a 20 px line height adds 26 px (20
                    // × 1.3).
                    height += (binding.subTitle.lineHeight * 1.3).roundToInt()
                }
            }
        }
    }
}
