package inc.zerofinancial.level.app.ui.holders.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import inc.zerofinancial.level.data.repositories.utils.xSplitDollarAmount
import inc.zerofinancial.level.databinding.HolderCalloutItemContentBinding
import inc.zerofinancial.level.databinding.HolderCalloutItemHeaderBinding
import inc.zerofinancial.level.databinding.HolderLoanProductCardBinding
import inc.zerofinancial.level.domain.bridgemodels.CalloutStatusModel
import inc.zerofinancial.level.domain.bridgemodels.LoanDisplayStatus
import inc.zerofinancial.level.domain.bridgemodels.LoanProductModel
import inc.zerofinancial.level.domain.bridgemodels.getLoanCalloutStatusModels
import inc.zerofinancial.level.domain.bridgemodels.getLoanLabelStatusModels

/**
 * Groups the list-row model and its private view holder, so callers build rows only through Model
 * and never touch the holder directly.
 */
object LoanProductCardHolder {
    /**
     * Row data for one loan card: the product to show, the support phone and callout statuses that
     * feed the callout text, and an optional click handler that receives the product uuid.
     */
    class Model(
        val product: LoanProductModel,
        val supportPhone: String,
        val calloutStatus: List<LoanDisplayStatus>,
        val clickAction: ((String) -> Unit)? = null
    ): BaseViewHolderModel() {
        /**
         * The same layout id serves as this row's view type and as the layout inflated in
         * createViewHolder.
         */
        override val viewHolderResId: Int = R.layout.holder_loan_product_card

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<Model, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * Two rows are the same item only when both are Model instances with equal product uuids;
         * any other model type compares as a different item.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return product.uuid == other.product.uuid
        }

        /**
         * Content counts as unchanged only when the item matches and every listed field matches;
         * product fields outside this list do not affect the comparison.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return itemEquals(other) &&
                    product.status == other.product.status &&
                    product.displayStatus.isEqual(other.product.displayStatus) &&
                    product.principalRemainingAmountDisplay == other.product.principalRemainingAmountDisplay &&
                    product.payoffQuoteId == other.product.payoffQuoteId &&
                    product.pastDueAmountDisplay == other.product.pastDueAmountDisplay &&
                    supportPhone == other.supportPhone &&
                    calloutStatus.isEqual(other.calloutStatus)
        }
    }

    private class ViewHolder(
        itemView: View
    ): BaseViewHolder<Model, HolderLoanProductCardBinding>(itemView) {

        /**
         * Pairs of a view id and a pixel size, handed to showNow when the callout expands;
         * addCalloutContent rebuilds this list on each bind.
         */
        override val binding = HolderLoanProductCardBinding.bind(itemView)
        private val textViewIDs: MutableList<Pair<Int, Int>> = mutableListOf()
        /**
         * The callout view created by the latest configureCallouts call, which showContent expands
         * or collapses.
         */
        private var calloutView: ExpandableItemView? = null
        /**
         * Expanded state of the callout, held on the holder so it carries over to the next bind of
         * this reused holder.
         */
        private var selected: Boolean = false

        /**
         * Fills the card in order: click target and accessibility tags, up to two status labels,
         * the remaining balance, then at most one callout.
         */
        override fun bind(vm: Model) {
            binding.loanContainer.setOnClickListener {
                vm.clickAction?.invoke(vm.product.uuid)}
            binding.loanContainer.contentDescription = "home_screen_loan_product"
            binding.viewLoanButton.contentDescription = "home_screen_loan_view_button"
            // Only the first two label models are shown. An empty list hides the whole status
            // container, and a single status hides the second label.
            val statuses = getLoanLabelStatusModels(vm.product.displayStatus)
            binding.statusLayout.statusContainer.xHide(statuses.isEmpty())
            if (statuses.isNotEmpty()) {
                val status = statuses[0]
                binding.statusLayout.statusLabel1.apply {
                    xSetText(status.description)
                    xSetBackgroundTintColor(status.bgColor)
                    xSetTextColorRes(status.textColor)
                }
            }
            binding.statusLayout.statusLabel2.xHide(statuses.size < 2)
            if (statuses.size > 1) {
                val status = statuses[1]
                binding.statusLayout.statusLabel2.apply {
                    xSetText(status.description)
                    xSetBackgroundTintColor(status.bgColor)
                    xSetTextColorRes(status.textColor)
                }
            }
            // A null balance display falls back to "$0" for the whole part and "00" for the cents,
            // so the card reads "$0" and ".00". The decimal text always gets a leading dot added
            // here.
            var amountSplit = vm.product.principalRemainingAmountDisplay?.xSplitDollarAmount()
            binding.remainingIntegerText.xSetText(text = amountSplit?.first ?: "$0")
            binding.remainingDecimalText.xSetText(text = ".${amountSplit?.second ?: "00"}")
            // Holders are reused, so old callouts are removed first; without this, each bind would
            // stack another callout under the previous ones.
            binding.calloutsContainer.removeAllViews()
            // The same "$0" fallback is used for the balance text, and only the first callout
            // model returned is rendered.
            getLoanCalloutStatusModels(
                supportPhone = vm.supportPhone,
                balanceDisplay = vm.product.principalRemainingAmountDisplay ?: "$0",
                pastDueAmountDisplay = vm.product.pastDueAmountDisplay,
                statuses = vm.calloutStatus
            ).firstOrNull()?.let {
                configureCallouts(vm, it)
            }
        }

        /**
         * Builds a new expandable view on every bind, fills its header and content containers,
         * then applies the saved expanded state before recording the view for showContent.
         */
        private fun configureCallouts(vm: Model, viewModel: CalloutStatusModel) {
            val calloutView = ExpandableItemView(binding.calloutsContainer.context).apply {
                xSetBackgroundDrawableRes(R.drawable.bg_rounded_corner_with_glowing_no_bottom)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            binding.calloutsContainer.addView(calloutView)
            // The header and content containers are looked up by id inside the expandable view,
            // and each add method replaces whatever they already hold.
            val header = calloutView.findViewById<LinearLayout>(R.id.list_container_header)
            addCalloutHeader(viewModel, header)
            val content = calloutView.findViewById<LinearLayout>(R.id.list_container_content)
            addCalloutContent(vm, viewModel, content)
            // The immediate variants restore the saved state without animation, so a rebound row
            // appears already open or closed.
            if (selected) calloutView.showImmediate()
            else calloutView.hideImmediate()
            this.calloutView = calloutView
        }

        /**
         * Inflates the header without attaching it, then clears the container and adds it, so
         * exactly one header remains.
         */
        private fun addCalloutHeader(viewModel: CalloutStatusModel, parent: LinearLayout) {
            val binding = HolderCalloutItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.title.apply {
                xSetText(viewModel.title)
                xSetTextColorRes(viewModel.tintColor)
            }
            binding.icon.apply {
                xSetImageResource(viewModel.icon)
                xSetTintColor(viewModel.tintColor)
            }
            // Tapping the header requests the opposite of the current expanded state.
            binding.root.setOnClickListener { showContent(!selected) }
            parent.removeAllViews()
            parent.addView(binding.root)
        }

        private fun showContent(show: Boolean) {
            // With no callout view the elvis operator returns at once, and taps during an
            // animation are ignored so the state cannot flip mid-animation.
            if (calloutView?.isAnimating() ?: return) return
            // Acts only when the requested state differs: it flips selected first, then animates
            // open (passing textViewIDs) or closed to match the new value.
            if (selected != show) {
                selected = !selected
                if (selected) {
                    calloutView?.showNow(textViewIDs)
                } else {
                    calloutView?.hideNow()
                }
            }
        }

        private fun addCalloutContent(
            vm: Model,
            viewModel: CalloutStatusModel,
            parent: LinearLayout
        ) {
            val binding = HolderCalloutItemContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Format arguments are picked by count. One or two params are passed through, while
            // zero or three or more format the string with no arguments.
            val description = when (viewModel.descriptionParams.size) {
                1 -> parent.context.getString(
                    viewModel.description,
                    viewModel.descriptionParams[0]
                )
                2 -> parent.context.getString(
                    viewModel.description,
                    viewModel.descriptionParams[0],
                    viewModel.descriptionParams[1]
                )
                else -> parent.context.getString(viewModel.description)
            }
            binding.description.xSetText(text = description)
            // The action area shows only for actionable callouts.
            binding.buttonContainer.xHide(viewModel.actionable.not())
            binding.actionButton.apply {
                xSetText(viewModel.actionButton)
                setOnClickListener {
                    // A callout with no workflow leaves the button click doing nothing.
                    viewModel.workflow?.let {
                        WorkflowUtils.startWorkflow(
                            view = this@ViewHolder.binding.root,
                            productUuid = vm.product.uuid,
                            productType = WorkflowProductType.LOAN.raw,
                            workflowName = it.workflowName,
                            displayNameId = it.workflowDisplayNameID
                        )
                    }
                }
            }
            // The dismiss button is hidden on every callout built here.
            binding.dismissButton.xHide(true)
            parent.removeAllViews()
            parent.addView(binding.root)
            // Clearing first keeps exactly one pair after each content build: the description view
            // id with 64 converted by xDpToPx.
            textViewIDs.clear()
            textViewIDs.add(binding.description.id to 64.xDpToPx)
        }
    }
}
