/*
 * Renders locked cities through CityLockedView, either as a horizontal strip or as an ordinary
 * list, and reports a tapped city through cityClick. addData replaces the list and redraws all
 * rows. The orientation flag is fixed at construction and only changes the size given to each row
 * view when it is created.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.components.CityLockedView
import sa.gov.lanlelin.sauditourism.extensions.getPx

class EntertainerLockedCitiesAdapter(private val isHorizontal: Boolean) :
    RecyclerView.Adapter<EntertainerLockedCitiesAdapter.DiscoverDestinationsAdapterViewHolder>() {

    var cityClick: ((city: EntertainerCitiesBean) -> Unit)? = null

    private var cities: List<EntertainerCitiesBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverDestinationsAdapterViewHolder {
        val inflaterView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_locked_cities, parent, false)

        // In horizontal mode each row gets a fixed width of 155 passed through getPx and a height
        // that wraps its content; otherwise the layout's own parameters stay.
        if (isHorizontal) {
            val width = 155.getPx()
            inflaterView.layoutParams =
                RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return DiscoverDestinationsAdapterViewHolder(inflaterView)
    }

    fun addData(cities: List<EntertainerCitiesBean>) {
        this.cities = cities
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: DiscoverDestinationsAdapterViewHolder, position: Int) {
        // Visibility is reset on every bind, so a recycled row always shows its city view.
        holder.lockedCityView.visibility = View.VISIBLE
        val bean = cities[position]
        holder.lockedCityView.setData(bean)
        holder.itemView.setOnClickListener {
            // Uses the bean captured in this bind, so the callback gets the city that was shown
            // when the row was bound.
            cityClick?.invoke(bean)
        }
    }

    class DiscoverDestinationsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lockedCityView: CityLockedView = itemView.findViewById(R.id.lockedCityView)
    }
}
