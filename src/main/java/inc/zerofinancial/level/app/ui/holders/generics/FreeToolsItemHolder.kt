/*
 * Supplies a list card whose body text ends in one of two superscript markers and which holds a
 * three-column grid of six tool tiles and a button. The adapter uses Model to compare items and to
 * build the private ViewHolder from the inflated layout. ViewHolder.bind builds the grid, sets the
 * body text and links the button to the model's action.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.adapters.GridItem
import inc.zerofinancial.level.app.ui.adapters.SimpleGridAdapter
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.FreeToolsContentCardBinding

object FreeToolsItemHolder {
    class Model(
        val nameID: Int? = null,
        val description: String? = null,
        val action: (() -> Unit)? = null,
        val isFirstSuperscript: Boolean? = false
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.free_tools_content_card
        /**
         * Content equality reuses item equality, so the two checks always agree for this model.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val newItem = other as? Model ?: return false
            return itemEquals(newItem)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val newItem = other as? Model ?: return false
            // The action lambda is not part of the comparison, so two models that differ only in
            // action count as equal.
            return nameID == newItem.nameID && description == newItem.description && isFirstSuperscript == newItem.isFirstSuperscript
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, FreeToolsContentCardBinding>(
        itemView
    ) {
        /**
         * The binding is made once per holder from the view that createViewHolder inflated.
         */
        override val binding: FreeToolsContentCardBinding = FreeToolsContentCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The layout manager and adapter are replaced on every bind, so a recycled holder gets
            // a new adapter with the same six fixed tiles.
            this.setupGridRecyclerView()
            val stringBuilder = buildString {
                append(itemView.context.getString(R.string.free_tools_body))
                // Only true picks superscript_one; both false and null pick superscript_two.
                append(
                    if (vm.isFirstSuperscript == true) {
                        itemView.context.getString(R.string.superscript_one)
                    } else {
                        itemView.context.getString(R.string.superscript_two)
                    }
                )
            }
            binding.description.text = stringBuilder
            // When action is null, a tap does nothing.
            binding.button.setOnClickListener { vm.action?.invoke() }
        }

        private fun setupGridRecyclerView() {
            val gridItems = listOf(
                GridItem(R.drawable.ic_food_saving, R.string.food_saving),
                GridItem(R.drawable.ic_financial_counseling, R.string.financial_counseling),
                GridItem(R.drawable.ic_heating_cost, R.string.heating_utility),
                GridItem(R.drawable.ic_rental_resources, R.string.rental_resources),
                GridItem(R.drawable.ic_employment_resources, R.string.employment_resources),
                GridItem(R.drawable.ic_home_repair, R.string.home_repair)
            )

            // A span count of 3 lays the six tiles out as two rows of three.
            binding.gridRecyclerView.layoutManager =
                GridLayoutManager(binding.gridRecyclerView.context, 3)
            binding.gridRecyclerView.adapter =
                SimpleGridAdapter(gridItems)
        }
    }
}
