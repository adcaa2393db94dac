/*
 * Describes a list row that shows a title, subtitle and body text, each given as an optional
 * resource ID. The Model carries the three IDs, reports its layout, compares itself to other
 * models and inflates the layout into a ViewHolder. The ViewHolder binds the layout's views once
 * and copies the IDs into them on each bind call.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureTermsBinding

/**
 * View Holder used for displaying Terms content.
 */
object FeatureTermsHolder {

    class Model(
        val titleID: Int? = null,
        val subTitleID: Int? = null,
        val contentID: Int? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_terms

        /**
         * Delegates to itemEquals, so content equality and item equality both come down to the
         * same three IDs.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) {
                return false
            }
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) {
                return false
            }
            // Null IDs compare equal to each other, so two models built with all defaults count as
            // equal.
            return titleID == other.titleID
                    && subTitleID == other.subTitleID
                    && contentID == other.contentID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, HolderFeatureTermsBinding>(itemView) {

        override val binding: HolderFeatureTermsBinding = HolderFeatureTermsBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(vm.titleID)
            binding.subTitle.xSetText(vm.subTitleID)
            binding.content.xSetText(vm.contentID)
        }

    }
}
