/*
 * Produces a placeholder row that shows a single title from a string resource ID. Model supplies
 * the layout and compares rows by titleID. Its createViewHolder inflates that layout into a
 * private ViewHolder, which binds the title.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureSimplePlaceholderBinding

object FeatureSimplePlaceholderHolder {
    class Model(
        val titleID: Int? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_feature_simple_placeholder
        /**
         * Content equality reuses itemEquals, so a placeholder with the same titleID is treated
         * both as the same item and as unchanged.
         */
        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = (other as? Model) ?: return false
            return this.titleID == model.titleID
        }

        /**
         * ViewHolder is private to this object, so this factory is the only way to create one.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = inc.zerofinancial.level.app.ui.holders.generics.FeatureSimplePlaceholderHolder.ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureSimplePlaceholderBinding>(itemView) {
        override val binding = HolderFeatureSimplePlaceholderBinding.bind(itemView)
        override fun bind(vm: Model): Unit = with(this.binding) {
            title.xSetText(vm.titleID)
        }
    }
}
