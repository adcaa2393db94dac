/*
 * Renders one credit card product tile as a list item and keeps its state for reuse. Model carries
 * the product, an optional settlement amount, callout statuses and a click callback, supplies the
 * layout, builds the ViewHolder and reports item identity by uuid and content by selected fields.
 * ViewHolder.bind fills the background, up to two status labels, balance, available credit, title
 * and at most one expandable callout. The callout header toggles the content through showContent,
 * which reads the holder's own selected flag and textViewIDs list; addCalloutContent fills that
 * list, and both persist across binds of the same holder.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.customview.ExpandableItemView
import inc.zerofinancial.level.core.extensions.isEqual
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetBackgroundTintColor
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.data.repositories.utils.xSplitDollarAmount
import inc.zerofinancial.level.databinding.HolderCalloutItemContentBinding
import inc.zerofinancial.level.databinding.HolderCalloutItemHeaderBinding
import inc.zerofinancial.level.databinding.HolderCreditProductCardBinding
import inc.zerofinancial.level.domain.bridgemodels.CalloutStatusModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.getCreditCalloutStatusModels
import inc.zerofinancial.level.domain.bridgemodels.getCreditLabelStatusModels

object CreditCardProductCardHolder {
    class Model(
        val product: CreditCardProductModel,
        val settlementAmountDisplay: String?,
        val calloutStatus: List<CreditCardDisplayStatus>,
        val clickAction: ((String) -> Unit)? = null,
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_credit_product_card

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<out BaseViewHolderModel, out ViewBinding> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * A non-Model other gives null on the right, and uuid is passed where a String is
         * required, so any non-Model compares unequal.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return product.uuid == (other as? Model)?.product?.uuid
        }

        /**
         * Equal content needs the same uuid, MLS flag, reward program, display statuses (via
         * isEqual), balance, available credit, last four, callout statuses and settlement text;
         * clickAction is not compared.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return product.uuid == other.product.uuid
                    && product.isMLS == other.product.isMLS
                    && product.rewardProgram == other.product.rewardProgram
                    && product.displayStatus.isEqual(other.product.displayStatus)
                    && product.currentBalanceDisplay == other.product.currentBalanceDisplay
                    && product.availableTotalCreditDisplay == other.product.availableTotalCreditDisplay
                    && product.cardLastFour == other.product.cardLastFour
                    && calloutStatus.isEqual(other.calloutStatus)
                    && settlementAmountDisplay == other.settlementAmountDisplay
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderCreditProductCardBinding>(itemView) {

        /**
         * The view built by the latest configureCallouts call; a later bind that finds no callout
         * leaves the old reference here.
         */
        private var calloutView: ExpandableItemView? = null
        /**
         * Whether the callout is expanded; it is not reset in bind, so a rebound holder opens its
         * new callout in the previous state.
         */
        private var selected: Boolean = false
        /**
         * Pairs of view id and pixel value handed to showNow; addCalloutContent clears it and
         * stores exactly one pair.
         */
        private val textViewIDs = mutableListOf<Pair<Int, Int>>()
        override val binding = HolderCreditProductCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            // Set on every bind so the click reports the current product's uuid; a null
            // clickAction makes the tap do nothing.
            binding.cardContainer.setOnClickListener {
                vm.clickAction?.invoke(vm.product.uuid)
            }
            binding.viewCreditCardButton.contentDescription = "home_screen_credit_card"
            // MLS takes priority over the reward program; the "3P" check ignores case, so "3p"
            // also picks the essentials background, while a null program falls to the default.
            binding.cardBackground.setBackgroundResource(
                if (vm.product.isMLS) R.drawable.ball_background
                else if (vm.product.rewardProgram?.uppercase() == "3P") R.drawable.credit_card_bg_small_essentials
                else R.drawable.credit_card_bg_small
            )
            // status labels
            getCreditLabelStatusModels(vm.product.displayStatus).let { labels ->
                binding.statusLayout.statusContainer.xHide(labels.isEmpty())
                // With an empty list the container is hidden and neither label is filled; only the
                // first two labels are ever shown, so a third is ignored.
                if (labels.isNotEmpty()) {
                    val label1 = labels[0]
                    binding.statusLayout.statusLabel1.apply {
                        xSetText(label1.description)
                        xSetBackgroundTintColor(label1.bgColor)
                        xSetTextColorRes(label1.textColor)
                    }
                }
                // With one label, label 2 is hidden and keeps whatever text a previous bind gave
                // it.
                binding.statusLayout.statusLabel2.xHide(labels.size < 2)
                if (labels.size > 1) {
                    val label2 = labels[1]
                    binding.statusLayout.statusLabel2.apply {
                        xSetText(label2.description)
                        xSetBackgroundTintColor(label2.bgColor)
                        xSetTextColorRes(label2.textColor)
                    }
                }
            }
            // balance
            val hasSettlement = vm.calloutStatus.contains(CreditCardDisplayStatus.SETTLEMENT)
            // A SETTLEMENT callout swaps the balance area to the settlement amount and hides
            // available credit.
            binding.availableCreditTitle.xHide(hasSettlement)
            binding.availableCreditIntegerText.xHide(hasSettlement)
            binding.availableCreditDecimalText.xHide(hasSettlement)
            if (hasSettlement) {
                binding.balanceTitle.xSetText(R.string.remaining_settlement_balance)
                // The split yields a pair: first is shown as the whole-dollar text, second after a
                // dot. A null display falls back to "$0" and ".00".
                val settlementAmount = vm.settlementAmountDisplay?.xSplitDollarAmount()
                binding.balanceIntegerText.xSetText(text = settlementAmount?.first ?: "$0")
                binding.balanceDecimalText.xSetText(text = ".${settlementAmount?.second ?: "00"}")
            } else {
                binding.balanceTitle.xSetText(R.string.current_balance)
                val balance = vm.product.currentBalanceDisplay?.xSplitDollarAmount()
                binding.balanceIntegerText.xSetText(text = balance?.first ?: "$0")
                binding.balanceDecimalText.xSetText(text = ".${balance?.second ?: "00"}")
            }
            // available total credit
            val availableCredit = vm.product.availableTotalCreditDisplay?.xSplitDollarAmount()
            binding.availableCreditIntegerText.xSetText(text = availableCredit?.first ?: "$0")
            binding.availableCreditDecimalText.xSetText(text = ".${availableCredit?.second ?: "00"}")

            // These run after the earlier hides and win over them, so available credit is hidden
            // for settlement or for a sold-off product; its text is still set while hidden.
            binding.availableCreditIntegerText.xHide(hasSettlement || vm.product.isSoldOff)
            binding.availableCreditDecimalText.xHide(hasSettlement || vm.product.isSoldOff)
            binding.availableCreditTitle.xHide(hasSettlement || vm.product.isSoldOff)
            // card name
            binding.creditCardTitle.xSetText(
                text = if (vm.product.isMLS) {
                    // Last four is appended after a bullet only when non-blank, so null or ""
                    // gives the bare name.
                    if (vm.product.cardLastFour.isNullOrBlank()) "MLS Forward"
                    else "MLS Forward  (\u2022 ${vm.product.cardLastFour})"
                } else {
                    if (vm.product.cardLastFour.isNullOrBlank()) "Credit Card"
                    else "Credit Card (\u2022 ${vm.product.cardLastFour})"
                }
            )
            // Clearing first keeps rebinds from stacking one callout per bind in the same
            // container.
            binding.calloutsContainer.removeAllViews()
            // Only the first callout model is used. configureCallouts returns Unit, which is
            // non-null, so the hide branch runs only when the list is empty.
            getCreditCalloutStatusModels(
                cardLastFour = vm.product.cardLastFour,
                minimumPaymentDueDate = vm.product.minimumPaymentDueDate?.xToDate(),
                minimumAmountDisplay = vm.product.adjustedMinimumPaymentDueDisplay,
                statuses = vm.calloutStatus,
                currentBalance = vm.product.currentBalanceDisplay,
            ).getOrNull(0)?.let { calloutStatusModel ->
                binding.calloutsContainer.xHide(false)
                configureCallouts(vm, calloutStatusModel)
            } ?: binding.calloutsContainer.xHide(true)
        }

        private fun configureCallouts(
            vm: Model,
            calloutStatusModel: CalloutStatusModel
        ) {
            // A new expandable view is built on each bind and its header and content containers
            // are looked up by id inside it, so the header and content layouts must provide those
            // ids.
            calloutView = ExpandableItemView(binding.calloutsContainer.context).also {
                it.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corner_with_glowing_no_bottom)
                it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                binding.calloutsContainer.addView(it)
                val calloutHeaderContainer: LinearLayout = it.findViewById(R.id.list_container_header)
                addCalloutHeader(calloutStatusModel, calloutHeaderContainer)

                val calloutContentContainer: LinearLayout = it.findViewById(R.id.list_container_content)
                addCalloutContent(vm, calloutStatusModel, calloutContentContainer)

                // Applies the stored expanded state without animation, so a recycled holder does
                // not animate on bind.
                if (selected) {
                    it.showImmediate()
                } else {
                    it.hideImmediate()
                }
            }
        }

        private fun addCalloutHeader(callout: CalloutStatusModel, parent: LinearLayout) {
            val parentBinding = HolderCalloutItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            parentBinding.title.xSetText(callout.title)
            parentBinding.title.xSetTextColorRes(callout.tintColor)
            parentBinding.icon.xSetImageResource(callout.icon)
            parentBinding.icon.xSetTintColor(callout.tintColor)
            // Each tap asks for the opposite of the current state; showContent decides whether
            // anything changes.
            parentBinding.root.setOnClickListener { showContent(selected.not()) }
            // Clearing first keeps exactly one header in the container.
            parent.removeAllViews()
            parent.addView(parentBinding.root)
        }

        private fun showContent(isSelected: Boolean) {
            // Taps are ignored before any callout exists or while an expand or collapse is still
            // animating, so rapid taps cannot desync selected from the view.
            if (calloutView == null || calloutView?.isAnimating() == true) {
                return
            }
            // The flag flips only on a real change, then the view expands using textViewIDs or
            // collapses.
            if (selected != isSelected) {
                selected = selected.not()
                if (selected) {
                    calloutView?.showNow(textViewIDs)
                } else {
                    calloutView?.hideNow()
                }
            }
        }

        private fun addCalloutContent(vm: Model, calloutStatus: CalloutStatusModel, parent: LinearLayout) {
            val parentBinding = HolderCalloutItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The number of params picks the format call: one or two are passed as arguments, and
            // zero or more than two call getString with none. Example: params ["1234"] gives
            // getString(description, "1234").
            val content = when (calloutStatus.descriptionParams.size) {
                1 -> parent.context.getString(calloutStatus.description, calloutStatus.descriptionParams[0])
                2 -> parent.context.getString(calloutStatus.description, calloutStatus.descriptionParams[0], calloutStatus.descriptionParams[1])
                else -> parent.context.getString(calloutStatus.description)
            }
            parentBinding.description.xSetText(text = content)
            // A non-actionable callout only hides its button container; the listener below is
            // still attached.
            parentBinding.buttonContainer.xHide(calloutStatus.actionable.not())
            parentBinding.actionButton.xSetText(calloutStatus.actionButton)
            parentBinding.actionButton.setOnClickListener {
                // A tap starts a workflow only when the callout has one, passing the product uuid
                // and the credit product type.
                calloutStatus.workflow?.let {
                    WorkflowUtils.startWorkflow(
                        binding.root,
                        vm.product.uuid,
                        WorkflowProductType.CREDIT.raw,
                        it.workflowName,
                        it.workflowDisplayNameID
                    )
                }
            }
            parentBinding.actionButton.background = setButtonBackground(calloutStatus.tintColor, parent.context)
            // The dismiss button is hidden for every callout on this card.
            parentBinding.dismissButton.xHide(true)
            parent.removeAllViews()
            parent.addView(parentBinding.root)
            // Reset on each content build so showNow gets the description view's id with 64dp
            // converted to pixels.
            textViewIDs.apply {
                clear()
                add(Pair(parentBinding.description.id, 64.xDpToPx))
            }
        }

        /**
         * Chooses button drawables by comparing color with color resource ids, so tintColor must
         * be a resource id, as its use with xSetTextColorRes also needs. Red selects the tertiary
         * set, and primary_900 and every other value get the same primary set. The states are
         * added disabled, then pressed and enabled, then enabled, because StateListDrawable uses
         * the first matching entry; with plain enabled listed first, a pressed button would never
         * show the pressed drawable.
         */
        private fun setButtonBackground(color: Int, parent: Context): StateListDrawable {
            val drawable = StateListDrawable()
            when (color) {
                R.color.status_label_red -> {
                    drawable.addState(intArrayOf(-android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_tertiary_button_disabled))
                    drawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_tertiary_button_pressed))
                    drawable.addState(intArrayOf(android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_tertiary_button_enabled))
                }

                R.color.primary_900 -> {
                    drawable.addState(intArrayOf(-android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_primary_button_disabled))
                    drawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_primary_button_pressed))
                    drawable.addState(intArrayOf(android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_primary_callout_button_enabled))
                }

                else -> {
                    drawable.addState(intArrayOf(-android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_primary_button_disabled))
                    drawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_primary_button_pressed))
                    drawable.addState(intArrayOf(android.R.attr.state_enabled), ContextCompat.getDrawable(parent, R.drawable.rounded_rect_primary_callout_button_enabled))
                }
            }
            return drawable
        }
    }
}
