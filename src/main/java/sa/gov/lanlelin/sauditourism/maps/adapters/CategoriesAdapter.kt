/*
 * Shows a fixed list of map categories, each with a name and a marker icon. The list comes in
 * through the constructor and is never replaced, so the item count stays the same. A tap on a row
 * hands the category's id and poiType to categoryClick, if it has been set.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImageNoLoader
import sa.gov.lanlelin.sauditourism.maps.models.Category

class CategoriesAdapter(private val categoriesList: List<Category>) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesAdapterViewHolder>() {
    /**
     * Read at tap time, so it may be assigned after the adapter is attached; while it is null,
     * taps do nothing.
     */
    var categoryClick: ((String?, Int?) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)

        return CategoriesAdapterViewHolder(view)
    }

    override fun getItemCount(): Int = categoriesList.size

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: CategoriesAdapterViewHolder, position: Int) {
        val category = categoriesList[position]

        // Holders are recycled, so the icon is made visible again on every bind.
        holder.ivIcon.visibility = View.VISIBLE
        holder.tvName.text = category.name
        // The icon is loaded only when darkMarkerIcon is non-null.
        category.darkMarkerIcon?.let { holder.ivIcon.setFileStackImageNoLoader(it) }
        holder.itemViewLayout.setOnClickListener{
            categoryClick?.invoke(category.id,category.poiType)
        }

    }


    /**
     * Looks up the row's layout, icon and label once per holder, from R.layout.category_item.
     */
    class CategoriesAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemViewLayout: LinearLayout = itemView.findViewById(R.id.categoryItem)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_category)

    }
}
