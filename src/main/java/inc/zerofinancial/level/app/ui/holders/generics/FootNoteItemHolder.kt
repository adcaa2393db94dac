/*
 * Describes a footnote row whose text is built at bind time from string resources, depending on
 * one flag. The Model carries that flag and supplies the layout, the equality checks and
 * ViewHolder creation. The ViewHolder builds the footnote string and puts it into the title view.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderFootNoteBinding

/**
 * View Holder used for displaying Foot Note.
 */
object FootNoteItemHolder {

    class Model(
        val showLoanFootNote: Boolean? = false
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_foot_note

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) {
                return false
            }
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) {
                return false
            }
            return showLoanFootNote == other.showLoanFootNote
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFootNoteBinding>(itemView) {

        override val binding: HolderFootNoteBinding = HolderFootNoteBinding.bind(itemView)

        override fun bind(vm: Model) {
            val superscriptOne = itemView.context.getText(R.string.superscript_one).toString()
            val superscriptTwo = itemView.context.getText(R.string.superscript_two).toString()
            // When the flag is true, the text is superscript one, the loan footnote, a blank line,
            // superscript two, then the spring_four footnote. Otherwise it is superscript one
            // followed by the spring_four footnote alone.
            val footNote = if (vm.showLoanFootNote == true) {
                // Joining with + turns each CharSequence from getText into plain text, so the
                // result is a String.
                superscriptOne + itemView.context.getText(R.string.loan_offers_footnote) + "\n\n" + superscriptTwo + itemView.context.getText(R.string.spring_four_offers_footnote)
            } else {
                superscriptOne + itemView.context.getText(R.string.spring_four_offers_footnote)
            }
            binding.title.text = footNote
        }
    }
}
