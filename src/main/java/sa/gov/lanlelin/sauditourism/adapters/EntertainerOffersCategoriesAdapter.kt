/*
 * Shows offer categories in a RecyclerView, each row an icon and a name from the attraction-type
 * item layout. The owner hands over a whole list through addData and listens for taps by setting
 * categoryClick. Each bound row's click listener goes through handleCategoryClick, which passes
 * the tapped category and its position to that callback when one is set.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.OffersCategories.Categories
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class EntertainerOffersCategoriesAdapter : RecyclerView.Adapter<EntertainerOffersCategoriesAdapter.ViewHolder>() {
    /**
     * addData replaces this list outright, so the adapter holds the caller's list object and not a
     * copy of it.
     */
    private var categories: ArrayList<Categories> = ArrayList()
    var categoryClick: ((Categories, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attraction_type, parent, false)
        return ViewHolder(view)
    }

    fun addData(activities: ArrayList<Categories>) {
        this.categories = activities
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * An id is just the row index, so it follows the position and not the category at that
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.itemViewLayout.visibility = View.VISIBLE

        // A local drawable in imageRes takes priority; categoryImage is loaded through
        // setFileStackImage only when imageRes is null.
        category.imageRes?.let {
            holder.ivIcon.setImageResource(it)
        } ?: holder.ivIcon.setFileStackImage(category.categoryImage)

        holder.tvName.text = category.categoryName

        // The listener is set again on every bind, so a recycled row reports its current category
        // and the position it was bound at.
        holder.itemViewLayout.setOnClickListener {
            handleCategoryClick(this, category, position, it)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemViewLayout: LinearLayout = itemView.findViewById(R.id.girdItem)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_title)
    }

    companion object {
        /** Category tap (TripClickListener, case 1). */
        @JvmStatic
        fun handleCategoryClick(
            adapter: EntertainerOffersCategoriesAdapter,
            category: Categories,
            position: Int,
            view: View
        ) {
            // Nothing happens when categoryClick is unset; only the category and position reach
            // the callback.
            adapter.categoryClick?.invoke(category, position)
        }
    }
}
