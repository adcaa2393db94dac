/*
 * Shows one email address as a row in a settings list: the Model holds the text and inflates the
 * row layout into a ViewHolder, which copies that text into its text view on each bind.
 */
package inc.zerofinancial.level.app.ui.holders.settings

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderUpdateEmailBodyBinding

object VerifyEmailBodyHolder {

    class Model(
        var emailText: String = ""
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_update_email_body

        /**
         * Delegates to itemEquals, so two Models with equal emailText count as both the same item
         * and the same content; any other model type compares false.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = if (other is Model) {
            itemEquals(other)
        } else {
            false
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean = if (other is Model) {
            emailText == other.emailText
        } else {
            false
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderUpdateEmailBodyBinding>(itemView) {
        /**
         * Bound once from itemView at construction, so bind only has to update the text.
         */
        override val binding: HolderUpdateEmailBodyBinding = HolderUpdateEmailBodyBinding.bind(itemView)

        override fun bind(vm: Model) {
            with(binding) {
                textViewEmailAddress.xSetText(text = vm.emailText)
            }
        }
    }
}
