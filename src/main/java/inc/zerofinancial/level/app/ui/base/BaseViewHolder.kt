package inc.zerofinancial.level.app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * T ties each holder to the model type its bind accepts; S is its view binding.
 */
abstract class BaseViewHolder<T: BaseViewHolderModel, S: ViewBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val binding: S

    /**
     * Binds the given model to this holder's views.
     */
    abstract fun bind(vm: T)
}
