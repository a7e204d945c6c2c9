/*
 * Lists package lines as text rows that all share one icon: ic_right when the adapter was built
 * with isIncluded true, and ic_wrong otherwise. One instance therefore shows either included lines
 * or excluded lines.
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
 * This class is an adapter for what we want to show in packages list
 */
class PackageIncludedAdapter(private val list: ArrayList<String>, private val isIncluded: Boolean) : RecyclerView.Adapter<PackageIncludedAdapter.IncludedAdapterViewHolder>() {

    class IncludedAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: CustomTextView = itemView.findViewById(R.id.title)
        val icon: ImageView = itemView.findViewById(R.id.icon)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IncludedAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_package_included, parent, false))

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: IncludedAdapterViewHolder, position: Int) {
        holder.title.text = list[position]

        // isIncluded is fixed at construction, so every row gets the same drawable. A list that
        // mixes included and excluded lines needs two adapters.
        holder.icon.setImageResource(if (isIncluded) R.drawable.ic_right else R.drawable.ic_wrong)
    }
}
