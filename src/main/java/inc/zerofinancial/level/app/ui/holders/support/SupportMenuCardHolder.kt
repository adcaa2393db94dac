/*
 * Renders an expandable support card in a list: a header row with an icon and title, and a
 * collapsible body with toll-free and international phone numbers, a support email and call hours.
 * Model carries the display data and callbacks and creates the private ViewHolder. bind stores the
 * model, then rebuilds the header and body containers. Tapping the header toggles the body through
 * showContent, which also runs with false when the model's closeContent emits. Taps on phone or
 * email rows are passed to the model's callbacks instead of being handled here.
 */
package inc.zerofinancial.level.app.ui.holders.support

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.support.SupportMenuViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.core.extensions.xFormattedPhoneWithPrefix
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xisCallHourListEqual
import inc.zerofinancial.level.databinding.HolderSupportMenuCardBinding

object SupportMenuCardHolder {
    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSupportMenuCardBinding>(itemView) {

        /**
         * Whether the body is expanded; it starts false, so a new holder shows collapsed. bind
         * does not reset it, so a reused holder keeps the open state it had before.
         */
        private var selected = false

        /**
         * Set in bind; the closeContent observer reads it each time it fires, so it acts on
         * whichever model is bound at that moment.
         */
        var vm: Model? = null

        // Collapses the card whenever the bound model signals closeContent.
        override val binding: HolderSupportMenuCardBinding = HolderSupportMenuCardBinding.bind(itemView).also { binding ->
            if (itemView.isAttachedToWindow) {
                // Observing needs a lifecycle owner from the view tree, which can only be found
                // once the view is attached; if no owner is found, nothing is observed.
                itemView.findViewTreeLifecycleOwner()?.let { lifecycle ->
                    vm?.closeContent?.observe(lifecycle) {
                        vm?.let { showContent(it, false) }
                    }
                }
            } else {
                // If the view is not yet attached, the lookup waits for the first attach, and vm
                // is read at that point rather than at construction.
                itemView.doOnAttach {
                    itemView.findViewTreeLifecycleOwner()?.let { lifecycle ->
                        vm?.closeContent?.observe(lifecycle) {
                            vm?.let { showContent(it, false) }
                        }
                    }
                }
            }
        }

        /**
         * Each call replaces the whole header and body, so rebinding redraws both from the new
         * model.
         */
        override fun bind(vm: Model) {
            this.vm = vm
            val headerParent: LinearLayout = binding.itemView.findViewById(R.id.list_container_header)
            addHeader(vm, headerParent)
            val contentParent: LinearLayout = binding.itemView.findViewById(R.id.list_container_content)
            addContent(vm, contentParent)
        }

        fun showContent(vm: Model, show: Boolean) {
            // Asking for the current state does nothing, so a closeContent signal on a card that
            // is already closed neither redraws it nor runs contentOpen.
            if (selected == show) return
            // contentOpen runs only on the change from closed to open, before the flag flips.
            if (show) vm.contentOpen?.invoke()
            selected = selected.not()
            binding.itemView.apply {
                if (selected) {
                    showNow()
                } else {
                    hideNow()
                }
                // The indicator turns to 180 degrees while the body is open and back to 0 when it
                // is closed.
                findViewById<ImageView>(R.id.indicator).let { indicator ->
                    indicator.rotation = if (selected) 180 * 1F else 0 * 1F
                }

            }
        }

        private fun addHeader(vm: Model, parent: LinearLayout) {
            val header = parent.xInflate(R.layout.holder_support_menu_card_header)
            val icon = header.findViewById<ImageView>(R.id.icon)
            icon.xSetImageResource(vm.imageResource)

            val title: TextView = header.findViewById(R.id.optionTitle)
            title.xSetText(vm.titleTextID)

            // Each tap asks for the opposite of the current state, so taps alternate between
            // opening and closing.
            header.setOnClickListener {
                showContent(vm, selected.not())
            }
            // Clearing first keeps a rebind from adding a second header next to the old one.
            parent.removeAllViews()
            parent.addView(header)
        }

        private fun addContent(vm: Model, parent: LinearLayout) {
            val contentView: View = parent.xInflate(R.layout.holder_support_menu_card_content)
            contentView.findViewById<TextView>(R.id.callTollFreeData).xSetText(
                text = vm.supportData.tollFreeNumber?.xFormattedPhoneWithPrefix()
            )

            // A null, empty or whitespace-only international number hides its whole row instead of
            // showing an empty value.
            val hideInternational = vm.supportData.internationalNumber.isNullOrBlank()
            contentView.findViewById<View>(R.id.callInternationalContainer).apply {
                xHide(hide = hideInternational)
            }
            contentView.findViewById<TextView>(R.id.callInternationalData).xSetText(
                text = vm.supportData.internationalNumber?.xFormattedPhoneWithPrefix()
            )

            contentView.findViewById<TextView>(R.id.emailUsData).xSetText(
                text = vm.supportData.emailSupport
            )

            // callHours is read by position: the first entry fills the weekday row and the last
            // fills the weekend row. A one-entry list shows that entry in both rows, and a null or
            // empty list passes null text.
            contentView.findViewById<TextView>(R.id.weekdays).xSetText(
                text = vm.supportData.callHours?.firstOrNull()?.weekdays
            )
            contentView.findViewById<TextView>(R.id.weekHours).xSetText(
                text = vm.supportData.callHours?.firstOrNull()?.hours
            )

            contentView.findViewById<TextView>(R.id.weekends).xSetText(
                text = vm.supportData.callHours?.lastOrNull()?.weekdays
            )
            contentView.findViewById<TextView>(R.id.weekendHours).xSetText(
                text = vm.supportData.callHours?.lastOrNull()?.hours
            )

            contentView.findViewById<LinearLayout>(R.id.callTollFreeContainer).setOnClickListener {
                // Builds the tel: string from the raw, unformatted number and leaves the dialing
                // to the callback.
                vm.callClick?.invoke("tel:${vm.supportData.tollFreeNumber}")
            }
            contentView.findViewById<LinearLayout>(R.id.callInternationalContainer).setOnClickListener {
                vm.callClick?.invoke("tel:${vm.supportData.internationalNumber}")
            }
            contentView.findViewById<LinearLayout>(R.id.emailUsContainer).setOnClickListener {
                // orEmpty passes an empty string to the callback when no email is set.
                vm.emailClick?.invoke(vm.supportData.emailSupport.orEmpty())
            }

            parent.removeAllViews()
            parent.addView(contentView)
        }

    }

    data class Model(
        @StringRes val titleTextID: Int? = null,
        @DrawableRes val imageResource: Int? = null,
        val supportData: SupportMenuViewModelImpl.SupportData,
        val callClick: ((tel: String) -> Unit)? = null,
        val emailClick: ((email: String) -> Unit)? = null,
        val hasMoreOptions: Boolean = false,
        val contentOpen: (() -> Unit)?,
        val closeContent: MutableSingleLiveData<Unit>?
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_support_menu_card

        /**
         * Delegates to itemEquals, so both comparisons check the same set of fields.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val other = other as? Model ?: return false
            return itemEquals(other)
        }

        /**
         * Compares only displayed values; the callbacks, contentOpen and closeContent are ignored,
         * so two models that differ only in their handlers compare as equal. Call hours are
         * compared with xisCallHourListEqual rather than list equality.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val other = other as? Model ?: return false
            return titleTextID == other.titleTextID &&
                    imageResource == other.imageResource &&
                    hasMoreOptions == other.hasMoreOptions &&

                    supportData.tollFreeNumber == other.supportData.tollFreeNumber &&
                    supportData.internationalNumber == other.supportData.internationalNumber &&
                    supportData.emailSupport == other.supportData.emailSupport &&
                    xisCallHourListEqual(supportData.callHours, other.supportData.callHours)
        }

        /**
         * Inflates the layout named by viewHolderResId into the parent and wraps it in the private
         * ViewHolder.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }
}
