/*
 * Shows a fixed list of configuration names in the language row layout. Row taps go through
 * AdapterPositionClickListener, which routes them to onItemClick in the companion. That method
 * forwards the position captured at bind time to the lambda stored by setConfigurationClick. The
 * adapter has no way to replace its list after construction.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView

/**
 * The configuration entries of the settings screen, in the language row layout without flag or
 * check icon. A tap reports the row position.
 */
class ConfigurationsAdapter(private val configurations: List<String>) :
    RecyclerView.Adapter<ConfigurationsAdapter.ConfigurationViewHolder>() {
    /**
     * This stays null until setConfigurationClick is called, and the safe call in onItemClick
     * turns any earlier tap into a no-op.
     */
    private var configurationClick: ((position: Int) -> Unit)? = null

    fun setConfigurationClick(configurationClick: (position: Int) -> Unit) {
        this.configurationClick = configurationClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigurationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return ConfigurationViewHolder(view)
    }

    override fun getItemCount(): Int = configurations.size

    override fun onBindViewHolder(holder: ConfigurationViewHolder, position: Int) {
        holder.name.text = configurations[position]
        // Both are hidden on every bind because this adapter never uses the flag and check views
        // of the language row.
        holder.flagImage.visibility = View.GONE
        holder.checkIcon.visibility = View.GONE
        // Only the last row hides its separator.
        holder.separator.visibility = if (position == configurations.size - 1) View.GONE else View.VISIBLE
        // The position is fixed when the row is bound and passed with case 2. The click therefore
        // reports the row's place at its last bind, not a value looked up at tap time.
        holder.itemView.setOnClickListener(AdapterPositionClickListener(this, position, 2))
    }

    class ConfigurationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: CustomTextView = itemView.findViewById(R.id.languageNameText)
        val flagImage: CustomTextView = itemView.findViewById(R.id.languageFlagImage)
        val checkIcon: ImageView = itemView.findViewById(R.id.languageCheckIcon)
        val separator: View = itemView.findViewById(R.id.view)
    }

    companion object {
        /** Row click (AdapterPositionClickListener, case 2): reports the position to the owner. */
        @JvmStatic
        fun onItemClick(adapter: ConfigurationsAdapter, position: Int, view: View?) {
            adapter.configurationClick?.invoke(position)
        }
    }
}
