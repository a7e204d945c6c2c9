/*
 * Lists travel packages in a RecyclerView and narrows them with a case-insensitive name match
 * through Android's Filter. addData sets the full list, performFiltering computes a subset off the
 * main thread, and publishResults swaps that subset in. getItemCount and onBindViewHolder read
 * only the visible subset. The isSearch flag picks the row layout and also where a tap goes: to
 * the search view model's LiveData when searching, otherwise to onItemClick.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.components.POIComponent
import sa.gov.lanlelin.sauditourism.maps.models.PackageModel
import sa.gov.lanlelin.sauditourism.maps.utils.MapSearchViewModel
import java.util.Locale

class PackagesSearchAdapter(
    val isSearch: Boolean = false,
    val searchViewModel: MapSearchViewModel? = null
) :
    RecyclerView.Adapter<PackagesSearchAdapter.PackageAdapterViewHolder>(), Filterable {

    /**
     * Full list that queries search, while filteredExperiences holds what the rows actually show.
     */
    private var experiences: ArrayList<PackageModel> = arrayListOf()
    private var filteredExperiences: ArrayList<PackageModel> = arrayListOf()
    var onItemClick: ((experience: PackageModel) -> Unit)? = null
    /**
     * Both fields end up as the very list object passed in, so shown and full data stay one list
     * until a non-empty query runs.
     */
    fun addData(experiences: ArrayList<PackageModel>) {
        this.filteredExperiences = experiences
        this.experiences = ArrayList()
        this.experiences = experiences
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The constraint must not be null, because the !! throws on null. An empty string
                // gives back the whole experiences list itself, not a copy.
                val charString = charSequence?.toString()!!
                val result = if (charString.isEmpty()) {
                    experiences
                } else {
                    // Both sides are lowercased without locale rules, so the query "DES" matches
                    // "Desert Trip". A package with a null name never matches.
                    val filteredList = experiences.filter {
                        it.name?.lowercase()
                            ?.contains(charString.lowercase(Locale.ROOT)) == true
                    }
                    ArrayList(filteredList)
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

                filteredExperiences = if (filterResults?.values == null) arrayListOf()
                else filterResults.values as ArrayList<PackageModel>
                // Posts the visible count to the search view model, for example 3 after a query
                // keeps 3 of 10 packages.
                searchViewModel?.searchCount?.postValue(filteredExperiences.size)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredExperiences.size
    }

    override fun onBindViewHolder(holder: PackageAdapterViewHolder, position: Int) {
        val data = filteredExperiences[position]
        holder.poiComponent.setTitle(data.name)
        holder.poiComponent.setImage(data.bannerImage)
        holder.itemView.setOnClickListener {
            if (isSearch) searchViewModel?.isPackageSelected?.postValue(data)
            else onItemClick?.invoke(data)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageAdapterViewHolder {
        val view = if (isSearch) {
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_map_poi_search,
                parent,
                false
            )
        } else {
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_map_poi,
                parent,
                false
            )
        }
        return PackageAdapterViewHolder(view)
    }

    class PackageAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val poiComponent: POIComponent = itemView.findViewById(R.id.poiComponent)
    }
}
