/*
 * Supplies a list row that shows a section title taken from a string resource ID. The Model
 * carries the ID, its layout and the equality checks. Its createViewHolder inflates that layout
 * and hands it to a private ViewHolder, whose bind writes the ID into the title view.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderSimpleSectionHeaderBinding

object FeatureSimpleHeaderHolder {
    class Model(
        val titleID: Int? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_simple_section_header
        /**
         * Rows count as the same item only when the other model is also a header Model with an
         * equal titleID, so two null IDs match.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = (other as? Model) ?: return false
            return this.titleID == model.titleID
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleHeaderHolder.ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSimpleSectionHeaderBinding>(itemView) {
        override val binding = HolderSimpleSectionHeaderBinding.bind(itemView)
        override fun bind(vm: Model): Unit = with(this.binding) {
            title.xSetText(vm.titleID)
        }
    }
}
