/*
 * Shows a fixed list of FacilitiesExpandableModel rows. Each row is a header with an icon and text
 * that expands or collapses its child area on tap. Rows with links get a vertical nested list
 * driven by a new FacilitiesLinksAdapter. Expanded state lives only in each row's view visibility,
 * not in the model, and a separator is drawn below every row except the last.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.models.FacilitiesExpandableModel

/**
 * The list is taken at construction and never replaced; context is used to load the header icons.
 */
class FacilitiesExpandableAdapter(private val itemsCells: ArrayList<FacilitiesExpandableModel>, private val context: Context) :
    RecyclerView.Adapter<FacilitiesExpandableAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_map_facilities_expandable, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsCells.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = itemsCells[position]

        holder.parentText.text = model.parentText

        holder.parentIcon.setImageDrawable(AppCompatResources.getDrawable(context, model.parentIcon))

        // When links is null, this bind leaves the nested list's visibility and adapter untouched.
        model.links?.let {

            holder.linksRecyclerView.visibility = View.VISIBLE
            holder.linksRecyclerView.vertical()
            holder.linksRecyclerView.adapter = FacilitiesLinksAdapter(it)
        }

        holder.parentLayout.setOnClickListener {
            // The arrow is set after the toggle, so it reads the new state: up when expanded, down
            // when collapsed.
            holder.childLayout.visibility = if (holder.childLayout.visibility == View.VISIBLE)  View.GONE else View.VISIBLE
            holder.parentArrow.setImageResource(if (holder.childLayout.visibility == View.VISIBLE) R.drawable.filter_arrow_up else R.drawable.filter_arrow_down)
        }

        // Visibility is reset first because the holder may be recycled from the last row. With
        // three items, only position 2 satisfies 3 == 2 + 1 and hides its line.
        holder.sepView.visibility = View.VISIBLE
        if (itemsCells.size == position + 1) {
            holder.sepView.visibility = View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentText: CustomTextView = itemView.findViewById(R.id.parentText)
        val parentIcon: ImageView = itemView.findViewById(R.id.parentIcon)
        val parentLayout: LinearLayout = itemView.findViewById(R.id.parentLayout)
        val childLayout: LinearLayout = itemView.findViewById(R.id.childLayout)
        val parentArrow: ImageView = itemView.findViewById(R.id.parentArrow)
        val linksRecyclerView: RecyclerView = itemView.findViewById(R.id.linksRecyclerView)
        val sepView: View = itemView.findViewById(R.id.sepView)
    }
}
