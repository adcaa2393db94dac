/*
 * Renders a card-payment overview row: a list of recent payments grouped under section headers, a
 * loading placeholder, or an empty state. bind splits the payments into scheduled, pending and
 * everything else, and sorts each group newest first. addTrxToModel turns each group into one
 * header-plus-rows section, keeping at most TRX_GROUP_LIMIT rows. The sections go to a nested
 * DynamicRecyclerAdapter owned by the view holder. Model equality uses only isLocal and the
 * payments list, so changing a click lambda alone does not trigger a rebind.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.trx.TrxGroupEnum
import inc.zerofinancial.level.core.extensions.isCreditPaymentListEqual
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.databinding.HolderPaymentOverviewBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import java.util.Date

object CreditCardPaymentOverviewHolder {

    /**
     * Maximum number of payment rows shown per group section.
     */
    private const val TRX_GROUP_LIMIT = 5

    private fun addTrxToModel(sectionModels: MutableList<DynamicRecyclerAdapter.BaseViewHolderSection>, trxGroup: TrxGroupEnum, payments: List<CreditCardPaymentOverview>?, clickAction: (CreditCardPaymentDisplayModel) -> Unit) {
        // Keeps indices 0 to TRX_GROUP_LIMIT - 1. With 8 payments, only the first 5 of the
        // already-sorted list survive. Each display model carries the payment but a null trx.
        val list = payments.orEmpty().mapIndexedNotNull { index, model ->
            if (index > TRX_GROUP_LIMIT - 1) {
                null
            } else {
                CreditCardPaymentDisplayModel(model.productUuid, model.uuid, model.date, payment = model)
            }
        }

        // A group with no payments adds no section at all, so it gets no header either.
        if (list.isNotEmpty()) {
            // The group's raw value serves as both the section key and the header text.
            sectionModels.add(
                DynamicRecyclerAdapter.BaseViewHolderSection(
                    key = trxGroup.raw,
                    items = listOf(TrxSectionHeaderHolder.Model(trxGroup.raw)) + list.mapIndexedNotNull { index, model ->
                        if (index > TRX_GROUP_LIMIT - 1) {
                            null
                        } else {
                            CreditCardTrxListItemHolder.Model(
                                model.trx,
                                model.payment,
                                index == TRX_GROUP_LIMIT - 1 || index == list.lastIndex
                            ) { clickAction(model) }
                        }
                    }
                )
            )
        }
    }

    class Model(
        val isLocal: Boolean,
        val payments: List<CreditCardPaymentOverview>? = null,
        val trxClickAction: (CreditCardPaymentDisplayModel) -> Unit,
        val allTrxButtonClick: (() -> Unit)? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_payment_overview

        /**
         * Delegates to itemEquals, so any difference in isLocal or payments counts as both a
         * different item and different content.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false

            return isLocal == model.isLocal && isCreditPaymentListEqual(payments, model.payments)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    /**
     * Payments from addTrxToModel set only payment and leave trx null; productUuid, uuid and date
     * are copied from it.
     */
    data class CreditCardPaymentDisplayModel(
        val productUuid: String?,
        val uuid: String,
        val date: Date?,
        val trx: CreditCardTrxOverview? = null,
        val payment: CreditCardPaymentOverview? = null
    )

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderPaymentOverviewBinding>(
        itemView
    ) {

        override val binding = HolderPaymentOverviewBinding.bind(itemView)

        /**
         * Created once per view holder and reattached on every bind, so pushSectionsList replaces
         * the previous sections when the holder is recycled.
         */
        private val adapter = DynamicRecyclerAdapter()

        override fun bind(vm: Model) {

            // Set on every bind, but in the remote empty state the button is disabled.
            binding.allTrxButton.setOnClickListener { vm.allTrxButtonClick?.invoke() }

            if (vm.payments.isNullOrEmpty().not()) {
                binding.bottomDivider.xHide(true)
                binding.trxListContainer.xHide(false)
                binding.loadingTrxContainer.xHide(true)
                binding.trxListView.xHide(false)
                binding.emptyTrxContainer.xHide(true)

                binding.trxListView.adapter = adapter

                val models = mutableListOf<DynamicRecyclerAdapter.BaseViewHolderSection>()
                // Each filter is sorted by date descending, so the newest payment comes first and
                // appears at the top of its section.
                addTrxToModel(models, TrxGroupEnum.SCHEDULED, vm.payments?.filter { it.state == CreditCardPaymentStatus.SCHEDULED }?.sortedByDescending { it.date }, vm.trxClickAction)
                addTrxToModel(models, TrxGroupEnum.PENDING, vm.payments?.filter { it.state == CreditCardPaymentStatus.PENDING }?.sortedByDescending { it.date }, vm.trxClickAction)
                // Any state other than SCHEDULED or PENDING falls into the POSTED section.
                addTrxToModel(models, TrxGroupEnum.POSTED, vm.payments?.filter { it.state != CreditCardPaymentStatus.SCHEDULED && it.state != CreditCardPaymentStatus.PENDING }?.sortedByDescending { it.date }, vm.trxClickAction)

                // Sections are pushed in the order they were added: scheduled, then pending, then
                // posted.
                adapter.pushSectionsList(models)
            } else {
                // With null or empty payments, a local model shows only the loading container.
                if (vm.isLocal) {
                    binding.loadingTrxContainer.xHide(false)
                    binding.trxListContainer.xHide(true)
                    binding.trxListView.xHide(true)
                    binding.emptyTrxContainer.xHide(true)
                } else {
                    // A non-local model with no payments swaps in the empty title and subtitle,
                    // greys out the button with a grey arrow, and shows the empty container in
                    // place of the list.
                    binding.title.xSetText(R.string.empty_payments_title)
                    binding.subTitle.xSetText(R.string.empty_trx_description_credit_card)
                    binding.allTrxButton.isEnabled = false
                    binding.allTrxButton.xSetTextColorRes(R.color.granite_gray)
                    binding.allTrxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_grey), null)
                    binding.loadingTrxContainer.xHide(true)
                    binding.trxListContainer.xHide(false)
                    binding.trxListView.xHide(true)
                    binding.emptyTrxContainer.xHide(false)
                }
            }
        }
    }
}
