/*
 * Builds a list item for a cash-back rewards card that shows available points and a lifetime
 * earned amount. The Model holds the display strings, string resources for the title and the
 * points label, and a tap callback. createViewHolder inflates the layout in viewHolderResId and
 * wraps it in the private ViewHolder, whose bind copies the model onto the views.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderCashBackRewardsBinding

object CreditCardCashBackRewardsHolder {

    class Model(
        val pointsDisplayAmount: String? = null,
        val lifetimeEarnedDisplayAmount: String? = null,
        @StringRes
        val titleRes: Int = R.string.rewards_benefits,
        @StringRes
        val availableLabelRes: Int = R.string.available_points,
        val tipAction: () -> Unit
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_cash_back_rewards

        /**
         * Compares the two amounts and both string resources but not tipAction, so models that
         * differ only in their callback count as the same item. A model of any other type gives
         * false.
         */
        override fun itemEquals(other: BaseViewHolderModel) =
            (other as? Model)?.let {
                lifetimeEarnedDisplayAmount == it.lifetimeEarnedDisplayAmount &&
                pointsDisplayAmount == it.pointsDisplayAmount &&
                titleRes == it.titleRes &&
                availableLabelRes == it.availableLabelRes
            } ?: false

        /**
         * Delegates to itemEquals, so the same four fields decide both the item check and the
         * content check.
         */
        override fun contentEquals(other: BaseViewHolderModel) =
            (other as? Model)?.let {
                itemEquals(it)
            } ?: false

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(
            parent.xInflate(viewHolderResId)
        )
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderCashBackRewardsBinding>(itemView) {

        override val binding = HolderCashBackRewardsBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.setText(vm.titleRes)
            binding.availablePointsLabel.setText(vm.availableLabelRes)
            // A null, empty or whitespace-only amount shows a dash instead, so "  " is displayed
            // as "—".
            binding.lifeTimeEarnedTextView.xSetText(
                text = vm.lifetimeEarnedDisplayAmount.takeIf { !it.isNullOrBlank() }
                    ?: "—"
            )
            binding.availablePointsTextView.xSetText(
                text = vm.pointsDisplayAmount.takeIf { !it.isNullOrBlank() }
                    ?: "—"
            )
            // Each bind replaces the previous listener, so a recycled view always calls the
            // tipAction of the model bound to it last.
            binding.viewRewards.setOnClickListener {
                vm.tipAction()
            }
        }
    }
}
