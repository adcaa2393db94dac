/*
 * Describes one row of a settings menu and draws it on screen. Model holds optional drawable and
 * string resource IDs, a title string, a subtitle builder, a badge text ID, visibility flags and a
 * click callback, and picks holder_app_settings_menu_item as its layout. createViewHolder inflates
 * that layout and wraps it in the private ViewHolder, whose bind copies every Model field onto the
 * bound views. The two equality checks look only at IDs, text and flags, so subtitleProvider and
 * itemClickAction never affect them.
 */
package inc.zerofinancial.level.app.ui.holders.settings

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDpToPx
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xIsFalse
import inc.zerofinancial.level.core.extensions.xSetImageResourceOrHide
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextOrHide
import inc.zerofinancial.level.databinding.HolderAppSettingsMenuItemBinding

object AppSettingsMenuItemHolder {

    class Model(
        @DrawableRes val imageID: Int? = null,
        @DrawableRes val subtitleImageID: Int? = null,
        @StringRes val titleID: Int? = null,
        val titleText: String? = null,
        @StringRes val subtitleID: Int? = null,
        val subtitleProvider: ((Context) -> SpannableString?)? = null,
        @StringRes val endBadgeTextID: Int? = null,
        val shouldDisableItemClick: Boolean = false,
        val itemClickAction: ((View) -> Unit)? = null,
        val hideIndicator: Boolean = true,
        val hideTopDivider: Boolean = true,
        val hideBottomDivider: Boolean = true,
        ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_app_settings_menu_item

        /**
         * A model of any other type fails the safe cast and yields false. Otherwise this compares
         * the displayed identity: both image IDs, the title ID and text, the subtitle ID and the
         * badge text ID.
         */
        override fun itemEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            imageID == it.imageID
                    && subtitleImageID == it.subtitleImageID
                    && titleID == it.titleID
                    && titleText == it.titleText
                    && subtitleID == it.subtitleID
                    && endBadgeTextID == it.endBadgeTextID
        } ?: false

        /**
         * Starts from itemEquals and adds the click-disable and visibility flags, so a true result
         * here always implies itemEquals is true. Two models with the same content but different
         * flag values compare as the same item but with different content.
         */
        override fun contentEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            itemEquals(it)
                    && shouldDisableItemClick == it.shouldDisableItemClick
                    && hideIndicator == it.hideIndicator
                    && hideTopDivider == it.hideTopDivider
                    && hideBottomDivider == it.hideBottomDivider
        } ?: false

        /**
         * Inflates the layout named by viewHolderResId so the view matches what
         * HolderAppSettingsMenuItemBinding.bind expects. View binding throws if required views are
         * missing.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderAppSettingsMenuItemBinding>(itemView) {

        /**
         * Binding is created once per ViewHolder and reused on every later bind call.
         */
        override val binding = HolderAppSettingsMenuItemBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.image.xSetImageResourceOrHide(vm.imageID)
            binding.title.xSetTextOrHide(vm.titleID, vm.titleText)
            // subtitleProvider receives the subtitle view's context so it can resolve resources.
            // The start drawable and 4dp padding are set only when it returns a non-null text. A
            // null subtitleImageID becomes 0, which sets no start drawable.
            val subTitle = vm.subtitleProvider?.invoke(binding.subTitle.context)?.also {
                binding.subTitle.compoundDrawablePadding = binding.subTitle.context.xDpToPx(4f)
                binding.subTitle.setCompoundDrawablesWithIntrinsicBounds(vm.subtitleImageID ?: 0, 0, 0, 0)
            }
            // Both the resource ID and the built text are passed on, and the extension chooses
            // between them.
            binding.subTitle.xSetTextOrHide(vm.subtitleID, subTitle)
            binding.textViewBadgeEnd.xSetText(vm.endBadgeTextID)
            // hideIndicator controls the end badge. It defaults to true, so the badge stays hidden
            // unless a caller passes false, even when endBadgeTextID is set.
            binding.textViewBadgeEnd.xHide(vm.hideIndicator)
            binding.topDivider.xHide(vm.hideTopDivider)
            binding.bottomDivider.xHide(vm.hideBottomDivider)
            // Clicks are forwarded only while the item is not disabled
            binding.container.setOnClickListener { view ->
                vm.shouldDisableItemClick.xIsFalse {
                    vm.itemClickAction?.invoke(view)
                }
            }
        }
    }
}
