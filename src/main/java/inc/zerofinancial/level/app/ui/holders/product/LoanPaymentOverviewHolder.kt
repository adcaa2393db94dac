/*
 * Builds the loan overview card for a recycler list: a Model carries the loan's payments, tasks,
 * flags and click callbacks, and its ViewHolder turns them into up to three sections. bind first
 * picks the loading, empty or list state; in the list state it sorts payments newest first and
 * splits them by status into scheduled, pending and posted groups. The two private helpers each
 * append at most one section to a shared mutable list, in call order, and the whole list is then
 * pushed to the holder's single adapter. Each section is a header followed by at most five rows,
 * the last one flagged.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.trx.TrxGroupEnum
import inc.zerofinancial.level.core.extensions.isLoanPaymentListEqual
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xIsFalse
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.HolderTrxOverviewBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTransactionItem

object LoanPaymentOverviewHolder {
    
    /**
     * Maximum rows per section, header not counted; both helpers read it, so changing it changes
     * the scheduled, pending and posted caps together.
     */
    private const val PAYMENT_GROUP_LIMIT = 5 
    
    /**
     * Payments and tasks default to null, which bind treats exactly like empty lists.
     */
    class Model(
        val isLocal: Boolean,
        val isAutopay: Boolean,
        val payments: List<LoanPaymentOverview>? = null,
        val tasks: List<LoanTaskOverview>? = null,
        val paymentClickAction: (LoanPaymentOverview) -> Unit,
        val taskClickAction: (LoanTaskOverview) -> Unit,
        val allPaymentButtonClick: (() -> Unit)? = null
    ) : BaseViewHolderModel() {
        
        override val viewHolderResId: Int = R.layout.holder_trx_overview
        
        /**
         * Content equality is item equality plus equal payments in every field. The click lambdas
         * are not compared, so changing only a callback does not count as a change.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // The unchecked cast is reached only after itemEquals has returned true, which needs
            // other to be a Model, because && stops at the first false.
            return itemEquals(other) && payments == (other as Model).payments
        }
        
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of any other type is a different item rather than a cast failure.
            val otherModel = (other as? Model) ?: return false
            
            // Payments are compared through isLoanPaymentListEqual while tasks use plain list
            // equality, so any change in tasks makes this a different item, not just changed
            // content.
            return isLocal == otherModel.isLocal &&
                    isAutopay == otherModel.isAutopay &&
                    isLoanPaymentListEqual(payments, otherModel.payments) &&
                    tasks == otherModel.tasks
        }
        
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(
                parent.xInflate(viewHolderResId)
            )
        }
    }
    
    private class ViewHolder(itemview: View) :
        BaseViewHolder<Model, HolderTrxOverviewBinding>(itemview) {
        override val binding = HolderTrxOverviewBinding.bind(itemview)
        /**
         * One adapter lives as long as the holder; it is reattached on every bind and receives the
         * freshly built sections each time.
         */
        private val adapter = DynamicRecyclerAdapter()
        
        override fun bind(vm: Model): Unit = with(binding) {
            // Bottom padding starts at 16dp for the loading and empty states; only a bind that
            // reaches the list raises it to 68dp at the end.
            container.setPadding(0, 0, 0, 16.xDpToPx)
            
            // With neither payments nor tasks, a local model shows the loading view and a
            // non-local one shows the empty-state message; the list stays hidden in both.
            if (vm.payments.isNullOrEmpty() && vm.tasks.isNullOrEmpty()) {
                if (vm.isLocal) {
                    loadingTrxContainer.xHide(false)
                    trxListContainer.xHide(true)
                    emptyTrxContainer.xHide(true)
                } else {
                    loadingTrxContainer.xHide(true)
                    trxListContainer.xHide(true)
                    emptyTrxContainer.xHide(false)
                    
                    image.xSetImageResource(R.drawable.ic_make_payment)
                    title.xSetText(R.string.empty_trx_title)
                    subTitle.xSetText(R.string.empty_trx_description_loan)
                }
                return
            }
            
            loadingTrxContainer.xHide(true)
            trxListContainer.xHide(false)
            emptyTrxContainer.xHide(true)
            
            
            trxListView.adapter = adapter
            
            allTrxButton.contentDescription = "loan_product_all_payments_button"
            allTrxButton.setOnClickListener {
                vm.allPaymentButtonClick?.invoke()
            }
            
            
            // Sections are appended in call order, so the card lists scheduled before pending
            // before posted, skipping any group that yields no rows.
            val models = mutableListOf<DynamicRecyclerAdapter.BaseViewHolderSection>()
            
            // Sorted once, latest date first; the filters below keep this order, so each capped
            // group shows its five latest-dated payments.
            val payments = vm.payments?.sortedByDescending { it.date } ?: emptyList()
            
            addPaymentsToModel(
                vm.isAutopay,
                models,
                TrxGroupEnum.SCHEDULED,
                payments.filter {
                    // AUTOPAY_MAYBE payments are grouped with scheduled ones.
                    it.state == LoanPaymentStatus.SCHEDULED ||
                            it.state == LoanPaymentStatus.AUTOPAY_MAYBE
                }) {
                vm.paymentClickAction(it)
            }
            
            addPaymentsToModel(
                vm.isAutopay,
                models,
                TrxGroupEnum.PENDING,
                payments.filter { it.state == LoanPaymentStatus.PROCESSING }) {
                vm.paymentClickAction(it)
            }
            
            addPostedItemsToModel(
                vm.isAutopay,
                models,
                payments.filter {
                    // Posted takes every status not claimed by the two groups above, so each
                    // payment falls into exactly one of the three filters.
                    it.state != LoanPaymentStatus.SCHEDULED &&
                            it.state != LoanPaymentStatus.PROCESSING &&
                            it.state != LoanPaymentStatus.AUTOPAY_MAYBE
                },
                vm.tasks ?: emptyList(),
                { vm.paymentClickAction(it) },
                { vm.taskClickAction(it) }
            )
            
            adapter.pushSectionsList(models)
            container.setPadding(0, 0, 0, 68.xDpToPx)
        }
    }
    
    private fun addPaymentsToModel(
        isAutopay: Boolean,
        sectionModels: MutableList<DynamicRecyclerAdapter.BaseViewHolderSection>,
        trxGroup: TrxGroupEnum,
        payments: List<LoanPaymentOverview>?,
        clickAction: (LoanPaymentOverview) -> Unit,
    ) {
        // Indexes past the limit map to null and are dropped. A row is marked last at the limit or
        // at the list's own end: with 7 payments, rows 0 to 4 are kept and row 4 is last; with 3,
        // row 2 is last.
        val healthModels = payments?.mapIndexedNotNull { i, payment ->
            if (i > PAYMENT_GROUP_LIMIT - 1) return@mapIndexedNotNull null
            val isLastItem = i == PAYMENT_GROUP_LIMIT - 1 || i == payments.lastIndex
            LoanPaymentListItemHolder.Model(isAutopay, payment, isLastItem) {
                clickAction(payment)
            }
        }
        // An empty or null group adds no section, not even a header; the !! holds because this
        // block runs only when the list is non-null and non-empty.
        healthModels.isNullOrEmpty().xIsFalse {
            sectionModels.add(
                DynamicRecyclerAdapter.BaseViewHolderSection(
                    trxGroup.raw,
                    listOf(TrxSectionHeaderHolder.Model(trxGroup.raw)) + healthModels!!
                )
            )
        }
    }
    
    private fun addPostedItemsToModel(
        isAutopay: Boolean,
        sectionModels: MutableList<DynamicRecyclerAdapter.BaseViewHolderSection>,
        payments: List<LoanPaymentOverview>,
        tasks: List<LoanTaskOverview>,
        paymentClickAction: (LoanPaymentOverview) -> Unit,
        taskClickAction: (LoanTaskOverview) -> Unit,
    ) {
        
        // NSF fee payments are removed here, and the scheduled and pending filters in bind do not
        // take them either unless their state matches, so posted NSF fees appear nowhere.
        val paymentItems = payments
            .filter { it.origin != LoanPaymentOrigin.NSF_FEE }
            .map {
                LoanTransactionItem.Payment(it)
            }
        
        val taskItems = tasks.map {
            LoanTransactionItem.Task(it)
        }
        
        // Payments and tasks are merged and sorted newest first before the cap, so five recent
        // tasks can push every posted payment out. The sort is stable and payments come first, so
        // on equal dates a payment stays above a task.
        val transactionItems = (paymentItems + taskItems)
            .sortedByDescending {
                when (it) {
                    is LoanTransactionItem.Payment -> it.payment.date
                    is LoanTransactionItem.Task -> it.task.date
                }
            }
            .take(PAYMENT_GROUP_LIMIT)
        
        // Nothing left means no posted header; this happens with no tasks and only NSF fee
        // payments among the posted ones.
        if (transactionItems.isEmpty()) {
            return
        }
        
        val healthModels = transactionItems.mapIndexed { index, item ->
            val isLastItem = index == transactionItems.lastIndex
            when (item) {
                is LoanTransactionItem.Payment -> {
                    LoanPaymentListItemHolder.Model(isAutopay, item.payment, isLastItem) {
                        paymentClickAction(item.payment)
                    }
                }
                is LoanTransactionItem.Task -> {
                    LoanTaskListItemHolder.Model(item.task, isLastItem) {
                        taskClickAction(item.task)
                    }
                }
            }
        }
        
        // The section key and the header title both come from the POSTED group's raw value,
        // matching how the other helper labels its sections.
        sectionModels.add(
            DynamicRecyclerAdapter.BaseViewHolderSection(
                TrxGroupEnum.POSTED.raw,
                listOf(TrxSectionHeaderHolder.Model(TrxGroupEnum.POSTED.raw)) + healthModels
            )
        )
    }
}
