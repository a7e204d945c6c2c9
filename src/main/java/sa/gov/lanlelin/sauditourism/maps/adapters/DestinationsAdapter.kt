/*
 * Shows City values as fixed-width cards in a RecyclerView and reports taps on them. Callers fill
 * it with addData, empty it with clearData and set onItemClick. Each bind fills the row's
 * CityComponent and routes the click through handleCityClick, which reads onItemClick only at tap
 * time, so a listener set after binding still applies.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.components.CityComponent
import sa.gov.lanlelin.sauditourism.maps.models.City

class DestinationsAdapter(val cardWidth: Int) :
    RecyclerView.Adapter<DestinationsAdapter.CityAdapterViewHolder>() {
    private var cityItems = ArrayList<City>()
    var onItemClick: ((City) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
        // Every card gets cardWidth pixels of width and a wrapping height, replacing the params
        // inflated from the layout.
        val lp =
            RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = lp
        return CityAdapterViewHolder(view)
    }

    /**
     * Keeps the caller's list itself, so a later clearData empties that same list.
     */
    fun addData(cityItemsUpdated: ArrayList<City>) {
        cityItems = cityItemsUpdated
        notifyDataSetChanged()
    }

    fun clearData() {
        cityItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = cityItems.size

    override fun onBindViewHolder(holder: CityAdapterViewHolder, position: Int) {
        val city: City = cityItems[position]
        // A null name shows as an empty title.
        holder.cityComponent.setTitle(city.name ?: "")
        holder.cityComponent.setImage(city.image)
        holder.cityComponent.setDistance(city.distance)

        holder.itemView.setOnClickListener { handleCityClick(this, city, it) }
    }

    class CityAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityComponent: CityComponent = itemView.findViewById(R.id.cityComponent)

    }

    companion object {
        @JvmStatic
        fun handleCityClick(adapter: DestinationsAdapter, city: City, view: View) {
            adapter.onItemClick?.invoke(city)
        }
    }
}
