/*
 * Renders a configurable footer block. Model carries visibility flags, string resource ids,
 * accessibility descriptions and click callbacks, and createViewHolder inflates
 * holder_feature_footer into the private ViewHolder. bind maps the model onto an optional check
 * mark and text, two ZeroLoadingButtonView buttons, an underlined link button and the bottom
 * padding. itemEquals compares ids, the disable state, padding and descriptions, and contentEquals
 * adds the hide flags on top. setDisable picks the first button's colours from its disabled state.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView
import inc.zerofinancial.level.core.extensions.xClickableText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetStartPadding
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xUnderlinedText
import inc.zerofinancial.level.databinding.HolderFeatureFooterBinding

object FeatureFooterHolder {

    /**
     * Text, check mark and link button are hidden by default, while the footer is shown. Each
     * button is shown only when its text id is non-null, so button1TextID and button2TextID also
     * act as visibility switches.
     */
    class Model(
        val hideFooter: Boolean = false,
        val hideCheckMark: Boolean = true,
        val hideText: Boolean = true,
        val hideLinkButton: Boolean = true,
        val smallPaddingBottom: Boolean = false,

        val textID: Int? = null,
        val clickableTextID: Int? = null,
        val button1TextID: Int? = null,
        val button2TextID: Int? = null,
        val linkButtonTextID: Int? = null,
        val button1ClickAction: ((View) -> Unit)? = null,
        val button2ClickAction: ((View) -> Unit)? = null,
        val linkTextClickAction: (() -> Unit)? = null,
        val linkButtonClickAction: ((View) -> Unit)? = null,

        val disable: Boolean? = false,
        val button1ContentDescription: String? = null,
        val button2ContentDescription: String? = null,
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_feature_footer

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * Neither the callbacks nor the hide flags are compared here; the hide flags are checked
         * only in contentEquals.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            return this.textID == model.textID &&
                    this.clickableTextID == model.clickableTextID &&
                    this.button1TextID == model.button1TextID &&
                    this.button2TextID == model.button2TextID &&
                    this.linkButtonTextID == model.linkButtonTextID &&
                    this.disable == model.disable &&
                    this.smallPaddingBottom == model.smallPaddingBottom &&
                    this.button1ContentDescription == model.button1ContentDescription &&
                    this.button2ContentDescription == model.button2ContentDescription
        }

        /**
         * Starts from itemEquals, so two models equal in content are always equal as items too; a
         * model of another type fails the cast and returns false.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            return this.itemEquals(model) &&
                    this.hideFooter == model.hideFooter &&
                    this.hideCheckMark == model.hideCheckMark &&
                    this.hideText == model.hideText &&
                    this.hideLinkButton == model.hideLinkButton &&
                    this.smallPaddingBottom == model.smallPaddingBottom
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderFeatureFooterBinding>(itemView) {
        override val binding: HolderFeatureFooterBinding = HolderFeatureFooterBinding.bind(itemView)

        override fun bind(vm: Model) {
            with(binding) {
                root.xHide(vm.hideFooter)

                // Setup check mark icon and text
                footerIcon.xHide(vm.hideCheckMark)
                // With the check mark shown, the text gets a start padding of 16 and START gravity
                // so it sits beside the icon. With hideCheckMark=true, it gets padding 0 and
                // CENTER gravity, which gives centred text with no offset.
                footerText.xSetStartPadding(if (vm.hideCheckMark) 0 else 16)
                footerText.xHide(vm.hideText)
                footerText.xSetText(vm.textID)
                footerText.gravity = if (vm.hideCheckMark) Gravity.CENTER else Gravity.START

                // Setup buttons
                footerButton1.xHide(vm.button1TextID == null)
                footerButton1.resetButtonText(vm.button1TextID)
                // The listener always forwards to button1ClickAction; when that action is null,
                // the click does nothing.
                footerButton1.setClickListener { vm.button1ClickAction?.invoke(it) }
                // A null disable is treated as false, which leaves the button enabled. setDisable
                // is applied to footerButton1 only.
                val disable = vm.disable ?: false
                setDisable(disable, footerButton1)
                footerButton1.contentDescription = vm.button1ContentDescription

                footerButton2.xHide(vm.button2TextID == null)
                footerButton2.resetButtonText(vm.button2TextID)
                footerButton2.setClickListener { vm.button2ClickAction?.invoke(it) }
                footerButton2.contentDescription = vm.button2ContentDescription

                root.context.apply {
                    // The plain text set above is replaced only when both textID and
                    // clickableTextID are set. The new text comes from xClickableText, which gets
                    // the clickable string, primary_500 and true, and its click runs
                    // linkTextClickAction. LinkMovementMethod is installed first because a
                    // TextView needs it for clickable spans to respond to taps.
                    if (vm.textID != null && vm.clickableTextID != null) {
                        val text = getString(vm.textID)
                        val secondaryText = getString(vm.clickableTextID)
                        footerText.movementMethod = LinkMovementMethod.getInstance()
                        footerText.text = text.xClickableText(
                            secondaryText,
                            getColor(R.color.primary_500),
                            true
                        ) { vm.linkTextClickAction?.invoke() }

                    }

                    // Setup Link Button
                    linkButtonContainer.linkButton.xHide(vm.hideLinkButton)
                    // Text and click listener are set only when linkButtonTextID is non-null. The
                    // whole string is underlined by passing it as both the text and the underline
                    // target. Visibility still comes from hideLinkButton alone.
                    vm.linkButtonTextID?.let { linkButtonText ->
                        val resourceText = getString(linkButtonText)
                        val linkButtonText = resourceText.xUnderlinedText(resourceText)
                        linkButtonContainer.linkButton.xSetText(null, linkButtonText)
                        linkButtonContainer.linkButton.setOnClickListener { vm.linkButtonClickAction?.invoke(it) }
                    }

                    // Apply the small bottom padding to the footer.
                    if (vm.smallPaddingBottom) {
                        // Only the bottom padding changes, to spacing_large converted to pixels;
                        // left, top and right keep the root's current values.
                        val paddingBottom = resources.getDimensionPixelSize(R.dimen.spacing_large)
                        root.setPadding(
                            root.paddingLeft,
                            root.paddingTop,
                            root.paddingRight,
                            paddingBottom
                        )
                    }
                }
            }
        }
    }

    /**
     * A disabled button gets a pebble_gray background with granite_gray text, and an enabled one
     * gets primary_500 with white. The disabled flag is set before either colour is updated.
     */
    private fun setDisable(disable: Boolean, view: ZeroLoadingButtonView) {
        view.setIsDisabled(disable)
        view.updateButtonBackgroundColor(if (disable) R.color.pebble_gray else R.color.primary_500)
        view.updateButtonTextColor(if (disable) R.color.granite_gray else R.color.white)
    }
}
