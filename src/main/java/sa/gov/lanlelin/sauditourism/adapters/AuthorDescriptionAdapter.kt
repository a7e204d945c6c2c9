/*
 * Shows each string in the constructor's list as one row's title text. The list is fixed at
 * construction, since no method here replaces it, and the row count follows its current size.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class AuthorDescriptionAdapter(private val list: ArrayList<String>) :
    RecyclerView.Adapter<AuthorDescriptionAdapter.AuthorAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_road_trip_author_description, parent, false)
        return AuthorAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only the title is set on bind. The icon keeps whatever the layout defines.
     */
    override fun onBindViewHolder(holder: AuthorAdapterViewHolder, position: Int) {
        holder.title.text = list[position]
    }

    class AuthorAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<CustomTextView>(R.id.title)
        val icon = itemView.findViewById<ImageView>(R.id.icon)

    }
}
