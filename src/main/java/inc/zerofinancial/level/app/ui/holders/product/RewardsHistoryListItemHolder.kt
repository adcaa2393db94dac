/*
 * Renders one entry of a cashback rewards history as a list row, reusing the shared
 * transaction-item layout. Model carries an optional reward, a divider flag and a click callback,
 * and supplies the layout id, the diff checks and the holder factory. ViewHolder then writes those
 * values onto the inflated views. Each bind first resets the icons, the divider and the click
 * listener, and fills the text, amount and status styling only when a reward is present.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderTrxListItemBinding
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryStatus

object RewardsHistoryListItemHolder {
    class Model(
        val reward: RedeemHistoryOverview? = null,
        val hideBottomDivider: Boolean = true,
        val clickAction: (View) -> Unit
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_trx_list_item

        /**
         * Only the reward's amount, updateTime and status are compared, and two null rewards count
         * as equal. A change in hideBottomDivider or clickAction alone is not seen as a content
         * change.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val that = other as? Model ?: return false
            return this.reward?.amount == that.reward?.amount &&
                this.reward?.updateTime == that.reward?.updateTime &&
                this.reward?.status == that.reward?.status
        }

        /**
         * Identity rests on the divider flag alone, so two rows with different rewards but the
         * same flag count as the same item. Any other that is not a Model gives false.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val that = other as? Model ?: return false
            return this.hideBottomDivider == that.hideBottomDivider
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxListItemBinding>(itemView) {
        /**
         * The binding is made once per holder, and bindRewards reaches the row's views through it.
         */
        override val binding: HolderTrxListItemBinding = HolderTrxListItemBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.apply {
                iconMissingTextView.xHide(true)
                trxIcon.xHide(false)
                // Passing the flag directly means true hides the divider, which is also the Model
                // default.
                bottomDividerView.xHide(vm.hideBottomDivider)
                rootContainer.setOnClickListener {
                    vm.clickAction(it)
                }

                // When reward is null, the merchant, time, amount and badge views are left as an
                // earlier bind of this recycled view set them.
                vm.reward?.let {
                    this.bindRewards(it)
                }
            }
        }

        private fun HolderTrxListItemBinding.bindRewards(reward: RedeemHistoryOverview) {
            merchantTextView.text = "Cashback Reward"
            trxTimeTextView.xSetText(null, reward.updateTime?.xMonthDayYearCalendar())


            // The sign and a dollar sign are put in front of the output of
            // xDollarCentsCurrencyString. An amount of 0 satisfies >= 0, so it gets the + prefix.
            val amountStr = if (reward.amount >= 0) {
                "+${"$" + reward.amount.xDollarCentsCurrencyString()}"
            } else {
                "-${"$" + reward.amount.xDollarCentsCurrencyString()}"
            }
            trxAmountTextView.xSetText(null, amountStr)

            // Every branch sets trxIcon's image and trxAmountTextView's colour, so a reused row
            // never keeps those from its last status.
            when (reward.status) {
                RedeemHistoryStatus.PENDING -> {
                    trxIcon.xSetImageResource(R.drawable.ic_rewards)
                    trxIcon.xSetTintColor(R.color.text_300)
                    trxBadgeContainer.xHide(false)
                    trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                    trxBadgeImageView.xSetImageResource(R.drawable.ic_more_small)
                    trxBadgeTextView.xSetText(R.string.pending_text)
                    trxAmountTextView.xSetTextColorRes(R.color.text_300)
                }
                RedeemHistoryStatus.FAILED -> {
                    trxIcon.xSetImageResource(R.drawable.ic_rewards)
                    trxIcon.xSetTintColor(R.color.text_300)
                    merchantTextView.xSetTextColorRes(R.color.text_300)
                    trxBadgeContainer.xHide(false)
                    trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                    trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                    trxBadgeTextView.xSetText(R.string.failed_text)
                    trxAmountTextView.xSetTextColorRes(R.color.text_300)
                }
                else -> {
                    trxIcon.xSetImageResource(R.drawable.ic_rewards)
                    merchantTextView.xSetTextColorRes(R.color.text_900)
                    // PENDING and FAILED rows tint the icon, so this branch removes any tint the
                    // reused view still carries.
                    trxIcon.clearColorFilter()
                    // Only PENDING and FAILED show the badge; any other status hides it.
                    trxBadgeContainer.xHide(true)
                    trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                }
            }
        }
    }
}
