/*
 * Renders one Braze content card as a list item and turns taps on it into a browser launch, a
 * deeplink callback or a workflow start. Model carries the card, the credit and loan uuids and
 * optional callbacks; the list matches rows by itemEquals and rebinds when contentEquals fails,
 * and createViewHolder inflates the layout into the private ViewHolder. bind sizes the container,
 * fills text and image by card subclass, and picks the click handler from the card's action_type
 * extra. Both click paths end by logging a click on the card, and the cross button marks the card
 * dismissed before notifying the listener.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.solraren.CSQ
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xLoadUrlOrHide
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderHomeContentCardBinding
import io.sentry.android.core.SentryLogcatAdapter

object HomeContentCardHolder {

    class Model constructor(
        val card: Card,
        val creditUuid: String?,
        val loanUuid: String?,
        val onCardDismissedListener: ((Card) -> Unit)? = null,
        val isOfferCard: Boolean? = false,
        val onDeeplinkActionListener: ((String) -> Unit)? = null,
    ) : BaseViewHolderModel() {
        @LayoutRes
        override val viewHolderResId = R.layout.holder_home_content_card

        /**
         * Content matches only when the card ids match and the credit uuid, loan uuid and offer
         * flag are all equal; card fields such as title or description are not compared. Any other
         * model type gives false.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            (other as? Model)?.let {
                return itemEquals(it) &&
                        this.creditUuid == it.creditUuid &&
                        this.loanUuid == it.loanUuid &&
                        this.isOfferCard == it.isOfferCard
            } ?: run {
                return false
            }
        }

        /**
         * Row identity rests on the card id alone, so a model of another type, or one wrapping a
         * different card, returns false.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return (other as? Model)?.let {
                return (this.card.id == it.card.id)
            } ?: run { false }
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(this.viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderHomeContentCardBinding>(itemView) {

        /**
         * Bound once per inflated view and reused for every later bind of this recycled holder.
         */
        override val binding: HolderHomeContentCardBinding = HolderHomeContentCardBinding.bind(itemView)

        /**
         * Every bind rewrites the width, listeners and cross button state, so nothing from a
         * previous card on this recycled view survives in those.
         */
        override fun bind(vm: Model) {
            // Apply the width of the item based on whether it is an offer card or not.
            if (vm.isOfferCard == true) {
                // The params are reassigned rather than only mutated so the view requests a new
                // layout with the new width.
                binding.container.layoutParams = binding.container.layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                // Standard card width (284dp) in px.
                val itemWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    284f,
                    binding.container.resources.displayMetrics
                ).toInt()
                // The 284 dp width is converted with the display density; for example at density
                // 2.0 it becomes 568 px, and toInt drops any fraction.
                binding.container.layoutParams = binding.container.layoutParams.apply {
                    this.width = itemWidth
                }
            }

            // Each Braze subclass exposes its own title and description, so each branch casts. The
            // button label comes from the button_title extra and falls back to Click when that
            // extra is absent or not a String. An unsupported card type only logs an error and
            // sets no text or image.
            when (vm.card) {
                is ShortNewsCard -> {
                    binding.title.xSetText(text = (vm.card as ShortNewsCard).title)
                    binding.description.xSetText(text = (vm.card as ShortNewsCard).description)
                    binding.button.xSetText(text = vm.card.extras["button_title"] as? String ?: "Click")
                    binding.image.xLoadUrlOrHide((vm.card as ShortNewsCard).imageUrl)
                }
                is CaptionedImageCard -> {
                    binding.title.xSetText(text = (vm.card as CaptionedImageCard).title)
                    binding.description.xSetText(text = (vm.card as CaptionedImageCard).description)
                    binding.button.xSetText(text = vm.card.extras["button_title"] as? String ?: "Click")
                    binding.image.xLoadUrlOrHide((vm.card as CaptionedImageCard).imageUrl)
                }
                is TextAnnouncementCard -> {
                    binding.title.xSetText(text = (vm.card as TextAnnouncementCard).title)
                    binding.description.xSetText(text = (vm.card as TextAnnouncementCard).description)
                    binding.button.xSetText(text = vm.card.extras["button_title"] as? String ?: "Click")
                    // This card type provides no imageUrl here, so the image view is passed to
                    // xHide(true).
                    binding.image.xHide(true)
                }
                else -> {
                    SentryLogcatAdapter.e("HomeContentCardHolder", "The card type is not supported.")
                }
            }

            // Only the exact string workflow selects the workflow handler; a missing or non-String
            // action_type uses onActionClicked. The button and the whole root share the same
            // handler.
            val actionType = vm.card.extras["action_type"] as? String
            if (actionType == "workflow") {
                binding.button.setOnClickListener { onWorkflowActionClicked(vm = vm) }
                binding.root.setOnClickListener { onWorkflowActionClicked(vm = vm) }
            } else {
                binding.button.setOnClickListener { onActionClicked(vm = vm) }
                binding.root.setOnClickListener { onActionClicked(vm = vm) }
            }

            // Cross button visibility follows the card's isDismissibleByUser flag.
            binding.crossButton.xHide(!vm.card.isDismissibleByUser)
            binding.crossButton.setOnClickListener {
                // The card is flagged dismissed before the listener runs, so the callback already
                // sees the updated state.
                vm.card.isDismissed = true
                vm.onCardDismissedListener?.invoke(vm.card)
            }
        }

        /**
         * The target is taken from button_action, then url, then a fixed fallback string, each
         * extra used only if it is a String.
         */
        private fun onActionClicked(vm: Model) {
            val action = vm.card.extras["button_action"] as? String
                ?: vm.card.extras["url"] as? String ?: "https://www.company.example"

            if (action.startsWith("http://") || action.startsWith("https://")) {
                binding.title.context.xLaunchBrowser(action)
            } else {
                CSQ.xTrackEvent(
                    "ContentCard",
                    mapOf(
                        "cardUuid" to vm.card.id,
                        "action" to action
                    )
                )
                vm.onDeeplinkActionListener?.invoke(action)
            }

            // Log click event.
            vm.card.logClick()
        }

        /**
         * Finds the first entry in WorkflowUtils.workflows whose name equals the workflow_name
         * extra and starts it according to its type; credit and loan workflows need the matching
         * product uuid, while ALL needs none.
         */
        private fun onWorkflowActionClicked(vm: Model) {
            val workflowName = vm.card.extras["workflow_name"] as? String

            // also runs the when even on a null result, so a missing workflow_name or no match
            // reaches the else branch and only logs.
            WorkflowUtils.workflows.firstOrNull {
                it.workflowName == workflowName
            }.also { cs ->
                when (cs?.type) {
                    WorkflowStructType.CREDIT -> {
                        // A null or empty creditUuid only logs an error; no workflow starts, but
                        // the tracking and click logging below still run.
                        if (!vm.creditUuid.isNullOrEmpty()) WorkflowUtils.startWorkflow(
                            view = binding.root,
                            productUuid = vm.creditUuid,
                            productType = WorkflowProductType.CREDIT.raw,
                            workflowName = cs.workflowName,
                            displayNameId = cs.workflowDisplayNameID
                        ) else SentryLogcatAdapter.e("HomeContentCardHolder", "Credit Card Product Uuid is empty.")
                    }
                    WorkflowStructType.LOAN -> {
                        if (!vm.loanUuid.isNullOrEmpty()) WorkflowUtils.startWorkflow(
                            view = binding.root,
                            productUuid = vm.loanUuid,
                            productType = WorkflowProductType.LOAN.raw,
                            workflowName = cs.workflowName,
                            displayNameId = cs.workflowDisplayNameID
                        ) else SentryLogcatAdapter.e("HomeContentCardHolder", "Loan Product Uuid is empty.")
                    }
                    // ALL workflows start without a product uuid or product type.
                    WorkflowStructType.ALL -> {
                        WorkflowUtils.startWorkflow(
                            view = binding.root,
                            workflowName = cs.workflowName,
                            displayNameId = cs.workflowDisplayNameID
                        )
                    }
                    else -> SentryLogcatAdapter.e("HomeContentCardHolder", "$workflowName is not supported.")
                }
            }

            // Tracking runs whatever the outcome above, sending an empty workflow value when
            // workflow_name is absent.
            CSQ.xTrackEvent(
                "ContentCard",
                mapOf(
                    "cardUuid" to vm.card.id,
                    "workflow" to (workflowName ?: "")
                )
            )

            // Log click event.
            vm.card.logClick()
        }
    }
}
