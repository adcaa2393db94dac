/*
 * Shows one message line in a transaction list, taken from a string resource, from literal text,
 * or from both. By default the Model uses the trx_returned_msg resource and no text. bind passes
 * both values to xSetText.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderTrxMsgItemViewBinding

object TrxMsgItemHolder {

    data class Model(
            @StringRes val message: Int? = R.string.trx_returned_msg,
            val messageTxt: String? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_trx_msg_item_view

        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)

        /**
         * Two models match only when both the resource id and the text are equal, so rows with the
         * same resource but different text are treated as different items.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {

            val otherModel = other as? Model ?: return false

            return message == otherModel.message
                    && messageTxt == otherModel.messageTxt
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return TrxMsgItemHolder.ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
            BaseViewHolder<Model, HolderTrxMsgItemViewBinding>(itemView) {

        override val binding = HolderTrxMsgItemViewBinding.bind(itemView)

        override fun bind(vm: Model) = with(vm) {

            binding.trxMsg.xSetText(message, messageTxt)
        }
    }
}
