/*
 * Shows a list of SeasonItem entries as cards in a RecyclerView, each card a CityComponent forced
 * to a fixed width. addData replaces the list and redraws everything. onBindViewHolder copies the
 * name and thumbnail into the card and sends taps to onItemClick.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.components.CityComponent
import sa.gov.lanlelin.sauditourism.maps.models.SeasonItem

class SeasonsAdapter(val cardWidth: Int) :
    RecyclerView.Adapter<SeasonsAdapter.CityAdapterViewHolder>() {
    /**
     * Holds the very list passed to addData, not a copy, so clearData empties the caller's list as
     * well.
     */
    private var seasonsItems: ArrayList<SeasonItem> = ArrayList()

    /**
     * Read when the tap happens, not at bind time, so it can be set after binding; while it is
     * null, taps do nothing.
     */
    var onItemClick: ((SeasonItem) -> Unit)? = null

    class CityAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityComponent: CityComponent = itemView.findViewById(R.id.cityComponent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
        // Every card gets cardWidth pixels of width, replacing the width declared in item_city;
        // the height still wraps its content.
        val layoutParams = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams

        return CityAdapterViewHolder(view)

    }

    fun addData(seasonsItems: ArrayList<SeasonItem>) {
        this.seasonsItems = seasonsItems
        notifyDataSetChanged()
    }

    fun clearData() {
        this.seasonsItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = seasonsItems.size

    override fun onBindViewHolder(holder: CityAdapterViewHolder, position: Int) {
        val item = seasonsItems[position]

        //set data
        with(holder) {
            cityComponent.setTitle(item.name ?: "")
            cityComponent.setImage(item.image?.thumbnail)
            // Passing null hides the distance label, so season cards never show a distance.
            cityComponent.setDistance(null)
            itemView.setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
