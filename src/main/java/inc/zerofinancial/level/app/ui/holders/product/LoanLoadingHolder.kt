/*
 * Shows a static loading placeholder row in the same list framework. The model has no data, and
 * its holder binds nothing.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderLoanProductLoadingBinding

object LoanLoadingHolder {
    class Model() : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_loan_product_loading

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }

        /**
         * Every loading model equals every other one in both checks, so successive placeholders
         * are treated as the same unchanged row.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = other is Model

        override fun itemEquals(other: BaseViewHolderModel): Boolean = other is Model
    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, HolderLoanProductLoadingBinding>(itemView) {
        override val binding: HolderLoanProductLoadingBinding = HolderLoanProductLoadingBinding.bind(itemView)
        /**
         * The layout is static, so there is nothing to bind.
         */
        override fun bind(vm: Model) {
            // NOOP
        }

    }

}
