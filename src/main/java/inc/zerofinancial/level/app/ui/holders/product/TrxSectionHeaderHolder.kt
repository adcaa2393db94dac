/*
 * Provides a transaction list section header row. The Model carries the title, inflates its layout
 * into a ViewHolder and compares items by title. The ViewHolder binds that title into the header
 * text view.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderTrxListHeaderViewBinding

object TrxSectionHeaderHolder {

    class Model(val title: String) : BaseViewHolderModel() {

        override val viewHolderResId = R.layout.holder_trx_list_header_view

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }

        /**
         * Identity and content are both just the title, so two headers with the same title count
         * as the same unchanged item.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of another type never matches.
            val otherModel = other as? Model ?: return false
            return title == otherModel.title
        }
    }

    private class ViewHolder(root: View) : BaseViewHolder<Model, HolderTrxListHeaderViewBinding>(root) {

        override val binding = HolderTrxListHeaderViewBinding.bind(root)

        override fun bind(vm: Model) {
            with(binding) {

                headerTitleTextView.xSetText(text = vm.title)
            }
        }
    }
}
