/*
 * Supplies a list card whose button opens a fixed loan application address in the browser. Model
 * holds a prefs manager and optional fields. The adapter uses Model for diffing and to inflate the
 * private ViewHolder. The ViewHolder binds only the button's click handler.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.databinding.HolderLoanContentCardBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager

object LoanItemHolder {
    class Model(
        val prefsManager: ZeroPrefsManager,
        val nameID: Int? = null,
        val description: String? = null,
        val action: (() -> Unit)? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_loan_content_card
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val newItem = other as? Model ?: return false
            // Content equality delegates to item equality, so both checks give the same answer.
            return itemEquals(newItem)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val newItem = other as? Model ?: return false
            // Only nameID and description are compared; prefsManager and action play no part in
            // whether two models match.
            return nameID == newItem.nameID && description == newItem.description
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderLoanContentCardBinding>(
        itemView
    ) {
        override val binding: HolderLoanContentCardBinding = HolderLoanContentCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The listener is set again on each bind and uses the view's own context rather than
            // anything from vm.
            binding.button.setOnClickListener {
                // Opens the loan application in the browser
                binding.root.context.xLaunchBrowser("https://loans.example/apply?start=1")
            }
        }
    }
}
