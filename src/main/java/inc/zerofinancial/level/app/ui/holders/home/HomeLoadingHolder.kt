/*
 * Shows a data-less loading row in the home list. Every Model equals every other in both diff
 * checks, so replacing one loading model with another does not count as a change. The ViewHolder
 * only binds the inflated layout, which is displayed unchanged.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderHomeLoadingBinding

object HomeLoadingHolder {

    class Model : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_home_loading

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // There are no fields to compare, so the type check alone decides.
            return other is Model
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return other is Model
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderHomeLoadingBinding>(itemView) {

        override val binding = HolderHomeLoadingBinding.bind(itemView)

        /**
         * Intentionally empty: the loading layout has nothing to fill.
         */
        override fun bind(vm: Model) {
        }
    }
}
