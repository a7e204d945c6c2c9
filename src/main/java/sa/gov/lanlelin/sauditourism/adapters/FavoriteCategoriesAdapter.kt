/*
 * Shows favorite categories, one FavoriteCategoryView per entry, and reports taps to the owner
 * through the favoriteClick lambda. addData replaces the list and refreshes every row. Binding
 * passes an entry's data to the view only when it is not null, and the tap listener hands back the
 * whole FavoriteParent.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.FavoriteCategoryView
import sa.gov.lanlelin.sauditourism.model.FavoriteParent

class FavoriteCategoriesAdapter() : RecyclerView.Adapter<FavoriteCategoriesAdapter.ViewHolder>() {


    private var favorites: List<FavoriteParent> = arrayListOf()
    /**
     * Assigned by the owner; while it is null, taps do nothing.
     */
    var favoriteClick: ((FavoriteParent) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemSliderView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_category, parent, false)
        return ViewHolder(itemSliderView)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val favorite = favorites[i]

        // When data is null, setData is skipped, so the recycled view keeps whatever it showed for
        // its last bound item.
        favorite.data?.let {
            holder.favoriteCategoryView.setData(it)
        }


        holder.itemView.setOnClickListener {
            favoriteClick?.invoke(favorite)
        }
    }


    fun addData(favorites: List<FavoriteParent>) {
        this.favorites = favorites
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return favorites.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val favoriteCategoryView: FavoriteCategoryView =
            itemView.findViewById(R.id.favoriteCategoryView)

    }
}
