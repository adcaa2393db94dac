/*
 * Supplies a home-list card offering a personal loan reapplication, reusing the
 * pending-application card layout. Model holds the prefs manager, inflates the layout through
 * createViewHolder and judges two items equal by their access tokens. The ViewHolder binds the
 * layout once at construction. Its bind method then sets fixed texts, toggles each view's
 * visibility through xHide and wires the action button to open a web page.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderPendingApplicationCardBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager

object HomeReapplyCardHolder {
    class Model(
        val prefsManager: ZeroPrefsManager
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_pending_application_card

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(
            parent.xInflate(viewHolderResId)
        )

        /**
         * Two items match only when the other model is also a Model and both prefs managers report
         * equal accessToken values. Any other model type returns false.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false
            return prefsManager.accessToken == vm.prefsManager.accessToken
        }

        /**
         * Content equality reuses the item check because bind reads nothing from the model and all
         * displayed text is fixed.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderPendingApplicationCardBinding>(itemView) {

        override val binding: HolderPendingApplicationCardBinding =
            HolderPendingApplicationCardBinding.bind(itemView)

        /**
         * bind ignores vm, so every call sets the same texts and visibility and a recycled view
         * always ends in the same state.
         */
        override fun bind(vm: Model) {
            binding.statusLabel.xHide(true)
            binding.productTitle.xHide(false)
            binding.productTitle.xSetText(text = "personal loan")
            binding.productDescription.xHide(false)
            // The reapply_description resource gets "Loans" as its format argument and is wrapped
            // in a SpannableString.
            binding.productDescription.xSetText(
                text = SpannableString(binding.root.context.getString(R.string.reapply_description, "Loans"))
            )
            binding.actionButton.xHide(false)
            binding.actionButton.xSetText(R.string.check_your_rate_text)
            // Each bind replaces the earlier listener. A tap opens the fixed page in a browser
            // through the root view's context.
            binding.actionButton.setOnClickListener {
                binding.root.context.xLaunchBrowser(
                    "https://loans.example/apply?start=1"
                )
            }
        }
    }

}
