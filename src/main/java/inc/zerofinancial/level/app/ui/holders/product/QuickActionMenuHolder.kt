/*
 * Renders a row of three fixed quick-action slots plus a "more" button. Each slot is described by
 * a MenuData, and Model groups three of them with the more-button handler and description.
 * createViewHolder inflates the layout into ViewHolder. bind then writes text, icon, enabled
 * state, greying, click handler and content description into slots 1, 2 and 3 in turn, so every
 * slot's state comes from the current model.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.isEqual
import inc.zerofinancial.level.core.extensions.xGreyOut
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderMenuQuickActionsBinding

object QuickActionMenuHolder {
    /**
     * Describes one slot: string and drawable resource ids, a disable flag, an optional
     * accessibility description and an optional click action.
     */
    data class MenuData(
        @StringRes val textResId: Int,
        @DrawableRes val imageResId: Int,
        val disable: Boolean = false,
        val contentDescription: String? = null,
        val action: ((View) -> Unit)? = null
    )

    class Model(
        val menu1: MenuData,
        val menu2: MenuData,
        val menu3: MenuData,
        val isSoldOff: Boolean = false,
        val moreMenuClickAction: (() -> Unit)? = null,
        val moreMenuContentDescription: String? = null
    ): BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_menu_quick_actions

        /**
         * isSoldOff and moreMenuClickAction are not compared, so a change to only those fields
         * does not count as a change to the row.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if(other !is Model) return false

            return menu1.isEqual(other.menu1) &&
                menu2.isEqual(other.menu2) &&
                menu3.isEqual(other.menu3) &&
                moreMenuContentDescription == other.moreMenuContentDescription
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, HolderMenuQuickActionsBinding>(itemView) {
        override val binding: HolderMenuQuickActionsBinding = HolderMenuQuickActionsBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.text1.xSetText(vm.menu1.textResId)
            binding.text2.xSetText(vm.menu2.textResId)
            binding.text3.xSetText(vm.menu3.textResId)
            binding.icon1.xSetImageResource(vm.menu1.imageResId)
            binding.icon2.xSetImageResource(vm.menu2.imageResId)
            binding.icon3.xSetImageResource(vm.menu3.imageResId)
            // Each slot's disable flag drives three things at once: its container stops taking
            // clicks, and both its text and its icon go through xGreyOut.
            binding.menu1.isEnabled = !vm.menu1.disable
            binding.text1.xGreyOut(vm.menu1.disable)
            binding.icon1.xGreyOut(vm.menu1.disable)
            binding.menu2.isEnabled = !vm.menu2.disable
            binding.text2.xGreyOut(vm.menu2.disable)
            binding.icon2.xGreyOut(vm.menu2.disable)
            binding.menu3.isEnabled = !vm.menu3.disable
            binding.text3.xGreyOut(vm.menu3.disable)
            binding.icon3.xGreyOut(vm.menu3.disable)
            // Actions receive the holder's root view, not the clicked menu item
            binding.menu1.setOnClickListener { vm.menu1.action?.invoke(binding.root) }
            binding.menu2.setOnClickListener { vm.menu2.action?.invoke(binding.root) }
            binding.menu3.setOnClickListener { vm.menu3.action?.invoke(binding.root) }
            // A null description is assigned as is, which clears any description left on a
            // recycled view.
            binding.menu1.contentDescription = vm.menu1.contentDescription
            binding.menu2.contentDescription = vm.menu2.contentDescription
            binding.menu3.contentDescription = vm.menu3.contentDescription
            // The listener is installed even when moreMenuClickAction is null; the safe call then
            // makes the click do nothing. isSoldOff is never read here.
            binding.moreMenu.setOnClickListener { vm.moreMenuClickAction?.invoke() }
            binding.moreMenu.contentDescription = vm.moreMenuContentDescription
        }
    }
}
