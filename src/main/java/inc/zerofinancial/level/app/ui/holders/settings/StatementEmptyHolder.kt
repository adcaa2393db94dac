/*
 * Shows a placeholder row when there are no statements, with an optional title and a description
 * given as string resource IDs. Model compares only those two IDs. contentEquals is the same test
 * as itemEquals, so any change to either ID makes a different item. The ViewHolder inflates
 * holder_statement_empty and sets both texts on bind.
 */
package inc.zerofinancial.level.app.ui.holders.settings

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderStatementEmptyBinding

object StatementEmptyHolder {

    class Model(
        @StringRes val titleTextID: Int? = null,
        @StringRes val descriptionTextID: Int? = null,
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_statement_empty

        override fun contentEquals(other: BaseViewHolderModel): Boolean =
            itemEquals(other)

        /**
         * A model of another type gives false. Two Models with both IDs null are equal.
         */
        override fun itemEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            titleTextID == it.titleTextID
                    && descriptionTextID == it.descriptionTextID
        } ?: false

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderStatementEmptyBinding>(itemView) {

        override val binding = HolderStatementEmptyBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The title view is hidden whenever its ID is null. For example, titleTextID = null
            // with a description ID set shows only the description. The description view is never
            // hidden here.
            binding.textViewTitle.xHide(vm.titleTextID == null)
            binding.textViewTitle.xSetText(vm.titleTextID)
            binding.textViewDescription.xSetText(vm.descriptionTextID)
        }
    }
}
