/*
 * Builds the greeting row of a support menu list from a name. Model supplies the layout and the
 * equality checks, and createViewHolder inflates that layout into the private ViewHolder, whose
 * bind writes the greeting text. Both equality checks depend on the name alone.
 */
package inc.zerofinancial.level.app.ui.holders.support

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderSupportMenuHeaderBinding

object SupportMenuHeaderHolder {
    class Model(val name: String) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_support_menu_header
        /**
         * The type check comes first, then the comparison is handed to itemEquals, so content
         * equality and item identity always agree for this header.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            return this.itemEquals(model)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            // Plain string comparison, so an empty name and a name of one space are different
            // items here, even though bind shows both with the same generic greeting.
            return this.name == model.name
        }
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }


    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSupportMenuHeaderBinding>(itemView) {
        override val binding: HolderSupportMenuHeaderBinding = HolderSupportMenuHeaderBinding.bind(itemView)

        override fun bind(vm: Model) {
            // isNotBlank treats whitespace-only names like empty ones. The name is passed as the
            // only format argument to welcome_qa.
            with(binding) {
                // Personalized greeting when a name is known, generic one otherwise
                textUserWelcome.text =
                    if(vm.name.isNotBlank()) String.format(textUserWelcome.context.getString(R.string.welcome_qa), vm.name)
                    else textUserWelcome.context.getString(R.string.hello_text)
            }
        }


    }
}
