package inc.zerofinancial.level.app.ui.holders.support

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderSupportMenuFaqBinding

/**
 * Each row's enum value is passed to the model's callback so the caller can decide which FAQ
 * section to open.
 */
object SupportMenuFAQHolder {
    enum class FAQ() {
        CREDIT_CARD,
        LOANS,
        GENERAL
    }

    class Model(val click: (FAQ) -> Unit) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_support_menu_faq

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * The click lambda is never compared, so this model reports equal content to any other
         * model of the same type.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return other is Model
        }

        /**
         * Likewise, any model of the same type counts as the same item as this one.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return other is Model
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSupportMenuFaqBinding>(itemView) {
        override val binding: HolderSupportMenuFaqBinding = HolderSupportMenuFaqBinding.bind(itemView)

        /**
         * Listeners are set again on every bind, so a reused view calls the latest model's lambda.
         */
        override fun bind(vm: Model) = with(binding) {

            myCreditCardFaqs.setOnClickListener {
                vm.click(FAQ.CREDIT_CARD)
            }

            myLoansFaqs.setOnClickListener {
                vm.click(FAQ.LOANS)
            }

            generalFaqs.setOnClickListener {
                vm.click(FAQ.GENERAL)
            }
        }
    }
}
