/*
 * Renders one subtitle row of the support menu from a string resource ID, which defaults to
 * faqs_Contact. Model supplies the layout and the equality checks, and createViewHolder inflates
 * that layout into the private ViewHolder, which sets the text when bound.
 */
package inc.zerofinancial.level.app.ui.holders.support

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderSupportMenuSubtitleBinding

object SupportMenuSubtitleHolder {
    class Model(val titleID: Int = R.string.faqs_Contact) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_support_menu_subtitle
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            // Delegating after the type check makes content equality identical to item identity,
            // so both depend only on titleID.
            return this.itemEquals(model)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            // For example, two Models built with no argument both hold faqs_Contact, so they match
            // on item and content checks.
            return this.titleID == model.titleID
        }
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }


    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSupportMenuSubtitleBinding>(itemView) {
        override val binding: HolderSupportMenuSubtitleBinding = HolderSupportMenuSubtitleBinding.bind(itemView)

        override fun bind(vm: Model) {
            with(binding) {
                // The resource ID is passed as it is, and xSetText works out the text from it.
                supportSubTitle.xSetText(vm.titleID)
            }
        }


    }
}
