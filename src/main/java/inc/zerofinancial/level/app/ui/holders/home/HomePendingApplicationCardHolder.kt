/*
 * Renders a home-screen card for an application that is still open. It picks the status label,
 * title, description lines and action button from the product type and then the stage. Model gives
 * a list differ identity and content comparisons and builds the ViewHolder by inflating its
 * layout. ViewHolder.bind first restores the button's visibility and text, then branches on credit
 * card versus every other product type, then on stage. Last, it installs a click listener that
 * opens a browser page, keyed by the application uuid for stages still in progress.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xBoldedText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderReapplyCardBinding
import inc.zerofinancial.level.domain.usecasemodels.ApplicationHomeOverView
import inc.zerofinancial.level.domain.usecasemodels.ApplicationProductType
import inc.zerofinancial.level.domain.usecasemodels.ApplicationStage
import inc.zerofinancial.level.domain.utils.xDollarAmountDisplay
import inc.zerofinancial.level.manager.ZeroPrefsManager

object HomePendingApplicationCardHolder {
    class Model(
        val application: ApplicationHomeOverView,
        val prefsManager: ZeroPrefsManager
    ) : BaseViewHolderModel() {
        /**
         * The same layout id serves as the view type and as the layout inflated in
         * createViewHolder.
         */
        override val viewHolderResId = R.layout.holder_reapply_card

        /**
         * Identity is the uuid alone, so a card whose stage changes is still the same item. Any
         * model of another type compares false.
         */
        override fun itemEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            application.uuid == it.application.uuid
        } ?: false

        /**
         * Covers every application field that bind reads, plus status and the two dates, so a
         * change to any of them causes a rebind. prefsManager is not compared.
         */
        override fun contentEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            itemEquals(it)
            && application.uuid == it.application.uuid
            && application.status == it.application.status
            && application.stage == it.application.stage
            && application.productType == it.application.productType
            && application.createdAt == it.application.createdAt
            && application.closedAt == it.application.closedAt
            && application.creditLimit == it.application.creditLimit
            && application.creditLimitDisplay == it.application.creditLimitDisplay
            && application.installmentAmount == it.application.installmentAmount
            && application.installmentAmountDisplay == it.application.installmentAmountDisplay
        } ?: false

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderReapplyCardBinding>(itemView) {
        override val binding = HolderReapplyCardBinding.bind(itemView)
        /**
         * Read once from the freshly inflated layout, before any bind. This lets bind undo the
         * continue text set for ADDITIONAL_INFORMATION when the holder is recycled for another
         * card.
         */
        private val defaultActionText: CharSequence = binding.actionButton.text

        override fun bind(vm: Model) {
            // A recycled holder may still carry a button hidden by a COMPLETED card, so the button
            // is reset before branching.
            binding.actionButton.xHide(false)
            binding.actionButton.text = defaultActionText
            // Any product type other than CREDIT_CARD falls through to the personal loan branch
            // below.
            if (vm.application.productType == ApplicationProductType.CREDIT_CARD) {
                // This status text stays visible only for UNKNOWN and the fallback stages.
                // COMPLETED and ADDITIONAL_INFORMATION hide it again below.
                var label = if (vm.application.stage == ApplicationStage.COMPLETED) "Application In Review" else "Application is expiring"
                binding.statusLabel.xHide(label.isBlank())
                binding.statusLabel.xSetText(null, label)
                binding.productTitle.xHide(false)
                binding.productTitle.xSetText(null,("Credit Card"))
                when (vm.application.stage) {
                    ApplicationStage.COMPLETED -> {
                        binding.statusLabel.xHide(true)
                        binding.actionButton.xHide(true)
                        // The stage message is used as a format pattern with the product name as
                        // its argument. The whole resulting string is then bolded.
                        label = vm.application.stage.getDisplayMsg().format("Credit Card")
                        binding.productDescription.xSetText(null, SpannableString(label).xBoldedText(label))
                        binding.productDescription2.xHide(false)
                        binding.productDescription2.xSetText(R.string.in_review)
                    }
                    // For UNKNOWN only the status label and the action button stay visible.
                    ApplicationStage.UNKNOWN -> {
                        binding.productTitle.xHide(true)
                        binding.productDescription.xHide(true)
                    }
                    ApplicationStage.ADDITIONAL_INFORMATION -> {
                        binding.statusLabel.xHide(true)
                        binding.productDescription.xHide(true)
                        binding.productDescription2.xHide(false)
                        binding.productDescription2.xSetText(R.string.provide_info)
                        binding.actionButton.xSetText(R.string.continue_text)
                    }
                    else -> {
                        // Uses the numeric limit with a dollar sign when present and otherwise the
                        // ready-made display string. If neither is set, the description is hidden,
                        // though its text is still assigned below.
                        val amount = vm.application.creditLimit?.let {
                            "$${it.xDollarAmountDisplay()}"
                        } ?: vm.application.creditLimitDisplay
                        binding.productDescription.xHide(amount.isNullOrBlank())
                        // BANK_ACCOUNT and CONTRACT messages are shown unformatted. Every other
                        // fallback stage receives the product name as a format argument.
                        label = if (vm.application.stage == ApplicationStage.BANK_ACCOUNT || vm.application.stage == ApplicationStage.CONTRACT) {
                            vm.application.stage.getDisplayMsg()
                        } else {
                            vm.application.stage.getDisplayMsg().format("Credit Card")
                        }
                        binding.productDescription.xSetText(null, label)
                    }
                }
                // The listener is replaced on every bind, so a recycled holder never opens a
                // previous card's application.
                binding.actionButton.setOnClickListener {
                    when (vm.application.stage) {
                        // In-progress stages open the application's own page by uuid. COMPLETED,
                        // UNKNOWN and any other stage open the general home page.
                        ApplicationStage.PERSONAL,
                        ApplicationStage.PERSONAL_CONTINUED,
                        ApplicationStage.RATES_TERMS,
                        ApplicationStage.CONTRACT,
                        ApplicationStage.BANK_ACCOUNT,
                        ApplicationStage.ADDITIONAL_INFORMATION,
                        ApplicationStage.REPORTS ->
                            binding.root.context.xLaunchBrowser("https://portal.example/apply/${vm.application.uuid}")
                        else ->
                            binding.root.context.xLaunchBrowser("https://portal.example/home")
                    }
                }
            } else {
                // In this branch the status text is visible only in the fallback stages. COMPLETED
                // and ADDITIONAL_INFORMATION end with it hidden.
                var label = if (vm.application.stage == ApplicationStage.COMPLETED) "Application In Review" else "Application is expiring"
                binding.productTitle.xHide(false)
                binding.productTitle.xSetText(null,("Personal Loan"))
                when (vm.application.stage) {
                    ApplicationStage.COMPLETED -> {
                        binding.actionButton.xHide(true)
                        binding.statusLabel.xHide(true)
                        // Same formatting as the credit card case, but with a lowercase product
                        // name as the argument.
                        label = vm.application.stage.getDisplayMsg().format("personal loan")
                        binding.productDescription.xSetText(null, SpannableString(label).xBoldedText(label))
                        binding.productDescription2.xHide(false)
                        binding.productDescription2.xSetText(R.string.in_review)
                    }
                    ApplicationStage.ADDITIONAL_INFORMATION -> {
                        binding.statusLabel.xHide(label.isBlank())
                        binding.statusLabel.xSetText(null, label)
                        binding.statusLabel.xHide(true)
                        binding.productDescription.xHide(true)
                        binding.productDescription2.xHide(false)
                        binding.productDescription2.xSetText(R.string.provide_info)
                        binding.actionButton.xSetText(R.string.continue_text)
                    }
                    else -> {
                        binding.statusLabel.xHide(label.isBlank())
                        binding.statusLabel.xSetText(null, label)
                        // With neither an installment number nor a display string, the title and
                        // description are both hidden, leaving the status label and button.
                        if (vm.application.installmentAmount == null && vm.application.installmentAmountDisplay.isNullOrBlank()) {
                            binding.productTitle.xHide(true)
                            binding.productDescription.xHide(true)
                        } else {
                            binding.productTitle.xHide(false)
                            binding.productDescription.xHide(false)
                            // For example, with installmentAmount null and
                            // installmentAmountDisplay set to "$250", amount becomes "$250". A
                            // stage other than BANK_ACCOUNT or CONTRACT then formats its message
                            // with "$250 Personal Loan".
                            val amount = vm.application.installmentAmount?.let {
                                "$${it.xDollarAmountDisplay()}"
                            } ?: vm.application.installmentAmountDisplay
                            label = if (vm.application.stage == ApplicationStage.BANK_ACCOUNT || vm.application.stage == ApplicationStage.CONTRACT) {
                                vm.application.stage.getDisplayMsg()
                            } else {
                                vm.application.stage.getDisplayMsg().format("$amount Personal Loan")
                            }
                            binding.productDescription.xSetText(null, label)
                        }
                    }
                }
                // Unlike credit cards, every personal loan stage opens the application's own page
                // by uuid.
                binding.actionButton.setOnClickListener {
                    binding.root.context.xLaunchBrowser("https://portal.example/apply/${vm.application.uuid}")
                }
            }
        }
    }
}
