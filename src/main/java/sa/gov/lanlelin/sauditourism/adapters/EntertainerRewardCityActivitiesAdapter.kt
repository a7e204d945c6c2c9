/*
 * Shows a list of activity names as plain text rows. addData swaps in a new list and redraws every
 * row.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class EntertainerRewardCityActivitiesAdapter : RecyclerView.Adapter<EntertainerRewardCityActivitiesAdapter.ViewHolder>() {
    /**
     * Nullable, but it starts empty and addData only takes non-null lists, so through this class
     * the null branches in getItemCount and onBindViewHolder are never taken.
     */
    private var activities: List<String>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reward_city_activities, parent, false)
        return ViewHolder(view)
    }

    fun addData(activities: List<String>) {
        this.activities = activities
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return activities?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activity = activities!![position]
        holder.activityName.text = activity
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val activityName: CustomTextView = itemView.findViewById(R.id.activityName)
    }
}
