/*
 * Renders settings entries as expandable rows, where a title is shown and its body text stays
 * hidden until the title area is tapped. addData replaces the list and redraws. Each bind resets
 * its row to collapsed with a plus icon, and toggleDescription flips the body's visibility and
 * swaps the icon between plus and minus. Expanded state lives only in the views, so it is lost
 * whenever a row is rebound.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.instrumentation.InstrumentInjector
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.SettingsPageBean

class SettingPageAdapter() : RecyclerView.Adapter<SettingPageAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until addData is called.
     */
    private var privacyPolicies: MutableList<SettingsPageBean.SettingPageItem> = mutableListOf()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: CustomTextView = itemView.findViewById(R.id.titleText)
        val indicatorImage: ImageView = itemView.findViewById(R.id.indicatorImage)
        val descriptionText: CustomTextView = itemView.findViewById(R.id.descriptionText)
        val titleLayout: LinearLayout = itemView.findViewById(R.id.titleLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_terms, parent, false))
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show up on the next
     * bind.
     */
    fun addData(privacyPolicies: MutableList<SettingsPageBean.SettingPageItem>) {
        this.privacyPolicies = privacyPolicies
        notifyDataSetChanged()
    }

    override fun getItemCount() = privacyPolicies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val taCItem = privacyPolicies[position]
        holder.titleText.text = taCItem.title
        holder.descriptionText.text = taCItem.text
        // Collapses on every bind because recycled holders may still show another row's expanded
        // state.
        holder.descriptionText.visibility = View.GONE
        InstrumentInjector.Resources_setImageResource(holder.indicatorImage, R.drawable.ic_plus)
        holder.titleLayout.setOnClickListener {
            toggleDescription(holder, it)
        }
    }

    companion object {
        /** Title tap (MultiTargetClickListener2, case 6). */
        @JvmStatic
        fun toggleDescription(holder: ViewHolder, view: View) {
            // A VISIBLE body becomes GONE with the plus icon. Any other visibility becomes VISIBLE
            // with the minus icon. The view argument is not read.
            val isVisible = holder.descriptionText.visibility == View.VISIBLE
            holder.descriptionText.visibility = if (isVisible) View.GONE else View.VISIBLE
            InstrumentInjector.Resources_setImageResource(holder.indicatorImage,if (isVisible) R.drawable.ic_plus else R.drawable.ic_minus)
        }
    }
}
