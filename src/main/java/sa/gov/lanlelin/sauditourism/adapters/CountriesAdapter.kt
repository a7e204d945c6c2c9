/*
 * Keeps the full country list and a filtered view of it, and addData resets both to the same list.
 * A filter pass builds a new list from the full one, and publishResults swaps it in, redraws the
 * rows and reports whether any country is left. Matching is a case-insensitive substring test on
 * the same name the row shows, so isRTL decides both what is displayed and what is searched. A row
 * tap hands its Country to the click callback.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.toFlagEmoji
import sa.gov.lanlelin.sauditourism.model.Country

/**
 * Country picker rows (flag, name, dial code), filtered by the shown name. isRTL shows the Arabic
 * names.
 */
class CountriesAdapter(private val isRTL: Boolean) :
    RecyclerView.Adapter<CountriesAdapter.CountriesViewHolder>(), Filterable {
    /**
     * The caller's list is stored as given, without a copy. Filtering only ever replaces
     * filteredCountries and never changes this list.
     */
    private var countries: List<Country> = ArrayList()
    private var filteredCountries: List<Country> = ArrayList()
    private var countryClick: ((Country) -> Unit)? = null
    private var empty: ((isNotEmpty: Boolean) -> Unit)? = null

    fun addData(countries: List<Country>) {
        this.countries = countries
        filteredCountries = countries
        notifyDataSetChanged()
    }

    fun setCountryClick(countryClick: (Country) -> Unit) {
        this.countryClick = countryClick
    }

    /**
     * Called after each filter pass with true when at least one country is left.
     */
    fun setEmpty(empty: (isNotEmpty: Boolean) -> Unit) {
        this.empty = empty
    }

    /**
     * A country whose name is null in the current language shows no name and never matches a
     * non-empty query.
     */
    private fun displayName(country: Country): String? = if (isRTL) country.nameAR else country.name

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_phone_code, parent, false)
        return CountriesViewHolder(view)
    }

    override fun getItemCount(): Int = filteredCountries.size

    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        val country = filteredCountries[position]
        // A null iso sets an empty text, so a recycled row never keeps the previous country's
        // flag.
        holder.countryFlag.text = country.iso?.toFlagEmoji().orEmpty()
        holder.countryName.text = displayName(country)
        holder.countryCode.text = country.phoneCode
        // Only the last row hides its separator.
        holder.separator.visibility = if (position == filteredCountries.size - 1) View.GONE else View.VISIBLE
        // The lambda captures this row's Country at bind time.
        holder.itemView.setOnClickListener { countryClick?.invoke(country) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Surrounding spaces are trimmed, so a query of only spaces shows every country, and "
            // sau " matches "Saudi Arabia".
            val query = constraint?.toString()?.trim().orEmpty()
            val list = if (query.isEmpty()) countries
            else countries.filter { displayName(it)?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing result, or one that is not a list, falls back to the full list rather than
            // to an empty one.
            filteredCountries = (results?.values as? List<Country>) ?: countries
            notifyDataSetChanged()
            // This runs after notifyDataSetChanged, so the callback sees the new row count. For
            // example, a query matching nothing passes false.
            empty?.invoke(filteredCountries.isNotEmpty())
        }
    }

    class CountriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryFlag: CustomTextView = itemView.findViewById(R.id.countryFlag)
        val countryName: CustomTextView = itemView.findViewById(R.id.countryName)
        val countryCode: CustomTextView = itemView.findViewById(R.id.countryCode)
        val separator: View = itemView.findViewById(R.id.view10)
    }
}
