/*
 * Shows attraction types as icon-and-name tiles in a RecyclerView and reports taps on them.
 * Callers pass a whole list to addData, which replaces the held list and redraws every row.
 * onBindViewHolder then fills each tile by position and wires its click. A tap first sends a
 * Target action event built from the type's key and name, then calls the callback set through
 * setActivityClick, if one is set, with the item and its bind-time position.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AttractionTypes
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums

class AttractionTypesAdapter : RecyclerView.Adapter<AttractionTypesAdapter.ExploreActivitiesHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until addData is called.
     */
    private var activitiesList: List<AttractionTypes> = ArrayList()


    /**
     * Optional. When it is null, a tap still sends the analytics event but nothing else happens.
     */
    private var activityClick: ((activity: AttractionTypes, pos: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreActivitiesHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attraction_type, parent, false)
        return ExploreActivitiesHolder(view)
    }

    /**
     * A null key or name is stored as an empty string, so the map holds no nulls. The state,
     * section and card-type entries are fixed values for this screen.
     */
    private fun sendTargetAnalytics(activity:AttractionTypes){
        val targetMap= HashMap<String,String>()
        targetMap[Enums.AdobeTargetKeys.cardID.value] =activity.typeKey ?:""
        targetMap[Enums.AdobeTargetKeys.cardName.value] =activity.typeName?:""
        targetMap[Enums.AdobeTargetKeys.stateName.value] =Enums.AnalyticsEvents.seeNdoPage.value
        targetMap[Enums.AdobeTargetKeys.recommendationSections.value] = Enums.AnalyticsEvents.attractionsbyType.value
        targetMap[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.ATTRACTIONS.value

        AnalyticsManager.trackTargetActionEvent(
            Enums.AnalyticsEvents.exploreAttractionsByTypeClick,targetMap)
    }


    fun getActivityClick(): ((activity: AttractionTypes, pos: Int) -> Unit)? {
        return activityClick
    }

    fun setActivityClick(attractionClickFun: ((attraction: AttractionTypes, pos:Int) -> Unit)?) {
        this.activityClick = attractionClickFun
    }



    fun addData(activities: List<AttractionTypes>) {
        // The list is stored as given and every row is rebound. There is no per-item diffing.
        this.activitiesList = activities
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return activitiesList.size
    }


    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular attraction
     * type.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ExploreActivitiesHolder, position: Int) {
        val activityItem = activitiesList[position]

        // Forced visible on every bind, so a reused holder always shows its tile.
        holder.itemViewLayout.visibility=View.VISIBLE

        setSTAImage(holder.ivIcon, activityItem.icon)
        holder.tvName.text = activityItem.typeName

        holder.itemViewLayout.setOnClickListener {
            sendTargetAnalytics(activityItem)
            // The position is the one captured at bind time, not looked up again when the tap
            // happens.
            activityClick?.invoke(activityItem,position)
        }
    }

    class ExploreActivitiesHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemViewLayout = itemView.findViewById<LinearLayout>(R.id.girdItem)
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvName = itemView.findViewById<TextView>(R.id.tv_title)

    }


}
