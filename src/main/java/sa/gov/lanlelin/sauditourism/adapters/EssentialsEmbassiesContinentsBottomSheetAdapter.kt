/*
 * Shows continent names as a single-choice list. A tap stores the name in selected, passes it to
 * continentClick and redraws every row, so only the matching title is coloured with the theme blue
 * and all others grey. addData replaces the names but leaves selected alone, so a choice stays
 * highlighted if that name is still listed. resetSelected clears it.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class EssentialsEmbassiesContinentsBottomSheetAdapter
    : RecyclerView.Adapter<EssentialsEmbassiesContinentsBottomSheetAdapter.ViewHolder>() {

    private var continents = ArrayList<String>()
    // An empty string means nothing is chosen. Matching is by string equality, so identical names
    // would all be highlighted.
    var selected = ""
    var continentClick: ((selectedContinent: String) -> Unit)? = null

    class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val continentTitle: CustomTextView = itemView.findViewById(R.id.continentTitle)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_continent, parent, false)
        return ViewHolder(view)
    }

    /**
    Replaces the continents shown
     */
    fun addData(continents: ArrayList<String>) {
        this.continents = continents
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return continents.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val continent: String = continents[position]
        holder.continentTitle.text = continent

        val color = if (selected == continent) R.color.blue_theme_base else R.color.solid_grey1
        // The colour is resolved through the application context rather than the row view's
        // context.
        holder.continentTitle.setTextColor(ContextCompat.getColor(App.instance.applicationContext, color))

        holder.itemView.setOnClickListener {
            // selected is set before the callback runs, so the callback can already read the new
            // choice. The redraw that follows recolours the row that was chosen before.
            selected = continent
            continentClick?.invoke(continent)
            notifyDataSetChanged()
        }
    }

    fun resetSelected() {
        selected = ""
        notifyDataSetChanged()
    }


}
