/*
 * Binds a fixed list of GridItem values to RecyclerView cells inflated from grid_item, one cell
 * per item. Each bind sets the cell's image and title from that item's resource ids.
 */
package inc.zerofinancial.level.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.R

/**
 * Shows a fixed list of [GridItem]s, one grid_item cell each: the image above its title.
 */
class SimpleGridAdapter(private val items: List<GridItem>) : RecyclerView.Adapter<SimpleGridAdapter.ViewHolder>() {

    /**
     * Looks up the image and title views once per inflated cell, so each later bind only sets
     * their content.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.imageResId)
        holder.title.setText(item.titleResId)
    }

    /**
     * The count follows the list given at construction; an empty list shows no cells.
     */
    override fun getItemCount() = items.size
}
