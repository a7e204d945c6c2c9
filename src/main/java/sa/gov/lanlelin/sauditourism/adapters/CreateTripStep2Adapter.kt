/*
 * Shows trip cities as rows with an image, a name and a check mark that follows each city's
 * isSelected flag. A tap flips that flag on the city object inside the list passed in, so the
 * caller sees the change. It then redraws only that row and posts to the view model whether any
 * city is still selected. Last, it hands the tapped city to the optional cityClick callback.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.TripCity
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.TripStep2ViewModel

class CreateTripStep2Adapter(val cities: List<TripCity>,
                             val tripStep2ViewModel: TripStep2ViewModel)
    : RecyclerView.Adapter<CreateTripStep2Adapter.AdapterViewHolder>() {

    /**
     * Optional listener that runs only after the flag and the view model value are updated, so it
     * always sees the new isSelected state.
     */
    var cityClick: ((TripCity) -> Unit)? = null


    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityName: CustomTextView = itemView.findViewById(R.id.cityName)
        val cityImage: ImageView = itemView.findViewById(R.id.cityImage)
        val cityCheck: ImageView = itemView.findViewById(R.id.cityCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        return AdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_trip_cities_step2, parent, false))
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val city = cities[position]
        // Uses the mobile image reference first and the file reference second, and passes an empty
        // string when the city has no image or neither reference is set.
        holder.cityImage.setSTAImage(city.image?.s7mobileImageReference ?: city.image?.s7fileReference
        ?: "")
        // Both branches are needed because recycled holders keep the visibility from their last
        // bind.
        holder.cityCheck.visibility = if (city.isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            onCityClick(this, position, city, it)
        }
        holder.cityName.text = city.name
    }

    companion object {
        /** City tap (TripClickListener, case 0). */
        @JvmStatic
        fun onCityClick(adapter: CreateTripStep2Adapter, position: Int, city: TripCity, view: View) {
            // Writes through the adapter's list, so the flip stays on the shared city object, and
            // the row rebind then shows or hides the check mark.
            adapter.cities[position].isSelected = !city.isSelected
            adapter.notifyItemChanged(position)
            // The whole list is checked again on each tap. For example, with two cities selected,
            // clearing one leaves one and posts true, and clearing the last posts false.
            val selectedCities = adapter.cities.filter { item -> item.isSelected }
            if (selectedCities.isEmpty()) adapter.tripStep2ViewModel.isThereSelectedCities.postValue(false)
            else adapter.tripStep2ViewModel.isThereSelectedCities.postValue(true)

            adapter.cityClick?.invoke(adapter.cities[position])
        }
    }
}
