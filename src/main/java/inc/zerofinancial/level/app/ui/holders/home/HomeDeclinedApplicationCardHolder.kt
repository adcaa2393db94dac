/*
 * Builds the home-list card for a declined application. Model holds the product type, an optional
 * creation date and an optional click action. createViewHolder inflates the card layout and wraps
 * it in the private ViewHolder. Its bind fills the title and two formatted descriptions, then
 * wires the button. The list diff compares only the product type and the date.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xBoldedText
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderDeclinedApplicationCardBinding
import java.util.Date

object HomeDeclinedApplicationCardHolder {

    class Model(
        val productType: String,
        val dateCreatedAt: Date?,
        val action: (() -> Unit)? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_declined_application_card

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * Content equality is the same as item equality, so a model differing only in its action
         * lambda counts as unchanged and may keep the old click handler.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // Any model of another type never matches.
            val data = (other as? Model) ?: return false

            // The date check gives the same result as comparing with ==: two null dates match,
            // while one null and one non-null never do.
            return (productType == data.productType) &&
                    (
                            (dateCreatedAt == null && data.dateCreatedAt == null)
                                    || (dateCreatedAt != null && (dateCreatedAt == data.dateCreatedAt))
                            )
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderDeclinedApplicationCardBinding>(itemView) {

        override val binding = HolderDeclinedApplicationCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(text = vm.productType)

            // A missing date becomes an empty string, which is still inserted into the second
            // description.
            val dateString = vm.dateCreatedAt?.xMonthDayYearCalendar() ?: ""

            val spanned1 = SpannableString(
                binding.root.context.getString(R.string.declined_description1, vm.productType)
            )
            val spanned2 = SpannableString(
                binding.root.context.getString(R.string.declined_description2, dateString, vm.productType)
            )

            // Passing the whole text makes all of description1 the bold target.
            binding.description1.xSetText(text = spanned1.xBoldedText(spanned1.toString()))
            // Only the formatted date inside description2 is passed as the bold target.
            binding.description2.xSetText(text = spanned2.xBoldedText(dateString))

            // With a null action the button stays clickable but does nothing.
            binding.actionButton.setOnClickListener { vm.action?.invoke() }
        }
    }
}
