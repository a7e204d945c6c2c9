/*
 * Keeps the full list and a filtered list, and addData resets both to the caller's list. The
 * Filter rebuilds the filtered list with a case-insensitive substring match on countryName, swaps
 * it in, redraws, and tells the empty callback whether any row remains. Each row shows its flag
 * URL and name in an IconTextView. A tap picks the next screen from visaGroup and starts it from
 * the clicked view's context.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.components.IconTextView
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationNonEligibleActivity
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationResultActivity

/**
 * Countries of the visa regulations list, filtered by name. Tapping a country opens the
 * eligibility questions when its visa group is [NON_ELIGIBLE_GROUP], and the visa result screen
 * otherwise; both get the country under "COUNTRY".
 */
class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {
    /**
     * The caller's list is stored without a copy, so changes the caller makes to it later are seen
     * by the next filter pass.
     */
    private var countries: ArrayList<CountryBean> = ArrayList()
    private var filteredCountries: List<CountryBean> = ArrayList()
    private var empty: ((isNotEmpty: Boolean) -> Unit)? = null

    fun addData(countries: ArrayList<CountryBean>) {
        this.countries = countries
        filteredCountries = countries
        notifyDataSetChanged()
    }

    /**
     * Called after each filter pass with true when at least one country is left.
     */
    fun setEmpty(empty: (isNotEmpty: Boolean) -> Unit) {
        this.empty = empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun getItemCount(): Int = filteredCountries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = filteredCountries[position]
        holder.itvCountry.setIconUrl(country.flag)
        holder.itvCountry.setLabel(country.countryName)
        holder.itemView.setOnClickListener {
            val context = it.context
            // equals on a null visaGroup returns false, so a country with no group opens the
            // result screen. Any casing of NON_ELIGIBLE counts as a match.
            val screen = if (country.visaGroup.equals(NON_ELIGIBLE_GROUP, ignoreCase = true))
                VisaRegulationNonEligibleActivity::class.java
            else
                VisaRegulationResultActivity::class.java
            // The CountryBean travels as a Parcelable extra, written and read back through its
            // CREATOR.
            context.startActivity(Intent(context, screen).putExtra("COUNTRY", country))
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A blank or whitespace-only query restores the full list. A country with a null name
            // never matches a real query.
            val query = constraint?.toString()?.trim().orEmpty()
            val list = if (query.isEmpty()) countries
            else countries.filter { it.countryName?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing result, or one that is not a list, falls back to the full list.
            filteredCountries = (results?.values as? List<CountryBean>) ?: countries
            notifyDataSetChanged()
            // This is called after the redraw and receives false when the query matched no
            // country.
            empty?.invoke(filteredCountries.isNotEmpty())
        }
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itvCountry: IconTextView = itemView.findViewById(R.id.itvCountry)
    }

    companion object {
        /** The visa group of countries whose citizens answer the eligibility questions first. */
        const val NON_ELIGIBLE_GROUP = "NON_ELIGIBLE"
    }
}
