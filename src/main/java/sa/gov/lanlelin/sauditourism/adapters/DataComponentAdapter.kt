/*
 * Renders area detail items through DataComponent views and forwards row taps. On a tap it may
 * first log an analytics screen picked by the item's first category. It then passes the item to
 * the optional dataComponentClicked callback.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.components.DataComponent
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums

class DataComponentAdapter(private var data: List<AreaDetailsBean.AreaDetail.Data>) : RecyclerView.Adapter<DataComponentAdapter.ViewHolder>() {

    /**
     * Invoked on every tap, whatever the category is and whether or not a screen was logged.
     */
    var dataComponentClicked: ((AreaDetailsBean.AreaDetail.Data) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dataComponent: DataComponent = itemView.findViewById(R.id.dataComponent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_data_component, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataItem = data[position]
        holder.dataComponent.setData(dataItem)
        holder.itemView.setOnClickListener {
            // The first element of category is lowercased with the root locale, so the match does
            // not depend on device language. Hotels and restaurants each log their own article
            // screen, and any other value logs nothing. Index 0 is read on every tap, so category
            // must not be empty.
            if (dataItem.category[0].toString().toLowerCase(Locale.ROOT) == "hotels".toLowerCase(Locale.ROOT))
                AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.CityDetailsTabHotelsArticleDetails.value))
            else if (dataItem.category[0].toString().toLowerCase(Locale.ROOT) == "restaurants".toLowerCase(Locale.ROOT))
                AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.CityDetailsTabRestaurantsArticleDetails.value))
            dataComponentClicked?.invoke(dataItem)
        }
    }
}
