/*
 * Builds one list row that shows a card's transactions grouped by state, or else a loading or
 * empty placeholder. Model carries the transaction and payment lists plus two click callbacks, and
 * createViewHolder inflates the layout into ViewHolder. On bind, the transactions are split into
 * posted, pending and declined groups, each sorted newest first. addTrxToModel turns each
 * non-empty group into a section made of a header and at most five rows, and the sections are
 * pushed to a nested adapter that the view holder owns.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.trx.TrxGroupEnum
import inc.zerofinancial.level.core.extensions.isCreditPaymentListEqual
import inc.zerofinancial.level.core.extensions.isCreditTrxOverviewListEqual
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter.BaseViewHolderSection
import inc.zerofinancial.level.databinding.HolderFilterTrxOverviewBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxStatus

import java.util.Date

object CreditCardTrxOverviewHolder {

  data class CreditCardTrxDisplayModel(
    val productUuid: String?,
    val uuid: String,
    val date: Date?,
    val trx: CreditCardTrxOverview? = null,
    val payment: CreditCardPaymentOverview? = null
  )

  /**
   * Caps each group at five rows.
   */
  private const val TRX_GROUP_LIMIT = 5

  class Model(
    val isLocal: Boolean,
    val payments: List<CreditCardPaymentOverview>? = null,
    val trxes: List<CreditCardTrxOverview>? = null,
    val filterAction: (() -> Unit)? = null,
    val allTrxButtonClick: (() -> Unit)? = null
  ) : BaseViewHolderModel() {
    /**
     * Content counts as equal only when itemEquals already holds and both lists are also equal
     * under ==.
     */
    override fun contentEquals(other: BaseViewHolderModel) =
      itemEquals(other) && payments == (other as Model).payments && trxes == other.trxes
    override fun itemEquals(other: BaseViewHolderModel): Boolean {
      // Any other model type is never treated as the same item.
      val model = other as? Model ?: return false
      return isLocal == model.isLocal &&
        isCreditPaymentListEqual(payments, model.payments) &&
        isCreditTrxOverviewListEqual(trxes, model.trxes)
    }

    override val viewHolderResId = R.layout.holder_filter_trx_overview
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
      ViewHolder(parent.xInflate(viewHolderResId))
  }

  private class ViewHolder(
    itemView: View
  ) : BaseViewHolder<Model, HolderFilterTrxOverviewBinding>(itemView) {

    override val binding = HolderFilterTrxOverviewBinding.bind(itemView)
    /**
     * Created once per view holder and reused on every bind, so each bind replaces its sections
     * rather than stacking new adapters.
     */
    private val adapter = DynamicRecyclerAdapter()

    override fun bind(vm: Model) {
      binding.allTrxButton.setOnClickListener { vm.allTrxButtonClick?.invoke() }
      binding.filter.setOnClickListener { vm.filterAction?.invoke() }
      // A null or empty list goes to the else branch, so no sections are pushed.
      if (!vm.trxes.isNullOrEmpty()) {
        binding.loadingTrxContainer.xHide(true)
        binding.trxListView.xHide(false)
        binding.emptyTrxContainer.xHide(true)

        binding.trxListView.adapter = adapter
        val list: MutableList<BaseViewHolderSection> = mutableListOf()
        val posted = vm.trxes
          ?.filter { it.trxState == CreditCardTrxStatus.POSTED }
          ?.sortedByDescending { it.trxDateTime }
        addTrxToModel(list, TrxGroupEnum.POSTED, posted)

        val pending = vm.trxes
          ?.filter { it.trxState == CreditCardTrxStatus.PENDING }
          ?.sortedByDescending { it.trxDateTime }
        addTrxToModel(list, TrxGroupEnum.PENDING, pending)


        val declined = vm.trxes
          ?.filter { it.trxState == CreditCardTrxStatus.DECLINED }
          ?.sortedByDescending { it.trxDateTime }
        addTrxToModel(list, TrxGroupEnum.DECLINED, declined)


        // Sections arrive in the order posted, pending, declined, and a group with no transactions
        // adds no section.
        adapter.pushSectionsList(list)
      } else {
        // A local model with no transactions shows the loading view. Otherwise the empty view is
        // shown with its title and subtitle texts.
        if (vm.isLocal) {
          binding.loadingTrxContainer.xHide(false)
          binding.trxListContainer.xHide(true)
          binding.trxListView.xHide(true)
          binding.emptyTrxContainer.xHide(true)
        } else {
          binding.loadingTrxContainer.xHide(true)
          binding.trxListView.xHide(true)
          binding.emptyTrxContainer.xHide(false)
          binding.title.xSetText(R.string.new_empty_trx_title)
          binding.subTitle.xSetText(R.string.empty_trx_description)
        }
      }
    }
  }


  /**
   * Keeps the first five transactions of an already sorted group, then sorts them by date, newest
   * first, with null dates last. For example, seven posted items give a posted header followed by
   * five rows.
   */
  private fun addTrxToModel(
    list: MutableList<BaseViewHolderSection>,
    trxGroupEnum: TrxGroupEnum,
    trxesByGroup: List<CreditCardTrxOverview>?
  ) {
    // Only the first TRX_GROUP_LIMIT transactions of a group are shown
    val trxesDigest = trxesByGroup
      .orEmpty()
      .mapIndexedNotNull { index, item ->
        if (index < TRX_GROUP_LIMIT) {
          CreditCardTrxDisplayModel(
            item.productUuid,
            item.uuid,
            item.trxDateTime,
            item
          )
        } else {
          // Items past the cap map to null, which mapIndexedNotNull drops.
          null
        }
      }.sortedByDescending { it.date }
    // An empty group adds nothing, so it gets no header.
    if (trxesDigest.isNotEmpty()) {
      list.add(
        BaseViewHolderSection(
          trxGroupEnum.raw,
          listOf<BaseViewHolderModel>(TrxSectionHeaderHolder.Model(trxGroupEnum.raw)) +
            trxesDigest.mapIndexedNotNull { index, item ->
              if (index < TRX_GROUP_LIMIT) {
                // The flag is true on the last row. That is index 4 when the group has five or
                // more items, or the last index when it has fewer, so three items flag index 2.
                CreditCardTrxListItemHolder.Model(
                  item.trx,
                  item.payment,
                  index == TRX_GROUP_LIMIT.dec() || index == trxesDigest.lastIndex
                ) {

                }
              } else {
                null
              }
            }
        )
      )
    }
  }

}
