/*
 * Lists the schedule entries of a trip day, each with a title and image. In history mode the image
 * is greyed, the more icon is hidden, and rows get no tap handler. Otherwise a tap reports the row
 * position through activityClick, which the owner assigns.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setGrayScale
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class TripDetailsActivitiesAdapter(private val isHistory: Boolean) :
    RecyclerView.Adapter<TripDetailsActivitiesAdapter.ViewHolder>() {

    private var activities = ArrayList<MyTripsBean.Cities.Days.Schedule>()
    /**
     * Set by the owner to receive the tapped position. While it is null, taps do nothing.
     */
    var activityClick: ((position: Int) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val activityName: CustomTextView = itemView.findViewById(R.id.activityName)
        val activityCategories: CustomTextView = itemView.findViewById(R.id.activityCategories)
        val activityImage: ImageView = itemView.findViewById(R.id.activityImage)
        val extraPath: View = itemView.findViewById(R.id.extraPath)
        val extraPathView: View = itemView.findViewById(R.id.extraPathView)
        val moreIcon: ImageView = itemView.findViewById(R.id.moreIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_trip_day_activities_details, parent, false)
        return ViewHolder(view)
    }

    fun addData(activities: ArrayList<MyTripsBean.Cities.Days.Schedule>) {
        this.activities = activities
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = activities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = activities[position]
        // The categories line is hidden on every bind.
        holder.activityCategories.visibility = View.GONE
        holder.activityName.text = model.title
        holder.activityImage.setSTAImage(model.imageSource)
        // isHistory is fixed for the whole adapter, so every row takes the same branch. A holder
        // therefore never carries a listener from a non-history bind.
        if (isHistory) {
            holder.activityImage.setGrayScale()
            holder.moreIcon.visibility = View.GONE
        } else {
            holder.moreIcon.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                onActivityClick(this, position, it)
            }
        }
    }

    companion object {
        /** Activity tap (SearchActivitiesClickListener, any index but 0). */
        @JvmStatic
        fun onActivityClick(adapter: TripDetailsActivitiesAdapter, position: Int, view: View) {
            // Forwards only the position, and does nothing when no callback has been set.
            adapter.activityClick?.invoke(position)
        }
    }
}
