/*
 * Describes a list row holding a single title from an optional string resource ID, with an
 * optional reduced top margin. The Model gives the layout, the equality checks and ViewHolder
 * creation. The ViewHolder sets the title text and, when asked, rewrites the title's layout
 * params.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureTitleBinding

object FeatureTitleHolder {

    class Model(
        val titleID: Int?,
        val smallTopMargin: Boolean? = false
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_title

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
            // Only titleID is compared, so models that differ only in smallTopMargin are equal.
            return titleID == other.titleID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureTitleBinding>(itemView) {

        override val binding: HolderFeatureTitleBinding = HolderFeatureTitleBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(vm.titleID)
            if (vm.smallTopMargin == true) {
                // The cast needs the title's parent to give it margin-capable layout params;
                // otherwise it throws ClassCastException.
                val layoutParams = binding.title.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_x_small)
                // Assigning the params back makes the view pick up the new top margin.
                binding.title.layoutParams = layoutParams
            }
        }

    }
}
