/*
 * Lists regions, each row showing a title, a map icon and a nested two-column grid of that
 * region's cities driven by a DiscoverDestinationsAdapter. Cities arrive as JSON on the region and
 * are converted to DiscoverDestination entries. They are sorted by promote and handed to the inner
 * adapter. Taps travel outward through two callbacks: detailsClick for a region's details link,
 * and destinationClick for a city, which is forwarded from the inner adapter. addData replaces the
 * whole list.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Comparators
import sa.gov.lanlelin.sauditourism.utils.Converters

class AllDestinationsAdapter :
    RecyclerView.Adapter<AllDestinationsAdapter.AllDestinationsAdapterViewHolder>() {
    /**
     * Null is allowed and counts as zero rows in getItemCount.
     */
    private var regions: List<Region>? = ArrayList()
    var detailsClick : ((Region) -> Unit)? = null
    var destinationClick : ((DiscoverDestination) -> Unit)? = null

    fun addData(regionsUpdated: List<Region>) {
        regions = regionsUpdated
        notifyDataSetChanged()
    }

    override fun getItemCount() = regions?.size ?: 0

    override fun onBindViewHolder(holder: AllDestinationsAdapterViewHolder, position: Int) {
        regions!![position].apply {
            holder.destinationTitle.text = title
            setSTAImage(holder.mapIcon, mapIcon)
            holder.detailsText.translate("DETAILS")
            holder.citiesOfLabel.translate("CITIES_OF")
            // This is reset on every bind so a recycled row does not keep the details link from an
            // earlier region. The link becomes visible only when the SHOW_PROVINCE feature is on
            // and the region has a non-empty description.
            holder.viewDetailsLayout.visibility = View.GONE
            if (AppFeaturesManager.checkFeature(AppFeatures.SHOW_PROVINCE.type)) {
                if (description.isNullOrEmpty()) {
                    holder.viewDetailsLayout.visibility = View.GONE
                } else {
                    holder.viewDetailsLayout.visibility = View.VISIBLE
                    holder.detailsText.setOnClickListener {
                        detailsClick?.invoke(this@apply)
                    }
                }
            }
            // A new inner adapter is created and attached on each bind, so the nested grid
            // reflects only this region's cities; when cities is null, the grid stays empty.
            val adapter = DiscoverDestinationsAdapter()
            holder.citiesRecyclerView.grid2Span()
            holder.citiesRecyclerView.adapter = adapter
            cities?.also {
                val cities = Converters.getCitiesObjectFromJson(it)
                val destinations = ArrayList<DiscoverDestination>()
                cities.forEach {
                    // bestFor is joined into one string, for example [Beaches, Diving] becomes
                    // "Beaches, Diving"; a null bestFor stays null.
                    destinations.add(DiscoverDestination(it.id, it.title, it.bestFor?.joinToString(", "), it.image, it.promote))
                }
                adapter.addData(Comparators.sortCitiesByPromote(destinations))
            }

            // destinationClick is read when a city is tapped, not when the row is bound, so a
            // callback assigned later still takes effect.
            adapter.discoverDestinationClick = { discoverDestination ->
                destinationClick?.invoke(discoverDestination)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllDestinationsAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_all_destinations, parent, false)
        return AllDestinationsAdapterViewHolder(view)
    }

    class AllDestinationsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val destinationTitle: CustomTextView = itemView.findViewById(R.id.regionTitle)
        val detailsText: CustomTextView = itemView.findViewById(R.id.detailsText)
        val citiesOfLabel: CustomTextView = itemView.findViewById(R.id.citiesOfLabel)
        val mapIcon: ImageView = itemView.findViewById(R.id.mapIcon)
        val citiesRecyclerView: RecyclerView = itemView.findViewById(R.id.citiesRecyclerView)
        val viewDetailsLayout: LinearLayout = itemView.findViewById(R.id.viewDetailsLayout)
    }
}
