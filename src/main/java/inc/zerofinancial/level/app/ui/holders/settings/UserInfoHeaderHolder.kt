/*
 * Shows a header with a title and a subtitle string. Model equality compares both strings, and
 * contentEquals adds nothing beyond itemEquals. The ViewHolder inflates holder_user_info_header
 * and hides the subtitle when it has no text.
 */
package inc.zerofinancial.level.app.ui.holders.settings

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderUserInfoHeaderBinding

object UserInfoHeaderHolder {

    class Model(
        val title: String?,
        val subTitle: String?
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_user_info_header

        override fun contentEquals(other: BaseViewHolderModel): Boolean =
            (other as? Model)?.let {
                itemEquals(it)
            } ?: false

        /**
         * A model of another type gives false. Two Models with both fields null compare as equal.
         */
        override fun itemEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            title == it.title && subTitle == it.subTitle
        } ?: false

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))

    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderUserInfoHeaderBinding>(itemView) {

        override val binding = HolderUserInfoHeaderBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(text = vm.title)
            binding.subTitle.xSetText(text = vm.subTitle)
            // The text is set first and the view is then hidden for null or empty. For example,
            // subTitle = "" hides the view, while the title view stays shown whatever its value.
            binding.subTitle.xHide(vm.subTitle.isNullOrEmpty())
        }
    }
}
