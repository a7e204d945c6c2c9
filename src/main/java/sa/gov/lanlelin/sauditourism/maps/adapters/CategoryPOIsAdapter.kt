/*
 * Lists points of interest in one of two modes and filters them by name. addData sets the full
 * list; getFilter narrows it into filteredPOIS, which is what the list shows and counts. With
 * isSearch true, rows use the search layout, taps go to searchViewModel and each filter result
 * posts its size there. Otherwise taps go to onItemClick.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.components.POIComponent
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.utils.MapSearchViewModel

class CategoryPOIsAdapter(
    val isSearch: Boolean = false,
    val searchViewModel: MapSearchViewModel? = null,
) :
    RecyclerView.Adapter<CategoryPOIsAdapter.CityAdapterViewHolder>(), Filterable {
    var onItemClick: ((POIModel) -> Unit)? = null
    private var pois: ArrayList<POIModel> = ArrayList()
    private var filteredPOIS: ArrayList<POIModel> = ArrayList()
    fun addData(pois: ArrayList<POIModel>) {
        // Both fields point at the caller's list, so the shown list goes back to every POI until
        // the next filter runs.
        filteredPOIS = pois
        this.pois = ArrayList()
        this.pois = pois
        notifyDataSetChanged()
    }

    /**
     * custom filter
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val queryString = constraint?.toString()!!.lowercase(Locale.ROOT)
                val filterResults = FilterResults()
                // Case is ignored: with names "Al Ula Fort" and "Museum", the query "FORT" becomes
                // "fort" and keeps only the first. An empty query keeps all, and a POI with a null
                // name never matches.
                val filtered = if (queryString.isEmpty()) pois else pois
                    .filter { it.name?.lowercase(Locale.ROOT)?.contains(queryString) == true }
                    .toCollection(ArrayList())
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread after performFiltering; postValue delivers the new count
                // to observers of searchCount.
                filteredPOIS = results?.values as ArrayList<POIModel>? ?: ArrayList()
                searchViewModel?.searchCount?.postValue(filteredPOIS.size)
                notifyDataSetChanged()
            }

        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityAdapterViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(if (isSearch) R.layout.item_map_poi_search else R.layout.item_map_poi,
                parent,
                false)
        return CityAdapterViewHolder(view)
    }

    override fun getItemCount(): Int = filteredPOIS.size
    override fun onBindViewHolder(holder: CityAdapterViewHolder, position: Int) {
        val poi = filteredPOIS[position]
        holder.poiComponent.setTitle(poi.name)
        holder.poiComponent.setImage(poi.bannerImage)
        holder.itemView.setOnClickListener {
            // In search mode onItemClick is never called; the selection goes only through
            // isPOISelected.
            if (isSearch){
                searchViewModel?.isPOISelected?.postValue(poi)
            }else{
                onItemClick?.invoke(poi)
            }
        }
    }


    class CityAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val poiComponent: POIComponent = itemView.findViewById(R.id.poiComponent)
    }
}
